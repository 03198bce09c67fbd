package app.net;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** Image upload, sent through the unsigned client (ImageTaskApi). */
public interface ImageApiService {

    /** Uploads one image as the multipart file field "file"; the reply's model is the image URL. */
    @Multipart
    @POST("api/upload")
    Observable<ResponseBody> upload(@Part("file\"; filename=\"image.png") RequestBody file);
}
