/*
 * Exposes a Float provider as a Function0, so each invoke calls get anew.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FloatSupplier(
    private val value: ValueProvider<Float>
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return value.get()
    }
}
