/*
 * Reads a compound button's drawable, tint list and tint mode from styled attributes and applies
 * them to the button. Explicit tint settings are kept in fields, each with a flag that marks
 * whether it was ever set. applyButtonTint wraps and mutates the current button drawable, tints it
 * with those values and sets it back on the button.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

class CompoundButtonTintHelper {
    private final CompoundButton button;
    private ColorStateList buttonTintList = null;
    private PorterDuff.Mode buttonTintMode = null;
    /**
     * The flags separate "set to null" from "never set", so an explicit null tint is still
     * applied.
     */
    private boolean hasButtonTintList = false;
    private boolean hasButtonTintMode = false;
    /**
     * Alternates between true and false so that only every other skipOrApplyButtonTint call
     * applies the tint.
     */
    private boolean skipNextDraw;

    CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * The argument i is passed as the default style attribute; indices 0 to 3 refer to entries of
     * the compoundButton styleable.
     */
    void loadFromAttributes(AttributeSet attributeSet, int i) {
        Context context = this.button.getContext();
        StyledAttributes attributes = new StyledAttributes(context,
                context.obtainStyledAttributes(attributeSet, ResourceTable.Styleable.compoundButton, i, 0));
        CompoundButton compoundButton = this.button;
        ViewAttributeHelper.saveAttributeData(compoundButton, compoundButton.getContext(), ResourceTable.Styleable.compoundButton, attributeSet, attributes.typedArray, i, 0);
        try {
            boolean buttonDrawableSet = false;
            // Index 1: compat button drawable, tried before the framework one
            if (attributes.typedArray.hasValue(1)) {
                int resourceId = attributes.typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        this.button.setButtonDrawable(ResourceDrawables.getDrawable(this.button.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // Index 0: framework button drawable
            if (!buttonDrawableSet && attributes.typedArray.hasValue(0)) {
                int resourceId = attributes.typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    this.button.setButtonDrawable(ResourceDrawables.getDrawable(this.button.getContext(), resourceId));
                }
            }
            // Index 2: button tint list
            if (attributes.typedArray.hasValue(2)) {
                CompoundButtonTints.setButtonTintList(this.button, attributes.getColorStateList(2));
            }
            // Index 3: button tint mode
            if (attributes.typedArray.hasValue(3)) {
                // A missing value reads as -1, and null is the fallback that parseTintMode
                // receives.
                CompoundButtonTints.setButtonTintMode(this.button, TintModes.parseTintMode(attributes.typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even when loading a drawable throws.
            attributes.typedArray.recycle();
        }
    }

    void setSupportButtonTintList(ColorStateList colorStateList) {
        this.buttonTintList = colorStateList;
        this.hasButtonTintList = true;
        applyButtonTint();
    }

    ColorStateList getSupportButtonTintList() {
        return this.buttonTintList;
    }

    void setSupportButtonTintMode(PorterDuff.Mode mode) {
        this.buttonTintMode = mode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }

    PorterDuff.Mode getSupportButtonTintMode() {
        return this.buttonTintMode;
    }

    /**
     * Successive calls apply, skip, apply, and so on; a skipped call only clears the flag.
     */
    void skipOrApplyButtonTint() {
        if (this.skipNextDraw) {
            this.skipNextDraw = false;
            return;
        }
        this.skipNextDraw = true;
        applyButtonTint();
    }

    void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonTints.getButtonDrawable(this.button);
        // Without a drawable, or when no tint was ever set, the button keeps its drawable
        // untouched.
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            // mutate stops the tint from changing other drawables that share this one's state.
            Drawable drawable = DrawableTints.wrap(buttonDrawable).mutate();
            if (this.hasButtonTintList) {
                DrawableTints.setTintList(drawable, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableTints.setTintMode(drawable, this.buttonTintMode);
            }
            if (drawable.isStateful()) {
                // This copies the button's current state so that a stateful tint list resolves to
                // the right colour at once.
                drawable.setState(this.button.getDrawableState());
            }
            this.button.setButtonDrawable(drawable);
        }
    }

    /**
     * Returns its argument unchanged.
     */
    int resolveInt(int i) {
        return i;
    }
}
