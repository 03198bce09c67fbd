package app.api;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import app.adapter.RxCallAdapter;
import app.android.SchedulerHolder;
import app.converter.JsonConverter;
import app.http.ServiceBuilder;
import app.net.ImageApiService;
import app.rx.Source;
import app.rx.ops.MappedSource;
import app.rx.ops.ObservedSource;
import app.schedulers.BackgroundSchedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Image upload and asynchronous task queries.
 */
public abstract class ImageTaskApi {
	public static final int DEFAULT = 0;

	/**
	 * Upload a PNG image file.
	 */
	public static ObservedSource uploadImage(String imagePath) {
		File file = new File(imagePath);
		// The body is always labelled image/png, whatever the file holds. The file is read only
		// when the body is written.
		RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
		// Lazily build the upload service instance (double-checked locking).
		if (ApiClient.uploadRetrofit == null) {
			synchronized (ApiClient.class) {
				// Rechecked under the lock so two threads that both passed the outer test build
				// the instance only once.
				if (ApiClient.uploadRetrofit == null) {
					ServiceBuilder builder = new ServiceBuilder();
					builder.applyBaseUrl();
					com.google.gson.Gson gson = new com.google.gson.Gson();
					JsonConverter converter = new JsonConverter(gson);
					builder.converterFactories.add(converter);
					RxCallAdapter adapter = new RxCallAdapter();
					builder.callAdapterFactories.add(adapter);
					// Uploads use the client without SignedFormInterceptor.
					OkHttpClient client = ApiClientFactory.createClient();
					Objects.requireNonNull(client, "client == null");
					builder.client = client;
					ApiClient.uploadRetrofit = builder.build();
				}
			}
		}
		Source<ResponseBody> observable = ((ImageApiService) ApiClient.uploadRetrofit.create(ImageApiService.class)).upload(body);
		// Mode 2 is the one case that reads the body with ResponseBody.string().
		BaseResponseDecoder decoder = new BaseResponseDecoder(2);
		// The request and decoding are subscribed on the io scheduler; results are delivered on
		// the main thread.
		return new MappedSource(observable, decoder, 0)
				.subscribeOn(BackgroundSchedulers.io)
				.observeOn(SchedulerHolder.mainThread());
	}

	/**
	 * Query the status and result of an asynchronous task.
	 */
	public static ObservedSource queryAsyncTask(String taskId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("asyncId", taskId);
		Source<ResponseBody> observable = ApiClient.imageApi().queryAsync(params);
		// Mode 8 decodes into nested VideoWorkResponse data.
		BaseResponseDecoder decoder = new BaseResponseDecoder(8);
		return new MappedSource(observable, decoder, 0)
				.subscribeOn(BackgroundSchedulers.io)
				.observeOn(SchedulerHolder.mainThread());
	}
}
