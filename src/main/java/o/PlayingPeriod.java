/*
 * Holds one period's values: its index, flags, three long timing values, media Format, hash,
 * segment array, a count and two long arrays. The constructor assigns each of them verbatim, with
 * no checks.
 */
package o;

public final class PlayingPeriod {
    public final int count;
    public final int flags;
    /**
     * Arrays are stored by reference, so mutating them after construction changes this period's
     * data as well.
     */
    public final long[] firstOffsets;
    public final androidx.media3.common.Format format;
    public final long durationUs;
    public final long endTimeUs;
    public final int hash;
    public final int index;
    public final long[] secondOffsets;
    /**
     * Package-private, unlike the other fields, so only code in package o can reach the segments
     * directly.
     */
    final PeriodSegment[] segments;
    public final long startTimeUs;

    public PlayingPeriod(int index, int flags, long startTimeUs, long durationUs, long endTimeUs, androidx.media3.common.Format format, int hash, PeriodSegment[] segments, int count, long[] firstOffsets, long[] secondOffsets) {
        this.index = index;
        this.flags = flags;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = endTimeUs;
        this.format = format;
        this.hash = hash;
        this.segments = segments;
        this.count = count;
        this.firstOffsets = firstOffsets;
        this.secondOffsets = secondOffsets;
    }
}
