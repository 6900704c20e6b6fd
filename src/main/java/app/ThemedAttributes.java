/*
 * Wraps a TypedArray with its Context to resolve drawables and color state lists from attribute
 * indexes. A nonzero resource id is loaded through ResourceLoader or DrawableManager; two of the
 * getters fall back to the TypedArray's own getters when that path yields nothing.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemedAttributes {
    final Context context;
    TypedValue typedValue;
    public final TypedArray attributes;

    public ThemedAttributes(Context context, TypedArray attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public final Drawable getDrawable(int index) {
        // A nonzero resource id is loaded through ResourceLoader; a missing attribute or an id of
        // 0, as for a value that is not a resource reference, falls back to the TypedArray's own
        // drawable.
        if (attributes.hasValue(index)) {
            int attrsResId = attributes.getResourceId(index, 0);
            if (attrsResId != 0) {
                return ResourceLoader.loadDrawable(this.context, attrsResId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Unlike getDrawable there is no fallback: the result is null unless a nonzero resource id is
     * present, and the final true is passed to DrawableManager.getDrawable as it is.
     */
    public final Drawable getDrawableOrNull(int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.getInstance();
                Context ctx = context;
                return manager.getDrawable(ctx, resourceId, true);
            }
        }

        return null;
    }

    public final ColorStateList getColorStateList(int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = ResourceLoader.loadColorStateList(context, resourceId);
                // A null from ResourceLoader also falls through to the TypedArray's own getter.
                if (colors != null) {
                    return colors;
                }
            }
        }

        return attributes.getColorStateList(index);
    }
}
