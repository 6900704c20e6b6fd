/*
 * Renders a layout node holding one text label, whose text comes from the ads loader and whose
 * color depends on the highlighted flag. invoke casts its two arguments and passes them to value.
 * value opens nested groups, creates or reuses the node, sets its policy, locals and key hash, and
 * runs the materialized content. It then draws the label and closes the node and groups in reverse
 * order.
 */
package o

internal class SelectionFlagsInvoker2 internal constructor(
    private val adsLoader: AdsLoader,
    private val highlighted: Boolean
) : ArityLambda(2), TwoArgFunction<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The arguments must be a ComposerHandle and a Number, otherwise the casts throw
        // ClassCastException.
        value(o1 as ComposerHandle, (o2 as Number).toInt())
        return UnitValue.INSTANCE
    }

    fun value(composer: ComposerHandle, changed: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val containerModifier = IntrinsicHeightHolder.containerModifier(ModifierChain.EMPTY)
        composer.startGroup(733328855)
        val layoutPolicy: LayoutPolicy = BoxPolicies.rememberPolicy(BoxAlignment.Presets.INITIAL, false, composer, 0)
        composer.startGroup(-1323940314)
        val keyHash = CompositionSupport.compositeKeyHash(composer)
        val localValues: LocalValues = composer.currentLocalMap()
        val factory: NodeFactory<NavigationItem> = NavigationItem.Ops.FACTORY
        val content = Materializers.materialize(containerModifier)
        if (composer.applier() !is NodeApplier) {
            CompositionSupport.reportInvalidApplier()
        }
        composer.startReusableNode()
        // A composer that is inserting builds a new node from the factory; otherwise the node
        // already at this position is reused.
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeUtils.sourceInfo(composer, "")
        NodeUpdater.set(composer, layoutPolicy, NavigationItem.Ops.SET_POLICY)
        NodeUpdater.set(composer, localValues, NavigationItem.Ops.setLocals())
        val setKeyHash: TwoArgFunction<Any?, Any?, Any?> = NavigationItem.Ops.setKeyHash()
        // Store the key hash when the node is new or the remembered hash differs
        if (composer.isInserting() || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash)
            composer.applyUpdate(keyHash, setKeyHash)
        }
        ComposeUtils.sourceInfo(composer, "")
        // The content lambda receives a holder wrapping this composer and runs before the label's
        // group opens.
        content.invoke(SavedStateHolder<NavigationItem>(composer), composer, 0)
        composer.startGroup(2058660585)
        val boxScope: ChunkDecoration = DecorationBoxDefault.INSTANCE
        val text: String = adsLoader.displayText()
        // With highlighted true the label uses highlightColor, and with false it uses normalColor.
        val textColor: Long = if (highlighted) TextColors.highlightColor() else TextColors.normalColor()
        val contentModifier = IntrinsicHeightHolder.contentModifier(ModifierChain.EMPTY)
        // The box scope aligns the content modifier with the CONTENT preset inside the box.
        val alignedModifier = boxScope.align(contentModifier, BoxAlignment.Presets.CONTENT)
        val textAlign: Int = TextAlignment.Values.standard()
        val textStyle: TextStyleSpec = ThemeAccess.typography(composer).body
        TextLabel.render(alignedModifier, text, textColor, textAlign, textStyle, null, 0L, 0, composer, 0, 224)
        // These three endGroup calls and one endNode close the groups and node opened above,
        // innermost first; dropping or reordering one leaves the composer unbalanced.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
