/*
 * Adapts a Kotlin function of one nullable value into an EventCallback. accept forwards each value
 * to the wrapped function and drops its result. Equality and hashing both go through
 * functionDelegate, which returns that same function, so two wrappers around one function object
 * compare equal and hash alike. Each method also advances two companion-object counters by adding
 * a constant and reducing modulo 128.
 */
package o

import kotlin.jvm.internal.FunctionAdapter

internal class ReleasedWrapper(private val released: (Any?) -> Any?) : EventCallback, FunctionAdapter {

    override fun accept(value: Any?) {
        val i = targetApiB
        // Adds 45 to targetApiB. From the initial 0, this sets serviceStartA to 45.
        val i1 = (i xor 0x2d) + ((i and 0x2d) shl 1)
        serviceStartA = i1 % 128
        val i2 = i1 % 2
        released.invoke(value)
        val i3 = serviceStartA
        val i4 = i3 and 0x1d
        val i5 = ((i3 xor 0x1d) or i4) shl 1
        val i6 = -((i3 or 0x1d) and i4.inv())
        // Adds 29 to serviceStartA. Continuing that trace, 45 + 29 = 74 is stored in targetApiB,
        // and since 74 is even the branch below is skipped.
        val i7 = (i5 xor i6) + ((i6 and i5) shl 1)
        targetApiB = i7 % 128
        if (i7 % 2 != 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
    }

    /**
     * Reading this property also moves the shared counters, so every equals or hashCode call that
     * reads it changes them again.
     */
    override val functionDelegate: kotlin.Function<*>
        get() {
            val i = targetApiB
            val i1 = (i and 0x5b.inv()) or (i.inv() and 0x5b)
            val i2 = -(-((i and 0x5b) shl 1))
            val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
            serviceStartA = i3 % 128
            val i4 = i3 % 2
            val delegate: kotlin.Function<*> = released
            val i5 = serviceStartA
            val i6 = i5 and 0x6f
            val i7 = i6 + ((i5 xor 0x6f) or i6)
            targetApiB = i7 % 128
            val i8 = i7 % 2
            return delegate
        }

    override fun equals(other: Any?): Boolean {
        val i = targetApiB
        val i1 = (i and 0xf) + (i or 0xf)
        serviceStartA = i1 % 128
        val i2 = i1 % 2
        var z = false
        if (i2 == 0 && other !is EventCallback) {
            z = true
        } else if (other is EventCallback) {
            val i3 = targetApiB
            val i4 = i3 and 0x71
            val i5 = (i3 xor 0x71) or i4
            val i6 = (i4 xor i5) + ((i5 and i4) shl 1)
            serviceStartA = i6 % 128
            val i7 = i6 % 2
            // Only a FunctionAdapter exposes a delegate that can be compared. Any other
            // EventCallback leaves z false.
            if (other is FunctionAdapter) {
                val i9 = serviceStartA
                val i10 = (i9 and 0xd) + (i9 or 0xd)
                targetApiB = i10 % 128
                val i11 = i10 % 2
                // Compares the wrapped functions with equals, not the wrapper objects themselves.
                z = functionDelegate == other.functionDelegate
                val i12 = serviceStartA
                val i13 = ((i12 or 0x6e) shl 1) - (i12 xor 0x6e)
                val i14 = ((i13 or -1) shl 1) - i13.inv()
                targetApiB = i14 % 128
                val i15 = i14 % 2
                val i16 = targetApiB
                val i17 = i16 xor 0x3d
                val i18 = (i16 and 0x3d) shl 1
                val i19 = ((i17 or i18) shl 1) - (i18 xor i17)
                serviceStartA = i19 % 128
                val i20 = i19 % 2
            }
        }
        val j = targetApiB
        val j1 = j and 0x5d
        val j2 = j1 - ((j xor 0x5d) or j1).inv() - 1
        serviceStartA = j2 % 128
        val j3 = j2 % 2
        return z
    }

    override fun hashCode(): Int {
        val i2 = targetApiB
        val i = (i2 xor 0x73) + ((i2 and 0x73) shl 1)
        serviceStartA = i % 128
        val hashCode: Int
        if (i % 2 == 0) {
            hashCode = functionDelegate.hashCode()
            val zero = 0
            val quotient = 42 / zero
        } else {
            // The hash comes from the delegate, which matches the delegate comparison in equals.
            hashCode = functionDelegate.hashCode()
        }
        val i3 = serviceStartA
        val i4 = ((i3 or 0x4d) shl 1) - (i3 xor 0x4d)
        targetApiB = i4 % 128
        val i6 = i4 % 2
        return hashCode
    }

    /**
     * These counters are shared by every ReleasedWrapper instance. The branch one instance takes
     * therefore depends on calls made on all the others.
     */
    companion object {
        // Counters updated on every call; their parity selects the branches above.
        private var targetApiB = 0
        private var serviceStartA = 1
    }
}
