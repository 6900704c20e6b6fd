/*
 * Exposes the selector's write as a no-argument function: invoke calls advance, which calls write
 * once, and then returns Unit. The companion counters are shared by all instances and updated
 * modulo 128 on every call.
 */
package o

internal class SelectVideoTrackStep1(
    private val selector: VideoTrackSelectionModel
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = tick + 67
        tock = i % 128
        advance()
        val kF = Unit
        val i2 = tick + 7
        tock = i2 % 128
        return kF
    }

    fun advance() {
        // On a first call invoke has set tock to 67, so i is 114 and the even branch runs write.
        val i = tock + 47
        tick = i % 128
        if (i % 2 != 0) {
            selector.write()
            val i3 = 69 / 0
        } else {
            selector.write()
        }
        val i2 = tock + 81
        tick = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        val length = (null as Array<Any>?)!!.size
    }

    companion object {
        // Counters steering the guarded branches; the guarded paths throw on purpose.
        private var tick = 0
        private var tock = 1
    }
}
