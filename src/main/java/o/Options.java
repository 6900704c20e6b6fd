/*
 * Holds a map of options to values that acts as a cache key: equality and hash come from the map,
 * and the digest update feeds each entry in map order.
 */
package o;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values;

    public Options() {
        this.values = new SimpleArrayMap<>();
    }

    /** The default options (none set), as the networking module's Coordinator is given them. */
    public static Options defaults() {
        return new Options();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            // Entries are stored flat in array, with the option at index 2i and its value at 2i+1.
            Option<?> option = (Option) this.values.array[i << 1];
            Object obj = this.values.array[(i << 1) + 1];
            Option.CacheKeyUpdater cacheKeyUpdater = option.updater;
            if (option.keyBytes == null) {
                // Key bytes are computed once and kept on the option, so later digests reuse them.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            // The option's own updater decides how its key bytes and value are written into the
            // digest.
            cacheKeyUpdater.update(option.keyBytes, obj, messageDigest);
        }
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
