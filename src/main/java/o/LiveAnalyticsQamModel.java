/*
 * Calls angle.value with the clicked and changed arguments and unwraps the result. It returns the
 * result's ForegroundServiceStartNotAllowedException field only when the result is the nested
 * SuppressLint subtype, and null otherwise.
 */
package o;

public final class LiveAnalyticsQamModel {
    public static final setLiveAnalyticsIndex value(setWiderLensAngle angle, onZoomPullBClicked clicked, onTempChanged changed) {
        clearConnections.SuppressLint(angle, "");
        clearConnections.SuppressLint(clicked, "");
        clearConnections.SuppressLint(changed, "");
        setWiderLensAngle.ForegroundServiceStartNotAllowedException value = angle.value(clicked, changed);
        if (value != null) {
            // A null result and a result of any other subtype both end in null, so a caller cannot
            // tell these two cases apart.
            setWiderLensAngle.ForegroundServiceStartNotAllowedException.SuppressLint result = value instanceof setWiderLensAngle.ForegroundServiceStartNotAllowedException.SuppressLint ? (setWiderLensAngle.ForegroundServiceStartNotAllowedException.SuppressLint) value : null;
            if (result != null) {
                return result.ForegroundServiceStartNotAllowedException;
            }
            return null;
        }
        return null;
    }
}
