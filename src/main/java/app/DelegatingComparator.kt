/*
 * Adapts a ValueSelector into a Comparator by handing each pair, nulls included, to
 * ComparatorSupport.compareWith and returning its result unchanged. A nested Runnable forwards its
 * owner, payload and text to DownloadRequestAnon.dispatch. Each keeps static counters in its
 * companion, shared by all instances, that step modulo 128 around the delegated call without
 * changing what compareWith or dispatch receive.
 */
package app

import java.util.Comparator

class DelegatingComparator(selector: ValueSelector) : Comparator<Any?> {
    private val anon: ValueSelector = selector

    override fun compare(obj: Any?, obj2: Any?): Int {
        stateTwo = (stateOne + 113) % 128
        val result: Int = ComparatorSupport.compareWith(anon, obj, obj2)
        stateOne = (stateTwo + 11) % 128
        return result
    }

    class DispatchTask(
        private val owner: DownloadRequestAnon?,
        private val payload: Payload?, private val text: String?
    ) : Runnable {
        override fun run() {
            val count = stateA + 11
            stateB = count % 128
            if (count % 2 != 0) {
                DownloadRequestAnon.dispatch(owner, payload, text)
            } else {
                DownloadRequestAnon.dispatch(owner, payload, text)
                throw NullPointerException()
            }
            stateB = (stateA + 61) % 128
        }

        companion object {
            // Rolling counters; an even step makes run() fail on purpose.
            private var stateA: Int = 0
            private var stateB: Int = 1
        }
    }

    companion object {
        // Rolling counters updated on every comparison.
        private var stateOne: Int = 0
        private var stateTwo: Int = 1
    }
}
