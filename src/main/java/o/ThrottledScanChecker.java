/*
 * Adds a rate limit on top of ScanChecker. The base checks run first, then an array of five start
 * times decides whether another scan fits within the 30-second window.
 */
package o;

import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.Date;
import java.util.concurrent.TimeUnit;

// Rejects a scan when five scans were already started within the last 30 seconds.
public final class ThrottledScanChecker implements ScanPolicy {

    private static final long WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private final ScanChecker checker;
    private final Clock clock;
    private final long[] timestamps = new long[5];

    @Override
    public void check(boolean legacy) {
        // throws BleScanException
        checker.check(legacy);
        // Finds the oldest recorded start. Ties keep the lowest index, and unused slots still hold
        // 0, so they are picked before any recorded time.
        long smallest = Long.MAX_VALUE;
        int index = -1;
        for (int i = 0; i < 5; ++i) {
            long value = timestamps[i];
            if (value < smallest) {
                smallest = value;
                index = i;
            }
        }
        smallest = timestamps[index];
        long now = Clock.now(TimeUnit.MILLISECONDS);
        // Example: with starts at 0, 1, 2, 3 and 4 s, a call at 10 s finds oldest 0, and 10 s is
        // under 30 s, so it throws with until at 30 s. At 31 s the oldest slot is overwritten
        // instead, while rejected calls record nothing.
        if (now - smallest < WINDOW_MILLIS) {
            Date until = new Date(smallest+WINDOW_MILLIS);
            throw new BleScanException(until);
        } else {
            timestamps[index] = now;
        }
    }

    public ThrottledScanChecker(ScanChecker checker, Clock clock) {
        this.checker = checker;
        this.clock = clock;
    }
}
