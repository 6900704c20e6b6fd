/*
 * Wraps one fixed PlaybackState as a no-argument function returning it on every call.
 */
package o

internal class StateSupplier(private val state: PlaybackState) : connectToServices(0), Function0<Any?> {
    fun supplyState(): PlaybackState {
        return state
    }

    override fun invoke(): Any? {
        return supplyState()
    }
}
