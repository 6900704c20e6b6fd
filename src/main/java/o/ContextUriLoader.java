/*
 * Model loader that opens content-scheme URIs as input streams, resolving them through the
 * application context's ContentResolver. Its Factory builds one loader per call and ignores the
 * multi-model factory it is given.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ContextUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context appContext;

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        private final Context appContext;

        public Factory(Context context) {
            this.appContext = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unusedFactory) {
            return new ContextUriLoader(this.appContext);
        }
    }

    public ContextUriLoader(Context context) {
        // Stores the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not retained.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final LoadData<InputStream> buildLoadData(Uri uri, int i, int i2, Options options) {
        Uri uri2 = uri;
        // When UriUtils.isValidSize rejects the requested width and height, no load data is built
        // and null is returned.
        if (UriUtils.isValidSize(i, i2)) {
            return new LoadData<>(new UriKey(uri2), ContentFetcherFactory.create(this.appContext, uri2, new ContentFetcherFactory.ResolverWrapper(this.appContext.getContentResolver())));
        }
        return null;
    }

    @Override
    public final boolean handles(Uri uri) {
        Uri uri2 = uri;
        // Only content URIs qualify, and any path segment that equals "video" excludes the URI,
        // e.g. a path of external/video/media/5.
        return UriUtils.isContentUri(uri2) && !uri2.getPathSegments().contains("video");
    }
}
