package o

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import androidx.compose.runtime.snapshotFlow
import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.FilmLooksFeature
import com.calmezo.features.TonemapFeature
import com.calmezo.features.Record
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.camera.CameraManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import filmlooks.FilmLookCategory
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The imaging repository of the camera graph: one instance for the app, handed to the imaging
 * panel and quick menu view models that show and change the picture's look. The colour
 * adjustments are ColorBehaviorFeature's settings, which the graphic processor applies.
 */
@Suppress("UNCHECKED_CAST")
class ImagingManager @Inject constructor() {
    /** Saturation factor; 1 leaves the colours as they are. */
    val saturation get() = ColorBehaviorFeature.saturationSetting

    /** Vibrance from -1 to 1; 0 leaves the colours as they are. */
    val vibrance get() = ColorBehaviorFeature.vibranceSetting

    /** Gains of the three colour channels; 1 leaves a channel as it is. */
    val redCorrection get() = ColorBehaviorFeature.redSetting
    val greenCorrection get() = ColorBehaviorFeature.greenSetting
    val blueCorrection get() = ColorBehaviorFeature.blueSetting

    fun setSaturation(value: Float) {
        saturation.value = value
    }

    fun setVibrance(value: Float) {
        vibrance.value = value
    }

    fun setRedCorrection(value: Float) {
        redCorrection.value = value
    }

    fun setGreenCorrection(value: Float) {
        greenCorrection.value = value
    }

    fun setBlueCorrection(value: Float) {
        blueCorrection.value = value
    }

    /** Whether every colour adjustment holds its neutral value. */
    fun isDefault(): Boolean = ColorBehaviorFeature.saturation == 1f && ColorBehaviorFeature.vibrance == 0f &&
        ColorBehaviorFeature.red == 1f && ColorBehaviorFeature.green == 1f && ColorBehaviorFeature.blue == 1f

    /** Returns the colour adjustments to their neutral values. */
    fun reset() {
        ColorBehaviorFeature.reset()
    }

    /**
     * Whether the tone and colour tools work in the current recording mode, that is whether the
     * picture goes through the graphic processor; the panels show their banner while they don't.
     */
    val hasBanner: Boolean
        get() = Record.pipeline().supportsGraphicProcessor()

    /** The graphic processor's availability, on which the panels' banners depend. */
    val banners: Flow<Boolean>
        get() = snapshotFlow { Record.getGraphicProcessorState().value }

    /** The panel pages that can be used follow the same availability. */
    val pages: Flow<Boolean>
        get() = banners

    /** The banner's action: a recording mode that goes through the graphic processor. */
    fun onBannerClick() {
        Record.setMode(Record.Mode.STANDARD)
    }

