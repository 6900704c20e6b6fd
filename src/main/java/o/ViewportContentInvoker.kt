/*
 * Builds a column UI: a theme-colored background, a title from a string resource, an 8dp spacer,
 * and then one bordered, clickable box of bold text for each entry in items, each followed by a
 * 2dp gap. invoke receives untyped arguments, casts them and hands off to content, which does all
 * the work through the composer. Every startGroup and startNode call is matched by an endGroup or
 * endNode call in reverse order, so any change to the layout must keep that nesting balanced. Each
 * entry's click action is remembered and is rebuilt only when the callback or the entry changes.
 */
package o

class ViewportContentInvoker(
    private val items: List<String>,
    private val onItemClick: UnaryFunction<in String, UnitResult>,
    private val value: Int
) : LambdaBase(3), TriFunction<Any, Any, Any, Any> {

    /**
     * The arguments arrive untyped, so a caller passing any other types gets a ClassCastException
     * here. Because changed only has to be a Number, any boxed numeric type is accepted.
     */
    override fun invoke(scope: Any, composer: Any, changed: Any): Any {
        val boxScope = scope as ChunkDecoration
        val uiComposer = composer as UiComposer
        val number = changed as Number
        content(boxScope, uiComposer, number.toInt())
        return UnitResult.INSTANCE
    }

    fun content(scope: ChunkDecoration, composer: UiComposer, changed: Int) {
        // Nothing to recompose: let the composer skip the whole group
        if ((changed and 0x51) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
            return
        }
        val baseModifier = UiModifier.ROOT as UiModifier
        val backgroundColor = ((ThemeAccess.colors(composer).backgroundColor as InlineBox).box() as ColorBox).packedValue
        val shape = Shapes.rectangle()
        val columnModifier = BackgroundModifiers.background(baseModifier, backgroundColor, shape)
        val verticalArrangement = Arrangements.defaultVertical() as Arrangements.Vertical
        val horizontalAlignment = LayoutAlignment.Defaults.horizontalStart()
        val items = items
        val onItemClick = onItemClick
        // This group and the one opened next are closed last, by the final two endGroup calls at
        // the bottom of content.
        composer.startGroup(-483455358)
        val columnPolicy = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer)
        composer.startGroup(-1323940314)
        val keyHash = Composables.compositeKeyHash(composer)
        val locals = composer.currentLocals()
        val nodeFactory = UiNode.Factories.CONSTRUCTOR
        val columnMaterializer = ModifierMaterializer.materialize(columnModifier)
        val applier = composer.applier()
        // The applier is checked before a node is created or reused, so nodes are only attached
        // through a NodeApplier.
        if (applier !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startNode()
        // On the first composition a new node is built from the factory. On later passes the node
        // already in place is reused and only updated.
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The measure policy and the composition locals are pushed to the node on every pass, and
        // NodeUpdater.set decides whether to apply each one.
        NodeUpdater.set(composer, columnPolicy, UiNode.Factories.SET_MEASURE_POLICY)
        NodeUpdater.set(composer, locals, UiNode.Factories.setLocals())
        val setKeyHash = UiNode.Factories.setKeyHash()
        // Store the key hash only when it is new or has changed
        if (composer.inserting() || composer.rememberedValue() != Integer.valueOf(keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash))
            composer.applyUpdate(Integer.valueOf(keyHash), setKeyHash)
        }
        // The materialized column modifier is applied to the current node through this holder.
        val columnUpdater = SavedStateHolder<UiNode>(composer)
        columnMaterializer.invoke(columnUpdater, composer, 0)
        composer.startGroup(2058660585)
        val title = StringResources.get(2132018617, composer)
        Texts.text(title, null, 0L, null, null, false, null, null, composer, 0, 254)
        val spacerModifier = UiModifier.ROOT as UiModifier
        val spacerHeight = Dimensions.dp(8.0F)
        Spacers.spacer(IntrinsicHeightHolder.withHeight(spacerModifier, spacerHeight), composer, 6)
        composer.startGroup(326446309)
        // An empty items list still shows the title and the spacer, but no boxes or gaps.
        val iterator: Iterator<String> = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val itemBase = UiModifier.ROOT as UiModifier
            val paddedModifier = Paddings.padding(IntrinsicHeightHolder.fillWidth(itemBase), Dimensions.dp(4.0F))
            val borderWidth = Dimensions.dp(1.0F)
            val borderColor = ((ThemeAccess.colors(composer).borderColor as InlineBox).box() as ColorBox).packedValue
            val itemShape = PaddingValuesFactory.fromSize(Dimensions.dp(5.0F)) as OutlineShape
            val borderedModifier = Borders.border(paddedModifier, borderWidth, borderColor, itemShape)
            composer.startGroup(511388516)
            val callbackChanged = composer.changed(onItemClick)
            val itemChanged = composer.changed(item)
            val remembered = composer.rememberedValue()
            // These two flags record whether exactly one input changed and whether both changed,
            // and they feed the test below.
            val changedEither = callbackChanged xor itemChanged
            val changedBoth = callbackChanged and itemChanged
            var clickAction: Any? = remembered
            // Recreate the click action when its inputs changed or nothing is remembered yet
            if ((changedBoth && changedEither || changedEither xor changedBoth) || remembered === UiComposer.Markers.EMPTY) {
                clickAction = ViewportInvokeTask(onItemClick, item)
                composer.updateRememberedValue(clickAction)
            }
            composer.endGroup()
            @Suppress("UNCHECKED_CAST")
            val itemModifier = Clickables.clickable(borderedModifier, false, null, clickAction as Producer<UnitResult>, 7)
            composer.startGroup(733328855)
            val boxPolicy = BoxLayouts.measurePolicy(LayoutAlignment.Defaults.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val itemKeyHash = Composables.compositeKeyHash(composer)
            val itemLocals = composer.currentLocals()
            val itemNodeFactory = UiNode.Factories.CONSTRUCTOR
            // The materialized modifier carries the padding, border and click handling for this
            // entry's box.
            val boxMaterializer = ModifierMaterializer.materialize(itemModifier)
            if (composer.applier() !is NodeApplier) {
                Composables.invalidApplier()
            }
            composer.startNode()
            if (composer.inserting()) {
                composer.createNode(itemNodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, UiNode.Factories.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, itemLocals, UiNode.Factories.setLocals())
            val itemSetKeyHash = UiNode.Factories.setKeyHash()
            // This applies the same store-only-when-changed rule to the key hash as the column
            // uses, this time for the box node.
            if (composer.inserting() || composer.rememberedValue() != Integer.valueOf(itemKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(itemKeyHash))
                composer.applyUpdate(Integer.valueOf(itemKeyHash), itemSetKeyHash)
            }
            val boxUpdater = SavedStateHolder<UiNode>(composer)
            boxMaterializer.invoke(boxUpdater, composer, 0)
            composer.startGroup(2058660585)
            val weight = TextWeight.Presets.boldWeight()
            val textBase = IntrinsicHeightHolder.fillWidth(UiModifier.ROOT as UiModifier)
            // A negative y offset moves the text up by 2dp inside its box, while the x offset
            // leaves it in place horizontally.
            val offsetY = Dimensions.dp(-2.0F)
            val offsetX = Dimensions.dp(0.0F)
            val textModifier = OutlineCutout.offset(textBase, offsetX, offsetY)
            val fontWeight = TextWeight.of(weight)
            Texts.text(item, textModifier, 0L, fontWeight, null, false, null, null, composer, 48, 244)
            // These four calls close the groups and the node opened for this entry's box,
            // innermost first, before the gap is added.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            val gapModifier = UiModifier.ROOT as UiModifier
            val gapHeight = Dimensions.dp(2.0F)
            // The 2dp gap is added after every entry, including the last one.
            Spacers.spacer(IntrinsicHeightHolder.withHeight(gapModifier, gapHeight), composer, 6)
        }
        // These calls close the item-loop group, the content group, the column node and the two
        // outer groups, in reverse order of opening.
        composer.endGroup()
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
