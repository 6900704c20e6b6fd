/*
 * Runnable that, when run, passes its stored TrackSection to TrackSection.start; the static
 * counters around that call are updated modulo 128 but never read to choose a path.
 */
package app;

public final class TrackSectionTask implements Runnable {

    private static int flowCounter;
    private static int flowIndex = 1;
    private TrackSection mTrack;

    public TrackSectionTask(TrackSection track) {
        this.mTrack = track;
    }

    @Override
    public final void run() {
        int counter = flowCounter;
        int step = (counter & 0x2f) + (counter | 0x2f);
        flowIndex = step % 128;
        int parity = step % 2;
        TrackSection.start(this.mTrack);
        int current = flowCounter;
        int next = ((current | 0x2c) << 1) - (current ^ 0x2c) - 1;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }
}
