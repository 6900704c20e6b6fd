/*
 * Static helpers for decoding bytes to text, hashing byte ranges, merging messages, and hashing
 * booleans and longs, plus small provider and list interfaces. The static initializer runs init to
 * set the decoding flags, seed and table. It then rebuilds a charset name with decodeChars and
 * resolves the charset that decodeString uses. decodeChars maps its input through a character
 * table and a key that are both obtained by reflection, caching each looked-up Method in
 * ReflectionCache.cache under a fixed number. Many methods also step the shared stateA/stateB
 * counters modulo 128, and longToInt picks its folding formula from them.
 */
package core;

import o.CharCursor;
import app.ReflectionCache;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

/**
 * Text, hashing and merge helpers for messages.
 */
public final class MessageSupport {

    /**
     * Selects the chars-array branch of decodeChars when altMode is false; init sets it true.
     */
    private static boolean enabled;
    /**
     * Argument passed to the reflectively resolved method whose int result becomes the subtraction
     * key in decodeChars.
     */
    private static int seed;
    /**
     * Lookup table that decodeChars indexes into; each entry is first remapped through a
     * reflectively found char-to-char method.
     */
    private static char[] charTable;
    /**
     * When true, decodeChars reads from its byte array and never consults enabled.
     */
    private static boolean altMode;
    /**
     * Source bytes that decodeName subtracts from while building reflective member names.
     */
    public static final byte[] buffer = {};
    public static final int shift;
    // Counters stepped on every call.
    private static int cursorA;
    private static int cursorB;
    private static int stateA;
    private static int stateB;
    /**
     * Resolved once in the static block from the name decodeChars produces, and used by
     * decodeString.
     */
    public static final Charset charset;
    public static final byte[] padding;

    static {
        shift = 65;
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        init();
        byte[] encoded = {};
        // decodeChars adds this offset to each byte before indexing the table.
        int offset = Drawable.resolveOpacity(0, 0) + 127;
        Object[] decoded = new Object[1];
        // Passes null for chars and codes, so decoding depends on altMode being true so that the
        // byte-array branch is taken.
        decodeChars(encoded, offset, null, null, decoded);
        // intern gives the name a canonical String; Charset.forName throws for an unknown charset,
        // which makes class initialization fail.
        charset = Charset.forName(((String) decoded[0]).intern());
        // The result is discarded; Java requires every platform to support this charset.
        Charset.forName("ISO-8859-1");
        padding = new byte[0];
        ByteBuffer.wrap(padding);
        ByteReader.create(padding, 0, 0, false);
        int next = stateB + 41;
        stateA = next % 128;
    }

    /**
     * Returns value unchanged, or throws NullPointerException carrying message when value is null.
     */
    static <T> T requireNonNull(T value, String message) {
        int next = stateA + 1;
        stateB = next % 128;
        if (value == null) {
            throw new NullPointerException(message);
        }
        next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return value;
    }

    /** Checks the bytes with {@link ByteValidator}. */
    public static boolean isValid(byte[] bytes) {
        int next = stateB + 117;
        stateA = next % 128;
        if (next % 2 == 0) {
            return ByteValidator.value(bytes);
        }
        boolean valid = ByteValidator.value(bytes);
        int unused = 29 / 0;
        return valid;
    }

    // -- string / numeric helpers ------------------------------------------

    public static String decodeString(byte[] data) {
        String text = new String(data, charset);
        int next = stateA + 99;
        stateB = next % 128;
        return text;
    }

    /**
     * Hashes the whole array through hashRange, so the result is never 0. For {1, 2} the seed is
     * 2: 2*31+1 = 63, then 63*31+2 = 1955. A null array throws NullPointerException at
     * data.length.
     */
    public static int computeHash(byte[] data) {
        int next = stateB + 87;
        stateA = next % 128;
        int hash = hashRange(data, data.length);
        next = stateB + 7;
        stateA = next % 128;
        return hash;
    }

    /** Hashes the first {@code length} bytes, seeded with the length; never returns 0. */
    private static int hashRange(byte[] data, int length) {
        int next = stateB + 35;
        stateA = next % 128;
        int hash = mixHash(length, data, 0, length);
        // Zero is reserved, so a fold that lands on 0 is reported as 1; an empty array folds to
        // its seed of 0 and therefore returns 1.
        if (hash == 0) {
            next = stateA + 91;
            stateB = next % 128;
            hash = 1;
        }
        next = stateA + 109;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return hash;
    }

