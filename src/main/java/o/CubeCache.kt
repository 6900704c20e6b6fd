/*
 * Generates two colour lookup cubes, a small 12-step one and a large 55-step one, from the app's
 * global colour, tonemap, film-look, chroma-key and white-balance settings. The init coroutine
 * allocates processors and byte buffers and sets isInitialized last. After that, each update call
 * builds a fresh request from the current settings, fills that cube's buffer and passes a new
 * LutCube to its holder's TargetApi. Any update that runs before setup has finished does nothing.
 */
package o

import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.filters.cubiform.CubiformProcessor
import com.calmezo.filters.cubiform.CubiformRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CubeCache {

    /**
     * Setup and every update run on this IO scope, so callers return at once and results arrive
     * later.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private lateinit var smallCubeSize: CubeDimensions
    private lateinit var largeCubeSize: CubeDimensions
    private lateinit var smallProcessor: CubiformProcessor
    private lateinit var largeProcessor: CubiformProcessor
    private lateinit var smallLutData: ByteArray
    private lateinit var largeLutData: ByteArray
    private var isInitialized = false

    /**
     * This is lateinit, so reading it before the init coroutine assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smallCubeLiveData: `AdjustLinkResolution$AdjustLinkResolutionCallback`<LutCube>
        private set

    lateinit var largeCubeLiveData: `AdjustLinkResolution$AdjustLinkResolutionCallback`<LutCube>
        private set

    /**
     * This becomes true after the first large-cube update finishes and nothing resets it.
     */
    var isHighCubeReady = false
        private set

    init {
        // Allocates the small (12x12x12) and large (55x55x55) LUT cubes in the background.
        scope.launch {
            smallCubeSize = CubeDimensions(12, 12, 12)
            largeCubeSize = CubeDimensions(55, 55, 55)
            smallProcessor = CubiformProcessor(LutDescriptor(smallCubeSize, LutDescriptor.PixelFormat.RGBA_8888), 1)
            largeProcessor = CubiformProcessor(LutDescriptor(largeCubeSize, LutDescriptor.PixelFormat.RGBA_8888))
            // Four bytes (RGBA) per cube cell.
            smallLutData = ByteArray(smallCubeSize.cellCount() shl 2)
            // shl 2 multiplies the cell count by four, so a cube of 1000 cells would need 4000
            // bytes.
            largeLutData = ByteArray(largeCubeSize.cellCount() shl 2)
            smallCubeLiveData = `AdjustLinkResolution$AdjustLinkResolutionCallback`(LutCube(smallCubeSize, smallLutData))
            largeCubeLiveData = `AdjustLinkResolution$AdjustLinkResolutionCallback`(LutCube(largeCubeSize, largeLutData))
            // The flag is assigned after every field above, and both update methods check it
            // before touching those fields.
            isInitialized = true
        }
    }

    @JvmOverloads
    fun updateSmallCube(delayMillis: Long = 0L) {
        scope.launch {
            // createRequest runs after the delay, so the cube reflects the settings in force when
            // it fires, not when it was requested.
            delay(delayMillis)
            if (isInitialized) {
                // Each update passes the same buffer, and the LutCube below wraps that array
                // again.
                smallProcessor.generateLUT(createRequest(), smallLutData)
                smallCubeLiveData.TargetApi(LutCube(smallCubeSize, smallLutData))
            }
        }
    }

    fun updateLargeCube() {
        scope.launch {
            if (isInitialized) {
                largeProcessor.generateLUT(createRequest(), largeLutData)
                largeCubeLiveData.TargetApi(LutCube(largeCubeSize, largeLutData))
                isHighCubeReady = true
            }
        }
    }

    // Builds a Cubiform request from the current colour, tonemap, film look, chroma key and white balance settings.
    private fun createRequest(): CubiformRequest {
        val cubiformRequest = CubiformRequest()
        val colorCorrection = CubiformRequest.ColorCorrection()

        val red = ColorBehaviorFeature.red
        val green = ColorBehaviorFeature.green
        val blue = ColorBehaviorFeature.blue
        colorCorrection.setRGBCorrection(red, green, blue)
        colorCorrection.setSaturation(ColorBehaviorFeature.saturation)
        colorCorrection.setVibrance(ColorBehaviorFeature.vibrance)

        cubiformRequest.setColorCorrection(colorCorrection)

        val gamma = CubiformRequest.Gamma()
        val shadows = TonemapFeature.shadowsColorPoint
        val highlights = TonemapFeature.highlightsColorPoint
        val midtones = TonemapFeature.midtonesColorPoint
        val colorPoints = Triple(shadows, highlights, midtones)

        // When the mode is null, the Gamma object stays unconfigured but is still attached below.
        val tonemapMode = TonemapFeature.modeData.TargetApi() as TonemapMode?
        if (tonemapMode != null) {
            if (tonemapMode == TonemapFeature.customMode) {
                // The points are passed in the order shadows, highlights, midtones, as stored in
                // the Triple.
                gamma.setColorPoints(colorPoints.first as Float, colorPoints.second as Float, colorPoints.third as Float)
                gamma.setShadowBoost(TonemapFeature.shadowBoost)
                gamma.setHighlightBoost(TonemapFeature.highlightBoost)
            } else if (!GammaOverride.isActive()) {
                gamma.setColorPoints(colorPoints.first as Float, colorPoints.second as Float, colorPoints.third as Float)
                gamma.setApplyWhitePointCorrection(true)
            }
        }

        cubiformRequest.setGamma(gamma)

        // A film-look LUT is added only when a look other than the noLook entry is selected.
        if (FilmLooksFeature.selectedLookId != FilmLooksFeature.noLook.id) {
            val filmLook = CubiformRequest.FilmLook()
            filmLook.set3dLUT(FilmLooksFeature.selectedLookCube)
            cubiformRequest.setFilmLook(filmLook)
        }

        if (ChromaKeyFeature.isEnabled) {
            val chromaKey = CubiformRequest.ChromaKey(
                ChromaKeyFeature.keyColor,
                ChromaKeyFeature.threshold,
                ChromaKeyFeature.smoothing
            )
            cubiformRequest.setChromaKey(chromaKey)
        }

        // White balance goes into the cube only in CUBIFORM mode while enabled; otherwise the
        // request carries none.
        if (WhiteBalanceFeature.mode == WhiteBalanceFeature.Mode.CUBIFORM && WhiteBalanceFeature.isEnabled) {
            val whiteBalance = CubiformRequest.WhiteBalance()
            whiteBalance.setWhiteBalance(
                WhiteBalanceFeature.temperature,
                WhiteBalanceFeature.tint
            )
            cubiformRequest.setWhiteBalance(whiteBalance)
        }

        return cubiformRequest
    }
}
