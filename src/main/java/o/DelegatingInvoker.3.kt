/*
 * Wraps a no-argument callback so that invoking it runs the destination callback given at
 * construction, while each call also rewrites counters kept modulo 128 in a companion object
 * shared by all instances.
 */
package o

import kotlin.jvm.internal.Lambda

internal class DelegatingInvoker(private val destination: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    // Counters whose parity selects the branch taken on each call.
    private companion object {
        var branchState: Int = 1
        var branchSeed: Int = 0
    }

    override fun invoke() {
        // branchSeed is read but never written in this class, so from its initial 0 the steps are
        // 3, 41 and 69, each odd, and the call returns after destination runs.
        val step = branchSeed + 3
        branchState = step % 128
        runDestination()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        branchState = (branchSeed + 23) % 128
    }

    fun runDestination() {
        val step = branchSeed + 41
        branchState = step % 128
        destination.invoke()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = branchSeed + 69
        branchState = next % 128
        if (next % 2 == 0) {
            65 / 0
        }
    }
}
