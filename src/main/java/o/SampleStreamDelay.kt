/*
 * Handles an Offset, reading a Long from it that value ignores; invokes destination only when
 * started is true, then always passes round and false to SampleStreamImpl.value.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class SampleStreamDelay(
    private val started: Boolean,
    private val destination: Function0<Unit>,
    private val round: isRound<Boolean>
) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        value((result as Offset).ForegroundServiceStartNotAllowedException)
        return Unit
    }

    fun value(l: Long) {
        if (started) destination.invoke()
        `SingleSampleMediaPeriod$SampleStreamImpl`.value(round, false)
    }
}
