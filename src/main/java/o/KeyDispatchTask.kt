/*
 * Runs as a no-argument callable that refreshes the KeyIndex, then calls the destination once.
 */
package o

internal class KeyDispatchTask(
    private val index: KeyIndex,
    private val destination: Function0<KeyProvider>,
) : connectToServices(0), Function0<KeyProvider> {
    override fun invoke(): KeyProvider {
        dispatch()
        return KeyProvider
    }

    fun dispatch() {
        // The refresh completes before the destination is called.
        index.refresh()
        destination.invoke()
    }
}
