/*
 * An ImageButton that routes background and image tinting through two helper objects. The
 * constructors chain down to the three-argument one, which wraps the context, runs a theme check,
 * then creates each helper and loads its attributes. Each image or background setter calls the
 * platform method and then lets the matching helper react. drawableStateChanged re-applies both
 * tints so they follow state changes, and the tint list and mode accessors only forward to the
 * helpers.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TintableImageButton extends ImageButton {
    private final BackgroundTintHelper backgroundHelper;
    /**
     * Set once setImageLevel is called and never cleared; from then on setImageDrawable skips the
     * helper's onSetImageDrawable and applyDefaultTint steps.
     */
    private boolean hasImageLevel;
    private final ImageTintHelper imageHelper;

    public TintableImageButton(Context context) {
        this(context, null);
    }

    public TintableImageButton(Context context, AttributeSet attributeSet) {
        // Uses the library's image button style attribute as the default style.
        this(context, attributeSet, com.zhiyun.sdk.R.attr.imageButtonStyle);
    }

    public TintableImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Fields are assigned only after super returns, so any override that the superclass
        // constructor invokes sees null helpers; this is why most overrides check for null.
        super(ContextWrappers.wrap(context), attributeSet, defStyleAttr);
        this.hasImageLevel = false;
        ThemeChecks.check(getContext());
        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attributeSet, defStyleAttr);
        this.imageHelper = new ImageTintHelper(this);
        this.imageHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        // The resource goes to the image helper instead of super, so loading it is the helper's
        // job.
        this.imageHelper.setImageResource(resId);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        ImageTintHelper imageTintHelper = this.imageHelper;
        // Before super installs a non-null drawable, the helper gets to see it first, unless an
        // image level has been set.
        if (imageTintHelper != null && drawable != null && !this.hasImageLevel) {
            imageTintHelper.onSetImageDrawable(drawable);
        }
        super.setImageDrawable(drawable);
        ImageTintHelper currentImageHelper = this.imageHelper;
        // After super, the support tint is re-applied to the new drawable, and the default tint
        // only while no image level has been set.
        if (currentImageHelper != null) {
            currentImageHelper.applySupportImageTint();
            if (!this.hasImageLevel) {
                this.imageHelper.applyDefaultTint();
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Bitmap and URI setters only re-apply the support tint afterwards, with no pre-step and
        // no default tint.
        super.setImageBitmap(bitmap);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Super runs first so the helper is told about a background that is already in place.
        super.setBackgroundResource(resId);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable(drawable);
        }
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    /**
     * These getters return null when the helper is absent, which can only happen while the
     * superclass constructor is still running.
     */
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public void setSupportImageTintList(ColorStateList colorStateList) {
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.setSupportImageTintList(colorStateList);
        }
    }

    public ColorStateList getSupportImageTintList() {
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            return imageTintHelper.getSupportImageTintList();
        }
        return null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode mode) {
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.setSupportImageTintMode(mode);
        }
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            return imageTintHelper.getSupportImageTintMode();
        }
        return null;
    }

    @Override
    protected void drawableStateChanged() {
        // Re-applies both tints after the platform updates the drawable state, so a tint list can
        // follow states such as pressed.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        ImageTintHelper imageTintHelper = this.imageHelper;
        if (imageTintHelper != null) {
            imageTintHelper.applySupportImageTint();
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // True only when the image helper and the superclass both report overlapping rendering.
        return this.imageHelper.hasOverlappingRendering() && super.hasOverlappingRendering();
    }

    @Override
    public void setImageLevel(int level) {
        // Once any level is set, including 0, the flag stays true for the rest of the view's life.
        super.setImageLevel(level);
        this.hasImageLevel = true;
    }
}
