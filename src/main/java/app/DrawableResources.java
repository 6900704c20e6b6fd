package app;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.ResourceManagerInternal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Looks up drawables and color state lists by resource id.
 */
public final class DrawableResources {

    /**
     * Retrieves a drawable resource through the shared drawable manager.
     *
     * @param context The context to retrieve the drawable from
     * @param resId   The resource identifier of the drawable
     * @return The drawable object
     */
    public static Drawable getDrawable(Context context, int resId) {
        // Goes through the one shared instance from ResourceManagerInternal.get(), so every caller uses
        // the same manager.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }


    /**
     * Retrieves a color state list resource.
     *
     * @param context The context to retrieve the color state list from
     * @param resId   The resource identifier of the color state list
     * @return The color state list object
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        // Color state lists go through ContextCompat instead of the drawable manager.
        return ContextCompat.getColorStateList(context, resId);
    }

}
