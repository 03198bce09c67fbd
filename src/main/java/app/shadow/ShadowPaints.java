/*
 * Holds the paints, colours and gradient arrays used to draw a shadow, plus a reusable path. The
 * constructor sets the ambient colour, makes the centre paint transparent, and builds the corner
 * paint with dithering and fill. The edge paint then copies the corner paint's settings.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    /**
     * The colour arrays are static and start as zeros, so any write to them is shared by every
     * instance.
     */
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = { 0.0f, 0.5f, 1.0f };
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = { 0.0f, 0.0f, 0.5f, 1.0f };

    public final Paint cornerPaint;
    public final Paint edgePaint;

    /**
     * setAlphaComponent keeps the base colour's RGB bits and replaces alpha, here with 20 of 255;
     * the umbra gets alpha 0 and the ambient colour 68.
     */
    public int penumbraColor = ColorUtils.setAlphaComponent(-16777216, 20);
    public int umbraColor = ColorUtils.setAlphaComponent(-16777216, 0);

    public final Path shadowPath = new Path();
    public final Paint centerPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public int ambientColor = ColorUtils.setAlphaComponent(-16777216, 68);

    // ==== Initialization ====

    public ShadowPaints() {
        ambientPaint.setColor(ambientColor);
        centerPaint.setColor(0);
        // 4 = Paint.DITHER_FLAG
        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The copy takes cornerPaint's flags and style at this point; later changes to cornerPaint
        // do not reach edgePaint.
        edgePaint = new Paint(cornerPaint);
    }
}
