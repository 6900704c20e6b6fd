/*
 * Context wrapper around the application context that carries shared loading configuration. It
 * holds the options, target factory, per-class transcoders, default listeners, buffer pool, disk
 * cache options and an int kept in cacheSize. The registry source is wrapped in a WrappedSource
 * before it is stored. getAppComponent builds its settings object once and returns the same one
 * afterwards.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

public final class LoaderContext extends ContextWrapper {
    final TargetFactory targetFactory;
    private final com.bumptech.glide.Glide.value componentFactory;
    final BufferPool bufferPool;
    public final LoaderOptions options;
    public final int cacheSize;
    public final LazyValues.Source<Registry> registryProvider;
    public final DiskCacheOptions diskCacheOptions;
    static final ResourceOptions<?, ?> DEFAULT_TRANSCODER = new DefaultResourceOptions<>();
    final Map<Class<?>, ResourceOptions<?, ?>> transcoders;
    final List<LoadListener<Object>> defaultListeners;
    private RequestSettings cachedAppComponent;

    public LoaderContext(Context context, LoaderOptions datasource, LazyValues.Source<Registry> registryFactory, TargetFactory targetFactory, com.bumptech.glide.Glide.value componentFactory, Map<Class<?>, ResourceOptions<?, ?>> transcoders, List<LoadListener<Object>> defaultListeners, BufferPool engine, DiskCacheOptions diskCache, int logLevel) {
        // Uses the application context instead of the given one, so this object keeps no
        // shorter-lived context reachable.
        super(context.getApplicationContext());
        this.options = datasource;
        this.targetFactory = targetFactory;
        this.componentFactory = componentFactory;
        this.defaultListeners = defaultListeners;
        this.transcoders = transcoders;
        this.bufferPool = engine;
        this.diskCacheOptions = diskCache;
        this.cacheSize = logLevel;
        this.registryProvider = new WrappedSource(registryFactory);
    }

    public final RequestSettings getAppComponent() {
        RequestSettings requestSettings;
        // The lock means concurrent first calls build only one settings object. The flag is set
        // before caching, so every caller sees it set.
        synchronized (this) {
            if (this.cachedAppComponent == null) {
                Download$FailureReason settings = this.componentFactory.SuppressLint();
                settings.getArrayClass = true;
                // Assumes the factory's result is a RequestSettings; any other type fails here
                // with ClassCastException.
                this.cachedAppComponent = (RequestSettings) settings;
            }
            requestSettings = this.cachedAppComponent;
        }
        return requestSettings;
    }

    /**
     * These overrides only delegate to ContextWrapper and make the methods final.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }
}
