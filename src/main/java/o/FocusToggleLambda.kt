/*
 * Turns a nullable Boolean callback into a coroutine launch. invoke casts its argument and calls
 * value, which wraps the controller, state and toggle in a FocusSuspendLambda and hands it to
 * setDeviceInfo.ServiceStartNotAllowedException with a main-dispatcher scope.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Receives the toggle value and launches FocusSuspendLambda on the command scope.
public final class FocusToggleLambda(
    private val controller: setHdr10PlusInfoV29,
    private val state: getCorrectedFramePresentationTimeUs,
) : connectToServices(1), Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        // A null argument passes the cast; a non-Boolean one throws ClassCastException.
        value((result as Boolean?))
        return Unit
    }

    public fun value(toggle: Boolean?) {
        // Each call makes a new scope that nothing here keeps or cancels.
        val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
        val lambda = FocusSuspendLambda(controller, state, toggle, null)
        setDeviceInfo.ServiceStartNotAllowedException(
            scope,
            null,
            null,
            lambda as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>,
            3,
        )
    }
}
