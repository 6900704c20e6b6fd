/*
 * Builds two full-screen overlays on a UI composer: a dimmed backdrop with a rotated message card,
 * and a dimmed backdrop with an optional centred loading indicator. Each public function first
 * works out a change field per argument from changed and defaults. It skips the whole body when
 * every argument reads as unchanged and the composer is skipping; otherwise it fills in defaults
 * and renders its content inside the app theme. Rendering emits nested layout nodes through paired
 * begin and end calls, and keeps trackers and click wrappers in composer slots across
 * recompositions. Each call then registers a restart callback that calls the same function again.
 */
package o

/**
 * Overlays that dim the screen and take the clicks meant for the content below.
 */
object Overlays {

    /**
     * Dims the screen and shows [text] on a card painted in [backgroundColor].
     *
     * [changed] holds three change bits per argument; every argument whose bit is set in
     * [defaults] takes its default value.
     */
    @JvmStatic
    fun messageOverlay(
        text: String,
        fullWidth: Boolean,
        backgroundColor: Long,
        alpha: Float,
        onClick: Action<Done>,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        // The arguments are copied into vars so that defaults can replace them below; the content
        // and restart objects capture these vars, so they see the filled-in values.
        var fullWidth = fullWidth
        var backgroundColor = backgroundColor
        var alpha = alpha
        var onClick = onClick
        // Opens a restart group under a fixed key. The endRestartGroup call at the end of the
        // function closes it on both the skip path and the render path.
        val restartComposer = composer.beginRestartGroup(1953211669)
        // dirty holds a three-bit field for each argument. 2 means same as before, 4 means
        // changed, and a defaulted argument gets 6. Bit value 1 forces a rerun. The fields start
        // at bit value 2 for text, 16 for fullWidth, 128 for backgroundColor, 1024 for alpha and
        // 8192 for onClick.
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = changed or if (restartComposer.isChanged(text)) 4 else 2
        } else {
            dirty = changed
        }
        // The same pattern repeats for each later argument, with its field shifted three bits
        // further; an argument whose defaults bit is set is never compared.
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or if (restartComposer.isFlagChanged(fullWidth)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or if (restartComposer.isLongChanged(backgroundColor)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or if (restartComposer.isFloatChanged(alpha)) 2048 else 1024
        }
        if ((defaults and 16) != 0) {
            dirty = dirty or 24576
        } else if ((changed and 57344) == 0) {
            dirty = dirty or if (restartComposer.isInstanceChanged(onClick)) 16384 else 8192
        }
        // 46811 keeps the force bit plus the low and high bit of every field, and 9362 is the low
        // bit of all five fields. So the body is skipped only when there is no force bit, each
        // argument reads as same or defaulted, and the composer is skipping. Example: a changed
        // text gives field 4, and 4 and 10 is 0, not 2, so the body runs.
        if ((dirty and 46811) == 9362 && restartComposer.isSkipping()) {
            restartComposer.skipGroup()
        } else {
            // Defaults are filled in only on the render path; a skipped call reuses the earlier
            // output and does not read them.
            if ((defaults and 2) != 0) {
                fullWidth = false
            }
            if ((defaults and 4) != 0) {
                backgroundColor = PaletteDefaults.messageBackground()
            }
            if ((defaults and 8) != 0) {
                alpha = 1.0f
            }
            if ((defaults and 16) != 0) {
                // The default click action does nothing.
                onClick = object : Action<Done> {
                    override fun invoke(): Done = Done
                }
            }
            // The content is an object so it can be handed to the theme as a two-argument
            // callback; it reads the arguments from the enclosing vars at render time.
            val content = object : Callback2<UiComposer, Int, Done> {
                override fun invoke(innerComposer: UiComposer, innerChanged: Int): Done {
                    render(innerComposer, innerChanged)
                    return Done
                }

                fun render(composer: UiComposer, changed: Int) {
                    // 11 is the force bit plus the low and high bit of the single field; the
                    // content is skipped only when that field reads same and the composer is
                    // skipping.
                    if ((changed and 11) == 2 && composer.isSkipping()) {
                        composer.skipGroup()
                        return
                    }
                    val fill = SizeModifiers.fill(UiModifier.NONE)
                    val base = ColorValue.Presets.overlayBase()
                    // The backdrop is a full-size rectangle tinted with a copy of the overlay base
                    // colour. That copy holds 0.5 where progressOverlay passes its alpha, and the
                    // whole layer is then faded by alpha on the next line.
                    val background = Backgrounds.paint(
                        fill,
                        ColorValue.copyWith(base, 0.5f, 0.0f, 0.0f, 0.0f, 14, null),
                        Shapes.rectangle(),
                    )
                    val faded = Transparency.withAlpha(background, alpha)
                    // Keeps one interaction tracker in a slot: it is created only when the slot is
                    // empty, so each later recomposition reuses the same tracker. The surrounding
                    // group keeps the slot at a stable position.
                    composer.beginGroup(-492369756)
                    var tracker = composer.nextSlot()
                    if (tracker === UiComposer.Slots.EMPTY) {
                        tracker = InteractionTrackerImpl() as InteractionTracker
                        composer.updateSlot(tracker)
                    }
                    composer.endGroup()
                    // Clicks on the dimmed area are taken and ignored.
                    val backdrop = Clicks.clickableWithSource(
                        faded,
                        tracker as InteractionTracker,
                        null,
                        false,
                        null,
                        object : Action<Done> {
                            override fun invoke(): Done = Done
                        },
                        28,
                    )
                    // Opens the full-screen container node. Groups 733328855 and -1323940314 are
                    // closed in reverse order at the end of render, so any step added in between
                    // must keep its begin and end calls paired.
                    composer.beginGroup(733328855)
                    val outerPolicy = LayoutHelpers.rememberPolicy(Placement.Presets.DEFAULT, false, composer, 0)
                    composer.beginGroup(-1323940314)
                    val outerKeyHash = CompositionKeys.hashOf(composer)
                    val outerLocals = composer.localValues()
                    val outerFactory = UiNode.Setters.CONSTRUCTOR
                    val outerContent = Materializers.of(backdrop)
                    // The node is emitted only through a NodeApplier; any other applier is
                    // reported before the node is started.
                    if (composer.applier() !is NodeApplier) {
                        CompositionKeys.reportInvalidApplier()
                    }
                    composer.startNode()
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused, and only the properties set below are applied
                    // to it.
                    if (composer.isInserting()) {
                        composer.createNode(outerFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeSetter.set(composer, outerPolicy, UiNode.Setters.SET_MEASURE_RULE)
                    NodeSetter.set(composer, outerLocals, UiNode.Setters.setLocalValues())
                    val outerSetKeyHash = UiNode.Setters.setKeyHash()
                    // The key hash is stored and applied only when inserting or when it differs
                    // from the slot value, so an unchanged hash causes no node update.
                    if (composer.isInserting() || composer.nextSlot() != outerKeyHash) {
                        composer.updateSlot(outerKeyHash)
                        composer.applyChange(outerKeyHash, outerSetKeyHash)
                    }
                    // Applies the backdrop modifier chain (fill, tinted background, fade and click
                    // capture) to the container node just emitted.
                    outerContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
                    composer.beginGroup(2058660585)
                    val scope = ContainerScopeImpl as ContainerScope
                    // The card takes the full container width when fullWidth is set, otherwise a
                    // fraction of 0.7.
                    val cardWidth = SizeModifiers.fillFraction(UiModifier.NONE, if (fullWidth) 1.0f else 0.7f)
                    // The height is 40 dp only for a narrow card whose text has at most one line;
                    // fullWidth or any second line gives 70. Example: "Hi" with fullWidth false
                    // gives 40, and "Hi\nthere" gives 70.
                    val cardHeight =
                        if (!fullWidth && SequenceLists.toList(TextLines.lineSequence(text)).size <= 1) 40 else 70
                    // The sized card is aligned to the middle of the container and then rotated by
                    // -30 degrees.
                    val card = Transforms.rotate(
                        scope.align(
                            SizeModifiers.withSize(cardWidth, Dimensions.dpOf(cardHeight)),
                            Placement.Presets.MIDDLE,
                        ),
                        -30.0f,
                    )
                    // The card's click wrapper is remembered. It is rebuilt only when onClick
                    // changed or the slot is empty, so an unchanged onClick keeps the same wrapper
                    // object.
                    composer.beginGroup(1157296644)
                    val clickChanged = composer.isChanged(onClick)
                    var cardClick = composer.nextSlot()
                    if (clickChanged || cardClick === UiComposer.Slots.EMPTY) {
                        cardClick = object : Action<Done> {
                            override fun invoke(): Done {
                                // Calls the captured onClick, which by now holds either the
                                // caller's action or the default no-op.
                                onClick.invoke()
                                return Done
                            }
                        }
                        composer.updateSlot(cardClick)
                    }
                    composer.endGroup()
                    val clickableCard = Clicks.clickable(card, false, null, cardClick as Action<Done>, 7)
                    // Opens the card node inside the container node; its measure policy places
                    // content in the middle.
                    composer.beginGroup(733328855)
                    val cardPolicy = LayoutHelpers.rememberPolicy(Placement.Presets.MIDDLE, false, composer, 6)
                    composer.beginGroup(-1323940314)
                    val cardKeyHash = CompositionKeys.hashOf(composer)
                    val cardLocals = composer.localValues()
                    val cardFactory = UiNode.Setters.CONSTRUCTOR
                    val cardContent = Materializers.of(clickableCard)
                    if (composer.applier() !is NodeApplier) {
                        CompositionKeys.reportInvalidApplier()
                    }
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(cardFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeSetter.set(composer, cardPolicy, UiNode.Setters.SET_MEASURE_RULE)
                    NodeSetter.set(composer, cardLocals, UiNode.Setters.setLocalValues())
                    val cardSetKeyHash = UiNode.Setters.setKeyHash()
                    if (composer.isInserting() || composer.nextSlot() != cardKeyHash) {
                        composer.updateSlot(cardKeyHash)
                        composer.applyChange(cardKeyHash, cardSetKeyHash)
                    }
                    cardContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
                    composer.beginGroup(2058660585)
                    val cardFill = SizeModifiers.fill(UiModifier.NONE)
                    val radius = Dimensions.dp(5.0f)
                    // Draws the card face as an empty box that fills the card, painted in
                    // backgroundColor with 5 dp rounded corners. It is emitted before the text
                    // inside the same card node.
                    LayoutHelpers.emptyBox(
                        Backgrounds.paint(cardFill, backgroundColor, RoundedShapes.of(radius) as UiShape),
                        composer,
                        0,
                    )
                    val colors = ThemeValues.colors(composer)
                    // The text colour is the theme's accent: its holder's current value, read as a
                    // ColorValue and taken as argb.
                    val textColor = ((colors.accent as ValueHolder<*>).current() as ColorValue).argb
                    val typography = ThemeValues.typography(composer)
                    val style = typography.body
                    // 18 in the packed text size format.
                    val fontSize = TextSizes.pack(0x100000000L or (18.0f.toBits().toLong() and 0xffffffffL))
                    val alignment = TextAlignment.wrap(TextAlignment.Presets.centered())
                    // Passes text's own field from dirty, so the text call receives the change
                    // state already worked out for text above.
                    TextViews.text(
                        text, null, textColor, fontSize, null, null, null, 0L, null, alignment, 0L, 0,
                        false, 0, 0, null, style, composer, (dirty and 14) or 3072, 0, 65010,
                    )
                    // Closes, in order, the card's content group, the card node, the two card node
                    // groups, the container's content group, the container node and its two
                    // groups, matching the begin calls above.
                    composer.endGroup()
                    composer.endNode()
                    composer.endGroup()
                    composer.endGroup()
                    composer.endGroup()
                    composer.endNode()
                    composer.endGroup()
                    composer.endGroup()
                }
            }
            // Runs the content inside the app theme; the tracked wrapper is keyed by a fixed
            // integer on the restart composer.
            AppThemes.themed(
                false,
                null,
                LambdaWrappers.track(restartComposer, 1643419326, true, content) as Callback2<UiComposer, Int, Done>,
                restartComposer,
                384,
                3,
            )
        }
        // endRestartGroup returns null when no restart scope is kept, and in that case no callback
        // is registered.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.onRestart(object : Callback2<UiComposer, Int, Done> {
                override fun invoke(nextComposer: UiComposer, ignoredFlags: Int): Done {
                    restart(nextComposer)
                    return Done
                }

                private fun restart(composer: UiComposer) {
                    // Forces the restart and folds the high change bits into the low ones.
                    val flags = changed or 1
                    // 0x12492492 picks the same bit of each field and 0x24924924 the changed bit.
                    // The result keeps the force bit and each field's top bit. It sets same
                    // wherever same or changed was set, and it keeps changed only where both were
                    // set. Example: changed 4 becomes flags 5 and then 3; changed 6 becomes flags
                    // 7 and stays 7.
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val restartFlags = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                        ((lowBits shl 1) and highBits)
                    // Starts from the caller's changed, not from dirty, and passes the original
                    // defaults mask, so defaults are filled in the same way on the rerun.
                    messageOverlay(text, fullWidth, backgroundColor, alpha, onClick, composer, restartFlags, defaults)
                }
            })
        }
    }

