/*
 * Draws a framing guide over an area of the given size. FramingGuideOverlay merges the caller's
 * changed and defaults masks into dirty bit flags for its two inputs, and may skip its render
 * group when both are unchanged. Otherwise it gets an InterfaceModel through the context's model
 * store and passes the model's guide settings, plus the scope's width and height, to
 * FramingGuideCanvas. Every group it opens is closed before closeRestartGroup, whose result can
 * take a RestartBlock that calls the function again. Two static counters, flowState and flowStep,
 * are rewritten throughout, and the parity of sums derived from them picks between paired
 * branches.
 */
package app;

import android.content.Context;

public final class FramingGuideOverlayKt {
    // State for the opaque branch predicates that are spread through this class.
    private static int flowState;
    /**
     * Starts at 1 and is written in turn with flowState. The first step of each call stores
     * flowState + 0x2b here, so on the very first call it becomes 0 + 43 = 43.
     */
    private static int flowStep = 1;

    /**
     * changed carries the caller's flags for scope in bits 0x0e and for modifier in bits 0x70.
     * defaults & 1 marks scope as defaulted, and defaults & 2 marks modifier as defaulted, in
     * which case UiModifier.DEFAULT replaces it.
     */
    public static final void FramingGuideOverlay(SizeScope scope, UiModifier modifier, RenderContext renderContext,
            int changed, int defaults) {
        // Starts as the caller's modifier and is swapped for UiModifier.DEFAULT when defaults & 2
        // is set. This value, not modifier, is drawn and captured for restarts.
        UiModifier activeModifier = modifier;
        int entryState = flowState;
        int entryCommon = entryState & 0x2b;
        // (s & 0x2b) + (s | 0x2b) equals s + 0x2b, so flowState 0 gives 43, which is odd. Most of
        // the and/or/xor sums below are the same kind of rewritten addition of a constant.
        int entrySum = entryCommon + (entryState ^ 0x2b | entryCommon);
        flowStep = entrySum % 128;
        int entryParity = entrySum % 2;
        // Checks scope before any group is opened, so this check runs before the restart group
        // below exists.
        NullChecks.checkParameter(scope, "");
        // Opens the restart group that closeRestartGroup ends near the bottom. Both the drawing
        // path and the skip path reach that close.
        RenderContext current = renderContext.openRestartGroup(2047971586);
        int startState = flowStep;
        int startCommon = startState & 0x5f;
        int startAny = startState | 0x5f;
        // 2*(s | 0x5f) - (s ^ 0x5f) is again s + 0x5f, so flowStep 43 gives 138 and flowState 10.
        int startSum = ((startCommon | startAny) << 1) - (startAny ^ startCommon);
        flowState = startSum % 128;
        int startParity = startSum % 2;
        int marker = 86;
        // Bit flags telling which parameters changed since the last pass.
        int dirty;
        // Taken when defaults & 1 is clear, meaning the caller supplied scope. For a defaulted
        // scope, the else branch marks scope's flag bits without comparing anything.
        if (((defaults & 1) != 0 ? 86 : 79) != 86) {
            // When changed already holds a scope flag in 0x0e, it is kept as is. Only when those
            // bits are all 0 is scope compared with the value stored by the previous pass.
            if (((changed & 0xe) == 0 ? 1 : 0) != 1) {
                int keepState = flowStep;
                int keepSum = (keepState ^ 0x1d) + ((keepState & 0x1d) << 1);
                flowState = keepSum % 128;
                int keepParity = keepSum % 2;
                dirty = changed;
            } else {
                int checkState = flowState;
                int checkSum = (checkState & 0x76) + (checkState | 0x76) - 1;
                flowStep = checkSum % 128;
                int checkParity = checkSum % 2;
                int scopeBits;
                // hasChanged true yields 57, so scopeBits is 4 for a changed scope and 2 for an
                // unchanged one. Both parity branches below give the same 4.
                if ((current.hasChanged(scope) ? 57 : 86) != 57) {
                    int sameState = flowStep;
                    int sameMixed = sameState & ~0x3d | ~sameState & 0x3d;
                    int sameCarry = (sameState & 0x3d) << 1;
                    int sameSum = (sameMixed ^ sameCarry) + ((sameCarry & sameMixed) << 1);
                    flowState = sameSum % 128;
                    int sameParity = sameSum % 2;
                    scopeBits = 2;
                } else {
                    int diffState = flowState;
                    int diffSum = (diffState ^ 0x37) - ~((diffState & 0x37) << 1) - 1;
                    flowStep = diffSum % 128;
                    if ((diffSum % 2 == 0 ? 42 : marker) != 42) {
                        scopeBits = 4;
                    } else {
                        scopeBits = 4;
                    }
                    int afterState = flowStep;
                    int afterCommon = afterState & 0x3f;
                    int afterAny = afterState ^ 0x3f | afterCommon;
                    int afterSum = (afterCommon ^ afterAny) + ((afterAny & afterCommon) << 1);
                    flowState = afterSum % 128;
                    int afterParity = afterSum % 2;
                }
                int scopeMixed = scopeBits ^ changed;
                int scopeCommon = scopeBits & changed;
                // (a & b) & (a ^ b) is always 0, so this reduces to changed | scopeBits. For
                // example, changed 0 and a changed scope give dirty 4.
                dirty = scopeCommon & scopeMixed | scopeMixed ^ scopeCommon;
                int mergeState = flowStep;
                int mergeCommon = mergeState & 0x51;
                int mergeAny = -(-(mergeState ^ 0x51 | mergeCommon));
                int mergeSum = (mergeCommon & mergeAny) + (mergeAny | mergeCommon);
                flowState = mergeSum % 128;
                int mergeParity = mergeSum % 2;
            }
        } else {
            int defaultState = flowStep;
            int defaultCommon = defaultState & 0x17;
            int defaultMixed = (defaultState | 0x17) & ~defaultCommon;
            int defaultCarry = defaultCommon << 1;
            int defaultSum = (defaultMixed & defaultCarry) + (defaultMixed | defaultCarry);
            flowState = defaultSum % 128;
            if ((defaultSum % 2 != 0 ? 34 : 85) != 34) {
                // changed ^ 6 | changed & 6 is changed | 6, so a defaulted scope gets both of its
                // flag values, 2 and 4.
                dirty = changed ^ 6 | changed & 6;
            } else {
                // The second factor reduces to ~defaultMask, so this flips each bit of 0x16 in
                // changed and keeps the rest. changed 0 gives 0x16.
                int defaultMask = changed & 0x16;
                dirty = (defaultMask | changed ^ 0x16) & (defaultMask & 0 | ~defaultMask & ~0);
            }
        }
        // Nonzero when the caller left modifier at its default. It is reused later to pick
        // UiModifier.DEFAULT.
        int modifierDefault = defaults & 2;
        if ((modifierDefault != 0 ? 0 : 1) != 0) {
            // As with scope, an existing modifier flag in 0x70 is kept, and the comparison runs
            // only when those bits are 0.
            if (((changed & 0x70) == 0 ? 0 : 1) != 1) {
                int modifierState = flowState;
                int modifierSum = (modifierState & 0x5d) + (modifierState | 0x5d);
                flowStep = modifierSum % 128;
                int modifierBits;
                compare: {
                    unchanged: {
                        if ((modifierSum % 2 == 0 ? 5 : 38) != 5) {
                            // A changed modifier gives 89 and falls through to modifierBits 32. An
                            // unchanged one breaks out to modifierBits 16.
                            if ((current.hasChanged(modifier) ? 89 : 57) == 57) {
                                break unchanged;
                            }
                        } else {
                            boolean modifierChanged = current.hasChanged(modifier);
                            int modifierFlag;
                            try {
                                int length = ((Object[]) null).length;
                                modifierFlag = modifierChanged ? 92 : 40;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (modifierFlag == 40) {
                                break unchanged;
                            }
                        }
                        modifierBits = 32;
                        int changedState = flowState;
                        int changedSum = ((changedState ^ 0x25 | changedState & 0x25) << 1)
                                - (~changedState & 0x25 | changedState & ~0x25);
                        flowStep = changedSum % 128;
                        int changedParity = changedSum % 2;
                        break compare;
                    }
                    modifierBits = 16;
                    int keptState = flowStep;
                    int keptCommon = keptState & 0x27;
                    int keptSum = keptCommon + (keptState ^ 0x27 | keptCommon);
                    flowState = keptSum % 128;
                    int keptParity = keptSum % 2;
                }
                // The same reduction as for scope makes dirty equal dirty | modifierBits. An
                // unchanged scope and an unchanged modifier therefore give 2 | 16 = 18.
                int modifierCommon = dirty & modifierBits;
                int modifierMixed = (dirty | modifierBits) & ~modifierCommon;
                dirty = modifierMixed & modifierCommon | modifierMixed ^ modifierCommon;
                // Adds 3 to flowStep. The result only feeds the counters.
                int orSum = flowStep + 4 - 1;
                flowState = orSum % 128;
                int orParity = orSum % 2;
            }
        } else {
            int toggleState = flowStep;
            int toggleSum = (toggleState & 0x34) + (toggleState | 0x34) - 1;
            flowState = toggleSum % 128;
            int toggleKept;
            int toggleFlipped;
            // Either branch ends with dirty | 0x30, marking both modifier values for a defaulted
            // modifier. This branch keeps the bits outside 0x30 and adds 0x30 whole. The other
            // branch toggles 0x30 and then ORs the original 0x30 bits back.
            if ((toggleSum % 2 != 0 ? 1 : 0) != 0) {
                toggleKept = dirty & ~0x30;
                toggleFlipped = (dirty | 0xffffffff) & 0x30;
            } else {
                toggleKept = dirty & ~0x30 | ~dirty & 0x30;
                toggleFlipped = dirty & 0x30;
            }
            dirty = toggleFlipped | toggleKept;
        }
        overlay: {
            // The mask 0x5b keeps the values 1, 2, 8, 16 and 64. Only 2 | 16 = 18 passes, meaning
            // both inputs were compared and found unchanged with none of 1, 8 or 64 set. A
            // defaulted input sets 4 or 32, which the mask drops, so no defaulted value stops the
            // skip. Since dirty holds only these flags, changes inside the model do not prevent a
            // skip.
            skipCheck: {
                // Nothing changed: skip the content when the context allows it.
                if (((dirty & 0x5b) == 18 ? 1 : 68) != 68) {
                    int skipState = flowState;
                    int skipCommon = skipState & 0x6f;
                    int skipMixed = (skipState | 0x6f) & ~skipCommon;
                    int skipCarry = skipCommon << 1;
                    int skipSum = (skipMixed & skipCarry) + (skipMixed | skipCarry);
                    flowStep = skipSum % 128;
                    if ((skipSum % 2 == 0 ? 1 : 0) != 0) {
                        boolean skipping = current.isSkipping();
                        int skippingFlag;
                        try {
                            ((Object) null).hashCode();
                            skippingFlag = skipping ? 75 : 41;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (skippingFlag != 75) {
                            break skipCheck;
                        }
                    } else if ((current.isSkipping() ? 0 : 1) != 0) {
                        break skipCheck;
                    }
                    // Breaking out of overlay after skipGroup jumps straight to closeRestartGroup.
                    // The restart group therefore still closes, and a restart block is still
                    // registered.
                    current.skipGroup();
                    int skippedSum = flowState + 107 - 1 + 0 - 1;
                    flowStep = skippedSum % 128;
                    int skippedParity = skippedSum % 2;
                    break overlay;
                }
            }
            // The result is 29 when modifier was supplied, so DEFAULT replaces it only for a
            // defaulted modifier. Both inner branches assign the same value.
            if ((modifierDefault != 0 ? 62 : 29) != 29) {
                int defaultModifierState = flowState;
                int defaultModifierSum = (defaultModifierState & 0x70) + (defaultModifierState | 0x70) + 0 - 1;
                flowStep = defaultModifierSum % 128;
                if ((defaultModifierSum % 2 == 0 ? 0 : 1) != 1) {
                    activeModifier = (UiModifier) UiModifier.DEFAULT;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    activeModifier = (UiModifier) UiModifier.DEFAULT;
                }
            }
            // Reads the Context held under LocalContextKey and unwraps it. The cast below to
            // ModelStoreHolder throws ClassCastException if the unwrapped context is not one.
            Context context = ContextLookup.unwrap((Context) current.read((LocalKey) LocalContextKey.get()));
            int contextState = flowState;
            int contextCommon = contextState & 0x31;
            int contextSum = contextCommon + (contextState ^ 0x31 | contextCommon);
            flowStep = contextSum % 128;
            ModelStoreOwner owner;
            if ((contextSum % 2 == 0 ? 26 : 29) != 29) {
                NullChecks.checkNotNull(context);
                owner = (ModelStoreOwner) (ModelStoreHolder) context;
                // This group and the one opened after the factory is built are closed together
                // right after ModelLookup.obtain. That keeps the nesting balanced around the model
                // lookup.
                current.openGroup(-550968255);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                NullChecks.checkNotNull(context);
                owner = (ModelStoreOwner) (ModelStoreHolder) context;
                current.openGroup(-550968255);
            }
            int ownerState = flowStep;
            int ownerCarry = (ownerState ^ 9 | ownerState & 9) << 1;
            int ownerNegated = -(~ownerState & 9 | ownerState & ~9);
            int ownerSum = (ownerCarry ^ ownerNegated) + ((ownerNegated & ownerCarry) << 1);
            flowState = ownerSum % 128;
            ModelProvision.Factory factory;
            if ((ownerSum % 2 != 0 ? 0 : 1) != 1) {
                // The factory comes from the same owner and the render context. It is then handed
                // to ModelLookup.obtain together with the InterfaceModel class.
                factory = ModelFactories.create(owner, current);
                current.openGroup(564614654);
                try {
                    int quotient = 14 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                factory = ModelFactories.create(owner, current);
                current.openGroup(564614654);
            }
            int factoryState = flowStep;
            int factoryMixed = factoryState & ~0x61 | ~factoryState & 0x61;
            int factoryCarry = -(-((factoryState & 0x61) << 1));
            int factorySum = ((factoryMixed | factoryCarry) << 1) - (factoryCarry ^ factoryMixed);
            flowState = factorySum % 128;
            com.calmezo.layout.settings.model.InterfaceModel model;
            if ((factorySum % 2 != 0 ? 29 : 58) != 29) {
                // Asks ModelLookup for an InterfaceModel from owner using factory. The result
                // comes back as ModelBase and is cast.
                ModelBase obtained = ModelLookup.obtain(com.calmezo.layout.settings.model.InterfaceModel.class,
                        owner, factory, current);
                current.closeGroup();
                current.closeGroup();
                model = (com.calmezo.layout.settings.model.InterfaceModel) obtained;
            } else {
                ModelBase obtained = ModelLookup.obtain(com.calmezo.layout.settings.model.InterfaceModel.class,
                        owner, factory, current);
                current.closeGroup();
                current.closeGroup();
                model = (com.calmezo.layout.settings.model.InterfaceModel) obtained;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The guide is sized by the scope's width and height, read on every pass that is not
            // skipped.
            float width = scope.width();
            float height = scope.height();
            // All model values are read fresh on each drawing pass and go straight to
            // FramingGuideCanvas without being stored.
            float aspectRatio = model.getAspectRatio();
            boolean framingGuideVisible = model.isFramingGuideVisible();
            int modelState = flowStep;
            int modelMixed = modelState ^ 0x1f;
            int modelCarry = (modelState & 0x1f) << 1;
            int modelSum = (modelMixed & modelCarry) + (modelMixed | modelCarry);
            flowState = modelSum % 128;
            FramingGuide framingGuide;
            FramingGuideColor framingGuideColor;
            boolean sourceCropped;
            if ((modelSum % 2 != 0 ? 0 : 1) != 0) {
                framingGuide = model.getFramingGuide();
                framingGuideColor = model.getFramingGuideColor();
                sourceCropped = model.isSourceCropped();
            } else {
                framingGuide = model.getFramingGuide();
                framingGuideColor = model.getFramingGuideColor();
                sourceCropped = model.isSourceCropped();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            float anamorphicRatio = model.getAnamorphicRatio();
            int drawState = flowState;
            int drawCommon = drawState & 0x5f;
            int drawSum = ((drawState | 0x5f) & ~drawCommon) - ~(drawCommon << 1) - 1;
            flowStep = drawSum % 128;
            int drawParity = drawSum % 2;
            // dirty << 18 & 0x1c00000 moves dirty's 0x70 modifier bits up 18 places and drops
            // everything else. A dirty of 32 (changed modifier) becomes 0x800000, and 0x30 from a
            // defaulted modifier becomes 0xc00000. The final argument 0 passes no default bits.
            FramingGuideCanvasKt.FramingGuideCanvas(framingGuideVisible, framingGuide, width,
                    height, sourceCropped, aspectRatio, anamorphicRatio, activeModifier, framingGuideColor, current,
                    dirty << 18 & 0x1c00000, 0);
            int drawnState = flowStep;
            int drawnSum = ((drawnState | 0x28) << 1) - (drawnState ^ 0x28);
            int drawnAdjusted = ~drawnSum + ((drawnSum & ~0) << 1);
            flowState = drawnAdjusted % 128;
            int drawnParity = drawnAdjusted % 2;
        }
        // Only a non-null result gets a restart block. In either case this close ends the group
        // opened at the top.
        UpdateScope updateScope = current.closeRestartGroup();
        if (updateScope != null) {
            // Runs this overlay again with the same arguments when its inputs change.
            final class RestartBlock extends ArityLambda
                    implements TwoArgFunction {
                /**
                 * These are its own counters, separate from the outer class's and used the same
                 * way.
                 */
                private static int flowState;
                private static int flowStep = 1;
                /**
                 * The captured arguments. modifier holds activeModifier, so after a defaulted
                 * first pass it already holds DEFAULT, while defaults still carries its 2 value.
                 */
                private SizeScope scope;
                private UiModifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Rebuilds a changed mask from the saved one, then calls FramingGuideOverlay with
                 * the saved scope, modifier and defaults on the context passed to invoke.
                 */
                private void restart(RenderContext renderContext) {
                    int enterState = flowState;
                    int enterCarry = (enterState ^ 0xb | enterState & 0xb) << 1;
                    int enterNegated = -(~enterState & 0xb | enterState & ~0xb);
                    int enterSum = (enterCarry & enterNegated) + (enterNegated | enterCarry);
                    RestartBlock.flowStep = enterSum % 128;
                    if (enterSum % 2 == 0) {}
                    SizeScope savedScope = scope;
                    UiModifier savedModifier = modifier;
                    int savedChanged = changed;
                    int step = RestartBlock.flowStep;
                    int stepSum = (step ^ 0x1b) + ((step & 0x1b) << 1);
                    flowState = stepSum % 128;
                    int stepParity = stepSum % 2;
                    int zero = 0;
                    int forced;
                    int lowBits;
                    int highBits;
                    // Chosen by counter parity. This branch flips the 1 bit of changed, while the
                    // other (changed & 1 | changed ^ 1) sets it, i.e. changed | 1.
                    if ((stepParity != 0 ? 1 : 0) != 0) {
                        int cleared = savedChanged & ~1;
                        int flipped = (savedChanged | 0xffffffff) & ~(savedChanged & ~0) & 1;
                        forced = flipped & cleared | cleared ^ flipped;
                        int inverted = ~forced;
                        // Masks forced with two fixed constants, and again with their complements
                        // where forced has bits set. The two results feed the combination below.
                        lowBits = 0x12492492 & inverted | 0xedb6db6d & forced;
                        highBits = inverted & 0x24924924 | 0xdb6db6db & forced | 0x24924924 & forced;
                    } else {
                        forced = savedChanged & 1 | savedChanged ^ 1;
                        lowBits = 0x12492492 & forced;
                        highBits = forced & 0x24924924;
                    }
                    int mixState = flowState;
                    int mixCommon = mixState & 0x17;
                    int mixSum = mixCommon - ~-(-(mixState ^ 0x17 | mixCommon)) - 1;
                    RestartBlock.flowStep = mixSum % 128;
                    int updated;
                    if ((mixSum % 2 == 0 ? 1 : zero) != 0) {
                        int rest = ~(forced & 0xc9249249) & (forced | 0xc9249249);
                        int shifted = highBits / 0;
                        int lowMissing = (lowBits & 0 | ~lowBits & ~0) & shifted;
                        int lowOnly = ~shifted & lowBits;
                        int combined = lowOnly & lowMissing | lowMissing ^ lowOnly;
                        int restCommon = rest & combined;
                        int restMixed = (rest | combined) & ~restCommon;
                        updated = (restMixed & restCommon | restMixed ^ restCommon)
                                & ((lowBits & ~0) + (lowBits | 0xffffffff) & highBits);
                    } else {
                        // Here updated is rest | (highBits >> 1) | lowBits | (lowBits << 1 &
                        // highBits). With changed 0, forced is 1, lowBits and highBits are 0, rest
                        // is 1, and updated is 1.
                        int rest = forced & 0xc9249249;
                        int shifted = highBits >> 1;
                        int shiftedCommon = shifted & lowBits;
                        int shiftedMixed = (shifted | lowBits) & ~shiftedCommon;
                        int combined = shiftedMixed & shiftedCommon | shiftedMixed ^ shiftedCommon;
                        int restCommon = rest & combined;
                        int restMixed = (rest | combined) & ~restCommon;
                        int merged = restMixed & restCommon | restMixed ^ restCommon;
                        int promoted = lowBits << 1 & highBits;
                        int mergedCommon = merged & promoted;
                        int mergedMixed = (promoted | merged) & ~mergedCommon;
                        updated = mergedMixed & mergedCommon | mergedMixed ^ mergedCommon;
                    }
                    // Runs the overlay again with the rebuilt mask. That call opens and closes its
                    // own restart group and may register a fresh RestartBlock.
                    FramingGuideOverlayKt.FramingGuideOverlay(savedScope, savedModifier, renderContext, updated, defaults);
                    int exitState = flowState;
                    int exitCommon = exitState & 0x15;
                    int exitAny = exitState ^ 0x15 | exitCommon;
                    int exitSum = (exitCommon & exitAny) + (exitAny | exitCommon);
                    RestartBlock.flowStep = exitSum % 128;
                    int exitParity = exitSum % 2;
                }

                /**
                 * The 2 passed to ArityLambda matches the two arguments that invoke takes.
                 */
                RestartBlock(SizeScope scope, UiModifier modifier, int changed, int defaults) {
                    super(2);
                    this.scope = scope;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int invokeState = flowState;
                    int one = 1;
                    int invokeCarry = (invokeState ^ 0x11 | invokeState & 0x11) << 1;
                    int invokeNegated = -(~invokeState & 0x11 | invokeState & ~0x11);
                    int invokeSum = (invokeCarry ^ invokeNegated) + ((invokeNegated & invokeCarry) << 1);
                    flowStep = invokeSum % 128;
                    int invokeParity = invokeSum % 2;
                    RenderContext renderContext = (RenderContext) first;
                    restart(renderContext);
                    UnitValue result = UnitValue.INSTANCE;
                    int resultSum = flowStep + 76 - 1;
                    flowState = resultSum % 128;
                    int resultFlag = resultSum % 2 != 0 ? 0 : one;
                    if (resultFlag != 0) {
                        return result;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Captures the caller's original changed and defaults, not dirty. A rerun therefore
            // starts its comparisons from changed, with only the 1 bit adjusted.
            TwoArgFunction<RenderContext, Integer, UnitValue> block = (TwoArgFunction) new RestartBlock(scope,
                    activeModifier, changed, defaults);
            int blockState = flowState;
            int blockSum = (blockState & ~0x3f | 0x3f & ~blockState) - ~((blockState & 0x3f) << 1) - 1;
            flowStep = blockSum % 128;
            int blockParity = blockSum % 2;
            // Registers the block on the scope returned by closeRestartGroup, before this call
            // returns.
            updateScope.setRestartBlock(block);
            int setState = flowStep;
            int setMixed = setState ^ 1;
            int setCarry = (setState & 1 | setMixed) << 1;
            int setNegated = -setMixed;
            int setSum = (setCarry & setNegated) + (setCarry | setNegated);
            flowState = setSum % 128;
            int setParity = setSum % 2;
        }
        // Updates flowStep one last time. The parity test only picks which of the two returns
        // runs.
        int exitState = flowState;
        int exitCommon = exitState & 0x6d;
        int exitMixed = (exitState | 0x6d) & ~exitCommon;
        int exitCarry = -(-(exitCommon << 1));
        int exitSum = (exitMixed & exitCarry) + (exitMixed | exitCarry);
        flowStep = exitSum % 128;
        if ((exitSum % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
