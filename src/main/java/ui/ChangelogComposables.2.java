package ui;

import o.LiveData$LifecycleBoundObserver;

/**
 * Holds iconImage, which builds one item from a modifier, an element spec and a size. It then
 * registers a callback on the host's listener holder that runs iconImage again.
 */
public final class ChangelogComposables {
    private static int seqA;
    private static int seqB = 1;

    /**
     * flags carries per-argument state in bit slots: 0xe for closed, 0x70 for spec and 0x380 for
     * f, with bit 0 read at the defaults step. mask bits 1, 2 and 4 mark closed, spec and f as
     * defaulted.
     */
    private static final void iconImage(ComposeModifier closed, ElementSpec spec, float f, ViewHost color, int flags, int mask)
    {
        int step2 = seqA;
        int step3 = step2 & 0x77;
        int step4 = step2 | 0x77;
        // Every counter update in this method reduces to adding a constant and taking % 128. Here
        // (x & 0x77) + (x | 0x77) = x + 119, so seqA = 0 gives seqB = 119. The sums are never
        // negative, so both counters stay in 0..127, and they are read only by the % 2 branch
        // choices.
        int step5 = (step3 & step4) + (step4 | step3);
        seqB = step5 % 128;
        int step6 = step5 % 2;
        // Every call after this point goes through the resolved host color1, not through color.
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
        // mask bit 1 marks the modifier as defaulted. The 0xe bits of flags are probed only when
        // that bit is clear and those bits are still zero.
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
                // Equals flags | step18. step18 is 4 when color1.accepts(closed) is true and 2
                // otherwise, so flags = 0 with a true result gives 4.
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
            // Same as flags | 6; with flags = 0 this gives step14 = 6.
            step14 = flags & ~6 | ~flags & 6 | flags & 6;
            int step19 = seqB;
            int step20 = (~step19 & 0x63 | step19 & ~0x63) + ((step19 & 0x63) << 1);
            seqA = step20 % 128;
            int step21 = step20 % 2;
        }
        // mask bit 2 marks spec as defaulted, and then 0x30 is ORed in. Otherwise the 0x70 slot is
        // filled from color1.accepts(spec), but only while flags leaves that slot empty.
        int step15 = mask & 2;
        if ((step15 != 0 ? 79 : 84) != 84) {
            int step16 = seqA;
            int step17 = (step16 ^ 0x37) + ((step16 & 0x37) << 1);
            seqB = step17 % 128;
            int step18 = step17 % 2;
            int step19 = step14 & 0x30;
            // Same as step14 | 0x30, e.g. 0x06 becomes 0x36.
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
            // ORs the chosen slot value into step14. A false accepts result gives 16, e.g. 0x06 |
            // 16 = 0x16.
            step14 = step14 ^ step20 | step20 & step14;
            int step21 = seqB;
            int step22 = step21 & 0x3f;
            int step23 = step21 ^ 0x3f | step22;
            int step24 = (step22 & step23) + (step23 | step22);
            seqA = step24 % 128;
            int step25 = step24 % 2;
        }
        // The 0x380 slot describes f and is probed only while flags leaves it empty. It receives
        // 256 or 128, and 256 only when color1.fits(f) is true.
        if (((flags & 0x380) == 0 ? 1 : 0) == 1) {
            int step16 = seqA;
            int step17 = (step16 ^ 0x75) + ((step16 & 0x75) << 1);
            seqB = step17 % 128;
            int step18;
            l1:
            {
                l2:
                {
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
            // These three lines reduce to step14 | step18, e.g. 0x16 | 128 = 0x96.
            int step19 = step14 & step18;
            int step20 = (step18 | step14) & ~step19;
            step14 = step20 ^ step19 | step20 & step19;
            int step21 = seqA;
            int step22 = (step21 & ~0x61 | 0x61 & ~step21) - ~((step21 & 0x61) << 1) - 1;
            seqB = step22 % 128;
            int step23 = step22 % 2;
        }
        // Masks the collected state with 0x2db and XORs it with 0x92. The test below is zero
        // exactly when (step14 & 0x2db) == 0x92; for step14 = 0x92 that is 0x92 ^ 0x92 = 0. Any
        // other bit inside 0x2db forces the full body to run, including bit 0 or a slot value of
        // 4, 32 or 256.
        int step16 = step14 & 0x2db;
        int step17 = step16 & ~0x92;
        int step18 = (~step16 & ~0 | step16 & 0) & 0x92;
        l3:
        {
            // The body is skipped only when that match holds and color1.isReady() is true. In that
            // case only commit() is called and nothing is rebuilt, but the listener registration
            // after the block still runs.
            if (((step18 & step17 | step17 ^ step18) == 0 ? 1 : 0) == 1) {
                int step19 = seqA;
                int step20 = step19 & ~0x39 | ~step19 & 0x39;
                int step21 = -(-((step19 & 0x39) << 1));
                int step22 = (step20 & step21) + (step21 | step20);
                seqB = step22 % 128;
                int step23 = step22 % 2;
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
            color1.reset();
            l4:
            {
                l5:
                {
                    l6:
                    {
                        // If bit 0 of flags is set and color1.isDirty() is false, commit() is
                        // called and the masked arguments keep their passed values. In every other
                        // case the mask bits below replace closed1 and f with defaults.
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
                    if ((step7 != 0 ? 50 : 39) != 39) {
                        int step19 = seqB;
                        int step20 = ((step19 | 0x33) << 1) - (step19 ^ 0x33);
                        seqA = step20 % 128;
                        if ((step20 % 2 != 0 ? 0 : 1) != 1) {
                            // With mask bit 1 set, the modifier used from here on is
                            // ComposeModifier.EMPTY.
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
                    // With mask bit 4 set, f is replaced by Dimens.readDimension() whatever value
                    // was passed.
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
            // Built from closed1 and f as they stand after the defaults step, so a defaulted size
            // reaches IntrinsicHeightHolder.wrap here.
            ComposeModifier closed2 = SizeModifiers.weighted(IntrinsicHeightHolder.wrap(closed1, f), 1.0F, false);
            Outline2 o1 = PaddingValuesFactory.create();
            int step25 =  seqA + 29;
            seqB = step25 %128;
            int step26 = step25 %2;
            // The result of PaddingValuesFactory.create() is used as a
            // LiveData$LifecycleBoundObserver. The cast throws ClassCastException if it returns
            // another type.
            LiveData$LifecycleBoundObserver observer = (LiveData$LifecycleBoundObserver) o1;
            Labeler.label(closed2, "");
            Labeler.label(observer, "");
            int step27 = seqB;
            int step28 = step27 & 0x2f;
            int step29 = ((step27 | 0x2f) & ~step28) - ~(step28 << 1) - 1;
            seqA = step29 %128;
            int step30 = step29 %2;
            ComposeModifier closed3 = ModifierTransforms.apply(closed2, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, observer, true, 0L, 0L, 0, 124927);
            int step31 = seqA;
            int step32 = ((step31 ^ 0x17 | step31 & 0x17) << 1) - (~step31 & 0x17 | step31 & ~0x17);
            seqB = step32 % 128;
            ComposeModifier closed4;
            if ((step32 % 2 == 0 ? 1: 0) != 0) {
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
            long now = TargetUsage.Timer.now();
            int step33 = seqA + 112 + 0 - 1;
            seqB = step33 % 128;
            RetainUsage violation;
            float f1;
            if ((step33 % 2 == 0 ? 69 : 44) != 69) {
                violation = RetainUsage.Clock.at(now);
                f1 = 0.0F;
            } else {
                violation = RetainUsage.Clock.at(now);
                f1 = 1.0F;
            }
            ContentBuilder.build(listener, s, closed4, destroy, null, f1, violation, color1, 1575944, 48);
            int step34 = seqA;
            int step35 = (step34 ^ 0x41 | step34 & 0x41) << 1;
            int step36 = -(0x41 & ~step34 | step34 & ~0x41);
            int step37 = (step35 ^ step36) + ((step36 & step35) << 1);
            seqB = step37 % 128;
            int step38 = step37 % 2;
        }
        // With no listener holder, no rerun is registered and only the final counter update
        // follows.
        ListenerHolder arrayClass = color1.getListener();
        if (arrayClass != null) {
            // Re-runs iconImage with the captured arguments when invoked.
            final class BoundListener extends BaseCallback implements InvokeCallback {
                private static int seqC = 1;
                private static int seqD;
                private ComposeModifier modifier;
                private ElementSpec spec;
                private float scale;
                private int flagA;
                private int flagB;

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
                    // Equals seqD + 121, so seqD = 0 gives seqC = 121. seqC and seqD follow the
                    // same 0..127 rule as the outer counters.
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
                 * Calls iconImage with the captured fields and the host handed in. A rerun
                 * therefore resolves its host from the caller of invoke, not from the first call.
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
                                    // Both branches compute flagA | 1 (e.g. flagA = 6 gives 7). A
                                    // rerun therefore always has bit 0 set, so it keeps the
                                    // captured modifier and size unless the host reports
                                    // isDirty().
                                    if ((mask1 % 2 != 0 ? 85 : 29) != 29) {
                                        try {
                                            int step4 = flagA;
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
                        // Anything thrown in the body leaves apply through rethrow as the same
                        // object, without wrapping.
                        throw rethrow(undeclared);
                    }
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    try {
                        int step;
                        Exception e;
                        try {
                            int seqC1 = seqC;
                            int step1 = (seqC1 & 0x35) + (seqC1 | 0x35);
                            seqD = step1 % 128;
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
                 * Throws thrown unchanged, including checked exceptions, without declaring them.
                 * It never returns; the RuntimeException return type only lets callers write throw
                 * rethrow(x).
                 */
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Captures closed1 and f after any defaults were applied, together with the original
            // flags and mask. A rerun therefore sees the same mask bits.
            BoundListener reference = new BoundListener(closed1, spec, f, flags, mask);
            int step19 = seqB;
            int step20 = (step19 ^ 0x10) + ((step19 & 0x10) << 1);
            int step21 = ((step20 | 0xffffffff) << 1) - ~step20;
            seqA = step21 %128;
            int step22 = step21 %2;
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
        int step20 = ((step19 | 0x49) << 1) - (step19 ^ 0x49);
        seqA = step20 % 128;
        int step21 = step20 % 2;
    }

}