    /**
     * Dims the screen with black at [alpha] and, when [showIndicator] is set, shows an
     * indicator in the middle. [onClick] runs when the dimmed area is clicked.
     *
     * [changed] holds three change bits per argument; every argument whose bit is set in
     * [defaults] takes its default value.
     */
    @JvmStatic
    fun progressOverlay(
        alpha: Float,
        showIndicator: Boolean,
        onClick: Action<Done>,
        composer: UiComposer,
        changed: Int,
        defaults: Int,
    ) {
        // Follows the same scheme as messageOverlay, with three fields: alpha at bit value 2,
        // showIndicator at 16 and onClick at 128.
        var alpha = alpha
        var showIndicator = showIndicator
        var onClick = onClick
        val restartComposer = composer.beginRestartGroup(1529001230)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            // alpha is compared only when its field is empty and no default applies.
            dirty = changed or if (restartComposer.isFloatChanged(alpha)) 4 else 2
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or if (restartComposer.isFlagChanged(showIndicator)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or if (restartComposer.isInstanceChanged(onClick)) 256 else 128
        }
        // 731 covers the force bit and the low and high bit of each of the three fields; 146 is
        // their three low bits. Example: a changed showIndicator gives 32 in its field and leaves
        // 16 clear, so the check fails and the body runs.
        if ((dirty and 731) == 146 && restartComposer.isSkipping()) {
            restartComposer.skipGroup()
        } else {
            // Here the first argument also has a default value: alpha becomes 0.2.
            if ((defaults and 1) != 0) {
                alpha = 0.2f
            }
            if ((defaults and 2) != 0) {
                showIndicator = false
            }
            if ((defaults and 4) != 0) {
                onClick = object : Action<Done> {
                    override fun invoke(): Done = Done
                }
            }
            val content = object : Callback2<UiComposer, Int, Done> {
                override fun invoke(innerComposer: UiComposer, innerChanged: Int): Done {
                    render(innerComposer, innerChanged)
                    return Done
                }

                fun render(composer: UiComposer, changed: Int) {
                    if ((changed and 11) == 2 && composer.isSkipping()) {
                        composer.skipGroup()
                        return
                    }
                    val fill = SizeModifiers.fill(UiModifier.NONE)
                    val base = ColorValue.Presets.overlayBase()
                    // alpha goes straight into the copied tint colour instead of fading the whole
                    // layer as messageOverlay does.
                    val background = Backgrounds.paint(
                        fill,
                        ColorValue.copyWith(base, alpha, 0.0f, 0.0f, 0.0f, 14, null),
                        Shapes.rectangle(),
                    )
                    // The tracker is kept in a slot exactly as in messageOverlay, so one tracker
                    // serves every recomposition.
                    composer.beginGroup(-492369756)
                    var tracker = composer.nextSlot()
                    if (tracker === UiComposer.Slots.EMPTY) {
                        tracker = InteractionTrackerImpl() as InteractionTracker
                        composer.updateSlot(tracker)
                    }
                    composer.endGroup()
                    val interactionTracker = tracker as InteractionTracker
                    // Press feedback is read from the composition local, whereas messageOverlay
                    // passes null in this position.
                    val feedback = composer.readLocal(PressFeedbacks.local() as LocalKey<PressFeedback>)
                    // The backdrop click wrapper is rebuilt only when onClick changed or the slot
                    // is empty, so a stable onClick keeps one wrapper.
                    composer.beginGroup(1157296644)
                    val clickChanged = composer.isChanged(onClick)
                    var backdropClick = composer.nextSlot()
                    if (clickChanged || backdropClick === UiComposer.Slots.EMPTY) {
                        backdropClick = object : Action<Done> {
                            override fun invoke(): Done {
                                onClick.invoke()
                                return Done
                            }
                        }
                        composer.updateSlot(backdropClick)
                    }
                    composer.endGroup()
                    // Here the backdrop itself forwards clicks to onClick, whereas in
                    // messageOverlay only the card does.
                    val backdrop = Clicks.clickableWithSource(
                        background,
                        interactionTracker,
                        feedback,
                        false,
                        null,
                        backdropClick as Action<Done>,
                        28,
                    )
                    // Opens the container node with the same group, node and key-hash steps as
                    // messageOverlay.
                    composer.beginGroup(733328855)
                    val outerPolicy = LayoutHelpers.rememberPolicy(Placement.Presets.DEFAULT, false, composer, 0)
                    composer.beginGroup(-1323940314)
                    val outerKeyHash = CompositionKeys.hashOf(composer)
                    val outerLocals = composer.localValues()
                    val outerFactory = UiNode.Setters.CONSTRUCTOR
                    val outerContent = Materializers.of(backdrop)
                    if (composer.applier() !is NodeApplier) {
                        CompositionKeys.reportInvalidApplier()
                    }
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(outerFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeSetter.set(composer, outerPolicy, UiNode.Setters.SET_MEASURE_RULE)
                    NodeSetter.set(composer, outerLocals, UiNode.Setters.setLocalValues())
                    val outerSetKeyHash = UiNode.Setters.setKeyHash()
                    if (composer.isInserting() || composer.nextSlot() != outerKeyHash) {
                        composer.updateSlot(outerKeyHash)
                        composer.applyChange(outerKeyHash, outerSetKeyHash)
                    }
                    outerContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
                    composer.beginGroup(2058660585)
                    val scope = ContainerScopeImpl as ContainerScope
                    // The optional indicator sits in its own group, which is opened and closed
                    // whether or not showIndicator is set, so the group calls stay balanced on
                    // both paths.
                    composer.beginGroup(-2122202461)
                    if (showIndicator) {
                        // The indicator node is aligned to the middle of the container and has no
                        // size modifier of its own.
                        val indicatorModifier = scope.align(UiModifier.NONE, Placement.Presets.MIDDLE)
                        composer.beginGroup(733328855)
                        val indicatorPolicy =
                            LayoutHelpers.rememberPolicy(Placement.Presets.DEFAULT, false, composer, 0)
                        composer.beginGroup(-1323940314)
                        val indicatorKeyHash = CompositionKeys.hashOf(composer)
                        val indicatorLocals = composer.localValues()
                        val indicatorFactory = UiNode.Setters.CONSTRUCTOR
                        val indicatorContent = Materializers.of(indicatorModifier)
                        if (composer.applier() !is NodeApplier) {
                            CompositionKeys.reportInvalidApplier()
                        }
                        composer.startNode()
                        if (composer.isInserting()) {
                            composer.createNode(indicatorFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeSetter.set(composer, indicatorPolicy, UiNode.Setters.SET_MEASURE_RULE)
                        NodeSetter.set(composer, indicatorLocals, UiNode.Setters.setLocalValues())
                        val indicatorSetKeyHash = UiNode.Setters.setKeyHash()
                        if (composer.isInserting() || composer.nextSlot() != indicatorKeyHash) {
                            composer.updateSlot(indicatorKeyHash)
                            composer.applyChange(indicatorKeyHash, indicatorSetKeyHash)
                        }
                        indicatorContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
                        composer.beginGroup(2058660585)
                        val indicatorSize = Dimensions.dp(64.0f)
                        val indicatorInner = Dimensions.dp(36.0f)
                        // 22 in the packed text size format.
                        val indicatorTextSize =
                            TextSizes.pack((22.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
                        // Draws the indicator at 64 dp with a 36 dp inner size and the packed text
                        // size of 22.
                        LoadingIndicator.draw(indicatorSize, indicatorInner, indicatorTextSize, 0.0f, null, composer, 438, 24)
                        // Closes the indicator's content group, its node and its two node groups,
                        // in reverse order of opening.
                        composer.endGroup()
                        composer.endNode()
                        composer.endGroup()
                        composer.endGroup()
                    }
                    // Closes the optional-indicator group, then the container's content group, its
                    // node and its two groups.
                    composer.endGroup()
                    composer.endGroup()
                    composer.endNode()
                    composer.endGroup()
                    composer.endGroup()
                }
            }
            AppThemes.themed(
                false,
                null,
                LambdaWrappers.track(restartComposer, 1851061751, true, content) as Callback2<UiComposer, Int, Done>,
                restartComposer,
                384,
                3,
            )
        }
        // Returns null when no restart is kept; otherwise the callback below reruns this function.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.onRestart(object : Callback2<UiComposer, Int, Done> {
                override fun invoke(nextComposer: UiComposer, ignoredFlags: Int): Done {
                    restart(nextComposer)
                    return Done
                }

                private fun restart(composer: UiComposer) {
                    // Forces the restart and folds the high change bits into the low ones.
                    val flags = changed or 1
                    // Folds the flags in the same way as messageOverlay's restart: 0x12492492
                    // picks each same bit and 0x24924924 each changed bit.
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val restartFlags = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                        ((lowBits shl 1) and highBits)
                    // Reruns with the defaults-filled values, the original defaults mask and the
                    // folded flags, so defaults are applied again on the rerun.
                    progressOverlay(alpha, showIndicator, onClick, composer, restartFlags, defaults)
                }
            })
        }
    }
}
