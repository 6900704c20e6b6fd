/*
 * Draws a loading overlay as composable UI: a full-size, clickable, tinted backdrop laid out as a
 * box node, with a progress indicator aligned inside it. progressOverlay first works out which
 * arguments changed and skips drawing when none did and the composer allows it. Otherwise it emits
 * the node through paired begin and end calls that must stay balanced, then registers a restart
 * block.
 */
package app

public object ResponseHandler {
    /**
     * Covers the available space with a backdrop of alpha [iconSize] that consumes clicks and draws a
     * progress indicator coloured [fontSize] on top of it. A set 2 bit in [defaultsMask] selects the
     * default alpha of 0.5.
     */
    @JvmStatic
    public fun progressOverlay(
        fontSize: Long,
        iconSize: Float,
        textColor: UiComposer,
        changed: Int,
        defaultsMask: Int,
    ) {
        var iconSize: Float = iconSize
        val composer: UiComposer = textColor.beginRestartGroup(-101057883)
        // Records for each argument whether it differs from the previous composition.
        var dirty: Int = if ((defaultsMask and 1) != 0) {
            // With bit 1 of defaultsMask set, fontSize's bits get 6 and the composer is not asked.
            // Otherwise, when changed holds no bits under 0xe, hasChanged(fontSize) adds 4 if the
            // value changed or 2 if it did not.
            changed or 6
        } else if ((changed and 0xe) == 0) {
            changed or (if (composer.hasChanged(fontSize)) 4 else 2)
        } else {
            changed
        }
        val alphaDefault: Int = defaultsMask and 2
        // iconSize gets 0x30 when defaulted; otherwise it gets 32 or 16 from hasChanged, under the
        // same rule with mask 0x70.
        if (alphaDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.hasChanged(iconSize)) 32 else 16)
        }
        // Example: with changed 0, defaultsMask 0 and neither argument changed, dirty is 2 or 16 =
        // 18, and 18 and 0x5b is 18, so the group may be skipped. A changed fontSize gives 4 or 16
        // = 20, which masks to 16 and forces drawing.
        if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            if (alphaDefault != 0) {
                iconSize = 0.5f
            }
            val modifier: UiModifier = ClickModifiers.clickableWithDefaults(
                SizeModifiers.fillSize(
                    BackgroundModifiers.withBackground(
                        UiModifier.EMPTY,
                        ColorValue.copyWithDefaults(ColorValue.Palette.baseColor(), iconSize, 0.0f, 0.0f, 0.0f, 14, null),
                        RectShapes.rectangle()
                    )
                ),
                MutableInteractions(), null, false, null,
                EmptyClickAction.INSTANCE, 28
            )
            composer.beginGroup(733328855)
            val measureRule: MeasureRule = BoxLayouts.rememberMeasureRule(
                AlignmentValues.Presets.boxAlignment,
                false, composer, 0
            )
            composer.beginGroup(-1323940314)
            val density: PixelDensity = composer.currentValueOf(LocalKeys.density()) as PixelDensity
            val direction: Direction = composer.currentValueOf(LocalKeys.direction()) as Direction
            val viewSettings: ViewSettings = composer.currentValueOf(LocalKeys.viewSettings()) as ViewSettings
            val factory: NullaryFunction<UiNode> = UiNode.Setters.factory
            val content: TernaryFunction<SkippableUpdate<UiNode>, UiComposer, Int, UnitValue> =
                LayoutMaterializer.of(modifier)
            if (composer.applier() !is NodeApplier) {
                ApplierErrors.invalidApplier()
            }
            composer.beginReusableNode()
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            composer.disableReusing()
            NodeUpdater.applyValue(composer, measureRule, UiNode.Setters.setMeasureRule)
            NodeUpdater.applyValue(composer, density, UiNode.Setters.setDensity)
            NodeUpdater.applyValue(composer, direction, UiNode.Setters.setDirection)
            NodeUpdater.applyValue(composer, viewSettings, UiNode.Setters.setViewSettings)
            composer.enableReusing()
            content.invoke(SkippableUpdate(composer), composer, 0)
            composer.beginGroup(2058660585)
            val scope: ContainerScope = ContainerScopeInstance.INSTANCE
            // (dirty shl 3) and 0x70 moves fontSize's bits up three places, so for example 4
            // becomes 32, to pass its change state to the indicator call.
            ProgressIndicators.progressIndicator(
                scope.aligned(UiModifier.EMPTY, AlignmentValues.Presets.indicatorAlignment),
                fontSize, 0.0f, 0L, 0, composer,
                (dirty shl 3) and 0x70, 28
            )
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        }
        val tag = composer.endRestartGroup()
        if (tag != null) {
            // Re-runs this function with the same arguments when the scope is invalidated.
            tag.setRestartBlock(object : ArityLambda(2), BinaryFunction<UiComposer, Int, UnitValue> {
                override fun invoke(o1: UiComposer, o2: Int): UnitValue {
                    // A restart always sets bit 0 of changed and rewrites its remaining bits with
                    // the masks below. It then calls progressOverlay again with the captured
                    // fontSize, iconSize and defaultsMask.
                    val flags: Int = changed or 1
                    val low: Int = 0x12492492 and flags
                    val high: Int = 0x24924924 and flags
                    progressOverlay(
                        fontSize, iconSize, o1,
                        (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                        defaultsMask
                    )
                    return UnitValue.INSTANCE
                }
            })
        }
    }
}
