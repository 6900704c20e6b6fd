/*
 * Supplies one minus the fraction that WhiteBalanceContent computes from the source, so 0.25
 * becomes 0.75.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FractionSupplier(
    private val source: Source<Float>
) : Lambda<Float>(0), () -> Float {

    override fun invoke(): Float {
        return value()
    }

    // Inverted fraction of the source
    fun value(): Float {
        return 1.0f - WhiteBalanceContent.fraction(source)
    }
}
