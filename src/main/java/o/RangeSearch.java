/*
 * Three binary searches over a list of the same element type, each treating a different pair of
 * fields as a half-open interval and returning the index of the element with start <= key < end.
 * The list must hold non-overlapping intervals in ascending order; an empty list returns -1.
 */
package o;

import java.util.List;

// Binary searches over sorted ranges; a miss returns -(insertion point + 1).
public final class RangeSearch
{
    /**
     * Start is ForegroundServiceStartNotAllowedException, end is value. E.g. intervals [0,5) and
     * [5,9): offset 7 moves low to 1 and matches there, returning 1; offset 9 ends with low 2 and
     * returns -3.
     */
    public static final int findByOffset(final List<isYuvTargetExtensionSupported> list, final int offset) {
        clearConnections.SuppressLint(list, "");
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            final int mid = low + high >>> 1;
            final isYuvTargetExtensionSupported info = list.get(mid);
            int cmp;
            if (info.ForegroundServiceStartNotAllowedException > offset) {
                cmp = 1;
            }
            else if (info.value <= offset) {
                cmp = -1;
            }
            else {
                cmp = 0;
            }
            if (cmp < 0) {
                low = mid + 1;
            }
            else {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // low is the insertion point, so -result - 1 recovers it.
        return -(low + 1);
    }
    
    /**
     * Start is TypeReference, end is SuppressLint; a NaN y fails both comparisons and so matches
     * the first element probed.
     */
    public static final int findByY(final List<isYuvTargetExtensionSupported> list, final float y) {
        clearConnections.SuppressLint(list, "");
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final isYuvTargetExtensionSupported info = list.get(mid);
            int cmp;
            if (info.TypeReference > y) {
                cmp = 1;
            }
            else if (info.SuppressLint <= y) {
                cmp = -1;
            }
            else {
                cmp = 0;
            }
            if (cmp < 0) {
                low = mid + 1;
            }
            else {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }
    
    /**
     * Start is containsTypeVariable, end is TargetApi.
     */
    public static final int findByLine(final List<isYuvTargetExtensionSupported> list, final int line) {
        clearConnections.SuppressLint(list, "");
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final isYuvTargetExtensionSupported info = list.get(mid);
            int cmp;
            if (info.containsTypeVariable > line) {
                cmp = 1;
            }
            else if (info.TargetApi <= line) {
                cmp = -1;
            }
            else {
                cmp = 0;
            }
            if (cmp < 0) {
                low = mid + 1;
            }
            else {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }
}
