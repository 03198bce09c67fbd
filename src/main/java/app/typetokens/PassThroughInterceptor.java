/*
 * Forwards each request unchanged to the rest of the chain and returns its response; any
 * IOException from proceed reaches the caller.
 */
package app.typetokens;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Network interceptor that only passes each request on (the app logs nothing). */
public final class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
