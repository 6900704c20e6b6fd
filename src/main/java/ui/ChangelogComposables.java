/*
 * Builds two composable UI pieces on a composer, and registers each one to be run again on
 * recomposition. entryCard draws one ChangelogEntry as a full-width card. It nests a padded box, a
 * column, a row holding a circular marker and a heading and body text column, and finally
 * entryText below the row, then closes its groups in reverse order before endRestartGroup.
 * iconImage first folds its arguments' change state into a dirty mask. It then either skips the
 * body or applies defaults and builds a modifier chain for ContentBuilder. Both methods end by
 * attaching a callback that calls the same method again with the captured arguments, and the
 * static counters on the class and on each local class are shared across all calls.
 */
package ui;

import o.LiveData$LifecycleBoundObserver;
public final class ChangelogComposables {
    // Rolling counters; their parity picks between branches that otherwise do the same work.
    private static int secondaryCounter;
    /**
     * Starts at 1, so the first call's first derivation is fixed. In entryCard, (1 + 13) gives
     * secondaryCounter 14, and then 14 + 7 gives primaryCounter 21.
     */
    private static int primaryCounter = 1;

    /**
     * changed carries the caller's change bits: bit 0 plus three bits per parameter, so 0xe is
     * modifier, 0x70 is entry and 0x380 is colors. defaults bit 0 asks for the default modifier.
     * Every group opened here is closed before endRestartGroup, so an added start call needs a
     * matching end call in the same nesting position.
     */
    private static final void entryCard(UiModifier modifier, ChangelogEntry entry, ChangelogColors colors,
            UiComposer composer, int changed, int defaults) {
        // The and/or/carry arithmetic below adds 13 to the seed: (seed ^ 13) + 2 * (seed & 13).
        // With primaryCounter at 1, secondaryCounter becomes 14.
        int seed = primaryCounter;
        int both = seed & 0xd;
        int either = (seed | 0xd) & ~both;
        int carry = both << 1;
        int next = (either & carry) + (either | carry);
        secondaryCounter = next % 128;
        // The restart group is closed by endRestartGroup at the end of the method. cardComposer,
        // not composer, is used from here on.
        UiComposer cardComposer = composer.startRestartGroup(-167873215);
        seed = secondaryCounter + 8;
        // (seed | -1) << 1 is -2, and -2 - ~seed is seed - 1. So primaryCounter becomes
        // secondaryCounter + 7, for example 14 + 8 - 1 = 21.
        next = ((seed | 0xffffffff) << 1) - ~seed;
        primaryCounter = next % 128;
        UiModifier cardModifier;
        // Defaults bit 0 set means the caller left modifier unspecified, so UiModifier.COMPANION
        // replaces it. The resolved value is also what the restart lambda captures later.
        if ((defaults & 1) == 0) {
            cardModifier = modifier;
        } else {
            seed = secondaryCounter;
            either = seed ^ 0x67;
            // This works out to seed + 0x67: twice (seed | 0x67) minus (seed ^ 0x67). For example,
            // 14 gives 117, which is odd and takes the second branch.
            next = ((seed & 0x67 | either) << 1) - either;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                cardModifier = (UiModifier) UiModifier.COMPANION;
                int length = ((Object[]) null).length;
            } else {
                cardModifier = (UiModifier) UiModifier.COMPANION;
            }
        }
        // Width is fixed before the draw modifier is appended, so the background that is drawn
        // spans the full width.
        UiModifier widthModifier = SizeModifiers.fillMaxWidth(cardModifier);

        // Draws the rounded card background in the entry colors.
        final class BackgroundDraw extends LambdaBase implements UnaryFunction {
            /**
             * These counters are separate from the outer ones and are shared by every
             * BackgroundDraw instance.
             */
            private static int primaryCounter = 1;
            private static int secondaryCounter;
            /**
             * Captured once in the constructor. value() reads its fill color on every draw, so a
             * new colors object needs a new lambda.
             */
            private ChangelogColors colors;

            /**
             * Draws one rounded rectangle with the fill color taken from colors.value(). The zero
             * longs, null, zero float and 0 are placeholders alongside the final mask 246 that
             * DrawingScope.drawRoundRect receives.
             */
            private void value(DrawingScope scope) {
                int seed = primaryCounter;
                // Adds 37 to the seed. Starting from 1, secondaryCounter becomes 38.
                int next = seed + 38 - 1;
                secondaryCounter = next % 128;
                NullChecks.checkNotNull(scope, "");
                long fillColor = colors.value();
                seed = primaryCounter;
                int both = seed & 1;
                int either = (seed | 1) & ~both;
                int carry = both << 1;
                next = (either ^ carry) + ((either & carry) << 1);
                secondaryCounter = next % 128;
                // The float bits of 30.0F go into the upper half of a long. The lower half is
                // filled next, so that CornerRadii.cornerRadius receives one packed value.
                long highBits = Float.floatToIntBits(30.0F);
                seed = primaryCounter;
                // Evaluates to seed + 119. With primaryCounter at 1 this gives 120, which is even,
                // so the 32-bit shift with a masked low half is used.
                next = (seed & 0x78) + (seed | 0x78) - 0 - 1;
                secondaryCounter = next % 128;
                long lowBits;
                int shift;
                if (next % 2 == 0) {
                    // The 0xffffffffL mask keeps the low half free of sign extension, so the OR
                    // with the shifted high half leaves the upper 32 bits intact.
                    lowBits = Float.floatToIntBits(30.0F) & 0xffffffffL;
                    shift = 32;
                } else {
                    lowBits = Float.floatToIntBits(30.0F) - 4294967295L;
                    shift = 38;
                }
                long shiftedHigh = highBits << shift;
                seed = secondaryCounter;
                both = seed & 0x47;
                carry = (seed ^ 0x47 | both) << 1;
                either = -((seed | 0x47) & ~both);
                next = (carry ^ either) + ((either & carry) << 1);
                primaryCounter = next % 128;
                // On the even branch both 32-bit halves hold the same float bits, giving equal x
                // and y radii of 30.
                long packedRadius = lowBits | shiftedHigh;
                long cornerRadius = CornerRadii.cornerRadius(packedRadius);
                // The fill color comes first. The zero longs and null stand for position, size and
                // style, and the defaults mask 246 follows the count argument.
                DrawingScope.drawRoundRect(scope, fillColor, 0L, 0L, cornerRadius, null, 0.0F, 0, 246);
                seed = secondaryCounter;
                both = seed & 0x69;
                next = both - ~-(-(seed ^ 0x69 | both)) - 1;
                primaryCounter = next % 128;
            }

            /**
             * Adapts the generic one-argument function interface. The raw object is cast to
             * DrawingScope, value() does the drawing, and UnitValue.INSTANCE is returned because
             * the drawing has no result.
             */
            @Override
            public final Object invoke(Object drawScope) {
                int seed = secondaryCounter;
                int both = seed & 9;
                int next = ((seed ^ 9 | both) << 1) - ((seed | 9) & ~both);
                primaryCounter = next % 128;
                // A non-DrawingScope argument fails here with ClassCastException before any
                // drawing happens.
                DrawingScope scope = (DrawingScope) drawScope;
                value(scope);
                UnitValue result = UnitValue.INSTANCE;
                seed = secondaryCounter;
                both = seed & 0x53;
                int either = -(-(seed ^ 0x53 | both));
                next = (both ^ either) + ((either & both) << 1);
                primaryCounter = next % 128;
                return result;
            }