    /** Whether no film look is selected (a look needs the graphic processor). */
    fun isAvailable(): Boolean =
        FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), 1849045504, -1849045492, 0) as Boolean

    // The film looks page: categories offered in place of the page's own list (none so far, so
    // the page keeps its list), and the category and look picked last.
    private val lookCategories = MutableStateFlow<List<FilmLookCategory>>(emptyList())
    private val lookCategory = MutableStateFlow(0)
    private val lookIndex = MutableStateFlow(0)

    fun currentType(): StateFlow<List<FilmLookCategory>> = lookCategories

    fun getType(): StateFlow<Int> = lookCategory

    fun lookVerifier(): StateFlow<Int> = lookIndex

    /** Reset is offered while a film look is selected. */
    fun syncVerifier(): Flow<Boolean> =
        changes(FilmLooksFeature.current.selectedLookSetting).map { it != FilmLooksFeature.NO_LOOK_ID }

    /** With no look selected, the page starts from the first category's first look. */
    fun refreshLook() {
        if (isAvailable()) {
            lookCategory.value = 0
            lookIndex.value = 0
        }
    }

    /** The category picked on the film looks page. */
    fun value(categoryIndex: Int) {
        lookCategory.value = categoryIndex
        lookIndex.value = 0
    }

    fun selectFilmLook(id: String) {
        FilmLooksFeature.selectLook(id)
    }

    /**
     * A look or category picked by hand leaves the preset that was applied. The presets'
     * store, com.calmezo.settings.PresetSettings (resetPresetId), is not in the build yet, so
     * no preset is applied that could be left; this calls it once it joins.
     */
    fun clearPreset() {
    }

    fun resetFilmLook() {
        restoreDefaults()
        lookIndex.value = 0
    }

    /** The selected film look's id. */
    fun selectedLook(): String = FilmLooksFeature.getComponentType(arrayOf<Any?>(), -1852714423, 1852714428, 0) as String

    /** Takes the film look off. */
    fun restoreDefaults() {
        FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), -1962503216, 1962503232, 0)
    }

    /** Whether the tone curve is the camera's own, and whether the camera supports that one. */
    fun isTonemapDefault(): Boolean = TonemapFeature.getTonemap() == TonemapFeature.getDefaultTonemap()

    fun isTonemapSupported(): Boolean = TonemapFeature.isDefaultTonemapSupported()

    /** Returns the tone curve and its points to the camera's own. */
    fun resetTonemap() {
        TonemapFeature.dispatch(arrayOf<Any?>(), -118503166, 118503170, 0)
        shadows.value = 0f
        midtones.value = 0.5f
        highlights.value = 1f
        curve.value = TonemapFeature.getTonemap()
    }

    // The tone map panel's points and curve as last set, which the camera's settings take over.
    private val shadows = MutableStateFlow(CameraManager.settings.remapPoints[0])
    private val midtones = MutableStateFlow(CameraManager.settings.remapPoints[1])
    private val highlights = MutableStateFlow(CameraManager.settings.remapPoints[2])
    private val curve = MutableStateFlow(TonemapFeature.getTonemap())

    fun shadowsPoint(): StateFlow<Float> = shadows

    fun midtonesPoint(): StateFlow<Float> = midtones

    fun highlightsPoint(): StateFlow<Float> = highlights

    fun gammaCurve(): StateFlow<Int> = curve

    /** The tone tools' availability follows the graphic processor's. */
    fun tonemapState(): Flow<Boolean> = banners

    fun setGammaCurve(gammaCurve: GammaCurve) {
        curve.value = gammaCurve.ordinal
        applyTonemap()
    }

    fun setTonePoints(shadows: Float, midtones: Float, highlights: Float) {
        this.shadows.value = shadows
        this.midtones.value = midtones
        this.highlights.value = highlights
        applyTonemap()
    }

    /** Boosts from -1 to 1; 0 leaves the highlights or shadows as they are. */
    fun setHighlight(value: Float) {
        CameraManager.config.captureSettings.highlightBoost = value
    }

    fun setShadow(value: Float) {
        CameraManager.config.captureSettings.shadowBoost = value
    }

    fun applyBannerAction() = onBannerClick()

    /** The camera's curve and remap points are the ones last set here. */
    fun isTonemapApplied(): Boolean = TonemapFeature.getTonemap() == curve.value &&
        CameraManager.settings.remapPoints.contentEquals(floatArrayOf(shadows.value, midtones.value, highlights.value))

    /** The settings are handed over at once, so nothing waits to be applied. */
    fun isTonemapPending(): Boolean = false

    fun applyTonemap() {
        CameraManager.config.captureSettings.gammaCurve = curve.value
        CameraManager.setRemapPoints(shadows.value, midtones.value, highlights.value)
    }

    /** The curves are drawn by the graphic processor, in 10-bit video too. */
    fun isGammaCurveSupported(): Boolean = TonemapFeature.isEnabled()

    fun isTenBitSupported(): Boolean = TonemapFeature.isEnabled()

    /** The camera started with a curve of its own, which the tone tools can't take back. */
    fun isTonemapRestricted(): Boolean = !TonemapFeature.isDefaultTonemapSupported()

    /** The setting's current value and then each change, while collected (on the main thread, as LiveData wants). */
    fun <T> changes(setting: LiveData<T>): Flow<T> = callbackFlow {
        val observer = Observer<T> { trySend(it as T) }
        setting.observeForever(observer)
        awaitClose { setting.removeObserver(observer) }
    }

    /** The white balance mode and then each change (the white balance panel follows it). */
    val updates: Flow<String>
        get() = changes(WhiteBalanceFeature.modeSetting)

    companion object {
        // The two keys add up to the member, as the white balance view model calls them: 107 and 103
        // are the changes its pad's tappability follows (graphic processor availability, white balance
        // mode), 67 and 69 the two conditions (the graphic processor runs, white balance is on), 40 and
        // 82 set temperature and tint from the 0..1 value args[1] and give kelvin and tint back, 49 hands
        // them to the camera, 75 and 54 turn a 0..1 value args[0] into kelvin and tint.
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? {
            val manager = args.firstOrNull() as? ImagingManager
            return when (key + offset) {
                107 -> manager?.banners
                103 -> manager?.updates
                67 -> manager?.hasBanner
                69 -> WhiteBalanceFeature.isEnabled()
                40 -> WhiteBalanceFeature.setTemperatureScalar(args[1] as Float)
                82 -> WhiteBalanceFeature.setTintScalar(args[1] as Float)
                49 -> WhiteBalanceFeature.commit()
                75 -> WhiteBalanceFeature.temperatureOf(args[0] as Float)
                54 -> WhiteBalanceFeature.tintOf(args[0] as Float)
                else -> null
            }
        }
    }
}

/** The imaging repository's other name (the remote GraphicProcessorViewModel and the white balance view model take it). */
typealias SlidingPercentileSample = ImagingManager
