package o

internal class RequestRefreshAction(private val request: CmcdLog.CmcdRequest) : connectToServices(0), Function0<Any?> {

    fun refresh() {
        val entry = opaqueShadow + 73
        opaqueState = entry % 128
        request.actions().refresh()
        val exit = opaqueShadow + 53
        opaqueState = exit % 128
    }

    override fun invoke(): Any? {
        val entry = opaqueState + 105
        opaqueShadow = entry % 128
        // The refresh runs before the parity test, so the request is refreshed even when the call
        // then throws. First call: 1 + 105 = 106, which is even.
        refresh()
        val result = Unit
        // The parity of the counter decides whether the call fails.
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Counters feeding the parity check above.
        private var opaqueState = 1
        private var opaqueShadow = 0
    }
}
