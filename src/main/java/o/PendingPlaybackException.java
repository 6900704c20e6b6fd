/*
 * Adapts BoundedLruStore to MemoryStore for CacheKey to CachedResource entries. put and remove
 * delegate to the base store with casts, and each entry weighs its getSize. When the base store
 * reports an eviction, the registered RemovalListener is told. trimMemory clears or shrinks the
 * store by level.
 */
package o;

public final class PendingPlaybackException extends BoundedLruStore implements MemoryStore {
    private MemoryStore.RemovalListener listener;

    @Override
    public final CachedResource put(CacheKey key, CachedResource resource) {
        return (CachedResource) super.putEntry(key, resource);
    }

    @Override
    public final void onEntryEvicted(Object keyObject, Object itemObject) {
        MemoryStore.RemovalListener removalListener;
        CacheKey key = (CacheKey) keyObject;
        CachedResource resource = (CachedResource) itemObject;
        // Nothing is reported until setRemovalListener has given a non-null listener, and null
        // evicted resources are skipped.
        if (!(this.listener == null || (resource == null || (removalListener = this.listener) == null))) {
            removalListener.onRemoved(resource);
        }
    }

    @Override
    public final CachedResource remove(CacheKey key) {
        return (CachedResource) super.removeEntry(key);
    }

    @Override
    public final int sizeOf(Object itemObject) {
        CachedResource resource = (CachedResource) itemObject;
        // A null resource falls back to the base class sizing.
        if (resource == null) {
            return super.sizeOf(null);
        }
        return resource.getSize();
    }

    public PendingPlaybackException(long size) {
        super(size);
    }

    @Override
    public final void setRemovalListener(MemoryStore.RemovalListener removalListener) {
        this.listener = removalListener;
    }

    // Clears everything at high trim levels and halves the limit at moderate ones.
    @Override
    public final void trimMemory(int level) {
        if (level >= 40) {
            clearAll();
        } else if (level >= 20 || level == 15) {
            // For level 15 or 20 with a limit of 101, integer division trims to 50; level 10 does
            // nothing.
            trimToSize(getMaxSize() / 2);
        }
    }
}
