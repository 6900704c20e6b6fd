/*
 * Holds one mutable static icon slot that stays null until some code assigns it.
 */
package app;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    public static ImageVector cachedIcon;
}
