/*
 * Holds a responseBody, an annotation array, an optional signature string and a vararg flag, all
 * set once in the constructor. It answers its inherited interface methods from these fields, and
 * the annotation queries go through UserProperty helpers.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class GimbalException extends FrameIOClient$WhenMappings implements setAvailableCurves {
    private final Annotation[] annotations;
    private final responseBody body;
    private final String signature;
    private final boolean vararg;

    public GimbalException(responseBody body, Annotation[] annotations, String signature, boolean vararg) {
        clearConnections.SuppressLint(body, "");
        clearConnections.SuppressLint(annotations, "");
        this.body = body;
        this.annotations = annotations;
        this.signature = signature;
        this.vararg = vararg;
    }

    @Override
    public final boolean ForegroundServiceStartNotAllowedException() {
        return this.vararg;
    }

    @Override
    public final onZoomPullAClicked TargetApi() {
        String str = this.signature;
        if (str != null) {
            // Signatures starting with "<" go through the static factory, while others are wrapped
            // directly with false; a null signature gives null.
            return str.startsWith("<") ? onZoomPullAClicked.ServiceStartNotAllowedException(str) : new onZoomPullAClicked(str, false);
        }
        return null;
    }

    @Override
    public final setPullPointA ServiceStartNotAllowedException() {
        // The cast needs body to also be a setPullPointA, or it throws ClassCastException.
        return (setPullPointA) this.body;
    }

    @Override
    public final Collection value() {
        // The stored annotation array is converted by UserProperty.SuppressLint and cast to a
        // Collection.
        return (Collection) UserProperty.SuppressLint(this.annotations);
    }

    @Override
    public final onDisableVideoOnlyClicked ForegroundServiceStartNotAllowedException(onZoomSpeedSliderChanged changed) {
        clearConnections.SuppressLint(changed, "");
        // The lookup key is passed to clearConnections.SuppressLint first, then the result found
        // among the stored annotations is cast.
        return (onDisableVideoOnlyClicked) UserProperty.ServiceStartNotAllowedException(this.annotations, changed);
    }

    @Override
    public final String toString() {
        // For example, vararg true and a null signature give the class name, then ": vararg null:
        // ", then the body.
        return getClass().getName() + ": " + (this.vararg ? "vararg " : "") + TargetApi() + ": " + this.body;
    }

    @Override
    public final boolean isMarked() {
        // This element always reports itself as unmarked.
        return false;
    }
}
