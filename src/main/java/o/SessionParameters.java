/*
 * A view that supports circular reveal by handing its reveal state and drawing to a
 * RevealDrawHelper bound to itself. Starting and ending the reveal, the reveal state, the scrim
 * color and the overlay drawable are all held on the helper, and the setters invalidate the view
 * so the next draw shows the change. draw() and isOpaque() consult the helper once it exists.
 * superDraw and superIsOpaque expose BaseView's own drawing and opacity and bypass the overrides
 * here, so the helper can reach them.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class SessionParameters extends BaseView implements RevealableView {
    /**
     * Field initializers run only after BaseView's constructor returns, so any override that
     * constructor triggers sees this field as null.
     */
    private final RevealDrawHelper delegate = new RevealDrawHelper(this);

    public SessionParameters(Context context) {
        this(context, null);
    }

    public SessionParameters(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void startReveal() {
        this.delegate.startReveal();
    }

    @Override
    public final void endReveal() {
        this.delegate.endReveal();
    }

    @Override
    public void setRevealInfo(RevealableView.RevealState revealInfo) {
        this.delegate.setRevealInfo(revealInfo);
    }

    @Override
    public RevealableView.RevealState getRevealInfo() {
        return this.delegate.getRevealInfo();
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        RevealDrawHelper helper = this.delegate;
        helper.scrimPaint.setColor(color);
        // Invalidating makes the next draw pick up the new scrim color.
        helper.view.invalidate();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.delegate.scrimPaint.getColor();
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return this.delegate.overlayDrawable;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        RevealDrawHelper helper = this.delegate;
        helper.overlayDrawable = drawable;
        helper.view.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        RevealDrawHelper helper = this.delegate;
        // The helper is still null while the superclass constructor runs.
        if (helper != null) {
            helper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void superDraw(Canvas canvas) {
        // Goes straight to BaseView.draw and skips the override above, so a call from the helper
        // cannot loop back into draw.
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        RevealDrawHelper helper = this.delegate;
        if (helper != null) {
            // While a reveal is in progress the view reports non-opaque, whatever BaseView says.
            return helper.revealView.superIsOpaque() && !helper.isRevealing();
        }
        return super.isOpaque();
    }

    @Override
    public final boolean superIsOpaque() {
        return super.isOpaque();
    }
}
