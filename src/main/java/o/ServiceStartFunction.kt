/*
 * Runs as a three-argument function. A flag argument with only bit 4 of bits 0, 4 and 6 set,
 * together with a color object whose check returns true, leads only to that object's
 * OutcomeReceiver call. Any other input reports a string-resource value and then the tag through
 * two getPreviousIndex calls. The parity of the shared companion counters picks the arguments of
 * the first call and the flag passed to the second. invoke advances the counters before and after
 * delegating to checkServiceStart.
 */
package o

internal class ServiceStartFunction(
    private val tag: String,
    private val value: Int,
) : Function3<measure_3p2s80s, getColor, Int, Unit> {

    fun checkServiceStart(measure: measure_3p2s80s, color: getColor, i: Int) {
        var step = lastCounter + 0x1f
        counter = step % 128
        // The same bit test: i = 16 passes, while i = 17 fails because bit 0 is set.
        if ((i and 0x51) == 16) {
            step = lastCounter + 0x5d
            counter = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = color.`Spatializer$OnSpatializerStateChangedListener`()
                val unused = 54 / 0
            } else {
                skipping = color.`Spatializer$OnSpatializerStateChangedListener`()
            }
            // A true result ends the call right after OutcomeReceiver, so neither getPreviousIndex
            // call happens.
            if (skipping) {
                step = lastCounter + 0x11
                counter = step % 128
                color.OutcomeReceiver()
                step = counter + 23
                lastCounter = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                return
            }
        }
        val text = setSamplerTexId.ServiceStartNotAllowedException(R.string.text_04ef, color)
        step = counter + 0x53
        lastCounter = step % 128
        val flag: Int
        // An odd step sends 3 as the last argument and sets flag to 1. An even step sends 30 and
        // sets flag to 0, and flag then goes to the foreground call.
        if (step % 2 != 0) {
            getPreviousIndex.ServiceStartNotAllowedException(text, null,
                0L, 0, 0L, color, 0, 3)
            flag = 1
        } else {
            getPreviousIndex.ServiceStartNotAllowedException(text, null,
                0L, 0, 0L, color, 0, 30)
            flag = 0
        }
        step = lastCounter + 0x19
        counter = step % 128
        // value and 0xe keeps bits 1 to 3 only: value 0x1f gives 14, and value 1 gives 0.
        getPreviousIndex.ForegroundServiceStartNotAllowedException(tag, null,
            0L, flag, 0L, color, value and 0xe, 30)
        step = lastCounter + 3
        counter = step % 128
    }

    override fun invoke(measure: measure_3p2s80s, color: getColor, s: Int): Unit {
        // Both assignments overwrite lastCounter. From the initial counter of 1 it ends at 40, so
        // checkServiceStart then sets counter to 71.
        var step = counter + 0x6f
        lastCounter = step % 128
        step = counter + 0x27
        lastCounter = step % 128
        checkServiceStart(measure, color, s)
        val result = Unit
        step = lastCounter + 0x25
        counter = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    companion object {
        // Counters whose parity picks branches; some parities throw on purpose.
        private var lastCounter = 0
        private var counter = 1
    }
}
