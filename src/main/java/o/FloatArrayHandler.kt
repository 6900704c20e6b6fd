package o

internal object FloatArrayHandler : connectToServices(1), onCameraSurfacesReleased<FloatArray, Unit> {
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
