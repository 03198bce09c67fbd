/*
 * Displays a web page in a CustomWebView under a titled toolbar. start builds the intent with url
 * and title extras, and initData reads them, sets the toolbar title, configures the WebView and
 * loads the URL. Rotation switches the window between fullscreen in landscape and forced
 * non-fullscreen in portrait, and onDestroy releases the WebView.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.widget.CustomWebView;

import app.databinding.WebViewBinding;

import app.callback.WebViewChromeClient;
import app.callback.WebViewUrlClient;

import androidx.viewbinding.ViewBindings;

public class WebViewActivity extends BaseActivity<WebViewBinding> {
    public static final int DEFAULT_CODE = 0;
    public String url = "";
    public String title = "";

    @Override
    public final WebViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        // id of the view checked last; reported when a required view is missing
        int id = R.id.frameLayout;
        // Nested checks: the first missing view leaves id pointing at it for the exception below;
        // the root must be a LinearLayout for the cast.
        FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
        if (frameLayout != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = R.id.webView;
                CustomWebView webView = ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    return new WebViewBinding((LinearLayout) root, frameLayout, progressBar, webView);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so url and title can become null even
        // though they start as empty strings; without an intent both stay empty.
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }

        initToolbar(title);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true); //支持JS
        settings.setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE makes every load come from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        // MIXED_CONTENT_NEVER_ALLOW blocks HTTP resources on an HTTPS page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Both clients are set before loadUrl, so the first load already goes through them.
        binding.webView.setWebViewClient(new WebViewUrlClient());
        binding.webView.setWebChromeClient(new WebViewChromeClient(this, 0));
        binding.webView.loadUrl(url);
    }

    /**
     * The one entry point here that supplies the url and title extras read by initData.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // The WebView's resources are released before the activity's own teardown runs.
        binding.webView.destroy();
        super.onDestroy();
    }
}
