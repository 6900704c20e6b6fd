package o

/**
 * Holds no state; invoke only passes the provider to clearConnections and returns Unit.
 */
internal object LocaleTaskTargetApi : connectToServices(1), Function1<getTrackOutputProvider, Unit> {

    override fun invoke(provider: getTrackOutputProvider): Unit {
        prepare(provider)
        return Unit
    }

    private fun prepare(provider: getTrackOutputProvider) {
        clearConnections.SuppressLint(provider, "")
    }
}
