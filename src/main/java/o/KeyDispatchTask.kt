package o

internal class KeyDispatchTask(
    private val index: KeyIndex,
    private val destination: navigateToDestination<KeyProvider>,
) : connectToServices(0), navigateToDestination<KeyProvider> {
    override fun invoke(): KeyProvider {
        dispatch()
        return KeyProvider
    }

    /**
     * The destination runs only after the index refresh; invoke always returns KeyProvider.
     */
    fun dispatch() {
        index.refresh()
        destination.invoke()
    }
}
