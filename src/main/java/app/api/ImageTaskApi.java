/*
 * Builds RxJava streams for two requests, a PNG file upload and an asynchronous-task status query.
 * Each is mapped by a BaseResponseDecoder, mode 2 and mode 8 respectively, so decoding runs on the
 * io scheduler and results arrive on the Android main thread. The upload keeps one Retrofit
 * instance on ApiClient, built with ApiClientFactory.createClient and a Gson converter, while the
 * query goes through ApiClient.imageApi().
 */
package app.api;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import app.net.ImageApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Image upload and asynchronous task queries.
 */
public abstract class ImageTaskApi {
	public static final int DEFAULT = 0;

	/**
	 * Upload a PNG image file.
	 */
	public static Observable uploadImage(String imagePath) {
		File file = new File(imagePath);
		// The file is not read here; OkHttp reads it when the request body is written, so a
		// missing or unreadable path shows up as an error on the returned stream.
		RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
		// Lazily build the upload service instance (double-checked locking).
		if (ApiClient.uploadRetrofit == null) {
			synchronized (ApiClient.class) {
				if (ApiClient.uploadRetrofit == null) {
					Retrofit.Builder builder = new Retrofit.Builder();
					builder.baseUrl(ApiClient.baseUrl());
					com.google.gson.Gson gson = new com.google.gson.Gson();
					GsonConverterFactory converter = GsonConverterFactory.create(gson);
					builder.addConverterFactory(converter);
					RxJava2CallAdapterFactory adapter = RxJava2CallAdapterFactory.create();
					builder.addCallAdapterFactory(adapter);
					OkHttpClient client = ApiClientFactory.createClient();
					Objects.requireNonNull(client, "client == null");
					builder.client(client);
					ApiClient.uploadRetrofit = builder.build();
				}
			}
		}
		// A new service proxy is created on each call from the shared Retrofit instance.
		Observable<ResponseBody> observable = ((ImageApiService) ApiClient.uploadRetrofit.create(ImageApiService.class)).upload(body);
		BaseResponseDecoder decoder = new BaseResponseDecoder(2);
		// map sits before observeOn, so the decoder reads and parses on the io thread, not the
		// main thread.
		return observable.map(decoder)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Query the status and result of an asynchronous task.
	 */
	public static Observable queryAsyncTask(String taskId) {
		HashMap<String, Object> params = new HashMap<>();
		// The server expects the task id under the key asyncId.
		params.put("asyncId", taskId);
		Observable<ResponseBody> observable = ApiClient.imageApi().queryAsync(params);
		BaseResponseDecoder decoder = new BaseResponseDecoder(8);
		return observable.map(decoder)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
