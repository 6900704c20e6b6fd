/*
 * Both resume methods run through markResumed, which atomically moves _decision from undecided to
 * resumed and then forwards nothing. Only when _decision already holds the dispatch state is o1
 * passed on through the call chain. A second resume after a claimed state throws
 * IllegalStateException.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

class ResumeOnceGuard<T>(storage: CoroutineContext,  settings: checkDeviceLocationSettings<in T>) :
    hasHardwareSingleCmd<T>(storage, settings) {

    /*
     * decision state values:
     *  0 -- undecided
     *  1 -- the result is dispatched to the wrapped continuation
     *  2 -- resumed
     */
    @Volatile
    private var _decision = 0

    // Moves from undecided to resumed; false when the result has to be dispatched instead.
    private fun markResumed(): Boolean {
        // The loop repeats only when the compare-and-set loses a race, for example when the state
        // becomes 1 between the read and the CAS.
        while (true) {
            when (_decision) {
                0 -> if (updater.compareAndSet(this, 0, 2)) return true
                1 -> return false
                else -> error("Already resumed")
            }
        }
    }

    override fun value(o1: Any?) {
        // True means the resumed state was claimed, so only state 1 reaches the call below.
        if (markResumed()) return
        getPanelValue.value(
            closePanels.TargetApi(ServiceStartNotAllowedException),
            setRecordSingleCommand.SuppressLint(o1, ServiceStartNotAllowedException)
        )
    }

    override fun TargetApi(o1: Any?) {
        if (markResumed()) return
        getPanelValue.value(
            closePanels.TargetApi(ServiceStartNotAllowedException),
            setRecordSingleCommand.SuppressLint(o1, ServiceStartNotAllowedException)
        )
    }

    companion object {
        /**
         * The updater binds _decision by name, so renaming that field fails at class
         * initialization.
         */
        @JvmField
        val updater =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceGuard::class.java, "_decision")
    }
}
