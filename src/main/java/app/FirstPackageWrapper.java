/*
 * Transport schedule callback that ignores the outcome, including any exception it is given.
 */
package app;

import com.google.android.datatransport.TransportScheduleCallback;

public final class FirstPackageWrapper implements TransportScheduleCallback {
    @Override
    public final void onSchedule(Exception ex) {
    }
}
