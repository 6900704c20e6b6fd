package com.calmezo.ui.library

import android.app.Activity
import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmezo.activity.CalmezoActivity
import com.prirevex.alpha.R
import common.QueueManager
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ActivityPackage
import o.BandwidthStatistic
import o.Clip
import o.InAppReviewManager
import o.V8ValueWeakSet
import o.RecordedClips

/**
 * The clip library's model, as the graph builds it (the in-app review manager, the device
 * repository and two dispatchers): the recorded clips with their lengths, the selection, the
 * favoured filter and the sort order, and the screen's handlers. LibraryViewModel.java is the older generation of this
 * class (android.arch LiveData of the clip list) and stays out of the build.
 */
class LibraryViewModel @V8ValueWeakSet constructor(
    app: Application,
    private val inAppReviewManager: InAppReviewManager,
    private val ramen: BandwidthStatistic,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(app) {

    /** The clips shown: newest first (oldest first once sorted so), favoured ones only while that filter is on. */
    val clips = MutableLiveData<List<Clip>>(emptyList())

    /** While true a click selects a clip instead of playing it. */
    val isSelecting = MutableLiveData(false)

    /** Whether the filter menu is open. */
    val isFilterMenuShown = MutableLiveData(false)

    /** The choices of the open resolution or frame-rate filter ("1920x1080", "30 fps"). */
    val filterOptions = MutableLiveData<List<String>>(emptyList())

    private var allClips: List<Clip> = emptyList()
    private var favoredOnly = false
    private var oldestFirst = false
    private var optionOf: (Clip) -> String = { "" }
    private var chosenOption: String? = null

    /** Reads the clips of the recording folder, each with its name and length. */
    fun loadClips(activity: Activity) {
        val paths = RecordedClips.recordedClipPaths(activity, false)
        viewModelScope.launch {
            allClips = withContext(ioDispatcher) { paths.map { readClip(it) } }
            show()
        }
    }

    private fun readClip(path: String): Clip {
        val clip = Clip()
        clip.path = path
        clip.name = File(path).nameWithoutExtension
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            clip.durationMillis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            clip.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            clip.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            clip.frameRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)?.toFloatOrNull()?.toInt() ?: 0
        } catch (e: RuntimeException) {
            // A clip that can't be read yet is listed with no length.
        } finally {
            retriever.release()
        }
        return clip
    }

    private fun show() {
        val chosen = chosenOption
        val shown = allClips.filter { (!favoredOnly || it.favored) && (chosen == null || optionOf(it) == chosen) }
        clips.value = if (oldestFirst) shown.asReversed() else shown
    }

    private fun selectedClips(): List<Clip> = clips.value.orEmpty().filter { it.selected }

    /** Starts or ends selecting; ending it clears the selection. */
    fun onSelectButtonClicked() {
        val selecting = isSelecting.value != true
        if (!selecting) allClips.forEach { it.selected = false }
        isSelecting.value = selecting
        show()
    }

    /** Selects every clip shown. */
    fun onSelectButtonLongClicked() {
        clips.value.orEmpty().forEach { it.selected = true }
        isSelecting.value = true
        show()
    }

    /** While selecting, the clip's selection flips; otherwise the player opens on it. */
    fun onClipClicked(activity: Activity, index: Int, clip: Clip) {
        if (isSelecting.value == true) {
            clip.selected = !clip.selected
            show()
            return
        }
        val player = ActivityPackage()
        player.arguments = Bundle().apply { putString("path", clip.path) }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(R.id.main_layout, player, "PlayerFragment")
            .commitAllowingStateLoss()
    }

    /** Deletes the selected clips; false, and nothing deleted, when none is selected. */
    fun onDeleteButtonClicked(activity: Activity): Boolean {
        val selected = selectedClips()
        if (selected.isEmpty()) return false
        selected.forEach { delete(activity, it) }
        return true
    }

    /** Deletes the clip of a row; false when it can't be deleted (a copy that is not there any more). */
    fun onDeleteClip(activity: Activity, index: Int, clip: Clip): Boolean {
        if (!allClips.contains(clip)) return false
        delete(activity, clip)
        return true
    }

    private fun delete(activity: Activity, clip: Clip) {
        (activity as CalmezoActivity).deleteClip(clip.path)
        allClips = allClips - clip
        show()
    }

    /** Puts the selected clips in the upload queue (their proxies are made and uploaded in turn). */
    fun onAddToFrameIoQueueButtonClicked() {
        selectedClips().forEach { QueueManager.add(QueueManager.Item(it.path, it.name)) }
    }

    fun onClipFavoredChanged(index: Int, clip: Clip) {
        clip.favored = !clip.favored
        show()
    }

    fun onFilterByClicked() {
        isFilterMenuShown.value = isFilterMenuShown.value != true
    }

    fun onFilterByFavoredChanged(enabled: Boolean) {
        favoredOnly = enabled
        show()
    }

    fun onFilterByResolutionClicked() {
        offerOptions { "${it.width}x${it.height}" }
    }

    fun onFilterByFpsClicked() {
        offerOptions { "${it.frameRate} fps" }
    }

    private fun offerOptions(option: (Clip) -> String) {
        optionOf = option
        filterOptions.value = allClips.map(option).distinct()
    }

    /** Shows only the clips of the chosen resolution or frame rate. */
    fun onSelectedFilterIndexChanged(index: Int) {
        chosenOption = filterOptions.value.orEmpty().getOrNull(index)
        filterOptions.value = emptyList()
        show()
    }

    fun onResetFiltersClicked() {
        favoredOnly = false
        chosenOption = null
        isFilterMenuShown.value = false
        show()
    }

    /** Flips the order between newest and oldest first. */
    fun onSortedByButtonClicked() {
        oldestFirst = !oldestFirst
        show()
    }

    companion object {
        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this
    }
}
