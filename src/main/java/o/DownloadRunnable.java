/*
 * Runnable that passes its stored request to DownloadRequest$1.ServiceStartNotAllowedException on
 * each run, and recomputes the static round from the static state shared by all instances.
 */
package o;

public final class DownloadRunnable implements Runnable {
    private static int state = 1;
    private static int round;
    private DownloadRequest$1 request;

    public DownloadRunnable(DownloadRequest$1 request) {
        this.request = request;
    }

    @Override
    public void run() {
        int current = state;
        // Equivalent to current + 0x31
        int i = ((current | 0x31) << 1) - (current ^ 0x31);
        // With state at its initial 1, the sum is 50, so round becomes 50 and the even branch
        // runs.
        round = i % 128;
        if (i % 2 == 0) {
            DownloadRequest$1.ServiceStartNotAllowedException(this.request);
        } else {
            DownloadRequest$1.ServiceStartNotAllowedException(this.request);
            // Always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int i3 = state;
        int i4 = i3 & 5;
        int i5 = i3 | 5;
        // Equivalent to i3 + 5
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        round = i6 % 128;
        int parity = i6 % 2;
    }
}
