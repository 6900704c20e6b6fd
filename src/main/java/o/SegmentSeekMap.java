/*
 * Builds a piecewise-linear seek map from a segment index. create fills two parallel cumulative
 * arrays, and interpolate estimates a value between the bracketing entries. getSeekPoints clamps
 * the time to durationUs, converts it to ms and searches positionsMs. SuppressLint searches
 * timesUs and converts the interpolated position to us.
 */
package o;

import android.util.Pair;

import androidx.media3.common.util.Util;

final class SegmentSeekMap implements getFirstMediaPeriodInfoOfNextPeriod {
    private final long durationUs;
    private final long[] positionsMs;
    private final long[] timesUs;

    public static SegmentSeekMap create(
            long presentationTimeUs,
            createMediaPeriod segmentIndex,
            long timelineDurationUs) {
        long startTimeUs = 0L;
        long startOffset = 0L;
        // Both arrays get one more slot than there are entries, so entry 0 holds the starting
        // point.
        int segmentCount = segmentIndex.ForegroundServiceStartNotAllowedException.length;
        long[] timesUs = new long[segmentCount + 1];
        long[] positionsMs = new long[segmentCount + 1];
        timesUs[0] = presentationTimeUs;
        positionsMs[0] = startOffset;
        for (int i = 1; i <= segmentCount; i++) {
            // Each step adds a fixed field plus the previous entry, so with TargetApi 0 and
            // entries {10, 20}, timesUs is {p, p+10, p+30}.
            startTimeUs += segmentIndex.TargetApi + segmentIndex.ForegroundServiceStartNotAllowedException[i - 1];
            startOffset += segmentIndex.SuppressLint + segmentIndex.ServiceStartNotAllowedException[i - 1];
            timesUs[i] = presentationTimeUs + startTimeUs;
            positionsMs[i] = startOffset;
        }
        return new SegmentSeekMap(timesUs, positionsMs, timelineDurationUs);
    }

    private SegmentSeekMap(
            long[] timesUs, long[] positionsMs, long timelineDurationUs) {
        this.timesUs = timesUs;
        this.positionsMs = positionsMs;
        // The sentinel -9223372036854775807 falls back to the last cumulative offset, read as ms.
        this.durationUs =
                timelineDurationUs == -9223372036854775807L
                        ? Util.msToUs(positionsMs[positionsMs.length - 1])
                        : timelineDurationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public shouldTransitionToReadyState.TargetApi getSeekPoints(long timeUs) {
        Pair<Long, Long> timeMsAndPositionUs =
                interpolate(Util.usToMs(Util.constrainValue(timeUs, 0, durationUs)), positionsMs, timesUs);
        return new shouldTransitionToReadyState.TargetApi(new shouldAdvancePlayingPeriod(Util.msToUs(timeMsAndPositionUs.first), timeMsAndPositionUs.second));
    }

    @Override
    public long SuppressLint(long positionUs) {
        return Util.msToUs(interpolate(positionUs, timesUs, positionsMs).second);
    }

    // Linear interpolation of y at x between the surrounding reference points.
    private static Pair<Long, Long> interpolate(long x, long[] xs, long[] ys) {
        // Gives the last index whose value is <= x, or 0 when x lies below every entry.
        int index = Util.binarySearchFloor(xs, x, true, true);
        long xLow = xs[index];
        long yLow = ys[index];
        if (index == xs.length - 1) {
            // Past the last entry the final point itself is returned, so x is clamped.
            return Pair.create(xLow, yLow);
        } else {
            long xHigh = xs[index + 1];
            long yHigh = ys[index + 1];
            double fraction =
                    xHigh == xLow ? 0.0 : ((double) x - xLow) / (xHigh - xLow);
            return Pair.create(x, yLow + (long) (fraction * (yHigh - yLow)));
        }
    }

    @Override
    public long value() {
        return -1;
    }
}
