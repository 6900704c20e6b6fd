package o

internal class EndValueFunction1(
    private val callback: onCameraSurfacesReleased<String, keyFor>
) : connectToServices(1), onCameraSurfacesReleased<String, keyFor> {

    override fun invoke(p1: String): keyFor {
        dispatch(p1)
        // Forwards to the wrapped callback, discarding its result and returning keyFor.
        return keyFor
    }

    fun dispatch(value: String) {
        callback.invoke(value)
    }
}
