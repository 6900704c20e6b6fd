/*
 * Adapts a point provider into a function taking a density; the density is ignored and the
 * provider's packed point is returned.
 */
package o

import kotlin.jvm.internal.Lambda

internal class AccessibilityOffsetProvider(private val positionProvider: () -> FloatPoint) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(first: Any?): Any? = FloatPoint.box(offsetOf(first as PixelDensity))

    fun offsetOf(density: PixelDensity): Long = positionProvider.invoke().packed
}
