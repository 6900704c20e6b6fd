/*
 * Binds a CmcdSession receiver so that invoke can forward a SubscriptionSelection to that
 * session's onSelectionChanged and return Unit; every instance shares the counters in the
 * companion.
 */
package o

internal class SelectionChangedReference(obj: Any?) : RemoteActivityViewModel(
    1,
    obj,
    CmcdLog.CmcdSession::class.java,
    "onSelectionChanged",
    "onSelectionChanged(Lcom/calmezo/layout/paywall/comparison/SubscriptionSelection;)V",
    0
), Function1<Any?, Any?> {

    fun onSelectionChanged(provider: SubscriptionSelection) {
        val entry = opaqueShadow + 95
        opaqueState = entry % 128
        (receiver as CmcdLog.CmcdSession).onSelectionChanged(provider)
        val exit = opaqueShadow + 53
        opaqueState = exit % 128
        // The parity of the counter decides whether the call fails.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val entry = opaqueState + 5
        opaqueShadow = entry % 128
        // An argument that is not a SubscriptionSelection fails the cast here, after opaqueShadow
        // has already been updated.
        onSelectionChanged(p1 as SubscriptionSelection)
        val result = Unit
        // From opaqueState 1, entry is 6 (even) and opaqueShadow becomes 6, so
        // onSelectionChanged's exit is 59 and the exit below is 41, both odd; opaqueState stays
        // odd and neither check fires.
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = opaqueShadow + 35
        opaqueState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Counters feeding the parity checks above.
        private var opaqueShadow = 0
        private var opaqueState = 1
    }
}
