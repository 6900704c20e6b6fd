/*
 * Holds per-entry arrays for one media Track (timesUs, sizes, timestamps, flags) plus a buffer
 * size and a duration, and finds sync entries near a timestamp. The constructor requires all four
 * arrays to have the same length and marks the final flags entry. The two search methods
 * binary-search timestamps, which must be sorted ascending, then walk to the nearest entry whose
 * flags have bit 1 set.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.mp4.Track;

final class ChunkLayout {
    public final int bufferSize;
    public final long durationUs;
    public final int[] flags;
    public final int length;
    public final Track period;
    public final int[] sizes;
    public final long[] timesUs;
    public final long[] timestamps;

    public ChunkLayout(Track mediaTrack, long[] jArr, int[] iArr, int i, long[] jArr2, int[] iArr2, long j) {
        Assertions.checkArgument(iArr.length == jArr2.length);
        Assertions.checkArgument(jArr.length == jArr2.length);
        Assertions.checkArgument(iArr2.length == jArr2.length);
        this.period = mediaTrack;
        this.timesUs = jArr;
        this.sizes = iArr;
        this.bufferSize = i;
        this.timestamps = jArr2;
        this.flags = iArr2;
        this.durationUs = j;
        // length is the shared entry count; the checks above make every array this long.
        this.length = jArr.length;
        int length2 = iArr2.length;
        if (length2 > 0) {
            // Flag the last entry.
            int i2 = length2 + -1;
            // This sets the bit in place on the caller's array, which flags also references, so
            // the caller sees the change. An empty array is left untouched.
            iArr2[i2] = iArr2[i2] | 0x20000000;
        }
    }

    public final int findPreviousSyncIndex(long j) {
        // The search starts at the last index whose timestamp is <= j, or at -1 when j is before
        // the first entry, then walks back. Example: timestamps [0,100,200,300] and flags
        // [1,0,1,0] with j=350 start at 3, skip it and return 2; j=-5 returns -1.
        for (int binarySearchFloor = Util.binarySearchFloor(this.timestamps, j, true, false); binarySearchFloor >= 0; binarySearchFloor--) {
            if ((this.flags[binarySearchFloor] & 1) != 0) {
                return binarySearchFloor;
            }
        }
        return -1;
    }

    public final int findNextSyncIndex(long j) {
        // The search starts at the first index whose timestamp is >= j, or at the array length
        // when j is past the end, and walks forward. With the same arrays, j=150 returns 2, and
        // j=250 returns -1 because index 3 lacks bit 1.
        for (int binarySearchCeil = Util.binarySearchCeil(this.timestamps, j, true, false); binarySearchCeil < this.timestamps.length; binarySearchCeil++) {
            if ((this.flags[binarySearchCeil] & 1) != 0) {
                return binarySearchCeil;
            }
        }
        return -1;
    }
}
