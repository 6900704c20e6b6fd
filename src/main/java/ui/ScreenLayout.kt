/*
 * Lays out a full screen of tiles around a centred preview panel. screen builds a full-size box
 * node and places tiles at the four corners with offsets derived from ScreenDimensions. It then
 * adds a header bar, a count overlay in its own nested box, and finally the preview panel in the
 * centre. The preview panel fades with state.isShown, keeps a fixed width-to-height ratio and
 * holds its own tiles, label, banner and a nested box of centre controls. Every start call on the
 * composer is matched by an end call in reverse order, and both composing methods register a
 * restart lambda that calls them again with the same state and dimensions.
 */
package ui

/**
 * Holds no fields, so every layout input arrives through ScreenState and ScreenDimensions and
 * every output goes through the composer.
 */
public object ScreenLayout {

    /**
     * Public entry for the centred panel; it only forwards its arguments, and the restart lambda
     * in previewPanelContent comes back through here, so both first calls and restarts follow the
     * same path.
     */
    @JvmStatic
    public fun previewPanel(
        modifier: UiModifier,
        state: ScreenState,
        dimensions: ScreenDimensions,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        previewPanelContent(modifier, state, dimensions, composer, changed, defaults)
    }

    @JvmStatic
    public fun screen(
        state: ScreenState,
        dimensions: ScreenDimensions,
        parentComposer: UiComposer,
        changed: Int
    ) {
        // Everything until endRestartGroup is emitted inside this restart group, and all child
        // calls receive this composer rather than parentComposer.
        val composer = parentComposer.startRestartGroup(460186499)
        // The root box fills the whole screen, so every aligned child below is positioned against
        // the full screen bounds.
        val boxModifier = ModifierFactory.fillMaxSize(UiModifier.Companion)
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberPolicy(
            ContentAlignment.Companion.topStart,
            false,
            composer,
            0
        )
        // The key hash and local values are captured before the node is started so they can be
        // written into it just below.
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Composables.currentKeyHash(composer)
        val localValues = composer.currentLocalValues()
        val factory = UiNode.Companion.factory
        val materializer = Layouts.materializerOf(boxModifier)
        // Node creation below expects a NodeApplier; any other applier is reported through
        // invalidApplier first.
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built from the factory; on later passes the existing
        // node at this position is reused instead.
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Measure policy and local values are pushed into the node through their setters on every
        // pass.
        NodeUpdater.set(composer, measurePolicy, UiNode.Companion.measurePolicySetter)
        NodeUpdater.set(composer, localValues, UiNode.Companion.localValuesSetter())
        val keyHashSetter = UiNode.Companion.keyHashSetter()
        // The key hash is stored again when the node is new or the remembered hash differs
        if (composer.isInserting() || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, keyHashSetter)
        }
        // Runs the materializer made from boxModifier inside this node before any child is
        // emitted.
        materializer.invoke(
            ComposerWrapper(composer),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        // All children are anchored through this scope's align, which pairs a modifier with one of
        // the ContentAlignment positions.
        val scope: DecorationScope = EmptyDecoration
        // First top-start tile sits one margin in from the top-left corner: x = horizontalMargin,
        // y = verticalMargin.
        ScreenTiles.topStartTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.topStart
                ),
                dimensions.horizontalMargin(),
                dimensions.verticalMargin()
            ),
            state,
            dimensions,
            false,
            composer,
            3648,
            0
        )
        // x = tileWidth + 2 * horizontalMargin; with tileWidth 80 and margin 8 the first tile
        // spans 8 to 88 and this one starts at 96, one margin later.
        ScreenTiles.topStartSecondTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.topStart
                ),
                Dimens.dp(dimensions.tileWidth() + Dimens.dp(
                    dimensions.horizontalMargin() * 2.0f
                )),
                dimensions.verticalMargin()
            ),
            dimensions,
            composer,
            64
        )
        // This group is opened and closed whether or not the extra tile is shown, so the calls
        // after it keep the same group structure either way.
        composer.startReplaceableGroup(287963567)
        if (state.tileConfig().invoke().showExtraTile()) {
            // x = 2 * tileWidth + 3 * horizontalMargin; with the numbers above that is 160 + 24 =
            // 184, one margin after the second tile ends at 176.
            ScreenTiles.topStartExtraTile(
                OutlineCutout.offset(
                    scope.align(
                        UiModifier.Companion,
                        ContentAlignment.Companion.topStart
                    ),
                    Dimens.dp(Dimens.dp(dimensions.tileWidth() * 2.0f) + Dimens.dp(
                        dimensions.horizontalMargin() * 3.0f
                    )),
                    dimensions.verticalMargin()
                ),
                state,
                dimensions,
                composer,
                576
            )
        }
        composer.endReplaceableGroup()
        // Anchored bottom-left; the y offset is negated so the tile moves up from the bottom edge
        // by cornerOffsetY, while x moves right by cornerOffsetX.
        ScreenTiles.bottomStartTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.bottomStart()
                ),
                dimensions.cornerOffsetX(),
                Dimens.dp(-dimensions.cornerOffsetY())
            ),
            state,
            dimensions,
            composer,
            576
        )
        // x = wideTileWidth + horizontalMargin and y = -verticalMargin, so this tile follows the
        // wide first tile along the bottom edge.
        ScreenTiles.bottomStartSecondTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.bottomStart()
                ),
                Dimens.dp(dimensions.wideTileWidth() + dimensions.horizontalMargin()),
                Dimens.dp(-dimensions.verticalMargin())
            ),
            dimensions,
            composer,
            64
        )
        // x = wideTileWidth + tileWidth + 2 * horizontalMargin; with wide 120, tile 80 and margin
        // 8 that gives 216.
        ScreenTiles.bottomStartThirdTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.bottomStart()
                ),
                Dimens.dp(Dimens.dp(dimensions.wideTileWidth() + dimensions.tileWidth()) + Dimens.dp(
                    dimensions.horizontalMargin() * 2.0f
                )),
                Dimens.dp(-dimensions.verticalMargin())
            ),
            dimensions,
            composer,
            64
        )
        val fourthTileAnchor = scope.align(
            UiModifier.Companion,
            ContentAlignment.Companion.bottomStart()
        )
        val fourthTileOffsetY = Dimens.dp(-dimensions.verticalMargin())
        // x = wideTileWidth + 2 * tileWidth + 3 * horizontalMargin; with the same numbers 120 +
        // 160 + 24 = 304, which is the third tile's 216 plus 80 plus 8.
        ScreenTiles.bottomStartFourthTile(
            OutlineCutout.offset(
                fourthTileAnchor,
                Dimens.dp(Dimens.dp(dimensions.wideTileWidth() + Dimens.dp(dimensions.tileWidth() * 2.0f)) + Dimens.dp(
                    dimensions.horizontalMargin() * 3.0f
                )),
                fourthTileOffsetY
            ),
            dimensions,
            composer,
            64
        )
        // From the top-end anchor, x offsets are negative so tiles move left from the right edge,
        // mirroring the top-start row.
        val topEndAnchor = scope.align(
            UiModifier.Companion,
            ContentAlignment.Companion.topEnd()
        )
        val horizontalMargin = dimensions.horizontalMargin()
        ScreenTiles.topEndTile(
            OutlineCutout.offset(
                topEndAnchor,
                Dimens.dp(-horizontalMargin),
                dimensions.verticalMargin()
            ),
            state,
            dimensions,
            false,
            composer,
            3648,
            0
        )
        // x = -(tileWidth + 2 * horizontalMargin), the mirror of the second top-start tile; -96
        // with the numbers above.
        ScreenTiles.topEndSecondTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.topEnd()
                ),
                Dimens.dp(-Dimens.dp(dimensions.tileWidth() + Dimens.dp(dimensions.horizontalMargin() * 2.0f))),
                dimensions.verticalMargin()
            ),
            dimensions,
            composer,
            64
        )
        // Mirror of the bottom-start tile: both offsets negated to move left and up from the
        // bottom-right corner.
        ScreenTiles.bottomEndTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.bottomEnd()
                ),
                Dimens.dp(-dimensions.cornerOffsetX()),
                Dimens.dp(-dimensions.cornerOffsetY())
            ),
            state,
            dimensions,
            composer,
            576,
            0
        )
        // x = -(wideTileWidth + horizontalMargin), mirroring the second bottom-start tile.
        ScreenTiles.bottomEndSecondTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.bottomEnd()
                ),
                Dimens.dp(-Dimens.dp(dimensions.wideTileWidth() + dimensions.horizontalMargin())),
                Dimens.dp(-dimensions.verticalMargin())
            ),
            dimensions,
            composer,
            64
        )
        // x = -(wideTileWidth + tileWidth + 2 * horizontalMargin), mirroring the third
        // bottom-start tile; -216 with the numbers above.
        ScreenTiles.bottomEndThirdTile(
            OutlineCutout.offset(
                scope.align(
                    UiModifier.Companion,
                    ContentAlignment.Companion.bottomEnd()
                ),
                Dimens.dp(-Dimens.dp(Dimens.dp(dimensions.wideTileWidth() + dimensions.tileWidth()) + Dimens.dp(
                    dimensions.horizontalMargin() * 2.0f
                ))),
                Dimens.dp(-dimensions.verticalMargin())
            ),
            dimensions,
            composer,
            64
        )
        // The header is as wide as the preview and headerHeight tall, centred at the top.
        val headerSize = ModifierFactory.size(
            UiModifier.Companion,
            dimensions.previewWidth(),
            dimensions.headerHeight()
        )
        val headerAnchor = scope.align(headerSize, ContentAlignment.Companion.topCenter())
        // y = headerBottom - headerHeight puts the header's bottom edge at headerBottom; with 60
        // and 40 it spans 20 to 60.
        val headerOffsetY = Dimens.dp(dimensions.headerBottom() - dimensions.headerHeight())
        HeaderBar.show(
            OutlineCutout.offset(headerAnchor, Dimens.dp(0.0f), headerOffsetY),
            state.headerInfo(),
            composer,
            64
        )
        // The overlay box is five wide tiles across and one wide tile tall: with wideTileWidth 120
        // it is 600 by 120.
        val overlaySize = ModifierFactory.size(
            UiModifier.Companion,
            Dimens.dp(dimensions.wideTileWidth() * 5.0f),
            dimensions.wideTileWidth()
        )
        val overlayAnchor = scope.align(overlaySize, ContentAlignment.Companion.bottomCenter())
        // Raised by cornerOffsetY, the same lift used by the bottom corner tiles.
        val overlayOffsetY = Dimens.dp(-dimensions.cornerOffsetY())
        val overlayModifier = OutlineCutout.offset(overlayAnchor, Dimens.dp(0.0f), overlayOffsetY)
        // Second box node nested in the root box, built with the same sequence as the root; its
        // groups and node are closed before the preview panel is emitted.
        composer.startReplaceableGroup(733328855)
        val overlayPolicy = BoxPolicies.rememberPolicy(
            ContentAlignment.Companion.topStart,
            false,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val overlayKeyHash = Composables.currentKeyHash(composer)
        val overlayLocalValues = composer.currentLocalValues()
        val overlayFactory = UiNode.Companion.factory
        val overlayMaterializer = Layouts.materializerOf(overlayModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(overlayFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, overlayPolicy, UiNode.Companion.measurePolicySetter)
        NodeUpdater.set(composer, overlayLocalValues, UiNode.Companion.localValuesSetter())
        val overlayKeyHashSetter = UiNode.Companion.keyHashSetter()
        if (composer.isInserting() || composer.rememberedValue() != overlayKeyHash) {
            composer.updateRememberedValue(overlayKeyHash)
            composer.apply(overlayKeyHash, overlayKeyHashSetter)
        }
        overlayMaterializer.invoke(
            ComposerWrapper(composer),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        // The count is passed as a lambda, so countInfo is read when CountOverlay invokes it
        // rather than now.
        CountOverlay.show(
            ModifierFactory.fillMaxSize(UiModifier.Companion),
            Lambda0<Int> { state.countInfo().invoke().count() },
            state.overlayItems(),
            state.overlayStyle(),
            Lambda0<UnitResult> {
                // Closing from the overlay runs state.closeAction and then returns UnitResult, as
                // Lambda0 requires.
                state.closeAction().invoke()
                UnitResult
            },
            composer,
            6,
            0
        )
        // Closes, in reverse order, the overlay's content group, its node and the two groups
        // opened at 268 and 275.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The preview panel is emitted last inside the root box, centred, with defaults 0 so the
        // given modifier is used as is.
        previewPanelContent(
            scope.align(UiModifier.Companion, ContentAlignment.Companion.center),
            state,
            dimensions,
            composer,
            576,
            0
        )
        // Closes the root box's content group, its node and the groups opened at 27 and 34; any
        // change to the start calls above must keep this order matched.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // endRestartGroup may return null, in which case no restart lambda is registered.
        composer.endRestartGroup()?.updateScope(
            Lambda2<UiComposer, Int, UnitResult> { restartComposer, _ ->
                // Re-encodes the caller's change flags for the restarted call
                val flags = changed or 1
                // Sets the lowest bit, then rebuilds the flags: changed 0 gives 1, changed 2 or 4
                // gives 3, and changed 6 gives 7.
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                val restartChanged = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                    ((lowBits shl 1) and highBits)
                screen(state, dimensions, restartComposer, restartChanged)
                UnitResult
            }
        )
    }

    /**
     * Builds the centred preview box: an animated-alpha, fixed-ratio container holding the preview
     * surface, its overlay tiles and a nested controls box.
     */
    private fun previewPanelContent(
        modifier: UiModifier,
        state: ScreenState,
        dimensions: ScreenDimensions,
        parentComposer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val composer = parentComposer.startRestartGroup(1468397192)
        // When bit 1 of defaults is set the caller's modifier is ignored and the plain companion
        // modifier is used; the resolved value is what a restart passes back.
        val panelModifier: UiModifier =
            if ((defaults and 1) != 0) UiModifier.Companion else modifier
        // The target is 1 when shown and 0 otherwise, and animateAsState moves alpha toward it
        // across compositions.
        val targetAlpha = if (state.isShown().invoke()) 1.0f else 0.0f
        val alphaState = FloatAnimations.animateAsState(targetAlpha, null, 0.0f, null, composer, 0, 30)
        // The box takes the full available width and gets its height from aspectRatio with
        // 1.777777.
        val ratioModifier = AspectRatios.aspectRatio(
            ModifierFactory.fillMaxWidth(panelModifier),
            1.777777f,
            false
        )
        // The animated value is read here and applied as the box's alpha, so the whole panel fades
        // together.
        val alpha = currentFloat(alphaState)
        val boxModifier = AlphaModifiers.alpha(ratioModifier, alpha)
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberPolicy(
            ContentAlignment.Companion.topStart,
            false,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Composables.currentKeyHash(composer)
        val localValues = composer.currentLocalValues()
        val factory = UiNode.Companion.factory
        val materializer = Layouts.materializerOf(boxModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNode.Companion.measurePolicySetter)
        NodeUpdater.set(composer, localValues, UiNode.Companion.localValuesSetter())
        val keyHashSetter = UiNode.Companion.keyHashSetter()
        if (composer.isInserting() || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, keyHashSetter)
        }
        materializer.invoke(
            ComposerWrapper(composer),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val scope: DecorationScope = EmptyDecoration
        val previewWidth = dimensions.previewWidth()
        // Height = previewWidth / 1.777777, the same ratio as the box; a width of 640 gives about
        // 360.
        val previewHeight = Dimens.dp(dimensions.previewWidth() / 1.777777f)
        val sourceInfo = state.sourceInfo()
        PreviewSurface.show(previewWidth, previewHeight, sourceInfo, state.surfaceInfo(), composer, 4608)
        ScreenTiles.previewOverlay(
            state,
            dimensions,
            scope,
            composer,
            456
        )
        // Packed once and reused both to size the bottom bar and to place the label above it.
        val bottomBarSize = PackedSizes.pack(dimensions.bottomBarSize())
        val bottomBarModifier = ModifierFactory.packedSize(
            UiModifier.Companion,
            bottomBarSize
        )
        val bottomBarAnchor = scope.align(
            bottomBarModifier,
            ContentAlignment.Companion.bottomCenter()
        )
        val bottomOffsetY = Dimens.dp(-dimensions.cornerOffsetY())
        ScreenTiles.bottomCenterTile(
            OutlineCutout.offset(
                bottomBarAnchor,
                Dimens.dp(0.0f),
                bottomOffsetY
            ),
            state,
            dimensions,
            composer,
            576
        )
        // The label sits just above the bar: y = -cornerOffsetY - bar height, so with 12 and 48 it
        // is -60.
        val labelOffsetY = Dimens.dp(
            Dimens.dp(-dimensions.cornerOffsetY()) - PackedSizes.height(
                bottomBarSize
            )
        )
        val labelModifier = OutlineCutout.offset(
            UiModifier.Companion,
            Dimens.dp(0.0f),
            labelOffsetY
        )
        ScreenTiles.bottomCenterLabel(
            scope.align(labelModifier, ContentAlignment.Companion.bottomCenter()),
            state,
            composer,
            64
        )
        // The side tile is one tile wide and sideTileHeight tall, centred vertically on the right
        // edge and pulled in by one margin.
        val sideTileSize = ModifierFactory.size(
            UiModifier.Companion,
            dimensions.tileWidth(),
            dimensions.sideTileHeight()
        )
        ScreenTiles.centerEndTile(
            OutlineCutout.offset(
                scope.align(
                    sideTileSize,
                    ContentAlignment.Companion.centerEnd()
                ),
                Dimens.dp(-dimensions.horizontalMargin()),
                Dimens.dp(0.0f)
            ),
            state,
            dimensions,
            composer,
            576
        )
        // The banner takes 54% of the width with 3.66 passed to aspectRatio, centred at the
        // bottom.
        val bannerModifier = AspectRatios.aspectRatio(
            ModifierFactory.fillMaxWidthFraction(
                UiModifier.Companion,
                0.54f
            ), 3.66f, false
        )
        ScreenTiles.bottomBanner(
            scope.align(bannerModifier, ContentAlignment.Companion.bottomCenter()),
            state,
            composer,
            64
        )
        // Controls width = previewWidth - 4 * tileWidth - 6 * cornerOffsetX; with 640, 80 and 10
        // that is 640 - 320 - 60 = 260.
        val controlsWidth = Dimens.dp(
            dimensions.previewWidth() - Dimens.dp(dimensions.tileWidth() * 4.0f)
        )
        val controlsInset = Dimens.dp(dimensions.cornerOffsetX() * 6.0f)
        val controlsSize = ModifierFactory.size(
            UiModifier.Companion,
            Dimens.dp(controlsWidth - controlsInset),
            Dimens.dp(dimensions.panelHeight() + dimensions.tileWidth())
        )
        val controlsModifier = scope.align(controlsSize, ContentAlignment.Companion.topCenter())
        // Third box node, nested in the panel box, built with the same start sequence and closed
        // at 541 to 544.
        composer.startReplaceableGroup(733328855)
        val controlsPolicy = BoxPolicies.rememberPolicy(
            ContentAlignment.Companion.topStart,
            false,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val controlsKeyHash = Composables.currentKeyHash(composer)
        val controlsLocalValues = composer.currentLocalValues()
        val controlsFactory = UiNode.Companion.factory
        val controlsMaterializer = Layouts.materializerOf(controlsModifier)
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(controlsFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, controlsPolicy, UiNode.Companion.measurePolicySetter)
        NodeUpdater.set(composer, controlsLocalValues, UiNode.Companion.localValuesSetter())
        val controlsKeyHashSetter = UiNode.Companion.keyHashSetter()
        if (composer.isInserting() || composer.rememberedValue() != controlsKeyHash) {
            composer.updateRememberedValue(controlsKeyHash)
            composer.apply(controlsKeyHash, controlsKeyHashSetter)
        }
        controlsMaterializer.invoke(
            ComposerWrapper(composer),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val controlsScope: DecorationScope = EmptyDecoration
        val innerWidth = dimensions.previewWidth()
        val innerInset = dimensions.tileWidth() * 4.0f
        // Same width formula as the outer box but only panelHeight tall, so the inner area fits
        // inside it from the top.
        val innerSize = ModifierFactory.size(
            UiModifier.Companion,
            Dimens.dp(Dimens.dp(innerWidth - Dimens.dp(innerInset)) - Dimens.dp(dimensions.cornerOffsetX() * 6.0f)),
            dimensions.panelHeight()
        )
        // CenterControls receives two modifiers: the sized inner area and a plain top-centre
        // anchor.
        CenterControls.show(
            controlsScope.align(innerSize, ContentAlignment.Companion.topCenter()),
            controlsScope.align(UiModifier.Companion, ContentAlignment.Companion.topCenter()),
            state,
            dimensions,
            false,
            composer,
            4608,
            16
        )
        // Closes the controls box's content group, node and its two groups in reverse order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val topAnchor = scope.align(UiModifier.Companion, ContentAlignment.Companion.topCenter())
        val topMargin = dimensions.verticalMargin()
        val topOffsetX = Dimens.dp(0.0f)
        // Placed one vertical margin below the top centre; verticalMargin and 0.0f are also passed
        // on as separate arguments.
        ScreenTiles.topCenterTile(
            OutlineCutout.offset(topAnchor, topOffsetX, topMargin),
            dimensions.verticalMargin(),
            0.0f,
            state,
            dimensions,
            composer,
            36864,
            4
        )
        // Closes the panel box; these four calls must match the starts at 365, 372, 380 and 398.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endRestartGroup()?.updateScope(
            Lambda2<UiComposer, Int, UnitResult> { restartComposer, _ ->
                // Re-encodes the caller's change flags for the restarted call
                val flags = changed or 1
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                val restartChanged = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                    ((lowBits shl 1) and highBits)
                // The restart goes through the public previewPanel with the already resolved
                // panelModifier and the same defaults bits.
                previewPanel(panelModifier, state, dimensions, restartComposer, restartChanged, defaults)
                UnitResult
            }
        )
    }

    /**
     * Returns the animated value held by the state at the moment of the call.
     */
    private fun currentFloat(state: ValueState<Float>): Float {
        return state.current()
    }
}
