package o

internal class TrackProvider(private val value: onCameraSurfacesReleased<getTrackOutputProvider, keyFor>) : navigateToDestination<keyFor> {
    /**
     * Each call returns keyFor and discards whatever the wrapped callback returns.
     */
    override operator fun invoke(): keyFor {
        this.notifyPrimary()
        return keyFor
    }

    // Passes the PRIMARY provider to the wrapped callback.
    fun notifyPrimary() {
        this.value.invoke(getTrackOutputProvider.PRIMARY)
    }
}
