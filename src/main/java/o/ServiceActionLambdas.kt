/*
 * Builds the stop and start actions once, as function values taking setSupportImageTintList,
 * getColor and Int, and hands them out through two static accessors. For each numeric key the init
 * block fetches a holder from getPopEnterAnim, passes it ServiceStopAction or ServiceStartAction
 * through ForegroundServiceStartNotAllowedException, and stores the holder itself cast to the
 * function type. The accessors therefore return the holders, not the action objects. Loading this
 * object first loads both action objects.
 */
package o

object ServiceActionLambdas {
    // Integrity counters: each step stores a value mod 128 and an unexpected parity throws.
    private var counter = 0
    private var auxCounter = 1
    private var serviceStopLambda: Function3<setSupportImageTintList, getColor, Int, Unit>
    private var serviceStartLambda: Function3<setSupportImageTintList, getColor, Int, Unit>

    init {
        val serviceStopAction = ServiceStopAction
        val stopHolder = getPopEnterAnim(-1407130283, false)
        // counter is only read in this object, so it stays 0 and stopStep is 0 + 90 - 1 = 89,
        // which is odd, so the throw below is skipped and the cast holder is stored.
        val stopStep = counter + 90 - 1
        auxCounter = stopStep % 128
        stopHolder.ForegroundServiceStartNotAllowedException(serviceStopAction)
        val stopLambda = stopHolder as Function3<setSupportImageTintList, getColor, Int, Unit>
        if (stopStep % 2 == 0) {
            throw NullPointerException()
        }
        serviceStopLambda = stopLambda
        val serviceStartAction = ServiceStartAction
        val startHolder = getPopEnterAnim(-1563448871, false)
        val startBase = counter
        val startMasked = startBase and 0x53
        auxCounter = (startMasked - ((startBase xor 0x53) or startMasked).inv() - 1) % 128
        startHolder.ForegroundServiceStartNotAllowedException(serviceStartAction)
        serviceStartLambda = startHolder as Function3<setSupportImageTintList, getColor, Int, Unit>
        val tailBase = counter
        val tailMasked = tailBase and 0x27
        val tailShifted = ((tailBase xor 0x27) or tailMasked) shl 1
        val tailNegated = -((tailBase or 0x27) and tailMasked.inv())
        auxCounter = (((tailShifted or tailNegated) shl 1) - (tailNegated xor tailShifted)) % 128
    }

    @JvmStatic
    fun stopActionLambda(): Function3<setSupportImageTintList, getColor, Int, Unit> {
        val base = counter
        // (base and 0x26) + (base or 0x26) equals base + 0x26, so with counter at 0 step is 38 - 1
        // = 37, which is odd, and the stored lambda is returned.
        val step = (base and 0x26) + (base or 0x26) - 1
        auxCounter = step % 128
        val lambda = serviceStopLambda
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lambda
    }

    @JvmStatic
    fun startActionLambda(): Function3<setSupportImageTintList, getColor, Int, Unit> {
        val entry = counter
        val entryMasked = entry and 0x1b
        val entryMixed = (entry xor 0x1b) or entryMasked
        auxCounter = (((entryMasked or entryMixed) shl 1) - (entryMixed xor entryMasked)) % 128
        val lambda = serviceStartLambda
        val exit = counter
        val exitMasked = exit and 1
        val exitMixed = (exit xor 1) or exitMasked
        // exitStep reduces to exit + 1, so counter 0 gives 1, which is odd, and no throw follows.
        val exitStep = (exitMasked and exitMixed) + (exitMixed or exitMasked)
        auxCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return lambda
    }
}
