/*
 * Renders one of two tab bodies from a three-argument composable lambda and then starts an effect
 * tied to the decoration box. invoke unpacks the tab index, composer and change flags and passes
 * them to showTab. For tab 0 or 1, showTab opens nested groups and emits or reuses a layout node
 * filled to its parent. It sets the node's layout policy, locals and key hash, runs the modifier
 * materializer, and draws the tab's content. When the matching pro-feature flag of the state is
 * true, it also draws a scrim whose action wraps the state. Groups and the node must close in the
 * reverse order they were opened.
 */
package o

internal class ActivityStateHandler(
    private val box: OutlinedTextFieldDecorationBox,
    private val state: ActivityState,
) :
    ArityLambda(3), TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * The casts throw ClassCastException if p1 or p3 is not a Number or p2 is not a UiComposer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        showTab(
            tab = (p1 as Number).toInt(),
            composer = p2 as UiComposer,
            changed = (p3 as Number).toInt()
        )
        return UnitResult.INSTANCE
    }

    fun showTab(
        tab: Int,
        composer: UiComposer,
        changed: Int
    ) {
        var flags: Int = changed
        // Marks whether the tab index changed (4) or stayed the same (2)
        if ((changed and 14) == 0) {
            flags = changed or (if (composer.hasIntChanged(tab)) 4 else 2)
        }
        // Example: changed = 16 with an unchanged tab gives flags = 16 or 2 = 18, so a skipping
        // composer jumps to the end, which also skips the effect launch below.
        if ((flags and 91) == 18 && composer.isSkipping()) {
            composer.skipToEnd()
            return
        }
        when (tab) {
            0 -> {
                composer.startGroup(-777584100)
                val modifier = SizeModifiers.fill(UiModifier.BASE)
                composer.startGroup(733328855)
                val policy =
                    OutlinedTextFieldKt.rememberLayoutPolicy(UiAlignment.Presets.DEFAULT, false, composer, 0)
                composer.startGroup(-1323940314)
                val keyHash = ComposerSupport.currentKeyHash(composer)
                val locals = composer.currentLocals()
                val constructor = UiNode.Ops.CONSTRUCTOR
                val materializer = ModifierMaterializer.materializerOf(modifier)
                // The applier is checked before beginNode, so a wrong applier is reported before
                // any node work starts.
                if (composer.currentApplier() !is UiApplier) {
                    ComposerSupport.reportInvalidApplier()
                }
                composer.beginNode()
                // On first insertion a node is built from the constructor; on recomposition the
                // existing node at this position is reused.
                if (composer.isInserting()) {
                    composer.insertNode(constructor)
                } else {
                    composer.reuseNode()
                }

                Checks.checkNotNullValue(composer, "")
                NodeUpdates.set(composer, policy, UiNode.Ops.SET_LAYOUT_POLICY)
                NodeUpdates.set(composer, locals, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                // The key hash is written only on insertion or when it differs from the stored
                // slot value, so an unchanged hash is not re-applied to the node.
                if (composer.isInserting() || !Checks.areEqual(composer.storedValue(), keyHash)) {
                    composer.updateStoredValue(keyHash)
                    composer.applyToNode(keyHash, setKeyHash)
                }

                Checks.checkNotNullValue(composer, "")
                // The materializer receives an updater over the same composer, so modifier work
                // lands on the node just begun.
                materializer.invoke(NodeUpdater<UiNode>(composer), composer, 0)

                composer.startGroup(2058660585)
                val scope = LayoutScopeImpl.INSTANCE
                ActivityState.cmsTabContent(this.state, this.box, composer, 64)

                composer.startGroup(-777583923)
                // The flag's current value is cast to Boolean; any other type throws here.
                if (this.state.value().isCmsCmsProFeature().current() as Boolean) {
                    OverlayScrim.draw(0.7f, true, CmsProFeatureAction(this.state), composer, 54, 0)
                }

                // Closes, in order: the pro-feature group, the content group, the node, then the
                // groups opened at 39, 36 and 34.
                composer.endGroup()
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
                composer.endGroup()
            }

            // Same node setup as tab 0, but with its own group keys, the frame.io content and its
            // own pro-feature flag and action.
            1 -> {
                composer.startGroup(-777583498)
                val modifier = SizeModifiers.fill(UiModifier.BASE)
                composer.startGroup(733328855)
                val policy =
                    OutlinedTextFieldKt.rememberLayoutPolicy(UiAlignment.Presets.DEFAULT, false, composer, 0)
                composer.startGroup(-1323940314)
                val keyHash = ComposerSupport.currentKeyHash(composer)
                val locals = composer.currentLocals()
                val constructor = UiNode.Ops.CONSTRUCTOR
                val materializer = ModifierMaterializer.materializerOf(modifier)
                if (composer.currentApplier() !is UiApplier) {
                    ComposerSupport.reportInvalidApplier()
                }
                composer.beginNode()
                if (composer.isInserting()) {
                    composer.insertNode(constructor)
                } else {
                    composer.reuseNode()
                }

                Checks.checkNotNullValue(composer, "")
                NodeUpdates.set(composer, policy, UiNode.Ops.SET_LAYOUT_POLICY)
                NodeUpdates.set(composer, locals, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                if (composer.isInserting() || !Checks.areEqual(composer.storedValue(), keyHash)) {
                    composer.updateStoredValue(keyHash)
                    composer.applyToNode(keyHash, setKeyHash)
                }

                Checks.checkNotNullValue(composer, "")
                materializer.invoke(NodeUpdater<UiNode>(composer), composer, 0)

                composer.startGroup(2058660585)
                val scope = LayoutScopeImpl.INSTANCE
                ActivityState.frameIoTabContent(this.state, this.box, composer, 64)
                composer.startGroup(-777583317)
                if (this.state.value().isCmsFrameIoProFeature().current() as Boolean) {
                    OverlayScrim.draw(0.7f, true, FrameIoProFeatureAction(this.state), composer, 54, 0)
                }

                composer.endGroup()
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
                composer.endGroup()
            }

            else -> {
                // An empty group still occupies a slot for other indices, so the group layout of
                // later calls stays aligned.
                composer.startGroup(-777582892)
                composer.endGroup()
            }
        }
        // Starts an effect bound to the box, recreated when the box changes
        val box: OutlinedTextFieldDecorationBox = this.box
        composer.startGroup(1157296644)
        val boxChanged = composer.hasChanged(box)
        var stored: Any? = composer.storedValue()
        // The effect object is rebuilt only when the box differs from the last composition or the
        // slot is still empty on first composition; otherwise the stored instance is reused.
        if (boxChanged || stored === UiComposer.Defaults.EMPTY) {
            stored = BoxEffect(box, null)
            composer.updateStoredValue(stored)
        }
        composer.endGroup()
        // The stored value is passed as the effect body together with UnitResult.INSTANCE and the
        // composer.
        Effects.launch(
            UnitResult.INSTANCE,
            stored as TwoArgFunction<*, *, *>,
            composer
        )
    }
}
