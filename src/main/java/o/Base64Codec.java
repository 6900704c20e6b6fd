/*
 * Converts between byte arrays and Base64 text using the standard 64-symbol alphabet in ALPHABET.
 * encode turns each whole 3-byte group into four symbols, then writes a final group with '='
 * padding for a 1- or 2-byte remainder. decode is more lenient: it ignores whitespace and trailing
 * padding, accepts both the standard and the URL-safe symbols for values 62 and 63, and returns
 * null instead of throwing on malformed input.
 */
package o;

import java.util.Arrays;

public final class Base64Codec {
    private static final byte[] ALPHABET;

    static {
        ByteText.Factory factory = ByteText.FACTORY;
        ALPHABET = ByteText.Factory.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is built here but never used.
        ByteText.Factory urlSafeFactory = ByteText.FACTORY;
        byte[] urlSafeAlphabet = ByteText.Factory.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").bytes;
    }

    public static String encode(byte[] data) {
        byte[] alphabet = ALPHABET;
        NullChecks.requireArgument(data, "");
        NullChecks.requireArgument(alphabet, "");
        // Every started group of three input bytes yields four output bytes, e.g. 5 bytes give ((5
        // + 2) / 3) * 4 = 8; empty input gives an empty array and so an empty string.
        byte[] out = new byte[(((data.length + 2) / 3) * 4)];
        int length = data.length;
        int remainder = length % 3;
        int fullLength = data.length - remainder;
        int pos = 0;
        int outPos = 0;
        while (pos < fullLength) {
            int secondIndex = pos + 1;
            byte first = data[pos];
            int thirdIndex = secondIndex + 1;
            byte second = data[secondIndex];
            byte third = data[thirdIndex];
            int out1 = outPos + 1;
            out[outPos] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
            int out3 = out2 + 1;
            out[out2] = alphabet[((second & 15) << 2) | ((third & 255) >> 6)];
            out[out3] = alphabet[third & 63];
            outPos = out3 + 1;
            pos = thirdIndex + 1;
        }
        // Remainder 0 adds nothing; remainder 2 emits three symbols and one '=' (byte 61), and
        // remainder 1 emits two symbols and two '='. The shifts fill the missing low bits with
        // zeros.
        if (remainder != 1) {
            if (remainder == 2) {
                byte first = data[pos];
                byte second = data[pos + 1];
                int out1 = outPos + 1;
                out[outPos] = alphabet[(first & 255) >> 2];
                int out2 = out1 + 1;
                out[out1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
                out[out2] = alphabet[(second & 15) << 2];
                out[out2 + 1] = (byte) 61;
            }
        } else {
            byte first = data[pos];
            int out1 = outPos + 1;
            out[outPos] = alphabet[(first & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[(first & 3) << 4];
            out[out2] = (byte) 61;
            out[out2 + 1] = (byte) 61;
        }
        NullChecks.requireArgument((Object) out, "");
        return new String(out, CharsetConstants.TEXT);
    }

    public static final byte[] decode(String text) {
        NullChecks.requireArgument((Object) text, "");
        int length = text.length();
        // Only trailing '=' and whitespace are trimmed here, so a '=' anywhere earlier falls
        // through to the invalid-character case below.
        while (length > 0) {
            char last = text.charAt(length + -1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }
        // An upper bound on the output size, computed in long so the multiplication cannot
        // overflow; whitespace inside the text makes it too large, which is why the result may be
        // copied down at the end.
        int capacity = (int) ((((long) length) * 6) / 8);
        byte[] out = new byte[capacity];
        int count = 0;
        int bits = 0;
        int outPos = 0;
        for (int index = 0; index < length; index++) {
            char symbol = text.charAt(index);
            // Maps a symbol to its 6-bit value: A-Z to 0-25, a-z to 26-51, digits to 52-61, '+' or
            // '-' to 62 ('>') and '/' or '_' to 63 ('?'); whitespace is skipped and any other
            // character makes the whole call return null.
            if (65 <= symbol && symbol < 91) {
                symbol = (char) (symbol - 65);
            } else if (97 <= symbol && symbol < 123) {
                symbol = (char) (symbol - 71);
            } else if (48 <= symbol && symbol < 58) {
                symbol = (char) (symbol + 4);
            } else if (symbol == '+' || symbol == '-') {
                symbol = '>';
            } else if (symbol == '/' || symbol == '_') {
                symbol = '?';
            } else if (symbol == '\n' || symbol == '\r' || symbol == ' ' || symbol == '\t') {
                continue;
            } else {
                return null;
            }
            bits = (bits << 6) | symbol;
            count++;
            if (count % 4 == 0) {
                int out1 = outPos + 1;
                out[outPos] = (byte) (bits >> 16);
                int out2 = out1 + 1;
                out[out1] = (byte) (bits >> 8);
                out[out2] = (byte) bits;
                outPos = out2 + 1;
            }
        }
        // One leftover symbol carries only 6 bits, too few for a byte, so tail 1 returns null.
        // Tail 2 (12 bits) gives one byte and tail 3 (18 bits) gives two; the shifts left-align
        // those bits in a 24-bit group, and leftover low bits are dropped unchecked.
        int tail = count % 4;
        if (tail != 1) {
            if (tail == 2) {
                out[outPos] = (byte) ((bits << 12) >> 16);
                outPos++;
            } else if (tail == 3) {
                int shifted = bits << 6;
                int out1 = outPos + 1;
                out[outPos] = (byte) (shifted >> 16);
                outPos = out1 + 1;
                out[out1] = (byte) (shifted >> 8);
            }
            // E.g. "TWE=" trims to 3 symbols, capacity 3 * 6 / 8 = 2, tail 3 writes 2 bytes, so
            // out is returned as is; an empty string also ends here with its zero-length array.
            if (outPos == capacity) {
                return out;
            }
            byte[] copy = Arrays.copyOf(out, outPos);
            NullChecks.requireValue(copy, "");
            return copy;
        }
        return null;
    }
}
