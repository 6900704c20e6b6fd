/*
 * Forwards a transition event to a string callback with the name of the item entryState holds at
 * that moment.
 */
package o

internal class ServiceStateCallback internal constructor(
    private val callback: UnaryFunction<in String, Completion>,
    private val entryState: ValueHolder<Item>
) : ArityLambda(1), UnaryFunction<Any?, Any?> {

    // Passes the name of the current item to the callback.
    fun deliver(transitionEvent: TransitionEvent) {
        Checks.requireParameter(transitionEvent, "")
        callback.invoke(entryState.current().info.name)
    }

    override fun invoke(p1: Any?): Any? {
        // The event is only null-checked and never read, and a non-TransitionEvent argument fails
        // the cast.
        deliver(p1 as TransitionEvent)
        return Completion.INSTANCE
    }
}
