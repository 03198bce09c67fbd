/*
 * Wraps any non-null object as a Glide cache key. The object's toString text, encoded with
 * Key.CHARSET, feeds the disk-cache digest, while equality and hashing go to the object itself.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

/**
 * A basic {@link Key} implementation that allows any object to be put into a disk cache key using
 * {@link Object#toString()}.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here means the later toString, equals and hashCode calls never run on a
        // null object.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects that are unequal but print the same text give the same disk digest.
        String string = object.toString();
        messageDigest.update(string.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
