/*
 * Holds zero-terminated ASCII digit markers and maps a marker to a separator string by comparing
 * byte contents.
 */
package app;

import java.util.Arrays;

/**
 * Markers made of ASCII digits followed by a zero byte.
 */
public final class MarkerUtils {

    // "005"
    final static byte[] marker005    = new byte[]{0x30, 0x30, 0x35, 0x00};

    // "015"
    final static byte[] marker015   = new byte[]{0x30, 0x31, 0x35, 0x00};

    // "009"
    final static byte[] marker009   = new byte[]{0x30, 0x30, 0x39, 0x00};

    // "001"
    static final byte[] marker001   = new byte[]{0x30, 0x30, 0x31, 0x00};

    // "002"
    final static byte[] marker002   = new byte[]{0x30, 0x30, 0x32, 0x00};

    // "010"
    final static byte[] marker010   = new byte[]{0x30, 0x31, 0x30, 0x00};

    // "001"
    static final byte[] marker001Alt   = new byte[]{0x30, 0x30, 0x31, 0x00};

    /**
     * Returns the separator for a marker: ":" for "001" and "005", "!" otherwise.
     */
    static String separatorFor(byte[] item) {
        // Arrays.equals compares contents, so marker001Alt, which has the same bytes as marker001,
        // also gets ":".
        if(Arrays.equals(item, marker001)) {
            return ":";
        }

        if (Arrays.equals(item, marker005)) {
            return ":";
        }

        // Every other array, including null, falls through to "!".
        return "!";
    }
}
