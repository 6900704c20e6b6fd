/*
 * Callback with two entry points: one receives a getAdapter, and the other receives an array of
 * WebRTC StatsReport objects.
 */
package o;

import org.webrtc.StatsReport;

public interface ReportCallback {
    void ForegroundServiceStartNotAllowedException(getAdapter adapter);

    void TargetApi(StatsReport[] reports);
}
