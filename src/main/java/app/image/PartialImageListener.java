package app.image;

import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnPartialImageListener;

public final class PartialImageListener implements OnPartialImageListener {

    public PartialImageListener(ImageDecoderHelper holder) {
    }

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // Returning false makes the decoder fail on an incomplete image instead of showing the
        // decoded part.
        return false;
    }
}
