/*
 * Computes SHA-256 digests of keys as encoded strings and memoizes them in a cache built with a
 * bound of 1000. digest checks the cache under its lock, computes a miss outside the lock with a
 * MessageDigest borrowed from a pool, then stores the result under the lock again, so a slow hash
 * never holds the lock while other callers look up keys.
 */
package adjust;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestCache {
    private final BoundedCache<DigestKey, String> cache = new BoundedCache<>(1000L);
    /**
     * The pool is built with a size of 10, and its factory gives each holder its own SHA-256
     * instance, because a MessageDigest keeps state between update calls and cannot serve two
     * hashes at once.
     */
    private final Pooling.Pool<DigestHolder> pool = PoolFactories.newPool(10, new PoolFactories.Factory() {
        @Override
        public final Object create() {
            return createDigestHolder();
        }
    });

    static final class DigestHolder implements PoolFactories.Poolable {
        private final PoolState state = new PoolState.Default();
        final MessageDigest digest;

        DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }

        @Override
        public final PoolState getState() {
            return state;
        }
    }

    public final String digest(DigestKey consumer) {
        String value;
        synchronized (this.cache) {
            value = this.cache.get(consumer);
        }
        if (value == null) {
            value = computeDigest(consumer);
        }
        // The put also runs on a hit, storing the same value again; two threads missing the same
        // key may both hash it and store equal results.
        synchronized (this.cache) {
            this.cache.put(consumer, value);
        }
        return value;
    }

    private String computeDigest(DigestKey consumer) {
        Object acquired = this.pool.acquire();
        if (acquired == null) {
            throw new NullPointerException("Argument must not be null");
        }
        DigestHolder digestHolder = (DigestHolder) acquired;
        try {
            consumer.updateDigest(digestHolder.digest);
            // digest() also resets the MessageDigest, so the holder goes back to the pool ready
            // for the next key.
            return ByteEncoding.encode(digestHolder.digest.digest());
        } finally {
            this.pool.release(digestHolder);
        }
    }

    private static DigestHolder createDigestHolder() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
