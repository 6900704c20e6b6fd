/*
 * Keeps two color lookup tables, one 16x16x16 and one 64x64x64, each with its own RGBA byte
 * buffer, renderer and observable state. An update is queued on the thread pool as a
 * SmallLutUpdater or LargeLutUpdater. That runnable calls buildParams to gather the current color,
 * tone, indicator and white balance settings, hands them with the table's buffer to its renderer,
 * and then posts a CubeData for that buffer. Each size reuses one buffer across every update, and
 * both renderers are set to RGBA_8888 once, when the manager is built.
 */
package com.calmezo.opengl

import android.content.Context
import androidx.browser.R
import androidx.lifecycle.LifecycleObserver
import com.calmezo.features.ColorBehaviorFeature
import com.calmezo.features.Record
import com.calmezo.features.ToneRemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.utils.thread.ThreadPool
import java.util.concurrent.TimeUnit
import o.`AlertController$5`
import o.`AlertController$AlertParams`
import o.extractStateSet
import o.getView
import o.setScrollIndicators
import o.CameraToneCurve

class CubiformManager(context: Context) : LifecycleObserver {

    companion object {
        /**
         * Renders the small LUT on the thread pool.
         */
        @JvmStatic
        fun scheduleSmallUpdate(manager: CubiformManager) {
            // Queued with a zero delay in milliseconds; the large table goes through
            // scheduleLargeUpdate instead, which passes zero seconds.
            ThreadPool.getType(SmallLutUpdater(manager) as Runnable, 0L, TimeUnit.MILLISECONDS)
        }

        /** Renders the large (high) LUT of the manager on the thread pool. */
        @JvmStatic
        fun updateHighCube(manager: CubiformManager) {
            manager.scheduleLargeUpdate()
        }

        @JvmField
        var isEnabled = true

        /**
         * Dimensions of the 16x16x16 LUT.
         */
        @JvmStatic
        fun smallLutOf(manager: CubiformManager): getView {
            return manager.lutSmall
        }
        /**
         * RGBA bytes of the 16x16x16 LUT.
         */
        @JvmStatic
        fun smallBytesOf(manager: CubiformManager): ByteArray {
            return manager.bytesSmall
        }
        /**
         * Dimensions of the 64x64x64 LUT.
         */
        @JvmStatic
        fun largeLutOf(manager: CubiformManager): getView {
            return manager.lutLarge
        }
        /**
         * RGBA bytes of the 64x64x64 LUT.
         */
        @JvmStatic
        fun largeBytesOf(manager: CubiformManager): ByteArray {
            return manager.bytesLarge
        }

        @JvmStatic
        fun smallPreviewOf(manager: CubiformManager): `AlertController$5` {
            // Returns the renderer built with index 0 in the constructor; largePreviewOf returns
            // the one built with 1.
            return manager.smallPreview
        }
        @JvmStatic
        fun largePreviewOf(manager: CubiformManager): `AlertController$5` {
            return manager.largePreview
        }

        @JvmStatic
        fun checkValue(): Int {
            return 0x1ac8aa xor R.`_ۢۨۚ_3`("\u06e8\u06e0\u06e6")
        }

        /**
         * Collects the current color, tone, indicator and white balance settings into render parameters.
         */
        @JvmStatic
        fun buildParams(): `AlertController$AlertParams` {
            // Every section starts from a freshly created object, so any setting not filled in
            // below keeps whatever default those constructors give.
            val params = `AlertController$AlertParams`()

            val color = `AlertController$AlertParams`.getArrayClass()
            val first = (ColorBehaviorFeature.redSetting.value as Number).toFloat()
            val second = (ColorBehaviorFeature.greenSetting.value as Number).toFloat()
            val third = (ColorBehaviorFeature.blueSetting.value as Number).toFloat()
            color.createSpecializedTypeReference = first
            color.getType = second
            color.getRawType = third
            color.getArrayClass = (ColorBehaviorFeature.saturationSetting.value as Number).toFloat()
            color.TypeReference = (ColorBehaviorFeature.vibranceSetting.value as Number).toFloat()
            params.getRawType = color

            // When the mode is null no branch runs, yet this default tone object is still attached
            // to params below.
            val tone = `AlertController$AlertParams`.createSpecializedTypeReference(0.toByte())
            val curve = ToneRemapFeature.curvePoints().value
            val mode = ToneRemapFeature.curveMode().value
            if (mode != null) {
                // Mode 0 applies the curve and the extra tone values; other modes use the curve only when allowed
                if (mode != 0) {
                    // In non-zero modes getComponentType is set only together with the curve
                    // values, and the shadow and highlight boosts are left unset.
                    if (!CameraToneCurve.getType() && curve != null) {
                        val curveFirst = (curve.first as Number).toFloat()
                        val curveSecond = (curve.second as Number).toFloat()
                        val curveThird = (curve.third as Number).toFloat()
                        tone.getArrayClass = curveFirst
                        tone.createSpecializedTypeReference_4 = curveSecond
                        tone.getType_3 = curveThird
                        tone.getComponentType = true
                    }
                } else {
                    if (curve != null) {
                        val curveFirst = (curve.first as Number).toFloat()
                        val curveSecond = (curve.second as Number).toFloat()
                        val curveThird = (curve.third as Number).toFloat()
                        tone.getArrayClass = curveFirst
                        tone.createSpecializedTypeReference_4 = curveSecond
                        tone.getType_3 = curveThird
                    }
                    tone.getRawType = (ToneRemapFeature.shadowBoost().value as Number).toFloat()
                    tone.TypeReference = (ToneRemapFeature.highlightBoost().value as Number).toFloat()
                }
            }
            params.TypeReference = tone

            // Indicator values are added only when containsTypeVariable reports true; otherwise
            // getArrayClass on params stays as constructed.
            if (setScrollIndicators.containsTypeVariable()) {
                params.getArrayClass = `AlertController$AlertParams`.TypeReference(
                        setScrollIndicators.getType(),
                        setScrollIndicators.getRawType(),
                        setScrollIndicators.TypeReference()
                )
            }

            // White balance is attached only in CUBIFORM mode on a pipeline that supports the
            // graphic processor; in any other case createSpecializedTypeReference_4 stays unset.
            if (WhiteBalanceFeature.getMode() == WhiteBalanceFeature.Mode.CUBIFORM
                    && Record.pipeline().supportsGraphicProcessor()) {
                val whiteBalance = `AlertController$AlertParams`.containsTypeVariable()
                val scalarTemp = WhiteBalanceFeature.temperatureScalar()
                val scalarTint = WhiteBalanceFeature.tintScalar()
                // Scalars map linearly onto the ranges, clamped to their bounds
                val temperatureRange = `AlertController$AlertParams`.containsTypeVariable.TypeReference
                // For example, a range of 2000 to 8000 with scalar 0.5 gives 2000 + 6000 * 0.5 =
                // 5000, while scalar 1.2 gives 9200, which clamp cuts down to 8000.
                whiteBalance.getArrayClass = (temperatureRange.clamp(temperatureRange.lower
                        + (temperatureRange.upper - temperatureRange.lower) * scalarTemp) as Number).toFloat()
                val tintRange = `AlertController$AlertParams`.containsTypeVariable.createSpecializedTypeReference
                // Tint follows the same rule, so a scalar of 0 lands exactly on the lower bound
                // and a scalar of 1 on the upper bound.
                whiteBalance.getRawType = (tintRange.clamp(tintRange.lower
                        + (tintRange.upper - tintRange.lower) * scalarTint) as Number).toFloat()
                params.createSpecializedTypeReference_4 = whiteBalance
            }
            return params
        }
    }

