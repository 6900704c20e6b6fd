/*
 * Acts as a two-argument suspend lambda: invoke has create build a fresh instance holding the
 * mode, then runs invokeSuspend once, which refreshes remote data for CONTROLS or SECONDARY while
 * connected and then notifies the host.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

import com.calmezo.remote.RemoteData

/**
 * Suspend lambda that reacts to a new [RemoteMode]: while the remote is connected it
 * refreshes the remote data for the known modes and then updates the host.
 */
internal class RemoteModeObserver(
    private val host: RemoteHost,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create on the new instance; if it is null while connected, mode!! throws.
     */
    private var mode: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown instead of being processed.
        if (result is Result.Failure) {
            throw result.exception
        }
        val mode = this.mode as RemoteMode?
        if (RemoteData.isConnected()) {
            // Other modes skip the refresh but still notify the host.
            when (mode!!) {
                RemoteMode.CONTROLS, RemoteMode.SECONDARY -> RemoteData.refresh()
                else -> {}
            }
            RemoteHost.onRemoteStateChanged(host)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val observer = RemoteModeObserver(host, completion)
        observer.mode = value
        return observer
    }

    override fun invoke(mode: Any?, completion: Any?): Any? =
        invoke(mode as RemoteMode?, completion as Continuation<*>)

    /**
     * Runs the body directly with Unit as its starting result.
     */
    private fun invoke(mode: RemoteMode?, completion: Continuation<*>): Any? =
        (create(mode, completion) as RemoteModeObserver).invokeSuspend(Unit)
}
