/*
 * Wraps a ProxyQualityInfoDialogHost receiver as a zero-argument callable. Its invoke opens the
 * host's proxy quality info dialog through the host's static accessor, returns UnitValue and
 * adjusts shared companion counters on the way.
 */
package o

internal class ShowProxyQualityInfoDialogReference(receiver: Any?) :
        FunctionReferenceBase(0, receiver, ProxyQualityInfoDialogHost::class.java, "showProxyQualityInfoDialog", "showProxyQualityInfoDialog()V", 0), NoArgFunction<Any> {

    override fun invoke(): Any {
        val entry = counter + 97
        state = entry % 128
        showInfoDialog()
        val kf = UnitValue
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = state + 69
        counter = exit % 128
        // Unlike the other checks, this one throws on odd values; state is always odd, so exit is
        // even, for example 97 + 69 = 166.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return kf
    }

    fun showInfoDialog() {
        counter = (state + 89) % 128
        ProxyQualityInfoDialogHost.accessShowProxyQualityInfoDialog(receiver as ProxyQualityInfoDialogHost)
        val exit = state + 117
        counter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters that steer the guard branches above; those branches are never taken.
        private var counter = 0;
        private var state = 1;
    }
}
