/*
 * Declares the endpoints as Retrofit calls that return RxJava2 Observables of the raw body, so
 * decoding stays with the caller and nothing is sent until the Observable is subscribed. POSTs
 * send their parameter map as a url-encoded form and the captcha GET sends it as a query string.
 * The two streaming downloads take an absolute URL that replaces the base URL.
 */
package app.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's server API. Every POST is a form that SignedFormInterceptor turns into the encrypted
 * req/sec form; each method has its own path, "api/" plus the method name, under the base URL.
 * Replies are the raw body, decoded by BaseResponseDecoder or SimpleResponseDecoder.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/reportActive")
    Observable<ResponseBody> reportActive(@FieldMap Map<String, Object> params);

    /**
     * The paths have no leading slash, so they resolve under the base URL's own path; Retrofit
     * requires that base URL to end in a slash.
     */
    @FormUrlEncoded
    @POST("api/getDeviceInfo")
    Observable<ResponseBody> getDeviceInfo(@FieldMap Map<String, Object> params);

    /**
     * Each ResponseBody holds its connection until it is read or closed, so the decoders must
     * consume or close every body they receive.
     */
    @FormUrlEncoded
    @POST("api/checkVersion")
    Observable<ResponseBody> checkVersion(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/login")
    Observable<ResponseBody> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/sendSmsCode")
    Observable<ResponseBody> sendSmsCode(@FieldMap Map<String, Object> params);

    /**
     * Every POST here has the same shape, a map in and a raw body out, so the compiler checks no
     * parameter names; a misspelled key reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("api/request")
    Observable<ResponseBody> request(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getUserRich")
    Observable<ResponseBody> getUserRich(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/updateUserInfo")
    Observable<ResponseBody> updateUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/bindParent")
    Observable<ResponseBody> bindParent(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/fetchMineInfo")
    Observable<ResponseBody> fetchMineInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/loadRemainUseTimes")
    Observable<ResponseBody> loadRemainUseTimes(@FieldMap Map<String, Object> params);

    /**
     * The call adapter is created without a scheduler, so the request runs on whatever thread
     * subscribes; callers have to move the subscription off the main thread.
     */
    @FormUrlEncoded
    @POST("api/getVideoWorkList")
    Observable<ResponseBody> getVideoWorkList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/generateVideo")
    Observable<ResponseBody> generateVideo(@FieldMap Map<String, Object> params);

    /**
     * Each call emits at most one body and then completes, so any repeat of a query needs a new
     * subscription.
     */
    @FormUrlEncoded
    @POST("api/queryAsync")
    Observable<ResponseBody> queryAsync(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/examineText")
    Observable<ResponseBody> examineText(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/reportSensitive")
    Observable<ResponseBody> reportSensitive(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/deleteWork")
    Observable<ResponseBody> deleteWork(@FieldMap Map<String, Object> params);

    /**
     * A non-2xx status reaches the observer as an error, not as a body. BaseCallback then reports
     * it as a network failure, since it only tells timeouts apart.
     */
    @FormUrlEncoded
    @POST("api/submitFeedback")
    Observable<ResponseBody> submitFeedback(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getReportList")
    Observable<ResponseBody> getReportList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/report")
    Observable<ResponseBody> report(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getVipInfo")
    Observable<ResponseBody> getVipInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/createVipOrder")
    Observable<ResponseBody> createVipOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/createOrder")
    Observable<ResponseBody> createOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/loadCashOrder")
    Observable<ResponseBody> loadCashOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/queryOrderStatus")
    Observable<ResponseBody> queryOrderStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/loadUserInfo")
    Observable<ResponseBody> loadUserInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/loadVipStatus")
    Observable<ResponseBody> loadVipStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/redeemCode")
    Observable<ResponseBody> redeemCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/queryBillCash")
    Observable<ResponseBody> queryBillCash(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/getUsageRecords")
    Observable<ResponseBody> getUsageRecords(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/exchangeVip")
    Observable<ResponseBody> exchangeVip(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/closeAccount")
    Observable<ResponseBody> closeAccount(@FieldMap Map<String, Object> params);

    /** The image captcha (PNG) for the phone number given as "key"; GET, so it is not signed. */
    @GET("api/getImgCode")
    Observable<ResponseBody> getImgCode(@QueryMap Map<String, Object> params);

    /** Downloads a generated video from its full URL. */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /** Downloads an update package from its full URL. */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
