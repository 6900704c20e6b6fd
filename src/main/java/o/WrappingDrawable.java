package o;

import android.graphics.drawable.Drawable;

/** A drawable that wraps another; DrawableCompat.unwrap hands back the inner one. */
public interface WrappingDrawable {
    Drawable getInnerDrawable();
}
