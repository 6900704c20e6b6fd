/*
 * Encodes a string with a charset whose name is produced by decodeChars, deflates the bytes with
 * java.util.zip.Deflater and returns only the compressed bytes. decodeChars maps the character
 * table through a reflectively found per-character method, slices it, can run a masked pass that
 * feeds each decoded character into the next, and then applies rotation, reversal and a subtracted
 * shift. Reflected Method objects are cached in ReflectionCache.methods under integer keys, so
 * later calls skip the lookup. The static counters are updated along the way and are shared by
 * every caller and thread.
 */
package app;

import kotlin.collections.ArraysKt;

import o.DecodeCursor;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.Deflater;

public final class TextCompressor {
    /**
     * Used as the byte table that buildLookupName reads its deltas from.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Masked with 3 to give the base passed to buildLookupName in the masked decoding path.
     */
    public static final int SEED = 45;
    /**
     * Counters rewritten modulo 128 on several paths; compress reads compressSeed to pick its
     * return path.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int compressState = 0;
    private static int compressSeed = 1;
    /**
     * decodeChars maps and then slices this table, so offset plus length must fit within it.
     */
    private static char[] charTable = {};

    // Builds a method name from the byte table.
    private static void buildLookupName(short base, byte offset, byte count, Object[] out) {
        // Starts at 67 minus twice the base; each later byte is the previous value minus the next
        // table byte, and count * 4 + 1 bytes are written. Both callers pass a count of 0, so
        // length is 1, the loop writes only the starting value and returns before the table is
        // read.
        int value = 67 - base * 2;
        int index = offset + 4;
        byte[] table = EMPTY_BYTES;
        int length = count * 4 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value = index + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            index++;
            bytes[written] = (byte) value;
            if (next == length) {
                // The high-byte String constructor maps each byte to a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            written = next;
            value += -delta;
        }
    }

    // Decodes a string from the character table using the given offset, length, shift and rotation.
    private static void decodeChars(int[] spec, boolean reverse, byte[] mask, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // spec holds offset, length, shift and rotation in that order; the shift pass later
            // reads spec[2] directly.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                // Each table character is replaced by the Character that a reflected static method
                // returns for its int value.
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-214168647);
                        // Resolved only on a cache miss; the class arguments come from platform
                        // calls at run time, and the Method is stored under the same key for later
                        // iterations.
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(3 - (android.os.Process.myPid() >> 22),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 1089 - View.resolveSize(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            buildLookupName(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-214168647, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective invoke wraps the target's exception, so the cause is rethrown
                        // to surface the original error.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            char[] chars = new char[length];
            // Copies length characters starting at offset; a range past the table's end throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            // For each position, a mask value of 1 selects one two-argument method and any other
            // value another; both receive the current character and the previously decoded one,
            // which starts at '\0'.
            if (mask != null) {
                char[] unmasked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    int step = decodeSeed + 75;
                    decodeState = step % 128;
                    int position = cursor.index;
                    char current = chars[cursor.index];
                    char charValue;
                    if (mask[cursor.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1606921806);
                            if (method == null) {
                                int first = AndroidCharacter.getMirror('0') - 45;
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                Class cls = (Class) ReflectionCache.resolveClass(first,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        1085 - MotionEvent.axisFromString(""));
                                byte b = (byte) (SEED & 3);
                                byte b1 = (byte) -b;
                                Object[] name = new Object[1];
                                buildLookupName(b, b1, (byte) (b1 + 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1606921806, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-934518742);
                            if (method == null) {
                                int first = 12 - TextUtils.indexOf("", "", 0);
                                char second = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.resolveClass(first, second,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 504))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-934518742, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    unmasked[position] = charValue;
                    // The character just decoded becomes the input for the next position, so
                    // output depends on order.
                    previous = unmasked[cursor.index];
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflected call advances it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-901175230);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int first = 13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char second = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass(first, second,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 589))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-901175230, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                int step = decodeSeed + 121;
                decodeState = step % 128;
                int parity = step % 2;
                chars = unmasked;
            }
            // Moves the first rotation characters to the end: length 5, rotation 2 turns "abcde"
            // into "cdeab". A rotation above length makes split negative, and the copy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Copies back to front into a new array, so "abc" becomes "cba".
            if (reverse) {
                int step = decodeState + 77;
                decodeSeed = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int innerStep = decodeState + 41;
                    decodeSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every character; with shift 3 a 'd' becomes 'a'.
            if (shift > 0) {
                int step = decodeState + 19;
                decodeSeed = step % 128;
                int parity = step % 2;
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - spec[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Deflates the text and returns only the compressed bytes.
    public static final byte[] compress(String str) {
        Checks.checkNotNullParameter(str, "");
        int[] charsetSpec = {};
        byte[] charsetMask = {};
        Object[] decoded = new Object[1];
        decodeChars(charsetSpec, false, charsetMask, decoded);
        // The charset name is the decoded string, interned before lookup.
        Charset forName = Charset.forName(((String) decoded[0]).intern());
        Checks.checkNotNullExpressionValue(forName, "");
        byte[] bytes = str.getBytes(forName);
        Checks.checkNotNullExpressionValue(bytes, "");
        int length = (bytes.length << 2) + 16; // room for the zlib header and trailer, so one call finishes even for short text
        // Ten input bytes give a 56-byte buffer.
        byte[] bArr = new byte[length];
        Deflater deflater = new Deflater();
        deflater.setInput(bytes);
        // Calling finish before deflate lets the single deflate call write the whole stream,
        // trailer included.
        deflater.finish();
        // Returns the number of bytes written; only one call is made, so the whole result depends
        // on the buffer being large enough.
        int deflate = deflater.deflate(bArr);
        Checks.checkNotNullParameter(bArr, "");
        // Checks that the written count does not exceed the buffer length before the copy.
        ArraysKt.copyOfRangeToIndexCheck(deflate, length);
        // Trims the buffer to the bytes actually written.
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 0, deflate);
        Checks.checkNotNullExpressionValue(copyOfRange, "");
        // The parity of compressSeed plus 91 selects which of the two return paths below runs.
        int step = compressSeed + 91;
        compressState = step % 128;
        if ((step % 2 != 0 ? 78 : 8) != 78) {
            return copyOfRange;
        }
        try {
            int unused = ((Object[]) null).length;
            return copyOfRange;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The type parameter is erased at run time, so the cast does nothing and the original
     * throwable is thrown as is; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
