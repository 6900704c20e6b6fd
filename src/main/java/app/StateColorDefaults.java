/*
 * Builds a StateColors set from four caller colors, replacing each one whose mask bit is set with
 * a color taken from the composer's current palette. It then derives further values through
 * copyColor and passes all of them, several more than once, to the StateColors constructor. All of
 * this runs inside one composer group.
 */
package app;

public final class StateColorDefaults {
    public static final int DEFAULT_FLAGS = 0;
    public static final StateColorDefaults INSTANCE = new StateColorDefaults();

    private StateColorDefaults() {
    }

    // Bits of defaultsMask select which colors fall back to the palette.
    public static StateColors createColors(long primaryColor, long secondaryColor, long foregroundColor, long disabledColor, GroupComposer composer, int defaultsMask) {
        // Every path reaches the endGroup call below, so an early return placed between the two
        // would leave the group open.
        composer.startGroup(-89536160);
        if ((defaultsMask & 1) != 0) {
            ColorPalette palette = ColorSchemeProvider.current(composer);
            primaryColor = PaletteColors.fromToken(palette, ColorTokens.primaryToken());
        }
        if ((defaultsMask & 2) != 0) {
            ColorPalette palette = ColorSchemeProvider.current(composer);
            secondaryColor = PaletteColors.fromToken(palette, ColorTokens.secondaryToken());
        }
        if ((defaultsMask & 4) != 0) {
            ColorPalette palette = ColorSchemeProvider.current(composer);
            foregroundColor = PaletteColors.fromToken(palette, ColorTokens.foregroundToken());
        }
        if ((defaultsMask & 8) != 0) {
            ColorPalette palette = ColorSchemeProvider.current(composer);
            // Only the first numeric argument differs between these copyColor calls: 0.38f for the
            // two disabled colors and 0.0f for the three copies made further down.
            disabledColor = ColorValues.copyColor(PaletteColors.fromToken(palette, ColorTokens.disabledToken()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
        }
        long disabledSecondaryColor;
        // Only bit 16 supplies disabledSecondaryColor. Without it the value is 0L, which still
        // goes through copyColor below.
        if ((defaultsMask & 16) != 0) {
            ColorPalette palette = ColorSchemeProvider.current(composer);
            disabledSecondaryColor = ColorValues.copyColor(PaletteColors.fromToken(palette, ColorTokens.disabledSecondaryToken()), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
        } else {
            disabledSecondaryColor = 0L;
        }
        // Bit 32 reuses disabledColor, after any bit 8 replacement, and otherwise gives 0L. For
        // example, mask 40 (8 + 32) makes both the palette-derived disabled color, while mask 0
        // keeps all four caller colors and leaves both extra values at 0L.
        long disabledExtraColor = (defaultsMask & 32) != 0 ? disabledColor : 0L;
        long transparentForeground = ColorValues.copyColor(foregroundColor, 0.0f, 0.0f, 0.0f, 0.0f, 14, null);
        long transparentPrimary = ColorValues.copyColor(primaryColor, 0.0f, 0.0f, 0.0f, 0.0f, 14, null);
        long transparentDisabledSecondary = ColorValues.copyColor(disabledSecondaryColor, 0.0f, 0.0f, 0.0f, 0.0f, 14, null);
        // primaryColor, disabledColor and disabledExtraColor each fill two slots, so the argument
        // order has to stay in step with the StateColors constructor.
        StateColors colors = new StateColors(foregroundColor, transparentForeground, primaryColor, transparentPrimary, disabledColor, transparentDisabledSecondary, disabledExtraColor, primaryColor, secondaryColor, disabledColor, disabledExtraColor, null);
        composer.endGroup();
        return colors;
    }
}
