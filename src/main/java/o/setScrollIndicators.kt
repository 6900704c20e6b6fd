package o

/**
 * The indicator settings that CubiformManager reads into its LUT parameters. Nothing in the program
 * turns the indicator on, so it stays off and its three values stay 0.
 */
object setScrollIndicators {

    private var enabled = false
    private val values = FloatArray(3)

    @JvmStatic
    fun containsTypeVariable(): Boolean = enabled

    @JvmStatic
    fun getType(): Float = values[0]

    @JvmStatic
    fun getRawType(): Float = values[1]

    @JvmStatic
    fun TypeReference(): Float = values[2]
}
