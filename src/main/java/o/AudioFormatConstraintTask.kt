/*
 * Renders one list entry as a column node holding an item row and a thin divider beneath it. The
 * entry's label comes from labels at the given index, and the row is marked selected when that
 * label equals the value of selectedLabel. The click handlers are cached in the composer, so they
 * are rebuilt only when their inputs change. Every group and node opened here is closed in reverse
 * order before returning, and the composer needs that order to stay balanced.
 */
package o

/**
 * Holds the lists, callbacks and flags the row needs, so that invoke can be called once for each
 * index with only the scope, index, composer and change bits.
 */
class AudioFormatConstraintTask(
    private val labels: List<String>,
    private val items: List<*>,
    private val selectedLabel: ZeroArgFunction<*>,
    private val config: ItemConfig,
    private val onSelect: TwoArgFunction<*, *, *>,
    private val flags: Int,
    private val onAction: TwoArgFunction<*, *, *>,
    private val firstRowCallback: TwoArgFunction<*, *, *>,
    private val secondRowCallback: TwoArgFunction<*, *, *>,
    private val lastRowCallback: TwoArgFunction<*, *, *>,
    private val rowContent: ThreeArgFunction<*, *, *, *>
) :
    LambdaBase(4),
    FourArgFunction<ItemScope, Int, UiComposer, Int, UnitResult> {
    fun renderItem(scope: ItemScope, index: Int, composer: UiComposer, changed: Int) {
        var bits = changed
        // A zero slot means the caller did not report the scope's state, so composer.changed
        // decides: 4 if it changed, 2 if not. The index uses the 112 slot the same way, with 32 or
        // 16.
        if ((changed and 14) == 0)
        {
            bits = bits or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 112) == 0)
        {
            bits = bits or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing relevant changed: reuse the previous composition.
        if ((bits and 731) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val label = labels[index]
        // Keeps only the scope and index slots, the same as bits and 126.
        val dirty = (bits and 14) or (bits and 112)
        val rowState = RowStates.remember(composer)
        composer.startReplaceableGroup(-483455358)
        val modifier: UiModifier = UiModifier
        val policy = ColumnLayouts.columnPolicy(Arrangements.top(), Alignments.start(), composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeRuntime.compositeKeyHash(composer)
        val localMap = composer.currentLocalMap()
        val nodeFactory = UiNode.Constructor
        val materializer = LayoutMaterializer.materializerOf(modifier)
        if (composer.applier() !is NodeApplier<*>)
        {
            ComposeRuntime.invalidApplier()
        }
        composer.startReusableNode()
        if (!composer.isInserting()) composer.useNode() else composer.createNode(nodeFactory)
        NodeUpdates.set(composer, policy, UiNode.SetMeasurePolicy)
        NodeUpdates.set(composer, localMap, UiNode.setResolvedLocals())
        val setKeyHash = UiNode.setCompositeKeyHash()
        // The key hash is written only when the node is new or the stored hash differs, which
        // avoids redundant node updates.
        if (composer.isInserting() || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.applyUpdate(keyHash, setKeyHash)
        }
        materializer.invoke(NodeUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-1558886640)
        // The row is emitted only for an index inside items. The divider below is drawn either
        // way.
        if (index >= 0 && index < items.size) {
            val selected = label == selectedLabel.invoke()
            composer.startReplaceableGroup(1618982084)
            val selectChanged = composer.changed(onSelect) or composer.changed(index as Any?) or composer.changed(label)
            var onClick = composer.rememberedValue()
            // The click lambda is rebuilt when onSelect, index or label changed, or on first
            // composition when the slot is still Empty. Otherwise the cached instance is reused.
            if (selectChanged || onClick === UiComposer.Companion.Empty) {
                onClick = ModifierFactory(onSelect, index, label)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            val clickAction = onClick as ZeroArgFunction<*>
            composer.startReplaceableGroup(1618982084)
            val actionChanged = composer.changed(onAction) or composer.changed(index as Any?) or composer.changed(label)
            var onSecondClick = composer.rememberedValue()
            if (actionChanged || onSecondClick === UiComposer.Companion.Empty) {
                onSecondClick = BoundUnitAction(onAction, index, label)
                composer.updateRememberedValue(onSecondClick)
            }
            composer.endReplaceableGroup()
            val secondClickAction = onSecondClick as ZeroArgFunction<*>
            // Forward the matching change bits to the row.
            val rowChanged = ((dirty shr 3) and 0x70) or
                ((dirty shl 3) and 0x380) or
                ((flags shr 15) and 0xe000) or
                ((flags shl 12) and 0x1c00000) or
                ((flags shl 12) and 0xe000000) or
                ((flags shl 12) and 0x70000000)
            // A second change word for the row's extra parameters, taken from flags shifted right
            // by 18.
            val rowChanged1 = ((flags shr 18) and 0xe) or ((flags shr 18) and 0x70)
            AudioFormatConstraints.ItemRow(
            rowState,
            label,
            index,
            selected,
            config,
            clickAction,
            secondClickAction,
            firstRowCallback,
            secondRowCallback,
            onAction,
            lastRowCallback,
            rowContent,
            composer,
            rowChanged,
            rowChanged1)
        }
        composer.endReplaceableGroup()
        // Fills the full width at 0.5 dp high.
        val dividerModifier = SizeModifiers.sized(SizeModifiers.fill(UiModifier), Dimensions.dp(0.5f))
        val dividerColor = (Theme.colors(composer).dividerColor as ValueHolder<*>).current() as ColorValue
        Dividers.divider(dividerModifier, dividerColor.packed, 0.0f, 0.0f, composer, 6, 12)
        // These calls close the column's groups and node in reverse order of opening.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Lets the class be used as a four-argument item lambda. It delegates to renderItem and
     * returns UnitResult.
     */
    override fun invoke(
        scope: ItemScope,
        index: Int,
        composer: UiComposer,
        changed: Int
    ): UnitResult {
        renderItem(scope, index, composer, changed)
        return UnitResult
    }
}
