/*
 * Computes how many bytes the range [beginIndex, endIndex) of a string takes in UTF-8, without
 * encoding it.
 */
package o;

public final class Utf8Sizes {
    public static final long size(String string, int beginIndex, int endIndex) {
        // Only endIndex is validated; when beginIndex is at or past endIndex, the loop does not
        // run and the size is 0.
        if(!(endIndex >= 0)) {
            StringBuilder builder = new StringBuilder("endIndex < beginIndex: ");
            builder.append(endIndex);
            builder.append(" < ");
            builder.append(0);
            throw new IllegalArgumentException(builder.toString().toString());
        }

        if(endIndex > string.length()) {
            StringBuilder builder = new StringBuilder("endIndex > string.length: ");
            builder.append(endIndex);
            builder.append(" > ");
            builder.append(string.length());
            throw new IllegalArgumentException(builder.toString().toString());
        }

        long size = 0;
        while(beginIndex < endIndex) {
            char current = string.charAt(beginIndex);
            // Example: 'a' counts 1 byte, 'é' (0xE9) counts 2, and '€' (0x20AC) falls through to
            // 3.
            if(current < 128) {
                ++size;
            }
            else if(current < 2048) {
                size += 2;
            }
            else if(current >= 55296 && current <= 57343) {
                // Surrogate: a valid pair takes four bytes, a lone one is replaced by one byte.
                int nextIndex = beginIndex + 1;
                // A pair split by endIndex sees '\0' here and is counted as a lone surrogate.
                char following = nextIndex < endIndex ? string.charAt(nextIndex) : '\0';
                // Example: 0xD83D followed by 0xDE00 adds 4 and skips both chars, while a lone
                // 0xDE00 adds 1.
                if(current <= 56319 && following >= 56320 && following <= 57343) {
                    size += 4;
                    beginIndex += 2;
                    continue;
                }

                ++size;
                beginIndex = nextIndex;
                continue;
            }
            else {
                size += 3;
            }

            ++beginIndex;
        }

        return size;
    }
}
