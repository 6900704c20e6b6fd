/*
 * Declares a getter and setter for a button's tint color list, plus a setter for its Porter-Duff
 * tint mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ExoPlaybackException {

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList tint);

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
