/*
 * Emits a composable that lays out a measured element from a modifier, a size and a color. The
 * changed and defaults bit fields describe each argument and decide whether the body runs or is
 * skipped. Missing arguments are filled from Modifier.Companion and Defaults. The size is snapped
 * to one pixel at the current density when it equals the snap default. A restart scope re-invokes
 * apply with the captured arguments.
 */
package o;

import kotlin.Unit;
public final class InteractionEnabled {
    public static final void apply(Modifier modifier, float size, long color, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1562471785);
        int modifierDefault = defaults & 1;
        int modifierBits = 4;
        // In changed, the modifier, size and color each have three bits: masks 14, 112 and 896. In
        // dirty, 2, 16 and 128 mark an argument as unchanged, and 4, 32 and 256 mark it as
        // changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (!restartComposer.changed((Object) modifier)) {
                modifierBits = 2;
            }
            dirty = modifierBits | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(size) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // A color taken from defaults (defaults & 4) is recorded as unchanged (128) without
            // asking the composer.
            dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and the two low bits of each argument. With all three arguments
        // unchanged, dirty is 2|16|128 = 146, so the body is skipped if the composer is skipping.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    size = Defaults.INSTANCE.getDefaultFloat();
                }
                if ((defaults & 4) != 0) {
                    color = Defaults.INSTANCE.getDefaultLong(restartComposer);
                }
            } else {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceableGroup(1232935509);
            Snap.Threshold threshold = Snap.THRESHOLD;
            // A size equal to the snap default is replaced by one pixel at the current density scale.
            float snappedSize = Snap.shouldSnap(size, Snap.getDefault()) ? Snap.snap(1.0f / ((ScaleValue) restartComposer.consume((ProvidableCompositionLocal) CompositionLocals.getLocalDensity())).getScale()) : size;
            restartComposer.endReplaceableGroup();
            TextFieldLayout.measure(Insets.combine(ModifierFactory.offset(ModifierFactory.fill(modifier), snappedSize), color, ShapeHolder.getDefault()), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Copies are needed because modifier, size and color may have been reassigned above, and
        // the local class can capture only effectively final locals.
        final Modifier capturedModifier = modifier;
        final float capturedSize = size;
        final long capturedColor = color;
        ArrayHolder endRestartGroup = restartComposer.endRestartGroup();
        // A null scope means nothing asked for restarts, so no lambda is registered.
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements RestartLambda {
                Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    Number number = (Number) changedArg;
                    // Re-derives the changed flags for the restarted call.
                    int flags = changed | 1;
                    // lowBits picks the first bit of each three-bit group and highBits the second.
                    // The expression keeps the third bits and bit 0, then folds a lone second bit
                    // into the first: a modifier group of 4 becomes 2, while 2 and 6 stay the
                    // same.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    InteractionEnabled.apply(capturedModifier, capturedSize, capturedColor, nextComposer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
