/*
 * Returns the Boolean obtained by calling ForegroundServiceStartNotAllowedException() on the
 * result of selector.getType(); invoke delegates to current and passes its result through. The
 * counters in the companion are shared and stepped modulo 128 on every call.
 */
package o

internal class SelectVideoTrackStep4(
    private val selector: VideoTrackSelectionModel
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = tick + 69
        tock = i % 128
        val current: Boolean?
        if (i % 2 == 0) {
            current = current()
            val i3 = 15 / 0
        } else {
            current = current()
        }
        val i2 = tick + 125
        tock = i2 % 128
        return current
    }

    fun current(): Boolean? {
        val i = tick + 91
        tock = i % 128
        val kF: Any? = selector.getType().ForegroundServiceStartNotAllowedException()
        val i2 = tock + 125
        tick = i2 % 128
        // The cast throws ClassCastException if the call yields a non-null value that is not a
        // Boolean; null passes through.
        val b = kF as Boolean?
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return b
    }

    companion object {
        // Counters steering the guarded branches; the guarded paths throw on purpose.
        private var tick = 0
        private var tock = 1
    }
}
