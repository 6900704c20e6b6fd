/*
 * Adjusts a loaded font for a requested weight and style. Values that are not a Typeface pass
 * through unchanged. For a Typeface, weight and style are synthesized independently, each only
 * when its synthesis flag is enabled. Either one triggers a single factory call.
 */
package o;

import android.graphics.Typeface;

public final class TypefaceResolver {
    public static final Object resolve(int synthesis, Object obj, FontEntry font, TypefaceWeight weight, int style) {
        NullChecks.checkParameterNotNull(obj, "");
        NullChecks.checkParameterNotNull(font, "");
        NullChecks.checkParameterNotNull(weight, "");
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        boolean synthesizeWeight = false;
        if (SynthesisFlags.isWeightEnabled(synthesis) && !NullChecks.areEqual(font.getWeight(), weight)) {
            NullChecks.checkParameterNotNull(TypefaceWeight.Companion, "");
            // Weight is synthesized only upward across the threshold: the request must be at or
            // above it and the font below it. A lighter request on a heavier font never
            // synthesizes.
            if (NullChecks.compare(weight.weight, TypefaceWeight.Companion.getSynthesisThreshold().weight) >= 0 && NullChecks.compare(font.getWeight().weight, TypefaceWeight.Companion.getSynthesisThreshold().weight) < 0) {
                synthesizeWeight = true;
            }
        }
        boolean synthesizeStyle = SynthesisFlags.isStyleEnabled(synthesis) && !TypefaceStyle.matches(style, font.getStyle());
        if (synthesizeStyle || synthesizeWeight) {
            // When only style is synthesized, the font's own weight is kept; when only weight is
            // synthesized, the italic choice follows the font's own style.
            int value = synthesizeWeight ? weight.weight : font.getWeight().weight;
            boolean italic = synthesizeStyle ? TypefaceStyle.matches(style, TypefaceStyle.Companion.getItalic()) : TypefaceStyle.matches(font.getStyle(), TypefaceStyle.Companion.getItalic());
            Typeface typeface = TypefaceFactory.INSTANCE.create((Typeface) obj, value, italic);
            NullChecks.checkExpressionNotNull(typeface, "");
            obj = typeface;
        }
        return obj;
    }
}
