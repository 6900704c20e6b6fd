/*
 * Adapts a three-argument body taking a Host into a ContainerBox content lambda: it emits a column
 * node arranged top and start-aligned, then runs the body inside it with OutlinedTextField as the
 * Host.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ColumnContentLambda(
    private val value: (Host, Composer, Int) -> Unit
) : Lambda<Unit>(3), (ContainerBox, Composer, Int) -> Unit {

    // Emits a column layout node and composes the wrapped content inside it.
    override fun invoke(box: ContainerBox, composer: Composer, changed: Int) {
        val content = value
        // Each start here has a matching close below, in reverse order; unbalanced groups would
        // corrupt the composer's slot table.
        composer.startReplaceableGroup(-483455358)
        val modifier: Modifier = Modifier
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = currentCompositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = AnimationSpec.Constructor
        val skippableUpdate = modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // A fresh node is built from the factory only while inserting; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(composer, measurePolicy, AnimationSpec.SetMeasurePolicy)
        Updater.set(composer, localMap, AnimationSpec.SetResolvedCompositionLocals)
        val setCompositeKeyHash = AnimationSpec.SetCompositeKeyHash
        // The key hash is pushed to the node only on first insert or when it differs from the
        // remembered value, skipping redundant updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        skippableUpdate(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope: Host = OutlinedTextField
        content(scope, composer, 6)
        composer.endReplaceableGroup()
        // This closes the startReusableNode call before the two outer groups close.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
