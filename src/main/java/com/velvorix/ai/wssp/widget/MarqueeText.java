/*
 * Text view for marquee scrolling that never depends on real focus; the constructors only pass
 * their arguments through to the parent.
 */
package com.velvorix.ai.wssp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line TextView that keeps scrolling (marquee) without holding the focus: it reports
 * itself focused, which is what a marquee needs to run.
 */
public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always true, so several instances can scroll at once while another view keeps the real
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
