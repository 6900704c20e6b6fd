/*
 * Turns a byte array into upper-case hex with two digits per byte, or "" for an empty array.
 */
package o;

import com.calmezo.utils.analytics.ImageAnalyzer;

import java.math.BigInteger;
import java.util.Arrays;

public final class HexEncoder {
    public static final String toHex(byte[] bytes) {
        clearConnections.SuppressLint(bytes, "");
        if ((bytes.length == 0 ? 1 : 0) != 0) {
            return "";
        }
        BigInteger bigInteger = new BigInteger(1, bytes);
        ImageAnalyzer imageAnalyzer = ImageAnalyzer.INSTANCE;
        // The width pads with zeros, so leading zero bytes survive: {0x00, 0x1F} gives the value
        // 31, printed as "001F".
        String format = String.format("%0" + (bytes.length << 1) + "X", Arrays.copyOf(new Object[]{bigInteger}, 1));
        clearConnections.TargetApi(format, "");
        return format;
    }
}
