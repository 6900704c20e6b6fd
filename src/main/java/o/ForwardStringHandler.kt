package o

internal class ForwardStringHandler : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // A non-String argument throws ClassCastException here, before forward is reached.
        forward(value as String)
        return Unit
    }

    // Only the parameter's null check runs here.
    fun forward(value: String) {
    }

    companion object {
        @JvmField
        val INSTANCE = ForwardStringHandler()
    }
}
