/*
 * Static helpers over a flat int array arranged in groups of five ints, plus a binary search and a
 * kind classifier. In each group, slot group*5+1 packs a value in its low 26 bits and a flag in
 * bit 26, and slot group*5+3 holds a non-negative auxiliary value. When a check fails, the code
 * calls getDisplayOrDefault.value with "Check failed" and then throws KotlinNothingValueException.
 */
package o;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;

public final class InvalidProtocolBufferException {
    static final void setValue(int[] data, int group, int value) {
        boolean valid;
        // The accepted range is 0 to 67108862. The write keeps bits 26 and above, including the
        // flag, and replaces the low 26 bits.
        if (value < 0 || value >= 67108863) {
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            int slot = (group * 5) + 1;
            data[slot] = (data[slot] & -67108864) | value;
            return;
        }
        getDisplayOrDefault.value("Check failed".toString());
        throw new KotlinNothingValueException();
    }

    /**
     * items must be sorted by their TargetApi location, after negative locations are shifted by
     * offset. A match returns its index; a miss returns -(insertion point + 1), for example -1
     * when target is below every location.
     */
    static final int binarySearch(ArrayList<NotificationCompatSideChannelService> items, int target, int offset) {
        int high = items.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            int location = items.get(middle).TargetApi;
            if (location < 0) {
                location += offset;
            }
            int comparison = clearConnections.ServiceStartNotAllowedException(location, target);
            if (comparison < 0) {
                low = middle + 1;
            } else if (comparison <= 0) {
                return middle;
            } else {
                high = middle - 1;
            }
        }
        return -(low + 1);
    }

    public static final void setFlag(int[] data, int group, boolean enabled) {
        int slot = (group * 5) + 1;
        if (enabled) {
            data[slot] = data[slot] | 67108864;
        } else {
            // -67108865 is ~(1 << 26), so this clears only the flag bit.
            data[slot] = data[slot] & -67108865;
        }
    }

    public static final void setAuxValue(int[] data, int group, int value) {
        boolean valid;
        if (value >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            data[(group * 5) + 3] = value;
            return;
        }
        getDisplayOrDefault.value("Check failed".toString());
        throw new KotlinNothingValueException();
    }

    /**
     * Maps 0 to 0; 1, 2 and 4 to 1; 3, 5 and 6 to 2; and every other kind, including negatives, to
     * 3.
     */
    static final int classify(int kind) {
        if (kind != 0) {
            if (!(kind == 1 || kind == 2 || kind == 4)) {
                if (!(kind == 3 || kind == 5 || kind == 6)) {
                    kind = 3;
                } else {
                    kind = 2;
                }
            } else {
                kind = 1;
            }
        } else {
            kind = 0;
        }
        return kind;
    }
}
