/*
 * Produces tonemap curves by choosing one of several base curves and handing it, with shadow,
 * highlight and black/mid/white point settings, to native code in the "tonemap" library. Each base
 * curve is built by a native generator, sized by numPoints, the first time it is requested, and is
 * then reused by that instance. EncodedBuffer pairs a ByteBuffer with its MediaCodec.BufferInfo.
 */
package com.calmezo.camera.utils

import android.media.MediaCodec
import java.nio.ByteBuffer
import o.getTintModeForDrawableRes

class TonemapTools(numPoints: Int) {
    /**
     * Each curve is generated at most once per instance, on its first request, so a mode that is
     * never used costs nothing. Kotlin's default lazy is synchronized, so concurrent first calls
     * still produce one array.
     */
    private val dynamicCurve:Lazy<DoubleArray> = lazy { genDynamicCurve(numPoints) }
    private val squareRootCurve:Lazy<DoubleArray> = lazy { genSquareRootCurve(numPoints) }
    private val logV2Curve:Lazy<DoubleArray> = lazy { genLogV2Curve(numPoints) }
    private val flatV2Curve:Lazy<DoubleArray> = lazy { genFlatV2Curve(numPoints) }
    private val linearCurve:Lazy<DoubleArray> = lazy { genLinearCurve(numPoints) }
    private val gammaCurve22:Lazy<DoubleArray> = lazy { genGammaCurve(numPoints, 2.2f) }
    private val gammaCurve24:Lazy<DoubleArray> = lazy { genGammaCurve(numPoints, 2.4f) }
    private val srgbCurve:Lazy<DoubleArray> = lazy { genSRGBCurve(numPoints) }
    private val logV3Curve:Lazy<DoubleArray> = lazy { genLogV3Curve(numPoints) }
    private val flatV3Curve:Lazy<DoubleArray> = lazy { genFlatV3Curve(numPoints) }
    /**
     * For example, gamma 3 returns the 2.4 gamma curve, built on this first call and cached
     * afterwards; gamma 0, 1 or 11 gets the sRGB curve.
     */
    fun tonemapCurve(gamma:Int, shadowBoost:Float, highlightBoost:Float, blackPoint:Float, midPoint:Float, whitePoint:Float):FloatArray {
        // The gamma mode picks the base curve; anything unknown falls back to sRGB
        val curve:DoubleArray = when(gamma) {
            2 -> gammaCurve22.value
            3 -> gammaCurve24.value
            4 -> dynamicCurve.value
            5 -> linearCurve.value
            6 -> flatV2Curve.value
            7 -> logV2Curve.value
            8 -> squareRootCurve.value
            9 -> flatV3Curve.value
            10 -> logV3Curve.value
            else -> srgbCurve.value
        }
        // The linearity argument is always 0 here; callers who need another value must call
        // genTonemapCurve directly.
        return genTonemapCurve(curve, shadowBoost, highlightBoost, 0.0f, blackPoint, midPoint, whitePoint)
    }
    external fun genTonemapCurve(input:DoubleArray, shadowBoost:Float, highlightBoost:Float, linearity:Float, blackPoint:Float, midPoint:Float, whitePoint:Float):FloatArray
    external fun modifyTonemapCurve(input:DoubleArray, shadowBoost:Float, highlightBoost:Float, linearity:Float, blackPoint:Float, midPoint:Float, whitePoint:Float):FloatArray
    private external fun applyShadowAndHighlight(input:DoubleArray, shadowBoost:Float, highlightBoost:Float):DoubleArray
    private external fun applyToneRemap(input:DoubleArray, blackPoint:Float, midPoint:Float, whitePoint:Float, linearity:Float):DoubleArray
    private external fun curve2Tonemap(input:DoubleArray):FloatArray
    private external fun genSquareRootCurve(numPoints:Int):DoubleArray
    private external fun genGammaCurve(numPoints:Int, gamma:Float):DoubleArray
    private external fun genDynamicCurve(numPoints:Int):DoubleArray
    private external fun genLinearCurve(numPoints:Int):DoubleArray
    private external fun genLogV2Curve(numPoints:Int):DoubleArray
    private external fun genSRGBCurve(numPoints:Int):DoubleArray
    private external fun genLogV3Curve(numPoints:Int):DoubleArray
    private external fun genFlatV2Curve(numPoints:Int):DoubleArray
    private external fun genFlatV3Curve(numPoints:Int):DoubleArray
    /**
     * The fields are nullable only because the private no-argument constructor leaves them null;
     * the public constructor always sets both.
     */
    class EncodedBuffer private constructor() {
        @JvmField var data:ByteBuffer? = null
        @JvmField var info:MediaCodec.BufferInfo? = null
        constructor(data:ByteBuffer, info:MediaCodec.BufferInfo) : this() {
            this.data = data
            this.info = info
        }
        companion object {
            @JvmField val helper:getTintModeForDrawableRes = getTintModeForDrawableRes()
        }
    }
    /**
     * The library is loaded in the static initializer of TonemapTools, so it is ready before any
     * external method can run.
     */
    companion object { init { System.loadLibrary("tonemap") } }
}
