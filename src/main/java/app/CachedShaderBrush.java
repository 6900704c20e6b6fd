/*
 * Brush that gets its shader from the subclass's createShader and reuses it until the drawing size
 * changes, then writes the shader, default color and alpha onto a paint. The cached shader and
 * cached size start cleared and are reset together whenever an empty size arrives.
 */
package app;

import android.graphics.Shader;

public abstract class CachedShaderBrush
extends BrushBase {
    private Shader cachedShader;
    private long cachedSize;

    public CachedShaderBrush() {
        super(null);
        PackedSize.Defaults sizeDefaults = PackedSize.DEFAULTS;
        this.cachedSize = PackedSize.Defaults.unset();
    }

    public abstract Shader createShader(long size);

    public final void applyTo(long size, DrawPaint paint, float alpha) {
        Checks.checkParameterNotNull((Object)paint, "");
        Shader shader = this.cachedShader;
        // The shader is only rebuilt when the size changes
        if (shader == null || !PackedSize.areEqual(this.cachedSize, size)) {
            // An empty size clears the cache and leaves the paint with a null shader instead of
            // calling createShader. A later non-empty size therefore always triggers a rebuild.
            if (PackedSize.isEmpty(size)) {
                shader = null;
                this.cachedShader = null;
                PackedSize.Defaults sizeDefaults = PackedSize.DEFAULTS;
                this.cachedSize = PackedSize.Defaults.unset();
            } else {
                shader = this.createShader(size);
                this.cachedShader = shader;
                this.cachedSize = size;
            }
        }
        // Each paint property is written only when it differs from the target value, so repeated
        // calls with the same inputs leave the paint untouched.
        long color = paint.getColor();
        PackedColor.Defaults colorDefaults = PackedColor.DEFAULTS;
        if (!PackedColor.areEqual(color, PackedColor.Defaults.defaultColor())) {
            PackedColor.Defaults resetDefaults = PackedColor.DEFAULTS;
            paint.setColor(PackedColor.Defaults.defaultColor());
        }
        if (!Checks.areEqual(paint.getShader(), shader)) {
            paint.setShader(shader);
        }
        if ((paint.getAlpha() == alpha ? 1 : 0) == 0) {
            paint.setAlpha(alpha);
        }
    }
}
