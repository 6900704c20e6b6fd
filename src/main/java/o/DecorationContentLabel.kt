/*
 * Composes one layout node whose only child is container. The node's modifier has MinHeight for
 * both size arguments, and its measure policy is built from an alignment taken from
 * performDestroy. The steps follow a fixed order: open the keyed groups, start the node, then
 * create it through nodeFactory when `AudioTrack$StreamEventCallback`() is true or call read()
 * otherwise. After that it writes the measure policy, local map and key hash, runs the modifier
 * materializer, composes the child and closes everything in reverse.
 */
package o

import androidx.compose.runtime.Applier

internal class DecorationContentLabel(
    private val container: (getColor, Int) -> Unit,
    private val dirty: Int
) : (getColor, Int) -> Unit {
    override fun invoke(composer: getColor, changed: Int) {
        if ((changed and 0xb) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        val boxModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
            MinHeight, MinHeight)
        val contentAlignment = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
        composer.SuppressLint(733328855)
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(contentAlignment, false, composer, 6)
        composer.SuppressLint(-1323940314)
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val modifierUpdate = `getLastWindowIndex$2`(boxModifier)
        val materializer = getPopEnterAnim(-1586257396, true)
        materializer.ForegroundServiceStartNotAllowedException(modifierUpdate)
        val skippableContent = materializer as (Any?, getColor, Int) -> Any?
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(nodeFactory)
        } else {
            composer.read()
        }
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setKeyHash = `access$4300`.SuppressLint.value()
        // The key hash is written only for a node just created or when the hash stored in the slot
        // differs from compositeKeyHash.
        if (composer.`AudioTrack$StreamEventCallback`()
            || composer.RemoteActionCompatParcelizer() != compositeKeyHash
        ) {
            composer.ServiceStartNotAllowedException(compositeKeyHash as Any)
            composer.ServiceStartNotAllowedException(compositeKeyHash as Any, setKeyHash)
        }
        skippableContent.invoke(`AbsSavedState$2`<Any>(composer), composer, 0)
        composer.SuppressLint(2058660585)
        // Bits 22-24 of the dirty handed down from OutlinedDecorationBox hold its content
        // argument's slot, and shifting by 21 moves them to bits 1-3; for example 0x800000 shr 21
        // and 0xe gives 4.
        container.invoke(composer, (dirty shr 21) and 0xe)
        // These four closing calls mirror, in reverse, the three keyed SuppressLint openings and
        // the node begun by write(), so adding or removing one on either side breaks that pairing.
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
    }
}
