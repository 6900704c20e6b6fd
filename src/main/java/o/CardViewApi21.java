/*
 * Implements card-view operations by keeping radius, colour and padding state in a
 * RoundedBackgroundDrawable installed as the host's background, while shadows come from the view's
 * own elevation and outline clipping. Setters read the drawable back through getDelegate, change
 * its fields, and recompute bounds and redraw only when a value actually changed. Changes to max
 * elevation, compat padding and corner overlap all pass through setMaxElevation, which always ends
 * by recomputing the host's shadow padding. initialize must run before the other methods, because
 * each of them casts the host background to the drawable.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class CardViewApi21 implements CardViewOperations
{
    @Override
    public void prepare() {
    }
    
    @Override
    public void initialize(final CardHost host, final Context context, final ColorStateList list, final float radius, final float elevation, final float maxElevation) {
        final RoundedBackgroundDrawable setCardBackground = new RoundedBackgroundDrawable(list, radius);
        host.setCardBackground(setCardBackground);
        final View view = host.getCardView();
        // Clipping to the outline makes child content follow the drawable's rounded corners.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Called last so the drawable already exists and the padding is computed from the host's
        // current flags.
        this.setMaxElevation(host, maxElevation);
    }
    
    @Override
    public void setRadius(final CardHost host, final float radius) {
        final RoundedBackgroundDrawable delegate = this.getDelegate(host);
        // An equal radius skips the bounds update and the redraw.
        if (radius != delegate.radius) {
            delegate.radius = radius;
            delegate.updateBounds(null);
            delegate.invalidateSelf();
        }
    }
    
    @Override
    public void setMaxElevation(final CardHost host, final float maxElevation) {
        final RoundedBackgroundDrawable delegate = this.getDelegate(host);
        final boolean useCompatPadding = host.getUseCompatPadding();
        final boolean preventCornerOverlap = host.getPreventCornerOverlap();
        // A change to any one of the three inputs triggers a rebuild, because the drawable's
        // bounds depend on all of them.
        if (maxElevation != delegate.padding || delegate.insetForPadding != useCompatPadding || delegate.insetForRadius != preventCornerOverlap) {
            delegate.padding = maxElevation;
            delegate.insetForPadding = useCompatPadding;
            delegate.insetForRadius = preventCornerOverlap;
            delegate.updateBounds(null);
            delegate.invalidateSelf();
        }
        // Runs even when nothing changed, so every call re-syncs the host's padding.
        this.updatePadding(host);
    }
    
    @Override
    public float getMaxElevation(final CardHost host) {
        return this.getDelegate(host).padding;
    }
    
    @Override
    public float getMinWidth(final CardHost host) {
        // A card needs room for two rounded corners side by side; for example, a radius of 8 gives
        // a minimum of 16.
        return this.getRadius(host) * 2.0f;
    }
    
    @Override
    public float getMinHeight(final CardHost host) {
        return this.getRadius(host) * 2.0f;
    }
    
    @Override
    public float getRadius(final CardHost host) {
        return this.getDelegate(host).radius;
    }
    
    @Override
    public void setElevation(final CardHost host, final float elevation) {
        host.getCardView().setElevation(elevation);
    }
    
    @Override
    public float getElevation(final CardHost host) {
        return host.getCardView().getElevation();
    }
    
    @Override
    public void updatePadding(final CardHost host) {
        // Without compat padding, no space is reserved around the card, so all four insets are
        // zero.
        if (!host.getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        final float maxElevation = this.getMaxElevation(host);
        final float radius = this.getRadius(host);
        // Rounding up keeps fractional padding from clipping the shadow; for example, 3.2 becomes
        // 4. The horizontal value is used for both left and right, and the vertical one for top
        // and bottom.
        final int horizontalPadding = (int)Math.ceil(ShadowPaddingMath.horizontalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
        final int verticalPadding = (int)Math.ceil(ShadowPaddingMath.verticalPadding(maxElevation, radius, host.getPreventCornerOverlap()));
        host.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
    
    @Override
    public void onCompatPaddingChanged(final CardHost host) {
        // Passing the current max elevation back through setMaxElevation reuses its change check,
        // which then reads the new flag from the host.
        this.setMaxElevation(host, this.getMaxElevation(host));
    }
    
    @Override
    public void onPreventCornerOverlapChanged(final CardHost host) {
        this.setMaxElevation(host, this.getMaxElevation(host));
    }
    
    @Override
    public void setBackgroundColor(final CardHost host, final ColorStateList list) {
        final RoundedBackgroundDrawable delegate = this.getDelegate(host);
        delegate.setColors(list);
        delegate.invalidateSelf();
    }
    
    @Override
    public ColorStateList getBackgroundColor(final CardHost host) {
        return this.getDelegate(host).colors;
    }
    
    private RoundedBackgroundDrawable getDelegate(final CardHost host) {
        // Throws ClassCastException if the background is not a RoundedBackgroundDrawable, as it
        // would be before initialize.
        return (RoundedBackgroundDrawable)host.getCardBackground();
    }
}
