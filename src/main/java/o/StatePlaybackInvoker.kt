/*
 * Binds value as the fixed first argument of stopped, so each invoke forwards only a
 * PlaybackState.
 */
package o

internal class StatePlaybackInvoker(
    private val stopped: onRecordingToFileDescriptorStopped<in Int, in PlaybackState, Unit>,
    private val value: Int
) : connectToServices(1), Function1<Any?, Any?> {
    fun invokeStopped(state: PlaybackState) {
        stopped.invoke(value, state)
    }

    override fun invoke(obj: Any?): Any? {
        // The unchecked cast fails with ClassCastException for any other argument type.
        val playbackState = obj as PlaybackState
        invokeStopped(playbackState)
        return Unit
    }
}
