/*
 * Lays out one row: a text label taking 0.9 of the row weight beside a padded, bordered box taking
 * 0.1, whose click runs a callback built from the held flag. invoke forwards its three arguments
 * to bindDecoration and returns UnitResult. Every startGroup and startReusableNode is closed in
 * reverse order at the end, so any change must keep that nesting balanced.
 */
package o

internal class TrackSelectionBlock(
    private var flag: MutableFlag<Boolean>
) : ArityLambda(3),
    TriFunction<TextFieldState, ComposerHost, Int, UnitResult> {

    override fun invoke(state: TextFieldState, composer: ComposerHost, index: Int): UnitResult {
        bindDecoration(state, composer, index)
        return UnitResult
    }

    fun bindDecoration(state: TextFieldState, composer: ComposerHost, index: Int) {
        // Nothing changed: let the composer skip this group
        if (index and 81 == 16 && composer.isSkipping()) {
            // Returning here is safe only because no group has been opened yet, so nothing needs
            // closing.
            composer.skipToGroupEnd()
            return
        }
        val arrangement = LayoutArrangement.Presets.start
        val alignment = LayoutAlignment.top()
        // The row fills 0.9 of the available width.
        val rowModifier = WidthModifiers.fillWidth(ContentModifier.Default, 0.9f)
        // Closed by the final endGroup; the group opened next is closed by the one before it.
        composer.startGroup(693286680)
        val measurePolicy = RowPolicies.measurePolicy(alignment, arrangement, composer)
        composer.startGroup(-1323940314)
        val keyHash = CompositionKeys.keyHash(composer)
        val localMap = composer.currentLocalMap()
        val nodeFactory = LayoutNodeHost.Setters.factory
        val content = StateFactory.materialize(rowModifier)
        // Checks the applier before any node is created or reused.
        if (composer.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        // Create or reuse the layout node of the row
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ModifierApplier.update(composer, measurePolicy, LayoutNodeHost.Setters.measurePolicyUpdate)
        ModifierApplier.update(composer, localMap, LayoutNodeHost.Setters.localMapUpdate())
        val keyHashUpdate = LayoutNodeHost.Setters.keyHashUpdate()
        // Only write the key hash when inserting or when it changed
        if (composer.isInserting() || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            // The new key hash is stored and pushed to the node together, so the next pass can
            // compare against it.
            composer.applyUpdate(keyHash, keyHashUpdate)
        }
        content.invoke(SavedStateHolder<LayoutNodeHost>(composer), composer, 0)
        composer.startGroup(2058660585)
        val rowScope: DefaultBoxScope = DefaultBoxScopeInstance
        val title = StringResources.resolve(2132018394, composer)
        Widgets.label(title, rowScope.weighted(ContentModifier.Default, 0.9f, false), 0L, null, null, false, null, null, composer, 0, 252)
        // The box takes the remaining 0.1 weight and is padded by 5 dp.
        val paddedModifier = PaddingModifiers.padded(DefaultBoxScope.weightedDefault(rowScope, ContentModifier.Default, 0.1f), Dimensions.dp(5f))
        val shape = ShapeFactory.create() as Observer

        val childBorder = ContentSpec.layered(paddedModifier, 1.0f, 0.0f, 1.0f, 1.0f, 2.0f, 1L, shape, true, 0L, 0L, 0, 124927)
        // Remembered click handler, recreated when the flag changes
        composer.startGroup(1157296644)
        val changed = composer.changed(flag)
        var remembered = composer.rememberedValue()
        // The EMPTY sentinel means nothing is stored yet, as on the first pass, so the callback is
        // built then too.
        if (changed || remembered === ComposerHost.Sentinels.EMPTY) {
            remembered = TrackSelectionFlagSupplier(flag)
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup()
        val onClick = remembered as Callback
        Widgets.box(NavigationUpdater.withClick(childBorder, false, null, onClick, 7), composer, 0, 0)
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
