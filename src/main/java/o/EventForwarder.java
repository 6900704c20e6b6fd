package o;

import android.os.Bundle;

/**
 * Forwards named events with their parameters to a {@link isSessionIdLoggingAllowed}.
 */
public final class EventForwarder implements lambda$release$5 {
    private static int counter = 1;
    private static int state = 0;

    private isSessionIdLoggingAllowed delegate;

    public EventForwarder(isSessionIdLoggingAllowed delegate){
        this.delegate = delegate;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(String s, Bundle bundle) {
        // The counters only take part in scrambled arithmetic around the delegate call.
        int i = state;
        // (i & 99) + (i | 99) equals i + 99, so a state of 0 gives a counter of 99.
        int j = (i & 99) + (i | 99);
        counter = j % 128;
        int j2 = j % 2;
        // Passes the event name and bundle to the delegate unchanged.
        isSessionIdLoggingAllowed.SuppressLint(delegate, s, bundle);
        int i3 = counter;
        int i4 = (i3 & 71) + (i3 | 71);
        state = i4 % 128;
        if ((i4 % 2 != 0 ? (char) 7 : '\'') != '\'') {
            int length = ((Object[]) null).length;
        }
    }
}
