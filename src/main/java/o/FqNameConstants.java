/*
 * Defines a public constant built from the string "kotlin.suspend"; a static initializer builds a
 * "suspend" name object and pairs it with a parent from getYellow, keeping no reference to the
 * result.
 */
package o;

public final class FqNameConstants {
    public static final onZoomSpeedSliderChanged ServiceStartNotAllowedException = new onZoomSpeedSliderChanged("kotlin.suspend");

    static {
        onZoomSpeedSliderChanged parent = getYellow.SuppressLint;
        onZoomPullAClicked suspendName = new onZoomPullAClicked("suspend", false);
        clearConnections.TargetApi(suspendName, "");
        new onSetZoomPullBClicked(parent, suspendName);
    }
}
