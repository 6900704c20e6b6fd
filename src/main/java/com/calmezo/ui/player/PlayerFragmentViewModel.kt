/*
 * Drives playback and editing of one recorded clip on the player screen. initPlayer resolves a
 * Uri, reads the duration with MediaMetadataRetriever, builds an ExoPlayer and registers this
 * object as both its listener and its frame-metadata listener. preparePlayer does the real
 * preparation only after initPlayer and onCameraPreviewRenderingStopped have both run, in either
 * order. Frame callbacks feed elapsedTimeUs, whose setter updates the slider and time labels and
 * enforces the trim end. Trim and downsample build EditOptions and run
 * PlayerFragmentViewModelValue on ioScope, which reports back through setLoadingProgress and the
 * onEditClip methods; release frees the player and the trim bitmaps.
 */
package com.calmezo.ui.player

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.calmezo.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import o.ClipMetadata
import o.InAppReviewManager
import o.InjectConstructor
import common.LiveEvent
import o.BandwidthStatistic as Ramen
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import core.ApplicationHolder as ContextHolder
import common.FeatureArchive
import common.ThumbnailGate
import common.generateThumbnail
import common.generateThumbnailStoragePath
import o.getPlaylistMetadata
import o.isRound
import android.media.MediaMetadataRetriever
import android.view.SurfaceView
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import com.calmezo.activity.CalmezoActivity
import com.calmezo.firebase.FirebaseLogger
import common.ClipMetadataReader
import common.FileHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C.USAGE_MEDIA
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.media.MediaFormat
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.settings.VideoSettings
import common.EditOptions
import com.calmezo.Core.CalmezoApp as MainApplication
import androidx.lifecycle.MutableLiveData as ObservableData
import o.Resolution
import media.MediaSharing
import androidx.lifecycle.MutableLiveData as StateValue
import java.util.ArrayList
import java.util.Collections
import android.content.Context
import o.ServiceStartNotAllowedException
import o.RecordedClips
import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import core.ApplicationHolder as AppHolder
import common.MediaProcessor as ClipEntry
import common.DynamicRange
import adjust.CoroutineLauncher
import common.EditProgressDialog
import common.EditResult
import common.MediaLibraryNotifier
import common.MediaStoreHelper
import androidx.lifecycle.MutableLiveData as ObservableValue
import common.PathUtils
import common.ResolutionFormatter

/**
 * Holds the player, the trim range as 0–1 fractions of the clip, HUD text and the edit progress
 * dialog; ramen supplies the pro-feature keys and defaultDispatcher runs the HUD timer.
 */
