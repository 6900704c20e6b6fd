package o

internal object NoOpLambda : connectToServices(0), Function0<Any> {
    /**
     * Takes no input and always returns the same Unit.
     */
    override fun invoke(): Any {
        return Unit
    }
}
