/*
 * Maps long keys to objects using parallel arrays kept in ascending key order, with size giving
 * how many slots are in use. indexOfKey binary-searches those keys. put never changes this
 * instance; it returns a new one and drops null values while copying.
 */
package o;

public final class SparseObjects {
    private final long[] keys;
    public final Object[] values;
    private final int size;

    public SparseObjects(int i, long[] jArr, Object[] objArr) {
        NullChecks.checkParameter(jArr, "");
        NullChecks.checkParameter(objArr, "");
        this.size = i;
        this.keys = jArr;
        this.values = objArr;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long j) {
        int i = this.size - 1;
        if (i == -1) {
            return -1;
        }
        // With one key the answer is direct: -1 puts the key before it, and -2 puts it after.
        if (i != 0) {
            int i2 = 0;
            while (i2 <= i) {
                int i3 = (i2 + i) >>> 1;
                long j2 = this.keys[i3] - j;
                if (j2 < 0) {
                    i2 = i3 + 1;
                } else if (j2 <= 0) {
                    return i3;
                } else {
                    i = i3 - 1;
                }
            }
            // An absent key yields -(insertion point + 1). For example, with keys {2,5,9},
            // searching for 6 ends with the low index at 2 and returns -3.
            return -(i2 + 1);
        } else if (this.keys[0] == j) {
            return 0;
        } else {
            if (this.keys[0] > j) {
                return -1;
            }
            return -2;
        }
    }

    // Returns a copy with the entry inserted before the first larger key; null values are dropped.
    public final SparseObjects put(long j, Object obj) {
        int i2 = this.size;
        Object[] objArr = this.values;
        int length = objArr.length;
        int i3 = 0;
        int i4 = 0;
        // This counts non-null slots across the whole values array, not just the first size slots.
        for (int i5 = 0; i5 < length; i5++) {
            if ((objArr[i5] != null ? 1 : 0) != 0) {
                i4++;
            }
        }
        // An existing equal key is not replaced. The loop copies it, and the new entry is placed
        // after it.
        int i6 = i4 + 1;
        long[] jArr = new long[i6];
        Object[] objArr2 = new Object[i6];
        // When nothing non-null remains, the result holds only the new entry.
        if (i6 <= 1) {
            jArr[0] = j;
            objArr2[0] = obj;
        } else {
            int i7 = 0;
            for (; i3 < i6 && i7 < i2; i7++) {
                long j2 = this.keys[i7];
                Object obj2 = this.values[i7];
                if (j2 > j) {
                    jArr[i3] = j;
                    objArr2[i3] = obj;
                    i3++;
                    break;
                }
                if (obj2 != null) {
                    jArr[i3] = j2;
                    objArr2[i3] = obj2;
                    i3++;
                }
            }
            // If no larger key was found, the new entry goes in the last slot.
            if (i7 == i2) {
                jArr[i6 - 1] = j;
                objArr2[i6 - 1] = obj;
            } else {
                // The remaining entries after the insertion point are copied, again skipping
                // nulls.
                while (i3 < i6) {
                    long j3 = this.keys[i7];
                    Object obj3 = this.values[i7];
                    if (obj3 != null) {
                        jArr[i3] = j3;
                        objArr2[i3] = obj3;
                        i3++;
                    }
                    i7++;
                }
            }
        }
        return new SparseObjects(i6, jArr, objArr2);
    }
}
