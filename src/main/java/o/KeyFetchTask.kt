package o

internal class KeyFetchTask(
    private val index: KeyIndex,
    private val destination: navigateToDestination<KeyProvider>,
) : connectToServices(0), navigateToDestination<KeyProvider> {
    override fun invoke(): KeyProvider {
        dispatch()
        return KeyProvider
    }

    /**
     * Refreshes the index first, then runs the destination; invoke always yields KeyProvider.
     */
    fun dispatch() {
        index.refresh()
        destination.invoke()
    }
}
