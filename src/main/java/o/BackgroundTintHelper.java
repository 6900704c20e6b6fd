/*
 * Resolves and applies a tint to a view's background from three sources: a tint looked up by
 * DrawableTintManager for the background resource (the internal tint), a tint set by the caller
 * through the setSupportBackgroundTint methods, and the framework tint read back through
 * ViewTinting. Construct the helper with its view, call loadFromAttributes once, then call
 * onSetBackgroundResource or onSetBackgroundDrawable whenever the background changes. Each setter
 * ends in applySupportBackgroundTint, which picks one tint and hands it to
 * DrawableTintManager.tintDrawable with the view's current drawable state.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

class BackgroundTintHelper {
    /**
     * Tint set by the caller, created on first use; it is consulted only when the framework path
     * in applySupportBackgroundTint does not apply.
     */
    private TintState backgroundTint;
    private final View view;
    /**
     * -1 means the background did not come from a resource; loadFromAttributes and
     * onSetBackgroundResource set it, and onSetBackgroundDrawable resets it.
     */
    private int backgroundResId = -1;
    /**
     * Tint the manager gives for the background resource; null when that resource has no tint
     * list, which also turns off the framework path in applySupportBackgroundTint.
     */
    private TintState internalBackgroundTint;
    private final DrawableTintManager drawableManager;
    /**
     * Scratch state reused by setFrameworkBackgroundTint so that each apply does not allocate.
     */
    private TintState tmpInfo;

    BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableTintManager.getInstance();
    }

    /**
     * Reads the BackgroundHelper styleable: index 0 is the background resource, 1 the tint list
     * and 2 the tint mode; the typed array is recycled in the finally block even when a read
     * throws.
     */
    void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] attrs = R.styleable.BackgroundHelper;
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
        View view = this.view;
        ViewTinting.saveAttributeData(view, view.getContext(), R.styleable.BackgroundHelper, attributeSet, attributes.typedArray, defStyleAttr, 0);
        try {
            if (attributes.typedArray.hasValue(0)) {
                // Falls back to -1 when the attribute is not a resource reference.
                this.backgroundResId = attributes.typedArray.getResourceId(0, -1);
                ColorStateList tintList = this.drawableManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (attributes.typedArray.hasValue(1)) {
                ViewTinting.setBackgroundTintList(this.view, attributes.getColorStateList(1));
            }
            if (attributes.typedArray.hasValue(2)) {
                ViewTinting.setBackgroundTintMode(this.view, TintModes.parse(attributes.typedArray.getInt(2, -1), null));
            }
        } finally {
            attributes.typedArray.recycle();
        }
    }

    void onSetBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableTintManager manager = this.drawableManager;
        // With no manager, the internal tint is cleared rather than looked up.
        setInternalBackgroundTint(manager != null ? manager.getTintList(this.view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    void onSetBackgroundDrawable(Drawable drawable) {
        // A drawable set directly has no resource id, so any internal tint left from an earlier
        // resource is dropped.
        this.backgroundResId = -1;
        setInternalBackgroundTint((ColorStateList) null);
        applySupportBackgroundTint();
    }

    void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintState();
        }
        TintState tint = this.backgroundTint;
        tint.tintList = colorStateList;
        // The flag marks the list as set even when it is null, so clearing the tint this way still
        // counts as an explicit caller choice.
        tint.hasTintList = true;
        applySupportBackgroundTint();
    }

    ColorStateList getSupportBackgroundTintList() {
        TintState tint = this.backgroundTint;
        if (tint != null) {
            return tint.tintList;
        }
        return null;
    }

    void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintState();
        }
        TintState tint = this.backgroundTint;
        tint.tintMode = mode;
        tint.hasTintMode = true;
        applySupportBackgroundTint();
    }

    PorterDuff.Mode getSupportBackgroundTintMode() {
        TintState tint = this.backgroundTint;
        if (tint != null) {
            return tint.tintMode;
        }
        return null;
    }

    /**
     * When an internal tint exists and the view reports a framework tint list or mode, that
     * framework tint wins; otherwise the caller's tint is used, and failing that the internal one.
     * For example, with an internal tint and a framework mode but no framework list, only the mode
     * is applied and the caller's tint is ignored.
     */
    void applySupportBackgroundTint() {
        TintState internalTint;
        Drawable background = this.view.getBackground();
        // Without a background there is nothing to tint, so every tint source is ignored.
        if (background == null) {
            return;
        }
        if (!hasInternalBackgroundTint() || !setFrameworkBackgroundTint(background)) {
            TintState tint = this.backgroundTint;
            if (tint != null) {
                DrawableTintManager.tintDrawable(background, tint, this.view.getDrawableState());
            } else if (hasInternalBackgroundTint() && (internalTint = this.internalBackgroundTint) != null) {
                DrawableTintManager.tintDrawable(background, internalTint, this.view.getDrawableState());
            }
        }
    }

    /**
     * Passing null removes the internal tint entirely instead of storing a null list.
     */
    void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintState();
            }
            TintState tint = this.internalBackgroundTint;
            tint.tintList = colorStateList;
            tint.hasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    private boolean hasInternalBackgroundTint() {
        return this.internalBackgroundTint != null;
    }

    /**
     * Copies the view's framework tint list and mode into the scratch state and tints with them;
     * it returns false without tinting when neither is set, so the caller falls back to its own
     * tints.
     */
    private boolean setFrameworkBackgroundTint(Drawable drawable) {
        if (this.tmpInfo == null) {
            this.tmpInfo = new TintState();
        }
        TintState info = this.tmpInfo;
        // The scratch state is cleared first so values from the previous call cannot leak into
        // this one.
        info.tintList = null;
        info.hasTintList = false;
        info.tintMode = null;
        info.hasTintMode = false;
        ColorStateList tintList = ViewTinting.getBackgroundTintList(this.view);
        if (tintList != null) {
            info.hasTintList = true;
            info.tintList = tintList;
        }
        PorterDuff.Mode tintMode = ViewTinting.getBackgroundTintMode(this.view);
        if (tintMode != null) {
            info.hasTintMode = true;
            info.tintMode = tintMode;
        }
        if (!info.hasTintList && !info.hasTintMode) {
            return false;
        }
        DrawableTintManager.tintDrawable(drawable, info, this.view.getDrawableState());
        return true;
    }
}
