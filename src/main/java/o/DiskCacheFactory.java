package o;

import java.io.File;

/**
 * A {@link DiskStore} factory that places the store in the directory given by a {@link DirectoryProvider}.
 */
public class DiskCacheFactory implements DiskStore.Factory {
    private final long maxSizeBytes;
    private final DirectoryProvider directoryProvider;

    /**
     * @param directoryProvider provides the directory to write into.
     * @param maxBytes          not used; the store is always limited to 250 MB.
     */
    public DiskCacheFactory(final DirectoryProvider directoryProvider, final long maxBytes) {
        // 250 MB of cache.
        maxSizeBytes = 262144000L;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public final DiskStore build() {
        final File cacheDir = directoryProvider.getDirectory();

        // With no directory there is no store, so callers of build must handle null.
        if (cacheDir == null) {
            return null;
        }

        // An existing directory is reused; otherwise mkdirs must succeed, or null is returned
        // rather than a store with nowhere to write.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }

        return new DirectoryDiskStore(cacheDir, maxSizeBytes);
    }

    /**
     * Supplies the directory the store is written to.
     */
    public interface DirectoryProvider {
        /**
         * @return the cache directory, or null if none is available.
         */
        File getDirectory();
    }
}
