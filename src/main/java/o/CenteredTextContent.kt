/*
 * Holds one shared composable lambda, built once when the object is first loaded: init passes
 * FormatChangeHandler's instance to the object from getPopEnterAnim, then casts and stores that
 * object. content() returns it.
 */
package o

object CenteredTextContent {
    private var value: Int = 1
    private var lambda: Function3<measure_3p2s80s, getColor, Int, Unit>? = null
    private var counter = 0
    init {
        value = 1
        val handler = FormatChangeHandler.INSTANCE
        val anim = getPopEnterAnim(-1419418765, false)
        value = (counter + 59) % 128
        anim.ForegroundServiceStartNotAllowedException(handler)
        lambda = anim as Function3<measure_3p2s80s, getColor, Int, Unit>
        counter = (value + 51) % 128
    }

    /**
     * Returns the object stored by init, the same one on every call.
     */
    @JvmStatic
    fun content(): Function3<measure_3p2s80s, getColor, Int, Unit>? {
        value = (counter + 3) % 128
        return lambda
    }
}
