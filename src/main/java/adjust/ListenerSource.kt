package adjust

/** A source whose enabled state the remote-control screen's TypeVariableCheck reads. */
interface ListenerSource {
    fun isEnabled(): Boolean
}
