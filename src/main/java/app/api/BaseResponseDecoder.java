/*
 * Turns a Retrofit ResponseBody into a Gson-parsed BaseResponse inside an RxJava map step, with
 * the target data type chosen by an integer mode fixed at construction. apply reads the body as
 * text and returns an empty BaseResponse when that text lacks the substring "rc". Otherwise it
 * parses the text against the TypeToken subclass for the mode, falling back to DefaultObjectType
 * for any unlisted mode. readUtf8 is shared with SimpleResponseDecoder, and sneakyThrow lets read
 * failures leave apply as the original IOException rather than a wrapper.
 */
package app.api;

import app.gson.TypeToken;
import io.reactivex.functions.Function;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

/**
 * Implements the raw Function type, so apply takes and returns Object; callers must cast the
 * mapped value to the BaseResponse shape their mode produces.
 */
public final class BaseResponseDecoder implements Function {
    @Override
    public final Object apply(Object body) {
        // The try covers the whole switch, so an IOException while reading and any exception from
        // Gson both reach the catch and are rethrown as they are.
        try {
            String json;
            com.google.gson.Gson gson;
            TypeToken token;

            // The mode only selects the TypeToken; every branch otherwise reads the body, tests
            // for "rc" and creates a Gson the same way, except mode 2, which reads differently.
            // Example: new BaseResponseDecoder(8), as queryAsyncTask builds it, parses into
            // BaseResponse<VideoWorkBaseResponse.VideoWorkResponse>.
            switch (mode) {
                case 0:
                    // readUtf8 consumes the body, so apply needs a fresh ResponseBody on each
                    // call; the same body cannot be read a second time.
                    json = readUtf8((ResponseBody) body);
                    // The test is a plain substring search over the raw text: a body of
                    // {"msg":"error"} yields an empty BaseResponse, while text holding rc
                    // anywhere, even inside a value such as "source", goes on to Gson.
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    // A new Gson with default settings is built per call, so no custom type
                    // adapters or naming policy apply to the parse.
                    gson = new com.google.gson.Gson();
                    // Mode 0 targets the outer VideoWorkBaseResponse, while mode 8 targets its
                    // nested VideoWorkResponse.
                    token = new VideoWorkType();
                    break;
                case 1:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new PaintingRemainUseTimesType();
                    break;
                case 2:
                    // Unlike every other branch, string() takes the charset from a byte-order mark
                    // or the Content-Type header, falling back to UTF-8, instead of always
                    // decoding as UTF-8.
                    json = ((ResponseBody) body).string();
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new UploadUrlType();
                    break;
                case 3:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new UserRichType();
                    break;
                case 4:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    // Modes 4 and 7 both target BaseResponse<LoginResponse> through separate token
                    // classes, so changing one token does not change the other mode.
                    token = new LoginType();
                    break;
                case 5:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new NoticeListType();
                    break;
                case 6:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new DeviceInfoType();
                    break;
                case 7:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new LoginAltType();
                    break;
                case 8:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new VideoWorkResultType();
                    break;
                case 9:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    // Modes 9 and 26 likewise share the target BaseResponse<List<CouponResponse>>
                    // through two token classes.
                    token = new CouponListType();
                    break;
                case 10:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new UsageRecordType();
                    break;
                case 11:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new VipCashOrderType();
                    break;
                case 12:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new ReportListType();
                    break;
                case 13:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new OrderStatusType();
                    break;
                case 14:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new TextToVideoTaskIdType();
                    break;
                case 15:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new UserCouponListType();
                    break;
                case 16:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    // Modes 16, 17 and 19 each parse into the raw BaseResponse type, giving Gson
                    // no type argument for its contents.
                    token = new PlainBaseResponseType();
                    break;
                case 17:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new EmptyBaseResponseType();
                    break;
                case 18:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new TimesCashOrderType();
                    break;
                case 19:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new UnspecifiedBaseResponseType();
                    break;
                case 20:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new ObjectBaseResponseType();
                    break;
                case 21:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new VipPricesType();
                    break;
                case 22:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new TextExamineType();
                    break;
                case 23:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new BindPidType();
                    break;
                case 24:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new BooleanType();
                    break;
                case 25:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new BannerListType();
                    break;
                case 26:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new CouponListAltType();
                    break;
                case 27:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new AppBootUpType();
                    break;
                case 28:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new ObjectBaseResponseAltType();
                    break;
                // Reached by any mode outside 0 through 28, negative values included; no mode is
                // rejected.
                default:
                    json = readUtf8((ResponseBody) body);
                    if (!(json).contains("rc"))
                        return new BaseResponse();
                    gson = new com.google.gson.Gson();
                    token = new DefaultObjectType();
                    break;
            }
            // Every branch either returns early or sets both gson and token, so both are assigned
            // here. Malformed JSON, or JSON that does not fit the token's shape, makes Gson throw,
            // and that exception leaves through the catch below.
            return gson.fromJson(json, token.type);
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler this path ends, since it cannot see that
            // sneakyThrow never returns; the object thrown is the original, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /** The whole body as UTF-8 text; the body is consumed. A read failure is thrown unchanged. */
    static String readUtf8(ResponseBody body) {
        try {
            // bytes() buffers the entire body in memory and closes it before the text is decoded.
            return new String(body.bytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // With RuntimeException as the type argument this call declares no checked exception,
            // yet the IOException itself is what propagates.
            throw BaseResponseDecoder.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as the IOException of ResponseBody.string() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime; the declared
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Set once in the constructor and read by the switch on every apply call.
     */
    public final int mode;

    /**
     * No range check is made; ImageTaskApi passes 2 for uploads and 8 for task queries.
     */
    public BaseResponseDecoder(int mode) {
        this.mode = mode;
    }
}
