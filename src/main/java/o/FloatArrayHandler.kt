package o

internal object FloatArrayHandler : connectToServices(1), onCameraSurfacesReleased<FloatArray, keyFor> {
    /**
     * Always returns keyFor, after handing the same array to dispatch.
     */
    override fun invoke(values: FloatArray): keyFor {
        dispatch(values)
        return keyFor
    }

    fun dispatch(values: FloatArray) {
    }
}