class PlayerFragmentViewModel @InjectConstructor constructor(
    val app: Application,
    private val inAppReviewManager: InAppReviewManager,
    private val ramen: Ramen,
    private val defaultDispatcher: CoroutineDispatcher
) : getPlaylistMetadata(), Player.Listener,
    VideoFrameMetadataListener {
    /**
     * Assigned from an IO coroutine in initPlayer, so it may still be unset right after initPlayer
     * returns; downSampleClip, trimClip and getDownSampleResolutionOptions read it without a
     * check, while showClipName tests isInitialized first.
     */
    lateinit var metadata: ClipMetadata
    private var contentUri: Uri? = null
    /**
     * Assigned only in initPlayer; most methods that touch it first check isPlayerPrepared or
     * isPlayerReady.
     */
    private lateinit var player: ExoPlayer
    private lateinit var filePath: String
    private lateinit var mediaItem: MediaItem
    /**
     * True once setMediaItem and prepare have run; seeks, rewind, forward and play toggles return
     * early until then, and releasePlayer resets it.
     */
    private var isPlayerPrepared: Boolean = false
    private var autoPlay = true
    /**
     * One of the two gates checked by preparePlayer; set by onCameraPreviewRenderingStopped and
     * not reset on release.
     */
    private var hasCameraFinishedRendering: Boolean = false
    private var progressDialog: EditProgressDialog? = null

    /**
     * 10 seconds in microseconds; rewind and forward divide the result by 1000 because ExoPlayer
     * seeks in milliseconds.
     */
    private val fastForwardRewindTimeUs = 10_000_000
    /**
     * Posted from onVideoSizeChanged, which lets the UI size the surface to the decoded video.
     */
    val videoSizeLd = LiveEvent<VideoSize>()
    val isControllerVisible = ServiceStartNotAllowedException(true)

    // Variables related to trimming
    /** Indicates whether the clip is actively being trimmed. */
    var isTrimming = ServiceStartNotAllowedException(false)
        private set

    /**
     * Formatted time of the trim start, refreshed by initPlayer and setTrimmingPositions.
     */
    val trimmingInitPositionLabel = ServiceStartNotAllowedException("")
    /**Playback position the player returns to when trimming starts*/
    private var trimmingInitPosition: Float = 0F
    //video trimming
    private val trimmingEndPositionLabel = ServiceStartNotAllowedException("")
    /**
     * Fraction of the clip where trimming ends; with the defaults 0 and 1 the trim range covers
     * the whole clip.
     */
    private var trimmingEndPosition: Float = 1F
    private val trimmingInitImg = ServiceStartNotAllowedException<Bitmap?>(null)
    private val trimmingEndImg = ServiceStartNotAllowedException<Bitmap?>(null)
    private val totalImagesForTrimming = 19
    private val trimBitmapList = ServiceStartNotAllowedException(listOf<Bitmap>())
    /**
     * Trim bar dimensions are read from resources once, when the model is built.
     */
    private val trimBarWidth = app.resources.getDimensionPixelSize(R.dimen.custom_hedhurden_horizontal_thumb_default_width)
    private val trimBarHeight = app.resources.getDimensionPixelSize(R.dimen.custom_hedhurden_horizontal_thumb_default_height)

    //Player
    private val playerReadyLd = ServiceStartNotAllowedException(false)
    private val playWhenReadyLd = ServiceStartNotAllowedException(true)
    private val errorLd = LiveEvent<Long>()
    private val isFirstFrameRendered = ServiceStartNotAllowedException(false)
    //HUD
    private val hudMessage: isRound<String> = ServiceStartNotAllowedException("")
    private val isHudVisible = ServiceStartNotAllowedException(false)
    private var hudJob: Job? = null

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    //slider
    private val sliderPosition = ServiceStartNotAllowedException(0F)
    /**
     * Milliseconds from the retriever times 1000; it stays 0 if initPlayer has not read a
     * duration.
     */
    private var clipDurationUs: Long = 0
    /**
     * Written from each rendered frame; the setter turns the time into the slider fraction and the
     * elapsed and remaining labels.
     */
    private var elapsedTimeUs: Long = 0
        set(value) {
            field = value
            // Without a duration the division would give Infinity or NaN, so the slider is left
            // unchanged.
            if (clipDurationUs > 0) {
                sliderPosition.value = value.toFloat() / clipDurationUs
            }
            // Only the part before the decimal point is shown
            elapsedTime.value = fromUSecondsToString(value).split(".")[0]
            // The minus sign is added before the split so it survives; with a 120_000_000 µs clip
            // and 83_450_000 µs elapsed, the label is built from 36_550_000 µs.
            remainingTime.value = ("-" + fromUSecondsToString(clipDurationUs - value)).split(".")[0]
        }
    /**
     * These start values are computed from zero without the split, so they still show the
     * millisecond part until the setter first runs.
     */
    private val elapsedTime = ServiceStartNotAllowedException(fromUSecondsToString(elapsedTimeUs))
    private val remainingTime = ServiceStartNotAllowedException("-" + fromUSecondsToString(clipDurationUs - elapsedTimeUs))

    /**
     * Edit callbacks (setLoadingProgress and the onEditClip methods) are internal so the edit (PlayerFragmentViewModelValue) can
     * report back; progress and dismissal are no-ops until a dialog exists.
     */
    companion object {
        /** The (emptied) table of this class's hidden strings; the graph (app/AppComponent.java, case 58) reads it before it builds the model. */
        @JvmField
        val encodedBytes = byteArrayOf()
    }




    /**
     * Reads and writes go through playerReadyLd; it is set true in initPlayer once the player
     * exists and false in releasePlayer.
     */
    private var isPlayerReady: Boolean by playerReadyLd
    /**
     * Mirrors the player's play-when-ready flag; the getter's !! throws if the backing value is
     * ever null.
     */
    private var playWhenReady: Boolean
        get() = playWhenReadyLd.ForegroundServiceStartNotAllowedException()!!
        set(value) {
            playWhenReadyLd.ServiceStartNotAllowedException(value)
        }







    //features
    val isShareFromPlayerProFeature: Boolean
        get() = ramen.proFeatures().contains("share_from_player")

    /**
     * Both flags are true only when ramen.proFeatures() lists the matching key.
     */
    val isCopyMoveFromPlayerProFeature: Boolean
        get() = ramen.proFeatures().contains("copy_move_from_player")

    /**
     * Whichever of this and initPlayer runs last actually prepares the player, because
     * preparePlayer needs both flags.
     */
    fun onCameraPreviewRenderingStopped() {
        hasCameraFinishedRendering = true
        preparePlayer()
    }

    /**
     * Paths containing ".mp4" try generateThumbnail and fall back to generateThumbnailStoragePath
     * when it returns false; other paths return an empty string only when ThumbnailGate is active
     * and FeatureArchive is enabled, and are otherwise returned unchanged.
     */
    fun loadThumbnail(path: String): String {
        var path: String = path
        if (path.contains(".mp4")) {
            val context = ContextHolder.context()
            val fileUri = Uri.parse(path)
            if (!generateThumbnail(context, fileUri)) {
                path = generateThumbnailStoragePath(path)
            }
        } else if (ThumbnailGate.isActive()) {
            if (FeatureArchive.isEnabled()) {
                return ""
            }
        }
        return path
    }







    /**
     * Returns false when the duration cannot be read, before any player is built; otherwise builds
     * the player, attaches the surface and tries to prepare it.
     */
    internal fun initPlayer(activity: CalmezoActivity, clipPath: String, autoPlay: Boolean, surface: SurfaceView): Boolean {
        filePath = clipPath
        // Reads the clip's metadata off the main thread
        ioScope.launch {
            // This runs concurrently with the rest of initPlayer; showClipName is called from here
            // because the name can only be shown once metadata exists.
            ClipMetadataReader.readMetadata(filePath)
                ?.let {
                    metadata = it
                    showClipName()
                }
        }

        // Chooses the Uri: an existing path that FileExistsSync cannot reach through the activity
        // is wrapped as a file Uri, and every other path is parsed as is.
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
            // A missing duration throws NullPointerException, which the RuntimeException handler
            // catches, so initPlayer returns false.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            // Milliseconds to microseconds, e.g. "12500" becomes 12_500_000.
            clipDurationUs = duration.toLong() * 1000
            // With the default fractions 0 and 1, the labels show zero and the full duration.
            trimmingInitPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((trimmingInitPosition * clipDurationUs).toLong()))
            trimmingEndPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((trimmingEndPosition * clipDurationUs).toLong()))

            retriever.release()

        } catch (ex: RuntimeException) {
            ex.printStackTrace()
            FirebaseLogger.logException(ex)
            return false
        }

        // With false, the buffer-size limit is not overridden by the time thresholds when deciding
        // whether to keep loading.
        val loadControl: LoadControl = DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(
            false).build()

        player = ExoPlayer.Builder(activity).setLoadControl(loadControl).build()

        mediaItem = MediaItem.fromUri(contentUri!!)

        this.autoPlay = autoPlay
        playWhenReady = autoPlay

        // Adding listeners to the player
        player.addListener(this)
        player.setVideoFrameMetadataListener(this)
        setAudioAttributes()

        player.setVideoSurfaceView(surface)

        player.setPlayWhenReady(autoPlay)
        // Must be true before preparePlayer, or that call returns without preparing.
        isPlayerReady = true
        preparePlayer()

        return true
    }








    /**
     * Toggles play/pause; when resuming past the trim end it first jumps to the trim start, e.g.
     * with a 10_000_000 µs clip, end 0.5 and 6_000_000 µs elapsed, playback restarts at
     * trimmingInitPosition.
     */
    internal fun onPlayButtonClicked() {
        if (!isPlayerPrepared) return

        if (!player.playWhenReady) { // current state is paused
            val isTimeToLoop = isTrimming.ForegroundServiceStartNotAllowedException() && elapsedTimeUs > trimmingEndPosition * clipDurationUs
            if (isTimeToLoop) {
                seekTo(trimmingInitPosition)
            }
        }
        player.playWhenReady = !player.playWhenReady
    }

    private fun pausePlayer() {
        player.playWhenReady = false
    }

    /**
     * Runs at most once per player lifetime, because isPlayerPrepared stays true until
     * releasePlayer; trim images load only after preparation starts.
     */
    private fun preparePlayer() {
        if (!hasCameraFinishedRendering) return// wait until the camera has finished rendering
        if (!isPlayerReady) return
        if (isPlayerPrepared) return

        player.setMediaItem(mediaItem)
        player.prepare()
        setAudioAttributes()
        loadTrimMenuImages()
        isPlayerPrepared = true
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun setAudioAttributes() {
        if (!isPlayerReady) return

        // The true argument lets ExoPlayer manage audio focus for media playback.
        this.player.setAudioAttributes(AudioAttributes.Builder().apply {
            setUsage(USAGE_MEDIA)
        }.build(), true)
    }

    internal fun rewind() {
        if (!isPlayerPrepared) return
        // E.g. 25_000_000 µs elapsed gives a seek to 15_000 ms.
        player.seekTo((elapsedTimeUs - fastForwardRewindTimeUs) / 1000)

    }

    internal fun forward() {
        if (!isPlayerPrepared) return
        player.seekTo((elapsedTimeUs + fastForwardRewindTimeUs) / 1000)
    }

    /**
     * Converts a 0–1 fraction against player.duration in milliseconds, e.g. 0.25 of 60_000 gives
     * 15_000; the slider is updated directly so it moves before the next frame arrives.
     */
    internal fun seekTo(position: Float) {
        if (!isPlayerPrepared) return
        player.seekTo((player.duration * position).toLong())
        sliderPosition.ServiceStartNotAllowedException(position)
    }






    // Shows the current clip name on the HUD for five seconds.
    internal fun showClipName() {
        // Cancelling the previous job restarts the five-second timer instead of stacking
        // overlapping hides.
        hudJob?.cancel()
        hudJob = viewModelScope.launch(defaultDispatcher) {
            if (!isPlayerReady) return@launch
            if (!::metadata.isInitialized) return@launch
            hudMessage.ServiceStartNotAllowedException(metadata.arrayClass)
            isHudVisible.ServiceStartNotAllowedException(true)
            delay(5000)
            isHudVisible.ServiceStartNotAllowedException(false)
        }
    }





    /**
     * Only pauses; the player stays prepared and can resume.
     */
    internal fun stopPlayer() {
        if (isPlayerReady) {
            player.playWhenReady = false
        }
    }

    /**
     * Clearing both flags makes later calls no-ops and lets a new initPlayer prepare again.
     */
    private fun releasePlayer() {
        if (isPlayerReady) {
            player.release()
        }
        isPlayerReady = false
        isPlayerPrepared = false
    }

    /**
     * Bitmaps are recycled and the list is replaced, so no recycled bitmap stays reachable from
     * the UI.
     */
    fun release() {
        releasePlayer()
        trimBitmapList.value.forEach { it.recycle() }
        trimBitmapList.value = emptyList()
    }

    // Player event handlers
    override fun onVideoFrameAboutToBeRendered(
        presentationTimeUs: Long,
        releaseTimeNs: Long,
        format: Format,
        mediaFormat: MediaFormat?
    ) {
        // ExoPlayer calls this on its playback thread, which is why the pause-and-seek below goes
        // through mainScope.
        elapsedTimeUs = presentationTimeUs
        if (isTrimming.value) {
            // E.g. with a 10_000_000 µs clip and end fraction 0.8, the first frame after 8_000_000
            // µs pauses playback and returns it to the trim start.
            if (playWhenReady && elapsedTimeUs > trimmingEndPosition * clipDurationUs) {
                pauseAtInitTrimPosition()
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        // Keeps the mirrored flag in step with changes that do not come from this class.
        this.playWhenReady = playWhenReady
    }

    override fun onPlaybackStateChanged(@Player.State state: Int) {
        // On end with play requested, onPlayButtonClicked flips playWhenReady from true to false,
        // then seekTo(0f) leaves the player paused at the start.
        if (state == Player.STATE_ENDED) {
            if (playWhenReady) {
                // Restart from the beginning once playback has ended
                onPlayButtonClicked()
                seekTo(0f)
            }
        }
        // Nothing to do when state == STATE_IDLE
    }

    override fun onPlayerError(error: PlaybackException) {
        releasePlayer()
        // A timestamp makes each error a distinct value for observers.
        errorLd.postValue(System.currentTimeMillis())
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) { videoSizeLd.postValue(videoSize) }

    override fun onRenderedFirstFrame() { isFirstFrameRendered.value = true }

    /**
     * The numeric part of the resolution becomes the short side, and the long side keeps the
     * aspect ratio: 1920x1080 with "720p" gives 1280x720, and 1080x1920 gives 720x1280. Square
     * clips take the portrait branch, and a value that is not numeric throws
     * NumberFormatException.
     */
    internal fun downSampleClip(
        activity: CalmezoActivity,
        resolution: String
    ) {
        CalmezoAnalytics.logNewClipDownSampled()
        val w: Int
        val h: Int
        if (metadata.width > metadata.height) {
            h = resolution.replace("p", "", false).toInt()
            val ratio = metadata.width.toFloat() / metadata.height
            w = (ratio * h).toInt()
        } else {
            // Clip is in portrait orientation
            w = resolution.replace("p", "", false).toInt()
            val ratio = metadata.height.toFloat() / metadata.width
            h = (ratio * w).toInt()
        }

        // Re-encodes to a new "_ds" file, keeping the original.
        editClip(
            activity = activity,
            metadata = metadata,
            editOptions = EditOptions(
                reEncode = true,
                newClipFileSuffix = "_ds",
                width = w,
                height = h,
                replaceOriginal = false,
                metadataKeys = Collections.singletonList(VideoSettings.Codec.H264.name),
            )
        )
    }

    /**
     * Shares only the current file through the app's file-provider authority; if sharing does not
     * start, the progress indicator is hidden again.
     */
    internal fun shareClip(activity: CalmezoActivity, title: String) {
        CalmezoAnalytics.logClipShared(1)
        val files = ArrayList<String>()
        files.add(filePath)
        val shared = MediaSharing.shareVideos(activity, (app as MainApplication).getFileProviderAuthority(), files, title)
        if (!shared) {
            activity.showProgress(false)
        }
    }

    /**
     * Start and end are the trim fractions times clipDurationUs, e.g. 0.25 and 0.75 of 8_000_000
     * give 2_000_000 and 6_000_000.
     */
    internal fun trimClip(activity: CalmezoActivity) {
        CalmezoAnalytics.logNewClipTrimmed()
        editClip(
            activity = activity,
            metadata = metadata,
            editOptions = EditOptions(
                newClipStartMs = (trimmingInitPosition * clipDurationUs).toLong(),
                newClipEndMs = (trimmingEndPosition * clipDurationUs).toLong(),
                newClipFileSuffix = "_trim",
                width = metadata.width,
                height = metadata.height,
                metadataKeys = Collections.singletonList(VideoSettings.Codec.H264.name)
            )
        )
    }

    /**
     * Offers only targets below the clip's size class: within res720 gives "540p", within res1080
     * gives "720p" and "540p", and larger gives all three. Each axis is compared separately, so a
     * portrait clip taller than res1080.height falls into the last branch.
     */
    internal fun getDownSampleResolutionOptions(): Array<String> {
        val res1080 = Resolution.RESOLUTION_1920_1080.toSize()
        val res720 = Resolution.RESOLUTION_1280_720.toSize()
        return if ((metadata.height <= res1080.height) && (metadata.width <= res1080.width)) {
            val res540p = "540p"
            if ((metadata.height <= res720.height) && (metadata.width <= res720.width)) {
                arrayOf(res540p)
            } else {
                arrayOf("720p", res540p)
            }
        } else {
            arrayOf("1080p", "720p", "540p")
        }
    }










    /**
     * Moved to the main thread because it is triggered from the frame callback.
     */
    private fun pauseAtInitTrimPosition() {
        mainScope.launch {
            pausePlayer()
            seekTo(trimmingInitPosition)
        }
    }

    /**
     * Pausing first keeps the frame callback from looping while the handles move; the seek
     * previews whichever handle seekToInit selects.
     */
    internal fun setTrimmingPositions(initPosition: Float, endPosition: Float, seekToInit: Boolean) {
        pausePlayer()
        trimmingInitPosition = initPosition
        trimmingEndPosition = endPosition

        trimmingInitPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((initPosition * clipDurationUs).toLong()))
        trimmingEndPositionLabel.ServiceStartNotAllowedException(fromUSecondsToString((endPosition * clipDurationUs).toLong()))
        seekTo(if (seekToInit) trimmingInitPosition else trimmingEndPosition)
    }

    internal fun deleteMetadataByPath(activity: CalmezoActivity, clipPath: String){
        ioScope.launch {
            activity.deleteMetadataByPath(clipPath)
        }
    }

    fun requiresUserPermissionToDelete(context: Context, path: String) : Boolean {
        return RecordedClips.requiresUserPermissionToDelete(context, Collections.singletonList(path))
    }

    /**
     * The permission check runs on IO; the activity then either asks for delete permission or
     * deletes directly.
     */
    internal fun deleteClip(activity: CalmezoActivity, clipPath: String) {
        ioScope.launch {
            if (requiresUserPermissionToDelete(activity, clipPath)) {
                activity.requestDeletePermission(clipPath)
            } else {
                activity.deleteClip(clipPath)
            }
        }
    }

    /**
     * The move flag selects a move rather than a copy of the current file.
     */
    internal fun copeOrMoveFile(activity: CalmezoActivity, move: Boolean) {
        activity.copyOrMoveClips(arrayOf(filePath), move)
    }

    /**
     * Reads frames at the current trim start and end on IO; any exception is swallowed, leaving
     * the previous images in place.
     */
    private fun loadTrimMenuImages() {
        ioScope.launch {
            try {
                extractFrame(trimmingInitPosition, clipDurationUs)?.also {
                    trimmingInitImg.ServiceStartNotAllowedException(it)
                }

                extractFrame(trimmingEndPosition, clipDurationUs)?.also {
                    trimmingEndImg.ServiceStartNotAllowedException(it)
                }
            } catch (e: Exception) {

            }
        }
    }






    /**
     * Enters trim mode, paused at the trim start.
     */
    fun onTrimButtonClicked() {
        isTrimming.value = true
        seekTo(trimmingInitPosition)
        pausePlayer()
    }

    /**
     * Only leaves trim mode; the trim fractions are kept for the next session.
     */
    fun onCancelTrimming() {
        isTrimming.value = false
    }

    /**Checks whether the clip at the given path is available*/
    fun isClipAvailable(
        context: Context,
        path: String,
    ): Boolean {
        return PathUtils.exists(context, path)
    }

    /**
     * Stops playback before editing, then runs the edit on ioScope; passing this lets the edit
     * call back into setLoadingProgress and the onEditClip methods.
     */
    private fun editClip(
        activity: CalmezoActivity,
        metadata: ClipMetadata,
        editOptions: EditOptions,
    ) {
        player.stop()

        CoroutineLauncher.launch(
            ioScope,
            null,
            null,
            PlayerFragmentViewModelValue(
                activity,
                metadata,
                editOptions,
                this,
            )::invoke,
            3,
        )
    }

    internal fun setLoadingProgress(progress: Float) {
        progressDialog?.setProgress(progress, 1, 1)
    }

    /**
     * The dialog is created once and reused; showing runs on the UI thread, while the message and
     * detail are set right away, possibly before it appears.
     */
    internal fun onEditClipStarted(
        activity: Activity,
        clipEditor: ClipEntry,
        filename: String,
        resolution: Size,
    ) {
        if (progressDialog == null) {
            progressDialog = EditProgressDialog()
        }
        progressDialog?.let { dialog ->
            activity.runOnUiThread {
                dialog.show(activity, PlayerFragmentViewModelAction(clipEditor))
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
        // Content-Uri outputs need their pending flag cleared; a count of zero or less is only
        // logged.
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
        // 8-bit output is tagged SDR8BIT, and any other depth keeps the source clip's color
        // profile.
        val colorProfile = if (editResult.bitDepth() == 8) {
            DynamicRange.SDR8BIT.code()
        } else {
            metadata.colorProfile()
        }
        val editedMetadata = ClipMetadata.withColorProfile(metadata, colorProfile)
        // Observers are notified only when the media-store insert returns a non-null result; the
        // dialog is hidden either way.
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
        hideProgressDialog(activity)
    }

    /**
     * An empty path only hides the dialog; file paths are deleted as files, document Uris as
     * documents, and other Uris have their pending flag cleared before the media entry is deleted.
     */
    internal fun onEditClipCancelled(
        activity: CalmezoActivity,
        clipPath: String,
    ) {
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

    /** The clip's frame at [position] (a 0-1 fraction of [durationUs]), or null when none can be read. */
    private fun extractFrame(position: Float, durationUs: Long): Bitmap? {
        // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the image can be slightly off the
        // exact time; the time is passed in microseconds, and the retriever is released even on
        // failure.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(app, contentUri)
            return retriever.getFrameAtTime((position * durationUs).toLong(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            retriever.release()
        }
    }

    /** This class's string decoder is in no file and its table is emptied: the hidden prefix stays hidden. */
    @Suppress("UNUSED_PARAMETER")
    private fun decodeString(seed: Short, key: Int, offset: Int, mask: Byte, length: Int, out: Array<Any?>) {
        throw UnsupportedOperationException("hidden string: not decoded")
    }

    /**
     * Splits microseconds into h:m:s.ms, e.g. 3_723_045_000 µs gives 3723 total seconds, hours 1,
     * remainingSeconds 123, minutes 2, seconds 3, and subSeconds 45.
     */
    private fun fromUSecondsToString(elapsedTime: Long): String {
        val totalSeconds = elapsedTime / 1_000_000L
        val hours = (totalSeconds / 3600L).toInt()
        val remainingSeconds = totalSeconds - hours * 3600
        val minutes = remainingSeconds.toInt() / 60
        val seconds = (remainingSeconds - minutes * 60).toInt()
        // The milliseconds left after removing whole hours, minutes and seconds.
        val subSeconds = (elapsedTime / 1000L - 3_600_000 * hours - 60_000 * minutes - seconds * 1000).toInt()

        // Hours, minutes and seconds below 10, and sub-seconds from 10 to 99, get a prefix from
        // decodeString; larger values are used as plain numbers.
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

        // Sub-seconds below 10 get "00", e.g. 5 becomes "005", and values from 100 are used as
        // they are.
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

        // E.g. 12 h, 34 min, 56 s and 789 ms give "12:34:56.789".
        return "$hoursString:$minutesString:$secondsString.$subSecondsStringBuilder"
    }
}
