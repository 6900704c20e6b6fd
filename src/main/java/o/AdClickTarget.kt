/*
 * Runnable whose run only recomputes a shared private counter.
 */
package o

import java.lang.Runnable as Task

class AdClickTarget : Task {
    override fun run() {
        // Advances the flow counter by 0x6D.
        val sum = (value xor 0x6D) + (value.and(0x6D).shl(1))
        state = sum.rem(128)
    }

    companion object {
        private var state: Int = 0
        private var value: Int = 1
    }
}
