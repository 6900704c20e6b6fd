/*
 * Adapts a one-argument function call into an update of the wrapped SourceLiveData. invoke casts
 * its argument to Period? and passes it to forward, which calls TargetApi, and then returns
 * UnitResult.INSTANCE. Both methods rewrite two counters held in the companion object, so every
 * instance shares them.
 */
package o

internal class SessionCallbackForwarderOne(
    private val source: SourceLiveData<Period>
) : LambdaBase(1), SingleArgFunction<Any?, Any?> {

    fun forward(period: Period?) {
        // Obfuscation counters; their parity guards deliberate traps
        val i = stateValue
        val i1 = i and 3
        // This works out to stateValue + 3, so the starting value 0 gives 3, which is stored in
        // flag.
        val i2 = ((i or 3) and i1.inv()) - (-(-(i1 shl 1))).inv() - 1
        flag = i2 % 128
        if (i2 % 2 == 0) {
            source.TargetApi(period)
            58 / 0
        } else {
            source.TargetApi(period)
        }
        val i8 = flag
        val i9 = i8 and 5
        val i10 = ((i8 xor 5) or i9) shl 1
        val i11 = -((i8 or 5) and i9.inv())
        // This reduces to flag + 5, so a flag of 3 makes stateValue 8.
        val i6 = ((i10 or i11) shl 1) - (i11 xor i10)
        stateValue = i6 % 128
        if (i6 % 2 == 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    override fun invoke(p1: Any?): Any? {
        val i = stateValue
        val i1 = i or 0x37
        val i2 = i1 shl 1
        val i3 = -((i and 0x37).inv() and i1)
        val i4 = (i2 xor i3) + ((i3 and i2) shl 1)
        flag = i4 % 128
        // A non-null argument that is not a Period throws ClassCastException here, while null
        // passes through.
        forward(p1 as Period?)
        val result = UnitResult.INSTANCE
        val i9 = flag
        val i7 = ((i9 or 0x35) shl 1) - (i9 xor 0x35)
        stateValue = i7 % 128
        if (i7 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    companion object {
        private var flag = 1
        private var stateValue = 0
    }
}
