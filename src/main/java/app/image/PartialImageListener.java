/*
 * An ImageDecoder partial-image listener that always returns false, so a decode error fails the
 * decode instead of yielding a partial image; its constructor ignores the holder argument.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnPartialImageListener;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

public final class PartialImageListener implements OnPartialImageListener {

    public PartialImageListener(DefaultOnHeaderDecodedListener holder) {
    }

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
