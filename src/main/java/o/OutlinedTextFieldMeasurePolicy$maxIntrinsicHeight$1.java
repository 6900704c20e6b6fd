/*
 * Builds a Row measure policy from an arrangement and a vertical alignment by calling
 * rowMeasurePolicy with the composer that ComposeBridge.served returns, then wrapping the result
 * with getWindow.of.
 */
package o;

import androidx.compose.foundation.layout.RowKt;

/** androidx.compose.foundation.layout.RowKt under an obfuscated name: TargetApi is rowMeasurePolicy. */
public final class OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1 {
    /**
     * The three-argument form passes a change mask of 0 to the four-argument form.
     */
    public static getWindow TargetApi(getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException arrangement, performDestroy.ServiceStartNotAllowedException alignment, getColor composer) {
        return TargetApi(arrangement, alignment, composer, 0);
    }

    public static getWindow TargetApi(getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException arrangement, performDestroy.ServiceStartNotAllowedException alignment, getColor composer, int changed) {
        return getWindow.of(RowKt.rowMeasurePolicy(arrangement, alignment, ComposeBridge.served(composer), changed));
    }
}
