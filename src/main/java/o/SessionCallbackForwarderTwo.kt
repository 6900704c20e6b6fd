/*
 * Lets a one-argument function call hand a Period to the wrapped SourceLiveData through TargetApi,
 * and invoke returns UnitResult.INSTANCE. The companion counters, which every instance shares, are
 * updated in turn: invoke sets flag, forward derives stateValue from flag and then sets flag
 * again, and invoke recomputes flag from stateValue.
 */
package o

internal class SessionCallbackForwarderTwo(
    private val source: SourceLiveData<Period>
) : LambdaBase(1), SingleArgFunction<Any?, Any?> {

    fun forward(period: Period?) {
        // Obfuscation counters; their parity guards a deliberate trap
        val i = flag + 79
        stateValue = i % 128
        source.TargetApi(period)
        val i4 = stateValue
        val i2 = ((i4 or 0x45) shl 1) - (i4 xor 0x45)
        flag = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val i = stateValue
        val i1 = ((i xor 0x27) or (i and 0x27)) shl 1
        val i2 = -((i.inv() and 0x27) or (i and 0x27.inv()))
        // Adding the xor and carry terms gives stateValue + 39.
        val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
        flag = i3 % 128
        forward(p1 as Period?)
        val result = UnitResult.INSTANCE
        val i8 = stateValue
        val i9 = i8 and 0x49
        val i10 = -(-(i8 or 0x49))
        // This is stateValue + 73, so 119 gives 192, which becomes 64 after the remainder.
        val i6 = (i9 xor i10) + ((i10 and i9) shl 1)
        flag = i6 % 128
        return result
    }

    companion object {
        private var flag = 0
        private var stateValue = 1
    }
}
