/*
 * Resolves android.resource URIs whose authority is the app's own package into integer resource
 * ids and passes them to a delegate loader keyed by Integer. A single path segment is parsed as a
 * numeric id. Two segments are read as type and name and looked up through
 * Resources.getIdentifier. Any URI that cannot be resolved yields null load data. The two nested
 * factories build this loader over an Integer delegate, obtained from MultiModelLoaderFactory,
 * that produces either an InputStream or an AssetFileDescriptor.
 */
package o;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.InputStream;
import java.util.List;

public final class ResourceUriLoader<DataT> implements ModelLoader<Uri, DataT> {
    private final Context context;
    private final ModelLoader<Integer, DataT> idLoader;

    @Override
    public final boolean handles(Uri uri) {
        // URIs naming another package's resources are not handled, because the authority must
        // equal this package name.
        return "android.resource".equals(uri.getScheme()) && this.context.getPackageName().equals(uri.getAuthority());
    }

    @Override
    public final ModelLoader.LoadData<DataT> buildLoadData(Uri uri, int width, int value, Options extra) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() == 1) {
            return buildIdLoadData(uri, width, value, extra);
        }
        if (pathSegments.size() == 2) {
            List<String> segments = uri.getPathSegments();
            String type = segments.get(0);
            String resName = segments.get(1);
            int identifier = this.context.getResources().getIdentifier(resName, type, this.context.getPackageName());
            // getIdentifier returns 0 when nothing matches, and the method then returns null, as
            // it does for any segment count other than one or two.
            if (identifier != 0) {
                return this.idLoader.buildLoadData(Integer.valueOf(identifier), width, value, extra);
            }
        }
        return null;
    }

    ResourceUriLoader(Context context, ModelLoader<Integer, DataT> idLoader) {
        // Storing the application context keeps the loader from holding a reference to a
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
        this.idLoader = idLoader;
    }

    private ModelLoader.LoadData<DataT> buildIdLoadData(Uri uri, int width, int value, Options extra) {
        try {
            int id = Integer.parseInt(uri.getPathSegments().get(0));
            // Android never assigns resource id 0, so this is treated as unresolvable, matching
            // the zero check on the name lookup.
            if (id == 0) {
                return null;
            }
            return this.idLoader.buildLoadData(Integer.valueOf(id), width, value, extra);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor> {
        private final Context context;

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory extra) {
            // The Integer-keyed delegate comes from the shared factory, so id-based loading is
            // reused rather than reimplemented.
            return new ResourceUriLoader<>(this.context, extra.build(Integer.class, AssetFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public StreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory extra) {
            return new ResourceUriLoader<>(this.context, extra.build(Integer.class, InputStream.class));
        }
    }
}
