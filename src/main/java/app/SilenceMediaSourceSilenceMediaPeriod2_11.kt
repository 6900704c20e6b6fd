/*
 * A zero-argument function object that reads the captured timeline's current value each time it is
 * invoked.
 */
package app

internal class SilenceMediaSourceSilenceMediaPeriod2_11(
    private val timeline: SinglePeriodTimeline
): BaseLambda(
    0), Func0<Int> {

    fun readValue(): Int = timeline.currentValue()

    override fun invoke(): Int {
        return readValue()
    }
}
