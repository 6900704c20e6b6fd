/*
 * An isVideoOnly that also exposes an onZoomPullBClicked and an onZoomPullAClicked.
 */
package o;

public interface FocusQamModel extends isVideoOnly {
    onZoomPullBClicked value();

    onZoomPullAClicked ServiceStartNotAllowedException();
}
