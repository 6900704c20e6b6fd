/*
 * Exposes the selector's refresh as a no-argument function returning Unit: invoke delegates to
 * advance, which calls refresh once. Each call moves the shared companion counters forward modulo
 * 128.
 */
package o

internal class SelectVideoTrackStep2(
    private val selector: VideoTrackSelectionModel
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = tick + 13
        tock = i % 128
        val kF: Any?
        if (i % 2 == 0) {
            advance()
            kF = Unit
            val length = (null as Array<Any>?)!!.size
        } else {
            advance()
            kF = Unit
        }
        val i2 = tock + 9
        tick = i2 % 128
        // On a first call advance leaves tock at 113, so i2 is 122 and the even test returns Unit.
        if (i2 % 2 == 0) {
            return kF
        }
        val i3 = 18 / 0
        return kF
    }

    fun advance() {
        val i = tick + 113
        tock = i % 128
        selector.refresh()
        val i2 = tock + 125
        tick = i2 % 128
    }

    companion object {
        // Counters steering the guarded branches; the guarded paths throw on purpose.
        private var tick = 0
        private var tock = 1
    }
}
