/*
 * Produces a copy of a bitmap whose visible area is inset by margin and whose corners, chosen by
 * cornerType, are rounded with radius. b fills a pooled bitmap of the source's size by drawing
 * shapes with a paint whose shader is the source, so each shape uncovers the matching source
 * pixels. Rounded shapes sized by diameter make the curved corners, and plain rectangles cover the
 * rest. The same four fields drive drawing, equals, hashCode, the digest bytes and toString.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e;

import java.security.MessageDigest;

import p3.p_2;

import u2.f_2;
import u2.m_2;

import w2.a0_2;

import app.text.SpanTextBuilder;
import app.util.EnumUtils;

public final class RoundedCornersTransformation implements m_2 {
    /**
     * Corner curve radius. It is also the offset where the plain fill rectangles meet the rounded
     * pieces.
     */
    public int radius;
    /**
     * Width or depth of the rounded pieces; it is set separately and not derived from radius here.
     */
    public int diameter;
    /**
     * Inset on every side; pixels outside it are never drawn.
     */
    public int margin;
    /**
     * Mapped through EnumUtils.ordinal to pick a drawing case. Any ordinal other than 0 to 14
     * takes default, which falls through to case 0.
     */
    public int cornerType;
    @Override
    public final a0_2 b(e context,
                              a0_2 resource, int outWidth, int outHeight) {
        // Sizes the check rejects raise IllegalArgumentException before any bitmap is taken from
        // the pool.
        if (!p_2.i(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation "
                    + "on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        x2.a_2 pool = b_2.a(context).a;
        Bitmap source = (Bitmap) resource.get();

        int width = source.getWidth();
        int height = source.getHeight();
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = width;
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = height;
        }

        context.getApplicationContext();
        // The output takes the source's width and height. setHasAlpha(true) marks it as carrying
        // alpha, so the cut corners can be transparent.
        Bitmap bitmap = pool.c(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP is used on both axes. Because the shader and canvas share coordinates, each shape
        // copies exactly the source pixels it covers.
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        int m = margin;
        // right and bottom are the far edges of the inset area; for a 200 by 100 source with
        // margin 10, case 0 draws the rectangle from 10,10 to 190,90.
        int right = width - margin;
        int bottom = height - margin;
        switch (EnumUtils.ordinal(cornerType)) {
            // default has no body and falls into case 0, which rounds all four corners.
            default:
            case 0:
                RectF rectF = new RectF(m, m, right, bottom);
                canvas.drawRoundRect(rectF, radius, radius, paint);
                break;
            case 1:
                // Cases 1 to 4 round one corner each. A rounded square of side diameter sits in
                // that corner, and two rectangles offset by radius fill the rest without covering
                // its curve. Here the rounded corner is top-left.
                RectF topLeft = new RectF(m, m, m + diameter, m + diameter);
                canvas.drawRoundRect(topLeft, radius, radius, paint);
                canvas.drawRect(new RectF(m, m + radius, m + radius, bottom), paint);
                canvas.drawRect(new RectF(m + radius, m, right, bottom), paint);
                break;
            case 2:
                RectF topRight = new RectF(right - diameter, m, right, m + diameter);
                canvas.drawRoundRect(topRight, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, right - radius, bottom), paint);
                canvas.drawRect(new RectF(right - radius, m + radius, right, bottom), paint);
                break;
            case 3:
                RectF bottomLeft = new RectF(m, bottom - diameter, m + diameter, bottom);
                canvas.drawRoundRect(bottomLeft, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, m + diameter, bottom - radius), paint);
                canvas.drawRect(new RectF(m + radius, m, right, bottom), paint);
                break;
            case 4:
                RectF bottomRight = new RectF(right - diameter, bottom - diameter, right, bottom);
                canvas.drawRoundRect(bottomRight, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, right - radius, bottom), paint);
                canvas.drawRect(new RectF(right - radius, m, right, bottom - radius), paint);
                break;
            case 5:
                // Cases 5 to 8 round the two corners of one side: top, bottom, left, then right.
                // Each uses a rounded strip diameter deep, plus one rectangle starting radius in
                // from that side and covering the rest.
                RectF top = new RectF(m, m, right, m + diameter);
                canvas.drawRoundRect(top, radius, radius, paint);
                canvas.drawRect(new RectF(m, m + radius, right, bottom), paint);
                break;
            case 6:
                RectF bottomR = new RectF(m, bottom - diameter, right, bottom);
                canvas.drawRoundRect(bottomR, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, right, bottom - radius), paint);
                break;
            case 7:
                RectF leftR = new RectF(m, m, m + diameter, bottom);
                canvas.drawRoundRect(leftR, radius, radius, paint);
                canvas.drawRect(new RectF(m + radius, m, right, bottom), paint);
                break;
            case 8:
                RectF rightR = new RectF(right - diameter, m, right, bottom);
                canvas.drawRoundRect(rightR, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, right - radius, bottom), paint);
                break;
            case 9:
                // Cases 9 to 12 round three corners. Two rounded strips run along adjacent sides,
                // and a rectangle squares off the corner opposite where they meet; here the bottom
                // and right strips leave top-left square.
                RectF bottomEdge = new RectF(m, bottom - diameter, right, bottom);
                canvas.drawRoundRect(bottomEdge, radius, radius, paint);
                RectF rightEdge = new RectF(right - diameter, m, right, bottom);
                canvas.drawRoundRect(rightEdge, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, right - radius, bottom - radius), paint);
                break;
            case 10:
                RectF topLeft1 = new RectF(m, m, m + diameter, bottom);
                canvas.drawRoundRect(topLeft1, radius, radius, paint);
                RectF topRight2 = new RectF(m, bottom - diameter, right, bottom);
                canvas.drawRoundRect(topRight2, radius, radius, paint);
                canvas.drawRect(new RectF(m + radius, m, right, bottom - radius), paint);
                break;
            case 11:
                RectF topLeft2 = new RectF(m, m, right, m + diameter);
                canvas.drawRoundRect(topLeft2, radius, radius, paint);
                RectF bottomLeft1 = new RectF(right - diameter, m, right, bottom);
                canvas.drawRoundRect(bottomLeft1, radius, radius, paint);
                canvas.drawRect(new RectF(m, m + radius, right - radius, bottom), paint);
                break;
            case 12:
                RectF topLeft3 = new RectF(m, m, right, m + diameter);
                canvas.drawRoundRect(topLeft3, radius, radius, paint);
                RectF topRight3 = new RectF(m, m, m + diameter, bottom);
                canvas.drawRoundRect(topRight3, radius, radius, paint);
                canvas.drawRect(new RectF(m + radius, m + radius, right, bottom), paint);
                break;
            case 13:
                // Cases 13 and 14 round two opposite corners, using rounded squares there and two
                // rectangles filling the remaining L-shapes. Here they are top-left and
                // bottom-right.
                RectF topLeft4 = new RectF(m, m, m + diameter, m + diameter);
                canvas.drawRoundRect(topLeft4, radius, radius, paint);
                RectF bottomRight1 = new RectF(right - diameter, bottom - diameter, right, bottom);
                canvas.drawRoundRect(bottomRight1, radius, radius, paint);
                canvas.drawRect(new RectF(m, m + radius, right - diameter, bottom), paint);
                canvas.drawRect(new RectF(m + diameter, m, right, bottom - radius), paint);
                break;
            case 14:
                RectF topRight4 = new RectF(right - diameter, m, right, m + diameter);
                canvas.drawRoundRect(topRight4, radius, radius, paint);
                RectF bottomLeft2 = new RectF(m, bottom - diameter, m + diameter, bottom);
                canvas.drawRoundRect(bottomLeft2, radius, radius, paint);
                canvas.drawRect(new RectF(m, m, right - radius, bottom - radius), paint);
                canvas.drawRect(new RectF(m + radius, m + radius, right, bottom), paint);
                break;
        }

        // If the pool handed back the source bitmap itself, the original resource is returned;
        // otherwise the drawn bitmap is wrapped together with the pool.
        return source.equals(bitmap) ? resource : d3.e.d(bitmap, pool);
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // The key joins a fixed prefix with radius, diameter, margin and the corner type text, so
        // instances with the same four fields write the same bytes.
        messageDigest.update(("jp.wasabeef.glide.transformations.RoundedCornersTransformation.1" + radius + diameter + margin
                + SpanTextBuilder.cornerTypeToString(cornerType)).getBytes(f_2.a));
    }

    @Override
    public final boolean equals(Object o) {
        // Equality uses exactly the four fields that hashCode and the digest use. Any other type,
        // null included, is unequal.
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return other.radius == radius && other.diameter == diameter && other.margin == margin
                    && other.cornerType == cornerType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is weighted by a power of ten on a fixed base. Radius 8, diameter 16, margin
        // 0 and ordinal 0 give 80000 + 425235636 + 16000 = 425331636, and equal fields always give
        // equal codes.
        int code = radius * 10000 + 425235636;
        code = diameter * 1000 + code;
        code = margin * 100 + code;
        return EnumUtils.ordinal(cornerType) * 10 + code;
    }

    @Override
    public final String toString() {
        // For display only. The digest formats cornerType through a different helper and does not
        // use this string.
        return "RoundedTransformation(radius=" + radius + ", margin="
                + margin + ", diameter=" + diameter + ", cornerType=" + SpanTextBuilder.cornerTypeName(cornerType) + ")";
    }
}
