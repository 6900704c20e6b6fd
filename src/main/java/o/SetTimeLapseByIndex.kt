/*
 * Converts a numeric argument to Int and forwards it to setTimeLapseByIndex on a
 * CameraControlsHandler receiver, returning Unit. Around the call, both methods rewrite the
 * companion counters with additions modulo 128, and no branch depends on them.
 */
package o

internal class SetTimeLapseByIndex internal constructor(receiver: Any?) :
    RemoteActivityViewModel(1, receiver, CameraControlsHandler::class.java, "setTimeLapseByIndex", "setTimeLapseByIndex(I)V", 0),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val seed = flowSeed
        val step = ((seed or 0x65) shl 1) - (seed xor 0x65)
        flowCounter = step % 128
        setTimeLapseByIndex((p1 as Number).toInt())
        val counter = flowCounter
        val next = ((counter and 0x17.inv()) or (counter.inv() and 0x17)) - ((counter and 0x17) shl 1).inv() - 1
        flowSeed = next % 128
        val unit = Unit
        // flowCounter plus 13 replaces the value stored just above; with flowCounter at 66,
        // flowSeed becomes 79.
        val last = flowCounter + 15 - 1 - 1
        flowSeed = last % 128
        return unit
    }

    fun setTimeLapseByIndex(index: Int) {
        val seed = flowSeed
        val step = (seed xor 0x5f) + ((seed and 0x5f) shl 1)
        flowCounter = step % 128
        (this.receiver as CameraControlsHandler).setTimeLapseByIndex(index)
        val seedAfter = flowSeed
        val sum = (seedAfter xor 0x42) + ((seedAfter and 0x42) shl 1)
        // ~sum + 2 * sum equals sum - 1, so flowCounter ends as flowSeed + 65; the initial seed 1
        // gives 66.
        val next = sum.inv() + ((sum and 0.inv()) shl 1)
        flowCounter = next % 128
    }

    private companion object {
        // Counters driving the obfuscated control flow.
        private var flowCounter = 0
        private var flowSeed = 1
    }
}
