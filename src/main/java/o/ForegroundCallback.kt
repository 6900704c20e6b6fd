package o

internal object ForegroundCallback : connectToServices(1), Function1<String, Unit> {

    override fun invoke(value: String): Unit {
        report(value = value)
        return Unit
    }

    fun report(value: String) {
        // The value is not used.
    }
}
