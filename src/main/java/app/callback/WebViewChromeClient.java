package app.callback;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.databinding.WebViewBinding;
import app.web.WebViewContainer;
import app.web.WebViewState;

import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

/**
 * Chrome client for two hosts. Mode 0 casts the target to WebViewActivity; other modes cast it to
 * WebViewContainer.
 */
public final class WebViewChromeClient extends WebChromeClient
{

    public final int mode;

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
                // The bar is hidden only at exactly 100; anything lower shows it with that value.
                if (i == 100)
                {
                    ((WebViewBinding)activity.binding).progressBar.setVisibility(View.GONE);
                } else
                {
                    ((WebViewBinding)activity.binding).progressBar.setVisibility(View.VISIBLE);
                    ((WebViewBinding)activity.binding).progressBar.setProgress(i);
                }
                super.onProgressChanged(webView, i);
                break;
            }

            default :
            {
                WebViewContainer container = (WebViewContainer)callback;
                // When shown, the bar turns INVISIBLE above 90 so its space is kept. Example: 95
                // hides it, 40 shows 40. With progress off it is GONE.
                if (container.config.showProgress)
                {
                    if (i > 90)
                    {
                        container.progressBar.setVisibility(View.INVISIBLE);
                    } else
                    {
                        if (container.progressBar.getVisibility() == View.INVISIBLE)
                        {
                            container.progressBar.setVisibility(View.VISIBLE);
                        }
                        container.progressBar.setProgress(i);
                    }
                } else
                {
                    container.progressBar.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title)
    {
        switch (mode)
        {
            // Titles are applied only in mode 1; other modes defer to the default.
            case 1 :
            {
                WebViewContainer container = (WebViewContainer)this.callbackTarget;
                WebViewState state = (WebViewState)container.webState;
                synchronized(state)
                {
                    // URL-like titles and titles the current URL ends with are skipped, so the bar
                    // never shows a raw address. Returning here releases the lock.
                    if (title.startsWith("http")) return;
                    if (container.getUrl().endsWith(title)) return;
                    state.titleBar.getTitle().setText(title);
                }
                break;
            }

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
                // Both entering and leaving full screen request portrait.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ((WebViewBinding)activity.binding).webView.setVisibility(View.GONE);
                ((WebViewBinding)activity.binding).fullscreenContainer.setVisibility(View.VISIBLE);
                ((WebViewBinding)activity.binding).fullscreenContainer.addView(view);
                // The custom view is added before the default handling runs.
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
                // The container is emptied so the next full-screen view starts clean.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ((WebViewBinding)activity.binding).webView.setVisibility(View.VISIBLE);
                ((WebViewBinding)activity.binding).fullscreenContainer.setVisibility(View.GONE);
                ((WebViewBinding)activity.binding).fullscreenContainer.removeAllViews();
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
            case 1 :
            {
                WebViewState state = (WebViewState)((WebViewContainer)this.callbackTarget).webState;
                synchronized(state)
                {
                    // Mode 1 cancels every prompt and returns true, so no prompt dialog appears.
                    // Only a message starting "<head>" and containing "sdk_result_code:" posts a
                    // task with the state to the UI thread.
                    if (message.startsWith("<head>")
                        && message.contains("sdk_result_code:"))
                    {
                        Runnable runnable = new androidx.activity.i_2(15, state);
                        state.activity.runOnUiThread(runnable);
                    }
                    result.cancel();
                }
                return true;
            }

            default :
            {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }
    }

}
