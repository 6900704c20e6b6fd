package com.calmezo.activity

import o.Provider
import o.Sink
import o.Transform
import o.Value

interface RemoteActivityViewModel {

    /**
     * Wraps a [Transform] as a [Sink] and hands the wrapped function out through [Provider].
     */
    class SinkAdapter(private val released: Transform<Any?, *>) : Sink<Any?>, Provider<Any?> {

        companion object {
            // Scrambled call counters; the parity of each update picks the path taken.
            private var value = 0
            private var value2: Int = 1
        }

        override fun value(): Value<*> {
            // Starting from value 0, next is 55, which is odd, so the call returns and value
            // becomes 62. An even sum throws instead.
            val next = value + 55
            value2 = next % 128
            val rv = released as Value<*>
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            value = (value2 + 7) % 128
            return rv
        }

        override fun accept(item: Any?) {
            val next = value2 + 11
            value = next % 128
            // The item reaches released before the parity check, so on an odd counter the item has
            // already been passed on when the exception is thrown.
            released(item)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            value2 = (value + 95) % 128
        }

        override fun equals(other: Any?): Boolean {
            value = (value2 + 37) % 128
            var result = true
            if (other !is Sink<*>) {
                result = false
            } else {
                val next = value + 79
                value2 = next % 128
                if (other !is Provider<*>) {
                    // On an even counter a non-Provider is still reported as equal.
                    if (next % 2 != 0) {
                        result = false
                    }
                } else {
                    // Both value() calls advance the shared counters. Equality compares the
                    // wrapped functions that each side hands out.
                    val this_rv = value()
                    val other_rv = other.value()
                    val same = this_rv == other_rv
                    val check = value + 111
                    value2 = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    result = same
                }
            }
            val last = value + 71
            value2 = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun hashCode(): Int {
            value2 = (value + 25) % 128
            // Hashes the same object that equals compares, so the two stay consistent.
            val hash = value().hashCode()
            value = (value2 + 3) % 128
            return hash
        }
    }
}
