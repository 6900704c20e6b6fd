/*
 * Hands a TimedRecord, together with the current time from TimeSource.now(), to TimedRecord.value
 * and discards its result. invoke and value take turns deriving foregroundState and suppressState
 * from each other, each new value being the other plus a constant, reduced % 128, and the parity
 * of foregroundState decides which invoke branch runs.
 */
package o

internal object LoadKeyFunction : connectToServices(1), Function1<TimedRecord, Unit> {

    private var foregroundState = 1
    private var suppressState = 0

    init {
        val i = foregroundState
        val i1 = ((i xor 0x2b) or (i and 0x2b)) shl 1
        val i2 = -((i.inv() and 0x2b) or (i and 0x2b.inv()))
        val i3 = (i1 and i2) + (i2 or i1)
        suppressState = i3 % 128
    }

    override fun invoke(load: TimedRecord): Unit {
        val i2 = suppressState
        val i3 = i2 and 0x4b
        val i4 = (i2 xor 0x4b) or i3
        val i = (i3 xor i4) + ((i4 and i3) shl 1)
        foregroundState = i % 128
        // From the initial suppressState 44 this is 44 + 75 = 119, odd, so the first call takes
        // this branch.
        if (i % 2 != 0) {
            value(load)
            return Unit
        }
        value(load)
        val unit = Unit
        // Throws NullPointerException on this path
        val nothing: Any? = null
        nothing!!.hashCode()
        return unit
    }

    fun value(load: TimedRecord) {
        val i2 = foregroundState
        val i3 = i2 and 0x4b
        val i4 = (i2 xor 0x4b) or i3
        val i = ((i3 or i4) shl 1) - (i4 xor i3)
        suppressState = i % 128
        val time = TimeSource.now()
        val j3 = suppressState
        val j4 = ((j3 or 0x28) shl 1) - (j3 xor 0x28)
        val j5 = j4.inv() + ((j4 and 0.inv()) shl 1)
        foregroundState = j5 % 128
        TimedRecord.value(load, time, 0L, 0L, 0.0f, null, 0, 126)
        val k9 = foregroundState
        val k10 = k9 and 0x5b
        val k7 = (((k9 xor 0x5b) or k10) shl 1) - (-((k9 or 0x5b) and k10.inv())).inv() - 1
        suppressState = k7 % 128
    }
}
