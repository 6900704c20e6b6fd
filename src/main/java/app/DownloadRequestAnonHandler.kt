/*
 * Relays download callbacks to the listener that DownloadRequestAnon.getListener returns for the
 * wrapped request, and most handlers forward the same event to it. onResult first calls finish()
 * on the request, then runs the action from getAction, and only then passes the payload to the
 * listener. Companion counters, shared by all handler instances, advance modulo 128 on each
 * callback, and their parity decides whether a handler throws.
 */
package app

class DownloadRequestAnonHandler internal constructor(private var anon: DownloadRequestAnon) : Callback {
    override fun onStarted() {
        stateB = (stateA + 75) % 128
        DownloadRequestAnon.getListener(anon).onStarted()
        stateB = (stateA + 115) % 128
    }

    override fun onCompleted() {
        // If no other callback ran first, stateB is 1, so count is 98, which is even: the listener
        // is notified without an exception, stateA becomes 98 and stateB becomes 207 % 128 = 79.
        val count = stateB + 97
        stateA = count % 128
        if (count % 2 == 0) {
            DownloadRequestAnon.getListener(anon).onCompleted()
        } else {
            DownloadRequestAnon.getListener(anon).onCompleted()
            throw ArithmeticException("/ by zero")
        }
        stateB = (stateA + 109) % 128
    }

    override fun onError(e: Exception?) {
        val count = stateB + 111
        stateA = count % 128
        if (count % 2 == 0) {
            DownloadRequestAnon.getListener(anon).onError(e)
        } else {
            DownloadRequestAnon.getListener(anon).onError(e)
            throw NullPointerException()
        }
        // This line is reached only when count is even, and e must be non-null here or the !!
        // throws.
        e!!.printStackTrace()
        stateA = (stateB + 21) % 128
    }

    override fun onResult(payload: Payload) {
        val count = stateA + 93
        stateB = count % 128
        if (count % 2 == 0) {
            // Both branches call finish() before the action and the listener, so the request is
            // finished before the listener sees the payload.
            anon.finish()
            throw ArithmeticException("/ by zero")
        } else {
            anon.finish()
        }
        stateA = (stateB + 45) % 128
        DownloadRequestAnon.getAction(anon).perform()
        stateB = (stateA + 57) % 128
        DownloadRequestAnon.getListener(anon).onResult(payload)
        stateA = (stateB + 109) % 128
    }

    override fun onUpdated() {
        stateA = (stateB + 81) % 128
        DownloadRequestAnon.getListener(anon).onUpdated()
        stateB = (stateA + 17) % 128
    }

    override fun onReset() {
        stateA = (stateB + 13) % 128
        DownloadRequestAnon.getListener(anon)
        val count = stateB + 23
        stateA = count % 128
        if (count % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Rolling counters; some steps make a callback fail on purpose.
        private var stateA: Int = 0
        private var stateB: Int = 1
    }
}
