/*
 * Small char helpers: linear membership test, checked narrowing from a long, and assembly of a
 * char from a high byte and a low byte.
 */
package o;

import com.google.common.base.Strings;

public final class CharUtils
{
    public static boolean containsChar(final char[] array, final char c) {
        for (final char c2 : array) {
            if (c2 == c) {
                return true;
            }
        }
        return false;
    }
    
    public static char toCharFromLong(final long n) {
        final char c = (char)n;
        // The round trip catches values outside 0..65535: 65536 narrows to 0 and -1 narrows to
        // 65535, so both throw.
        if ((long)c == n) {
            return c;
        }
        throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", new Object[] { n }));
    }
    
    public static char toCharFromBytes(final byte b, final byte b2) {
        // Masking b2 stops sign extension, so (0x12, (byte)0xFF) gives 0x12FF rather than 0xFFFF.
        return (char)(b << 8 | (b2 & 0xFF));
    }
}
