/*
 * Supplies a zoom value holder starting at 0.0f through a no-argument invoke that delegates to
 * zoomRound, and both steps update two shared counters modulo 128.
 */
package o

internal object DefaultZoomProvider : ArityLambda(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val i = state
        val i1 = i xor 0x15
        val i3 = (i and 0x15) shl 1
        // The xor and the shifted and add up to i plus 21, so from state 0 this gives 21, an odd
        // value, and invoke returns zoomRound directly.
        val i4 = (i1 xor i3) + ((i3 and i1) shl 1)
        state2 = i4 % 128
        if (i4 % 2 == 0) {
            val round = zoomRound()
            val i6 = 47 / 0
            return round
        }
        return zoomRound()
    }

    fun zoomRound(): ValueState<Float> {
        val i = state
        state2 = (i + 23) % 128
        val f = 0.0f
        val round = CompositionFactory.create(f, null, 2, null)
        state = (state2 + 28 - 1) % 128
        return round
    }

    // Counters that drive the parity checks on each call.
    private var state: Int = 0
    private var state2: Int = 1

    init {
        val i = state
        val i1 = i and 0x41
        val i3 = i1 - (i xor 0x41 or i1).inv() - 1
        state2 = i3 % 128
        if (i3 % 2 == 0) {
            null!!.hashCode()
        }
    }
}