    /** Folds {@code length} bytes starting at {@code offset} into {@code hash}. */
    static int mixHash(int hash, byte[] data, int offset, int length) {
        for (int index = offset; index < offset + length; index++) {
            int next = stateA + 89;
            stateB = next % 128;
            // Base-31 polynomial fold over signed bytes, so 0xFF contributes -1; int overflow
            // wraps silently.
            hash = hash * 31 + data[index];
        }
        int next = stateA + 17;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = 34 / 0;
        }
        return hash;
    }

    // -- small utility combinators -----------------------------------------

    /**
     * Merges {@code right} into a builder made from {@code left}.
     */
    static Object applyOp(Object left, Object right) {
        int next = stateB + 95;
        stateA = next % 128;
        // Throws ClassCastException if either argument is not a Message.
        Message merged = ((Message) left).toBuilder().mergeFrom((Message) right).build();
        next = stateA + 15;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return merged;
    }

    /**
     * Rebuilds a string from reversed table indices and stores it in {@code out[0]}.
     */
    private static void decodeChars(byte[] data, int offset, char[] chars, int[] codes, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            // Local copy, so the remap below replaces only this call's view and charTable itself
            // is never reassigned.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) table[index]};
                        // Fetches the cached char-mapping Method; on first use it resolves the
                        // class and the member name and stores the Method under the same number,
                        // so later calls skip the lookup.
                        Object method = ReflectionCache.cache.get(-213036589);
                        if (method == null) {
                            int classIndex = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(classIndex,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1089);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) -minusOne, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-213036589, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                }
                table = mapped;
            }
            int key;
            try {
                // The key is the int result of a resolved method applied to seed, and it is
                // subtracted from every output char.
                Object[] args = {seed};
                Object method = ReflectionCache.cache.get(-1754715013);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            AndroidCharacter.getMirror('0') + 874);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] name = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-1754715013, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Byte-array branch: output position i takes byte length-1-i, shifted up by offset
            // before indexing the table. With three bytes, result[0] comes from data[2] and
            // result[2] from data[0].
            if (altMode) {
                cursor.length = data.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[data[cursor.length - 1 - cursor.index] + offset] - key);
                    try {
                        // The cursor is passed twice to a resolved method. That call is the only
                        // step in this loop that can advance cursor.index, so the loop ends only
                        // through it.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.cache.get(-1625291487);
                        if (method == null) {
                            int classIndex = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                            char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.resolveClass(classIndex, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1140))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when altMode is false: the same reversed walk over chars, but offset is
            // subtracted from each code before indexing.
            if (enabled) {
                int next = cursorA + 13;
                cursorB = next % 128;
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    next = cursorB + 93;
                    cursorA = next % 128;
                    result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.cache.get(-1625291487);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(10
                                    - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    1141 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Fallback when both flags are false: reverses codes with a plain index increment,
            // subtracting offset and key as above.
            cursor.length = codes.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - key);
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // Every failure, checked or not, leaves through rethrow unwrapped, so callers see the
            // original exception type.
            throw rethrow(e);
        }
    }

    /** Returns the hash of a boolean: 1231 for true, 1237 for false. */
    public static int boolToInt(boolean flag) {
        int next = stateA + 47;
        stateB = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
            if (flag) {
                // 1231 and 1237 are the values Boolean.hashCode returns.
                return 1231;
            }
        } else if (flag) {
            return 1231;
        }
        next = stateA + 77;
        stateB = next % 128;
        return 1237;
    }

    /**
     * Returns x itself; only the shared counters change.
     */
    static <T> T identity(T x) {
        int next = stateA + 39;
        stateB = next % 128;
        next = stateA + 25;
        stateB = next % 128;
        return x;
    }

    /**
     * The parity of stateA + 69 picks the formula. Odd gives the Long.hashCode fold value ^ (value
     * >>> 32), and even gives value + (value >> 47), both truncated to 32 bits. For value 1L<<32,
     * odd parity yields 1 and even parity yields 0.
     */
    public static int longToInt(long value) {
        int next = stateA + 69;
        stateB = next % 128;
        return (int) (next % 2 == 0 ? value + (value >> 47) : value ^ value >>> 32);
    }

    /**
     * Sets the flags, seed and table that decodeChars reads; calling it again restores the same
     * values.
     */
    static void init() {
        enabled = true;
        altMode = true;
        seed = 1219306266;
        charTable = new char[]{};
    }

    /** Builds a reflective member name from {@link #buffer} and stores it in {@code out[0]}. */
    private static void decodeName(short count, byte start, byte base, Object[] out) {
        byte[] source = buffer;
        int value = base + 104;
        // length = 1 - 4*count, so count 0 gives a one-byte name and count -1 gives five bytes; a
        // positive count makes the array size negative.
        int length = 1 - count * 4;
        // position is incremented before each read, so the first source byte used is at start + 5.
        int position = start + 4;
        byte[] result = new byte[length];
        int index;
        // With a null source, the first byte is length - position instead of base + 104; a
        // one-byte name is written and returned before source is read.
        if (source == null) {
            index = 0;
            value = length - position;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // new String(bytes, 0) uses the hibyte constructor: each byte becomes the char
                // with that low byte and a high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            index = nextIndex;
            // Each following byte is the previous one minus the next source byte, so the name is a
            // running difference over buffer.
            value -= source[position];
        }
    }

    /** Throws {@code thrown} without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape without a throws clause; nothing is
        // ever returned, so callers can write throw rethrow(e) to satisfy the compiler.
        throw (T) thrown;
    }

    public interface IntProvider {
        int value();
    }

    /**
     * Supplies a value whose type is bounded to IntProvider implementations.
     */
    public interface Provider<T extends IntProvider> {
        T value();
    }

    public interface BoolProvider {
        boolean value();
    }

    /**
     * Random-access List that reports whether it may be modified, can be frozen, and yields a list
     * of the same element type for a given capacity.
     */
    public interface ObservableList<E> extends List<E>, RandomAccess {
        boolean isMutable();

        void freeze();

        ObservableList<E> value(int capacity);
    }
}
