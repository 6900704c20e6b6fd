package app

import androidx.compose.ui.unit.Dp

@kotlin.jvm.JvmInline
value class DpSize(
    val value: Long
) {

    /**
     * The width part, taken from the upper 32 bits.
     */
    val width: Dp
        get() {
            check(value != unspecified) { "DpSize is unspecified" }
            return Dp(
                java.lang.Float.intBitsToFloat(
                    (value shr 32).toInt()
                )
            )
        }

    /**
     * The height part, taken from the lower 32 bits.
     */
    val height: Dp
        get() {
            check(value != unspecified) { "DpSize is unspecified" }
            return Dp(
                java.lang.Float.intBitsToFloat(
                    (value and 0xFFFFFFFF).toInt()
                )
            )
        }

    /**
     * Returns a DpSize with width and height multiplied by 0.08.
     */
    fun scaled(): DpSize {
        val scaledWidth = Dp(width.value * 0.08f)
        val scaledHeight = Dp(height.value * 0.08f)
        val packedWidth = java.lang.Float.floatToIntBits(scaledWidth.value).toLong()
        return DpSize(java.lang.Float.floatToIntBits(scaledHeight.value).toLong() and 0xffffffffL or (packedWidth shl 32))
    }

    companion object {
        private val zero: Long =
            (java.lang.Float.floatToIntBits(Dp(0.0f).value).toLong() shl 32) or
                (java.lang.Float.floatToIntBits(Dp(0.0f).value).toLong() and 0xffffffffL)
        private val unspecified: Long =
            (java.lang.Float.floatToIntBits(Dp.Unspecified.value).toLong() shl 32) or
                (java.lang.Float.floatToIntBits(Dp.Unspecified.value).toLong() and 0xffffffffL)

        /**
         * A DpSize of 0.dp
         */
        val zeroPacked: Long
            get() = zero

        /**
         * A DpSize that the width and height is unspecified
         */
        val unspecifiedPacked: Long
            get() = unspecified
    }

    override fun toString(): String =
        if (value != unspecifiedPacked) {
            "$width$height"
        } else {
            "DpSize.Unspecified"
        }
}
