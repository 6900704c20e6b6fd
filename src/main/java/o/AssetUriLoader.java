package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ResourceLoader {
    private final AssetFetcherFactory<Data> fetcherFactory;
    private final AssetManager assetManager;

    /**
     * Chooses the kind of fetcher, and so the data type, that a loader produces for a given asset
     * path.
     */
    public interface AssetFetcherFactory<Data> {
        ResourceFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    /**
     * Passes itself to the loader it creates, so every fetcher that loader builds is an
     * `AssetStreamFetcher`.
     */
    public static final class StreamFactory implements ResourceLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }

        @Override
        public final ResourceLoader<Uri, InputStream> create(LoaderRegistry registry) {
            // The registry argument is not used; the loader only needs this factory's
            // `AssetManager` and the factory itself.
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }

    @Override
    public final boolean canHandle(Object model) {
        // A model that is not a `Uri` fails here with a `ClassCastException`.
        Uri uri = (Uri) model;
        // Both the scheme and the first path segment must match, and the empty check keeps
        // `get(0)` from failing on a URI with no path, such as `file:`.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final ResourceLoader.LoadResult buildLoadResult(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // 22 is the length of the "file:///android_asset/" prefix.
        return new ResourceLoader.LoadResult<>(new SourceKey(uri), this.fetcherFactory.buildFetcher(this.assetManager, uri.toString().substring(22)));
    }

    /**
     * Same wiring as `StreamFactory`, but each fetcher yields an `AssetFileDescriptor` instead of
     * a stream.
     */
    public static final class FileDescriptorFactory implements ResourceLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }

        @Override
        public final ResourceLoader<Uri, AssetFileDescriptor> create(LoaderRegistry registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }
}
