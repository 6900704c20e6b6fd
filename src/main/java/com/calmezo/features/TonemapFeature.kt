package com.calmezo.features

import androidx.lifecycle.DefaultLifecycleObserver
import com.calmezo.camera.CameraManager
import o.AnyFunction
import kotlin.jvm.internal.FunctionAdapter
import o.GammaCurve
import o.SingleArgFunction
import o.ValueObserver

/**
 * The tone curve of the picture: the camera's native gamma curve, or another curve with shadow
 * and highlight boosts. The curves are drawn by the graphic processor, so they are available only
 * in the recording modes that go through it.
 */
object TonemapFeature : DefaultLifecycleObserver {

    @JvmStatic
    fun initialize() {
        reset()
    }

    @JvmStatic
    fun isEnabled(): Boolean = Record.pipeline().supportsGraphicProcessor()

    /** Back to the native curve without boosts. */
    @JvmStatic
    fun reset() {
        val captureSettings = CameraManager.config.captureSettings
        captureSettings.gammaCurve = 0
        captureSettings.shadowBoost = 0f
        captureSettings.highlightBoost = 0f
    }

    /**
     * The tone map panel's five curve buttons: native, natural, dynamic, flat and log; with 10-bit
     * video the last three give their 10-bit counterparts (hybrid, linear, log v3).
     */
    @JvmStatic
    fun firstGammaCurve(): GammaCurve = GammaCurve.NATIVE

    @JvmStatic
    fun secondGammaCurve(): GammaCurve = GammaCurve.NATURAL

    @JvmStatic
    fun thirdGammaCurve(): GammaCurve = GammaCurve.DYNAMIC

    @JvmStatic
    fun thirdGammaCurveTenBit(): GammaCurve = GammaCurve.HYBRID

    @JvmStatic
    fun fourthGammaCurve(): GammaCurve = GammaCurve.FLAT

    @JvmStatic
    fun fourthGammaCurveTenBit(): GammaCurve = GammaCurve.LINEAR

    @JvmStatic
    fun fifthGammaCurve(): GammaCurve = GammaCurve.LOG

    @JvmStatic
    fun fifthGammaCurveTenBit(): GammaCurve = GammaCurve.LOG_V3

    /** The native curve, which the camera gives without the graphic processor. */
    private const val NATIVE_CURVE = 0

    @JvmStatic
    fun getTonemap(): Int = CameraManager.config.captureSettings.gammaCurve

    @JvmStatic
    fun getDefaultTonemap(): Int = NATIVE_CURVE

    /** The camera gives its native curve unless it reported starting with another one. */
    @JvmStatic
    fun isDefaultTonemapSupported(): Boolean =
        CameraManager.getEvents().value != com.calmezo.camera.CameraEvent.CAMERA_STARTED_WITH_NON_NATIVE_CURVE

    /** The curves are offered in the current mode, so their settings count. */
    @JvmStatic
    fun addContentView(): Boolean = isEnabled()

    /** The tone remap points are at black 0, middle 0.5 and white 1, remapping nothing. */
    @JvmStatic
    fun isTonemapCompatible(): Boolean {
        val points = CameraManager.settings.remapPoints
        return points[0] == 0f && points[1] == 0.5f && points[2] == 1f
    }

    /** The curve is the native one, without another gamma. */
    @JvmStatic
    fun createFullyDrawnExecutor(): Boolean = getTonemap() == NATIVE_CURVE

    /** Nothing of the tone curve differs from the native picture. */
    @JvmStatic
    fun initViewTreeOwners(): Boolean =
        isTonemapCompatible() && createFullyDrawnExecutor() && dispatch(arrayOf<Any?>(), 0, 11, 0) as Boolean

    // The two keys add up to the member: 11 tells whether the shadows and highlights are left
    // unboosted, 4 sets the curve, boosts and remap points back to the native picture.
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            11 -> CameraManager.config.captureSettings.let { it.shadowBoost == 0f && it.highlightBoost == 0f }
            4 -> {
                reset()
                CameraManager.setRemapPoints(0f, 0.5f, 1f)
            }
            else -> null
        }

    /** Adapts a single-argument function to [ValueObserver]; equality and hashing follow the wrapped function. */
    private class ObserverAdapter<T>(private val value: SingleArgFunction<T, Unit>) : ValueObserver<T>, FunctionAdapter {
        /**
         * Equal only to an observer that is also a FunctionAdapter, so two adapters
         * wrapping the same function compare equal.
         */
        override fun equals(other: Any?): Boolean {
            var result = false
            if (other is ValueObserver<*>) {
                if (other is FunctionAdapter) {
                    result = getFunctionDelegate() == other.getFunctionDelegate()
                }
            }
            return result
        }

        /**
         * Hashes the wrapped function so that adapters which compare equal also hash the same.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(other: T) {
            value.invoke(other)
        }

        override fun getFunctionDelegate(): AnyFunction<*> {
            return value
        }
    }
}