    /**
     * Both tables are cubes; these sizes fix the byte buffer lengths and the renderer output set
     * up below.
     */
    private val lutSmall = getView(16, 16, 16)
    private val lutLarge = getView(64, 64, 64)

    /**
     * The second argument, 0 or 1, is the only difference between the two renderers.
     */
    private val smallPreview = `AlertController$5`(context, 0)
    private val largePreview = `AlertController$5`(context, 1)

    /**
     * Four bytes per entry, one for each RGBA channel: 16 * 16 * 16 = 4096 entries, and shifting
     * left by 2 gives 16384 bytes.
     */
    private val bytesSmall = ByteArray(
            (lutSmall.getType * lutSmall.getArrayClass * lutSmall.createSpecializedTypeReference) shl 2
    )
    /**
     * At 64 per side there are 262144 entries; times 4 that is 1048576 bytes, allocated once and
     * reused for every large update.
     */
    private val bytesLarge = ByteArray(
            (lutLarge.getType * lutLarge.getArrayClass * lutLarge.createSpecializedTypeReference) shl 2
    )

    /**
     * The state of the 16x16x16 LUT.
     */
    @JvmField
    val smallState = extractStateSet<CubeData>(CubeData(bytesSmall, lutSmall))

    /**
     * The state of the 64x64x64 LUT.
     */
    @JvmField
    val largeState = extractStateSet<CubeData>(CubeData(bytesLarge, lutLarge))

    /**
     * Configures both renderers for RGBA_8888 output.
     */
    init {
        smallPreview.getType(`AlertController$AlertParams`.getRawType(
                lutSmall, `AlertController$AlertParams`.getType.RGBA_8888))
        largePreview.getType(`AlertController$AlertParams`.getRawType(
                lutLarge, `AlertController$AlertParams`.getType.RGBA_8888))
    }

    /**
     * Renders the large LUT on the thread pool.
     */
    fun scheduleLargeUpdate() {
        // Unlike the small update, the delay unit here is seconds, though the delay is zero either
        // way.
        val runnable: Runnable = LargeLutUpdater(this)
        ThreadPool.getType(runnable, 0L, TimeUnit.SECONDS)
    }

    /**
     * LUT bytes together with their dimensions.
     */
    class CubeData(
            @JvmField val cubeArray: ByteArray,
            @JvmField val lutSize: getView
    )
}
