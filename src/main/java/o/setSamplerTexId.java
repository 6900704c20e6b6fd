/*
 * Looks up resource strings by id through GlUtil.SuppressLint(color). Plain strings are returned
 * as read; strings carrying a fixed prefix are decoded by decodeString and interned first. A
 * second lookup passes formatting arguments through unchanged.
 */
package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class setSamplerTexId
{
    private static int index = 1;
    private static int counter = 0;
    private static byte key = -2;
    
    public static final String ServiceStartNotAllowedException(final int n, final getColor color) {
        // counter is private and never assigned in this class, so this step always sets index to
        // 105.
        final int step = setSamplerTexId.counter + 105;
        setSamplerTexId.index = step % 128;
        final int parity = step % 2;
        String string = GlUtil.SuppressLint(color).getString(n);
        // strings with this prefix are stored encoded
        if (string.startsWith(",'!'")) {
            // Drops the four-character prefix before decoding; interning lets repeated lookups of
            // the same text share one String.
            final String substring = string.substring(4);
            final Object[] result = new Object[1];
            decodeString(substring, result);
            string = ((String)result[0]).intern();
            final int step2 = setSamplerTexId.counter + 29;
            setSamplerTexId.index = step2 % 128;
            final int parity2 = step2 % 2;
        }
        clearConnections.TargetApi(string, "");
        return string;
    }
    
    public static final String SuppressLint(final int n, final Object[] array, final getColor color) {
        clearConnections.SuppressLint(array, "");
        // Hands over a copy of the arguments, so the callee cannot alter the caller's array.
        final String string = GlUtil.SuppressLint(color).getString(n, Arrays.copyOf(array, array.length));
        clearConnections.TargetApi(string, "");
        return string;
    }
    
    // Base64-decodes, reverses the bytes and XORs each with the key
    private static void decodeString(final String s, final Object[] array) {
        // Output byte i comes from input byte length-1-i, so a 3-byte input maps positions 2, 1, 0
        // to 0, 1, 2; the result is returned through array[0].
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array2 = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            array2[i] = (byte)(decode[decode.length - i - 1] ^ setSamplerTexId.key);
        }
        array[0] = new String(array2, StandardCharsets.UTF_8);
    }
}
