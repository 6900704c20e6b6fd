/*
 * Composes a full-width row with up to two labels, a leading one and a trailing one, and puts a 20
 * dp spacer between them when both are shown. render folds each argument's change state into the
 * bitmasks dirty and dirty1. If every slot reads as unchanged, it skips the body; otherwise it
 * builds the row node and emits the labels through renderLeading and renderTrailing, whose order
 * flips when hasPlaceholder is true. Before returning, it registers a RenderLambda holding its own
 * arguments, so the composer can run render again by itself.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class OutlinedTextFieldRenderer {
    /**
     * changed and changed1 hold the caller's change state in 3-bit slots: bits 1-3 for modifier,
     * bits 4-6 for hasLeading, and so on up to bits 28-30 for leadingState, with trailingState in
     * bits 1-3 of changed1; bit 0 of changed forces a rerun. Bit i of defaults marks argument i as
     * omitted, but only modifier gets a fallback value; for the other arguments it just marks
     * their slot.
     */
    public static final void render(Modifier modifier, boolean hasLeading, boolean hasTrailing, Shape leadingShape,
            Shape trailingShape, ColorValue leadingColor, ColorValue trailingColor, boolean hasPlaceholder,
            FieldLayout.Hint hint, State<Unit> leadingState, State<Unit> trailingState, Composer composer,
            int changed, int changed1, int defaults) {
        Checks.requireNonNull(leadingShape, "");
        Checks.requireNonNull(trailingShape, "");
        Checks.requireNonNull(leadingColor, "");
        Checks.requireNonNull(trailingColor, "");
        Checks.requireNonNull(hint, "");
        Checks.requireNonNull(leadingState, "");
        Checks.requireNonNull(trailingState, "");
        // Every path, skipped or not, has to reach endRestartGroup below, which closes the group
        // opened here.
        Composer restarted = composer.startRestartGroup(-1106567882);
        // Collect per-parameter change bits to decide whether this call can be skipped.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted modifier gets slot value 6, which the skip test reads as unchanged; a
            // slot the caller already filled is kept as it is.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The caller left this slot at zero, so the composer compares modifier with the value
            // it remembered and writes 4 if they differ or 2 if they match.
            dirty = changed | (restarted.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.changed(hasLeading) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.changed(hasTrailing) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.changed(leadingShape) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restarted.changed(trailingShape) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restarted.changed(leadingColor) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restarted.changed(trailingColor) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restarted.changed(hasPlaceholder) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= restarted.changed(hint) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= restarted.changedInstance((Object) leadingState) ? 536870912 : 268435456;
        }
        int dirty1;
        // Ten 3-bit slots fill bits 1-30 of dirty, so the eleventh argument, trailingState, gets
        // its own word with the same slot logic.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restarted.changedInstance((Object) trailingState) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier actualModifier;
        // Nothing changed: reuse the previous composition.
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0xb) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = (Modifier) Modifier.COMPANION;
            } else {
                actualModifier = modifier;
            }
            // The row spans the full width and takes its height from its children's maximum
            // intrinsic height, which the children's fillMaxHeight then fills.
            Modifier rowModifier = IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(actualModifier),
                    IntrinsicSizeKind.Max);
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.Horizontal start = (Arrangements.Horizontal) Arrangements.start();
            // This group and the next two opened ones close in reverse order in the
            // endReplaceableGroup, endNode and endReplaceableGroup calls after the second label,
            // so starts and ends must stay paired.
            restarted.startReplaceableGroup(693286680);
            Alignments.Companion alignmentCompanion = Alignments.COMPANION;
            LayoutPolicy measurePolicy = RowLayout.rowMeasurePolicy(start, Alignments.Companion.top(), restarted);
            restarted.startReplaceableGroup(-1323940314);
            DensityInfo density = (DensityInfo) restarted.consume((LocalKey) LocalKeys.density());
            LayoutDirectionInfo layoutDirection = (LayoutDirectionInfo) restarted.consume((LocalKey) LocalKeys.layoutDirection());
            ViewConfigInfo viewConfiguration = (ViewConfigInfo) restarted.consume((LocalKey) LocalKeys.viewConfiguration());
            UiNode.Companion nodeCompanion = UiNode.COMPANION;
            State<UiNode> nodeFactory = UiNode.Companion.CONSTRUCTOR;
            Callback3<SkippableNodeUpdater<UiNode>, Composer, Integer, Unit> materializer = Layouts.materializerOf(rowModifier);
            if (!(restarted.getApplier() instanceof NodeApplier)) {
                Composables.invalidApplier();
            }
            restarted.startReusableNode();
            // The first composition creates the node from the factory; later passes reuse the node
            // already at this position.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Checks.requireNonNull(restarted, "");
            UiNode.Companion policyCompanion = UiNode.COMPANION;
            NodeUpdates.set(restarted, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
            UiNode.Companion densityCompanion = UiNode.COMPANION;
            NodeUpdates.set(restarted, density, UiNode.Companion.SET_DENSITY);
            UiNode.Companion directionCompanion = UiNode.COMPANION;
            NodeUpdates.set(restarted, layoutDirection, UiNode.Companion.SET_LAYOUT_DIRECTION);
            UiNode.Companion configCompanion = UiNode.COMPANION;
            NodeUpdates.set(restarted, viewConfiguration, UiNode.Companion.SET_VIEW_CONFIGURATION);
            restarted.enableReusing();
            Checks.requireNonNull(restarted, "");
            materializer.invoke(new SkippableNodeUpdater<>(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowChildScope rowScope = (RowChildScope) RowChildScopeImpl.INSTANCE;
            Modifier childBase = SizeModifiers.fillMaxHeight((Modifier) Modifier.COMPANION);
            Modifier childModifier;
            // Both labels share childModifier. Wrap sizes a label to its maximum intrinsic width
            // with weight 1 and fill false, while Fill makes it fill the width with weight 1, so
            // in both cases the two labels get equal weights in the row.
            if (Checks.areEqual(hint, FieldLayout.Hint.Wrap.INSTANCE)) {
                childModifier = rowScope.weight(IntrinsicModifiers.width(childBase, IntrinsicSizeKind.Max), 1.0F,
                        false);
            } else {
                if (!Checks.areEqual(hint, FieldLayout.Hint.Fill.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                childModifier = RowChildScope.defaultWeight(rowScope, SizeModifiers.fillMaxWidth(childBase), 1.0F);
            }
            // The two fields swap places when hasPlaceholder is set.
            if (hasPlaceholder) {
                // Each of the four label positions has its own group key, so the same label
                // emitted first or last forms a different group.
                restarted.startReplaceableGroup(-685017002);
                renderTrailing(hasTrailing, trailingColor, trailingShape, childModifier, trailingState, dirty, dirty1,
                        restarted);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-685016954);
                renderLeading(hasLeading, leadingColor, leadingShape, childModifier, leadingState, dirty, restarted);
                restarted.endReplaceableGroup();
            }
            restarted.startReplaceableGroup(-685016903);
            // The 20 dp gap appears only when both labels are shown, but its group is opened
            // either way.
            if (hasLeading && hasTrailing) {
                Spacers.Spacer(SizeModifiers.width((Modifier) Modifier.COMPANION, Dimens.dp(20.0F)), restarted, 6);
            }
            restarted.endReplaceableGroup();
            if (hasPlaceholder) {
                restarted.startReplaceableGroup(-685016747);
                renderLeading(hasLeading, leadingColor, leadingShape, childModifier, leadingState, dirty, restarted);
                restarted.endReplaceableGroup();
            } else {
                restarted.startReplaceableGroup(-685016700);
                renderTrailing(hasTrailing, trailingColor, trailingShape, childModifier, trailingState, dirty, dirty1,
                        restarted);
                restarted.endReplaceableGroup();
            }
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
        }
        // The scope gets the original changed, changed1 and defaults, not dirty, plus
        // actualModifier.
        RestartScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderLambda(actualModifier, hasLeading, hasTrailing, leadingShape, trailingShape,
                    leadingColor, trailingColor, hasPlaceholder, hint, leadingState, trailingState, changed, changed1,
                    defaults));
        }
    }

    /**
     * Restart callback of arity 2 that calls render again with the arguments captured at the end
     * of the previous run.
     */
    private static final class RenderLambda extends Lambda implements Function2 {
        private Modifier modifier;
        private boolean hasLeading;
        private boolean hasTrailing;
        private Shape leadingShape;
        private Shape trailingShape;
        private ColorValue leadingColor;
        private ColorValue trailingColor;
        private boolean hasPlaceholder;
        private FieldLayout.Hint hint;
        private State<Unit> leadingState;
        private State<Unit> trailingState;
        private int changed;
        private int changed1;
        private int defaults;

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Number changedNumber = (Number) changedArg;
            // Shift the stored change flags into their "unchanged" form for the recomposition.
            int flags = changed | 1;
            int lowBits = flags & 0x12492492;
            int highBits = flags & 0x24924924;
            int flags1 = changed1;
            int lowBits1 = 0x12492492 & flags1;
            int highBits1 = flags1 & 0x24924924;
            // In each slot, the new lowest bit is lowest OR middle, the new middle bit is lowest
            // AND middle, and the top bit is kept. So a slot of 4 (changed) becomes 2, 2 stays 2
            // and 6 stays 6. changed1 is converted the same way but without the force bit.
            OutlinedTextFieldRenderer.render(modifier, hasLeading, hasTrailing, leadingShape, trailingShape,
                    leadingColor, trailingColor, hasPlaceholder, hint, leadingState, trailingState, composer,
                    flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                    lowBits1 << 1 & highBits1 | (flags1 & 0xc9249249 | (highBits1 >> 1 | lowBits1)), defaults);
            return Unit.INSTANCE;
        }

        RenderLambda(Modifier modifier, boolean hasLeading, boolean hasTrailing, Shape leadingShape,
                Shape trailingShape, ColorValue leadingColor, ColorValue trailingColor, boolean hasPlaceholder,
                FieldLayout.Hint hint, State<Unit> leadingState, State<Unit> trailingState, int changed,
                int changed1, int defaults) {
            super(2);
            this.modifier = modifier;
            this.hasLeading = hasLeading;
            this.hasTrailing = hasTrailing;
            this.leadingShape = leadingShape;
            this.trailingShape = trailingShape;
            this.leadingColor = leadingColor;
            this.trailingColor = trailingColor;
            this.hasPlaceholder = hasPlaceholder;
            this.hint = hint;
            this.leadingState = leadingState;
            this.trailingState = trailingState;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaults = defaults;
        }
    }

    /**
     * The replaceable group opens whether or not show is true, so the group layout does not depend
     * on it.
     */
    private static final void renderLeading(boolean show, ColorValue colorValue, Shape shape, Modifier modifier, State<Unit> state, int changed, Composer composer) {
        composer.startReplaceableGroup(1768657901);
        if (show) {
            String stringResource = StringResources.stringResource(2132018325, composer);
            // Moves render's dirty slots into Label's slot positions: leadingColor from bits 16-18
            // to 4-6, leadingShape from 10-12 to 7-9 and leadingState from 28-30 to 13-15; the
            // text and modifier slots stay zero.
            int flags = ((changed >> 12) & 112) | ((changed >> 3) & 896) | ((changed >> 15) & 57344);
            Labels.Label(stringResource, colorValue, shape, modifier, state, composer, flags, 0);
        }
        composer.endReplaceableGroup();
    }

    /**
     * Trailing counterpart of renderLeading; it also takes dirty1 because trailingState's slot
     * lives there.
     */
    private static final void renderTrailing(boolean show, ColorValue colorValue, Shape shape, Modifier modifier, State<Unit> state, int changed, int changed1, Composer composer) {
        composer.startReplaceableGroup(-2061902181);
        if (show) {
            String stringResource = StringResources.stringResource(2132018329, composer);
            // trailingColor moves from bits 19-21 to 4-6 and trailingShape from 13-15 to 7-9,
            // while trailingState comes from bits 1-3 of dirty1 and goes to 13-15.
            int flags = ((changed >> 15) & 112) | ((changed >> 6) & 896) | ((changed1 << 12) & 57344);
            Labels.Label(stringResource, colorValue, shape, modifier, state, composer, flags, 0);
        }
        composer.endReplaceableGroup();
    }
}
