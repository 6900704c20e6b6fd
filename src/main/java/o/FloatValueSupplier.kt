/*
 * Each call re-reads the wrapped dismissInternal holder through
 * getTotalAllocatableBandwidth.TargetApi instead of caching a Float.
 */
package o

internal class FloatValueSupplier(
    private val paddingAnimation: dismissInternal<Float>
) : connectToServices(0), Function0<Float> {

    override fun invoke(): Float {
        return currentValue()
    }

    fun currentValue(): Float {
        return getTotalAllocatableBandwidth.TargetApi(paddingAnimation)
    }
}
