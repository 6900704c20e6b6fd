/*
 * Orders byte arrays with null first, then element by element on signed byte value, then shorter
 * before longer when one array is a prefix of the other.
 */
package common;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        if (bArr == bArr2) {
            return 0;
        }
        if (bArr == null) {
            return -1;
        }
        if (bArr2 == null) {
            return 1;
        }
        for (int i = 0; i < Math.min(bArr.length, bArr2.length); i++) {
            if (bArr[i] != bArr2[i]) {
                // Bytes compare as signed values, so 0xFF (-1) sorts before 0x01: -1 - 1 gives -2.
                return bArr[i] - bArr2[i];
            }
        }
        return bArr.length != bArr2.length ? bArr.length - bArr2.length : 0;
    }
}
