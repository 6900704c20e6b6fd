package o

internal object FloatTripleHandler : connectToServices(3), Function3<Float, Float, Float, Unit> {
    /**
     * Always returns the Unit object, whatever the three values are.
     */
    override fun invoke(first: Float, second: Float, third: Float): Unit {
        record(first, second, third)
        return Unit
    }

    fun record(first: Float, second: Float, third: Float) { }
}
