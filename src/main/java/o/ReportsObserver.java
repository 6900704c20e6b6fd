/*
 * Receives WebRTC stats reports and forwards each batch to the StatsListener that
 * EmptyResultSetException.getStatsListener returns for the owner given at construction. A static
 * counter, stepped modulo 128, chooses the branch taken for each callback.
 */
package o;

import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

final class ReportsObserver implements StatsObserver {
    private static int counter;
    private static int index = 1;
    private EmptyResultSetException owner;

    ReportsObserver(EmptyResultSetException emptyResultSetException) {
        this.owner = emptyResultSetException;
    }

    @Override
    public final void onComplete(StatsReport[] statsReportArr) {
        try {
            // index stays in 0..127; e.g. counter 0 gives i = 71, which is odd, so only the
            // forwarding branch runs.
            int i = counter + 71;
            index = i % 128;
            // An even counter value ends in a NullPointerException after forwarding the reports.
            if (!(i % 2 == 0)) {
                EmptyResultSetException.getStatsListener(this.owner).onStats(statsReportArr);
            } else {
                EmptyResultSetException.getStatsListener(this.owner).onStats(statsReportArr);
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
