package app.api;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.typetokens.PassThroughInterceptor;
import app.typetokens.SignedFormInterceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp client factory responsible for creating pre-configured HTTP clients.
 */
public abstract class ApiClientFactory {
	/**
	 * Create a client with the network interceptor only.
	 */
	public static OkHttpClient createClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Connect, read and write timeouts are 60 seconds each. OkHttp retries failed connections.
		return builder.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS)
				.writeTimeout(60, TimeUnit.SECONDS)
				.addNetworkInterceptor(new PassThroughInterceptor())
				.retryOnConnectionFailure(true)
				.build();
	}

	/**
	 * Create a client with the network interceptor and an additional application interceptor.
	 */
	public static OkHttpClient createClientWithLogging() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Same as createClient, plus SignedFormInterceptor as an application interceptor, which
		// runs once per call rather than once per network request.
		return builder.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS)
				.writeTimeout(60, TimeUnit.SECONDS)
				.addNetworkInterceptor(new PassThroughInterceptor())
				.addInterceptor(new SignedFormInterceptor())
				.retryOnConnectionFailure(true)
				.build();
	}

	/**
	 * Returns a socket factory that checks certificates against the platform's trusted authorities, or null if it cannot be created.
	 */
	public static SSLSocketFactory createSslSocketFactory() {
		SSLSocketFactory factory = null;
		try {
			// Any failure leaves factory null, so callers must handle a null result.
			SSLContext sslContext = SSLContext.getInstance("SSL");
			// With null key managers no client certificate is offered.
			sslContext.init(null, new TrustManager[]{new PlatformX509TrustManager(1)}, new SecureRandom());
			factory = sslContext.getSocketFactory();
		} catch (Exception ignored) {
		}
		return factory;
	}

	/**
	 * Shared mode 0 instance; it checks chains the same way mode 1 does.
	 */
	public static final PlatformX509TrustManager trustManager = new PlatformX509TrustManager(0);
}
