/*
 * Renders one list row as a composable lambda of four arguments: a column that holds a 30dp
 * clickable box with the label text at the given index, then a 0.5dp divider in the theme's
 * divider color. The box is emitted only when the index falls inside entries; otherwise the row
 * holds just the divider. invoke unboxes the generic arguments and hands them to content. content
 * first works out change flags so an unchanged row can be skipped. It then remembers the draw and
 * click lambdas, rebuilding them only when their inputs change, and opens and closes groups and
 * nodes in strictly nested pairs, so any edit must keep every start matched with its end in
 * reverse order.
 */
package o

import androidx.compose.ui.draw.DrawBehindElement

/**
 * Holds the values captured for every row: the label and entry arrays, the shared selection state
 * and four packed color values.
 */
class OutlinedTextFieldContent(
    private val labels: Array<Any>,
    private val entries: Array<String>,
    private val state: SelectionState,
    private val accentColor: Long,
    private val baseColor: Long,
    private val selectedTextColor: Long,
    private val textColor: Long
) : LambdaBase(4), FourArgFunction<Any, Any, Any, Any, Any> {
    /**
     * Casts each generic argument to its real type, so a caller passing other types gets a
     * ClassCastException before any composition work starts.
     */
    override fun invoke(scope: Any, index: Any, composer: Any, changed: Any): Any {
        this.content(scope as ItemScope, (index as Number).toInt(), composer as UiComposer, (changed as Number).toInt())
        return VoidResult.INSTANCE
    }

    fun content(scope: ItemScope, index: Int, composer: UiComposer, changed: Int) {
        Checks.checkNotNull(scope, "")
        // Change flags for the scope (bits 1-3) and the index (bits 4-6)
        var dirty = changed
        // The mask 14 covers the scope's bits; when the caller left them zero the scope is
        // compared here, so an unchanged scope yields 2 and a changed one yields 4.
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Same scheme for the index under mask 112: 16 means unchanged and 32 means changed, so
        // changed=0 with both inputs equal gives dirty=18.
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // Masking with 0x2db and testing for 146 requires bits 2, 16 and 128 to be set and bits 1,
        // 8, 64 and 512 to be clear; for example dirty=146 lets the composer skip the whole row.
        if ((dirty and 0x2db) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The label is read from labels, while the bounds check further down is against
            // entries.
            val label = labels[index] as String
            composer.startGroup(-483455358)
            val modifier = UiModifier.Empty as UiModifier
            val top = Arrangements.top()
            val start = Alignments.Defaults.start()
            // The outer column stacks its children from the top, aligned to the start.
            val columnPolicy = ColumnLayout.measurePolicy(top, start, composer)
            composer.startGroup(-1323940314)
            val keyHash = CompositionUtils.keyHash(composer)
            val locals = composer.localValues()
            val factory = NavigationItem.Setters.factory
            val materializer = LayoutSupport.materializerOf(modifier)
            // Nodes can only be emitted through a NodeApplier, so any other applier is reported
            // before a node is created.
            if (composer.currentApplier() !is NodeApplier) {
                CompositionUtils.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Checks.checkNotNull(composer, "")
            NodeUpdates.update(composer, columnPolicy, NavigationItem.Setters.setPolicy)
            NodeUpdates.update(composer, locals, NavigationItem.Setters.setLocals())
            val setKeyHash = NavigationItem.Setters.setKeyHash()
            // On recomposition the key hash is pushed to the node only when it differs from the
            // remembered one; on insertion it is always stored and applied.
            if (!composer.inserting()) {
                if (!Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(keyHash))
                    composer.applyChange(Integer.valueOf(keyHash), setKeyHash)
                }
            } else {
                composer.updateRememberedValue(Integer.valueOf(keyHash))
                composer.applyChange(Integer.valueOf(keyHash), setKeyHash)
            }
            Checks.checkNotNull(composer, "")
            materializer.invoke(NodeUpdater<NavigationItem>(composer), composer, Integer.valueOf(0))
            composer.startGroup(2058660585)
            composer.startGroup(343175009)
            // An out-of-range index, including a negative one, skips the box entirely and leaves
            // just the divider below it.
            if (index >= 0 && index < entries.size) {
                val widthModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(UiModifier.Empty as UiModifier)
                val height = Dimensions.dp(30.0f)
                val heightModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(widthModifier, height)
                val args = arrayOf<Any>(
                    state,
                    Integer.valueOf(index),
                    SetTargetFragmentUsageViolation.SuppressLint(accentColor),
                    SetTargetFragmentUsageViolation.SuppressLint(baseColor)
                )
                composer.startGroup(-568225417)
                var invalid = false
                var n = 0
                // Non-short-circuit or means every one of the four inputs is compared on each
                // pass, so the composer sees the same number of comparisons every time.
                while (n < 4) {
                    invalid = invalid or composer.changed(args[n])
                    n++
                }
                // The draw block is rebuilt only when one of its inputs changed
                var drawBlock = composer.rememberedValue()
                // EMPTY means nothing was remembered yet, as on first composition, so the block is
                // built then as well.
                if (invalid || drawBlock === UiComposer.Markers.EMPTY) {
                    drawBlock = ItemIndicatorDraw(index, accentColor, baseColor, state) as OneArgFunction<Any?, Any?>
                    composer.updateRememberedValue(drawBlock)
                }
                composer.endGroup()
                val drawAction = drawBlock as OneArgFunction<Any?, Any?>
                Checks.checkNotNull(heightModifier, "")
                Checks.checkNotNull(drawAction, "")
                val drawModifier = heightModifier.then(DrawBehindElement(drawAction) as UiModifier)
                composer.startGroup(511388516)
                // Both comparisons run before the condition is tested, so neither one is skipped
                // when the other reports a change.
                val stateChanged = composer.changed(state)
                val indexChanged = composer.changed(Integer.valueOf(index))
                var clickBlock = composer.rememberedValue()
                if (stateChanged || indexChanged || clickBlock === UiComposer.Markers.EMPTY) {
                    clickBlock = ItemClickAction(index, state) as NoArgFunction<*>
                    composer.updateRememberedValue(clickBlock)
                }
                composer.endGroup()
                val onClick = clickBlock as NoArgFunction<*>
                val clickModifier = Clickables.clickable(drawModifier, false, null, onClick, 7)
                composer.startGroup(733328855)
                // The inner box uses the default alignment for its single text child.
                val boxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(Alignments.Defaults.defaultAlignment, false, composer, 0)
                composer.startGroup(-1323940314)
                val boxKeyHash = CompositionUtils.keyHash(composer)
                val boxLocals = composer.localValues()
                val boxFactory = NavigationItem.Setters.factory
                val boxMaterializer = LayoutSupport.materializerOf(clickModifier)
                if (composer.currentApplier() !is NodeApplier) {
                    CompositionUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting()) {
                    composer.createNode(boxFactory)
                } else {
                    composer.useNode()
                }
                Checks.checkNotNull(composer, "")
                NodeUpdates.update(composer, boxPolicy, NavigationItem.Setters.setPolicy)
                NodeUpdates.update(composer, boxLocals, NavigationItem.Setters.setLocals())
                val setBoxKeyHash = NavigationItem.Setters.setKeyHash()
                if (!composer.inserting()) {
                    if (!Checks.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(boxKeyHash))
                        composer.applyChange(Integer.valueOf(boxKeyHash), setBoxKeyHash)
                    }
                } else {
                    composer.updateRememberedValue(Integer.valueOf(boxKeyHash))
                    composer.applyChange(Integer.valueOf(boxKeyHash), setBoxKeyHash)
                }
                Checks.checkNotNull(composer, "")
                boxMaterializer.invoke(NodeUpdater<NavigationItem>(composer), composer, Integer.valueOf(0))
                composer.startGroup(2058660585)
                // Scope object used to align the text inside the box.
                val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
                // The selected entry is drawn with its own text color
                val color = if (ItemListContent.selectedIndex(state) == index) selectedTextColor else textColor
                val textModifier = boxScope.value(UiModifier.Empty as UiModifier, Alignments.Defaults.labelAlignment)
                val placement = TextPlacement.box(TextPlacement.Defaults.defaultValue())
                val textChanged = ((dirty and 0x70) or (dirty and 0xe)) shr 6 and 0xe
                TextViews.text(label, textModifier, color, 0L, null, null, null, 0L, null, placement, 0L, 0, false, 0, 0, null, null, composer, textChanged, 0, 130552)
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
            }
            // Closes group 343175009, which was opened before the range check, so it is balanced
            // whether or not the box was emitted.
            composer.endGroup()
            // The divider is built from the same modifier helpers as the box, with 0.5dp in place
            // of 30dp.
            val dividerModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(UiModifier.Empty as UiModifier), Dimensions.dp(0.5f))
            val colors = ThemeAccess.colors(composer)
            // The divider color is taken as the current value of a state holder from the theme
            // colors.
            val dividerColor = (colors.dividerColor as StateHolder).current() as SetTargetFragmentUsageViolation
            Dividers.divider(dividerModifier, dividerColor.SuppressLint, 0.0f, 0.0f, composer, 6, 12)
            // Closes, in reverse order, the group 2058660585, the column node, the group
            // -1323940314 and the group -483455358 that were opened at the start of the row.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        }
    }
}
