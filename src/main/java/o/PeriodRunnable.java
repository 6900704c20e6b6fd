/*
 * Runnable that hands its stored MediaPeriodTarget and ProgressiveMediaPeriod to
 * ProgressiveMediaPeriod.ServiceStartNotAllowedException when run.
 */
package o;

public final class PeriodRunnable implements Runnable {
    private static int counter = 0;
    private static int state = 1;
    private MediaPeriodTarget target;
    private ProgressiveMediaPeriod period;

    public PeriodRunnable(MediaPeriodTarget target, ProgressiveMediaPeriod progressiveMediaPeriod) {
        this.target = target;
        this.period = progressiveMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // counter starts at 0 and is only rewritten to even values below, so i is always odd. The
        // first run gives 99, takes the else branch, and stores state 99.
        int i = counter + 99;
        state = i % 128;
        // Even counter values end in a NullPointerException after the call.
        if (i % 2 == 0) {
            ProgressiveMediaPeriod.ServiceStartNotAllowedException(this.target, this.period);
            int length = ((Object[]) null).length;
        } else {
            ProgressiveMediaPeriod.ServiceStartNotAllowedException(this.target, this.period);
        }
        int i2 = state;
        // This equals state + 117. From 99 that is 216, which leaves counter at 88, still even for
        // the next run.
        int i3 = (i2 ^ 117) + ((i2 & 117) << 1);
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
