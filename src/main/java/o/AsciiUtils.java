/*
 * Converts strings between ASCII cases and compares them case-insensitively, changing only the
 * letters A to Z and a to z and leaving every other character alone. The case changers scan for
 * the first letter that needs changing; if there is none they return the input unchanged,
 * otherwise they copy once and convert from that point on.
 */
package o;

public final class AsciiUtils {
    public static String toAsciiLowerCase(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] toCharArray = s.toCharArray();
                // Characters before i were already scanned and hold no uppercase letter, so
                // conversion resumes at i rather than at zero.
                while (i < length) {
                    char c = toCharArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        // Flipping bit 5 (value 32) switches ASCII case, e.g. 'A' (65) ^ 32 = 97,
                        // which is 'a'.
                        toCharArray[i] = (char) (c ^ 32);
                    }
                    i++;
                }
                return String.valueOf(toCharArray);
            }
        }
        // When no letter needs changing, the same instance is returned without allocating a copy.
        return s;
    }

    public static String toAsciiUpperCase(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] toCharArray = s.toCharArray();
                while (i < length) {
                    char c = toCharArray[i];
                    if (c >= 'a' && c <= 'z') {
                        toCharArray[i] = (char) (c ^ 32);
                    }
                    i++;
                }
                return String.valueOf(toCharArray);
            }
        }
        return s;
    }

    public static boolean equalsIgnoreAsciiCase(CharSequence charSequence, CharSequence charSequence2) {
        int length = charSequence.length();
        if (charSequence == charSequence2) {
            return true;
        }
        if (length != charSequence2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            char charAt2 = charSequence2.charAt(i);
            if (charAt != charAt2) {
                // Differing characters must be the same ASCII letter in another case
                charAt = (char) ((charAt | 32) - 97);
                // After the char cast, 'A'..'Z' and 'a'..'z' both map to 0..25, e.g. 'Q' (81) | 32
                // = 113, minus 97 gives 16. A non-letter such as '@' (64) gives 96 - 97 = -1,
                // which wraps to 65535 and fails the range test.
                if (charAt >= 26 || charAt != ((char) ((charAt2 | 32) - 97))) {
                    return false;
                }
            }
        }
        return true;
    }
}
