/*
 * Posts delayed checks on a Handler: each scheduling method bumps its own per-instance counter,
 * wraps the new count and a callback in a ForegroundServiceStartNotAllowedException object, and
 * posts it to run after 1000 ms. When the callback is invoked with an Int, it compares that Int
 * against a threshold read from the enclosing instance. Once the threshold is reached, it calls
 * into maybeThrowPrepareError. The companion's index pairs are shared by every instance and are
 * rotated modulo 128 on each call, so their values depend on the order of all earlier calls.
 */
package o

import android.os.Handler
import android.os.HandlerThread

// This file shows part 7 of 8 of the maybeFinishPrepare class. It holds the state fields,
// the ServiceStartNotAllowedException companion, and the methods that post delayed
// callbacks through the handler.
abstract class maybeFinishPrepare : onDiscontinuity() {
    private var foregroundCounter = 0
    /**
     * Incremented before each scheduleTypeCheck post, so the first post carries 1, the second 2,
     * and so on.
     */
    private var type = 0
    private val handler: Handler
    /**
     * Incremented before each scheduleCounterCheck post, independently of type.
     */
    private var counter = 0
    private val thread: HandlerThread
    private val handlerRunnable: Runnable
    private val callback: AdjustLinkResolution.AdjustLinkResolutionCallback<Int>
    private var scale = 0f

    companion object ServiceStartNotAllowedException {
        // Shared parity counters; some parities make the methods below throw.
        private var remoteActionIndex = 1
        private var seekableReaderIndex = 0
        private var tickIndex = 1
        private var tickValue = 0
        private var resetIndex = 1
        private var resetState = 0
    }

    final override fun containsTypeVariable() {
        // Every index update reduces modulo 128 to stay within 0..127; for example,
        // seekableReaderIndex 60 gives (60 + 71) % 128 = 3.
        remoteActionIndex = (seekableReaderIndex + 71) % 128
        super.containsTypeVariable()
        value(false)
        val sum = remoteActionIndex + 41
        seekableReaderIndex = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
    }

    protected fun scheduleCounterCheck() {
        counter++
        val obtain = ForegroundServiceStartNotAllowedException(counter, object : connectToServices(1), Function1<Int, Unit> {

            fun onTick(i: Int) {
                tickValue = (tickIndex + 53) % 128
                // this@maybeFinishPrepare refers to the enclosing instance, not the anonymous
                // callback, so the threshold comes from the object that scheduled the check.
                if (i >= maybeFinishPrepare.TargetApi(this@maybeFinishPrepare)) {
                    val sum = tickIndex + 91
                    tickValue = sum % 128
                    maybeThrowPrepareError.ServiceStartNotAllowedException()
                    if (sum % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
                tickValue = (tickIndex + 67) % 128
            }

            override fun invoke(o1: Int): Unit {
                tickIndex = (tickValue + 59) % 128
                onTick(o1)
                tickIndex = (tickValue + 119) % 128
                return Unit
            }
        })
        val sum = seekableReaderIndex + 95
        remoteActionIndex = sum % 128
        if (sum % 2 == 0) {
            // Both branches post the same object with the same one-second delay.
            handler.postDelayed(obtain, 1000L)
            throw ArithmeticException("/ by zero")
        } else {
            handler.postDelayed(obtain, 1000L)
        }
        remoteActionIndex = (seekableReaderIndex + 39) % 128
    }

    private fun scheduleTypeCheck() {
        type = type + 1
        val obtain = ForegroundServiceStartNotAllowedException(type, object : connectToServices(1), Function1<Int, Unit> {

            fun onTick(i: Int) {
                resetIndex = (resetState + 107) % 128
                // The threshold here comes from value rather than TargetApi, so the two checks can
                // fire at different counts.
                if (i >= maybeFinishPrepare.value(this@maybeFinishPrepare)) {
                    val sum = resetIndex + 119
                    resetState = sum % 128
                    maybeThrowPrepareError.getArrayClass()
                    if (sum % 2 != 0) {
                        throw NullPointerException()
                    }
                    resetState = (resetIndex + 11) % 128
                }
                val next = resetIndex + 25
                resetState = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            override fun invoke(o1: Int): Unit {
                resetIndex = (resetState + 65) % 128
                onTick(o1)
                val sum = resetState + 17
                resetIndex = sum % 128
                if (sum % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return Unit
            }
        })
        remoteActionIndex = (seekableReaderIndex + 67) % 128
        // Uses the same 1000 ms delay as scheduleCounterCheck, so both kinds of check run about
        // one second after scheduling.
        handler.postDelayed(obtain, 1000L)
        seekableReaderIndex = (remoteActionIndex + 49) % 128
        val sum = remoteActionIndex + 123
        seekableReaderIndex = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
    }
}
