/*
 * Declares a single method for objects that supply a Drawable icon.
 */
package adjust;

import android.graphics.drawable.Drawable;

public interface IconProvider {
    Drawable getIcon();
}
