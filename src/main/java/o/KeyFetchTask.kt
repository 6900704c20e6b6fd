/*
 * Invoking this task refreshes the KeyIndex first, then calls the destination and returns
 * KeyProvider.
 */
package o

internal class KeyFetchTask(
    private val index: KeyIndex,
    private val destination: Function0<KeyProvider>,
) : connectToServices(0), Function0<KeyProvider> {
    override fun invoke(): KeyProvider {
        dispatch()
        return KeyProvider
    }

    fun dispatch() {
        // This must come before the destination call below.
        index.refresh()
        destination.invoke()
    }
}
