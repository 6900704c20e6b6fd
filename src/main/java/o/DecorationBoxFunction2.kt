/*
 * Draws a node filling its box scope, then a themed text label aligned within the same scope.
 * content sets up a remembered layout policy and the composition locals on a created or reused
 * node, and runs the materialized content. It then shows the label. invoke adapts the
 * three-argument function by casting its arguments. Every startGroup and startReusableNode must be
 * matched in reverse order.
 */
package o

internal object DecorationBoxFunction2 : ArityLambda(3), TriFunction<Any?, Any?, Any?, Any?> {

    fun content(
        invoke: BoxContentScope,
        getter: UiComposer,
        attachUi: Int,
    ) {
        var dirty = attachUi
        Checks.checkParameter(invoke, "")
        // Mark whether the scope changed when the caller left that bit undecided
        if ((dirty and 0xe) == 0) {
            // For example, attachUi 0 becomes 2 for an unchanged scope or 4 for a changed one.
            dirty = dirty or if (getter.hasChanged(invoke)) 4 else 2
        }
        // Attaching 16 with an unchanged scope gives 18, and 18 and 0x5b is 18, so the body is
        // skipped while the composer skips.
        if ((dirty and 0x5b) == 18 && getter.isSkipping()) {
            getter.skipToGroupEnd()
            return
        }

        val ChunkDecorationKt = ModifierSizing.fillSize(UiModifier)
        val ChunkDecoration = invoke.value(
            ChunkDecorationKt,
            UiAlignment.childAlignment
        )

        getter.startGroup(733328855)
        val valueOf = UiAlignment.value
        val MediaProtocolLocation = LayoutPolicies.rememberPolicy(
            valueOf,
            false,
            getter,
            0
        )
        getter.startGroup(-1323940314)
        val constructor = CompositionSupport.currentKeyHash(getter)
        val locals = getter.currentLocals()
        val InputReader = UiNode.factory
        val fileContents = NodeContent.materialize(ChunkDecoration)
        // A wrong applier is only reported, and building goes on.
        if (getter.nodeApplier() !is NodeTarget) {
            CompositionSupport.reportInvalidTarget()
        }
        getter.startReusableNode()
        // A new node is made only while inserting, otherwise the current one is reused.
        if (getter.isInserting()) {
            getter.createNode(InputReader)
        } else {
            getter.useNode()
        }

        Checks.checkParameter(getter, "")
        NodeUpdater.value(
            getter,
            MediaProtocolLocation,
            UiNode.setPolicy
        )
        NodeUpdater.value(
            getter,
            locals,
            UiNode.setLocals()
        )
        val Price = UiNode.value()
        // The hash is rewritten only on insert or when it differs from the remembered value.
        if (getter.isInserting() || !Checks.areSame(getter.rememberedValue(), Integer.valueOf(constructor))) {
            getter.updateRemembered(Integer.valueOf(constructor))
            getter.applyRemembered(Integer.valueOf(constructor), Price)
        }

        Checks.checkParameter(getter, "")
        fileContents.invoke(
            UpdateScope<UiNode>(getter),
            getter,
            0
        )
        getter.startGroup(2058660585)
        val contentScope: BoxContentScope = ContentScopeInstance
        // These close the inner group, the node, and then the two outer groups.
        getter.endGroup()
        getter.endNode()
        getter.endGroup()
        getter.endGroup()

        val label = StringLookup.stringFor(2132017395, getter)
        // The theme's observed text colour is read as a packed value.
        val labelColor = ((ThemeValues.value(getter).textColor as ObservedValue).current() as ColorBox).packed
        val placementValue = TextPlacement.value()
        val labelModifier = invoke.value(
            UiModifier,
            UiAlignment.childAlignment
        )
        val placement = TextPlacement.of(placementValue)
        TextLabel.show(label, labelModifier, labelColor, placement, null, false, null, null, getter, 0, 240)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        content(
            p1 as BoxContentScope,
            p2 as UiComposer,
            (p3 as Number).toInt()
        )
        return NoResult
    }
}
