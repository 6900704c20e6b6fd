/*
 * Puts a modifier on a node: invoke takes the node composer from updater.TargetApi, and
 * applyModifier reads compositeKeyHash from the outer composer. It then passes the modifier
 * through performOptionsItemSelected without injecting composition locals, hands the result to
 * getTheme.value, and writes the hash only when needed.
 */
package o

public class WindowIndexListener(internal val value: performOptionsMenuClosed) : (`AbsSavedState$2`<`access$4300`>, getColor, Int) -> Unit {
    override fun invoke(updater: `AbsSavedState$2`<`access$4300`>, composer: getColor, changed: Int) {
        applyModifier(updater.TargetApi, composer, changed)
    }

    public fun applyModifier(nodeComposer: getColor, composer: getColor, changed: Int) {
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val materialized = performOptionsItemSelected.ForegroundServiceStartNotAllowedException(composer, this.value)
        nodeComposer.SuppressLint(509942095)
        getTheme.value(nodeComposer, materialized, `access$4300`.SuppressLint.containsTypeVariable())
        val setCompositeKeyHash = `access$4300`.SuppressLint.value()
        // The hash goes in when AudioTrack$StreamEventCallback is true or
        // RemoteActionCompatParcelizer returns another value.
        if (nodeComposer.`AudioTrack$StreamEventCallback`() || nodeComposer.RemoteActionCompatParcelizer() != compositeKeyHash) {
            nodeComposer.ServiceStartNotAllowedException(compositeKeyHash as Any)
            nodeComposer.ServiceStartNotAllowedException(compositeKeyHash, setCompositeKeyHash)
        }
        nodeComposer.createSpecializedTypeReference()
    }
}
