/*
 * Tries to serve a load from the disk cache of transformed resources. For each source key and
 * registered resource class it builds a FetchRequest and looks it up in the disk cache; on a hit
 * it walks the model loaders for the cached file until one starts a fetch. The cursors are fields,
 * so each startNext call resumes where the previous one stopped. The started fetcher reports back
 * through onDataReady or onLoadFailed, which forward to the listener as RESOURCE_DISK_CACHE.
 */
package app;

import java.io.File;
import java.util.List;

final class LoadTask implements Task,
        DataFetcher.DataCallback<Object> {
    private File cacheFile;
    private FetchRequest currentRequest;
    /**
     * volatile so that cancel, if called on another thread, sees the latest value written by
     * startNext.
     */
    private volatile ModelLoader.LoadData<?> currentLoadData;
    private CacheKey currentDataSource;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int modelLoaderIndex;
    private final LoaderParams<?> params;
    /**
     * Starts at -1 so the first pre-increment in startNext selects resource class 0 of source 0.
     */
    private int resourceIndex = -1;
    private final Task.Listener listener;
    private int sourceIndex;

    LoadTask(LoaderParams<?> params, Task.Listener listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final boolean startNext() {
        List<CacheKey> sources = this.params.getSources();
        if (sources.isEmpty()) {
            return false;
        }
        LoaderParams<?> params = this.params;
        List resourceClasses = params.decoderRegistry.registry.getRegisteredResourceClasses()
                .findResourceClasses(params.model.getClass(), params.resourceClass, params.transcodeClass);
        // With no matching resource class, a File output just returns false; any other output type
        // throws.
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(this.params.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from " + this.params.model.getClass() +
                        " to " + this.params.transcodeClass);
            }
            return false;
        }
        while (true) {
            // Loaders left over from an earlier cache hit are tried before moving to the next
            // cache key.
            if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
                boolean started = false;
                currentLoadData = null;
                // The index advances before each check, so a loader whose LoadData is null or has
                // no load path is skipped and never retried.
                while (!started && modelLoaderIndex < modelLoaders.size()) {
                    currentLoadData = modelLoaders.get(modelLoaderIndex++)
                            .buildLoadData(cacheFile, this.params.width,
                            this.params.height, this.params.options);
                    if (currentLoadData != null
                            && this.params.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
                        started = true;
                        currentLoadData.fetcher.loadData(this.params.priority, this);
                    }
                }
                // False means this hit's loaders ran out; the next call moves on to the next
                // resource class.
                return started;
            }
            // Resource classes vary fastest: with 2 sources and 3 classes the order is (0,0),
            // (0,1), (0,2), (1,0), (1,1), (1,2), and the next call returns false.
            if (++resourceIndex >= resourceClasses.size()) {
                if (++sourceIndex >= sources.size()) {
                    return false;
                }
                resourceIndex = 0;
            }
            CacheKey source = sources.get(sourceIndex);
            Class c = (Class) resourceClasses.get(resourceIndex);
            Transformation supported = this.params.getTransformation(c);
            currentRequest = new FetchRequest(this.params.decoderRegistry.arrayPool, source,
                    this.params.signature, this.params.width, this.params.height, supported, c,
                    this.params.options);
            // On a miss cacheFile becomes null and modelLoaders keep their old state, so the loop
            // moves on to the next pair.
            File file = this.params.diskCache.getDiskCache().get(currentRequest);
            cacheFile = file;
            if (file != null) {
                currentDataSource = source;
                modelLoaders = this.params.decoderRegistry.registry.getRegisteredResourceClasses()
                        .getModelLoaders(file);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // Read once into a local so the null check and the cancel act on the same value.
        ModelLoader.LoadData<?> loadData = currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // Uses the source, fetcher and request recorded by the startNext call that started this
        // fetch.
        listener.onDataFetcherReady(currentDataSource, obj, currentLoadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE, currentRequest);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        listener.onDataFetcherFailed(currentRequest, exc,
                currentLoadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}
