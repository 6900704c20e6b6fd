/*
 * Glide image-view target that displays each loaded resource by setting it as a Drawable on the
 * wrapped ImageView.
 */
package app;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageTarget extends ImageViewTarget {
    /**
     * The resource is cast to Drawable, so any other resource type throws ClassCastException.
     */
    @Override
    protected final void setResource(Object obj) {
        ((ImageView) view).setImageDrawable((Drawable) obj);
    }

    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }
}
