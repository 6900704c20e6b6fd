/*
 * Shows an alert dialog whose button slot is a full-width, 44 dp row of two equally weighted,
 * centered labels, each running one of actionRow's two callbacks on click. actionRow folds the
 * callbacks' change state into a bit set and skips the body when both are unchanged and the
 * composer allows it. Otherwise it builds the dialog with RowContent as the button slot.
 * Afterwards it registers a Restart that can re-run actionRow later with the same callbacks.
 */
package o

public object MediaChunkHelper {
    @JvmStatic
    public fun actionRow(outerComposable: Func0<UnitValue>, innerComposables: Func0<UnitValue>, backdrop: Composer, transitionsInProgress: Int){
        var color = backdrop
        color = color.startRestartGroup(-468632127)
        var dirty = transitionsInProgress
        // If the caller left these bits clear, the composer is asked: 4 means outerComposable
        // changed and 2 means unchanged, while 32 and 16 below do the same for innerComposables.
        if (transitionsInProgress and 14 == 0) {
            val changedBit = if (color.changedInstance(outerComposable)) 4 else 2
            dirty = dirty or changedBit
        }
        if (transitionsInProgress and 112 == 0) {
            val changedBits = if (color.changedInstance(innerComposables)) 32 else 16
            dirty = dirty or changedBits
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, so only a dirty value with 2 and 16 set and bits 0,
        // 3 and 6 clear can skip: 18 skips, but 19 or 20 does not.
        if (dirty and 91 == 18 && color.isSkipping()) {
            color.skipToGroupEnd()
        }  else {
            val backgroundColor = AppColors.dialogBackground()
            val contentColor = ColorValues.Companion.contentColor()
            val onDismiss: Func0<UnitValue> = DefaultDestination
            val content = RowContent(outerComposable, dirty, innerComposables)
            val buttons = LambdaFactory.composable(color, 2135571577, true, content) as Func2<Composer, Int, UnitValue>
            val title = DialogSlots.title()
            val text = DialogSlots.text()
            Dialogs.alertDialog(onDismiss, buttons, null, title, text, null, backgroundColor, contentColor, null, color, 14183478, 292)
        }
        // A Restart is registered only when a scope is returned, and it carries the original
        // transitionsInProgress rather than dirty.
        val updateScope = color.endRestartGroup()
        if (updateScope != null) {
            val restart = Restart(outerComposable, innerComposables, transitionsInProgress) as Func2<Composer, Int, UnitValue>
            updateScope.updateScope(restart)
        }
    }
    /**
     * Button-row body whose start calls must be closed by the matching end calls at its bottom, in
     * reverse order.
     */
    private class RowContent(private  val outerComposable2: Func0<UnitValue>, private  val transitionsInProgress2: Int, private  val innerComposables2: Func0<UnitValue>) : ArityLambda(2), Func2<Composer, Int, UnitValue> {
        fun content(color: Composer, changed: Int){
            // Mask 11 keeps bits 0, 1 and 3, and a value of 2 while the composer is skipping
            // leaves the existing row untouched.
            if (changed and 11 == 2 && color.isSkipping()) {
                color.skipToGroupEnd()
                return
            }
            val rowModifier = SizeModifiers.fillWidth(SizeModifiers.withHeight(UiModifier.DEFAULT, Dimensions.dp(44.0f)))
            val verticalAlignment = LayoutAlignment.Companion.centerVertically
            color.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(Arrangements.start(), verticalAlignment, color)
            color.startReplaceableGroup(-1323940314)
            val compositeKeyHash = CompositionHelpers.compositeKeyHash(color)
            val localMap = color.getCurrentCompositionLocalMap()
            val nodeFactory = UiNode.Companion.nodeFactory
            val materializer = LayoutModifiers.materializerOf(rowModifier)
            if (color.getApplier() !is NodeApplier) {
                CompositionHelpers.invalidApplier()
            }
            color.startReusableNode()
            // The first composition creates the row node from nodeFactory, and later passes reuse
            // the existing node.
            if (color.isInserting()) {
                color.createNode(nodeFactory)
            } else {
                color.useNode()
            }
            NodeUpdater.set(color, measurePolicy, UiNode.Companion.measurePolicySetter)
            NodeUpdater.set(color, localMap, UiNode.Companion.compositionLocalsSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            // The key hash is written only on insert or when it differs from the remembered value.
            if (color.isInserting() || color.rememberedValue() != compositeKeyHash) {
                color.updateRememberedValue(compositeKeyHash)
                color.apply(compositeKeyHash, keyHashSetter)
            }
            materializer.invoke(NodeUpdateScope(color), color, 0)
            color.startReplaceableGroup(2058660585)
            val rowScope = RowScopeImpl.INSTANCE
            val firstLabel = StringResources.load(2132017788, color)
            val firstColor = AppColors.primaryActionColor()
            val firstWeighted = RowScope.weighted(rowScope, UiModifier.DEFAULT, 1.0f)
            color.startReplaceableGroup(1157296644)
            // A new DestinationCall is remembered only when outerComposable2 changed or nothing
            // was stored yet, so later passes hand withClick the same instance.
            val firstChanged = color.changed(outerComposable2)
            var firstClick = color.rememberedValue()
            if (firstChanged || firstClick === Composer.Companion.Empty) {
                firstClick = DestinationCall(outerComposable2)
                color.updateRememberedValue(firstClick)
            }
            color.endReplaceableGroup()
            val firstModifier = ClickModifiers.withClick(firstWeighted, false, null, firstClick as Func0<UnitValue>, 7)
            val firstStyle = TextStyles.current().labelStyle()
            val firstAlign = TextAlignment.box(TextAlignment.Companion.center())
            TextComponents.show(firstLabel, firstModifier, firstColor, 0L, null, null, null, 0L, null, firstAlign, 0L, 0, false, 0, 0, null, firstStyle, color, 384, 1572864, 65016)
            val secondLabel = StringResources.load(2132017789, color)
            val secondColor = AppColors.secondaryActionColor()
            val secondWeighted = RowScope.weighted(rowScope, UiModifier.DEFAULT, 1.0f)
            color.startReplaceableGroup(1157296644)
            // Same pattern for innerComposables2, wrapped in ActionCall.
            val secondChanged = color.changed(innerComposables2)
            var secondClick = color.rememberedValue()
            if (secondChanged || secondClick === Composer.Companion.Empty) {
                secondClick = ActionCall(innerComposables2)
                color.updateRememberedValue(secondClick)
            }
            color.endReplaceableGroup()
            val secondModifier = ClickModifiers.withClick(secondWeighted, false, null, secondClick as Func0<UnitValue>, 7)
            val secondStyle = TextStyles.current().labelStyle()
            val secondAlign = TextAlignment.box(TextAlignment.Companion.center())
            TextComponents.show(secondLabel, secondModifier, secondColor, 0L, null, null, null, 0L, null, secondAlign, 0L, 0, false, 0, 0, null, secondStyle, color, 384, 1572864, 65016)
            // Closes, innermost first, group 2058660585, the node, then groups -1323940314 and
            // 693286680; the order must mirror the starts above.
            color.endReplaceableGroup()
            color.endNode()
            color.endReplaceableGroup()
            color.endReplaceableGroup()
        }
        override fun invoke(composer: Composer, changed: Int): UnitValue {
            content(composer, changed)
            return UnitValue.INSTANCE
        }
    }
    /**
     * Invoked from the update scope, it ignores its changed argument and re-enters actionRow with
     * the captured callbacks.
     */
    private class Restart(private  val outerComposable2: Func0<UnitValue>, private  val innerComposables2: Func0<UnitValue>, private  val transitionsInProgress2: Int) : ArityLambda(2), Func2<Composer, Int, UnitValue> {
        private fun restart(color: Composer){
            // Force the call and move the "changed" bits to the "same" state for recomposition
            val flags = transitionsInProgress2 or 1
            // Worked case: input 4 gives flags 5, lowBits 0 and highBits 4, so the result is 1
            // from the first mask plus 2 from highBits shr 1. actionRow then receives 3, and with
            // bit 0 set its skip test fails.
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            MediaChunkHelper.actionRow(outerComposable2, innerComposables2, color,
                (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits))
        }
        override fun invoke(composer: Composer, changed: Int): UnitValue {
            restart(composer)
            return UnitValue.INSTANCE
        }
    }
}
