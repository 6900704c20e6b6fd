/*
 * Keeps player pager state: a clip metadata list mirrored from a shared LiveData by a forever
 * observer, and a ready flag delegated to a holder. The flag turns true only when the player for
 * the initial clip reports ready, and closing resets it and releases the player holder. The
 * observer is added at construction and removed in onCleared, so the shared source stops holding
 * it.
 */
package com.calmezo.ui.player

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import o.AdjustLinkResolution.AdjustLinkResolutionCallback
import com.calmezo.IO.ClipMetadata
import o.PlayerHolder
import o.TrackSelectionArray
import o.V8ValueWeakSet

class PlayerPagerViewModel @V8ValueWeakSet constructor(@JvmField val app: Application) : ViewModel() {

    private inner class ClipMetadataForwarder : (List<ClipMetadata>) -> Unit {
        override fun invoke(list: List<ClipMetadata>) {
            clipMetadataListLd.value = list
        }
    }

    val clipMetadataListLd = MutableLiveData<List<ClipMetadata>>()
    /**
     * Must be set before onPlayerReady runs, or the lateinit read throws.
     */
    lateinit var initialClipPath: String

    var isDeletingClips = false

    val playerReadyLd = AdjustLinkResolutionCallback(false)

    /**
     * Reads and writes go through playerReadyLd's delegate operators.
     */
    private var isPlayerReady: Boolean by playerReadyLd

    // Mirror the shared clip metadata into this view model's own LiveData.
    private val cachedClipMetadataListLd = TrackSelectionArray.getClipMetadataListLd()
    private val clipMetadataObserver = FunctionObserver(ClipMetadataForwarder())

    init {
        cachedClipMetadataListLd?.observeForever(clipMetadataObserver)
    }

    fun onPlayerReady(clipPath: String) {
        // Ready reports for any other clip are ignored.
        if (clipPath == initialClipPath) isPlayerReady = true
    }

    fun closePlayer() {
        isPlayerReady = false
        PlayerHolder.release()
    }

    override fun onCleared() {
        cachedClipMetadataListLd?.removeObserver(clipMetadataObserver)
        super.onCleared()
    }

    // Observer that wraps a function and compares equal by that function.
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }

        /**
         * Wrappers around the same function compare equal, and hashCode follows the function to
         * match.
         */
        override fun equals(other: Any?) = other is FunctionObserver<*> && function == other.function
        override fun hashCode() = function.hashCode()
    }
}
