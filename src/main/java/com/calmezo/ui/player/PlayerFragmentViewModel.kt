package com.calmezo.ui.player

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.calmezo.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import o.AppDispatchers
import o.BaseViewModel
import o.ClipMetadata
import o.EmojiCompatFactory
import o.InAppReviewManager
import o.InjectConstructor
import o.JobHandle
import o.LiveEvent
import o.LoadingDialog
import o.Ramen
import o.ScopeFactory
import o.StateHolder
import o.ValueLiveData
import o.VideoDimensions

class PlayerFragmentViewModel @InjectConstructor constructor(
    val app: Application,
    private val inAppReviewManager: InAppReviewManager,
    private val ramen: Ramen,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel(), Player.Listener,
    VideoFrameMetadataListener {
    lateinit var metadata: ClipMetadata
    private var contentUri: Uri? = null
    private var player: ExoPlayer? = null
    private var filePath: String? = null
    private var mediaItem: MediaItem? = null
    private var isPlayerPrepared: Boolean = false
    private var autoPlay = true
    private var hasCameraFinishedRendering: Boolean = false
    private var progressDialog: LoadingDialog? = null

    private val fastForwardRewindTimeUs = 10_000_000
    val videoSizeLd = LiveEvent<VideoDimensions>()
    val isControllerVisible = EmojiCompatFactory.mutableStateOf(true)

    var isTrimming = EmojiCompatFactory.mutableStateOf(false)
        private set

    val trimmingInitPositionLabel = EmojiCompatFactory.mutableStateOf("")
    private var trimmingInitPosition: Float = 0F
    private val trimmingEndPositionLabel = EmojiCompatFactory.mutableStateOf("")
    private var trimmingEndPosition: Float = 1F
    private val totalImagesForTrimming = 19
    private val trimBitmapList = EmojiCompatFactory.mutableStateOf(listOf<Bitmap>())
    private val trimBarWidth = app.resources.getDimensionPixelSize(R.dimen.custom_hedhurden_horizontal_thumb_default_width)
    private val trimBarHeight = app.resources.getDimensionPixelSize(R.dimen.custom_hedhurden_horizontal_thumb_default_height)

    private val playerReadyLd = ValueLiveData(false)
    private val playWhenReadyLd = EmojiCompatFactory.mutableStateOf(true)
    private val errorLd = LiveEvent<Long>()
    private val isFirstFrameRendered = EmojiCompatFactory.mutableStateOf(false)
    private val hudMessage: StateHolder<String> = EmojiCompatFactory.mutableStateOf("")
    private val isHudVisible = EmojiCompatFactory.mutableStateOf(false)
    private var hudJob: JobHandle? = null

    private val ioScope: CoroutineScope = ScopeFactory.create(AppDispatchers.io())
    private val mainScope: CoroutineScope = ScopeFactory.create(AppDispatchers.main())

    private val sliderPosition = EmojiCompatFactory.mutableStateOf(0F)
    private var clipDurationUs: Long = 0
    private var elapsedTimeUs: Long = 0
        set(value) {
            field = value
            if (clipDurationUs > 0) {
                sliderPosition.value = value.toFloat() / clipDurationUs
            }
            // Only the part before the decimal point is shown
            elapsedTime.value = fromUSecondsToString(value).split(".")[0]
            remainingTime.value = ("-" + fromUSecondsToString(clipDurationUs - value)).split(".")[0]
        }
    private val elapsedTime = EmojiCompatFactory.mutableStateOf(fromUSecondsToString(elapsedTimeUs))
    private val remainingTime = EmojiCompatFactory.mutableStateOf("-" + fromUSecondsToString(clipDurationUs - elapsedTimeUs))

    companion object
}
