/*
 * Wraps a Float provider as a zero-argument Kotlin function.
 */
package o

import kotlin.jvm.internal.Lambda
import o.Provider as ValueProvider

internal class FloatProvider(
    private val value: ValueProvider<Float>
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        // No caching here: each invoke calls get again.
        return value.get()
    }
}
