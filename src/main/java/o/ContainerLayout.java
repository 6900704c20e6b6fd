/*
 * Draws a filled horizontal line inside a restartable composer group. The line fills the available
 * width, takes thickness as its height, is painted in the given color as a rectangle, and is
 * shifted by padding when pivotX is nonzero. Each parameter packs three change bits into the dirty
 * mask. The whole body is skipped when every argument compared equal and the composer allows
 * skipping. Arguments flagged in defaults are replaced with the empty modifier, a theme-derived
 * color, a thickness of 1 and an indent of 0. A restart lambda then redraws with the resolved
 * values.
 */
package o;

public final class ContainerLayout
{
    public static final void draw(final UiModifier modifier, long color, float thickness, float pivotX, final UiComposer composer, final int changed, final int defaults) {
        int dirty = changed;
        final UiComposer group = composer.startRestartGroup(-1249392198);
        final int modifierDefault = defaults & 0x1;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            // Bit 0 of defaults means the modifier was omitted, and 0x6 records its slot as
            // settled without a comparison.
            dirty = changed | 0x6;
            currentModifier = modifier;
        }
        else if ((changed & 0xE) == 0x0) {
            currentModifier = modifier;
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            currentModifier = modifier;
        }
        // Color occupies bits 4-6, with 32 for changed and 16 for same; a defaulted color is
        // recorded as 16 because it is computed further down.
        if ((changed & 0x70) == 0x0) {
            int colorFlag;
            if ((defaults & 0x2) == 0 && group.changed(color)) {
                colorFlag = 32;
            }
            else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        final int thicknessDefault = defaults & 0x4;
        if (thicknessDefault != 0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x380) == 0x0) {
            dirty |= (group.changed(thickness) ? 256 : 128);
        }
        final int indentDefault = defaults & 0x8;
        if (indentDefault != 0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0x1C00) == 0x0) {
            dirty |= (group.changed(pivotX) ? 2048 : 1024);
        }
        // The mask covers the force bit and the low and high bit of each slot; 1170 is 2 in every
        // slot (0x2, 0x10, 0x80, 0x400) with force clear, so skipping needs all four arguments
        // unchanged.
        if ((dirty & 0x16DB) == 1170 && group.isSkipping()) {
            group.skipToGroupEnd();
        }
        else {
            group.startDefaults();
            // The restart lambda sets bit 0, and its values are already resolved, so the defaults
            // are not recomputed unless the composer reports them invalid.
            if ((changed & 0x1) != 0 && !group.isDefaultsInvalid()) {
                group.skipToGroupEnd();
            }
            else {
                if (modifierDefault != 0) {
                    currentModifier = (UiModifier) UiModifier.EMPTY;
                }
                if ((defaults & 0x2) != 0) {
                    // The default color comes from the theme's current content color, copied
                    // through ColorValue.copy with 0.12f.
                    final AppTheme theme = AppTheme.INSTANCE;
                    color = ColorValue.copy(((ColorValue) ((StateHolder) AppTheme.colors(group).contentColorState).getValue()).value, 0.12f, 0.0f, 0.0f, 0.0f, 14, null);
                }
                if (thicknessDefault != 0) {
                    thickness = Dimension.of(1.0f);
                }
                if (indentDefault != 0) {
                    pivotX = Dimension.of(0.0f);
                }
            }
            group.endDefaults();
            // The padding is added before the size and background modifiers, so the painted area
            // begins after the offset and fills the width that remains.
            final UiModifier indentModifier = pivotX != 0.0f
                    ? PaddingModifiers.padding((UiModifier) UiModifier.EMPTY, pivotX, 0.0f, 0.0f, 0.0f, 14, null)
                    : (UiModifier) UiModifier.EMPTY;
            group.startReplaceableGroup(1228914189);
            // Hairline example: at density 2.0 the height becomes 1/2.0 = 0.5, which is one device
            // pixel.
            final Dimension.Companion companion = Dimension.COMPANION;
            // The smallest thickness is drawn as a single pixel.
            final float height = Dimension.areEqual(thickness, Dimension.getHairline())
                    ? Dimension.of(1.0f / ((ScreenDensity) group.consume((LocalKey) DensityLocals.getLocalDensity())).getDensity())
                    : thickness;
            group.endReplaceableGroup();
            EmptyBox.render(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(currentModifier.then(indentModifier)), height), color, Shapes.rectangle()), group, 0);
        }
        final float finalThickness = thickness;
        final float finalIndent = pivotX;
        final RestartScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are captured, not the raw arguments, so a restart does not
            // depend on the defaults being evaluated again.
            final UiModifier finalModifier = currentModifier;
            final long finalColor = color;
            final class RestartBlock extends ArityLambda implements TwoArgFunction {
                @Override
                public final Object invoke(final Object o1, final Object o2) {
                    final UiComposer nextComposer = (UiComposer) o1;
                    final Number number = (Number) o2;
                    // Marks the restarted call as forced while keeping the remaining change flags.
                    final int flags = changed | 1;
                    final int lowBits = 0x12492492 & flags;
                    final int highBits = 0x24924924 & flags;
                    // Every 'different' bit (4 in a slot) is turned into the 'same' bit (2); for
                    // example, changed = 4 becomes flags 5, which is passed on as 3.
                    ContainerLayout.draw(finalModifier, finalColor, finalThickness, finalIndent, nextComposer,
                            flags & 0xC9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    return UnitValue.INSTANCE;
                }

                RestartBlock() {
                    super(2);
                }
            }
            endRestartGroup.updateScope((TwoArgFunction) new RestartBlock());
        }
    }
}
