/*
 * Draws on a DrawScope using a Long fixed at construction: invoke hands the scope to value, which
 * calls DrawScope.value with that Long, zeroed longs and float, and null. The shared counters read
 * and values decide which flag pair goes along.
 */
package o

import o.served.value
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class TimestampedDispatcher(private val timestamp: Long) : connectToServices(1), Function1<DrawScope, Unit> {

    fun value(forceload: DrawScope) {
        val i3 = read + 105
        values = i3 % 128
        val j = this.timestamp
        // The counter's parity picks the flags passed along
        val i5 = values + 39
        read = i5 % 128
        if (i5 % 2 != 0) {
            DrawScope.value(forceload, j, 0L, 0L, 0.0f, null, 1, 18)
        } else {
            // On the first call read becomes 14 and values becomes 119, so i5 is 158, which is
            // even, and these flags are used.
            DrawScope.value(forceload, j, 0L, 0L, 0.0f, null, 0, 126)
        }
    }

    override fun invoke(forceload: DrawScope): Unit {
        val i = values + 13
        read = i % 128
        if (i % 2 == 0) {
            value(forceload)
            return Unit
        }
        value(forceload)
        val unit = Unit
        (null as Array<Any>?)!!.size
        return unit
    }

    companion object {
        // Branch-selecting counters shared by all instances
        private var read = 0
        private var values = 1
    }
}
