/*
 * Delivers a Period to the wrapped SourceLiveData through TargetApi, either directly via forward
 * or through the one-argument invoke, which returns UnitResult.INSTANCE. Each call rewrites flag
 * in the companion object, which every instance shares.
 */
package o

internal class SessionCallbackForwarderThree(
    private val source: SourceLiveData<Period>
) : LambdaBase(1), SingleArgFunction<Any?, Any?> {

    fun forward(period: Period?) {
        // Obfuscation counters; their parity guards a deliberate trap
        val i = stateValue
        // This works out to stateValue + 45, so the starting value 1 gives 46.
        val i1 = ((i or 0x2e) shl 1) - (i xor 0x2e) + 0 - 1
        flag = i1 % 128
        if (i1 % 2 != 0) {
            source.TargetApi(period)
            (null as Array<Any>?)!!.size
            return
        }
        source.TargetApi(period)
    }

    override fun invoke(p1: Any?): Any? {
        val i = stateValue
        val i1 = i and 0x51
        val i2 = (i or 0x51) and i1.inv()
        val i4 = -(-(i1 shl 1))
        // This is stateValue + 81, so the starting value 1 gives 82.
        val i5 = ((i2 or i4) shl 1) - (i2 xor i4)
        flag = i5 % 128
        if (i5 % 2 != 0) {
            forward(p1 as Period?)
            val result = UnitResult.INSTANCE
            79 / 0
            return result
        }
        forward(p1 as Period?)
        return UnitResult.INSTANCE
    }

    companion object {
        private var flag = 0
        private var stateValue = 1
    }
}
