/*
 * A seek map over parallel per-chunk arrays of sizes, byte offsets, durations and start times. The
 * constructor takes the total duration from the last chunk. getSeekPoints binary-searches the
 * start times for the chunk at or before the requested time.
 */
package o;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import java.util.Arrays;

public final class ChunkIndex
implements SeekMap {
    public final int[] sizes;
    public final long[] timeUs;
    public final int length;
    private final long durationUs;
    public final long[] offsets;
    public final long[] durationsUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timeUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timeUs = timeUs;
        this.length = sizes.length;
        if (this.length > 0) {
            int last = this.length - 1;
            // Total duration is the last chunk's start plus its length; for example, a start of
            // 9,000,000 and a length of 1,000,000 give 10,000,000 µs.
            this.durationUs = durationsUs[last] + timeUs[last];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long l) {
        // Finds the last start time at or before l, and falls back to the first chunk when l
        // precedes all of them.
        int index = Util.binarySearchFloor(this.timeUs, l, true, true);
        SeekPoint point = new SeekPoint(this.timeUs[index], this.offsets[index]);
        // Two points only when l lies strictly inside a chunk that has a successor; an exact match
        // or the final chunk gives one point.
        if (point.timeUs < l && index != this.length - 1) {
            SeekPoint nextPoint = new SeekPoint(this.timeUs[index + 1], this.offsets[index + 1]);
            return new SeekMap.SeekPoints(point, nextPoint);
        }
        return new SeekMap.SeekPoints(point);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timeUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ')';
    }
}
