/*
 * Turns the two-argument stopped callback into a one-argument function by fixing its Int argument
 * to value.
 */
package o

internal class StateForwarder(
    private val stopped: onRecordingToFileDescriptorStopped<in Int, in PlaybackState, Unit>,
    private val value: Int
) : connectToServices(1), Function1<Any?, Any?> {
    fun forward(state: PlaybackState) {
        stopped.invoke(value, state)
    }

    override fun invoke(obj: Any?): Any? {
        // A non-PlaybackState argument throws ClassCastException before stopped is called.
        val playbackState = obj as PlaybackState
        forward(playbackState)
        return Unit
    }
}
