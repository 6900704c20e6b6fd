package o

import android.util.Range

/**
 * What CubiformManager hands its LUT renderers (o.AlertController$5): colour, tone, indicator and
 * white balance parameters; a part left null is not applied.
 */
class `AlertController$AlertParams` {

    @JvmField var getRawType: Color? = null
    @JvmField var TypeReference: Tone? = null
    @JvmField var getArrayClass: Indicator? = null
    @JvmField var createSpecializedTypeReference_4: WhiteBalance? = null

    /** Pixel formats the renderer writes. */
    enum class getType { RGBA_8888 }

    /** A renderer's output: the LUT size and its pixel format. */
    class Output(@JvmField val lut: getView, @JvmField val format: getType)

    /** Colour gains (createSpecializedTypeReference red, getType green, getRawType blue), saturation and vibrance. */
    class Color {
        @JvmField var createSpecializedTypeReference = 1f
        @JvmField var getType = 1f
        @JvmField var getRawType = 1f
        @JvmField var getArrayClass = 1f
        @JvmField var TypeReference = 0f
    }

    /**
     * Tone: black, middle and white points (getArrayClass, createSpecializedTypeReference_4, getType_3),
     * set together with getComponentType in the curve-only modes, and the shadow (getRawType) and
     * highlight (TypeReference) boosts.
     */
    class Tone {
        @JvmField var getArrayClass = 0f
        @JvmField var createSpecializedTypeReference_4 = 0.5f
        @JvmField var getType_3 = 1f
        @JvmField var getComponentType = false
        @JvmField var getRawType = 0f
        @JvmField var TypeReference = 0f
    }

    class Indicator(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float)

    /** White balance: temperature in kelvin (getArrayClass) and tint (getRawType). */
    class WhiteBalance {
        @JvmField var getArrayClass = WhiteBalanceRanges.NEUTRAL_TEMPERATURE
        @JvmField var getRawType = 0f
    }

    /** The temperature (TypeReference) and tint (createSpecializedTypeReference) ranges. */
    object WhiteBalanceRanges {
        /** The temperature the picture is left unchanged at. */
        const val NEUTRAL_TEMPERATURE = 5500f
        @JvmField val TypeReference = Range(2800f, 10000f)
        @JvmField val createSpecializedTypeReference = Range(-50f, 50f)
    }

    companion object {
        @JvmStatic fun getRawType(lut: getView, format: getType) = Output(lut, format)
        @JvmStatic fun getArrayClass() = Color()
        @JvmStatic fun createSpecializedTypeReference(@Suppress("UNUSED_PARAMETER") marker: Byte) = Tone()
        @JvmStatic fun TypeReference(first: Float, second: Float, third: Float) = Indicator(first, second, third)
        @JvmStatic fun containsTypeVariable() = WhiteBalance()
        @JvmField val containsTypeVariable = WhiteBalanceRanges
    }
}
