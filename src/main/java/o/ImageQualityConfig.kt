/*
 * Immutable bundle of image capture settings, where image quality defaults to 100, ZSL defaults to
 * enabled, and the nullable mode values default to null.
 */
package o

class ImageQualityConfig (
    @JvmField val imageQuality: Int = 100,
    val fakePreCapture: Boolean = false,
    @JvmField val shading: Int? = null,
    @JvmField val aberration: Int? = null,
    @JvmField val colorCorrection: Int? = null,
    @JvmField val hotPixel: Int? = null,
    @JvmField val enableZSL: Boolean = true,
) {
    /**
     * Joins every field into a single name=value string.
     */
    override fun toString(): String {
        val fpcString = "imageQuality=$imageQuality, fakePreCapture=$fakePreCapture " +
                "Shading=$shading, aberration=$aberration, colorCorrection=$colorCorrection, hotPixel=$hotPixel, " +
                "enableZSL=$enableZSL"
        return fpcString
    }
}
