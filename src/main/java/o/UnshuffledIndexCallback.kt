/*
 * Calling this passes the stored index to the stored released function, and moves two counters
 * shared by every instance forward by fixed steps modulo 128. invoke sets stateValue from
 * stateCounter, then advanceState updates stateCounter, calls released, and sets both counters
 * again.
 */
package o

internal class UnshuffledIndexCallback(private val released: Function1<in Int, Unit>, private val index: Int) : connectToServices(0), Function0<Any?> {
    override fun invoke(): Any? {
        val i = stateCounter
        // With the next two lines this computes i + 37, because xor plus twice the and equals the
        // sum. From the initial stateCounter 0 it gives 37, which is odd.
        val i2 = (i or 37) and (i and 37).inv()
        val i3 = -(-((i and 37) shl 1))
        val i4 = (i2 and i3) + (i2 or i3)
        stateValue = i4 % 128
        if (i4 % 2 != 0) {
            advanceState()
            return Unit
        }
        advanceState()
        val result = Unit
        // The even branch always faults with a division by zero.
        val divisor = 0
        val quotient = 30 / divisor
        return result
    }

    fun advanceState() {
        val i = stateValue
        val i2 = ((i and 77) or (i xor 77)) shl 1
        val i3 = -(i xor 77)
        val i5 = (i2 xor i3) + ((i2 and i3) shl 1)
        stateCounter = i5 % 128
        val i6 = i5 % 2
        this.released.invoke(this.index)
        val i7 = stateValue
        val i8 = ((i7 xor 115) or (i7 and 115)) shl 1
        val i9 = -((i7.inv() and 115) or (115.inv() and i7))
        // stateCounter becomes stateValue + 115, and stateValue then becomes that plus 9. So a
        // stateValue of 37 gives 24, then 33, which is odd and returns.
        val i10 = (i8 and i9) + (i8 or i9)
        stateCounter = i10 % 128
        val i11 = i10 % 2
        val i12 = stateCounter
        val i13 = i12 xor 10
        val i14 = i13 + ((i12 and 10) shl 1)
        val i15 = (i14 and -1) + (i14 or -1)
        stateValue = i15 % 128
        if (i15 % 2 != 0) {
            return
        }
        // The even branch always faults on a null array.
        val objArr: Array<Any>? = null
        val length = objArr!!.size
    }

    companion object {
        // Control-flow counters shared by all instances.
        private var stateCounter = 0
        private var stateValue = 1
    }
}
