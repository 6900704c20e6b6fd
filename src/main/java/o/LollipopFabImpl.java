/*
 * Builds the background for a floating action button and drives its elevation through the
 * platform's StateListAnimator, not a drawn compat shadow. createBackground wraps a tinted,
 * always-stateful shape, layers a BorderDrawable under it when a border width is given, and wraps
 * the result in a RippleDrawable that setRippleColor can recolor later. updateElevation installs
 * one animator per state set on the fab. A single test, whether the button is hidden or is
 * undersized with compat padding on, is shared by updateElevation, isShadowDisabled and
 * getPadding, so the three agree on when padding is added.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public final class LollipopFabImpl extends FloatingActionButtonImpl {
    /**
     * The animator this class last installed; updateElevation rebuilds only while the fab still
     * holds this one (or both are null at first), so an animator set on the fab from elsewhere is
     * left in place.
     */
    private StateListAnimator stateListAnimator;

    public LollipopFabImpl(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowViewDelegate) {
        super(floatingActionButton, shadowViewDelegate);
    }

    @Override
    final void createBackground(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        // The tinted shape is the top layer; the same colorStateList also tints the border below.
        ShadowDrawableWrapper extendedFloatingActionButton = 
              new ShadowDrawableWrapper((Shape) shapeDrawable);
        this.shadowWrapper = extendedFloatingActionButton;
        this.shadowWrapper.setTintList(colorStateList);
        if (mode != null) {
            this.shadowWrapper.setTintMode(mode);
        }
        this.shadowWrapper.setPadding(this.fab.getContext());
        Drawable drawable = this.shadowWrapper;
        // LayerDrawable draws its array in order, so the border is painted first and the tinted
        // shape over it.
        if (i > 0) {
            Context context = this.fab.getContext();
            BorderDrawable border = new BorderDrawable((Shape) shapeDrawable);
            // Four color resources supply the outer and inner stroke colors for the top and bottom
            // halves of the border.
            border.topOuterStrokeColor = ContextCompat.getColor(context, 2131099763);
            border.topInnerStrokeColor = ContextCompat.getColor(context, 2131099762);
            border.bottomOuterStrokeColor = ContextCompat.getColor(context, 2131099760);
            border.bottomInnerStrokeColor = ContextCompat.getColor(context, 2131099761);
            float width = i;
            // The stroke is reset only when the width changes; a width of 3 gives a paint stroke
            // of about 4 (3 × 1.3333), and the shader is flagged for rebuild before invalidating.
            if (border.borderWidth != width) {
                border.borderWidth = width;
                border.paint.setStrokeWidth(width * 1.3333F);
                border.invalidateShader = true;
                border.invalidateSelf();
            }
            border.setBorderTint(colorStateList);
            this.borderDrawable = border;
            Drawable[] drawableArr = new Drawable[]{this.borderDrawable, this.shadowWrapper};
            drawable = new LayerDrawable(drawableArr);
        } else {
            // Clearing the field keeps a border from an earlier call from surviving a width of 0
            // or less.
            this.borderDrawable = null;
        }
        // A null ripple color falls back to ColorStateList.valueOf(0).
        this.rippleDrawable = new RippleDrawable(colorStateList2 != null ? colorStateList2 : ColorStateList.valueOf(0), drawable, null);
        this.contentBackground = this.rippleDrawable;
    }

    @Override
    final void setRippleColor(ColorStateList colorStateList) {
        // Only the RippleDrawable built by createBackground can be recolored in place; any other
        // background goes to the base class.
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) this.rippleDrawable).setColor(colorStateList != null ? colorStateList : ColorStateList.valueOf(0));
        } else {
            super.setRippleColor(colorStateList);
        }
    }

    @Override
    final void onCompatShadowChanged() {
    }

    @Override
    final void updateElevation(float f, float f2, float f3) {
        StateListAnimator stateListAnimator = this.fab.getStateListAnimator();
        int i = 1;
        if (stateListAnimator == this.stateListAnimator) {
            stateListAnimator = new StateListAnimator();
            // A StateListAnimator plays the first state set that matches, so the pressed, focused
            // and hovered entries come before the plain enabled one, and EMPTY_STATE_SET, which
            // matches every state, sits last as the disabled fallback. Pressed lifts translationZ
            // to f3; focused and hovered lift it to f2.
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(f, f3));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            List arrayList = new ArrayList();
            // For the plain enabled state, elevation jumps to f at once and only after that does
            // translationZ settle back to 0 over 100 ms.
            arrayList.add(ObjectAnimator.ofFloat(this.fab, "elevation", new float[]{f}).setDuration(0));
            arrayList.add(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, animatorSet);
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            this.stateListAnimator = stateListAnimator;
            this.fab.setStateListAnimator(this.stateListAnimator);
        }
        // i stays 1, and padding is recomputed, only under the same condition that
        // isShadowDisabled tests.
        if (!VisibilityHelper.isOrWillBeHidden() && !(this.compatPadding && (this.fab.getSizeDimension() < this.minSize))) {
            i = 0;
        }
        if (i != 0) {
            updatePadding();
        }
    }

    private Animator createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Unlike the enabled-state sequence, these two run together: elevation is set instantly
        // while translationZ animates to f2 over 100 ms.
        animatorSet.play(ObjectAnimator.ofFloat(this.fab, "elevation", new float[]{f}).setDuration(0)).with(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{f2}).setDuration(100));
        animatorSet.setInterpolator(ANIM_INTERPOLATOR);
        return animatorSet;
    }

    @Override
    final boolean requirePreDrawListener() {
        return false;
    }

    @Override
    public final float getElevation() {
        return this.fab.getElevation();
    }

    @Override
    final void onStateChanged(int[] iArr) {
    }

    @Override
    final void onPaddingUpdated() {
        updatePadding();
    }

    @Override
    final boolean isShadowDisabled() {
        return VisibilityHelper.isOrWillBeHidden() || (this.compatPadding && (this.fab.getSizeDimension() < this.minSize));
    }

    @Override
    final ShapeDrawable createShapeDrawable() {
        return new ShadowDrawableWrapper((Shape) shapeDrawable);
    }

    @Override
    final void onDrawableStateChanged() {
    }

    @Override
    final void getPadding(Rect rect) {
        // A hidden button, or one about to be hidden, takes the base class padding.
        if (VisibilityHelper.isOrWillBeHidden()) {
            super.getPadding(rect);
            return;
        }
        if (this.compatPadding && (this.fab.getSizeDimension() < this.minSize)) {
            // Pad the button out to the minimum size
            int sizeDimension = (this.minSize - this.fab.getSizeDimension()) / 2;
            // With minSize 48 and a size of 40, each side gets 4; an odd gap such as 9 rounds down
            // to 4 under integer division.
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
            return;
        }
        rect.set(0, 0, 0, 0);
    }

    static final class ShadowDrawableWrapper extends ShapeDrawable {
        ShadowDrawableWrapper(Shape shape) {
            super(shape);
        }

        /**
         * Reporting stateful makes the view pass its drawable state down, so the tint list can
         * follow pressed, focused and other states.
         */
        @Override
        public final boolean isStateful() {
            return true;
        }
    }
}
