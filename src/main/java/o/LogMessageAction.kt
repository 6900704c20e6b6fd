package o

internal object LogMessageAction : connectToServices(1), Function1<String, Unit> {
    // The message is ignored.
    override fun invoke(p0: String): Unit {
        return Unit
    }
}
