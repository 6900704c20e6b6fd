/*
 * Runnable that passes its stored ExperimentalBandwidthMeter to
 * ExperimentalBandwidthMeter.ForegroundServiceStartNotAllowedException when run.
 */
package o;

public final class MeterReleaser implements Runnable {
    private static int counter = 0;
    private static int state = 1;
    private ExperimentalBandwidthMeter meter;

    public MeterReleaser(ExperimentalBandwidthMeter experimentalBandwidthMeter) {
        this.meter = experimentalBandwidthMeter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // state starts at 1 and only counter is written in this class. So i is 40, which is even,
        // the first branch runs, and counter becomes 40.
        int i = state + 39;
        counter = i % 128;
        // Odd counter values end in a NullPointerException after the call.
        if (i % 2 == 0) {
            ExperimentalBandwidthMeter.ForegroundServiceStartNotAllowedException(this.meter);
        } else {
            ExperimentalBandwidthMeter.ForegroundServiceStartNotAllowedException(this.meter);
            int length = ((Object[]) null).length;
        }
    }
}
