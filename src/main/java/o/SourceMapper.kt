/*
 * Pushes the current value of a Float state into a startWakefulService target: invoke calls
 * applyTo, which reads the float through AlignmentMapperContent.readFloat and passes it to
 * getComponentType. Each method writes one shared counter from the other, so the branch parities
 * depend on how many calls came before.
 */
package o

internal class SourceMapper(private val floatState: dismissInternal<Float>) :
    connectToServices(1), Function1<startWakefulService, Unit> {

    fun applyTo(target: startWakefulService) {
        val i = counterA
        val i1 = i and 0x51
        val i2 = (i or 0x51) and i1.inv()
        val i3 = -(-(i1 shl 1))
        // i4 works out to counterA + 81, so on a first call, with counterA at 1, it is 82, which
        // is even, and the second branch reads the float.
        val i4 = ((i2 or i3) shl 1) - (i2 xor i3)
        counterB = i4 % 128
        val value: Float
        if (i4 % 2 != 0) {
            value = AlignmentMapperContent.readFloat(floatState)
            (null as Any?)!!.hashCode()
        } else {
            value = AlignmentMapperContent.readFloat(floatState)
        }
        target.getComponentType(value)
        val i6 = counterB
        val i7 = i6 and 0x11
        val i8 = ((i6 or 0x11) and i7.inv()) + (i7 shl 1)
        counterA = i8 % 128
    }

    override fun invoke(target: startWakefulService): Unit {
        val i = counterA
        val i1 = i and 0x1b
        val i2 = ((i or 0x1b) and i1.inv()) + (i1 shl 1)
        counterB = i2 % 128
        val result: Unit
        if (i2 % 2 != 0) {
            applyTo(target)
            result = Unit
            (null as Array<Any>?)!!.size
        } else {
            applyTo(target)
            result = Unit
        }
        val i7 = counterB
        // After one invoke, counterB holds 82 from applyTo, so counterA becomes (82 + 59) % 128 =
        // 13.
        val i5 = (i7 and 0x3b) + (i7 or 0x3b)
        counterA = i5 % 128
        return result
    }

    private companion object {
        // Counters stepped on every call; some parities take a branch that throws.
        private var counterA = 1
        private var counterB = 0
    }
}
