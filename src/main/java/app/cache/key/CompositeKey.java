package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import p3.p_2;

import u2.f_2;

/**
 * A {@link u2.f_2} implementation that combines an int value with another key.
 */
public final class CompositeKey implements f_2 {
    public final int signature;
    public final f_2 key;

    public CompositeKey(int signature, f_2 key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        key.a(messageDigest);

        // Appends the signature as four big-endian bytes after the wrapped key's bytes, e.g. 1
        // becomes 00 00 00 01. Swapping the order changes every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(signature).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CompositeKey) {
            CompositeKey other = (CompositeKey) o;
            // Both parts must match. Keys that differ only in signature are distinct.
            return signature == other.signature && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return p_2.h(signature, key);
    }
}
