/*
 * Icon composables. vectorIcon turns a vector image into a remembered painter and delegates to
 * painterIcon, which builds the modifier chain and draws the painter inside a box. Both open a
 * restart group, read changed as 3-bit slots per argument after a lowest force bit, and read
 * defaults as bits marking omitted arguments. Each registers a restart lambda so its scope can
 * call the function again. painterIcon applies a tint filter unless the tint is unspecified, adds
 * image semantics when a description is given, and uses a shared default size when the painter has
 * no usable intrinsic size.
 */
package core;

public final class IconComposables {
    /**
     * Built once from the empty modifier and the icon default size, and applied whenever the
     * painter's own size cannot be used.
     */
    private static final UiModifier DEFAULT_SIZE;

    static {
        UiModifier modifier = (UiModifier) UiModifier.EMPTY;
        IconSizes sizes = IconSizes.INSTANCE;
        DEFAULT_SIZE = SizeModifiers.size(modifier, IconSizes.defaultSize());
    }

    /**
     * The image occupies slot bits 1-3, the description 4-6, the modifier 7-9 and the tint 10-12.
     * Defaults bits 1, 2, 4 and 8 mark the same four arguments as omitted.
     */
    public static final void vectorIcon(VectorImage image, String contentDescription, UiModifier modifier, long tint,
            UiComposer composer, int changed, int defaults) {
        int flags = changed;
        NullChecks.checkParameter(image, "");
        UiComposer restartComposer = composer.startRestartGroup(-126890956);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // If the caller left the image slot undetermined, it is set to 4 when the composer
            // reports the image changed and to 2 otherwise.
            flags = (restartComposer.changed(image) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier actualModifier;
        // An omitted modifier is replaced by the empty modifier only inside the defaults block
        // below.
        if (modifierDefault != 0) {
            flags |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            flags |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x1c00) == 0) {
            int tintFlag;
            // A defaulted tint is never compared, so its slot records 1024, the same value as an
            // unchanged tint.
            if ((defaults & 8) == 0 && restartComposer.changedLong(tint)) {
                tintFlag = 2048;
            } else {
                tintFlag = 1024;
            }
            flags |= tintFlag;
        }
        // 0x16db keeps the force bit plus the low and high bit of each slot. Matching 1170
        // requires each slot to have its low bit set and its high bit clear, meaning every
        // argument is unchanged or static. For example, all four slots unchanged gives
        // 2|16|128|1024 = 1170.
        if ((flags & 0x16db) == 1170 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 marks a restart call whose defaults were resolved in an earlier run, so they
            // are not recomputed unless the composer reports them invalid.
            if ((changed & 1) != 0 && !restartComposer.isDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = (UiModifier) UiModifier.EMPTY;
                }
                if ((defaults & 8) != 0) {
                    // An omitted tint falls back to the current content color read from the
                    // composition local.
                    tint = ((UiColor) restartComposer.consume((LocalKey) ContentColors.local())).value;
                    flags &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            // The description, modifier and tint slots are forwarded as they are, and 8 sets only
            // the top bit of the painter's slot. defaults is 0 because every argument has already
            // been resolved.
            painterIcon((ImagePainter) VectorPainters.rememberPainter(image, restartComposer), contentDescription,
                    actualModifier, tint, restartComposer, flags & 0x70 | 8 | flags & 0x380 | flags & 0x1c00, 0);
        }
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            UiModifier finalModifier = actualModifier;
            long finalTint = tint;
            // Re-runs this composable when its scope is invalidated.
            final class RestartVectorIcon extends ArityLambda implements BinaryFunction {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    UiComposer nextComposer = (UiComposer) composerArg;
                    Number number = (Number) changedArg;
                    VectorImage capturedImage = image;
                    String description = contentDescription;
                    UiModifier capturedModifier = finalModifier;
                    long capturedTint = finalTint;
                    // Sets the force bit, then rewrites each slot so that a changed argument (2)
                    // becomes unchanged (1) while static (3) stays 3. The restarted call therefore
                    // treats earlier changes as settled.
                    int updated = changed | 1;
                    int low = 0x12492492 & updated;
                    int high = 0x24924924 & updated;
                    IconComposables.vectorIcon(capturedImage, description, capturedModifier, capturedTint, nextComposer,
                            updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                    return UnitValue.INSTANCE;
                }

                RestartVectorIcon() {
                    super(2);
                }
            }
            // The scope keeps this lambda and calls it with a new composer to recompose only this
            // icon.
            scope.updateScope((BinaryFunction) new RestartVectorIcon());
        }
    }

