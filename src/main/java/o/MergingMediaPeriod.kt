/*
 * Holds a child period behind a counter-checked getter, and groups HTTP status checks with a
 * gimbal event callback contract. The getter and both status checks advance private modulo-128
 * counters and use the counter's parity to pick a branch or throw NullPointerException. Because of
 * this, results depend on earlier calls, and the two status checks share one counter pair.
 */
package o

import okhttp3.Response

abstract class MergingMediaPeriod<T>(private val childPeriod: ChildPeriod) {

    abstract fun getServiceState(): Int

    @JvmName("value")
    fun getValue(): ChildPeriod {
        // Counter bookkeeping; an even step throws
        val i = stateA + 5
        stateB = i % 128
        val period: ChildPeriod
        if (i % 2 == 0) {
            period = childPeriod
            throw NullPointerException()
        } else {
            period = childPeriod
        }
        return period
    }

    object ForwardingTrackSelection {

        /**
         * Both status checks read and write stateC and stateD, so each call shifts the parity the
         * other one sees.
         */
        private var stateC = 1
        private var stateD = 0

        @JvmStatic
        fun isErrorOrRedirect(response: Response): Boolean {
            var i = stateD + 47
            stateC = i % 128
            val code = response.code
            i = stateC + 77
            stateD = i % 128
            var flag = false
            // From the initial counters, i goes 47 then 124, which is even, so the flag is true
            // only for codes 400 through 499; the final sum is then 25 or 137, odd, so nothing is
            // thrown.
            if (i % 2 != 0) {
                flag = 22330 > code
            } else if (code >= 400 && code < 500) {
                i = stateD + 33
                stateC = i % 128
                i = stateC + 111
                stateD = i % 128
                flag = true
            }
            i = stateD + 13
            stateC = i % 128
            if (i % 2 == 0) throw NullPointerException()
            return flag
        }

        @JvmStatic
        fun isServerError(response: Response): Boolean {
            var i = stateC + 35
            stateD = i % 128
            val code = response.code
            i = stateC + 35
            stateD = i % 128
            // Starting from stateC 1 gives 36, so nothing is thrown; the flag then holds only for
            // codes 100 through 199.
            if (i % 2 != 0) throw NullPointerException()
            var flag = true
            if (code >= 100 && code < 200) {
                i = stateC + 43
                stateD = i % 128
            } else {
                flag = false
            }
            i = stateD + 125
            stateC = i % 128
            return flag
        }
    }

    /**
     * Callback contract for gimbal errors, connects, disconnects, search results and integer state
     * changes.
     */
    interface TimeOffsetSampleStream {
        fun onError(message: String, throwable: Throwable)
        fun onGimbalConnected(device: GimbalDevice)
        fun onGimbalDisconnected()
        fun onSearchResultUpdated(results: List<SearchResult>)
        fun onStateChanged(state: Int)
    }

    companion object {
        /**
         * Counters stepped only by getValue.
         */
        private var stateA = 0
        private var stateB = 1
    }
}
