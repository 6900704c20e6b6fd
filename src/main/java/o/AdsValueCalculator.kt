/*
 * Acts as a no-argument callback: invoking it clears the shared flag state and reports a pair of
 * size-relative positions built from the float states.
 */
package o

internal class AdsValueCalculator(
    private val callback: Function1<in getMatch<Float, Float>, Unit>,
    private val offset: Float,
    private val activeState: isRound<Boolean>,
    private val xState: isRound<Float>,
    private val sizeState: isRound<Float>,
    private val yState: isRound<Float>,
) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        finish()
        return Unit
    }

    // Clears the flag and reports both offset positions relative to the size.
    fun finish() {
        AdsLoader.EventListener.SuppressLint(activeState, false)
        // Each part is (position + offset) / size; x 40, offset 10, size 200 gives 0.25.
        val first = (AdsLoader.EventListener.value(xState) + offset) / AdsLoader.EventListener.TargetApi(sizeState)
        val second = (AdsLoader.EventListener.SuppressLint(yState) + offset) / AdsLoader.EventListener.TargetApi(sizeState)
        callback.invoke(getMatch(first, second))
    }
}