    /**
     * Uses the same flag layout as vectorIcon, but never checks changed for skipping: defaults are
     * resolved directly and the body always runs.
     */
    public static final void painterIcon(ImagePainter painter, String contentDescription, UiModifier modifier,
            long tint, UiComposer composer, int changed, int defaults) {
        NullChecks.checkParameter(painter, "");
        UiComposer restartComposer = composer.startRestartGroup(-2142239481);
        UiModifier actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = (UiModifier) UiModifier.EMPTY;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            tint = ((UiColor) restartComposer.consume((LocalKey) ContentColors.local())).value;
        }
        UiColor.Companion colors = UiColor.COMPANION;
        TintFilter filter;
        // An unspecified tint gives a null filter, so the painter keeps its own colors. Any other
        // tint becomes a tint color filter.
        if (UiColor.isSame(tint,
                UiColor.unspecified())) {
            filter = null;
        } else {
            TintFilter.Companion filters = TintFilter.COMPANION;
            filter = TintFilter.Companion.tint(tint);
        }
        restartComposer.startReplaceableGroup(69356817);
        int one = 1;
        UiModifier semanticsModifier;
        if (contentDescription != null) {
            UiModifier base = (UiModifier) UiModifier.EMPTY;
            // The semantics lambda is cached in this group and rebuilt only when the description
            // changed or nothing has been remembered yet.
            restartComposer.startReplaceableGroup(1157296644);
            boolean descriptionChanged = restartComposer.changed(contentDescription);
            Object remembered = restartComposer.rememberedValue();
            remember: {
                if (!descriptionChanged) {
                    UiComposer.Markers markers = UiComposer.MARKERS;
                    // EMPTY is the composer's marker for a slot with no remembered value.
                    if (remembered != UiComposer.Markers.EMPTY) {
                        break remember;
                    }
                }
                // Sets the description on the semantics receiver for accessibility and assigns an
                // image role.
                final class DescriptionSemantics extends ArityLambda
                        implements UnaryFunction {
                    @Override
                    public final Object invoke(Object receiverArg) {
                        SemanticsReceiver receiver = (SemanticsReceiver) receiverArg;
                        NullChecks.checkParameter(receiver, "");
                        SemanticsProperties.setContentDescription(receiver, contentDescription);
                        UiRole.Companion roles = UiRole.COMPANION;
                        SemanticsProperties.setRole(receiver,
                                ((UiRole.Companion) null)
                                .image());
                        return UnitValue.INSTANCE;
                    }

                    DescriptionSemantics() {
                        super(1);
                    }
                }
                remembered = (UnaryFunction) new DescriptionSemantics();
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();
            // Starts from the empty modifier, so the semantics are appended after painting instead
            // of being folded into the caller's modifier.
            semanticsModifier = SemanticsModifiers.semantics(base, false, (UnaryFunction) remembered, 1,
                    null);
        } else {
            semanticsModifier = (UiModifier) UiModifier.EMPTY;
        }
        restartComposer.endReplaceableGroup();
        UiModifier layered = LayerModifiers.wrap(actualModifier);
        long intrinsic = painter.intrinsicSize();
        UiSize.Companion sizes = UiSize.COMPANION;
        UiModifier sizeModifier;
        // The default size applies when the intrinsic size is unspecified or both of its
        // dimensions are infinite. For example, width 24 with an infinite height keeps the
        // painter's own size via the empty modifier.
        if (!UiSize.isSame(intrinsic, UiSize.Companion.unspecified())) {
            long size = painter.intrinsicSize();
            if ((!Float.isInfinite(UiSize.width(size))
                    || !Float.isInfinite(UiSize.height(size)) ? 0 : one) == 0) {
                sizeModifier = (UiModifier) UiModifier.EMPTY;
            } else {
                sizeModifier = IconComposables.DEFAULT_SIZE;
            }
        } else {
            sizeModifier = IconComposables.DEFAULT_SIZE;
        }
        UiModifier combined = layered.then(sizeModifier);
        ScaleMode.Companion scales = ScaleMode.COMPANION;
        // The painter is drawn with fit scaling and the tint filter over the combined size chain,
        // and the semantics modifier is added last.
        BoxLayouts.box(PaintModifiers.paint(combined, painter, false, null,
                ScaleMode.Companion.fit(), 0.0F, filter,
                22).then(semanticsModifier), restartComposer, 0);
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            UiModifier finalModifier = actualModifier;
            long finalTint = tint;
            // Re-runs this composable when its scope is invalidated.
            final class RestartPainterIcon extends ArityLambda implements BinaryFunction {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    UiComposer nextComposer = (UiComposer) composerArg;
                    Number number = (Number) changedArg;
                    ImagePainter capturedPainter = painter;
                    String description = contentDescription;
                    UiModifier capturedModifier = finalModifier;
                    long capturedTint = finalTint;
                    // Applies the same slot rewrite as vectorIcon's restart, so a restarted call
                    // sees earlier changes as unchanged.
                    int updated = changed | 1;
                    int low = 0x12492492 & updated;
                    int high = 0x24924924 & updated;
                    IconComposables.painterIcon(capturedPainter, description, capturedModifier, capturedTint, nextComposer,
                            updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                    return UnitValue.INSTANCE;
                }

                RestartPainterIcon() {
                    super(2);
                }
            }
            scope.updateScope((BinaryFunction) new RestartPainterIcon());
        }
    }
}
