/*
 * Emits a composable button: a box sized by ButtonDimensions, drawn through a graphics layer with
 * the resolved shape, filled with a color chosen by the enabled flag, made clickable with a
 * ripple, and centering content that is given a matching content color. Change flags for each
 * argument are packed into one int; all work is skipped when the packed flags allow it and the
 * composer is skipping, defaults are filled in for arguments whose bit is set in defaults, and a
 * restart lambda is registered so the composer can call the function again with the resolved
 * values.
 */
package app;

public final class ShapedButtons {
    public static final void ShapedButton(final NoArgFunction<UnitValue> onClick, UiModifier modifier,
            boolean enabled, ButtonColorSet colors, InteractionTracker interactionSource,
            final TwoArgFunction<? super UiComposer, ? super Integer, UnitValue> content, UiComposer composer,
            final int changed, final int defaults) {
        // Each argument owns a 3-bit slot: onClick bits 1–3, modifier 4–6, enabled 7–9, colors
        // 10–12, interactionSource 13–15, content 16–18. A slot the caller left at zero is filled
        // here with 2 when the composer reports the value unchanged, 4 when changed, or 6 when
        // defaulted; a nonzero slot is kept.
        int dirty = changed;
        NullChecks.checkNotNull(onClick, "");
        NullChecks.checkNotNull(content, "");
        UiComposer currentComposer = composer.startRestartGroup(-1142896114);
        // collect per-argument change flags; a set bit in defaults means the argument takes its default
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changedInstance((Object) onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changedFlag(enabled) ? 256 : 128;
        }
        ButtonColorSet currentColors;
        // Unlike the others, the colors slot is tested against changed first, and a defaulted
        // colors value is marked unchanged (1024) rather than 0x1c00; the slot is cleared again
        // once defaults are applied.
        if ((changed & 0x1c00) == 0) {
            int colorsFlag;
            if ((defaults & 8) == 0) {
                currentColors = colors;
                if (currentComposer.changed(colors)) {
                    colorsFlag = 2048;
                } else {
                    colorsFlag = 1024;
                }
            } else {
                currentColors = colors;
                colorsFlag = 1024;
            }
            dirty |= colorsFlag;
        } else {
            currentColors = colors;
        }
        int interactionDefault = defaults & 0x10;
        InteractionTracker currentInteraction;
        if (interactionDefault != 0) {
            dirty |= 0x6000;
            currentInteraction = interactionSource;
        } else if ((0xe000 & changed) == 0) {
            currentInteraction = interactionSource;
            dirty |= currentComposer.changed(interactionSource) ? 16384 : 8192;
        } else {
            currentInteraction = interactionSource;
        }
        int contentFlag;
        if ((defaults & 0x20) != 0) {
            contentFlag = 196608;
            dirty |= contentFlag;
        } else if ((0x70000 & changed) == 0) {
            contentFlag = currentComposer.changedInstance(content) ? 131072 : 65536;
            dirty |= contentFlag;
        }
        // nothing changed: skip this group
        if ((0x5b6db & dirty) == 74898 && currentComposer.isSkipping()) {
            // The mask keeps bit 0 plus the first and third bit of each slot, so a slot reading 2
            // (unchanged) or 6 (defaulted) matches, while 4 (changed) does not; 74898 = 2 + 16 +
            // 128 + 1024 + 8192 + 65536 is the pattern where every slot matches and bit 0 is
            // clear.
            currentComposer.skipToGroupEnd();
        } else {
            currentComposer.startDefaults();
            // With bit 0 of changed set, as the restart lambda does, and defaults still valid, the
            // defaults group is skipped and the values passed in stand.
            if ((changed & 1) != 0 && !currentComposer.isDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                // Clears the colors slot when colors is defaulted, as the computing path does
                // below.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                // Computing path: each defaulted argument is replaced here, modifier by the
                // companion, enabled by true, colors by ButtonColorDefaults, interactionSource by
                // a remembered tracker.
                currentModifier = modifierDefault != 0
                        ? (UiModifier) UiModifier.Companion
                        : currentModifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    ButtonColorDefaults colorDefaults = ButtonColorDefaults.INSTANCE;
                    currentColors = ButtonColorDefaults.defaultColors(currentComposer);
                    dirty &= ~0x1c00;
                }
                // The first composition sees the EMPTY sentinel, then creates and stores a
                // tracker; later compositions get the same instance back.
                if (interactionDefault != 0) {
                    currentComposer.startReplaceableGroup(-492369756);
                    Object remembered = currentComposer.rememberedValue();
                    UiComposer.Companion composerCompanion = UiComposer.Companion;
                    if (remembered == UiComposer.Companion.EMPTY) {
                        remembered = (InteractionTracker) new InteractionTrackerImpl();
                        currentComposer.updateRememberedValue(remembered);
                    }
                    currentComposer.endReplaceableGroup();
                    currentInteraction = (InteractionTracker) remembered;
                }
            }
            currentComposer.endDefaults();
            // Each modifier step takes the previous result: prepare, size, graphics layer with the
            // shape, background, then clickable.
            UiModifier baseModifier = ModifierSetup.prepare(currentModifier);
            ButtonDimensions dimensions = ButtonDimensions.INSTANCE;
            UiModifier sizedModifier = ModifierFactory.size(baseModifier,
                    ButtonDimensions.size());
            ButtonDimensions dimensions2 = ButtonDimensions.INSTANCE;
            UiShape shape = ShapeResolver.resolve(ButtonDimensions.shapeToken(), currentComposer,
                    6);
            NullChecks.checkNotNull(sizedModifier, "");
            NullChecks.checkNotNull(shape, "");
            UiModifier layeredModifier = LayerModifiers.graphicsLayer(sizedModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                    shape, true, 0L, 0L, 0, 124927);
            currentComposer.startReplaceableGroup(1876083926);
            // Enabled picks between the background and disabled-background colors, read back
            // through a state value.
            ValueState backgroundState = ColorStates.asState(ColorValue.box(enabled
                    ? currentColors.backgroundColor : currentColors.disabledBackgroundColor),
                    currentComposer);
            currentComposer.endReplaceableGroup();
            UiModifier backgroundModifier = BackgroundModifiers.background(layeredModifier,
                    ((ColorValue) backgroundState.getValue()).value,
                    ShapeHolder.defaultShape());
            ClickRole.Companion roleCompanion = ClickRole.Companion;
            int role = roleCompanion.button();
            ButtonDimensions dimensions3 = ButtonDimensions.INSTANCE;
            // onClick and enabled reach clickable together with the interaction tracker and a
            // ripple given half the button size.
            UiModifier clickableModifier = ClickableModifiers.clickable(backgroundModifier, currentInteraction,
                    Ripples.remember(false,
                    DpValue.box(ButtonDimensions.size() / 2.0F), 0L, currentComposer, 54, 4), enabled,
                    ClickRole.box(role), onClick, 8);
            UiAlignment.Companion alignmentCompanion = UiAlignment.Companion;
            UiAlignment alignment = UiAlignment.Companion.CENTER;
            currentComposer.startReplaceableGroup(733328855);
            LayoutPolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(alignment, false, currentComposer, 6);
            currentComposer.startReplaceableGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) currentComposer.consume((LocalKey) LocalKeys.density());
            LayoutDir layoutDirection = (LayoutDir) currentComposer.consume((LocalKey) LocalKeys.layoutDirection());
            ViewSettings viewSettings = (ViewSettings) currentComposer.consume((LocalKey) LocalKeys.viewConfiguration());
            NodeOps.Companion nodeCompanion = NodeOps.Companion;
            NoArgFunction<NodeOps> nodeFactory = NodeOps.Companion.CONSTRUCTOR;
            NullChecks.checkNotNull(clickableModifier, "");
            // The final modifier is wrapped into a composable block that is invoked once the node
            // is set up.
            ModifierMaterializer materializer = new ModifierMaterializer(clickableModifier);
            NullChecks.checkNotNull(materializer, "");
            ComposableBlock block = new ComposableBlock(-55743822, true);
            block.update(materializer);
            ThreeArgFunction<Object, UiComposer, Integer, Object> skippableContent = (ThreeArgFunction) (ComposableCallable) block;
            if (!(currentComposer.getApplier() instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
            }
            currentComposer.startReusableNode();
            // The first composition creates the layout node from the factory; later ones reuse the
            // existing node.
            if (currentComposer.isInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            currentComposer.disableReusing();
            NullChecks.checkNotNull(currentComposer, "");
            NodeOps.Companion nodeCompanion2 = NodeOps.Companion;
            NodeUpdater.set(currentComposer, measurePolicy, NodeOps.Companion.SET_MEASURE_POLICY);
            NodeOps.Companion nodeCompanion3 = NodeOps.Companion;
            NodeUpdater.set(currentComposer, density, NodeOps.Companion.SET_DENSITY);
            NodeOps.Companion nodeCompanion4 = NodeOps.Companion;
            NodeUpdater.set(currentComposer, layoutDirection, NodeOps.Companion.SET_LAYOUT_DIRECTION);
            NodeOps.Companion nodeCompanion5 = NodeOps.Companion;
            NodeUpdater.set(currentComposer, viewSettings, NodeOps.Companion.SET_VIEW_CONFIGURATION);
            currentComposer.enableReusing();
            NullChecks.checkNotNull(currentComposer, "");
            skippableContent.invoke(new ComposerWrapper<>(currentComposer), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            BoxContentScope boxScope = (BoxContentScope) BoxContentScopeImpl.INSTANCE;
            currentComposer.startReplaceableGroup(613133646);
            // Content color is picked by enabled in the same way as the background, then provided
            // as a composition local to content.
            ValueState contentColorState = ColorStates.asState(ColorValue.box(enabled
                    ? currentColors.contentColor : currentColors.disabledContentColor), currentComposer);
            currentComposer.endReplaceableGroup();
            long contentColor = ((ColorValue) contentColorState.getValue()).value;
            ProvidedLocal[] providedLocals = new ProvidedLocal[1];
            ProvidableLocalKey contentColorKey = ContentColors.local();
            ColorValue boxedContentColor = ColorValue.box(contentColor);
            providedLocals[0] = new ProvidedLocal<>((LocalKey) contentColorKey, boxedContentColor, true);
            // dirty >> 12 & 0x70 moves content's slot (bits 16–18) into bits 4–6 of the flags
            // given to provide, passing content's change state along.
            LocalProviders.provide(providedLocals, content, currentComposer, dirty >> 12 & 0x70 | 8);
            // These ends close the open groups in reverse order of their starts: the inner
            // replaceable group, the reusable node, then the groups opened before the locals and
            // the measure policy; reordering breaks group nesting.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
        }
        // A non-null result receives a lambda that recomposes this button; with null nothing is
        // registered.
        ArrayHolder arrayClass = currentComposer.endRestartGroup();
        if (arrayClass != null) {
            // Final copies let the local class capture the resolved values, defaults included,
            // rather than the original arguments.
            final UiModifier finalModifier = currentModifier;
            final boolean finalEnabled = enabled;
            final ButtonColorSet finalColors = currentColors;
            final InteractionTracker finalInteraction = currentInteraction;
            final class ContentLambda extends ArityLambda implements TwoArgFunction {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    UiComposer composer2 = (UiComposer) obj;
                    Number number = (Number) obj2;
                    // remap the change flags for the restarted call
                    int flags = changed | 1;
                    // Bits 1, 4, 7… (lowBits) and 2, 5, 8… (highBits) are recombined per slot so
                    // changed 4 becomes 2 and 6 stays 6: onClick 4 gives highBits >> 1 = 2,
                    // lowBits = 0 and lowBits << 1 & highBits = 0, so 2; 0xc9249249 keeps the
                    // remaining bits, including the forced bit 0.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    ShapedButtons.ShapedButton(onClick, finalModifier, finalEnabled, finalColors, finalInteraction,
                            content, composer2,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    return UnitValue.INSTANCE;
                }

                ContentLambda() {
                    super(2);
                }
            }
            // The registered lambda reruns ShapedButton with the captured values, the original
            // defaults and the remapped flags.
            arrayClass.updateScope((TwoArgFunction) new ContentLambda());
        }
    }
}
