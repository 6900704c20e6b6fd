/*
 * Renders a change-tracked group. It works out whether the layout spec, the item holder and the
 * flag holder changed, skips the body when the mask allows it, and otherwise emits a StateRow.
 * Per-argument state travels in 3-bit fields of the changed and dirty masks: bits 1 to 3 for the
 * spec, 4 to 6 for the item holder and 7 to 9 for the flag holder. Every call updates the static
 * seed and phase counters. After the group closes, a Restarter is set on the returned handle so
 * that a restart calls render again with the same arguments.
 */
package app;

public final class StatePairContent {
    // Counters stepped by the obfuscated control flow; their parity picks between branches
    private static int seed = 1;
    private static int phase;

    /**
     * A zero field in changed makes render ask the group about that argument. A set bit in
     * defaults (bit 0 spec, bit 1 item holder, bit 2 flag holder) writes a fixed field value
     * instead.
     */
    public static final void render(LayoutSpec spec, ValueHolder<DisplayItem> itemHolder,
            ValueHolder<Boolean> flagHolder, RenderContext context, int changed, int defaults) {
        // Each counter update is taken modulo 128, and only the parity of a counter plus a
        // constant picks a branch here and below.
        int step = seed + 39;
        phase = step % 128;
        ArgChecks.requireParam(itemHolder, "");
        ArgChecks.requireParam(flagHolder, "");
        // Every isChanged, hasChanged, canSkip and skipGroup call below goes to this group, which
        // stays open until endGroup near the end.
        RenderContext group = context.beginGroup(-1416180851);
        if (step % 2 != 0) {
            // throws on this branch
            int trap = 76 / 0;
        }

        int defaultSpecBit = defaults & 1;
        int dirty;
        LayoutSpec activeSpec;
        if (defaultSpecBit == 0) {
            // The group is asked only when the caller left the spec field empty: 4 marks changed
            // and 2 unchanged. For example, changed 0 with an unchanged spec gives dirty 2.
            if ((changed & 0xe) == 0) {
                seed = (phase + 39) % 128;
                activeSpec = spec;
                int specBit;
                if (group.isChanged(spec)) {
                    seed = (phase + 103) % 128;
                    phase = (seed + 9) % 128;
                    specBit = 4;
                } else {
                    seed = (phase + 57) % 128;
                    specBit = 2;
                }
                dirty = specBit | changed;
                phase = (seed + 49) % 128;
            } else {
                activeSpec = spec;
                phase = (seed + 51) % 128;
                dirty = changed;
            }
        } else {
            // With defaults bit 0 set, the spec field becomes 6 without a query; 6 includes bit 1,
            // so it does not block the skip test.
            activeSpec = spec;
            phase = (seed + 77) % 128;
            dirty = changed | 6;
            seed = (phase + 109) % 128;
        }

        if ((defaults & 2) != 0) {
            phase = (seed + 17) % 128;
            // 0x30 puts both 16 and 32 in the item-holder field without asking the group.
            dirty |= 0x30;
            seed = (phase + 7) % 128;
        } else if ((changed & 0x70) == 0) {
            int mixed = seed + 83;
            phase = mixed % 128;
            boolean holderChanged;
            if (mixed % 2 != 0) {
                holderChanged = group.hasChanged((Object) itemHolder);
                // throws on this branch
                ((Object) null).hashCode();
            } else {
                holderChanged = group.hasChanged((Object) itemHolder);
            }
            int holderBits;
            if (holderChanged) {
                phase = (seed + 103) % 128;
                holderBits = 32;
            } else {
                seed = (phase + 111) % 128;
                holderBits = 16;
            }
            dirty |= holderBits;
            seed = (phase + 113) % 128;
        }

        if ((defaults & 4) == 0) {
            // Same pattern for the flag holder: 256 means changed, 128 unchanged.
            if ((changed & 0x380) == 0) {
                int mixed = seed + 35;
                phase = mixed % 128;
                boolean flagChanged;
                if (mixed % 2 == 0) {
                    flagChanged = group.hasChanged((Object) flagHolder);
                } else {
                    flagChanged = group.hasChanged((Object) flagHolder);
                    // throws on this branch
                    int trap = 88 / 0;
                }
                int flagBits;
                if (flagChanged) {
                    seed = (phase + 19) % 128;
                    flagBits = 256;
                    phase = (seed + 105) % 128;
                } else {
                    phase = (seed + 121) % 128;
                    flagBits = 128;
                }
                dirty |= flagBits;
                seed = (phase + 55) % 128;
            }
        } else {
            int mixed = seed + 47;
            phase = mixed % 128;
            if (mixed % 2 == 0) {
                // 0x180 puts both 128 and 256 in the flag field.
                dirty |= 0x180;
            } else {
                dirty &= 0x24f5;
            }
            phase = (seed + 37) % 128;
        }

        skip: {
            // Skipping needs bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear; bits 2, 5 and 8 are
            // ignored. So 0x92 (2, 16, 128) qualifies, while 0x94 fails because the spec field
            // holds 4 alone.
            if ((dirty & 0x2db) == 146) {
                int mixed = phase + 43;
                seed = mixed % 128;
                boolean canSkip;
                if (mixed % 2 != 0) {
                    canSkip = group.canSkip();
                } else {
                    canSkip = group.canSkip();
                    // throws on this branch
                    int length = ((Object[]) null).length;
                }
                // A skipped group emits nothing and never resolves the default spec.
                if (canSkip) {
                    group.skipGroup();
                    seed = (phase + 97) % 128;
                    break skip;
                }
            }
            // Resolving the default only after the skip test means a skipped call never reads
            // LayoutSpec.defaultSpec.
            if (defaultSpecBit != 0) {
                int mixed = phase + 1;
                seed = mixed % 128;
                activeSpec = (LayoutSpec) LayoutSpec.defaultSpec;
                if (mixed % 2 == 0) {
                    // throws on this branch
                    ((Object) null).hashCode();
                }
                seed = (phase + 63) % 128;
            }
            SlotContent slots = SlotContent.INSTANCE;
            SlotBody<SlotScope, RenderContext, Integer, VoidResult> itemSlot = SlotContent.itemSlot();
            // Shifting by three moves the item-holder field to bits 7 to 9 and the flag field to
            // bits 10 to 12 for StateRow.
            int shifted = dirty << 3;
            phase = (seed + 47) % 128;
            int rowStep = phase + 123;
            seed = rowStep % 128;
            int flags;
            if (rowStep % 2 == 0) {
                flags = (dirty & 0xe & 0x7189) | (shifted ^ 0x61a6);
            } else {
                flags = (dirty & 0xe) | 0x6000 | (shifted & 0x380);
            }
            // For dirty 0x94 on the branch without the XOR: 0x4 | 0x6000 | 0x80 gives 0x6084, and
            // adding shifted & 0x1c00 (0x400) yields 0x6484.
            StateRow.emit(activeSpec, 0, itemHolder, flagHolder, itemSlot, group,
                    flags | (shifted & 0x1c00), 2);
            phase = (seed + 85) % 128;
            phase = (seed + 23) % 128;
        }

        // A null handle means no restart block is registered.
        RestartHandle handle = group.endGroup();
        if (handle != null) {
            // Re-invokes render with the captured arguments when the group restarts
            final class Restarter extends ArityLambda implements TwoArgFunction {
                /**
                 * These static counters are shared by every Restarter instance and play the same
                 * role as seed and phase.
                 */
                private static int restartSeed;
                private static int restartPhase = 1;
                private LayoutSpec value;
                private ValueHolder<DisplayItem> itemHolder;
                private ValueHolder<Boolean> flagHolder;
                private int changed;
                private int defaults;

                /**
                 * Rebuilds the changed mask and calls render with the saved spec, holders and
                 * defaults, using the context handed to invoke.
                 */
                private void replay(RenderContext context) {
                    restartSeed = (restartPhase + 75) % 128;
                    LayoutSpec savedSpec = this.value;
                    ValueHolder<DisplayItem> savedItems = itemHolder;
                    ValueHolder<Boolean> savedFlags = flagHolder;
                    int mixed = restartPhase + 19;
                    restartSeed = mixed % 128;
                    int forced;
                    if (mixed % 2 != 0) {
                        forced = changed ^ 1;
                    } else {
                        forced = changed | 1;
                    }
                    // Each 3-bit field's top bit moves down into its middle bit and survives only
                    // when the middle bit was also set, so 4 becomes 2 while 2 and 6 stay. For
                    // example, forced 0x95 gives low 0x90, high 0x04, kept 0x01, merged 0x93 and
                    // carried 0, so the result is 0x93.
                    int lowBits = 0x12492492 & forced;
                    int highBits = 0x24924924 & forced;
                    int keptBits = forced & 0xc9249249;
                    restartPhase = (restartSeed + 1) % 128;
                    int merged = (highBits >> 1 | lowBits) | keptBits;
                    int carried = lowBits << 1 & highBits;
                    restartPhase = (restartSeed + 107) % 128;
                    StatePairContent.render(savedSpec, savedItems, savedFlags, context, merged | carried, defaults);
                }

                /**
                 * The arity of 2 passed to super matches the two parameters of invoke.
                 */
                Restarter(LayoutSpec spec, ValueHolder<DisplayItem> itemHolder,
                        ValueHolder<Boolean> flagHolder, int changed, int defaults) {
                    super(2);
                    value = spec;
                    this.itemHolder = itemHolder;
                    restartSeed = (restartPhase + 69) % 128;
                    this.flagHolder = flagHolder;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    restartPhase = (restartSeed + 29) % 128;
                    RenderContext context = (RenderContext) first;
                    // the second argument must be a Number
                    Number number = (Number) second;
                    replay(context);
                    restartPhase = (restartSeed + 35) % 128;
                    VoidResult result = VoidResult.INSTANCE;
                    restartPhase = (restartSeed + 115) % 128;
                    return result;
                }
            }
            // This passes the original changed mask, not dirty. When defaults bit 0 is set, replay
            // resolves the default spec again anyway.
            Restarter restarter = new Restarter(activeSpec, itemHolder, flagHolder, changed, defaults);
            phase = (seed + 109) % 128;
            handle.setRestartBlock((TwoArgFunction) restarter);
            seed = (phase + 93) % 128;
        }
        phase = (seed + 123) % 128;
    }
}
