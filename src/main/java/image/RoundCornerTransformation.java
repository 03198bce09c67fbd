/*
 * Rounds bitmap corners for Glide and gives the transformation an identity tied to the radius, so
 * memory and disk caches keep differently rounded copies apart.
 */
package image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Glide transformation that rounds all four corners of the image by radius px (set before use). */
public class RoundCornerTransformation extends BitmapTransformation {

    private static final String ID = "image.RoundCornerTransformation";

    public float radius;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used. The bitmap keeps its size and only its four corners
        // are clipped, all with the same radius.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransformation && ((RoundCornerTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Four bytes of the float radius follow the id, so radius 8 and radius 16 produce
        // different disk keys for the same source.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
