/*
 * Same shape as Step4, but the value comes from selector.spatializerListener(): pick makes the
 * call, casts the result to Boolean?, and invoke returns it. Here tick and tock are only stepped;
 * no branch reads them.
 */
package o

internal class SelectVideoTrackStep5(
    private val selector: VideoTrackSelectionModel
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = tick + 117
        tock = i % 128
        val pick = pick()
        val i2 = tock + 21
        tick = i2 % 128
        return pick
    }

    fun pick(): Boolean? {
        val i = tick + 31
        tock = i % 128
        val kF: Any? = selector.spatializerListener().ForegroundServiceStartNotAllowedException()
        val b = kF as Boolean?
        val i2 = tick + 113
        tock = i2 % 128
        return b
    }

    companion object {
        // Counters mirroring the other steps' branch guards.
        private var tick = 0
        private var tock = 1
    }
}
