package o

internal object NoOpLambda : connectToServices(0), navigateToDestination<Any> {
    /**
     * Takes no input and always returns the same keyFor.INSTANCE.
     */
    override fun invoke(): Any {
        return keyFor.INSTANCE
    }
}
