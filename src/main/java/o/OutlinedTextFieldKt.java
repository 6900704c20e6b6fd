package o;

import androidx.compose.foundation.layout.BoxKt;

/** androidx.compose.foundation.layout.BoxKt under an obfuscated name: ForegroundServiceStartNotAllowedException is rememberBoxMeasurePolicy, SuppressLint the empty Box. */
public final class OutlinedTextFieldKt {
    public static getWindow ForegroundServiceStartNotAllowedException(performDestroy alignment, boolean propagateMinConstraints, getColor composer, int changed) {
        return getWindow.of(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, ComposeBridge.served(composer), changed));
    }

    /** Box(modifier): a box with no content. */
    public static void SuppressLint(performOptionsMenuClosed modifier, getColor composer, int changed) {
        BoxKt.Box(modifier, ComposeBridge.served(composer), changed);
    }
}
