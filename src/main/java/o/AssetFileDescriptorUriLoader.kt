/*
 * Opens a content URI as a read-only AssetFileDescriptor through the ContentResolver and later
 * closes it, by filling the open, class and close hooks of ContentUriLoader.
 */
package o

import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.net.Uri
import java.io.FileNotFoundException

class AssetFileDescriptorUriLoader(
    resolver: ContentResolver,
    uri: Uri,
) : ContentUriLoader(resolver, uri) {
    override fun openResource(
        uri: Uri,
        resolver: ContentResolver,
    ): Any? {
        // A null descriptor is turned into FileNotFoundException, so callers never get null.
        return resolver.openAssetFileDescriptor(uri, "r")
            ?: throw FileNotFoundException("FileDescriptor is null for: $uri")
    }

    override fun forClass(): Class<AssetFileDescriptor> = AssetFileDescriptor::class.java

    override fun closeResource(resource: Any?) {
        (resource as AssetFileDescriptor).close()
    }
}
