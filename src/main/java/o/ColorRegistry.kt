/*
 * Builds a three-argument function once during static initialization, configures it with
 * ColorApplier before casting it, and returns that same cached object from every findColorFunction
 * call.
 */
package o

class ColorRegistry {

    companion object {
        @JvmField
        val instance = ColorRegistry()

        private val colorFunction: Function3<setSupportImageTintList, getColor, Int, Unit>

        init {
            val lambda = getPopEnterAnim(1558372582, false)
            lambda.ForegroundServiceStartNotAllowedException(ColorApplier)
            colorFunction = lambda as Function3<setSupportImageTintList, getColor, Int, Unit>
        }

        @JvmStatic
        fun findColorFunction(): Function3<setSupportImageTintList, getColor, Int, Unit> {
            return colorFunction
        }
    }
}
