/*
 * A base for main-thread dispatchers whose string form is Dispatchers.Main or
 * Dispatchers.Main.immediate when it is the holder's instance, or else class name and hex address.
 */
package core

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher() {


    abstract fun immediate(): MainDispatcherBase?
    override fun toString(): String {
        val result = mainDispatcherName()
        return result ?: "${DebugStrings.simpleClassName(this)}@${DebugStrings.hexAddress(this)}"
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        Parallelism.check(parallelism)
        // The argument is only checked; no limit is applied and the same dispatcher is returned.
        return this
    }

    protected fun mainDispatcherName(): String? {
        val main = MainDispatcherHolder.get()
        if (this === main) return "Dispatchers.Main"
        val immediate = try {
            main.immediate()
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === immediate) return "Dispatchers.Main.immediate"
        return null
    }
}
