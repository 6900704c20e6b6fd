package media

import android.content.Context
import android.net.Uri
import common.MediaLibraryNotifier
import common.MediaStoreHelper
import common.PathUtils
import o.ClipMetadata

/** The clips the library shows, as copies and moves change them. */
object MediaLibrary {

    /** A clip was moved: the original at [clip]'s path goes. */
    @JvmStatic
    fun onCopied(library: MediaLibrary, context: Context, clip: ClipMetadata) {
        library.deleteClip(context, clip.clipPath)
    }

    /** Deletes the clip at [path]: a file, a document or a media store entry. */
    fun deleteClip(context: Context, path: String) {
        val uri = Uri.parse(path)
        when {
            PathUtils.isFilePath(path) -> MediaStoreHelper.deleteFiles(listOf(path))
            PathUtils.isDocumentUri(context, uri) -> MediaStoreHelper.deleteDocument(context, uri)
            else -> MediaStoreHelper.deleteMedia(context, uri)
        }
    }

    /** Tells the library that its clips changed. */
    fun refresh(context: Context) {
        MediaLibraryNotifier.notifyChanged()
    }
}
