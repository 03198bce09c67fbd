/*
 * WebView subclass with only the context-and-attributes constructor, which lets layouts inflate it
 * from XML.
 */
package com.velvorix.ai.wssp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
