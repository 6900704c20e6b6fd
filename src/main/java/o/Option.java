package o;

import java.security.MessageDigest;

/**
 * One option of {@link Options}: its key, the key's bytes (cached there on first use) and the
 * updater that writes a value of the option into a disk-cache key.
 */
public final class Option<T> {
    public final String key;
    public final CacheKeyUpdater<T> updater;
    public volatile byte[] keyBytes;

    public Option(String key, CacheKeyUpdater<T> updater) {
        this.key = key;
        this.updater = updater;
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
