/*
 * Adapts a dismissInternal<Float> into a one-argument function. handle turns source into a float
 * through BitrateListContent.readFloat and passes it to getComponentType on the given service.
 * invoke calls handle and returns Unit.
 */
package o

internal class FloatServiceAction(
    private val source: dismissInternal<Float>,
) : connectToServices(1), Function1<startWakefulService?, Any?> {

    companion object {
        // Counters that only decide which branch runs
        private var mask = 1
        private var sequence = 0
    }

    fun handle(service: startWakefulService) {
        // The net effect is sequence + 63.
        val i1 = sequence + 65 - 1 + 0 - 1
        mask = i1 % 128
        service.getComponentType(BitrateListContent.readFloat(source))
        val i5 = mask
        val i6 = i5 and 5
        val i7 = (i5 xor 5 or i6) shl 1
        val i8 = -((i5 or 5) and i6.inv())
        // Reduces to mask + 5, from 2(mask or 5) minus (mask xor 5).
        val i3 = (i7 xor i8) + ((i8 and i7) shl 1)
        sequence = i3 % 128
        if (i3 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun invoke(o1: startWakefulService?): Any? {
        val i = sequence
        val i1 = i and 75
        val i2 = i1 + (i xor 75 or i1)
        mask = i2 % 128
        if (i2 % 2 == 0) {
            handle(o1!!)
            (null as Array<Any>?)!!.size
            return Unit
        }
        // Both paths assert that o1 is non-null, so a null argument throws before handle runs.
        handle(o1!!)
        return Unit
    }
}
