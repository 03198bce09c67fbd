/*
 * Stand-in for ShapeView's ShapeDrawableBuilder (com.github.getActivity:ShapeView), which no
 * registry here serves. It keeps the setters the app calls and, on intoBackground(), gives the
 * view a GradientDrawable with that fill, gradient and stroke. It starts from the view's own
 * background when that is a GradientDrawable, so a shape and corner radius from the layout stay.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private Integer solidColor;
    private int[] solidGradientColors;
    private int solidGradientOrientation;
    private int strokeSize;
    private Integer strokeColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /** The gradient's angle in degrees, as in a shape drawable: 0 left to right, 270 top to bottom. */
    public ShapeDrawableBuilder setSolidGradientOrientation(int orientation) {
        this.solidGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        this.solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        this.solidGradientColors = null;
        return this;
    }

    /** Stroke width in px. */
    public ShapeDrawableBuilder setStrokeSize(int size) {
        this.strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /** Builds the drawable and sets it as the view's background. */
    public void intoBackground() {
        Drawable current = view.getBackground();
        GradientDrawable drawable = current instanceof GradientDrawable
                ? (GradientDrawable) current.mutate() : new GradientDrawable();
        if (solidGradientColors != null && solidGradientColors.length > 1) {
            drawable.setOrientation(toOrientation(solidGradientOrientation));
            drawable.setColors(solidGradientColors);
        } else if (solidColor != null) {
            drawable.setColors(null);
            drawable.setColor(solidColor);
        }
        if (strokeColor != null) {
            drawable.setStroke(strokeSize, strokeColor);
        }
        view.setBackground(drawable);
    }

    private static GradientDrawable.Orientation toOrientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
