/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and turns the matching entries into loaders. The loader lookups run under the instance lock.
 * Each factory receives this registry, so a factory may call back into build or getModelLoaders on
 * the same thread while its own entry sits in activeEntries and is skipped. One match is returned
 * directly, and several are wrapped in a CompositeModelLoader that shares the throwable list pool.
 */
package app;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ModelLoaderRegistry {
    private static final EmptyMarker EMPTY_MARKER = new EmptyMarker();
    /**
     * Returned by build when nothing matched but at least one entry was skipped for being under
     * construction; it handles no model and yields a null load result.
     */
    private static final ModelDataLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
    public final List<Entry<?, ?>> entries;
    private final EmptyMarker emptyMarker;
    // Entries currently being built; skipped to avoid recursing into themselves.
    private final Set<Entry<?, ?>> activeEntries = new HashSet();
    private final ObjectPools.Pool<List<Throwable>> throwableListPool;

    static final class EmptyModelLoader implements ModelDataLoader<Object, Object> {
        @Override
        public final boolean handles(Object obj) {
            return false;
        }

        EmptyModelLoader() {
        }

        @Override
        public final ModelDataLoader.LoadResult<Object> buildLoadResult(Object obj, int i, int i2, LoadOptions loadOptions) {
            return null;
        }
    }

    /**
     * One registration: a factory for loaders from modelClass to dataClass, with matching done by
     * a supertype test on both classes.
     */
    public static final class Entry<Model, Data> {
        final Class<Data> dataClass;
        final ModelDataLoaderFactory<? extends Model, ? extends Data> factory;
        final Class<Model> modelClass;

        public Entry(Class<Model> cls, Class<Data> cls2, ModelDataLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = factory;
        }
    }

    static final class EmptyMarker {
        EmptyMarker() {
        }
    }

    private ModelLoaderRegistry(ObjectPools.Pool<List<Throwable>> pool, EmptyMarker emptyMarker) {
        this.entries = new ArrayList();
        this.throwableListPool = pool;
        this.emptyMarker = emptyMarker;
    }

    public ModelLoaderRegistry(ObjectPools.Pool<List<Throwable>> pool) {
        this(pool, EMPTY_MARKER);
    }

    /**
     * Builds one loader per entry whose model class is cls or a supertype of it, ignoring data
     * classes. For example, entries for Object and String queried with String give two loaders.
     */
    final <Model> List<ModelDataLoader<Model, ?>> getModelLoaders(Class<Model> cls) {
        List<ModelDataLoader<Model, ?>> arrayList;
        synchronized (this) {
            try {
                arrayList = new ArrayList();
                for (Entry entry : this.entries) {
                    if (!this.activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(cls)) {
                        // Marking the entry before building keeps a factory that queries this
                        // registry again from building the same entry inside itself.
                        this.activeEntries.add(entry);
                        arrayList.add(build(entry));
                        this.activeEntries.remove(entry);
                    }
                }
            } catch (Throwable th) {
                // The whole in-progress set is cleared, not just this entry, so no entry stays
                // marked after a failure spreads out through nested calls; the error is then
                // rethrown.
                this.activeEntries.clear();
                throw th;
            }
        }
        return arrayList;
    }

    /**
     * Collects the distinct data classes of entries whose model class accepts cls, in entry order;
     * it does not skip entries under construction.
     */
    final List<Class<?>> getDataClasses(Class<?> cls) {
        List<Class<?>> arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (Entry entry : this.entries) {
                if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(cls)) {
                    arrayList.add(entry.dataClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same supertype test on both the model class and the data class, then combines the
     * built loaders according to how many there are.
     */
    public final <Model, Data> ModelDataLoader<Model, Data> build(Class<Model> cls, Class<Data> cls2) {
        synchronized (this) {
            try {
                List arrayList = new ArrayList();
                Iterator it = this.entries.iterator();
                boolean z = false;
                while (it.hasNext()) {
                    Entry entry = (Entry) it.next();
                    if (this.activeEntries.contains(entry)) {
                        // Records that some entry was skipped, which later turns an empty result
                        // into EMPTY_LOADER instead of an exception.
                        z = true;
                    } else if (entry.modelClass.isAssignableFrom(cls) && entry.dataClass.isAssignableFrom(cls2)) {
                        this.activeEntries.add(entry);
                        arrayList.add(build(entry));
                        this.activeEntries.remove(entry);
                    }
                }
                // Two matches give a CompositeModelLoader, one gives that loader itself, and none
                // gives EMPTY_LOADER if something was skipped or NoModelLoaderAvailableException
                // otherwise.
                if (arrayList.size() > 1) {
                    ObjectPools.Pool<List<Throwable>> pool = this.throwableListPool;
                    return new CompositeModelLoader<>(arrayList, pool);
                } else if (arrayList.size() == 1) {
                    return (ModelDataLoader) arrayList.get(0);
                } else if (z) {
                    return (ModelDataLoader<Model, Data>) EMPTY_LOADER;
                } else {
                    throw new Registry.NoModelLoaderAvailableException(cls, cls2);
                }
            } catch (Throwable th) {
                this.activeEntries.clear();
                throw th;
            }
        }
    }

    private <Model, Data> ModelDataLoader<Model, Data> build(Entry<?, ?> entry) {
        // Passing this registry to the factory is what lets nested lookups re-enter the methods
        // above; a null loader is rejected here.
        ModelDataLoader loader = entry.factory.build(this);
        if (loader == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return (ModelDataLoader) loader;
    }
}
