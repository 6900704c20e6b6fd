/*
 * Builds one EdgeSizes once, alternating standard spacing with zero, and always returns that same
 * instance.
 */
package o

internal object IntrinsicSizes {
    private val size: EdgeSizes

    init {
        val standard = Spacings.standard()
        val zero = Dimension.of(0.0f)
        size = EdgeSizesImpl(standard, zero, standard, zero)
    }

    @JvmStatic
    fun intrinsicSize(): EdgeSizes = size


}
