/*
 * Binds a fixed index to a two-argument callback, so it can be called with only the
 * updateAdPlaybackState.
 */
package o

internal class StateDispatchTask(
    private val stopped: onRecordingToFileDescriptorStopped<in Int, in updateAdPlaybackState, Unit>,
    private val index: Int
) : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        dispatch(o1 as updateAdPlaybackState)
        return Unit
    }

    fun dispatch(state: updateAdPlaybackState) {
        // The same index is passed on every call.
        stopped.invoke(index, state)
    }
}
