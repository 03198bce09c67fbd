/*
 * Maps a ResponseBody to a BaseResponse in an RxJava map step, with the target type fixed by the
 * mode given at construction: 0 LoginResultType, 1 CheckVersionType, 2 BillCashType, and any other
 * value UntypedBaseResponseType. Each branch reads the body once as UTF-8 through
 * BaseResponseDecoder.readUtf8 and returns an empty BaseResponse when the text lacks the substring
 * "rc". Otherwise it parses the text with a fresh default Gson, whose errors propagate unchanged.
 */
package app.api;

import io.reactivex.functions.Function;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;

import okhttp3.ResponseBody;

/**
 * Response decoders for common API response types.
 */
public final class SimpleResponseDecoder implements Function {
    @Override
    public final Object apply(Object body) {
        String json;

        // Modes 0 and 2 target LoginResponse and BillCashResponse data. Any other value, negative
        // ones too, uses UntypedBaseResponseType.
        switch (mode) {
            case 0:
                json = BaseResponseDecoder.readUtf8((ResponseBody) body);
                if (!json.contains("rc"))
                    return new BaseResponse();
                return new com.google.gson.Gson().fromJson(json, new LoginResultType().type);
            case 1:
                json = BaseResponseDecoder.readUtf8((ResponseBody) body);
                if (!json.contains("rc"))
                    return new BaseResponse();
                return new com.google.gson.Gson().fromJson(json, new CheckVersionType().type);
            case 2:
                json = BaseResponseDecoder.readUtf8((ResponseBody) body);
                if (!json.contains("rc"))
                    return new BaseResponse();
                return new com.google.gson.Gson().fromJson(json, new BillCashType().type);
            default:
                json = BaseResponseDecoder.readUtf8((ResponseBody) body);
                if (!json.contains("rc"))
                    return new BaseResponse();
                return new com.google.gson.Gson().fromJson(json, new UntypedBaseResponseType().type);
        }
    }

    /**
     * Fixed at construction, so one instance always decodes to the same target type.
     */
    public final int mode;
    public SimpleResponseDecoder(int index) {
        this.mode = index;
    }
}
