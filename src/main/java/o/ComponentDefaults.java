/*
 * Supplies default colors and content padding for a component. Colors are resolved from color
 * tokens through the composer on each call, inside a replaceable group. The padding is built once
 * at class load from the horizontal padding token, with zero vertical padding, and every caller
 * shares it.
 */
package o;

public final class ComponentDefaults {
    public static final ComponentDefaults INSTANCE = new ComponentDefaults();
    private static final PaddingValues value;

    private ComponentDefaults() {
    }

    static {
        float f = PaddingTokens.horizontalPadding();
        float f2 = Dp.value(0.0f);
        // The arguments run start, top, end, bottom, so horizontal padding goes on both sides and
        // the top and bottom are zero.
        value = new PaddingValuesImpl(f, f2, f, f2, null);
    }

    public static ComponentColors colors(Composer composer) {
        // This group start must be paired with the endReplaceableGroup call below, or the
        // composer's groups are left unbalanced.
        composer.startReplaceableGroup(-1278543580);
        ColorTokens tokens = ColorTokens.INSTANCE;
        long l = ColorResolver.fromToken(ColorTokens.containerColor(), composer, 6);
        ColorTokens tokens2 = ColorTokens.INSTANCE;
        long l2 = ColorResolver.fromToken(ColorTokens.contentColor(), composer, 6);
        ColorTokens tokens3 = ColorTokens.INSTANCE;
        long l3 = ColorResolver.fromToken(ColorTokens.iconColor(), composer, 6);
        ColorTokens tokens4 = ColorTokens.INSTANCE;
        // Each disabled color is its token color copied with alpha 0.38.
        long l4 = ColorUtils.copy(ColorResolver.fromToken(ColorTokens.disabledContainerColor(), composer, 6), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
        ColorTokens tokens5 = ColorTokens.INSTANCE;
        long l5 = ColorUtils.copy(ColorResolver.fromToken(ColorTokens.disabledContentColor(), composer, 6), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
        ColorTokens tokens6 = ColorTokens.INSTANCE;
        long l6 = ColorUtils.copy(ColorResolver.fromToken(ColorTokens.disabledIconColor(), composer, 6), 0.38f, 0.0f, 0.0f, 0.0f, 14, null);
        ComponentColors colors = new ComponentColors(l, l2, l3, l4, l5, l6, null);
        composer.endReplaceableGroup();
        return colors;
    }

    public static PaddingValues contentPadding() {
        return value;
    }
}
