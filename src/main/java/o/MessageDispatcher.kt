/*
 * Turns a one-argument function call into a message sent through the wrapped request: invoke casts
 * its argument to String and passes it, with the request's activity, to TargetApi on the object
 * that ForegroundServiceStartNotAllowedException returns. Companion counters stateA and stateB are
 * advanced modulo 128 around the call, and their parity can make it throw.
 */
package o

import android.app.Activity

internal class MessageDispatcher(private val request: `CmcdLog$CmcdRequest`) : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(message: Any?): Any {
        val next = stateB + 75
        stateA = next % 128
        // The cast throws ClassCastException for anything that is not a String, including null.
        dispatchMessage(message as String)
        val result = Unit
        // Opaque predicate: an even counter throws.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        stateA = (stateB + 103) % 128
        return result
    }


    fun dispatchMessage(message: String) {
        stateA = (stateB + 57) % 128

        val instance = request.ForegroundServiceStartNotAllowedException()
        val next = stateA + 27
        stateB = next % 128

        val activity = request.requireActivity()
        // This check comes before TargetApi, so when it throws, no message is delivered.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        instance.TargetApi(activity as Activity, message)

        val last = stateA + 79
        stateB = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared by every instance, and held in 0..127 because each write is reduced modulo 128.
         */
        private var stateA: Int = 1
        private var stateB: Int = 0
    }
}
