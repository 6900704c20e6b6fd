package o

internal class StringCallbackForwarder(
    private val callback: Function1<String, Unit>
) : connectToServices(1), Function1<String, Unit> {

    override fun invoke(p1: String): Unit {
        dispatch(p1)
        // Forwards to the wrapped callback, discarding its result and returning Unit.
        return Unit
    }

    fun dispatch(value: String) {
        callback.invoke(value)
    }
}
