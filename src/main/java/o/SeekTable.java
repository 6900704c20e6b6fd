/*
 * Maps between media times and byte positions using two parallel LongArrays that start with one
 * entry: time 0 at the first data position. Both lookups use floor binary searches, so any added
 * entries must keep both arrays sorted ascending and the same length.
 */
package o;

import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;

final class SeekTable implements TimeSeeker {
    private final long startTimeUs;
    final LongArray timesUs;
    final LongArray positions;
    long durationUs;

    public SeekTable(long durationUs, long firstDataStartPosition, long startTimeUs) {
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.timesUs = new LongArray();
        this.positions = new LongArray();
        this.timesUs.add(0L);
        this.positions.add(firstDataStartPosition);
    }

    @Override
    public final long getTimeUs(long position) {
        // Takes the last entry at or before the position, or index 0 when the position precedes
        // every entry. Example: positions {100, 500} with position 300 give index 0 and its time.
        int tableIndex = Util.binarySearchFloor(this.positions, position, true, true);
        return this.timesUs.get(tableIndex);
    }

    @Override
    public final long getStartTimeUs() {
        return startTimeUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final Seekable.Points getSeekPoints(long timeUs) {
        int targetIndex = Util.binarySearchFloor(this.timesUs, timeUs, true, true);
        SeekEntry first = new SeekEntry(this.timesUs.get(targetIndex), this.positions.get(targetIndex));
        // A second point is returned only when the time falls strictly between two entries; an
        // exact hit, or a time at or past the last entry, yields one point.
        if (first.timeUs != timeUs && targetIndex != this.timesUs.size() - 1) {
            int secondIndex = targetIndex + 1;
            SeekEntry second = new SeekEntry(this.timesUs.get(secondIndex), this.positions.get(secondIndex));
            return new Seekable.Points(first, second);
        }
        return new Seekable.Points(first);
    }

    public final boolean isNearEnd(long timeUs) {
        // Also true for any time before the last entry, because the difference is then negative.
        return timeUs - this.timesUs.get(this.timesUs.size() - 1) < 100000;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

}
