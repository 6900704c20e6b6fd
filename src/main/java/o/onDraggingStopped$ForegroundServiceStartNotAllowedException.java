/*
 * Implements onSaturationChanged by handing the argument and an empty string to
 * clearConnections.SuppressLint, then always returning null.
 */
package o;

import java.util.List;

public final class onDraggingStopped$ForegroundServiceStartNotAllowedException implements onSaturationChanged
{
    @Override
    public final List<onDisableVideoOnlyClicked> ServiceStartNotAllowedException(final onZoomPullBClicked onZoomPullBClicked) {
        clearConnections.SuppressLint(onZoomPullBClicked, "");
        return null;
    }
}
