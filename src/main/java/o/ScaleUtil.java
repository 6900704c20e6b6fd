/*
 * Wraps a modifier in a layer built from the given factor, passed as the fourth layer argument.
 */
package o;

public final class ScaleUtil {
    public static final ViewModifier applyScale(ViewModifier modifier, float f) {
        // A factor of exactly 1 returns the modifier unchanged, with no layer added.
        return f == 1.0f ? modifier : ModifierLayers.layer(modifier, 0.0f, 0.0f, f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126971);
    }
}
