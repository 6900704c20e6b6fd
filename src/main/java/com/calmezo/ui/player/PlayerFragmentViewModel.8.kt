package com.calmezo.ui.player

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.calmezo.R
import com.calmezo.activity.CalmezoActivity
import com.calmezo.firebase.FirebaseLogger
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import core.ApplicationHolder as AppHolder
import common.BaseViewModel
import common.ClipEditor
import com.calmezo.IO.ClipMetadata
import common.ColorProfile
import common.CoroutineLauncher
import common.EditOptions
import common.EditProgressDialog
import common.EditResult
import common.MediaLibraryNotifier
import common.MediaStoreHelper
import androidx.lifecycle.MutableLiveData as ObservableValue
import common.PathUtils
import common.ResolutionFormatter

/**
 * Edit callbacks (setLoadingProgress and the onEditClip methods) are internal so EditClipTask can
 * report back; progress and dismissal are no-ops until a dialog exists.
 */
class PlayerFragmentViewModel(
    val app: Application,
    private val ioScope: CoroutineScope,
) : BaseViewModel(),
    Player.Listener,
    VideoFrameMetadataListener {

    companion object

    private var progressDialog: EditProgressDialog? = null

    private lateinit var player: ExoPlayer

    private var isTrimming = ObservableValue<Boolean>()
    /**Playback position the player returns to when trimming starts*/
    private var trimmingInitPosition: Float = 0f

    /**
     * Seeks before pausing so trimming always starts from trimmingInitPosition, not wherever
     * playback was.
     */
    fun onTrimButtonClicked() {
        isTrimming.setValue(true)
        seekTo(trimmingInitPosition)
        pausePlayer()
    }

    fun onCancelTrimming() {
        isTrimming.setValue(false)
    }

    /**Checks whether the clip at the given path is available*/
    fun isClipAvailable(
        context: Context,
        path: String,
    ): Boolean {
        return PathUtils.exists(context, path)
    }

    private fun editClip(
        activity: CalmezoActivity,
        metadata: ClipMetadata,
        editOptions: EditOptions,
    ) {
        // Playback is stopped before the edit runs in ioScope, and the edit outcome arrives later
        // through the onEditClip callbacks.
        player.stop()

        CoroutineLauncher.launch(
            ioScope,
            null,
            null,
            EditClipTask(
                activity,
                metadata,
                editOptions,
                this,
                null,
            ),
            3,
        )
    }

    internal fun setLoadingProgress(progress: Float) {
        progressDialog?.setProgress(progress, 1, 1)
    }

    internal fun onEditClipStarted(
        activity: Activity,
        clipEditor: ClipEditor,
        filename: String,
        resolution: Size,
    ) {
        // One dialog instance is created lazily and reused for every later edit.
        if (progressDialog == null) {
            progressDialog = EditProgressDialog()
        }
        progressDialog?.let { dialog ->
            activity.runOnUiThread {
                dialog.show(activity, CancelEditAction(clipEditor))
            }
        }
        val edited = app.resources.getString(R.string.text_clip_progress).format(filename)
        progressDialog?.apply {
            setMessage(edited)
            setDetail(ResolutionFormatter.format(resolution, false))
        }
    }

    internal fun onEditClipFinished(
        activity: CalmezoActivity,
        metadata: ClipMetadata,
        editResult: EditResult,
    ) {
        // Non-file outputs are content URIs whose pending flag must be cleared; a result of zero
        // or less means no row changed, which is logged but does not stop registration.
        if (!PathUtils.isFilePath(editResult.outputPath())) {
            if (MediaStoreHelper.clearPendingFlag(
                    activity,
                    Uri.parse(editResult.outputPath()),
                ) <= 0
            ) {
                FirebaseLogger.logException(
                    RuntimeException("Edited file hasn't being cleared on content resolver."),
                )
            }
        }
        // An 8-bit output is tagged SDR8BIT, since the source clip's profile may not fit the
        // re-encoded file; other depths keep the source profile.
        val colorProfile = if (editResult.bitDepth() == 8) {
            ColorProfile.SDR8BIT.code()
        } else {
            metadata.colorProfile()
        }
        val editedMetadata = ClipMetadata.withColorProfile(metadata, colorProfile)
        // Listeners are notified only when the media insert returned a result.
        if (MediaStoreHelper.insertMedia(
                AppHolder.get(),
                metadata.title(),
                editResult.outputPath(),
                editedMetadata,
                editResult.outputInfo(),
            ) != null
        ) {
            MediaLibraryNotifier.notifyChanged()
        }
        // The dialog is hidden whether or not the insert succeeded.
        hideProgressDialog(activity)
    }

    internal fun onEditClipCancelled(
        activity: CalmezoActivity,
        clipPath: String,
    ) {
        // An empty path means no output to remove; only the dialog is hidden.
        if (clipPath.isNotEmpty()) {
            if (PathUtils.isFilePath(clipPath)) {
                MediaStoreHelper.deleteFiles(
                    Collections.singletonList(
                        clipPath,
                    ),
                )
            } else {
                val uri = Uri.parse(clipPath)
                if (PathUtils.isDocumentUri(activity, uri)) {
                    MediaStoreHelper.deleteDocument(activity, uri)
                } else {
                    // The pending flag is cleared first and the delete is still attempted even
                    // when clearing fails.
                    if (MediaStoreHelper.clearPendingFlag(
                            activity,
                            Uri.parse(clipPath),
                        ) <= 0
                    ) {
                        FirebaseLogger.logException(
                            RuntimeException("Edited file hasn't being cleared on content resolver."),
                        )
                    }
                    MediaStoreHelper.deleteMedia(activity, uri)
                }
            }
        }
        hideProgressDialog(activity)
    }

    private fun hideProgressDialog(activity: Activity) {
        progressDialog?.let { dialog ->
            activity.runOnUiThread {
                dialog.dismiss(activity)
            }
        }
    }

    /**
     * Splits microseconds into h:m:s.ms. Example: 3_723_456_000 gives hours 1, minutes 12, seconds
     * 3 and subSeconds 456 (3_723_456 ms minus 3_600_000, 720_000 and 3000).
     */
    private fun fromUSecondsToString(elapsedTime: Long): String {
        val totalSeconds = elapsedTime / 1_000_000L
        val hours = (totalSeconds / 3600L).toInt()
        val remainingSeconds = totalSeconds - hours * 3600
        val minutes = remainingSeconds.toInt() / 60
        val seconds = (remainingSeconds - minutes * 60).toInt()
        // Milliseconds remaining after whole seconds, 0 to 999 for non-negative input.
        val subSeconds = (elapsedTime / 1000L - 3_600_000 * hours - 60_000 * minutes - seconds * 1000).toInt()

        // Single-digit fields get a prefix from decodeString; wider fields are printed as they
        // are.
        val hoursString = if (hours < 10) {
            val minVolume = AudioTrack.getMinVolume()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toShort(),
                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 109_031_362,
                View.resolveSizeAndState(0, 0, 0) - 73,
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).let {
                    536_635_044 - (if (it < 0L) -1 else if (it == 0L) 0 else 1)
                },
                decoded,
            )
            (decoded[0] as String).intern() + hours
        } else {
            hours.toString()
        }

        val minutesString = if (minutes < 10) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toShort(),
                109_031_362 - ExpandableListView.getPackedPositionChild(0L),
                KeyEvent.normalizeMetaState(0) - 73,
                SystemClock.elapsedRealtimeNanos().let {
                    ((if (it < 0L) -1 else if (it == 0L) 0 else 1) - 1).toByte()
                },
                MotionEvent.axisFromString("") + 536_635_046,
                decoded,
            )
            (decoded[0] as String).intern() + minutes
        } else {
            minutes.toString()
        }

        val secondsString = if (seconds < 10) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.keyCodeFromString("").toShort(),
                View.MeasureSpec.getSize(0) + 109_031_363,
                -73 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
                ExpandableListView.getPackedPositionForChild(0, 0).let {
                    (if (it < 0L) -1 else if (it == 0L) 0 else 1) + 536_635_046
                },
                decoded,
            )
            (decoded[0] as String).intern() + seconds
        } else {
            seconds.toString()
        }

        // Milliseconds use three digits: below 10 gets "00", 10 to 99 gets the decoded prefix, 100
        // and up is printed plainly.
        val subSecondsStringBuilder: String = if (subSeconds < 10) {
            StringBuilder("00").append(subSeconds).toString()
        } else if (subSeconds < 100) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                Color.blue(0) + 109_031_363,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 73,
                (-16_777_216 - Color.rgb(0, 0, 0)).toByte(),
                TextUtils.lastIndexOf("", '0') + 536_635_046,
                decoded,
            )
            (decoded[0] as String).intern() + subSeconds
        } else {
            subSeconds.toString()
        }

        return "$hoursString:$minutesString:$secondsString.$subSecondsStringBuilder"
    }

}
