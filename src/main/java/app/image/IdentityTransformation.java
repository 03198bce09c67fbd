package app.image;

import com.bumptech.glide.e;

import engine.ImageResource;

import java.security.MessageDigest;

import load.ResourceTransformation;

/**
 * Shared no-op transformation. It adds nothing to the disk cache key, so it never changes cached
 * entries.
 */
public final class IdentityTransformation implements ResourceTransformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override // load.ResourceTransformation
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override // load.ResourceTransformation
    public final ImageResource transform(e glide, ImageResource resource, int outWidth, int outHeight) {
        // Returns the same resource whatever size is requested.
        return resource;
    }
}
