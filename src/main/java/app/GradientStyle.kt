/*
 * Builds a red-to-green gradient table, plus size, color and stroke constants, all at object
 * initialization. createGradientStops joins four segments made by createStops into 1280 stops
 * (256+256+256+512). Within each segment, createStops places the stops by the square root of the
 * index and colors them with blendColors. The finished table is kept in gradientStops, and a copy
 * of it is handed to FragmentInfo.fromStops to form gradient.
 */
package app

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import kotlin.math.sqrt

object GradientStyle {
    // Unit flag in the upper 32 bits, float bits of the size in the lower 32 bits
    @JvmStatic
    var textSize: Long = PackedUnit.of(
        0x100000000L or
            (java.lang.Float.floatToIntBits(6.0f).toLong() and 0xFFFFFFFFL)
    )
        private set

    init {
        Dimension.of(2.0f)
        Dimension.of(10.0f)
        Dimension.of(1.0f)
    }

    // ARGB color moved into the upper 32 bits
    @JvmStatic
    val whiteOverlayColor: Long = Shader.packedValue(
        UnsignedValue.of(UnsignedValue.of(1090519039L) shl 32)
    )

    @JvmStatic
    val blackOverlayColor: Long = Shader.packedValue(
        UnsignedValue.of(UnsignedValue.of(1073741824L) shl 32)
    )

    @JvmStatic
    val strokeWidth: Float = Dimension.of(2.0f)

    @JvmStatic
    val spacing: Float = Dimension.of(2.0f)

    @JvmStatic
    val gradientStops: Array<Stop<Float, Shader>> = createGradientStops()

    /**
     * This must stay below gradientStops, because object properties initialize in declaration
     * order. The array is copied, so later writes into gradientStops do not reach the stops
     * already passed to FragmentInfo.fromStops.
     */
    @JvmStatic
    var gradient: FragmentInfo = FragmentInfo.fromStops(gradientStops.copyOf())
        private set

    @JvmStatic
    var height: Float = Dimension.of(30.0f)
        private set

    @JvmStatic
    val thickness: Float = Dimension.of(3.0f)

    @JvmStatic
    var level: Int = 0

    init {
        Paint(1).textAlign = Paint.Align.CENTER
        Rect()
        PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * The segments cover offsets 0–0.1, 0.1–0.2, 0.2–0.4 and 0.4–1.0, and are concatenated in that
     * order, so offsets ascend across the whole table. Each segment's end color is repeated as the
     * next segment's start color, so the colors carry on across the boundaries.
     */
    private fun createGradientStops(): Array<Stop<Float, Shader>> {
        val redStart = Color.parseColor("#FFFF0000")
        val orangeEnd = Color.parseColor("#FFFF7621")
        val firstStops = createStops(256, 0.0f, 0.1f, redStart, orangeEnd)
        val orangeStart = Color.parseColor("#FFFF7621")
        val yellowEnd = Color.parseColor("#FFD7D10E")
        val secondStops = createStops(256, 0.1f, 0.2f, orangeStart, yellowEnd)
        val yellowStart = Color.parseColor("#FFD7D10E")
        val limeEnd = Color.parseColor("#FF89D90A")
        val thirdStops = createStops(256, 0.2f, 0.4f, yellowStart, limeEnd)
        val limeStart = Color.parseColor("#FF89D90A")
        val greenEnd = Color.parseColor("#FF00FF5B")
        val fourthStops = createStops(512, 0.4f, 1.0f, limeStart, greenEnd)
        return firstStops + secondStops + thirdStops + fourthStops
    }

    private fun createStops(
        size: Int,
        start: Float,
        end: Float,
        startColor: Int,
        endColor: Int
    ): Array<Stop<Float, Shader>> {
        // These placeholder stops are all overwritten by the loop below.
        val array = Array<Stop<Float, Shader>>(size) {
            val offset = 0.0f
            val zero = Shader.Companion.zero()
            val singleColorShader = Shader.wrap(zero)
            Stop(offset, singleColorShader)
        }

        // Fractions follow the square root of the index
        for (i in 0 until size) {
            // The fraction lies in [0, 1) and never reaches 1, so a segment never emits its own
            // end offset or end color; the next segment supplies them. For example, i=64 with
            // size=256 gives sqrt(0.25)=0.5. Because sqrt flattens, stops crowd toward each
            // segment's end.
            val stopOffset = sqrt(i.toDouble() / size).toFloat()
            val offset = Interpolation.lerp(start, end, stopOffset)
            // The same fraction drives both position and color, so they advance together.
            val stopColor = blendColors(startColor, stopOffset, endColor)
            val shader = Shader.wrap(Shader.packedValue(
                UnsignedValue.of(UnsignedValue.of(stopColor.toLong()) shl 32)
            ))

            array[i] = Stop(offset, shader)
        }

        return array
    }

    /**
     * Each ARGB channel is mixed linearly and truncated by toInt. For example, the green channel
     * from 0x00 to 0x76 (118) at fraction 0.5 gives 59.
     */
    private fun blendColors(startColor: Int, fraction: Float, endColor: Int): Int {
        val m0 = (1.0f - fraction) * android.graphics.Color.alpha(startColor)
        val m1 = fraction * android.graphics.Color.alpha(endColor)
        val r0 = (m0 + m1).toInt()

        val m2 = (1.0f - fraction) * android.graphics.Color.red(startColor)
        val m3 = fraction * android.graphics.Color.red(endColor)
        val r1 = (m2 + m3).toInt()

        val m4 = (1.0f - fraction) * android.graphics.Color.green(startColor)
        val m5 = fraction * android.graphics.Color.green(endColor)
        val r2 = (m4 + m5).toInt()

        val m6 = (1.0f - fraction) * android.graphics.Color.blue(startColor)
        val m7 = fraction * android.graphics.Color.blue(endColor)
        val r3 = (m6 + m7).toInt()

        return android.graphics.Color.argb(r0, r1, r2, r3)
    }
}
