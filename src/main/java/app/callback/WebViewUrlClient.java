/*
 * Loads every navigated URL in the same WebView and returns true so the system does not handle it
 * elsewhere.
 */
package app.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUrlClient extends WebViewClient
{

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }

}
