/*
 * Handles WebView browser events for its host, and mode 0 wires them to WebViewActivity. A
 * progress bar follows page loading, and a full-screen custom view takes the WebView's place
 * inside a FrameLayout. Title and JavaScript prompt events go straight to WebChromeClient in every
 * mode.
 */
package app.callback;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.WebViewBinding;

import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

/**
 * Chrome client for two hosts. Mode 0 casts the target to WebViewActivity; other modes cast it to
 * nothing and keep WebView's default handling.
 */
public final class WebViewChromeClient extends WebChromeClient
{

    public final int mode;

    /**
     * Held as a KeyEvent.Callback, which Activity implements, and cast to WebViewActivity only in
     * mode 0.
     */
    public final KeyEvent.Callback callbackTarget;

    public WebViewChromeClient(KeyEvent.Callback callback, int mode)
    {
        super();
        this.mode = mode;
        this.callbackTarget = callback;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i)
    {
        KeyEvent.Callback callback = this.callbackTarget;
        switch (mode)
        {
            case 0 :
            {
                WebViewActivity activity = (WebViewActivity)callback;
                // At 100 the bar hides. Any lower value shows it and sets its progress, for
                // example 40 sets it to 40.
                if (i == 100)
                {
                    ((WebViewBinding)activity.binding).progressBar.setVisibility(View.GONE);
                } else
                {
                    ((WebViewBinding)activity.binding).progressBar.setVisibility(View.VISIBLE);
                    ((WebViewBinding)activity.binding).progressBar.setProgress(i);
                }
                // super is called only in mode 0, and other modes return without it.
                super.onProgressChanged(webView, i);
                break;
            }

            default :
            {
                break;
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title)
    {
        // No mode has its own branch, so the title always goes to the default handling.
        switch (mode)
        {
            default :
            {
                super.onReceivedTitle(webView, title);
                break;
            }
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback)
    {
        switch (mode)
        {
            case 0 :
            {
                WebViewActivity activity = (WebViewActivity)this.callbackTarget;
                // Orientation is fixed to portrait both when entering and when leaving the custom
                // view, so full-screen content stays in portrait.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ((WebViewBinding)activity.binding).webView.setVisibility(View.GONE);
                ((WebViewBinding)activity.binding).frameLayout.setVisibility(View.VISIBLE);
                ((WebViewBinding)activity.binding).frameLayout.addView(view);
                super.onShowCustomView(view, callback);
                break;
            }

            default :
            {
                super.onShowCustomView(view, callback);
                break;
            }
        }
    }

    @Override
    public void onHideCustomView()
    {
        switch (mode)
        {
            case 0 :
            {
                WebViewActivity activity = (WebViewActivity)this.callbackTarget;
                // Showing the WebView and emptying the frame undo onShowCustomView. removeAllViews
                // drops the custom view, so the next show starts with an empty frame.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ((WebViewBinding)activity.binding).webView.setVisibility(View.VISIBLE);
                ((WebViewBinding)activity.binding).frameLayout.setVisibility(View.GONE);
                ((WebViewBinding)activity.binding).frameLayout.removeAllViews();
                super.onHideCustomView();
                break;
            }

            default :
            {
                super.onHideCustomView();
                break;
            }
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
    {
        switch (mode)
        {
            default :
            {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }
    }

}
