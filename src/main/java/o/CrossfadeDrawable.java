/*
 * Draws two drawables in the same bounds to crossfade between them. setFraction sets the alpha of
 * each from a pair computed by CrossfadeMath. setAlpha, color filter, state and bounds calls are
 * passed on to both layers. Size queries report the larger of the two layers.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class CrossfadeDrawable extends Drawable {
    private final Drawable end;
    private final float[] alphas = new float[2];
    private final Drawable start;
    private float fraction = 0.0f;

    public CrossfadeDrawable(Drawable drawable, Drawable drawable2) {
        // Each layer is rebuilt from its constant state and mutated, so alpha and filter changes
        // here stay separate from the drawables passed in.
        this.start = drawable.getConstantState().newDrawable().mutate();
        Drawable mutate = drawable2.getConstantState().newDrawable().mutate();
        this.end = mutate;
        // Only the start layer is visible until setFraction or setAlpha changes this.
        mutate.setAlpha(0);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        this.start.draw(canvas);
        // The end layer is drawn last, so it sits on top of the start layer.
        this.end.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int i, int i2, int i3, int i4) {
        super.setBounds(i, i2, i3, i4);
        this.start.setBounds(i, i2, i3, i4);
        this.end.setBounds(i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which fits two layers whose alphas vary.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return Math.max(this.start.getIntrinsicWidth(), this.end.getIntrinsicWidth());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return Math.max(this.start.getIntrinsicHeight(), this.end.getIntrinsicHeight());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return Math.max(this.start.getMinimumWidth(), this.end.getMinimumWidth());
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return Math.max(this.start.getMinimumHeight(), this.end.getMinimumHeight());
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        // Only one layer gets the requested alpha. For example, with fraction 0.3 the start layer
        // gets it and the end layer is hidden. With fraction 0.7 the reverse happens.
        if (this.fraction <= 0.5f) {
            this.start.setAlpha(i);
            this.end.setAlpha(0);
        } else {
            this.start.setAlpha(0);
            this.end.setAlpha(i);
        }
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.start.setColorFilter(colorFilter);
        this.end.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return this.start.isStateful() || this.end.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean setState(int[] iArr) {
        // Both setState calls run before the OR, so neither layer misses the state change.
        boolean state = this.start.setState(iArr);
        boolean state2 = this.end.setState(iArr);
        return state || state2;
    }

    public final void setFraction(float f) {
        // An unchanged fraction skips the work. Because fraction starts at 0, setFraction(0) on a
        // new instance leaves the end layer at alpha 0.
        if (this.fraction != f) {
            this.fraction = f;
            CrossfadeMath.compute(f, this.alphas);
            // Fractions are scaled to 0..255 and truncated. For example, 0.25 becomes 63.
            this.start.setAlpha((int) (this.alphas[0] * 255.0f));
            this.end.setAlpha((int) (this.alphas[1] * 255.0f));
            invalidateSelf();
        }
    }
}
