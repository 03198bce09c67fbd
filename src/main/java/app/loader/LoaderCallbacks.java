/*
 * Declares three callbacks: build a loader from a Bundle, receive delivered data, and cancel.
 */
package app.loader;

import android.os.Bundle;

import androidx.loader.content.Loader;

public interface LoaderCallbacks {
    Loader onCreateLoader(Bundle bundle);

    void deliverResult(Object data);

    void cancel();
}
