/*
 * Wraps a CmcdRequest as a no-argument function: dispatch executes the request from
 * CmcdLog.CmcdRequest.value, then calls createSpecializedTypeReference on its actions.
 */
package o

internal class RequestDispatchAction(private val request: CmcdLog.CmcdRequest) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        val entry = opaqueState + 69
        opaqueShadow = entry % 128
        dispatch()
        val result = Unit
        // Even opaqueShadow plus 31 is odd (42 + 31 = 73), so opaqueState stays odd for the next
        // call.
        val exit = opaqueShadow + 31
        opaqueState = exit % 128
        // The parity of the counter decides whether the call fails.
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun dispatch() {
        val entry = opaqueState + 91
        opaqueShadow = entry % 128
        CmcdLog.CmcdRequest.value(request).execute()
        // With an odd opaqueState (it starts at 1), entry is 92 and exit is 42, both even, so
        // neither throw fires and opaqueShadow ends even.
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = opaqueState + 41
        opaqueShadow = exit % 128
        request.actions().createSpecializedTypeReference()
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Counters feeding the parity checks above.
        private var opaqueShadow = 0
        private var opaqueState = 1
    }
}
