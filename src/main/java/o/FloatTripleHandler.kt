package o

internal object FloatTripleHandler : connectToServices(3), recoverTempDocFiles<Float, Float, Float, keyFor> {
    /**
     * Always returns the keyFor object, whatever the three values are.
     */
    override fun invoke(first: Float, second: Float, third: Float): keyFor {
        record(first, second, third)
        return keyFor
    }

    fun record(first: Float, second: Float, third: Float) { }
}
