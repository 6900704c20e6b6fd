/*
 * Emits a padded NavigationItem node that holds an icon and a text label, using the ContentScope
 * composer; invoke only forwards to value. value may skip the whole pass. Otherwise it opens
 * nested groups, creates or reuses the node, and writes the node's policy, locals and key hash. It
 * then emits the children and closes everything in reverse order.
 */
package app

internal object ContentLambdasInvoker : BaseLambda(3), TriFunction<ReceiverScope, ContentScope, Int, UnitValue> {
    override fun invoke(
        receiver: ReceiverScope,
        color: ContentScope,
        i: Int
    ): UnitValue {
        value(receiver, color, i)
        return UnitValue.INSTANCE
    }

    fun value(
        receiver: ReceiverScope,
        color: ContentScope,
        i: Int
    ) {
        // Nothing changed since the last pass: skip the whole group.
        if ((i and 0x51) == 16) {
            if (color.isSkipping()) {
                color.skipToGroupEnd()
                return
            }
        }
        val modifier = Paddings.padding(
            ModifierDefaults.applyDefaults(UiModifier.Empty),
            Dimension.value(5f),
            Dimension.value(10f)
        )
        color.startGroup(733328855)
        val window = MeasurePolicies.rememberPolicy(
            Placement.Anchors.value,
            false,
            color,
            0
        )
        color.startGroup(-1323940314)
        val keyHash = CompositionKeys.currentKeyHash(color)
        val dirs = color.currentLocals()
        val destination: Factory<NavigationItem> = NavigationItem.Setters.factory
        val files = NodeMaterializer.of(modifier)
        if (color.applier() !is NodeApplier) {
            CompositionKeys.invalidApplier()
        }
        color.write()
        // On first composition the node is created from the NavigationItem factory; on later
        // passes the existing node is read back instead.
        if (color.isInserting()) color.createNode(destination) else color.read()
        Updater.set(color, window, NavigationItem.Setters.setPolicy)
        Updater.set(
            color,
            dirs,
            NavigationItem.Setters.setLocals()
        )
        val stopped = NavigationItem.Setters.setKeyHash()
        // The key hash is stored again only when it is new or has changed.
        if (color.isInserting() || color.rememberedValue() != keyHash) {
            // The stored hash and the node update stay in step, so an unchanged hash writes
            // nothing to the node.
            color.updateRememberedValue(keyHash)
            color.applyChange(keyHash, stopped)
        }
        files.invoke(SavedStateHolder(color), color, 0)
        color.startGroup(2058660585)
        val alignScope: DecorationScope = DecorationScopeImpl.INSTANCE
        val listener = Painters.load(2131230995, color, 6)
        val tint = Palette.Colors.foreground()
        val closed = UiModifier.Empty
        val iconAnchor = Placement.Anchors.iconAnchor()
        val iconModifier = alignScope.align(closed, iconAnchor)
        IconView.icon(listener, "", iconModifier, tint, color, 3120 or 8, 0)
        val s = Strings.resource(2132018581, color)
        val textColor = Palette.Colors.foreground()
        val textAlign = TextAlignment.Values.value()
        // The high word is 1 and the low 32 bits hold the raw bits of 16.0f; the mask stops the
        // Int from sign-extending into the high word.
        val l = TextUnits.pack(0x100000000L or (java.lang.Float.floatToIntBits(16.0f).toLong() and 0xffffffffL))
        val fontFamily = Fonts.family()
        val fontWeight = FontWeights.Values.value()
        val closed3 = UiModifier.Empty
        val textAnchor = Placement.Anchors.textAnchor
        Label.text(
            s,
            alignScope.align(closed3, textAnchor),
            textColor,
            l,
            null,
            fontWeight,
            fontFamily,
            0L,
            null,
            TextAlignment.of(textAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            color,
            1772928,
            0,
            130448
        )
        // The closes mirror the opens in reverse: inner group, then node, then the two outer
        // groups, so any change to the opens must keep this order.
        color.endGroup()
        color.endNode()
        color.endGroup()
        color.endGroup()
    }
}
