/*
 * Supplies a clipping shader fragment from ShaderCodes and feeds its threshold and color uniforms.
 * setProgram must run on the linked program before uploadUniforms, which writes the stored values
 * into the looked-up locations on each pass; clippingSnippet adds the line that sends centerSample
 * through clipping. The nested LutSize holds up to three table sizes, derives a dimension count
 * and a volume, and compares by its sizes.
 */
package filter

import android.graphics.Color
import android.opengl.GLES31
import java.io.Serializable

class ClippingFilter : BaseFilter() {

    //@param over threshold for the over segment
    var overThreshold: Float = 0.99f

    //@param under threshold for the under segment
    var underThreshold: Float = 0.01f

    //@param over color (RGB) for the over segment
    private var overColor: Int = Color.rgb(255, 0, 0)

    //@param under color (RGB) for the under segment
    private var underColor: Int = Color.rgb(0, 0, 255)
    private var overThresholdLocation: Int = 0
    private var underThresholdLocation: Int = 0
    private var overColorLocation: Int = 0
    private var underColorLocation: Int = 0

    override fun getSampleCount(): Int {
        return 0
    }

    override fun fetchCode(): String {
        return ShaderCodes.fetch(11)
    }

    /**
     * The ids are ignored. A name the program lacks yields location -1, and GL silently ignores
     * uniform writes to -1.
     */
    override fun setProgram(programId: Int, vararg ids: Int) {
        overThresholdLocation = GLES31.glGetUniformLocation(programId, "clipOverThreshold")
        underThresholdLocation = GLES31.glGetUniformLocation(programId, "clipUnderThreshold")
        overColorLocation = GLES31.glGetUniformLocation(programId, "clipOverColor")
        underColorLocation = GLES31.glGetUniformLocation(programId, "clipUnderColor")
    }

    /**
     * Writes go to the currently bound program. When disabled, nothing is sent, so earlier values
     * stay. Each packed color is split into 0..1 floats; Color.rgb(255, 0, 0) has alpha 255 and
     * becomes (1, 0, 0, 1).
     */
    override fun uploadUniforms() {
        if (isEnabled()) {
            GLES31.glUniform1f(overThresholdLocation, overThreshold)
            GLES31.glUniform1f(underThresholdLocation, underThreshold)
            GLES31.glUniform4f(overColorLocation,
                    Color.red(overColor) / 255f,
                    Color.green(overColor) / 255f,
                    Color.blue(overColor) / 255f,
                    Color.alpha(overColor) / 255f)
            GLES31.glUniform4f(underColorLocation,
                    Color.red(underColor) / 255f,
                    Color.green(underColor) / 255f,
                    Color.blue(underColor) / 255f,
                    Color.alpha(underColor) / 255f)
        }
    }

    override fun onReset() {

    }

    override fun release() {
    }

    override fun clippingSnippet(): String {
        // The line is spliced into generated shader code and ends with a carriage return and line
        // feed.
        return "\tcenterSample = clipping(centerSample);\r\n"
    }

    class LutSize(val x: Int, val y: Int, val z: Int) : Serializable {
        companion object {
            val ZERO = LutSize(0, 0, 0)

            init {
                LutSize(16, 16, 16)
                LutSize(32, 32, 32)
                LutSize(64, 64, 64)
            }
        }
        @JvmField
        var dimension: Int = 0

        // dimension is 3, 2 or 1 when the sizes are filled from x on, else 0
        init {
            // Trace: (16, 16, 0) gives 2 and (0, 0, 0) gives 0; (4, 0, 5) matches no size branch
            // and also falls to 0.
            when {
                x < 0 || y < 0 || z < 0 -> throw IllegalArgumentException("Negative numbers are not accepted.")
                x == 0 && (y != 0 || z != 0) -> throw IllegalArgumentException("X is 0 while Y or Z are not 0.")
                x > 0 && y > 0 && z > 0 -> this.dimension = 3
                x > 0 && y > 0 && z == 0 -> this.dimension = 2
                x > 0 && y == 0 && z == 0 -> this.dimension = 1
                else -> this.dimension = 0
            }
        }

        /**
         * Any zero size makes this 0, so 1D and 2D sizes have volume 0. For 64, 64, 64 it is
         * 262144.
         */
        val volume: Int
            get() = x * y * z

        override fun toString(): String {
            return "LUTSize{$x, $y, $z}"
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other == null || javaClass != other.javaClass -> false
                else -> {
                    other as LutSize
                    x == other.x && y == other.y && z == other.z
                }
            }
        }

        /**
         * Built from the same three fields equals compares, so equal sizes hash alike; (1, 2, 3)
         * gives 1026.
         */
        override fun hashCode(): Int {
            return ((x * 31 + y) * 31 + z)
        }
    }

}
