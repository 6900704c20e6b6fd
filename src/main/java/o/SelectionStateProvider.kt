/*
 * Answers through invoke whether the wrapped BorderValues has its flag set or has non-empty
 * content, returning value's Boolean as Any. invoke and value pass two companion counters back and
 * forth, so each call on any instance changes the state that the next call sees.
 */
package o

internal class SelectionStateProvider internal constructor(private val box: BorderValues) : ProviderBase(0), ValueSupplier {

    override fun invoke(): Any {
        // Adds 21 to secondaryCounter, so the first call turns 1 into 22.
        val i = secondaryCounter + 22 - 1
        primaryCounter = i % 128
        val i1 = i % 2
        val result = value()
        val i2 = primaryCounter + 107 - 1
        // Equals i2 - 1, so secondaryCounter becomes primaryCounter + 105. After a clear-flag
        // call, 96 gives 201, stored as 73.
        val i3 = i2.inv() + ((i2 and 0.inv()) shl 1)
        secondaryCounter = i3 % 128
        val i4 = i3 % 2
        return result
    }

    // True when the flag is set or the content length is positive.
    fun value(): Boolean {
        val i = primaryCounter
        val i1 = i and 0x15
        val i2 = -(-((i xor 0x15) or i1))
        // Works out to primaryCounter + 0x15, so 22 gives 43.
        val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
        secondaryCounter = i3 % 128
        val flagSet: Boolean
        if (i3 % 2 != 0) {
            flagSet = box.flagState.value()
        } else {
            val set = box.flagState.value()
            val length = (null as Array<Any>?)!!.size
            flagSet = set
        }
        // The length is read only when the flag is clear, and contentRef.current must be a
        // LengthSource or the cast throws ClassCastException.
        var result = true
        if (!flagSet) {
            val i4 = secondaryCounter
            val i5 = i4 and 0x35
            // Works out to secondaryCounter + 0x35, so 43 gives 96.
            val i6 = i5 - ((i4 xor 0x35) or i5).inv() - 1
            primaryCounter = i6 % 128
            val i7 = i6 % 2
            if ((box.contentRef.current as LengthSource).length() <= 0) {
                val i8 = primaryCounter + 37
                secondaryCounter = i8 % 128
                val i9 = i8 % 2
                result = false
            }
        }
        if (result) {
            val i4 = primaryCounter
            val i5 = i4 and 0x37
            val i6 = ((i4 or 0x37) and i5.inv()) + (i5 shl 1)
            secondaryCounter = i6 % 128
            val i7 = i6 % 2
        }
        val i4 = primaryCounter
        val i5 = ((i4 xor 0xd) or (i4 and 0xd)) shl 1
        val i6 = -((i4.inv() and 0xd) or (i4 and 0xd.inv()))
        // Works out to primaryCounter + 0xd, so 96 gives 109.
        val i7 = (i5 and i6) + (i6 or i5)
        secondaryCounter = i7 % 128
        if (i7 % 2 == 0) {
            val i8 = 37 / 0
        }
        return result
    }

    companion object {
        private var secondaryCounter = 1
        private var primaryCounter = 0
    }
}
