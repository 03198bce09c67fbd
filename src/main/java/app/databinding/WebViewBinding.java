package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.widget.CustomWebView;

/**
 * View binding for the layout {@code activity_webview}, in the form Android's view binding generates.
 * WebViewActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class WebViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomWebView webView;

    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ProgressBar progressBar, @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
