/*
 * Reads a nullable Boolean from the selector: pick asks selector.listener() for its object and
 * calls ForegroundServiceStartNotAllowedException() on it, and invoke returns that value
 * unchanged. The tick and tock counters live in the companion, so all instances share them, and
 * each call advances both modulo 128.
 */
package o

internal class SelectVideoTrackStep3(
    private val selector: VideoTrackSelectionModel
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = tick + 101
        tock = i % 128
        val b: Boolean?
        if (i % 2 != 0) {
            b = pick()
        } else {
            b = pick()
            (null as Any?)!!.hashCode()
        }
        val i2 = tick + 21
        tock = i2 % 128
        if (i2 % 2 != 0) {
            return b
        }
        val length = (null as Array<Any>?)!!.size
        return b
    }

    fun pick(): Boolean? {
        val i = tock + 33
        tick = i % 128
        val b: Boolean?
        if (i % 2 != 0) {
            val round = selector.listener()
            b = round.ForegroundServiceStartNotAllowedException()
            val length = (null as Array<Any>?)!!.size
        } else {
            b = selector.listener().ForegroundServiceStartNotAllowedException()
        }
        val i2 = tock + 15
        tick = i2 % 128
        return b
    }

    companion object {
        // Counters steering the guarded branches; the guarded paths throw on purpose.
        private var tick = 0
        private var tock = 1
    }
}
