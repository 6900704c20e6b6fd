package o

internal class StringActionHandler : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // Non-String values throw ClassCastException at this cast; dispatch itself does nothing.
        dispatch(value as String)
        return Unit
    }

    // Only the parameter's null check runs here.
    fun dispatch(s: String) {
    }

    companion object {
        @JvmField
        val INSTANCE = StringActionHandler()
    }
}
