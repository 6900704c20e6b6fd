/*
 * Loads java.net.URL models as input streams by wrapping each URL in a UrlWrapper and delegating
 * to the loader that handles UrlWrapper models.
 */
package o;

import java.io.InputStream;
import java.net.URL;

public final class UrlLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<UrlWrapper, InputStream> wrappedLoader;

    public static final class Factory implements LoaderFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory factory) {
            // Asks the multi-model factory for the UrlWrapper-to-InputStream loader, so the actual
            // fetching is whatever that registration supplies.
            return new UrlLoader(factory.build(UrlWrapper.class, InputStream.class));
        }
    }

    public UrlLoader(ModelLoader<UrlWrapper, InputStream> loader) {
        this.wrappedLoader = loader;
    }

    @Override
    public final LoadData<InputStream> buildLoadData(URL url, int i, int i2, Options options) {
        URL url2 = url;
        // Width, height and options pass through unchanged; only the model is wrapped.
        return this.wrappedLoader.buildLoadData(new UrlWrapper(url2), i, i2, options);
    }

    @Override
    public final boolean handles(URL url) {
        // Accepts every URL, leaving any rejection to the wrapped loader's buildLoadData.
        return true;
    }
}
