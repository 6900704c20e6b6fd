package app

import kotlinx.coroutines.CoroutineDispatcher
import o.getMedallionSingleCmd

object DefaultDispatcherProvider : DispatcherProvider {
    override fun defaultDispatcher(): CoroutineDispatcher =
        getMedallionSingleCmd.ForegroundServiceStartNotAllowedException()

    override fun unconfinedDispatcher(): CoroutineDispatcher = getMedallionSingleCmd.TargetApi()

    override fun ioDispatcher(): CoroutineDispatcher =
        getMedallionSingleCmd.SuppressLint()

    /**
     * The cast throws ClassCastException if value() returns anything other than a
     * CoroutineDispatcher.
     */
    override fun mainDispatcher(): CoroutineDispatcher = getMedallionSingleCmd.value() as CoroutineDispatcher
}
