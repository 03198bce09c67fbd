/*
 * Pairs a cache key with an int signature. The disk-cache digest gets the wrapped key's bytes and
 * then the int, and equality and hashing use both parts, so one key with two signatures gives two
 * cache entries.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation that combines an int value with another key.
 */
public final class CompositeKey implements Key {
    public final int signature;
    public final Key key;

    public CompositeKey(int signature, Key key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);

        // The signature is added as four big-endian bytes; for example, signature 1 adds 00 00 00
        // 01 after the inner key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(signature).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CompositeKey) {
            CompositeKey other = (CompositeKey) o;
            return signature == other.signature && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, signature);
    }
}
