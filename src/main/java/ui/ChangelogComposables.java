package ui;

public final class ChangelogComposables {
    // Rolling counters; their parity picks between branches that otherwise do the same work.
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    private static final void entryCard(UiModifier modifier, ChangelogEntry entry, ChangelogColors colors,
            UiComposer composer, int changed, int defaults) {
        // The sum works out to seed + 13, since the masked parts add up to the whole. For example,
        // 1 gives both = 1, either = 12, carry = 2 and next = 14. The % 128 keeps the stored value
        // in 0–127 for non-negative sums.
        int seed = primaryCounter;
        int both = seed & 0xd;
        int either = (seed | 0xd) & ~both;
        int carry = both << 1;
        int next = (either & carry) + (either | carry);
        secondaryCounter = next % 128;
        UiComposer cardComposer = composer.startRestartGroup(-167873215);
        seed = secondaryCounter + 8;
        // With seed = secondaryCounter + 8 this evaluates to seed − 1, a net step of 7. For
        // example, 14 gives 22 and then 21.
        next = ((seed | 0xffffffff) << 1) - ~seed;
        primaryCounter = next % 128;
        UiModifier cardModifier;
        // Bit 0 of defaults marks the modifier as defaulted. In that case the empty
        // UiModifier.COMPANION replaces whatever was passed.
        if ((defaults & 1) == 0) {
            cardModifier = modifier;
        } else {
            seed = secondaryCounter;
            either = seed ^ 0x67;
            // This equals seed + 103 (0x67), so next is even exactly when secondaryCounter is odd.
            // For example, 14 gives 117.
            next = ((seed & 0x67 | either) << 1) - either;
            primaryCounter = next % 128;
            if (next % 2 == 0) {
                cardModifier = (UiModifier) UiModifier.COMPANION;
                int length = ((Object[]) null).length;
            } else {
                cardModifier = (UiModifier) UiModifier.COMPANION;
            }
        }
        // Width is forced to the full parent width before any drawing or layering, so the
        // background spans the whole row.
        UiModifier widthModifier = SizeModifiers.fillMaxWidth(cardModifier);

        // Draws the rounded card background in the entry colors.
        final class BackgroundDraw extends LambdaBase implements UnaryFunction {
            private static int primaryCounter = 1;
            private static int secondaryCounter;
            private ChangelogColors colors;

            private void value(DrawingScope scope) {
                int seed = primaryCounter;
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
                long highBits = Float.floatToIntBits(30.0F);
                seed = primaryCounter;
                next = (seed & 0x78) + (seed | 0x78) - 0 - 1;
                secondaryCounter = next % 128;
                long lowBits;
                int shift;
                if (next % 2 == 0) {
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
                // With the 32-bit shift, the high and low halves each carry the bits of 30.0F,
                // giving equal x and y radii of 30.
                long packedRadius = lowBits | shiftedHigh;
                long cornerRadius = CornerRadii.cornerRadius(packedRadius);
                // Mask 246 leaves only bits 0 and 3 clear. Only the fill color and the corner
                // radius come from the arguments; every other position falls back to its default.
                DrawingScope.drawRoundRect(scope, fillColor, 0L, 0L, cornerRadius, null, 0.0F, 0, 246);
                seed = secondaryCounter;
                both = seed & 0x69;
                next = both - ~-(-(seed ^ 0x69 | both)) - 1;
                primaryCounter = next % 128;
            }

            @Override
            public final Object invoke(Object drawScope) {
                int seed = secondaryCounter;
                int both = seed & 9;
                // Twice (seed | 9) minus (seed ^ 9) equals seed + 9. For example, 21 gives 30.
                int next = ((seed ^ 9 | both) << 1) - ((seed | 9) & ~both);
                primaryCounter = next % 128;
                // The argument must be a DrawingScope; any other type fails the cast here.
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
             * Arity 1 matches invoke, which takes the single draw-scope argument.
             */
            BackgroundDraw(ChangelogColors colors) {
                super(1);
                this.colors = colors;
            }
        }
        UnaryFunction drawBackground = new BackgroundDraw(colors);
        NullChecks.checkNotNull(widthModifier, "");
        NullChecks.checkNotNull(drawBackground, "");
        // The draw-behind lambda paints before this node's content, so the texts and marker always
        // draw over the rounded background.
        UiModifier drawnModifier = widthModifier.then((UiModifier) new androidx.compose.ui.draw.DrawBehindElement(drawBackground));
        // The layer below uses this 15-unit rounded shape, separate from the 30 radius the draw
        // lambda paints with.
        UiShape cardShape = (UiShape) Shapes.roundedCorner(Dimensions.value(15.0F));
        seed = primaryCounter;
        both = seed & 0x77;
        either = seed ^ 0x77 | both;
        // The expression equals seed + 119 (0x77), so the odd-result branch below runs exactly
        // when primaryCounter is even.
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
        UiModifier layeredModifier = LayerModifiers.graphicsLayer(drawnModifier, 0.0F, elevation, spread, alpha, offset,
                ambientColor, cardShape, clip, spotColor, 0L, strategy, 124927);
        float horizontalPadding = Spacing.contentPadding();
        // The vertical inset is the content padding plus 10. For example, a content padding of 16
        // gives 26, while the horizontal inset stays 16.
        float verticalPadding = Dimensions.value(Spacing.contentPadding() + Dimensions.value(10.0F));
        seed = secondaryCounter;
        carry = (seed | 0x25) << 1;
        either = -(seed & ~0x25 | ~seed & 0x25);
        next = (carry & either) + (carry | either);
        primaryCounter = next % 128;
        UiModifier paddedModifier;
        UiMeasurePolicy boxPolicy;
        if (next % 2 == 0) {
            paddedModifier = PaddingModifiers.value(layeredModifier, horizontalPadding, verticalPadding);
            cardComposer.startReplaceableGroup(733328855);
            boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(UiAlignment.Companion.value, true, cardComposer, 1);
        } else {
            // Padding is chained after the background draw and the layer, so the drawn background
            // also covers the padded inset around the content.
            paddedModifier = PaddingModifiers.value(layeredModifier, horizontalPadding, verticalPadding);
            cardComposer.startReplaceableGroup(733328855);
            boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(UiAlignment.Companion.value, false, cardComposer, 0);
        }
        seed = primaryCounter;
        next = ((seed ^ 0x53 | seed & 0x53) << 1) - ~-(seed & ~0x53 | ~seed & 0x53) - 1;
        secondaryCounter = next % 128;
        cardComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from the composition locals at
        // this point. Each node therefore picks up the values in effect where the card is
        // composed.
        ScreenDensity boxDensity = (ScreenDensity) cardComposer.value((CompositionLocalKey) CompositionLocals.localDensity());
        CompositionLocalKey<LayoutDirectionValue> layoutDirectionKey = (CompositionLocalKey) CompositionLocals.localLayoutDirection();
        seed = primaryCounter;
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
        // Every node in this card (box, column, row, marker box and text column) is built from the
        // same UiNode factory. The four setters below differ only in the policy and local values
        // passed.
        NodeFactory<UiNode> boxFactory = UiNode.Companion.factory;
        TernaryFunction<NodeUpdater<UiNode>, UiComposer, Integer, UnitValue> boxContent = Materializers.materializerOf(paddedModifier);
        // Nodes may only be emitted into a NodeApplier. Any other applier is reported through
        // invalidApplier before the node is written.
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
        cardComposer.write();
        // On first composition a new node is created from the factory; on later passes the
        // existing node is reused. Either way the setters below then act on that current node.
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
        // Measure policy, density, layout direction and view configuration are applied between
        // disableReusing and enableReusing. The modifier materializer runs only afterwards.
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
        // Changed flags of 0 pass no stability information, so the materializer compares the
        // modifier itself.
        boxContent.invoke(new NodeUpdater<>(cardComposer), cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        cardComposer.startReplaceableGroup(-2137368960);
        cardComposer.startReplaceableGroup(-483455358);
        UiModifier columnModifier = (UiModifier) UiModifier.COMPANION;
        Arrangements.VerticalArrangement columnArrangement = Arrangements.top();
        UiMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, UiAlignment.Companion.start(),
                cardComposer);
        seed = secondaryCounter;
        both = seed & 0xf;
        either = (seed | 0xf) & ~both;
        carry = -(-(both << 1));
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
            rowAlignment = UiAlignment.Companion.centerVertically;
        } else {
            columnContent.invoke(columnUpdater, cardComposer, noChanges);
            cardComposer.startReplaceableGroup(2058660585);
            cardComposer.startReplaceableGroup(-1163856341);
            rowAlignment = UiAlignment.Companion.centerVertically;
            int quotient = 59 / 0;
        }
        cardComposer.startReplaceableGroup(693286680);
        UiModifier rowModifier = (UiModifier) UiModifier.COMPANION;
        // Centering vertically keeps the circular marker aligned with the middle of the heading
        // and body column.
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
        rowContent.invoke(new NodeUpdater<>(cardComposer), cardComposer, 0);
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
            // The marker is a fixed square clipped to a circle by the layer, then filled with a
            // circular background of the same shape.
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
        UiModifier markerLayered = LayerModifiers.graphicsLayer(markerModifier, 0.0F, markerElevation, markerSpread,
                markerAlpha, 0.0F, 0L, markerShape, true, 0L, 0L, 0, 124927);
        UiModifier markerBackground = BackgroundModifiers.background(markerLayered, ColorValues.Companion.value(),
                BasicShapes.circle());
        seed = secondaryCounter;
        carry = (seed | 0x1d) << 1;
        either = -(~seed & 0x1d | seed & ~0x1d);
        next = ((carry | either) << 1) - (either ^ carry);
        primaryCounter = next % 128;
        UiMeasurePolicy markerPolicy;
        if (next % 2 != 0) {
            UiAlignment markerAlignment = UiAlignment.Companion.center;
            cardComposer.startReplaceableGroup(733328855);
            markerPolicy = BoxLayouts.rememberBoxMeasurePolicy(markerAlignment, false, cardComposer, 6);
        } else {
            UiAlignment markerAlignment = UiAlignment.Companion.center;
            cardComposer.startReplaceableGroup(733328855);
            markerPolicy = BoxLayouts.rememberBoxMeasurePolicy(markerAlignment, true, cardComposer, 40);
        }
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
        // Compose packs three flag bits per parameter starting at bit 1, so the colors parameter
        // sits in bits 7–9 here. Shifting right by 3 and masking with 0x70 moves them to bits 4–6,
        // the slot of entryDivider's second parameter, which is also colors. For example, changed
        // = 0x180 gives 0x30.
        int dividerFlags = changed >> 3 & 0x70;
        // The flag expression reduces to dividerFlags unchanged. The default mask 5 sets bits 0
        // and 2, so the null modifier and the 0.0F third argument are replaced by entryDivider's
        // own defaults.
        entryDivider(null, colors, 0.0F, cardComposer, ~dividerFlags & 0 | dividerFlags & ~0 | dividerFlags & 0, 5);
        // These ends close the divider's content groups, the marker node and its layout group. The
        // marker's alignment group is closed at the start of whichever padding branch runs next.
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
            // Mask 14 sets bits 1–3, so top, end and bottom use their defaults and only the start
            // padding is applied.
            paddingMask = 14;
        }
        UiModifier textColumnModifier = PaddingModifiers.value(textColumnWidth, textStartPadding, textTopPadding,
                textEndPadding, textBottomPadding, paddingMask, null);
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
        // The heading comes from a fixed string resource and is centered. The body is taken from
        // the entry, so only the body and details differ between cards.
        String heading = StringResources.stringResource(2132018818, cardComposer);
        int headingAlign = TextAlignment.Companion.center();
        long headingColor = colors.titleColor();
        // The upper word 1 selects the sp unit type and the lower word holds the float bits of
        // 23.0F, so this is 23 sp.
        long headingSize = TextUnits.fromPacked(0x100000000L
                | Float.floatToIntBits(23.0F) & 0xffffffffL);
        TextWeight headingWeight = TextWeight.Companion.medium();
        TextAlignment headingAlignment = TextAlignment.of(headingAlign);
        seed = secondaryCounter;
        either = ((seed | 0x42) << 1) - (seed ^ 0x42);
        next = (either & ~0) + (either | 0xffffffff);
        primaryCounter = next % 128;
        TextViews.text(heading, null, headingColor, headingSize, null, headingWeight, null, 0L, null, headingAlignment,
                0L, 0, false, 0, null, null, cardComposer, 199680, 0, 64978);
        String body = entry.getText();
        int bodyAlign = TextAlignment.Companion.center();
        long bodyColor = colors.textColor();
        // Same 23 sp packing as the heading, so title and body share one size and differ only in
        // color.
        long bodySize = TextUnits.fromPacked(0x100000000L
                | Float.floatToIntBits(23.0F) & 0xffffffffL);
        next = primaryCounter + 101;
        secondaryCounter = next % 128;
        TextViews.text(body, null, bodyColor, bodySize, null,
                TextWeight.Companion.medium(),
                null, 0L, null, TextAlignment.of(bodyAlign), 0L, 0, false, 0, null, null, cardComposer, 199680, 0,
                64978);
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        // Closes the text column's content groups, its node and its layout group. The ends after
        // this close the text column's outer group and then unwind the row.
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        seed = primaryCounter;
        both = seed & 0x3f;
        either = seed | 0x3f;
        next = ((both | either) << 1) - (either ^ both);
        secondaryCounter = next % 128;
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        // Ends the row node. Everything emitted after the row's groups close becomes a sibling of
        // the row inside the outer column.
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        UiModifier detailsModifier = (UiModifier) UiModifier.COMPANION;
        // The start inset equals the marker width plus the content padding. This lines the details
        // text up with the text column beside the marker, whose own start padding is the content
        // padding. For example, 40 + 16 gives 56.
        float detailsStart = Dimensions.value(Spacing.markerSize()
                + Spacing.contentPadding());
        float detailsTop = Dimensions.value(5.0F);
        seed = primaryCounter;
        both = seed & 0x7b;
        next = ((seed ^ 0x7b | both) << 1) - ~-((seed | 0x7b) & ~both) - 1;
        secondaryCounter = next % 128;
        // Mask 12 sets bits 2 and 3, so only the start and top insets are applied. The size below
        // packs 14.0F the same way as the 23 sp texts, giving 14 sp.
        entryText(PaddingModifiers.value(detailsModifier, detailsStart, detailsTop, 0.0F, 0.0F, 12, null), entry,
                colors.accentColor(),
                TextUnits.fromPacked(0x100000000L
                | Float.floatToIntBits(14.0F) & 0xffffffffL), cardComposer, 3136, 0);
        // entryText is emitted inside the outer column after the row, so it lays out directly
        // beneath the marker and texts.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        seed = secondaryCounter;
        next = ((seed | 0x77) << 1) - (~seed & 0x77 | seed & ~0x77);
        primaryCounter = next % 128;
        // Remaining ends close the outer column's node and groups, then the box's content, node
        // and layout groups. This keeps every start matched in reverse order before
        // endRestartGroup.
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        // A null scope means the composer has nothing to restart, so no recompose lambda is
        // registered.
        RestartScope scope = cardComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes the entry with the same arguments.
            final class EntryRestart extends LambdaBase implements BinaryFunction {
                private static int secondaryCounter;
                private static int primaryCounter = 1;
                private UiModifier modifier;
                private ChangelogEntry entry;
                private ChangelogColors colors;
                private int changed;
                private int defaults;

                /**
                 * The captured arguments are kept on the lambda so a later recomposition can
                 * replay the call without the original caller.
                 */
                EntryRestart(UiModifier modifier, ChangelogEntry entry,
                        ChangelogColors colors, int changed, int defaults) {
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
                    int next = (seed ^ 0x45) + ((seed & 0x45) << 1);
                    primaryCounter = next % 128;
                    return next % 2 == 0 ? 5 : 2;
                }

                private void restart(UiComposer composer) {
                    int seed = secondaryCounter;
                    int both = seed & 0x2f;
                    int next = both + (seed ^ 0x2f | both);
                    primaryCounter = next % 128;
                    // Fields are copied to locals before the call, so the replay uses the values
                    // captured when the scope was registered.
                    UiModifier currentModifier = modifier;
                    ChangelogEntry currentEntry = entry;
                    ChangelogColors currentColors = colors;
                    seed = primaryCounter;
                    both = seed & 0x6b;
                    next = ((seed ^ 0x6b | both) << 1)
                            - ~-((seed | 0x6b) & ~both) - 1;
                    secondaryCounter = next % 128;
                    if (next % 2 != 0) {
                        ChangelogComposables.entryItem(currentModifier, currentEntry, currentColors, composer,
                                changed & 0, defaults);
                    } else {
                        // Setting bit 0 of the changed flags forces the restarted call to run
                        // instead of skipping on unchanged arguments.
                        ChangelogComposables.entryItem(currentModifier, currentEntry, currentColors, composer,
                                1 | changed, defaults);
                    }
                }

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
            // The lambda captures the resolved modifier. While bit 0 of defaults is set, the
            // restarted call swaps it for UiModifier.COMPANION again, so that bit must keep
            // travelling with it.
            scope.updateScope(new EntryRestart(cardModifier, entry, colors, changed, defaults));
            next = secondaryCounter + 74 + 0 - 1;
            primaryCounter = next % 128;
        }
        seed = primaryCounter;
        both = seed & 0x4f;
        next = both + (seed ^ 0x4f | both);
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return;
        }
    }
}
