/*
 * Writes a modifier into a node through two composers: invoke takes the node composer from
 * updater.TargetApi, and applyModifier reads compositeKeyHash and composition locals from the
 * outer composer. It then hands the modifier to getTheme.value and writes the hash only when
 * needed. Unlike WindowIndexListener, the companion modifier skips performOptionsItemSelected
 * entirely.
 */
package o

public class ComposedWindowIndexListener(internal val value: performOptionsMenuClosed) : (`AbsSavedState$2`<`access$4300`>, getColor, Int) -> Unit {
    override fun invoke(updater: `AbsSavedState$2`<`access$4300`>, composer: getColor, changed: Int) {
        applyModifier(updater.TargetApi, composer, changed)
    }

    public fun applyModifier(nodeComposer: getColor, composer: getColor, changed: Int) {
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val modifier = this.value
        // The companion modifier is used as is; any other one gets the composition locals injected first
        val materialized = if (modifier !== performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3) performOptionsItemSelected.ForegroundServiceStartNotAllowedException(composer, androidx.compose.ui.CompositionLocalMapInjectionElement(composer.`MediaParser$InputReader`()).SuppressLint(modifier)) else modifier
        nodeComposer.SuppressLint(509942095)
        getTheme.value(nodeComposer, materialized, `access$4300`.SuppressLint.containsTypeVariable())
        val setCompositeKeyHash = `access$4300`.SuppressLint.value()
        // The hash is written when AudioTrack$StreamEventCallback returns true, or when
        // RemoteActionCompatParcelizer returns a value other than compositeKeyHash, such as 7
        // against a new 9.
        if (nodeComposer.`AudioTrack$StreamEventCallback`() || nodeComposer.RemoteActionCompatParcelizer() != compositeKeyHash) {
            nodeComposer.ServiceStartNotAllowedException(compositeKeyHash as Any)
            nodeComposer.ServiceStartNotAllowedException(compositeKeyHash, setCompositeKeyHash)
        }
        nodeComposer.createSpecializedTypeReference()
    }
}