            /**
             * The 1 passed to LambdaBase is the arity, and matches invoke taking a single
             * argument.
             */
            BackgroundDraw(ChangelogColors colors) {
                super(1);
                this.colors = colors;
            }
        }
        // A new lambda instance is built on every composition, holding the colors passed to this
        // call.
        UnaryFunction drawBackground = new BackgroundDraw(colors);
        NullChecks.checkNotNull(widthModifier, "");
        NullChecks.checkNotNull(drawBackground, "");
        // The draw-behind element is chained after fillMaxWidth, so the rectangle covers the
        // measured full-width bounds.
        UiModifier drawnModifier = widthModifier.then((UiModifier) new androidx.compose.ui.draw.DrawBehindElement(drawBackground));
        // The 15 dp rounded corner is used as the layer shape below, which is separate from the 30
        // radius drawn in the background.
        UiShape cardShape = (UiShape) Shapes.roundedCorner(Dimensions.value(15.0F));
        seed = primaryCounter;
        both = seed & 0x77;
        either = seed ^ 0x77 | both;
        // Evaluates to seed + 0x77. With primaryCounter at 21 this gives 140, which is even, so
        // the zero values with clip true are chosen.
        next = ((both | either) << 1) - (either ^ both);
        secondaryCounter = next % 128;
        int strategy;
        boolean clip;
        long ambientColor;
        long spotColor;
        float elevation;
        float spread;
        float alpha;
        float offset;
        // Odd parity passes non-zero layer numbers with clip false and strategy 1. Even parity
        // passes zeros with clip true and strategy 0. The card shape goes in the shape position in
        // both cases.
        if (next % 2 != 0) {
            NullChecks.checkNotNull(drawnModifier, "");
            NullChecks.checkNotNull(cardShape, "");
            strategy = 1;
            clip = false;
            ambientColor = 1L;
            spotColor = 1L;
            elevation = 1.0F;
            spread = 2.0F;
            alpha = 2.0F;
            offset = 1.0F;
        } else {
            NullChecks.checkNotNull(drawnModifier, "");
            NullChecks.checkNotNull(cardShape, "");
            clip = true;
            strategy = 0;
            ambientColor = 0L;
            spotColor = 0L;
            elevation = 0.0F;
            spread = 0.0F;
            alpha = 0.0F;
            offset = 0.0F;
        }
        next = primaryCounter + 89;
        secondaryCounter = next % 128;
        // The shape and clip flag go in the same argument positions as in the marker layer further
        // down. 124927 is the trailing mask passed with the argument list.
        UiModifier layeredModifier = LayerModifiers.graphicsLayer(drawnModifier, 0.0F, elevation, spread, alpha, offset,
                ambientColor, cardShape, clip, spotColor, 0L, strategy, 124927);
        float horizontalPadding = Spacing.contentPadding();
        // The vertical padding is the content padding plus 10. For example, a content padding of
        // 16 gives 26.
        float verticalPadding = Dimensions.value(Spacing.contentPadding() + Dimensions.value(10.0F));
        seed = secondaryCounter;
        carry = (seed | 0x25) << 1;
        either = -(seed & ~0x25 | ~seed & 0x25);
        next = (carry & either) + (carry | either);
        primaryCounter = next % 128;
        // Padding is added after the layer, making it the innermost part of this modifier chain,
        // and the box's materializer receives the full result.
        UiModifier paddedModifier = PaddingModifiers.value(layeredModifier, horizontalPadding, verticalPadding);
        // Opens the outer box group. Its matching end is the last endReplaceableGroup before
        // endRestartGroup.
        cardComposer.startReplaceableGroup(733328855);
        // Box measure policy with UiAlignment.Companion.value, false for the boolean flag and 0
        // change flags.
        UiMeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(UiAlignment.Companion.value, false, cardComposer, 0);
        seed = primaryCounter;
        next = ((seed ^ 0x53 | seed & 0x53) << 1) - ~-(seed & ~0x53 | ~seed & 0x53) - 1;
        secondaryCounter = next % 128;
        cardComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals here.
        // They are written onto the node only after it is created or reused.
        ScreenDensity boxDensity = (ScreenDensity) cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
        CompositionLocalKey<LayoutDirectionValue> layoutDirectionKey = (CompositionLocalKey) CompositionLocals.localLayoutDirection();
        seed = primaryCounter;
        // Adds (seed ^ 0x7d) and 2 * (seed & 0x7d), which gives seed + 0x7d. The parity of that
        // sum picks the branch.
        next = (seed & ~0x7d | ~seed & 0x7d) - ~-(-((seed & 0x7d) << 1)) - 1;
        secondaryCounter = next % 128;
        LayoutDirectionValue boxDirection;
        ViewConfig boxViewConfig;
        if (next % 2 == 0) {
            boxDirection = cardComposer.value(layoutDirectionKey);
            boxViewConfig = (ViewConfig) cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
        } else {
            boxDirection = cardComposer.value(layoutDirectionKey);
            boxViewConfig = (ViewConfig) cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
            int length = ((Object[]) null).length;
        }
        seed = primaryCounter;
        both = seed & 0x39;
        next = both - ~-(-(seed ^ 0x39 | both)) - 1;
        secondaryCounter = next % 128;
        // The node factory and the modifier materializer are taken before write(), so they are
        // ready when the node exists.
        NodeFactory<UiNode> boxFactory = UiNode.Companion.factory;
        TernaryFunction<NodeUpdater<UiNode>, UiComposer, Integer, UnitValue> boxContent = Materializers.materializerOf(paddedModifier);
        // Only a NodeApplier is expected. Otherwise ComposeErrors.invalidApplier() is called
        // before any node work.
        if (!(cardComposer.getApplier() instanceof NodeApplier)) {
            seed = primaryCounter + 75 - 1;
            next = (seed & ~0) + (seed | 0xffffffff);
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                ComposeErrors.invalidApplier();
                int quotient = 56 / 0;
            } else {
                ComposeErrors.invalidApplier();
            }
            next = primaryCounter + 75;
            secondaryCounter = next % 128;
        }
        // write() comes before the node step. While inserting, a fresh node is made with
        // createNode; otherwise read() is called on the existing slot.
        cardComposer.write();
        if (cardComposer.isInserting()) {
            seed = secondaryCounter;
            both = seed & 0x5d;
            either = seed | 0x5d;
            next = (both ^ either) + ((both & either) << 1);
            primaryCounter = next % 128;
            boolean failAfterCreate = next % 2 == 0;
            cardComposer.createNode(boxFactory);
            if (failAfterCreate) {
                int length = ((Object[]) null).length;
            }
            next = primaryCounter + 24 - 1;
            secondaryCounter = next % 128;
        } else {
            cardComposer.read();
            seed = primaryCounter;
            either = seed ^ 0x7d;
            next = ((seed & 0x7d | either) << 1) - either;
            secondaryCounter = next % 128;
        }
        // Node properties are set between disableReusing and enableReusing. Policy, density,
        // layout direction and view configuration are applied in that order through
        // Updaters.value.
        cardComposer.disableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        Updaters.value(cardComposer, boxPolicy, UiNode.Companion.setMeasurePolicy);
        next = primaryCounter + 63;
        secondaryCounter = next % 128;
        BinaryFunction<UiNode, ViewConfig, UnitValue> viewConfigSetter;
        if (next % 2 == 0) {
            Updaters.value(cardComposer, boxDensity, UiNode.Companion.setDensity);
            Updaters.value(cardComposer, boxDirection, UiNode.Companion.setLayoutDirection);
            viewConfigSetter = UiNode.Companion.setViewConfiguration;
        } else {
            Updaters.value(cardComposer, boxDensity, UiNode.Companion.setDensity);
            Updaters.value(cardComposer, boxDirection, UiNode.Companion.setLayoutDirection);
            viewConfigSetter = UiNode.Companion.setViewConfiguration;
            int length = ((Object[]) null).length;
        }
        Updaters.value(cardComposer, boxViewConfig, viewConfigSetter);
        cardComposer.enableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        // The materializer runs after the node's own properties are set, with 0 as its change
        // flags, and emits the modifier-derived content.
        boxContent.invoke(new NodeUpdater<>(cardComposer), cardComposer, 0);
        // Opens the box content groups and the column group. These are closed near the end of the
        // method in reverse order.
        cardComposer.startReplaceableGroup(2058660585);
        cardComposer.startReplaceableGroup(-2137368960);
        cardComposer.startReplaceableGroup(-483455358);
        UiModifier columnModifier = (UiModifier) UiModifier.COMPANION;
        Arrangements.VerticalArrangement columnArrangement = Arrangements.top();
        // The inner column has no modifier of its own, uses top arrangement and start horizontal
        // alignment, and is measured inside the padded box.
        UiMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, UiAlignment.Companion.start(),
                cardComposer);
        seed = secondaryCounter;
        both = seed & 0xf;
        either = (seed | 0xf) & ~both;
        carry = -(-(both << 1));
        // Sums either and carry, which gives seed + 15 as the next primary counter.
        next = ((either | carry) << 1) - (either ^ carry);
        primaryCounter = next % 128;
        cardComposer.startReplaceableGroup(-1323940314);
        ScreenDensity columnDensity = (ScreenDensity) cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
        CompositionLocalKey<LayoutDirectionValue> columnDirectionKey = (CompositionLocalKey) CompositionLocals.localLayoutDirection();
        seed = secondaryCounter;
        both = seed & 0x4d;
        either = -(-(seed ^ 0x4d | both));
        next = ((both | either) << 1) - (either ^ both);
        primaryCounter = next % 128;
        LayoutDirectionValue columnDirection;
        ViewConfig columnViewConfig;
        if (next % 2 == 0) {
            columnDirection = cardComposer.value(columnDirectionKey);
            columnViewConfig = (ViewConfig) cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
            ((Object) null).hashCode();
        } else {
            columnDirection = cardComposer.value(columnDirectionKey);
            columnViewConfig = (ViewConfig) cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
        }
        NodeFactory<UiNode> columnFactory = UiNode.Companion.factory;
        // The column content is materialized from the bare companion modifier, because this column
        // adds no decoration.
        TernaryFunction<NodeUpdater<UiNode>, UiComposer, Integer, UnitValue> columnContent = Materializers.materializerOf(columnModifier);
        if (!(cardComposer.getApplier() instanceof NodeApplier)) {
            seed = primaryCounter;
            next = (seed & 0x7b) + (seed | 0x7b);
            secondaryCounter = next % 128;
            if (next % 2 != 0) {
                ComposeErrors.invalidApplier();
                int length = ((Object[]) null).length;
            } else {
                ComposeErrors.invalidApplier();
            }
        }
        cardComposer.write();
        // Same create-or-reuse step as the box, applied to the column node.
        if (cardComposer.isInserting()) {
            next = secondaryCounter + 98 - 1;
            primaryCounter = next % 128;
            if (next % 2 != 0) {
                cardComposer.createNode(columnFactory);
            } else {
                cardComposer.createNode(columnFactory);
                int length = ((Object[]) null).length;
            }
        } else {
            cardComposer.read();
            seed = primaryCounter;
            next = ((seed | 0x61) << 1) - (seed ^ 0x61);
            secondaryCounter = next % 128;
        }
        cardComposer.disableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        // The column node gets the same four properties as the box, in the same order, from the
        // values read above.
        Updaters.value(cardComposer, columnPolicy, UiNode.Companion.setMeasurePolicy);
        Updaters.value(cardComposer, columnDensity, UiNode.Companion.setDensity);
        Updaters.value(cardComposer, columnDirection, UiNode.Companion.setLayoutDirection);
        Updaters.value(cardComposer, columnViewConfig, UiNode.Companion.setViewConfiguration);
        cardComposer.enableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        NodeUpdater<UiNode> columnUpdater = new NodeUpdater<>(cardComposer);
        Integer noChanges = 0;
        seed = primaryCounter;
        next = ((seed | 0x6b) << 1) - (seed ^ 0x6b);
        secondaryCounter = next % 128;
        UiAlignment.VerticalAlignment rowAlignment;
        if (next % 2 == 0) {
            columnContent.invoke(columnUpdater, cardComposer, noChanges);
            cardComposer.startReplaceableGroup(2058660585);
            cardComposer.startReplaceableGroup(-1163856341);
            // Vertical centering makes the marker and the text column line up on their centers
            // inside the row.
            rowAlignment = UiAlignment.Companion.centerVertically;
        } else {
            columnContent.invoke(columnUpdater, cardComposer, noChanges);
            cardComposer.startReplaceableGroup(2058660585);
            cardComposer.startReplaceableGroup(-1163856341);
            rowAlignment = UiAlignment.Companion.centerVertically;
            int quotient = 59 / 0;
        }
        // Opens the row group. It is closed after the text column's groups end.
        cardComposer.startReplaceableGroup(693286680);
        UiModifier rowModifier = (UiModifier) UiModifier.COMPANION;
        // Row measure policy with start arrangement and the center-vertical alignment chosen
        // above.
        UiMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start(), rowAlignment, cardComposer);
        seed = secondaryCounter;
        either = seed | 0x73;
        carry = either << 1;
        both = -(~(seed & 0x73) & either);
        next = ((carry | both) << 1) - (both ^ carry);
        primaryCounter = next % 128;
        ScreenDensity rowDensity;
        CompositionLocalKey<LayoutDirectionValue> rowDirectionKey;
        if (next % 2 == 0) {
            cardComposer.startReplaceableGroup(-1323940314);
            rowDensity = (ScreenDensity) cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
            rowDirectionKey = (CompositionLocalKey) CompositionLocals.localLayoutDirection();
            ((Object) null).hashCode();
        } else {
            cardComposer.startReplaceableGroup(-1323940314);
            rowDensity = (ScreenDensity) cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
            rowDirectionKey = (CompositionLocalKey) CompositionLocals.localLayoutDirection();
        }
        // Layout direction and view configuration for the row are read after the density branch,
        // from the key selected there.
        LayoutDirectionValue rowDirection = cardComposer.value(rowDirectionKey);
        ViewConfig rowViewConfig = (ViewConfig) cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
        next = primaryCounter + 31;
        secondaryCounter = next % 128;
        NodeFactory<UiNode> rowFactory = UiNode.Companion.factory;
        TernaryFunction<NodeUpdater<UiNode>, UiComposer, Integer, UnitValue> rowContent = Materializers.materializerOf(rowModifier);
        if (!(cardComposer.getApplier() instanceof NodeApplier)) {
            seed = primaryCounter;
            next = (seed & 0x1d) + (seed | 0x1d);
            secondaryCounter = next % 128;
            if (next % 2 == 0) {
                ComposeErrors.invalidApplier();
            } else {
                ComposeErrors.invalidApplier();
                int length = ((Object[]) null).length;
            }
        }
        cardComposer.write();
        // The test is inverted compared with the box and column. Reuse calls read(), and insertion
        // creates the row node.
        if (!cardComposer.isInserting()) {
            cardComposer.read();
            next = secondaryCounter + 59;
            primaryCounter = next % 128;
        } else {
            next = secondaryCounter + 90 - 0 - 1;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                cardComposer.createNode(rowFactory);
                int quotient = 3 / 0;
            } else {
                cardComposer.createNode(rowFactory);
            }
            seed = primaryCounter;
            either = ((seed | 0x66) << 1) - (seed ^ 0x66);
            next = (either & ~0) + (either | 0xffffffff);
            secondaryCounter = next % 128;
        }
        cardComposer.disableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        // The row node receives measure policy first, then density, layout direction and view
        // configuration.
        Updaters.value(cardComposer, rowPolicy, UiNode.Companion.setMeasurePolicy);
        BinaryFunction<UiNode, ScreenDensity, UnitValue> densitySetter = UiNode.Companion.setDensity;
        seed = secondaryCounter;
        next = (seed & 0x79) + (seed | 0x79);
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            Updaters.value(cardComposer, rowDensity, densitySetter);
            Updaters.value(cardComposer, rowDirection, UiNode.Companion.setLayoutDirection);
            Updaters.value(cardComposer, rowViewConfig, UiNode.Companion.setViewConfiguration);
            cardComposer.enableReusing();
            ((Object) null).hashCode();
        } else {
            Updaters.value(cardComposer, rowDensity, densitySetter);
            Updaters.value(cardComposer, rowDirection, UiNode.Companion.setLayoutDirection);
            Updaters.value(cardComposer, rowViewConfig, UiNode.Companion.setViewConfiguration);
            cardComposer.enableReusing();
        }
        NullChecks.checkNotNull(cardComposer, "");
        // Row content is emitted with change flags 0 before the marker and text children are
        // placed.
        rowContent.invoke(new NodeUpdater<>(cardComposer), cardComposer, 0);
        // Opens the row content groups. They are closed just before the row node's endNode.
        cardComposer.startReplaceableGroup(2058660585);
        cardComposer.startReplaceableGroup(-678309503);
        seed = primaryCounter;
        both = seed & 0x1b;
        either = seed ^ 0x1b | both;
        next = (both & either) + (either | both);
        secondaryCounter = next % 128;
        UiModifier markerModifier;
        UiShape markerShape;
        float markerElevation;
        float markerSpread;
        float markerAlpha;
        if (next % 2 == 0) {
            // The marker is a markerSize square with a circular shape. Parity changes only the
            // three layer numbers, either all zeros or 2, 2 and 1.
            markerModifier = SizeModifiers.size((UiModifier) UiModifier.COMPANION, Spacing.markerSize());
            markerShape = (UiShape) Shapes.circle();
            NullChecks.checkNotNull(markerModifier, "");
            NullChecks.checkNotNull(markerShape, "");
            markerElevation = 0.0F;
            markerSpread = 0.0F;
            markerAlpha = 0.0F;
        } else {
            markerModifier = SizeModifiers.size((UiModifier) UiModifier.COMPANION, Spacing.markerSize());
            markerShape = (UiShape) Shapes.circle();
            NullChecks.checkNotNull(markerModifier, "");
            NullChecks.checkNotNull(markerShape, "");
            markerElevation = 2.0F;
            markerSpread = 2.0F;
            markerAlpha = 1.0F;
        }
        // The layer clips to the circle (clip true), so the background added next stays round.
        UiModifier markerLayered = LayerModifiers.graphicsLayer(markerModifier, 0.0F, markerElevation, markerSpread,
                markerAlpha, 0.0F, 0L, markerShape, true, 0L, 0L, 0, 124927);
        // Paints the marker circle with ColorValues.Companion.value(). The background is added
        // after the clipping layer.
        UiModifier markerBackground = BackgroundModifiers.background(markerLayered, ColorValues.Companion.value(),
                BasicShapes.circle());
        seed = secondaryCounter;
        carry = (seed | 0x1d) << 1;
        either = -(~seed & 0x1d | seed & ~0x1d);
        next = ((carry | either) << 1) - (either ^ carry);
        primaryCounter = next % 128;
        UiAlignment markerAlignment = UiAlignment.Companion.center;
        cardComposer.startReplaceableGroup(733328855);
        // Centers the marker content, passing 6 as the change flags together with the alignment.
        UiMeasurePolicy markerPolicy = BoxLayouts.rememberBoxMeasurePolicy(markerAlignment, false, cardComposer, 6);
        cardComposer.startReplaceableGroup(-1323940314);
        ScreenDensity markerDensity = (ScreenDensity) cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
        LayoutDirectionValue markerDirection = (LayoutDirectionValue) cardComposer.value((CompositionLocalKey) CompositionLocals.localLayoutDirection());
        Object markerViewConfigValue = cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
        seed = primaryCounter;
        next = (seed ^ 0x71) - ~((seed & 0x71) << 1) - 1;
        secondaryCounter = next % 128;
        ViewConfig markerViewConfig;
        NodeFactory<UiNode> markerFactory;
        TernaryFunction<NodeUpdater<UiNode>, UiComposer, Integer, UnitValue> markerContent;
        // When the applier is a NodeApplier, the break jumps past the invalidApplier call. A
        // mismatched applier falls through to that call.
        markerApplierCheck: {
            if (next % 2 == 0) {
                markerViewConfig = (ViewConfig) markerViewConfigValue;
                markerFactory = UiNode.Companion.factory;
                markerContent = Materializers.materializerOf(markerBackground);
                if (cardComposer.getApplier() instanceof NodeApplier) {
                    break markerApplierCheck;
                }
            } else {
                markerViewConfig = (ViewConfig) markerViewConfigValue;
                markerFactory = UiNode.Companion.factory;
                markerContent = Materializers.materializerOf(markerBackground);
                boolean applierMatches = cardComposer.getApplier() instanceof NodeApplier;
                ((Object) null).hashCode();
                if (applierMatches) {
                    break markerApplierCheck;
                }
            }
            seed = secondaryCounter;
            // Adds 2 * (seed & 0x4d) to (seed ^ 0x4d), which gives seed + 0x4d.
            next = (seed ^ 0x4d) + ((seed & 0x4d) << 1);
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                ComposeErrors.invalidApplier();
                ((Object) null).hashCode();
            } else {
                ComposeErrors.invalidApplier();
            }
        }
        cardComposer.write();
        // Same create-or-reuse step for the marker node.
        if (cardComposer.isInserting()) {
            seed = primaryCounter;
            either = (seed ^ 8) + ((seed & 8) << 1);
            next = ~either + ((either & ~0) << 1);
            secondaryCounter = next % 128;
            if (next % 2 == 0) {
                cardComposer.createNode(markerFactory);
            } else {
                cardComposer.createNode(markerFactory);
                int length = ((Object[]) null).length;
            }
            seed = secondaryCounter + 83 - 1;
            next = (seed & ~0) + (seed | 0xffffffff);
            primaryCounter = next % 128;
        } else {
            cardComposer.read();
            seed = primaryCounter;
            next = ((seed | 0x20) << 1) - (seed ^ 0x20) - 1;
            secondaryCounter = next % 128;
        }
        cardComposer.disableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        // The marker node gets the same four properties in the usual order.
        Updaters.value(cardComposer, markerPolicy, UiNode.Companion.setMeasurePolicy);
        BinaryFunction<UiNode, ScreenDensity, UnitValue> markerDensitySetter = UiNode.Companion.setDensity;
        next = primaryCounter + 110 - 1;
        secondaryCounter = next % 128;
        Updaters.value(cardComposer, markerDensity, markerDensitySetter);
        Updaters.value(cardComposer, markerDirection, UiNode.Companion.setLayoutDirection);
        Updaters.value(cardComposer, markerViewConfig, UiNode.Companion.setViewConfiguration);
        cardComposer.enableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        markerContent.invoke(new NodeUpdater<>(cardComposer), cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        cardComposer.startReplaceableGroup(-2137368960);
        // Shifting right by 3 moves the colors change bits (0x380) into the second-parameter slot
        // (0x70) of the divider call. For example, 0x380 >> 3 = 0x70, and 0x70 & 0x70 = 0x70.
        int dividerFlags = changed >> 3 & 0x70;
        // The and/or expression reduces to dividerFlags itself. The null and 0.0F placeholders sit
        // at the positions of bits 0 and 2 of the final 5.
        entryDivider(null, colors, 0.0F, cardComposer, ~dividerFlags & 0 | dividerFlags & ~0 | dividerFlags & 0, 5);
        // Closes the marker content groups, the marker node and the marker locals group, in the
        // reverse of the order they were opened.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        seed = primaryCounter;
        both = seed & 0x3f;
        either = (seed | 0x3f) & ~both;
        carry = both << 1;
        next = ((either | carry) << 1) - (either ^ carry);
        secondaryCounter = next % 128;
        UiModifier textColumnWidth;
        float textStartPadding;
        float textTopPadding;
        float textEndPadding;
        float textBottomPadding;
        int paddingMask;
        // Both branches close the marker box group first. Start padding is always contentPadding;
        // odd parity adds 1, 1 and 2 with mask 47, while even uses zeros with mask 14.
        if (next % 2 != 0) {
            cardComposer.endReplaceableGroup();
            textColumnWidth = SizeModifiers.fillMaxWidth((UiModifier) UiModifier.COMPANION);
            textStartPadding = Spacing.contentPadding();
            textTopPadding = 1.0F;
            textEndPadding = 1.0F;
            textBottomPadding = 2.0F;
            paddingMask = 47;
        } else {
            cardComposer.endReplaceableGroup();
            textColumnWidth = SizeModifiers.fillMaxWidth((UiModifier) UiModifier.COMPANION);
            textStartPadding = Spacing.contentPadding();
            textTopPadding = 0.0F;
            textEndPadding = 0.0F;
            textBottomPadding = 0.0F;
            paddingMask = 14;
        }
        UiModifier textColumnModifier = PaddingModifiers.value(textColumnWidth, textStartPadding, textTopPadding,
                textEndPadding, textBottomPadding, paddingMask, null);
        // The text column uses Arrangements.value() and start alignment, and fills the row width
        // after its start padding.
        Arrangements.VerticalArrangement textArrangement = (Arrangements.VerticalArrangement) Arrangements.value();
        cardComposer.startReplaceableGroup(-483455358);
        UiMeasurePolicy textPolicy = ColumnLayouts.columnMeasurePolicy(textArrangement, UiAlignment.Companion.start(),
                cardComposer);
        cardComposer.startReplaceableGroup(-1323940314);
        Object textDensityValue = cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
        seed = secondaryCounter;
        both = seed & 0x1f;
        either = (seed | 0x1f) & ~both;
        carry = -(-(both << 1));
        next = ((either | carry) << 1) - (either ^ carry);
        primaryCounter = next % 128;
        ScreenDensity textDensity = (ScreenDensity) textDensityValue;
        LayoutDirectionValue textDirection = (LayoutDirectionValue) cardComposer.value((CompositionLocalKey) CompositionLocals.localLayoutDirection());
        ViewConfig textViewConfig = (ViewConfig) cardComposer.value((CompositionLocalKey) CompositionLocals.localViewConfiguration());
        seed = secondaryCounter;
        both = seed & 0x69;
        either = seed ^ 0x69 | both;
        next = ((both | either) << 1) - (either ^ both);
        primaryCounter = next % 128;
        NodeFactory<UiNode> textFactory;
        TernaryFunction<NodeUpdater<UiNode>, UiComposer, Integer, UnitValue> textContent;
        // The labeled block lets a matching applier skip the invalidApplier branch, as the marker
        // block does.
        textApplierCheck: {
            if (next % 2 != 0) {
                textFactory = UiNode.Companion.factory;
                textContent = Materializers.materializerOf(textColumnModifier);
                if (cardComposer.getApplier() instanceof NodeApplier) {
                    break textApplierCheck;
                }
            } else {
                textFactory = UiNode.Companion.factory;
                textContent = Materializers.materializerOf(textColumnModifier);
                boolean applierMatches = cardComposer.getApplier() instanceof NodeApplier;
                int length = ((Object[]) null).length;
                if (applierMatches) {
                    break textApplierCheck;
                }
            }
            next = secondaryCounter + 41;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                ComposeErrors.invalidApplier();
                int length = ((Object[]) null).length;
            } else {
                ComposeErrors.invalidApplier();
            }
            seed = secondaryCounter;
            both = seed & 0x5f;
            either = seed ^ 0x5f | both;
            next = ((both | either) << 1) - (either ^ both);
            primaryCounter = next % 128;
        }
        cardComposer.write();
        // Same create-or-reuse step for the text column node.
        if (cardComposer.isInserting()) {
            seed = secondaryCounter;
            both = seed & 0x4f;
            either = (seed | 0x4f) & ~both;
            carry = -(-(both << 1));
            next = (either ^ carry) + ((either & carry) << 1);
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                cardComposer.createNode(textFactory);
                int quotient = 67 / 0;
            } else {
                cardComposer.createNode(textFactory);
            }
        } else {
            cardComposer.read();
        }
        cardComposer.disableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        Updaters.value(cardComposer, textPolicy, UiNode.Companion.setMeasurePolicy);
        Updaters.value(cardComposer, textDensity, UiNode.Companion.setDensity);
        Updaters.value(cardComposer, textDirection, UiNode.Companion.setLayoutDirection);
        Updaters.value(cardComposer, textViewConfig, UiNode.Companion.setViewConfiguration);
        cardComposer.enableReusing();
        NullChecks.checkNotNull(cardComposer, "");
        textContent.invoke(new NodeUpdater<>(cardComposer), cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        cardComposer.startReplaceableGroup(-1163856341);
        seed = primaryCounter;
        both = seed & 0x29;
        either = (seed | 0x29) & ~both;
        carry = -(-(both << 1));
        next = (either ^ carry) + ((either & carry) << 1);
        secondaryCounter = next % 128;
        // The heading text comes from a string resource, so every card shows the same heading
        // above its entry text.
        String heading = StringResources.stringResource(2132018818, cardComposer);
        int headingAlign = TextAlignment.Companion.center();
        long headingColor = colors.titleColor();
        // The upper 32 bits hold 1 and the lower 32 bits hold the float bits of 23.0F. The mask
        // keeps the OR from touching the upper half.
        long headingSize = TextUnits.fromPacked(0x100000000L
                | Float.floatToIntBits(23.0F) & 0xffffffffL);
        TextWeight headingWeight = TextWeight.Companion.medium();
        TextAlignment headingAlignment = TextAlignment.of(headingAlign);
        seed = secondaryCounter;
        either = ((seed | 0x42) << 1) - (seed ^ 0x42);
        next = (either & ~0) + (either | 0xffffffff);
        primaryCounter = next % 128;
        // Most arguments are placeholders. 199680, 0 and 64978 are the trailing flag and mask
        // integers passed with them.
        TextViews.text(heading, null, headingColor, headingSize, null, headingWeight, null, 0L, null, headingAlignment,
                0L, 0, false, 0, null, null, cardComposer, 199680, 0, 64978);
        // The body is the entry's own text, using the text color rather than the title color, with
        // the same size and weight as the heading.
        String body = entry.getText();
        int bodyAlign = TextAlignment.Companion.center();
        long bodyColor = colors.textColor();
        long bodySize = TextUnits.fromPacked(0x100000000L
                | Float.floatToIntBits(23.0F) & 0xffffffffL);
        next = primaryCounter + 101;
        secondaryCounter = next % 128;
        TextViews.text(body, null, bodyColor, bodySize, null,
                TextWeight.Companion.medium(),
                null, 0L, null, TextAlignment.of(bodyAlign), 0L, 0, false, 0, null, null, cardComposer, 199680, 0,
                64978);
        // Closes the text column content groups, the text node and the text column locals group.
        // The next endReplaceableGroup then closes the text column group.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        seed = primaryCounter;
        both = seed & 0x3f;
        either = seed | 0x3f;
        next = ((both | either) << 1) - (either ^ both);
        secondaryCounter = next % 128;
        cardComposer.endReplaceableGroup();
        // Closes the row content groups, the row node, the row locals group and the row group, so
        // entryText is placed in the outer column below the row.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        UiModifier detailsModifier = (UiModifier) UiModifier.COMPANION;
        // The start padding is the marker width plus the content padding. entryText therefore
        // starts at the same x as the text column, which follows the marker and has contentPadding
        // start padding.
        float detailsStart = Dimensions.value(Spacing.markerSize()
                + Spacing.contentPadding());
        float detailsTop = Dimensions.value(5.0F);
        seed = primaryCounter;
        both = seed & 0x7b;
        next = ((seed ^ 0x7b | both) << 1) - ~-((seed | 0x7b) & ~both) - 1;
        secondaryCounter = next % 128;
        // Passes the entry, accent color, a packed 14.0F size, change flags 3136 and defaults 0.
        entryText(PaddingModifiers.value(detailsModifier, detailsStart, detailsTop, 0.0F, 0.0F, 12, null), entry,
                colors.accentColor(),
                TextUnits.fromPacked(0x100000000L
                | Float.floatToIntBits(14.0F) & 0xffffffffL), cardComposer, 3136, 0);
        // Closes the column content groups, the column node, its locals group and the column
        // group, then the box content groups, box node, box locals and box group.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        seed = secondaryCounter;
        next = ((seed | 0x77) << 1) - (~seed & 0x77 | seed & ~0x77);
        primaryCounter = next % 128;
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        // A null scope means nothing to recompose, and no restart lambda is attached.
        RestartScope scope = cardComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes the entry with the same arguments.
            final class EntryRestart extends LambdaBase implements BinaryFunction {
                private static int secondaryCounter;
                private static int primaryCounter = 1;
                /**
                 * Captured arguments replayed on each restart. They are set once in the
                 * constructor.
                 */
                private UiModifier modifier;
                private ChangelogEntry entry;
                private ChangelogColors colors;
                private int changed;
                private int defaults;

                EntryRestart(UiModifier modifier, ChangelogEntry entry,
                        ChangelogColors colors, int changed, int defaults) {
                    // The arity comes from the static counter, so it is fixed before any field is
                    // assigned.
                    super(nextArity());
                    this.modifier = modifier;
                    this.entry = entry;
                    this.colors = colors;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                // Arity handed to the lambda base; also advances the counters.
                private static int nextArity() {
                    int seed = secondaryCounter;
                    // Adds (seed ^ 0x45) and 2 * (seed & 0x45), which gives seed + 0x45. For
                    // example, with secondaryCounter 0 this gives 69, which is odd, so the arity
                    // is 2.
                    int next = (seed ^ 0x45) + ((seed & 0x45) << 1);
                    primaryCounter = next % 128;
                    return next % 2 == 0 ? 5 : 2;
                }

                /**
                 * Replays entryCard with the captured modifier, entry, colors and defaults. Only
                 * the changed argument depends on parity: odd passes 0, and even passes changed
                 * with bit 0 set.
                 */
                private void restart(UiComposer composer) {
                    int seed = secondaryCounter;
                    int both = seed & 0x2f;
                    int next = both + (seed ^ 0x2f | both);
                    primaryCounter = next % 128;
                    UiModifier currentModifier = modifier;
                    ChangelogEntry currentEntry = entry;
                    ChangelogColors currentColors = colors;
                    seed = primaryCounter;
                    both = seed & 0x6b;
                    // Evaluates to seed + 0x6b, and its parity selects which changed value the
                    // restart passes.
                    next = ((seed ^ 0x6b | both) << 1)
                            - ~-((seed | 0x6b) & ~both) - 1;
                    secondaryCounter = next % 128;
                    if (next % 2 != 0) {
                        ChangelogComposables.entryCard(currentModifier, currentEntry, currentColors, composer,
                                changed & 0, defaults);
                    } else {
                        ChangelogComposables.entryCard(currentModifier, currentEntry, currentColors, composer,
                                1 | changed, defaults);
                    }
                }

                /**
                 * Receives a composer and a changed value. The changed value is cast to Number but
                 * not used; restart reruns the card, and UnitValue.INSTANCE is returned.
                 */
                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    int seed = primaryCounter;
                    int either = ((seed | 4) << 1) - (seed ^ 4);
                    int next = ((either | 0xffffffff) << 1) - ~either;
                    secondaryCounter = next % 128;
                    UnitValue result;
                    if (next % 2 == 0) {
                        UiComposer composer = (UiComposer) composerValue;
                        Number changedFlags = (Number) changedValue;
                        restart(composer);
                        result = UnitValue.INSTANCE;
                    } else {
                        UiComposer composer = (UiComposer) composerValue;
                        Number changedFlags = (Number) changedValue;
                        restart(composer);
                        result = UnitValue.INSTANCE;
                        int quotient = 80 / 0;
                    }
                    seed = secondaryCounter;
                    either = seed & ~0x49 | ~seed & 0x49;
                    int carry = (seed & 0x49) << 1;
                    next = ((either | carry) << 1) - (carry ^ either);
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        int quotient = 6 / 0;
                        return result;
                    }
                    return result;
                }
            }
            // cardModifier is captured instead of modifier, so when defaults bit 0 was set the
            // restart already carries UiModifier.COMPANION.
            scope.updateScope(new EntryRestart(cardModifier, entry, colors, changed, defaults));
            next = secondaryCounter + 74 + 0 - 1;
            primaryCounter = next % 128;
        }
        seed = primaryCounter;
        both = seed & 0x4f;
        // (seed & 0x4f) plus (seed | 0x4f) is seed + 0x4f, written to secondaryCounter at the end
        // of the call.
        next = both + (seed ^ 0x4f | both);
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    /**
     * seqA and seqB are the iconImage counterparts of the two counters above, and are shared by
     * every call.
     */
    private static int seqA;

    private static int seqB = 1;

    /**
     * flags carries change bits for closed (0xe), spec (0x70) and f (0x380), plus bit 0. mask bit
     * 0 defaults closed and mask bit 2 defaults f. The dirty mask built into step14 decides
     * whether the body runs.
     */
    private static final void iconImage(ComposeModifier closed, ElementSpec spec, float f, ViewHost color, int flags, int mask)
    {
        int step2 = seqA;
        int step3 = step2 & 0x77;
        int step4 = step2 | 0x77;
        // (a & b) + (a | b) equals a + b, so seqB becomes seqA + 0x77.
        int step5 = (step3 & step4) + (step4 | step3);
        seqB = step5 % 128;
        int step6 = step5 % 2;
        // Every later call goes to the host returned here rather than the color argument.
        ViewHost color1 = color.resolve(-344055879);
        int step7 = mask & 1;
        int step8 = seqB;
        int step9 = step8 & 0x67;
        int step10 = (step8 ^ 0x67 | step9) << 1;
        int step11 = -((step8 | 0x67) & ~step9);
        int step12 = (step10 ^ step11) + ((step11 & step10) << 1);
        seqA = step12 % 128;
        int step13 = step12 % 2;
        int step14;
        ComposeModifier closed1;
        // True when mask bit 0 is clear, meaning closed was supplied. In that case its change bits
        // come from flags, or from accepts(closed) when flags leaves them unset.
        if ((step7 != 0 ? 94 : 29) != 94) {
            if (((flags & 0xe) == 0 ? 1 : 0) != 1) {
                int step15 = seqA;
                int step16 = (step15 ^ 0x37) - ~((step15 & 0x37) << 1) - 1;
                seqB = step16 % 128;
                int step17 = step16 % 2;
                closed1 = closed;
                step14 = flags;
            } else {
                int step15 = seqA;
                int step16 = ((step15 ^ 0x1b | step15 & 0x1b) << 1) - (~step15 & 0x1b | step15 & ~0x1b);
                seqB = step16 % 128;
                int step17 = step16 % 2;
                closed1 = closed;
                int step18;
                // accepts(closed) contributes 4, and a false result contributes 2. These are the
                // two values a parameter's dirty bits can take when the caller did not specify
                // them.
                if ((color1.accepts(closed) ? 10 : 8) != 10) {
                    int step19 = seqB + 67;
                    seqA = step19 % 128;
                    int step20 = step19 % 2;
                    step18 = 2;
                } else {
                    int step19 = seqA;
                    int step20 = step19 & ~0xd | ~step19 & 0xd;
                    int step21 = -(-((step19 & 0xd) << 1));
                    int step22 = (step20 ^ step21) + ((step21 & step20) << 1);
                    seqB = step22 % 128;
                    if (step22 % 2 == 0) {
                    }
                    step18 = 4;
                }
                // a & b | a ^ b is a | b. For example, flags 0 and step18 4 give step14 4.
                step14 = step18 & flags | step18 ^ flags;
                int step19 = seqA;
                int step20 = step19 ^ 0x51;
                int step21 = -(-((step19 & 0x51) << 1));
                int step22 = (step20 ^ step21) + ((step21 & step20) << 1);
                seqB = step22 % 128;
                int step23 = step22 % 2;
            }
        } else {
            closed1 = closed;
            int step15 = seqA;
            int step16 = (step15 ^ 0x50) + ((step15 & 0x50) << 1);
            int step17 = (step16 & ~0) + (step16 | 0xffffffff);
            seqB = step17 % 128;
            int step18 = step17 % 2;
            // When closed is defaulted, the expression reduces to flags | 6, marking the parameter
            // as settled. For example, flags 0x10 becomes 0x16.
            step14 = flags & ~6 | ~flags & 6 | flags & 6;
            int step19 = seqB;
            int step20 = (~step19 & 0x63 | step19 & ~0x63) + ((step19 & 0x63) << 1);
            seqA = step20 % 128;
            int step21 = step20 % 2;
        }
        int step15 = mask & 2;
        if ((step15 != 0 ? 79 : 84) != 84) {
            int step16 = seqA;
            int step17 = (step16 ^ 0x37) + ((step16 & 0x37) << 1);
            seqB = step17 % 128;
            int step18 = step17 % 2;
            int step19 = step14 & 0x30;
            // With mask bit 1 set, this reduces to step14 | 0x30, so spec's slot is marked settled
            // without asking the host.
            step14 = (step14 | 0x30) & ~step19 | step19;
            int step20 = seqB;
            int step21 = step20 ^ 0x47;
            int step22 = (step20 & 0x47 | step21) << 1;
            int step23 = -step21;
            int step24 = ((step22 | step23) << 1) - (step22 ^ step23);
            seqA = step24 % 128;
            int step25 = step24 % 2;
        } else if (((flags & 0x70) == 0 ? 97 : 51) == 97) {
            int step16 = seqB;
            int step17 = step16 ^ 0x23;
            int step18 = ((step16 & 0x23 | step17) << 1) - step17;
            seqA = step18 % 128;
            int step19 = step18 % 2;
            // The spec argument is checked only when flags leaves its slot unset. A false result
            // gives 16 and a true result gives 32 for the OR below.
            boolean z = color1.accepts(spec);
            int step20 = 32;
            if ((z ? 32 : 30) != 32) {
                int step21 = seqB;
                int step22 = ~step21 & 0x15 | step21 & ~0x15;
                int step23 = -(-((step21 & 0x15) << 1));
                int step24 = ((step22 | step23) << 1) - (step23 ^ step22);
                seqA = step24 % 128;
                int step25 = step24 % 2;
                step20 = 16;
            } else {
                int step21 = seqA;
                int step22 = step21 & 0x15;
                int step23 = step21 ^ 0x15 | step22;
                int step24 = ((step22 | step23) << 1) - (step23 ^ step22);
                seqB = step24 % 128;
                if ((step24 % 2 == 0 ? 4 : 45) == 4) {
                    step20 = 33;
                }
                int step25 = seqA + 122 - 1;
                seqB = step25 % 128;
                int step26 = step25 % 2;
            }
            // Reduces to step14 | step20, merging spec's bits into the dirty mask.
            step14 = step14 ^ step20 | step20 & step14;
            int step21 = seqB;
            int step22 = step21 & 0x3f;
            int step23 = step21 ^ 0x3f | step22;
            int step24 = (step22 & step23) + (step23 | step22);
            seqA = step24 % 128;
            int step25 = step24 % 2;
        }
        // f's three bits are computed only when the caller left 0x380 empty.
        if (((flags & 0x380) == 0 ? 1 : 0) == 1) {
            int step16 = seqA;
            int step17 = (step16 ^ 0x75) + ((step16 & 0x75) << 1);
            seqB = step17 % 128;
            int step18;
            l1:
            {
                l2:
                {
                    // On the odd-parity path, the test passes when mask bit 2 is clear, meaning f
                    // was supplied. fits(f) then picks 256 or 128. A failed test goes straight to
                    // 128.
                    if ((step17 % 2 == 0 ? 31 : 72) != 72 ? ((mask & ~2 | ~mask & 2 | step15) == 0 ? 1 : 24) != 24 : ((mask & 4) == 0 ? 35 : 80) == 35) {
                        int step19 = seqA + 91 - 1;
                        int step20 = (step19 & ~0) + (step19 | 0xffffffff);
                        seqB = step20 % 128;
                        if ((step20 % 2 == 0 ? 79 : 64) != 64) {
                            boolean value1 = color1.fits(f);
                            int step21;
                            try {
                                ((Object)null).hashCode();
                                step21 = value1 ? 0 : 16;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (step21 == 16) {
                                break l2;
                            }
                        } else if ((color1.fits(f) ? 80 : 96) == 96) {
                            break l2;
                        }
                        int step21 = seqA;
                        int step22 = ((step21 | 0x2e) << 1) - (step21 ^ 0x2e);
                        int step23 = ((step22 | 0xffffffff) << 1) - ~step22;
                        seqB = step23 % 128;
                        int step24 = step23 % 2;
                        step18 = 256;
                        int step25 = seqB + 11 - 1;
                        int step26 = ((step25 | 0xffffffff) << 1) - ~step25;
                        seqA = step26 % 128;
                        int step27 = step26 % 2;
                        break l1;
                    }
                }
                int step19 = seqA;
                int step20 = step19 & 0x4b;
                int step21 = -(-(step19 ^ 0x4b | step20));
                int step22 = ((step20 | step21) << 1) - (step21 ^ step20);
                seqB = step22 % 128;
                int step23 = step22 % 2;
                step18 = 128;
            }
            int step19 = step14 & step18;
            int step20 = (step18 | step14) & ~step19;
            // The two steps reduce to step14 | step18, adding f's bits.
            step14 = step20 ^ step19 | step20 & step19;
            int step21 = seqA;
            int step22 = (step21 & ~0x61 | 0x61 & ~step21) - ~((step21 & 0x61) << 1) - 1;
            seqB = step22 % 128;
            int step23 = step22 % 2;
        }
        // XORing the masked value with 0x92 is zero only when (step14 & 0x2db) == 0x92. For
        // example, flags 0, mask 0 and all three host checks false give 2 + 16 + 128 = 146 = 0x92.
        int step16 = step14 & 0x2db;
        int step17 = step16 & ~0x92;
        int step18 = (~step16 & ~0 | step16 & 0) & 0x92;
        l3:
        {
            if (((step18 & step17 | step17 ^ step18) == 0 ? 1 : 0) == 1) {
                int step19 = seqA;
                int step20 = step19 & ~0x39 | ~step19 & 0x39;
                int step21 = -(-((step19 & 0x39) << 1));
                int step22 = (step20 & step21) + (step21 | step20);
                seqB = step22 % 128;
                int step23 = step22 % 2;
                // If the dirty mask matches and isReady() is true, commit() runs and the block
                // exits. The body is skipped, and the method goes straight to listener
                // registration.
                if ((color1.isReady() ? 1 : 0) != 0) {
                    int step24 = seqB;
                    int step25 = ((step24 ^ 0x31| step24 & 0x31) << 1) - (~step24 & 0x31 | step24 & ~0x31);
                    seqA = step25 %128;
                    int step26 = step25 %2;
                    color1.commit();
                    int step27 = seqA;
                    int step28 = step27 & 0x5d;
                    int step29 = step27 | 0x5d;
                    int step30 = ((step28 | step29) << 1) - (step29 ^ step28);
                    seqB = step30 % 128;
                    int step31 = step30 % 2;
                    break l3;
                }
            }
            // Every path that does not skip runs reset() first and later attach(), so the defaults
            // section and content building always come in that order.
            color1.reset();
            l4:
            {
                l5:
                {
                    l6:
                    {
                        // When flags bit 0 is set and isDirty() is false, commit() runs and
                        // default assignment is skipped. Otherwise the code falls through to the
                        // mask-driven defaults.
                        if (((flags & 1) != 0 ? 70 : 0) == 70) {
                            int step19 = seqA;
                            int step20 = step19 & 0x49;
                            int step21 = step19 | 0x49;
                            int step22 = (step20 & step21) + (step21 | step20);
                            seqB = step22 % 128;
                            if ((step22 % 2 == 0 ? 2 : 70) != 70) {
                                boolean z = color1.isDirty();
                                int step23;
                                try {
                                    int step24 = 89 / 0;
                                    step23 = !z ? 0: 1;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (step23 != 0) {
                                    break l6;
                                }
                            } else if ((!color1.isDirty() ? 0: 1) != 0) {
                                break l6;
                            }
                            int step23 = seqB + 18;
                            int step24 = ~step23 + ((step23 & ~0) << 1);
                            seqA = step24 % 128;
                            int step25 = step24 % 2;
                            color1.commit();
                            int step26 = seqA;
                            int step27 = (step26 | 1) << 1;
                            int step28 = -(step26 ^ 1);
                            int step29 = (step27 ^ step28) + ((step28 & step27) << 1);
                            seqB = step29 % 128;
                            int step30 = step29 % 2;
                            break l5;
                        }
                    }
                    // Mask bit 0 replaces the caller's modifier with ComposeModifier.EMPTY. This
                    // value is both used below and captured by the listener.
                    if ((step7 != 0 ? 50 : 39) != 39) {
                        int step19 = seqB;
                        int step20 = ((step19 | 0x33) << 1) - (step19 ^ 0x33);
                        seqA = step20 % 128;
                        if ((step20 % 2 != 0 ? 0 : 1) != 1) {
                            closed1 = (ComposeModifier) ComposeModifier.EMPTY;
                            try {
                                int length = ((Object[])null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            closed1 = (ComposeModifier) ComposeModifier.EMPTY;
                        }
                    }
                    // Mask bit 2 replaces f with Dimens.readDimension(), and the new f is used by
                    // IntrinsicHeightHolder.wrap and captured by the listener.
                    if (((mask & 4) != 0 ? 4 : 65) != 65) {
                        int step19 = seqA;
                        int step20 = (step19 ^ 0xc) + ((step19 & 0xc) << 1) - 0 - 1;
                        seqB = step20 % 128;
                        if ((step20 % 2 == 0 ? 21 : 13) != 21) {
                            f = Dimens.readDimension();
                            break l4;
                        }
                        f = Dimens.readDimension();
                        try {
                            int length = ((Object[])null).length;
                            break l4;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int step19 = seqA;
                int step20 = (step19 & ~0x5d | ~step19 & 0x5d) + ((step19 & 0x5d) << 1);
                seqB = step20 % 128;
                int step21 = step20 % 2;
            }
            // After attach(), ViewBuilder.build and StringResources.getString both receive the
            // host resolved at the top.
            color1.attach();
            ItemListener listener = ViewBuilder.build(2131230977, color1, 0);
            int step19 = seqA;
            int step20 = step19 & 0x39;
            int step21 = (step19 ^ 0x39 | step20) << 1;
            int step22 = -((step19 | 0x39) & ~step20);
            int step23 = (step21 ^ step22) + ((step22 & step21) << 1);
            seqB = step23 % 128;
            int step24 = step23 % 2;
            String s = StringResources.getString(2132018793, color1);
            // f goes into IntrinsicHeightHolder.wrap first, and the weighted call then adds weight
            // 1.0F with false.
            ComposeModifier closed2 = SizeModifiers.weighted(IntrinsicHeightHolder.wrap(closed1, f), 1.0F, false);
            Outline2 o1 = PaddingValuesFactory.create();
            int step25 =  seqA + 29;
            seqB = step25 %128;
            int step26 = step25 %2;
            LiveData$LifecycleBoundObserver observer = (LiveData$LifecycleBoundObserver) o1;
            Labeler.label(closed2, "");
            Labeler.label(observer, "");
            int step27 = seqB;
            int step28 = step27 & 0x2f;
            int step29 = ((step27 | 0x2f) & ~step28) - ~(step28 << 1) - 1;
            seqA = step29 %128;
            int step30 = step29 %2;
            // The arguments follow the same layout as the graphicsLayer calls in entryCard. All
            // numeric values are zero, observer sits in the shape position, and true sits in the
            // clip position.
            ComposeModifier closed3 = ModifierTransforms.apply(closed2, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, observer, true, 0L, 0L, 0, 124927);
            int step31 = seqA;
            int step32 = ((step31 ^ 0x17 | step31 & 0x17) << 1) - (~step31 & 0x17 | step31 & ~0x17);
            seqB = step32 % 128;
            ComposeModifier closed4;
            if ((step32 % 2 == 0 ? 1: 0) != 0) {
                // Both branches add the spec's element type and LayoutHelper's shape to the chain.
                closed4 = ModifierSetter.set(closed3, spec.getElementType(), LayoutHelper.getShape());
                try {
                    int step33 = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                closed4 = ModifierSetter.set(closed3, spec.getElementType(), LayoutHelper.getShape());
            }
            Registry.Entry lint = Registry.current;
            Registry destroy = Registry.Entry.ROOT;
            RetainUsage.Clock api = RetainUsage.instance;
            TargetUsage.Timer api1 = TargetUsage.counter;
            // The current time from TargetUsage.Timer.now() is passed to RetainUsage.Clock.at, and
            // its result goes to ContentBuilder.
            long now = TargetUsage.Timer.now();
            int step33 = seqA + 112 + 0 - 1;
            seqB = step33 % 128;
            RetainUsage violation;
            float f1;
            // Adds 111 to seqA. An odd result passes 0.0F and an even result passes 1.0F as the
            // float argument of the build call.
            if ((step33 % 2 == 0 ? 69 : 44) != 69) {
                violation = RetainUsage.Clock.at(now);
                f1 = 0.0F;
            } else {
                violation = RetainUsage.Clock.at(now);
                f1 = 1.0F;
            }
            // Everything built above goes to ContentBuilder together with the host. The trailing
            // 1575944 and 48 are the flag integers for that call.
            ContentBuilder.build(listener, s, closed4, destroy, null, f1, violation, color1, 1575944, 48);
            int step34 = seqA;
            int step35 = (step34 ^ 0x41 | step34 & 0x41) << 1;
            int step36 = -(0x41 & ~step34 | step34 & ~0x41);
            int step37 = (step35 ^ step36) + ((step36 & step35) << 1);
            seqB = step37 % 128;
            int step38 = step37 % 2;
        }
        // With no listener holder, nothing is registered and the call ends after the last counter
        // update.
        ListenerHolder arrayClass = color1.getListener();
        if (arrayClass != null) {
            // Re-runs iconImage with the captured arguments when invoked.
            final class BoundListener extends BaseCallback implements InvokeCallback {
                private static int seqC = 1;
                private static int seqD;
                /**
                 * Captured arguments replayed by apply. The fields are assigned once in the
                 * constructor and never written again.
                 */
                private ComposeModifier modifier;
                private ElementSpec spec;
                private float scale;
                private int flagA;
                private int flagB;

                /**
                 * The 2 passed to BaseCallback matches the two-argument invoke. Each catch below
                 * rethrows what it caught, so assignment failures propagate unchanged.
                 */
                BoundListener(ComposeModifier modifierArg, ElementSpec spec1, float f2, int flagA1, int flagB1) {
                    super(2);
                    RuntimeException e1;
                    try {
                        modifier = modifierArg;
                    } catch (IndexOutOfBoundsException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    RuntimeException e2;
                    try {
                        spec = spec1;
                    } catch (RuntimeException e3) {
                        e2 = e3;
                        throw e2;
                    }
                    int seqD1;
                    try {
                        scale = f2;
                        seqD1 = seqD;
                    } catch (RuntimeException e3) {
                        e2 = e3;
                        throw e2;
                    }
                    int step41 = seqD1 & 0x79;
                    // (seqD & 0x79) * 2 + (seqD ^ 0x79) is seqD + 0x79, and its parity chooses the
                    // branch that assigns flagA and flagB.
                    int step42 = ((seqD1 | 0x79) & ~step41) + (step41 << 1);
                    int step43 = step42 % 128;
                    try {
                        seqC = step43;
                    } catch (RuntimeException e3) {
                        e2 = e3;
                        throw e2;
                    }
                    l1:
                    {
                        if ((step42 % 2 == 0 ? 0 : 1) == 1) {
                            try {
                                flagA = flagA1;
                            } catch (IllegalArgumentException e3) {
                                e1 = e3;
                                throw e1;
                            }
                            try {
                                flagB = flagB1;
                                break l1;
                            } catch (IllegalArgumentException e3) {
                                e1 = e3;
                            } catch (IllegalStateException e3) {
                                e2 = e3;
                                throw e2;
                            }
                            throw e1;
                        }
                        try {
                            flagA = flagA1;
                        } catch (ClassCastException e3) {
                            e1 = e3;
                            throw e1;
                        }
                        try {
                            flagB = flagB1;
                        } catch (ArrayStoreException e3) {
                            e1 = e3;
                            throw e1;
                        }
                        try {
                            int step44 = 43 / 0;
                        } catch (Throwable e3) {
                            throw e3;
                        }
                    }
                }

                /**
                 * Rebuilds the call with the captured arguments and the host passed in. flagA
                 * always gets bit 0 set, and flagB is passed unchanged as the mask.
                 */
                private void apply(ViewHost host) {
                    try {
                        int seqC1 = seqC;
                        int step = (seqC1 & 0x6c) + (seqC1 | 0x6c) - 1;
                        seqD = step % 128;
                        RuntimeException e;
                        l1:
                        {
                            l2:
                            {
                                Exception e1;
                                l3:
                                {
                                    ComposeModifier closedLocal;
                                    ElementSpec specLocal;
                                    float fLocal;
                                    // Both branches copy the same three fields into locals. Only
                                    // the exception types routed to the outer throws differ.
                                    if ((step % 2 != 0 ? 41 : 83) == 41) {
                                        try {
                                            closedLocal = modifier;
                                        } catch (UnsupportedOperationException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                        try {
                                            try {
                                                specLocal = spec;
                                            } catch (UnsupportedOperationException e2) {
                                                e = e2;
                                                break l1;
                                            }
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l3;
                                        }
                                        try {
                                            try {
                                                try {
                                                    fLocal = scale;
                                                } catch (UnsupportedOperationException e2) {
                                                    e = e2;
                                                    break l1;
                                                }
                                            } catch (Exception e2) {
                                                e1 = e2;
                                                break l3;
                                            }
                                        } catch (IllegalStateException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                        try {
                                            ((Object)null).hashCode();
                                        } catch (Throwable e2) {
                                            throw e2;
                                        }
                                    } else {
                                        try {
                                            closedLocal = modifier;
                                        } catch (ArrayStoreException e2) {
                                            e = e2;
                                            break l2;
                                        }
                                        specLocal = spec;
                                        fLocal = scale;
                                    }
                                    int seqC2;
                                    try {
                                        seqC2 = seqC;
                                    } catch (IllegalStateException e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int mask1 = (seqC2 ^ 0x65) + ((seqC2 & 0x65) << 1);
                                    int step2 = mask1 % 128;
                                    try {
                                        seqD = step2;
                                    } catch (NullPointerException e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    int flagsLocal;
                                    int value1;
                                    if ((mask1 % 2 != 0 ? 85 : 29) != 29) {
                                        try {
                                            int step4 = flagA;
                                            // flagA ^ 1 combined with flagA & 1 gives flagA | 1.
                                            // For example, 0x92 becomes 0x93, so iconImage takes
                                            // its flags-bit-0 path.
                                            int step5 = step4 & ~1 | ~step4 & 1;
                                            int step6 = step4 & 1;
                                            flagsLocal = step6 & step5 | step5 ^ step6;
                                        } catch (IllegalArgumentException e2) {
                                            e1 = e2;
                                            throw e1;
                                        }
                                        try {
                                            value1 = flagB;
                                        } catch (NullPointerException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    } else {
                                        try {
                                            int step4 = flagA;
                                            int step5 = step4 & 1;
                                            // The other branch also reduces to flagA | 1, so both
                                            // branches pass the same flags to iconImage.
                                            int step6 = (step4 | 1) & ~step5;
                                            flagsLocal = step6 & step5 | step6 ^ step5;
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l3;
                                        }
                                        try {
                                            value1 = flagB;
                                        } catch (ArrayStoreException e2) {
                                            e = e2;
                                            break l2;
                                        }
                                    }
                                    // Runs iconImage again on the given host. That call registers
                                    // a fresh BoundListener if the host still returns a listener
                                    // holder.
                                    ChangelogComposables.iconImage(closedLocal, specLocal, fLocal, host, flagsLocal, value1);
                                    int seqD1 = seqD;
                                    int step4 = ((seqD1 | 5) << 1) - (seqD1 ^ 5);
                                    seqC = step4 %128;
                                    int step5 = step4 %2;
                                    return;
                                }
                                throw e1;
                            }
                        }
                        throw e;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * The first argument is cast to ViewHost and the second to Number. apply then
                 * runs, and UnitValue.INSTANCE is returned.
                 */
                @Override
                public final Object invoke(Object first, Object second) {
                    try {
                        int step;
                        Exception e;
                        try {
                            int seqC1 = seqC;
                            int step1 = (seqC1 & 0x35) + (seqC1 | 0x35);
                            seqD = step1 % 128;
                            // step is 0 when the sum is odd, and that value selects the first
                            // block.
                            step = step1 % 2 != 0 ? 0 : 1;
                        } catch (ArrayStoreException e1) {
                            e = e1;
                            throw e;
                        }
                        UnitValue kf;
                        RuntimeException e1;
                        l1:
                        {
                            if (step == 0) {
                                ViewHost host;
                                try {
                                    host = (ViewHost)first;
                                } catch (ClassCastException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    Number number = (Number)second;
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    apply(host);
                                } catch (UnsupportedOperationException e2) {
                                    e = e2;
                                    throw e;
                                }
                                try {
                                    kf = UnitValue.INSTANCE;
                                } catch (IndexOutOfBoundsException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    int length = ((Object[])null).length;
                                    break l1;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            ViewHost host;
                            try {
                                host = (ViewHost)first;
                            } catch (UnsupportedOperationException e2) {
                                e = e2;
                                throw e;
                            }
                            try {
                                try {
                                    Number number = (Number)second;
                                    apply(host);
                                    kf = UnitValue.INSTANCE;
                                    break l1;
                                } catch (UnsupportedOperationException e2) {
                                    e = e2;
                                }
                            } catch (ClassCastException e2) {
                                e = e2;
                            }
                            throw e;
                        }
                        l2:
                        {
                            int step1;
                            int step2;
                            try {
                                int seqD1 = seqD;
                                // The arithmetic evaluates to seqD + 0x19, which is stored as seqC
                                // before the result is returned.
                                step1 = ((seqD1 | 0x19) << 1) - ~-(~seqD1 & 0x19 | seqD1 & ~0x19) - 1;
                                step2 = step1 % 128;
                            } catch (Exception e2) {
                                e = e2;
                                break l2;
                            }
                            try {
                                try {
                                    seqC = step2;
                                } catch (Exception e2) {
                                    e = e2;
                                    break l2;
                                }
                            } catch (NumberFormatException e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                int step3 = step1 % 2;
                                return kf;
                            } catch (Exception e2) {
                                e = e2;
                            }
                        }
                        throw e;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                /**
                 * The cast to T is erased at runtime, so the caught throwable leaves unchanged
                 * without being declared. The return type only lets callers write "throw
                 * rethrow(...)".
                 */
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // closed1 and f hold values after defaults were applied, while flags and mask are the
            // caller's originals. A restart therefore sees the same masks with resolved values.
            BoundListener reference = new BoundListener(closed1, spec, f, flags, mask);
            int step19 = seqB;
            int step20 = (step19 ^ 0x10) + ((step19 & 0x10) << 1);
            int step21 = ((step20 | 0xffffffff) << 1) - ~step20;
            seqA = step21 %128;
            int step22 = step21 %2;
            // The callback is attached to the holder's listener list. From then on, the holder can
            // rerun iconImage through it.
            arrayClass.addListener((InvokeCallback)reference);
            int step23 = seqB;
            int step24 = step23 & 0x67;
            int step25 = (step23 | 0x67) & ~step24;
            int step26 = -(-(step24 << 1));
            int step27 = ((step25 | step26) << 1) - (step25 ^ step26);
            seqA = step27 % 128;
            int step28 = step27 % 2;
        }
        int step19 = seqB;
        // Twice (seqB | 0x49) minus (seqB ^ 0x49) is seqB + 0x49, which is stored as seqA before
        // returning.
        int step20 = ((step19 | 0x49) << 1) - (step19 ^ 0x49);
        seqA = step20 % 128;
        int step21 = step20 % 2;
    }
}
