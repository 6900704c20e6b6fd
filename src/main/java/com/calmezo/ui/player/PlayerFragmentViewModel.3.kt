package com.calmezo.ui.player

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.SurfaceView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.calmezo.activity.CalmezoActivity
import com.calmezo.firebase.FirebaseLogger
import common.ClipMetadataReader
import common.FileHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.getPlaylistMetadata
import o.isRound

class PlayerFragmentViewModel : getPlaylistMetadata(), Player.Listener, VideoFrameMetadataListener {

    private lateinit var player: ExoPlayer
    private var mediaItem: MediaItem? = null

    private val ioScope = CoroutineScope(Dispatchers.IO)

    private lateinit var filePath: String
    var contentUri: Uri? = null

    private var autoPlay = false

    private var clipDurationUs: Long = 0L
    private var trimmingInitPosition: Float = 0.0f
    private var trimmingEndPosition: Float = 1.0f

    private val trimmingInitPositionLabel = isRound<String>()
    private val trimmingEndPositionLabel = isRound<String>()

    /**
     * Returns false before the player is built when the duration can't be read, so player stays
     * uninitialized in that case.
     */
    internal fun initPlayer(activity: CalmezoActivity, clipPath: String, autoPlay: Boolean, surface: SurfaceView): Boolean {
        filePath = clipPath
        // Reads the clip's metadata off the main thread
        ioScope.launch {
            ClipMetadataReader.readMetadata(filePath)
                ?.let {
                    setMetadata(it)
                    showClipName()
                }
        }

        val exists = FileHelper.FileExists(filePath)
        contentUri = if (exists) {
            val uri = Uri.parse(clipPath)
            val syncExists = FileHelper.FileExistsSync(activity, uri)
            if (!syncExists) Uri.fromFile(File(filePath)) else Uri.parse(clipPath)

        } else {
            Uri.parse(clipPath)
        }

        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(activity, contentUri)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            // The retriever reports duration in milliseconds as a string, so 5000 becomes
            // 5,000,000 µs here. A missing value (!!) or a non-numeric one (toLong) throws a
            // RuntimeException, which the catch below turns into a false return.
            clipDurationUs = duration.toLong() * 1000
            // With the default trim range 0.0–1.0, the labels show 0 and the full clip duration.
            trimmingInitPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((trimmingInitPosition * clipDurationUs).toLong()))
            trimmingEndPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((trimmingEndPosition * clipDurationUs).toLong()))

            retriever.release()

        } catch (ex: RuntimeException) {
            ex.printStackTrace()
            FirebaseLogger.logException(ex)
            return false
        }

        val loadControl: LoadControl = DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(
            false).build()

        player = ExoPlayer.Builder(activity).setLoadControl(loadControl).build()

        // contentUri was assigned on every path above, so it is non-null here.
        mediaItem = MediaItem.fromUri(contentUri!!)

        this.autoPlay = autoPlay
        playWhenReady = autoPlay

        // Adding listeners to the player
        player.addListener(this)
        player.setVideoFrameMetadataListener(this)
        setAudioAttributes()

        player.setVideoSurfaceView(surface)

        player.setPlayWhenReady(autoPlay)
        playerReady = true
        preparePlayer()

        return true
    }

    companion object

}
