package o

/** Wraps a function as an [EventObserver]; two wrappers are equal when their wrapped functions are. */
internal class ForwardingAction(private val action: UnaryAction<Any?, Unit>) : EventObserver, ActionAdapter {
    override val actionClass: Action<*>
        get() = action as Action<*>

    override fun onEvent(event: Any?) {
        action.invoke(event)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both observer and adapter can match; their wrapped actions then
        // decide equality.
        if (other !is EventObserver || other !is ActionAdapter) {
            return false
        }
        return actionClass == other.actionClass
    }

    override fun hashCode(): Int = actionClass.hashCode()
}
