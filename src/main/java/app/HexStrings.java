/*
 * Converts bytes to lowercase hex, two characters per byte, high nibble first.
 */
package app;

public final class HexStrings {
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length << 1);
        for (byte b : bytes) {
            // Masking with 255 maps negative bytes to 128..255; for example -1 becomes 255, which
            // prints as ff.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }
}
