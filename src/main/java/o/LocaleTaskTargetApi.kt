package o

/**
 * Holds no state; invoke only passes the provider to clearConnections and returns keyFor.INSTANCE.
 */
internal object LocaleTaskTargetApi : connectToServices(1), onCameraSurfacesReleased<getTrackOutputProvider, keyFor> {

    override fun invoke(provider: getTrackOutputProvider): keyFor {
        prepare(provider)
        return keyFor.INSTANCE
    }

    private fun prepare(provider: getTrackOutputProvider) {
        clearConnections.SuppressLint(provider, "")
    }
}
