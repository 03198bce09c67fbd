/*
 * A Glide Transformation that returns every resource unchanged and writes nothing into the disk
 * cache key; INSTANCE is one shared instance for callers to reuse.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writing no bytes means this transformation adds nothing to a resource's cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final Resource transform(Context glide, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
