package o

internal object FloatArrayHandler : connectToServices(1), Function1<FloatArray, Unit> {
    /**
     * Always returns Unit, after handing the same array to dispatch.
     */
    override fun invoke(values: FloatArray): Unit {
        dispatch(values)
        return Unit
    }

    fun dispatch(values: FloatArray) {
    }
}
