package com.calmezo.ui.library

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineDispatcher
import o.BandwidthStatistic
import o.SliceItem
import o.V8ValueWeakSet

/**
 * The clip library's model, as the graph builds it (the media and device repositories and two
 * dispatchers). LibraryViewModel.java is the older generation of this class (android.arch
 * LiveData of the clip list) and stays out of the build.
 */
class LibraryViewModel @V8ValueWeakSet constructor(
    app: Application,
    private val mediaRepository: SliceItem,
    private val ramen: BandwidthStatistic,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(app) {

    companion object {
        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this
    }
}
