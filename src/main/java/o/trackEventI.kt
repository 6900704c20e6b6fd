package o

import androidx.lifecycle.MutableLiveData
import app.LibraryFragment

/** The clip library (tag "LibraryFragment") with the clips it lists. */
open class trackEventI : LibraryFragment() {

    /** The paths of the clips listed, newest first. */
    val clipPaths = MutableLiveData<List<String>>(emptyList())

    /** Lists the given clips. */
    open fun setClipPaths(paths: List<String>) {
        clipPaths.postValue(paths)
    }
}
