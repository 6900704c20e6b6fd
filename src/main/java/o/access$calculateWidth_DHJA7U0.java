/*
 * Builds a column's measure policy from an arrangement and an alignment. The four-argument form
 * unwraps the composer with ComposeBridge.served, calls ColumnKt.columnMeasurePolicy and wraps the
 * result with getWindow.of; the three-argument form passes 0 as changed.
 */
package o;

import androidx.compose.foundation.layout.ColumnKt;

/** androidx.compose.foundation.layout.ColumnKt under an obfuscated name: TargetApi is columnMeasurePolicy. */
public final class access$calculateWidth_DHJA7U0 {
    public static getWindow TargetApi(getFocusedBorderThickness_D9Ej5fM.toString arrangement, performDestroy.TargetApi alignment, getColor composer) {
        return TargetApi(arrangement, alignment, composer, 0);
    }

    public static getWindow TargetApi(getFocusedBorderThickness_D9Ej5fM.toString arrangement, performDestroy.TargetApi alignment, getColor composer, int changed) {
        return getWindow.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, ComposeBridge.served(composer), changed));
    }
}
