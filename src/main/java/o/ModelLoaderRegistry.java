/*
 * Finds the model loaders for a model class, builds each class's list once from the factory and
 * caches it. Loader and decoder-class lookups both lock the registry, so concurrent callers never
 * touch the factory or the cache at the same time.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderRegistry {
    public final LoaderCache loaderCache = new LoaderCache();
    public final getAvcProfileAndLevel factory;

    public ModelLoaderRegistry(smooth.value<List<Throwable>> pool) {
        // The public constructor builds the factory from the given pool of throwable lists.
        this(new getAvcProfileAndLevel(pool));
    }

    private ModelLoaderRegistry(getAvcProfileAndLevel factory) {
        this.factory = factory;
    }

    public final List<Class<?>> getDecoderClasses(Class<?> cls) {
        List value;
        synchronized (this) {
            value = this.factory.value(cls);
        }
        return value;
    }

    public final <A> List<ModelLoader<A, ?>> getLoaders(Class<A> cls) {
        List list;
        synchronized (this) {
            LoaderCache localCache = this.loaderCache;
            // On a cache miss, or an entry whose loaders list is null, the list is built from the
            // factory, wrapped unmodifiable and stored for the class.
            LoaderCache.CachedLoaders<?> cachedLoaders = localCache.cache.get(cls);
            list = cachedLoaders == null ? null : cachedLoaders.loaders;
            if (list == null) {
                list = Collections.unmodifiableList(this.factory.SuppressLint(cls));
                // A non-null return means a CachedLoaders was already stored for this class, for
                // example one holding a null list, and that is treated as an error.
                if (localCache.cache.put(cls, new LoaderCache.CachedLoaders<>(list)) != null) {
                    StringBuilder sb = new StringBuilder("Already cached loaders for model: ");
                    sb.append(cls);
                    throw new IllegalStateException(sb.toString());
                }
            }
        }
        return list;
    }

    public static final class LoaderCache {
        /**
         * A plain HashMap; getLoaders reads and writes it only while holding the registry's
         * monitor.
         */
        public final Map<Class<?>, CachedLoaders<?>> cache = new HashMap<>();

        LoaderCache() {
        }

        static final class CachedLoaders<Model> {
            final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> list) {
                this.loaders = list;
            }
        }
    }
}
