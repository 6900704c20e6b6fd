package o

class ReleaseCallback(
    private var callback: Function1<in Int, Unit>,
    private val argument: Int
) : connectToServices(0), Function0<Any> {

    fun invokeCallback() {
        callback.invoke(argument)
    }

    /**
     * Runs the callback for its effect only and always returns Unit.
     */
    override fun invoke(): Any {
        invokeCallback()
        return Unit
    }
}
