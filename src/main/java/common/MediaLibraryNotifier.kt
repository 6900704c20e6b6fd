package common

import android.provider.MediaStore
import core.ApplicationHolder

/** Tells the observers of the media store's videos (the clip library) that the clips changed. */
object MediaLibraryNotifier {
    @JvmStatic
    fun notifyChanged() {
        ApplicationHolder.context().contentResolver.notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null)
    }
}
