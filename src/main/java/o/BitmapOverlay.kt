/*
 * Builds a GPU filter chain over the camera preview and can read one rendered frame back as a
 * Bitmap. The constructor builds the chain in order: an optional image filter for the given
 * bitmap, the source and split filters, an optional watermark, then assist filters chosen by
 * ExposureAssist.mode(). Each frame, onBeforeDraw updates assist parameters and the split mode,
 * and onAfterDraw reads pixels when requestCapture has set a flag, so one capture spans one draw.
 * Look and look-config observers are attached by posts to the main looper and detached the same
 * way in release, and the companion tracks a single current instance.
 */
package o

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.opengl.GLES31
import android.os.Handler
import android.os.Looper
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.RemoteFeature
import com.calmezo.features.Screen
import com.calmezo.settings.VideoSettings
import java.nio.ByteBuffer

/**
 * When targetBitmap is non-null and previewSize() returns a size, an ImageOverlayFilter of that
 * size draws it. simpleMode turns off assist filters and split-mode updates.
 */
class BitmapOverlay(var targetBitmap: Bitmap?, private val simpleMode: Boolean) :
        BaseOverlay(App.context(), VideoSettings.resolution(), false, true) {

    /**
     * Receives the bitmap read back after a requestCapture; it is called from onAfterDraw, so it
     * runs on the thread that draws.
     */
    interface FrameCaptureListener {
        fun onFrameCaptured(bitmap: Bitmap)
    }

    companion object {
        /**
         * Assigned at the end of the constructor and set to null by release of any overlay.
         */
        var instance: BitmapOverlay? = null
            private set

        // Disposes the current overlay and replaces it with a new one
        fun create(simpleMode: Boolean): BitmapOverlay {
            // The old overlay is disposed before the new one is built; the constructor also
            // assigns instance, so the assignment below stores the same object.
            instance?.dispose()
            instance = BitmapOverlay(OverlaySource.bitmap(), simpleMode)
            return instance!!
        }

        // Re-registers the observer of the look configuration
        private fun observeLookConfig(overlay: BitmapOverlay) {
            LookCompareSettings.lookConfig().ForegroundServiceStartNotAllowedException(overlay.lookConfigObserver)
            LookCompareSettings.lookConfig().value(overlay.lookConfigObserver)
        }

        private fun stopObservingLookConfig(overlay: BitmapOverlay) {
            LookCompareSettings.lookConfig().ForegroundServiceStartNotAllowedException(overlay.lookConfigObserver)
        }

        private fun onLookConfigChanged(overlay: BitmapOverlay, config: LookConfig) {
            overlay.applyLookConfig(config)
        }

        // Re-registers the observer of the selected look
        private fun observeLook(overlay: BitmapOverlay) {
            FilmLooksFeature.selectedLook().ForegroundServiceStartNotAllowedException(overlay.lookObserver)
            FilmLooksFeature.selectedLook().value(overlay.lookObserver)
        }

        private fun stopObservingLook(overlay: BitmapOverlay) {
            FilmLooksFeature.selectedLook().ForegroundServiceStartNotAllowedException(overlay.lookObserver)
        }

        // Sets the low and high levels of the level filter for the selected look
        private fun onLookChanged(overlay: BitmapOverlay, look: String) {
            // Each known look name sets its own pair; for example "Richmond" gives low 0.08 and
            // high 0.99. The values are set whatever the mode, but levelFilter is in the chain
            // only when the constructor saw mode 1.
            val levelFilter = overlay.levelFilter
            when (look) {
                "Delphi" -> {
                    levelFilter.setLowLevel(0.03f)
                    levelFilter.setHighLevel(0.93f)
                }
                "Bel Air" -> {
                    levelFilter.setLowLevel(0.01f)
                    levelFilter.setHighLevel(0.97f)
                }
                "Atlas" -> {
                    levelFilter.setLowLevel(0.03f)
                    levelFilter.setHighLevel(0.97f)
                }
                "Richmond" -> {
                    levelFilter.setLowLevel(0.08f)
                    levelFilter.setHighLevel(0.99f)
                }
                "Puffin" -> {
                    levelFilter.setLowLevel(0.08f)
                    levelFilter.setHighLevel(0.98f)
                }
                "Pharos", "Laszlo" -> {
                    levelFilter.setLowLevel(0.08f)
                    levelFilter.setHighLevel(0.93f)
                }
                "Vernanzo" -> {
                    levelFilter.setLowLevel(0.05f)
                    levelFilter.setHighLevel(0.9f)
                }
                else -> {
                    // Other look names depend on the picture profile: a profile that is neither
                    // natural nor dynamic gets 0.01 to 0.99, and a natural or dynamic profile gets
                    // 0.08 to 0.9.
                    if (!PictureProfile.isNaturalProfile() && !PictureProfile.isDynamicProfile()) {
                        levelFilter.setLowLevel(0.01f)
                        levelFilter.setHighLevel(0.99f)
                    } else {
                        levelFilter.setHighLevel(0.9f)
                        levelFilter.setLowLevel(0.08f)
                    }
                }
            }
        }
    }

    private var captureListener: FrameCaptureListener? = null
    /**
     * Direct buffer of width × height × 4 bytes, allocated on capture and set to null after each
     * delivered frame, so every capture allocates a new one.
     */
    private var pixelBuffer: ByteBuffer? = null
    /**
     * Region that glReadPixels reads; requestCapture swaps its width and height in portrait.
     */
    private var captureRect: Rect? = null
    private var peakingFilter: PeakingFilter? = null
    /**
     * Set by requestCapture and cleared in onAfterDraw; while it is true, onBeforeDraw disables
     * every filter.
     */
    private var captureRequested = false
    /**
     * Non-null only in modes 3 and 5 (zebraFilter) and modes 4 and 5 (peakingFilter); onBeforeDraw
     * updates them only in mode 5.
     */
    private var zebraFilter: ZebraFilter? = null
    private val levelFilter = LevelFilter()
    /**
     * Held as fields so the same observer objects go to both the register and the unregister
     * calls.
     */
    private val lookObserver = ValueObserver<String> { look -> onLookChanged(this, look) }
    private val lookConfigObserver = ValueObserver<LookConfig> { config -> onLookConfigChanged(this, config) }

    init {
        // Added first, ahead of the source filter; it is skipped when there is no bitmap or
        // previewSize() returns null.
        targetBitmap?.let { bitmap ->
            previewSize()?.let { size ->
                val imageFilter = ImageOverlayFilter(size.width, size.height)
                imageFilter.initialize()
                imageFilter.setBitmap(bitmap)
                filters().add(imageFilter)
            }
        }
        filters().add(sourceFilter())
        filters().add(splitFilter())
        // Posting defers observer setup until after the constructor returns, even when it is built
        // on the main thread.
        Handler(Looper.getMainLooper()).post { observeLookConfig(this) }
        if (Watermark.isEnabled()) {
            filters().add(WatermarkFilter(Watermark.image()))
        }
        Handler(Looper.getMainLooper()).post { observeLook(this) }
        if (assistsEnabled()) {
            // False only for a profile that is HDR and neither flat nor log; flat, log and every
            // non-HDR profile give true.
            val defaultPeaking = PictureProfile.isFlatProfile() || PictureProfile.isLogProfile() ||
                    !PictureProfile.isHdrProfile()
            // Mode 1 adds levels, 2 false color, 3 monochrome plus zebra, 4 monochrome plus
            // peaking, 5 zebra plus peaking without monochrome; any other value adds no assist
            // filter.
            when (ExposureAssist.mode()) {
                1 -> filters().add(levelFilter)
                2 -> filters().add(FalseColorFilter(App.context()))
                3 -> {
                    val monochrome = MonochromeFilter()
                    monochrome.initialize()
                    filters().add(monochrome)
                    val zebra = ZebraFilter()
                    zebra.setThreshold(1.0f)
                    zebra.setIntensity(1.0f)
                    zebra.applyThreshold()
                    zebra.applyIntensity()
                    zebra.setPrimaryColor(Color.rgb(255, 0, 128))
                    zebra.setSecondaryColor(Color.rgb(0, 128, 255))
                    zebra.applyPrimaryColor()
                    zebra.applySecondaryColor()
                    zebra.applyPattern()
                    zebra.applyUniforms()
                    filters().add(zebra)
                    zebraFilter = zebra
                }
                4 -> {
                    val monochrome = MonochromeFilter()
                    monochrome.initialize()
                    filters().add(monochrome)
                    // Mode 4 fixes sensitivity at 1.0 with green 64,255,0; mode 5 sets no
                    // sensitivity here, because onBeforeDraw sets it each frame, and uses
                    // 133,253,49.
                    val peaking = PeakingFilter(defaultPeaking)
                    peaking.setSensitivity(1.0f)
                    peaking.setColor(Color.rgb(64, 255, 0))
                    filters().add(peaking)
                    peakingFilter = peaking
                }
                5 -> {
                    val zebra = ZebraFilter()
                    zebra.setThreshold(1.0f)
                    zebra.setIntensity(1.0f)
                    zebra.applyThreshold()
                    zebra.applyIntensity()
                    zebra.setPrimaryColor(Color.rgb(255, 0, 128))
                    zebra.setSecondaryColor(Color.rgb(0, 128, 255))
                    zebra.applyPrimaryColor()
                    zebra.applySecondaryColor()
                    zebra.applyPattern()
                    zebra.applyUniforms()
                    filters().add(zebra)
                    zebraFilter = zebra
                    val peaking = PeakingFilter(defaultPeaking)
                    peaking.setColor(Color.rgb(133, 253, 49))
                    filters().add(peaking)
                    peakingFilter = peaking
                }
            }
        }
        // Runs after every filter has been added, so setUpFilters sees the final chain; instance
        // is assigned only after that succeeds.
        setUpFilters()
        instance = this
    }

    // Assist filters are skipped in simple mode and when a connected remote disallows them
    private fun assistsEnabled(): Boolean {
        if (simpleMode) {
            return false
        }
        // When a remote is connected, its permission decides outside simple mode.
        if (RemoteFeature.isConnected()) {
            return RemoteFeature.allowsAssists()
        }
        return true
    }

    // Captures the next rendered frame and hands it to the listener
    fun requestCapture(listener: FrameCaptureListener?) {
        if (listener == null) {
            return
        }
        captureRect = null
        captureListener = listener
        val size = VideoSettings.resolution()
        // The region follows the current resolution; in portrait a 1920×1080 setting becomes a
        // 1080-wide, 1920-high region.
        captureRect = if (Screen.isPortrait()) {
            Rect(0, 0, size.height, size.width)
        } else {
            Rect(0, 0, size.width, size.height)
        }
        // The flag is set last, once the listener and captureRect are ready for onAfterDraw.
        captureRequested = true
    }

    override fun onBeforeDraw() {
        super.onBeforeDraw()
        if (captureRequested) {
            // The captured frame is rendered without filters
            for (filter in filters()) {
                filter.setEnabled(false)
            }
        }
        // Only mode 5 follows live assist settings each frame; modes 3 and 4 keep their
        // constructor values. The let checks skip filters left null when assists were off at
        // construction.
        if (ExposureAssist.mode() == 5) {
            if (assistsEnabled()) {
                peakingFilter?.let { peaking ->
                    peaking.setSensitivity(ExposureAssist.peakingSensitivity())
                }
                zebraFilter?.let { zebra ->
                    zebra.setThreshold(ExposureAssist.zebraThreshold())
                    zebra.setIntensity(ExposureAssist.zebraThreshold())
                }
            }
        }
        if (!simpleMode) {
            val filter = splitFilter()
            // Every split preference except FULL flips to its opposite when the screen is not
            // flipped; e.g. VERTICAL_SPLIT on an unflipped screen draws VERTICAL_SPLIT_INVERTED.
            val mode = when (LookCompareSettings.splitPreference()) {
                SplitPreference.FULL -> SplitFilter.Mode.FULL
                SplitPreference.VERTICAL_SPLIT ->
                    if (Screen.isFlipped()) SplitFilter.Mode.VERTICAL_SPLIT
                    else SplitFilter.Mode.VERTICAL_SPLIT_INVERTED
                SplitPreference.DIAGONAL_SPLIT ->
                    if (Screen.isFlipped()) SplitFilter.Mode.DIAGONAL_SPLIT
                    else SplitFilter.Mode.DIAGONAL_SPLIT_INVERTED
                SplitPreference.VERTICAL_SPLIT_INVERTED ->
                    if (Screen.isFlipped()) SplitFilter.Mode.VERTICAL_SPLIT_INVERTED
                    else SplitFilter.Mode.VERTICAL_SPLIT
                SplitPreference.DIAGONAL_SPLIT_INVERTED ->
                    if (Screen.isFlipped()) SplitFilter.Mode.DIAGONAL_SPLIT_INVERTED
                    else SplitFilter.Mode.DIAGONAL_SPLIT
            }
            filter.setMode(mode)
        }
    }

    override fun onAfterDraw() {
        if (captureRequested) {
            // Cleared first, so pixels are read for exactly one draw per request.
            captureRequested = false
            if (pixelBuffer == null) {
                val size = VideoSettings.resolution()
                // shl 2 multiplies by 4 bytes per RGBA pixel; 1920×1080 gives 8,294,400 bytes.
                // Portrait only swaps the dimensions, so the same size fits.
                pixelBuffer = ByteBuffer.allocateDirect(size.width * size.height shl 2)
            }
            val left = captureRect!!.left
            val top = captureRect!!.top
            val width = captureRect!!.width()
            val height = captureRect!!.height()
            // Reads the region as GL_RGBA bytes into pixelBuffer before super.onAfterDraw runs.
            GLES31.glReadPixels(left, top, width, height,
                    GLES31.GL_RGBA, GLES31.GL_UNSIGNED_BYTE, pixelBuffer)
            // Re-enabled right after the read so the next frame draws with filters; this sets
            // every filter enabled, whatever its state before the capture.
            for (filter in filters()) {
                filter.setEnabled(true)
            }
            // ARGB_8888 uses 4 bytes per pixel, the same count glReadPixels wrote for each pixel.
            val bitmap = Bitmap.createBitmap(captureRect!!.width(), captureRect!!.height(), Bitmap.Config.ARGB_8888)
            val buffer = pixelBuffer
            if (buffer != null) {
                bitmap.copyPixelsFromBuffer(buffer)
                captureListener!!.onFrameCaptured(bitmap)
                // Dropped after delivery, so the next capture allocates a new buffer in the lazy
                // branch above.
                pixelBuffer = null
            }
        }
        super.onAfterDraw()
    }

    override fun release() {
        super.release()
        instance = null
        pixelBuffer = null
        // Unregistering is posted to the main looper, as registering was in the constructor, so it
        // runs after release returns.
        Handler(Looper.getMainLooper()).post { stopObservingLook(this) }
        Handler(Looper.getMainLooper()).post { stopObservingLookConfig(this) }
    }
}
