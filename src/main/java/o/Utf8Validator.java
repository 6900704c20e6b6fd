/*
 * Checks whether a buffer starts with text-like UTF-8 by decoding a short prefix of it. A copy of
 * at most the first 64 bytes is decoded one code point at a time. It stops at the first disallowed
 * control character. A multi-byte sequence cut off by the end of the copy raises EOFException,
 * which the method turns into false.
 */
package o;

import java.io.EOFException;

public final class Utf8Validator {
    // Decodes up to 16 code points from the first 64 bytes; false if any is a non-whitespace control character
    // or a multi-byte sequence is cut off.
    public static final boolean isValid(setLeftArcTransitionSpeed buffer) {
        try {
            setLeftArcTransitionSpeed prefix = new setLeftArcTransitionSpeed();
            // The size of the copy is capped at 64 bytes, judging by the size field read through
            // SuppressLint.
            buffer.SuppressLint(prefix, 0L, buffer.SuppressLint > 64 ? 64 : buffer.SuppressLint);
            int count = 0;
            while (true) {
                // The loop ends after 16 code points or when the copy has no bytes left.
                if (count >= 16 || prefix.SuppressLint == 0) {
                    break;
                }
                if (prefix.SuppressLint == 0) {
                    throw new EOFException();
                }
                byte lead = prefix.ForegroundServiceStartNotAllowedException(0L);
                // Malformed or out-of-range sequences decode to U+FFFD
                int codePoint = 65533;
                decode: {
                    int value;
                    int minimum;
                    int byteCount;
                    // The lead byte's top bits give the sequence length and the smallest value
                    // that length may encode. For example, 0xE2 matches 1110xxxx, so 3 bytes, and
                    // its payload starts as 2.
                    if ((lead & 128) == 0) {
                        byteCount = 1;
                        minimum = 0;
                        value = lead & Byte.MAX_VALUE;
                    } else if ((lead & 224) == 192) {
                        byteCount = 2;
                        minimum = 128;
                        value = lead & 31;
                    } else if ((lead & 240) == 224) {
                        byteCount = 3;
                        minimum = 2048;
                        value = lead & 15;
                    } else if ((lead & 248) == 240) {
                        byteCount = 4;
                        minimum = 65536;
                        value = lead & 7;
                    } else {
                        // An invalid lead byte is skipped on its own and counts as U+FFFD, which
                        // is not a control character and so passes.
                        prefix.TypeReference(1L);
                        break decode;
                    }
                    if (prefix.SuppressLint < byteCount) {
                        throw new EOFException("size < " + byteCount + ": " + prefix.SuppressLint + " (to read code point prefixed 0x" + ByteUtil.toHexString(lead) + ')');
                    }
                    for (int i = 1; i < byteCount; i++) {
                        byte next = prefix.ForegroundServiceStartNotAllowedException(i);
                        // When a byte is not 10xxxxxx, only the bytes read so far are consumed.
                        // The bad byte is then decoded as a new lead.
                        if ((next & 192) != 128) {
                            prefix.TypeReference(i);
                            break decode;
                        }
                        // For E2 82 AC: 2 becomes (2<<6)|2 = 130, then (130<<6)|44 = 8364, which
                        // is U+20AC.
                        value = (value << 6) | (next & 63);
                    }
                    prefix.TypeReference(byteCount);
                    // Values above 0x10FFFF, surrogates from 0xD800 to 0xDFFF, and overlong forms
                    // below the minimum all stay as U+FFFD.
                    if (value <= 1114111 && (value < 55296 || value >= 57344) && value >= minimum) {
                        codePoint = value;
                    }
                }
                // Tab (9) and line feed (10) pass as whitespace, while NUL (0) or 0x1B fail.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
                count++;
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
