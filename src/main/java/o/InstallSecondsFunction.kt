/*
 * Hands back the CorrectionControl given at construction when invoked with a Context; invoke and
 * loadInstallSeconds share the companion counters s and j.
 */
package o

import android.content.Context

internal class InstallSecondsFunction(private val seconds: CorrectionControl)
    : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? {
        // First call: s is 1, so first is 80, the call returns the control with j at 32, and
        // second is 137, odd, so no throw.
        val first = s + 79
        j = first % 128
        val loadInstallSeconds: CorrectionControl? = if (first % 2 == 0) {
            loadInstallSeconds(o1 as Context)
        } else {
            loadInstallSeconds(o1 as Context)
            throw ArithmeticException("/ by zero")
        }
        val second = j + 105
        s = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }

        return loadInstallSeconds
    }

    fun loadInstallSeconds(context: Context): CorrectionControl? {
        s = (j + 9) % 128
        val result = seconds
        j = (s + 71) % 128

        return result
    }

    private companion object {
        // Call counters; their parity picks the branch taken in each method.
        var s = 1
        var j = 0
    }
}
