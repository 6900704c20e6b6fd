/*
 * Turns an Offset callback into a call to trigger() on the held getReadIndex: invoke passes the
 * Offset's timestamp to value, which fires trigger. Each call also rewrites the static counters
 * read and values, which all instances share.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class TimestampForwarder(private val index: getReadIndex) : connectToServices(1), Function1<Offset, Unit> {

    fun value(j: Long) {
        // The counter's parity picks the branch; the division by zero throws
        val i2 = values + 11
        read = i2 % 128
        if (i2 % 2 == 0) {
            this.index.trigger()
            44 / 0
        } else {
            this.index.trigger()
        }
        read = (values + 93) % 128
    }

    override fun invoke(startactivityfromfragment: Offset): Unit {
        val i = read + 75
        values = i % 128
        if (i % 2 != 0) {
            value(startactivityfromfragment.timestamp)
            (null as Any?)!!.hashCode()
        } else {
            // On the first call read is 1, so i is 76, which is even, and this branch runs.
            value(startactivityfromfragment.timestamp)
        }
        val i3 = read + 11
        values = i3 % 128
        val unit = Unit
        read = (values + 67) % 128
        return unit
    }

    companion object {
        // Branch-selecting counters shared by all instances
        private var read = 1
        private var values = 0
    }
}
