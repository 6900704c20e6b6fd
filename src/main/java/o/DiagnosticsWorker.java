/*
 * On each run, passes the stored CameraFragment to
 * CameraFragment.ForegroundServiceStartNotAllowedException, while stepping two static counters
 * kept below 128 whose parity picks the branch.
 */
package o;

import o.CameraFragment;

public final class DiagnosticsWorker implements Runnable {
    private static int sequenceA = 1;
    private static int sequenceB;
    private CameraFragment fragment;

    public DiagnosticsWorker(CameraFragment fragment) {
        try {
            this.fragment = fragment;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    public final void run() {
        // sequenceA starts at 1, so the first run gives i = 74, sets sequenceB to 74 and takes the
        // even branch.
        int i = sequenceA + 73;
        sequenceB = i % 128;
        // Both branches hand the fragment on; the odd branch then fails with an ArithmeticException
        if (i % 2 != 0) {
            CameraFragment.ForegroundServiceStartNotAllowedException(this.fragment);
            int i2 = 30 / 0;
        } else {
            CameraFragment.ForegroundServiceStartNotAllowedException(this.fragment);
        }
        int i3 = sequenceB;
        int i4 = i3 & 7;
        // This works out to sequenceB + 7. For 74: 74 & 7 = 2 and 74 | 7 = 79, so (79 & ~2) + 4 =
        // 81.
        int i5 = ((i3 | 7) & ~i4) + (i4 << 1);
        sequenceA = i5 % 128;
    }
}
