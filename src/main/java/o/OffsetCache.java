/*
 * Lazily builds and caches one CachedEntry per string key and returns that entry's result. On a
 * miss, the factory supplies a fresh builder that is keyed and built.
 */
package o;

import java.util.Map;

public final class OffsetCache
{
    private final Map<String, CachedEntry> cache;
    private final Factory<CachedEntry.Builder> factory;
    
    public OffsetCache(final EntryMap cache, final Factory<CachedEntry.Builder> factory) {
        this.cache = cache;
        this.factory = factory;
    }
    
    public final ResolvedValue lookup(final String s) {
        final CachedEntry entry = this.cache.get(s);
        if (entry != null) {
            return entry.getResult();
        }
        // The unlocked read is repeated under the map's lock, so two callers that miss at the same
        // time build the entry only once.
        synchronized (this.cache) {
            final CachedEntry entry2 = this.cache.get(s);
            if (entry2 == null) {
                final CachedEntry builtEntry = this.factory.get().setKey(s).build();
                final ResolvedValue result = builtEntry.getResult();
                this.cache.put(s, builtEntry);
                return result;
            }
            return entry2.getResult();
        }
    }
}
