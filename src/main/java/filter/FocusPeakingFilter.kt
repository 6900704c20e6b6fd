/*
 * Supplies a focus-peaking shader fragment and the uniforms it reads. loadUniformLocations must
 * run on the linked program first; after that, applyUniforms pushes the current alpha, thresholds
 * and color, but only while the filter is active.
 */
package filter

import android.graphics.Color
import android.opengl.GLES31

class FocusPeakingFilter(private val enabled: Boolean = false) : ShaderFilter() {
    private var alphaLocation: Int = 0
    private var thresholdsLocation: Int = 0
    private var colorLocation: Int = 0

    private var alpha = 1f
    /**
     * Packed color int; applyUniforms splits it into 0–1 floats, so red 133 becomes about 0.52.
     */
    private var color = Color.rgb(133, 253, 49)

    /**
     * Sent with highThreshold as one vec2; no setter changes either value.
     */
    private var lowThreshold = 0.45f
    private var highThreshold = 0.80f

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun setColor(color: Int) {
        this.color = color
    }

    // The string table entry depends on the constructor flag; a missing entry yields empty source.
    override fun getShaderDefinitions(): String = (if (enabled) StringTable.get(19) else StringTable.get(13)) ?: ""

    override fun loadUniformLocations(program: Int, vararg index: Int) {
        alphaLocation = GLES31.glGetUniformLocation(program, "peakingAlpha")
        colorLocation = GLES31.glGetUniformLocation(program, "peakingColor")
        thresholdsLocation = GLES31.glGetUniformLocation(program, "peakingThresholds")
    }

    override fun applyUniforms() {
        if (isActive()) {
            GLES31.glUniform1f(alphaLocation, alpha)
            GLES31.glUniform2f(thresholdsLocation, lowThreshold, highThreshold)
            GLES31.glUniform4f(colorLocation, Color.red(color) / 255.0f, Color.green(color) / 255.0f, Color.blue(color).toFloat() / 255.0f, Color.alpha(color) / 255.0f)
        }
    }

    override fun textureCount(): Int {
        return 0
    }

    override fun getShaderCall(): String {
        // Reassigns centerSample, so the surrounding shader must declare that variable.
        return "\tcenterSample = focusPeaking(centerSample);\r\n"
    }

    override fun release() {
    }

    override fun reset() {
    }

}
