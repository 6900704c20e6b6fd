/*
 * Handles connection events. On connect, it passes the connection's id and the view's context to
 * the actions object. It then finds the stored connection with that id, clears its error, marks it
 * CONNECTING and notifies the controller. On open, it only forwards the id. Each step advances two
 * counters shared by all instances modulo 128, and the parity of the sum decides whether a
 * NullPointerException is thrown, so results depend on earlier calls.
 */
package o

import android.content.Context

class EventDispatcherLambda4Target (
    private val callback: ConnectionActions,
    private val lock: ConnectionView,
    private val next: ConnectionController
) : ConnectionStore.Listener {

    companion object{

        // Opaque counters; the parity of each update decides which branch is taken below.
        private var state: Int = 1
        private var counter: Int = 0

    }

    override fun onConnect(listener: Connection) {
        // Starting from counter 0, first is 33, so state becomes 33 and this odd sum passes;
        // second is then 96 and also passes.
        val first = counter + 33
        state = first % 128
        val s = listener.getId()
        if (first % 2 == 0) {
            throw NullPointerException()
        }

        val second = state + 63
        counter = second % 128
        val context: Context = lock.context
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        callback.connect(context, s)

        val store = next.getStore()
        val third = counter + 45
        state = third % 128
        val iterator = store.getConnections().iterator()
        if (third % 2 == 0) {
            throw NullPointerException()
        }

        // Find the connection whose id matches the one being connected.
        var match: Connection? = null
        // Stops at the first matching id; if none matches, match stays null and the status update
        // and notification are skipped.
        while (true) {
            if (!iterator.hasNext()) {
                state = (counter + 115) % 128
                break
            }
            state = (counter + 105) % 128
            val candidate = iterator.next()
            val candidateId = candidate.getId()
            counter = (state + 21) % 128
            if (candidateId == s) {
                state = (counter + 121) % 128
                match = candidate
                break
            }
        }

        if (match != null) {
            val fourth = counter + 77
            state = fourth % 128
            match.setError(null)
            match.setState(Connection.State.CONNECTING)
            if (fourth % 2 == 0) {
                throw NullPointerException()
            }
            val fifth = counter + 21
            state = fifth % 128
            next.onConnecting(s)
            if (fifth % 2 == 0) {
                throw NullPointerException()
            }
        }

        val last = counter + 71
        state = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onOpen(listener: Connection) {
        // Builds on state, the value left by earlier onConnect steps.
        val step = state + 95
        counter = step % 128
        callback.open(listener.getId())
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
