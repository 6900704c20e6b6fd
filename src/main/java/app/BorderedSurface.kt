/*
 * Draws caller content inside a box whose border and background are both built from the theme's
 * base color, passed through PackedColor.copyDefault with 0.1 as its first value, and rounded by 8
 * dp. drawBorderedSurface combines the caller's changed and defaults masks into a dirty mask and
 * skips all work when that mask reports no change and the composer is skipping. Otherwise it fills
 * omitted arguments, builds the border and background modifiers, and creates or reuses a box
 * layout node that hosts the content. It then hands a ComponentListenerLambda to the restart
 * group, so a later pass calls drawBorderedSurface again with the same arguments.
 */
package app

// Lays out content inside a box with a faint rounded border and a faint rounded background.
class BorderedSurface {

    companion object {
        private fun drawBorderedSurface(
            modifier: UiModifier,
            content: ThreeArgFunction<in ChunkDecoration, in UiComposer, in Int, UnitResult>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val groupComposer = composer.startRestartGroup(-2115676504)
            var currentModifier = modifier
            var currentContent = content
            // Bit 1 of defaults marks the modifier as omitted and bit 2 the content; each omitted
            // argument gets marked and is replaced with its default below.
            val modifierDefault = defaults and 1
            // Bits 0-3 track the modifier argument, bits 4-7 the content argument
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (groupComposer.hasChanged(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val contentDefault = defaults and 2
            // Example: with defaults 0 and changed 0, an unchanged modifier adds 2 and unchanged
            // content adds 16, giving dirty 18, and 18 and 0x5b is 18, so the group can be
            // skipped. A changed modifier gives 4 or 16, which is 20, and that forces a redraw.
            if (contentDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (groupComposer.hasChangedInstance(content)) 32 else 16)
            }
            // Nothing changed since the last pass, so the whole group can be skipped
            if ((dirty and 0x5b) == 18 && groupComposer.isSkipping()) {
                groupComposer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.DEFAULT as UiModifier
                }
                if (contentDefault != 0) {
                    currentContent = DefaultSlots.emptyContent()
                }
                val borderWidth = DpUnits.toDp(0.5f)
                val borderColor = ((ThemeAccess.colors(groupComposer).baseColor as ValueState<*>).current() as PackedColor).packed
                val bordered = BorderModifiers.border(
                    currentModifier,
                    borderWidth,
                    PackedColor.copyDefault(borderColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null),
                    RoundedShapes.rounded(DpUnits.toDp(8.0f)) as OutlineShape
                )
                // Border and background read the same base color and use the same 8 dp rounding,
                // so the fill sits under the border's outline.
                val backgroundState = ThemeAccess.colors(groupComposer).baseColor
                val backgroundColor = ((backgroundState as ValueState<*>).current() as PackedColor).packed
                val boxModifier = BackgroundModifiers.background(
                    bordered,
                    PackedColor.copyDefault(backgroundColor, 0.1f, 0.0f, 0.0f, 0.0f, 14, null),
                    RoundedShapes.rounded(DpUnits.toDp(8.0f)) as OutlineShape
                )
                // Groups opened here and at 61 and 90, plus the node, are closed in reverse order
                // at 93 to 96; changing one side without the other unbalances the composer.
                groupComposer.startGroup(733328855)
                val layoutPolicy = LayoutPolicies.rememberBoxPolicy(AlignmentValues.Defaults.topStart, false, groupComposer, 0)
                groupComposer.startGroup(-1323940314)
                val keyHash = CompositionKeys.currentKeyHash(groupComposer)
                val localMap = groupComposer.currentLocalMap()
                val factory = NavigationItem.Setters.nodeFactory
                val materialized = ModifierMaterializer.materialize(boxModifier)
                if (groupComposer.applier() !is TreeApplier) {
                    CompositionKeys.reportInvalidApplier()
                }
                groupComposer.write()
                // A new node is built on first insertion, otherwise the existing one is reused
                if (groupComposer.isInserting()) {
                    // The node is only created while inserting; on later passes the existing node
                    // is read and only its setters below run.
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.read()
                }
                Checks.checkNotNullValue(groupComposer, "")
                val setPolicy = NavigationItem.Setters.setLayoutPolicy
                NodeUpdater.set(groupComposer, layoutPolicy, setPolicy)
                val setHash = NavigationItem.Setters.setKeyHash()
                NodeUpdater.set(groupComposer, localMap, NavigationItem.Setters.setLocalMap())
                // The key hash is stored and applied to the node only on insertion or when it
                // differs from the remembered value, so an unchanged hash causes no node update.
                if (groupComposer.isInserting() ||
                    !Checks.areEqual(groupComposer.rememberedValue(), Integer.valueOf(keyHash))
                ) {
                    groupComposer.updateRememberedValue(Integer.valueOf(keyHash))
                    groupComposer.applyChange(Integer.valueOf(keyHash), setHash)
                }
                Checks.checkNotNullValue(groupComposer, "")
                val savedStateHolder = SavedStateHolder<NavigationItem>(groupComposer)
                materialized.invoke(savedStateHolder, groupComposer, 0)
                groupComposer.startGroup(2058660585)
                val component = EmptyDecorationHolder.INSTANCE as ChunkDecoration
                // Only the content's bits (4 to 7) of dirty are forwarded, with 6 added in the low
                // bits for the decoration argument.
                currentContent.invoke(component, groupComposer, (dirty and 0x70) or 6)
                groupComposer.endGroup()
                groupComposer.endNode()
                groupComposer.endGroup()
                groupComposer.endGroup()
            }
            // The restart lambda is registered only when endRestartGroup returns a holder. It
            // captures the resolved modifier and content, but the original changed and defaults
            // masks.
            val listenerHolder = groupComposer.endRestartGroup()
            if (listenerHolder != null) {
                listenerHolder.updateScope(ComponentListenerLambda(currentModifier, currentContent, changed, defaults))
            }
        }

    }

    // Runs the surface again when its group has to be recomposed
    private class ComponentListenerLambda(
        private val modifier: UiModifier,
        private val content: ThreeArgFunction<in ChunkDecoration, in UiComposer, in Int, UnitResult>,
        private val changed: Int,
        private val defaults: Int
    ) : ArityLambda(2), TwoArgFunction<UiComposer, Int, UnitResult> {
        /**
         * The Int argument is ignored; the restart always uses the captured changed mask.
         */
        override fun invoke(composer: UiComposer, number: Int): UnitResult {
            restart(composer)
            return UnitResult.INSTANCE
        }

        private fun restart(composer: UiComposer) {
            // Forces recomposition and moves each argument's stability bits into place
            val flags = changed or 1
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            val rest = flags and 0xc9249249.toInt()
            val updated = (high shr 1) or low or rest or ((low shl 1) and high)
            BorderedSurface.drawBorderedSurface(modifier, content, composer, updated, defaults)
        }

    }
}
