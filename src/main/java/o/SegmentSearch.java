/*
 * Maps a byte position in a SplitByteString to a segment index. It runs a binary search over the
 * first segments.length entries of the string's directory.
 */
package o;

public final class SegmentSearch {
    // Returns the index of the value, or -(insertion point) - 1 when it is absent.
    private static final int binarySearch(int[] values, int value, int fromIndex, int toIndex) {
        --toIndex;
        while(fromIndex <= toIndex) {
            int middle = fromIndex + toIndex >>> 1;
            int current = values[middle];
            if(current < value) {
                fromIndex = middle + 1;
                continue;
            }

            if(current > value) {
                toIndex = middle - 1;
                continue;
            }

            return middle;
        }

        return -fromIndex - 1;
    }

    public static final int segmentIndex(SplitByteString string, int pos) {
        // Example: with a directory starting [3, 7], pos 2 searches 3 and finds index 0, while pos
        // 3 searches 4, misses, and gets insertion point 1.
        pos = SegmentSearch.binarySearch(string.directory, pos + 1, 0, ((Object[]) string.segments).length);
        if(pos < 0) {
            // ~pos turns -(insertion point) - 1 back into the insertion point.
            pos = ~pos;
        }

        return pos;
    }
}
