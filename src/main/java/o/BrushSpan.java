/*
 * Text span that, each time Android refreshes the paint, applies an alpha fraction and a shader
 * built by ShaderFactory for the current shaderKey. shaderKey is public and starts unspecified, so
 * no shader is attached until a caller assigns a size. The last shader is kept with its key and
 * reused while the key stays the same.
 */
package o;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    private KeyedValue<PackedSize, ? extends Shader> cached;
    private final ShaderFactory factory;
    private final float alpha;
    public long shaderKey;

    public BrushSpan(ShaderFactory shaderFactory, float f) {
        Preconditions.checkNotNull(shaderFactory, "");
        this.factory = shaderFactory;
        this.alpha = f;
        PackedSize.Companion companion = PackedSize.COMPANION;
        this.shaderKey = PackedSize.Companion.unspecified();
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Preconditions.checkNotNull(textPaint, "");
        float f = this.alpha;
        Preconditions.checkNotNull(textPaint, "");
        // A NaN alpha leaves the paint's own alpha untouched.
        if (!Float.isNaN(f)) {
            // Example: 0.5 stays 0.5 after clamping, times 255 gives 127.5, and Math.round makes
            // it 128; 1.7 clamps to 1 and gives 255.
            float floatValue = Float.valueOf(Screen.clamp(f, 0.0f, 1.0f)).floatValue() * 255.0f;
            if (Float.isNaN(floatValue)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            textPaint.setAlpha(Math.round(floatValue));
        }
        long j = this.shaderKey;
        PackedSize.Companion companion = PackedSize.COMPANION;
        if ((j == PackedSize.Companion.unspecified() ? (char) 17 : (char) 28) == 17) {
            return;
        }
        KeyedValue<PackedSize, ? extends Shader> keyedValue = this.cached;
        // The factory is called only when there is no cached entry or its key differs from
        // shaderKey.
        Shader shader = (keyedValue == null || !PackedSize.isSame(keyedValue.key.value, this.shaderKey)) ? this.factory.createShader(this.shaderKey) : keyedValue.value;
        textPaint.setShader(shader);
        // The cache is replaced on every call, so it always holds the key and shader just applied.
        this.cached = new KeyedValue<>(PackedSize.box(this.shaderKey), shader);
    }
}
