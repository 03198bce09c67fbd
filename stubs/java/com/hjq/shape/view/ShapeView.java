/*
 * Stand-in for ShapeView's ShapeView (com.github.getActivity:ShapeView), which no registry here serves:
 * a plain View whose background can be set through getShapeDrawableBuilder().
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeView extends View {

    private ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }
}
