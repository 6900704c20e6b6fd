package com.calmezo.ui.player

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.calmezo.activity.CalmezoActivity
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import o.ServiceStartNotAllowedException
import o.getPlaylistMetadata
import o.isRound
import o.setExceedRendererCapabilitiesIfNecessary

class PlayerFragmentViewModel : getPlaylistMetadata(),
    Player.Listener,
    VideoFrameMetadataListener {

    private var clipDurationUs: Long = 0

    private lateinit var filePath: String

    private var trimmingInitPosition: Float = 0f

    private val trimmingInitPositionLabel: isRound<String> = isRound()

    private val trimmingEndPositionLabel: isRound<String> = isRound()

    private var trimmingEndPosition: Float = 0f

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private fun pauseAtInitTrimPosition() {
        mainScope.ServiceStartNotAllowedException {
            pausePlayer()
            seekTo(trimmingInitPosition)
        }
    }

    internal fun setTrimmingPositions(initPosition: Float, endPosition: Float, seekToInit: Boolean) {
        pausePlayer()
        trimmingInitPosition = initPosition
        trimmingEndPosition = endPosition

        // Positions are fractions of the clip, scaled to microseconds for the labels. For example,
        // 0.25 of an 8_000_000 µs clip gives 2_000_000 µs. While clipDurationUs is 0, both labels
        // read as zero.
        trimmingInitPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((initPosition * clipDurationUs).toLong()))
        trimmingEndPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((endPosition * clipDurationUs).toLong()))
        // Seeks to whichever bound the caller names, so the preview shows the frame at the handle
        // being moved.
        seekTo(if (seekToInit) trimmingInitPosition else trimmingEndPosition)
    }

    internal fun deleteMetadataByPath(activity: CalmezoActivity, clipPath: String){
        ioScope.ServiceStartNotAllowedException {
            activity.deleteMetadataByPath(clipPath)
        }
    }

    fun requiresUserPermissionToDelete(context: Context, path: String) : Boolean {
        // The single path is wrapped in a one-element list for the list-based check.
        return setExceedRendererCapabilitiesIfNecessary.ForegroundServiceStartNotAllowedException(context, Collections.singletonList(path))
    }

    internal fun deleteClip(activity: CalmezoActivity, clipPath: String) {
        ioScope.ServiceStartNotAllowedException {
            if (requiresUserPermissionToDelete(activity, clipPath)) {
                activity.requestDeletePermission(clipPath)
            } else {
                activity.deleteClip(clipPath)
            }
        }
    }

    internal fun copeOrMoveFile(activity: CalmezoActivity, move: Boolean) {
        // filePath is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        activity.copyOrMoveFiles(arrayOf(filePath), move)
    }

    private fun loadTrimMenuImages() {
        ioScope.ServiceStartNotAllowedException {
            try {
                // A null frame leaves the previous image in place. An exception from either
                // extraction is swallowed, so a failure leaves the remaining image unchanged.
                Nucleus.extractFrame(trimmingInitPosition, clipDurationUs)?.also {
                    trimmingInitImg.ServiceStartNotAllowedException(it)
                }

                Nucleus.extractFrame(trimmingEndPosition, clipDurationUs)?.also {
                    trimmingEndImg.ServiceStartNotAllowedException(it)
                }
            } catch (e: Exception) {

            }
        }
    }

    companion object
}
