package com.calmezo.activity

import android.app.Activity
import androidx.lifecycle.viewModelScope
import common.ActivityUtils
import common.MediaStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalmezoActivityViewModel : BaseActivityViewModel(),
    MediaStorage.Callback {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun onReady(activity: Activity) {
        // Runs synchronously before the storage setup is launched.
        ActivityUtils.prepare(activity, "")
        // Set up the media storage folders on the I/O dispatcher
        viewModelScope.launch(ioDispatcher) {
            // Passes this view model as the MediaStorage.Callback; launched in viewModelScope, so
            // the work is tied to this view model's lifetime.
            MediaStorage.initialize(
                app,
                "VideoRecorder",
                "DCIM/Video Recorder",
                this@CalmezoActivityViewModel
            )
        }
    }

}
