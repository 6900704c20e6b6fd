/*
 * Loads an ImageView's drawable and tint from XML attributes and reapplies tints whenever its
 * image changes. loadFromAttributes reads the styled attributes once, then sets the image only if
 * the view has none and passes the tint list and mode to ImageTintCompat. setImageResource and
 * both tint setters then go through applySupportImageTint, which applies one TintState to the
 * current drawable: the view's own tint when a default tint exists and the view reports one, else
 * the stored image tint, else the default tint. rememberLevel and restoreLevel carry a drawable
 * level across image changes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.AppResources;

public class ImageViewHelper {
    private int mLevel = 0;
    /**
     * Tint set through setImageTintList or setImageTintMode, created on first use, so null means
     * neither setter has run yet.
     */
    private TintState mImageTint;
    /**
     * Scratch TintState reused by applyResourceTint and reset at the start of every pass.
     */
    private TintState mInternalTint;

    private final ImageView mView;
    private TintState mDefaultTint;

    public ImageViewHelper(ImageView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = mView.getContext();
        final int[] attrsArray = AppResources.Styleable.imageViewAttrs;
        final StyledAttributes a = new StyledAttributes(
                context, context.obtainStyledAttributes(attrs, attrsArray, defStyleAttr, 0));

        ViewAttributeSaver.saveAttributeDataForStyleable(mView, mView.getContext(),
                AppResources.Styleable.imageViewAttrs,
                attrs, a.typedArray, defStyleAttr, 0);

        // Attribute indices: 1 = image resource, 2 = tint list, 3 = tint mode
        try {
            Drawable drawable = mView.getDrawable();
            if (drawable == null) {
                // A value of -1 marks the attribute as absent, and the resource is only loaded
                // when the view had no drawable, so a drawable already set on the view wins.
                final int imageResource = a.typedArray.getResourceId(1, -1);
                if (imageResource != -1) {
                    drawable = CompatResources.getDrawable(mView.getContext(), imageResource);
                    if (drawable != null) {
                        mView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }

            if (a.typedArray.hasValue(2)) {
                ImageTintCompat.setImageTintList(mView, a.getColorStateList(2));
            }

            if (a.typedArray.hasValue(3)) {
                ImageTintCompat.setImageTintMode(mView, DrawableHelper.parseTintMode(
                        a.typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the TypedArray even when a lookup throws.
            a.typedArray.recycle();
        }
    }

    /**
     * A resId of 0 clears the image; in both branches the tint is then reapplied to whatever
     * drawable the view ends up with.
     */
    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable d = CompatResources.getDrawable(mView.getContext(), resId);
            if (d != null) {
                DrawableHelper.fixDrawable(d);
            }
            mView.setImageDrawable(d);
        } else {
            mView.setImageDrawable(null);
        }
        applySupportImageTint();
    }

    boolean hasOverlappingRendering() {
        Drawable background = mView.getBackground();
        return !(background instanceof RippleDrawable);
    }

    void setImageTintList(ColorStateList tint) {
        if (mImageTint == null) {
            mImageTint = new TintState();
        }
        mImageTint.tintList = tint;
        mImageTint.hasTintList = true;
        applySupportImageTint();
    }

    ColorStateList getImageTintList() {
        return mImageTint != null ? mImageTint.tintList : null;
    }

    void setImageTintMode(PorterDuff.Mode tintMode) {
        if (mImageTint == null) {
            mImageTint = new TintState();
        }
        mImageTint.tintMode = tintMode;
        mImageTint.hasTintMode = true;
        applySupportImageTint();
    }

    PorterDuff.Mode getImageTintMode() {
        return mImageTint != null ? mImageTint.tintMode : null;
    }

    void applySupportImageTint() {
        final Drawable drawable = mView.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }

        if (drawable != null) {
            // With a default tint present, the view's own tint takes priority; if the view reports
            // neither list nor mode, control falls through to mImageTint, then mDefaultTint.
            if (hasDefaultTint() && applyResourceTint(drawable)) {
                return;
            }

            if (mImageTint != null) {
                DrawableTinter.tintDrawable(drawable, mImageTint, mView.getDrawableState());
            } else if (mDefaultTint != null) {
                DrawableTinter.tintDrawable(drawable, mDefaultTint, mView.getDrawableState());
            }
        }
    }

    private boolean hasDefaultTint() {
        return mDefaultTint != null;
    }

    private boolean applyResourceTint(Drawable drawable) {
        if (mInternalTint == null) {
            mInternalTint = new TintState();
        }

        // All four fields are cleared first so a list or mode from an earlier pass cannot leak
        // into this one.
        final TintState tint = mInternalTint;
        tint.tintList = null;
        tint.hasTintList = false;
        tint.tintMode = null;
        tint.hasTintMode = false;

        ColorStateList tintList = ImageTintCompat.getImageTintList(mView);
        if (tintList != null) {
            tint.hasTintList = true;
            tint.tintList = tintList;
        }

        PorterDuff.Mode tintMode = ImageTintCompat.getImageTintMode(mView);
        if (tintMode != null) {
            tint.hasTintMode = true;
            tint.tintMode = tintMode;
        }

        // Tinting happens if either part is present, for example a view with a mode but no list
        // still tints with hasTintList false.
        if (tint.hasTintList || tint.hasTintMode) {
            DrawableTinter.tintDrawable(drawable, tint, mView.getDrawableState());
            return true;
        }

        return false;
    }

    /**
     * Paired with restoreLevel: store the level before the drawable is replaced, then reapply it
     * to the new one, which does nothing when the view has no drawable.
     */
    void rememberLevel(Drawable d) {
        mLevel = d.getLevel();
    }

    void restoreLevel() {
        if (mView.getDrawable() != null) {
            mView.getDrawable().setLevel(mLevel);
        }
    }
}
