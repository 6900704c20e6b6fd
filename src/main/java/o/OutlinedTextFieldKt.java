package o;

import androidx.compose.foundation.layout.BoxKt;

/** androidx.compose.foundation.layout.BoxKt under an obfuscated name: ForegroundServiceStartNotAllowedException is rememberBoxMeasurePolicy. */
public final class OutlinedTextFieldKt {
    public static getWindow ForegroundServiceStartNotAllowedException(performDestroy alignment, boolean propagateMinConstraints, getColor composer, int changed) {
        return getWindow.of(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, ComposeBridge.served(composer), changed));
    }
}
