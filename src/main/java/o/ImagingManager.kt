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
import android.graphics.BitmapFactory
import android.net.Uri
import core.Lut
import core.LutFileFormat
import java.io.File
import kotlin.math.cbrt
import kotlin.math.roundToInt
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

    // The LUT page: the LUT slots, the applied LUT's name, burn-in and an import in progress.
    private val luts = MutableStateFlow<List<Lut>>(emptyList())
    private val appliedLut = MutableStateFlow("")
    private val burnIn = MutableStateFlow(false)
    private val loadingLut = MutableStateFlow(false)

    val lutList: StateFlow<List<Lut>> get() = luts

    val lutName: StateFlow<String> get() = appliedLut

    val isBurnIn: StateFlow<Boolean> get() = burnIn

    val lutLoading: StateFlow<Boolean> get() = loadingLut

    /** LUT management follows the graphic processor's availability, which applies the LUTs. */
    val lutManagementState: Flow<Boolean> get() = banners

    /** The recording mode now. */
    val imagingMode: StateFlow<Record.Mode> get() = MutableStateFlow(Record.getMode())

    fun isLutManagementSupported(): Boolean = isSupported()

    /** Whether the LUT is burnt into the recording rather than only shown on the preview. */
    fun setBurnIn(burnIn: Boolean) {
        this.burnIn.value = burnIn
    }

    fun setLut(lut: Lut) {
        appliedLut.value = lut.name
    }

    fun deselectLut(lut: Lut?, id: Int) {
        appliedLut.value = ""
    }

    fun resetLut() {
        appliedLut.value = ""
        burnIn.value = false
    }

    fun removeLut(lut: Lut) {
        luts.value = luts.value.filter { it.id != lut.id }
    }

    fun renameLut(lut: Lut) {
        luts.value = luts.value.map { if (it.id == lut.id) lut else it }
    }

    /**
     * Reads a LUT file into slot [position]: a .cube file (its LUT_3D_SIZE is the table width) or
     * a HALD image (an image of level L is L^3 pixels wide and holds a table L^2 wide). Error 1:
     * the file can't be read; 2: neither format.
     */
    fun importLut(uri: Uri, position: Int, onImported: (Lut) -> Unit, onError: (Int) -> Unit) {
        loadingLut.value = true
        try {
            val file = uri.path?.let { File(it) }
            if (file == null || !file.canRead()) {
                onError(1)
                return
            }
            val lut = if (file.extension.equals("cube", ignoreCase = true)) {
                file.useLines { lines -> lines.firstOrNull { it.trim().startsWith("LUT_3D_SIZE") } }
                    ?.trim()?.split(Regex("\\s+"))?.getOrNull(1)?.toIntOrNull()
                    ?.let { Lut(file.nameWithoutExtension, file.path, file.name, LutFileFormat.FORMAT_CUBE, it, position) }
            } else {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, bounds)
                val width = bounds.outWidth
                if (width > 0 && width == bounds.outHeight) {
                    val level = cbrt(width.toDouble()).roundToInt()
                    Lut(file.nameWithoutExtension, file.path, file.name, LutFileFormat.FORMAT_BITMAP_HALD, level * level, position)
                } else {
                    null
                }
            }
            if (lut == null) {
                onError(2)
                return
            }
            luts.value = luts.value.filter { it.id != position } + lut
            onImported(lut)
        } finally {
            loadingLut.value = false
        }
    }

    /** The selected film look's id. */
    fun selectedLook(): String = FilmLooksFeature.getComponentType(arrayOf<Any?>(), -1852714423, 1852714428, 0) as String

    /** Takes the film look off. */
    fun restoreDefaults() {
        FilmLooksFeature.getComponentType(arrayOf<Any?>(FilmLooksFeature), -1962503216, 1962503232, 0)
    }

    /** The cubiform white balance: the graphic processor corrects the colours with its colour matrix. */
    fun isColorMatrixEnabled(): Boolean = WhiteBalanceFeature.getMode() == WhiteBalanceFeature.Mode.CUBIFORM

    /** Limited mode fails while that correction is locked in (the camera GraphicProcessorViewModel's white balance check). */
    fun isLimitedModeCompatible(): Boolean = !(isColorMatrixEnabled() && WhiteBalanceFeature.isLocked())

    /** Whether the tone curve is the camera's own, and whether the camera supports that one. */
    fun isTonemapDefault(): Boolean = TonemapFeature.getTonemap() == TonemapFeature.getDefaultTonemap()

    fun isTonemapSupported(): Boolean = TonemapFeature.isDefaultTonemapSupported()

    /** Returns the tone curve and its points to the camera's own. */
    fun resetTonemap() {
        TonemapFeature.dispatch(arrayOf<Any?>(), -118503166, 118503170, 0)
        curve.value = TonemapFeature.getTonemap()
        shadows.value = 0f
        midtones.value = 0.5f
        highlights.value = 1f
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

    // The camera's settings are written before the flows emit, so what their collectors read back
    // is already the new curve or points.
    fun setGammaCurve(gammaCurve: GammaCurve) {
        CameraManager.config.captureSettings.gammaCurve = gammaCurve.ordinal
        curve.value = gammaCurve.ordinal
    }

    fun setTonePoints(shadows: Float, midtones: Float, highlights: Float) {
        CameraManager.setRemapPoints(shadows, midtones, highlights)
        this.shadows.value = shadows
        this.midtones.value = midtones
        this.highlights.value = highlights
    }

    /** Boosts from -1 to 1; 0 leaves the highlights or shadows as they are. */
    fun setHighlight(value: Float) {
        CameraManager.config.captureSettings.highlightBoost = value
    }

    fun setShadow(value: Float) {
        CameraManager.config.captureSettings.shadowBoost = value
    }

    fun applyBannerAction() = onBannerClick()

    /** The camera's curve is the one the panel shows. */
    fun isTonemapApplied(): Boolean = TonemapFeature.getTonemap() == curve.value

    /** The settings are handed over at once, so nothing waits to be applied. */
    fun isTonemapPending(): Boolean = false

    fun applyTonemap() {
        CameraManager.config.captureSettings.gammaCurve = curve.value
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
        /** LUTs are applied by the graphic processor, so they can be managed while it runs. */
        @JvmStatic
        fun isSupported(): Boolean = Record.pipeline().supportsGraphicProcessor()

        // The two keys add up to the member, as the white balance view model calls them: 107 and 103
        // are the changes its pad's tappability follows (graphic processor availability, white balance
        // mode), 67 and 69 the two conditions (the graphic processor runs, white balance is on), 40 and
        // 82 set temperature and tint from the 0..1 value args[1] and give kelvin and tint back, 49 hands
        // them to the camera, 75 and 54 turn a 0..1 value args[0] into kelvin and tint; 35 is the LUT
        // slots' changes (the LUT view model).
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
                35 -> manager?.lutList
                else -> null
            }
        }
    }
}

/** The imaging repository's other name (the remote GraphicProcessorViewModel and the white balance view model take it). */
typealias SlidingPercentileSample = ImagingManager
