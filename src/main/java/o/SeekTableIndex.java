/*
 * Seek index built from a track's seek table. Times come from sample numbers divided by the sample
 * rate, and byte positions come from table offsets plus a fixed base offset. getSeekPoints finds
 * the last table entry at or before the requested sample. It adds the following entry when that
 * entry's time doesn't match exactly.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class SeekTableIndex implements SeekIndex
{
    private final StreamInfo track;
    private final long offsetUs;
    
    public SeekTableIndex(final StreamInfo track, final long offsetUs) {
        this.track = track;
        this.offsetUs = offsetUs;
    }
    
    @Override
    public final long getDurationUs() {
        // Zero samples give the unset-time constant. For example, 441000 samples at 44100 Hz give
        // 10000000 microseconds.
        return (this.track.sampleCount == 0L) ? -9223372036854775807L : (this.track.sampleCount * 1000000L / this.track.sampleRate);
    }
    
    @Override
    public final Points getSeekPoints(final long timeUs) {
        Assertions.checkStateNotNull(this.track.seekTable);
        final long[] sampleNumbers = this.track.seekTable.sampleNumbers;
        final long[] offsets = this.track.seekTable.byteOffsets;
        // The target sample is clamped to the range 0 to sampleCount - 1. A floor of -1, meaning
        // the target lies before the first entry, maps to sample 0 at byte offset 0.
        final int binarySearchFloor = Util.binarySearchFloor(sampleNumbers, Util.constrainValue(this.track.sampleRate * timeUs / 1000000L, 0L, this.track.sampleCount - 1L), true, false);
        final SeekPosition seekPoint = this.createSeekPoint((binarySearchFloor == -1) ? 0L : sampleNumbers[binarySearchFloor], (binarySearchFloor == -1) ? 0L : offsets[binarySearchFloor]);
        // A second point is added only when the found time misses the request and a later table
        // entry exists.
        if (seekPoint.timeUs != timeUs && binarySearchFloor != sampleNumbers.length - 1) {
            final int next = binarySearchFloor + 1;
            return new Points(seekPoint, this.createSeekPoint(sampleNumbers[next], offsets[next]));
        }
        return new Points(seekPoint);
    }
    
    private SeekPosition createSeekPoint(final long sampleNumber, final long byteOffset) {
        return new SeekPosition(sampleNumber * 1000000L / this.track.sampleRate, this.offsetUs + byteOffset);
    }
    
    @Override
    public final boolean isSeekable() {
        return true;
    }
}
