/*
 * Customizes camera white balance by keeping a 3x3 color transform and RGGB channel gains, and
 * pushing them to the controller through applyColorCorrection. On construction it restores a
 * transform saved in the "wb" shared preferences, or uses a default. It records that transform in
 * settings and applies it with the gains unless the mode is OFF. Temperature changes rescale a
 * base matrix element by element. Switching to OFF copies the gains and transform from settings,
 * saves the transform and applies it. Forced gain updates are throttled to one per 50 ms.
 */
package o

import android.content.Context
import android.hardware.camera2.params.ColorSpaceTransform
import android.hardware.camera2.params.RggbChannelVector
import android.util.Rational
import java.util.Arrays

/**
 * Camera colors - white balance 커스터마이징
 */
class WhiteBalanceHelper(
    context: CameraController,
    mode: WhiteBalanceMode,
    intent: WhiteBalanceGains?) : CameraHelper(context) {

    /**
     * Last gain vector sent to the controller; while it is null, a forced applyGains does nothing.
     */
    private var appliedVector: RggbChannelVector? = null

    /**
     * Time of the last applied correction, used for the 50 ms throttle.
     */
    private var lastUpdateMillis = 0L

    /**
     * Base matrix that setTemperature scales; only setMode replaces it, so repeated temperature
     * calls do not compound.
     */
    private var transform: ColorSpaceTransform = ColorDefaults.DEFAULT_TRANSFORM
    private var colorTransform: ColorSpaceTransform
    private var vector: RggbChannelVector

    init {
        val prefs = context.getContext().getSharedPreferences("wb", Context.MODE_PRIVATE)
        colorTransform = prefs.getString("color_transform", null)?.let {
            // Nine rationals stored as numerator/denominator pairs give 18 ints, the layout
            // saveColorTransform writes.
            val values = IntArray(18)
            // Text written by Arrays.toString looks like "[a, b, ...]"; stripping the brackets and
            // spaces leaves comma-separated ints, and a non-numeric entry throws
            // NumberFormatException.
            it.removeSurrounding("[", "]")
                .replace(" ", "")
                .split(",")
                .forEachIndexed { index, element -> values[index] = element.toInt() }
            ColorSpaceTransform(values)
        } ?: run {
            ColorDefaults.DEFAULT_TRANSFORM
        }
        getSettings().setColorTransform(colorTransform)
        vector = if (intent != null) WhiteBalanceGains.toChannelVector(intent) else ColorDefaults.DEFAULT_GAINS

        if (mode != WhiteBalanceMode.OFF) {
            context.applyColorCorrection(colorTransform, vector)
        }
    }

    fun setForceApply(forceApply: Boolean) {
        val prevMode = getSettings().getWhiteBalanceMode()
        // Only applies while the AUTO mode is active
        if (prevMode != WhiteBalanceMode.AUTO) {
            return
        }
        getSettings().setForceApply(forceApply)
        // Saves the current colorTransform so the next construction restores it.
        saveColorTransform()
        getController().also {
            it.setForceApply(forceApply)
        }
    }

    fun setTemperature(temperature: Float) {
        // Diagonal factors blend a per-column weight toward 1 and the other factors toward 0; at
        // temperature 0, e00 is scaled by 0.3086, kept as 30/100, and at 1 the base matrix is
        // unchanged.
        val warm = 0.3086
        val cool = 0.6094
        val tint = 0.082
        // Calculate new 3x3 Color Transform matrix
        val _e00 = transform.getElement(0, 0)
        val _e10 = transform.getElement(1, 0)
        val _e20 = transform.getElement(2, 0)
        val _e01 = transform.getElement(0, 1)
        val _e11 = transform.getElement(1, 1)
        val _e21 = transform.getElement(2, 1)
        val _e02 = transform.getElement(0, 2)
        val _e12 = transform.getElement(1, 2)
        val _e22 = transform.getElement(2, 2)
        val e00 = multiply(_e00, toRational((1.0 - temperature) * warm + temperature))
        val e10 = multiply(_e10, toRational((1.0 - temperature) * warm))
        val e20 = multiply(_e20, toRational((1.0 - temperature) * warm))
        val e01 = multiply(_e01, toRational((1.0 - temperature) * cool))
        val e11 =
            multiply(_e11, toRational((1.0 - temperature) * cool + temperature))
        val e21 = multiply(_e21, toRational((1.0 - temperature) * cool))
        val e02 = multiply(_e02, toRational((1.0 - temperature) * tint))
        val e12 = multiply(_e12, toRational((1.0 - temperature) * tint))
        val e22 = multiply(_e22, toRational((1.0 - temperature) * tint + temperature))

        // getElement takes column then row, so e00, e10, e20 is row 0, matching the row-major
        // order this constructor expects.
        colorTransform = ColorSpaceTransform(
            arrayOf<Rational>(e00, e10, e20, e01, e11, e21, e02, e12, e22))

        getController().applyColorCorrection(colorTransform, vector)
    }

    private fun saveColorTransform() {
        // copyElements writes the same numerator/denominator pairs in row-major order that init
        // parses back.
        val arr = IntArray(18).apply {
            colorTransform.copyElements(this, 0)
        }
        getController().getContext().getSharedPreferences("wb", Context.MODE_PRIVATE)
            .edit().putString("color_transform", Arrays.toString(arr)).apply()
    }

    private fun setMode(mode: WhiteBalanceMode, intent: WhiteBalanceGains?) {
        getController().setWhiteBalanceMode(mode)
        getSettings().setWhiteBalanceMode(mode)

        // Only OFF matches this set.
        if (mode in setOf(WhiteBalanceMode.OFF)) {
            appliedVector = getSettings().getColorGains()
            transform = getSettings().getColorTransform()

            colorTransform = transform
            saveColorTransform()

            applyGains(false)
        }
    }

    private fun applyGains(forceApply: Boolean) {
        if (forceApply) {
            val now = System.currentTimeMillis()
            // 너무 빠른 주기로는 변경 반영을 하지 않음.
            if (now - lastUpdateMillis < 50) {
                return
            }
            val applied = appliedVector
            // A forced update is skipped when nothing has been applied yet or the gains are
            // unchanged.
            if (applied == null || applied == vector) {
                return
            }
        }
        getController().applyColorCorrection(colorTransform, vector)
        appliedVector = vector
        lastUpdateMillis = System.currentTimeMillis()
    }

    private fun setGains(intent: WhiteBalanceGains, forceApply: Boolean) {
        vector = WhiteBalanceGains.toChannelVector(intent)
        // Always goes through the throttled path, whatever forceApply says.
        applyGains(true)
    }

    companion object {
        private fun multiply(r1: Rational, r2: Rational): Rational {
            val numerator = r1.numerator * r2.numerator
            val denominator = r1.denominator * r2.denominator
            // The terms are multiplied without any reduction step here; for example, 1/1 times
            // 30/100 gives 30/100.
            return Rational(numerator, denominator)
        }

        // 2-digit precision
        private fun toRational(value: Double): Rational {
            // The Int conversion truncates toward zero, so 0.3086 becomes 30/100 and -0.015
            // becomes 0/100.
            return Rational((value * 100).toInt(), 100)
        }

    }

}
