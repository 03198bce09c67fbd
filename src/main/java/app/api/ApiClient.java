/*
 * Builds one Retrofit-backed ApiService lazily and hands the same instance to every accessor. It
 * rebuilds only when baseUrl() no longer matches the URL it was built with, so a change to the
 * wssp.server property takes effect on the next call. uploadRetrofit is a separate, unsigned
 * instance that is filled in elsewhere.
 */
package app.api;

import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit instances. The accessors (api(), getService(), ...) all return the one
 * signed {@link ApiService}; their different names come from the call sites.
 */
public final class ApiClient {

    /** Retrofit for uploads (unsigned client); ImageTaskApi builds it on first use. */
    public static Retrofit uploadRetrofit;

    private static volatile ApiService service;

    private static volatile String serviceBaseUrl;

    private ApiClient() {}

    /** The server base URL: the system property wssp.server, by default the local server. */
    public static String baseUrl() {
        return System.getProperty("wssp.server", "http://127.0.0.1:18080/");
    }

    /** The API service over the client with SignedFormInterceptor, built once. */
    public static ApiService api() {
        // Double-checked locking: the unlocked test keeps the common path free of the lock, and
        // the second test inside the lock stops two threads from both building a service. Both
        // fields are volatile, so the check sees their written values.
        if (service == null || !baseUrl().equals(serviceBaseUrl)) {
            synchronized (ApiClient.class) {
                if (service == null || !baseUrl().equals(serviceBaseUrl)) {
                    serviceBaseUrl = baseUrl();
                    OkHttpClient client = ApiClientFactory.createClientWithLogging();
                    // A null client stops here with a clear message instead of failing later
                    // inside Retrofit's builder.
                    Objects.requireNonNull(client, "client == null");
                    service = new Retrofit.Builder()
                            .baseUrl(baseUrl())
                            .addConverterFactory(GsonConverterFactory.create(new com.google.gson.Gson()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(client)
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return service;
    }

    /**
     * All of these aliases route through api(), so they share its caching and its rebuild rule.
     */
    public static ApiService getService() {
        return api();
    }

    public static ApiService getApi() {
        return api();
    }

    public static ApiService getApiService() {
        return api();
    }

    public static ApiService functionApi() {
        return api();
    }

    public static ApiService videoApi() {
        return api();
    }

    public static ApiService downloadApi() {
        return api();
    }

    public static ApiService aiApi() {
        return api();
    }

    public static ApiService imageApi() {
        return api();
    }
}
