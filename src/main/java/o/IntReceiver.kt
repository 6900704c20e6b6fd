/*
 * Casts each value passed to TargetApi to Int and forwards it with the held controller to
 * ExposureValueSupplier.setValue, with parity checks before and after.
 */
package o

class IntReceiver(private val controller: ExposureController) : getCurrentAdIndexInAdGroup<Any?> {
    companion object {
        // Rolling counters; an unexpected parity faults on purpose.
        private var shadowCounter = 0
        private var counter = 1
    }

    override fun TargetApi(newValue: Any?) {
        // With counter at 1, entry is 100, dispatch is 124 and exit is 127, so every check passes
        // and counter ends at 127.
        val entry = counter + 101 - 1 - 1
        shadowCounter = entry % 128
        val received = newValue as Int
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val dispatch = counter + 0x7b
        shadowCounter = dispatch % 128
        ExposureValueSupplier.setValue(controller, received)
        if (dispatch % 2 != 0) {
            throw NullPointerException()
        }
        val exit = shadowCounter + 4 - 1
        counter = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }
}
