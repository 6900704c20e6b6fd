/*
 * Tracks the chunks of one stream. It builds the chunk ids to match from the stream index and
 * type, and counts down each chunk's bytes as they are written to the output. When a chunk
 * completes, it emits sample metadata with a time and a key-frame flag. It also maps seek times to
 * key-frame byte positions, using two parallel arrays searched by binary search: chunk indices in
 * one and byte positions in the other.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.Arrays;

final class updateTrackSelectionPlaybackSpeed {
    /**
     * Bytes of the current chunk not yet written; onChunkData counts this down to 0.
     */
    int bytesRemaining;
    final int chunkId;
    int chunkSize;
    int chunkIndex;
    int entryCount;
    int entryOffset;
    /**
     * Parallel to keyFrameIndices: entry k is the byte position of the key frame at chunk
     * keyFrameIndices[k].
     */
    long[] keyFramePositions;
    private final int chunkCount;
    final int alternativeChunkId;
    protected final startRenderers output;
    private final long duration;
    int[] keyFrameIndices;

    public updateTrackSelectionPlaybackSpeed(int i, int i2, long j, int i3, startRenderers output) {
        // Only types 1 and 2 are accepted; type 2 picks the first tag and also gets an alternative
        // id, while type 1 leaves the alternative at -1.
        Assertions.checkArgument(i2 == 1 || i2 == 2);
        this.duration = j;
        this.chunkCount = i3;
        this.output = output;
        // Little-endian FourCC: two ASCII digits of the stream index followed by the type tag.
        int i4 = (((i % 10) + 48) << 8) | ((i / 10) + 48);
        // For stream 3, i4 = (51 << 8) | 48 = 13104, which puts the tens digit in the low byte and
        // the units digit above it.
        this.chunkId = (i2 == 2 ? 1667497984 : 1651965952) | i4;
        this.alternativeChunkId = i2 == 2 ? 1650720768 | i4 : -1;
        this.keyFramePositions = new long[512];
        this.keyFrameIndices = new int[512];
    }

    public final boolean onChunkData(scheduleNextWork input) throws IOException {
        int i = this.bytesRemaining;
        // The remaining count is passed to the output, and its return value is subtracted as bytes
        // consumed, so one chunk can span several calls.
        this.bytesRemaining = i - this.output.value(input, i, false);
        boolean z = this.bytesRemaining == 0;
        if (z) {
            // Empty chunks advance the index without emitting a sample.
            if (this.chunkSize > 0) {
                // The multiplication comes before the division: duration 10000, 100 chunks and
                // index 25 give 2500. Flag 1 marks chunks found in keyFrameIndices.
                this.output.sampleMetadata((this.duration * this.chunkIndex) / this.chunkCount, Arrays.binarySearch(this.keyFrameIndices, this.chunkIndex) >= 0 ? 1 : 0, this.chunkSize, 0, null);
            }
            this.chunkIndex++;
        }
        return z;
    }

    public final shouldTransitionToReadyState.TargetApi getSeekPoints(long j) {
        long j2 = this.duration;
        long j3 = this.chunkCount;
        // The per-chunk duration is divided first: 10000 over 100 chunks gives 100, so a seek to
        // 2550 targets chunk 25.
        int i = (int) (j / (j2 / j3));
        // Finds the last key frame at or before chunk i, with the result kept inside the array
        // bounds.
        int binarySearchFloor = Util.binarySearchFloor(this.keyFrameIndices, i, true, true);
        if (this.keyFrameIndices[binarySearchFloor] == i) {
            return new shouldTransitionToReadyState.TargetApi(pointAt(binarySearchFloor));
        }
        shouldAdvancePlayingPeriod point = pointAt(binarySearchFloor);
        int i2 = binarySearchFloor + 1;
        // Between two key frames, both neighbours are returned, unless the floor entry is in the
        // last array slot.
        return i2 < this.keyFramePositions.length ? new shouldTransitionToReadyState.TargetApi(point, pointAt(i2)) : new shouldTransitionToReadyState.TargetApi(point);
    }

    private shouldAdvancePlayingPeriod pointAt(int i) {
        long j = this.keyFrameIndices[i];
        long j2 = this.duration;
        // Time is the key frame's chunk index times the integer per-chunk duration, for example 25
        // * 100 = 2500, paired with its byte position.
        return new shouldAdvancePlayingPeriod(j * (j2 / this.chunkCount), this.keyFramePositions[i]);
    }
}
