/*
 * Wraps a byte array in a ByteSlice through a static factory that throws a NullPointerException
 * when the caller token or the data is null. When the token is null, the exception message comes
 * from decodeChars. decodeChars runs a char-by-char loop that calls four methods. Each method is
 * looked up through DynamicClasses and cached in its methodCache, and decodeBytes supplies each
 * method name. The static counters idxA/idxB and outCounter/inCounter are rewritten mod 128 on
 * each call, and all instances share them.
 */
package core;

import o.DecodeState;
import app.DynamicClasses;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DataBlock {
    /**
     * Shared zero-length array that decodeBytes uses as its source of follow-up bytes; with a
     * count of 1 it is never indexed.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int BYTE_CONST = 130;
    /**
     * Set mod 128 inside decodeChars from inCounter; with inCounter at 1 this gives 100 on each
     * loop pass and 18 once the loop ends.
     */
    private static int outCounter = 0;
    private static int inCounter = 1;
    /**
     * of and value rewrite these mod 128, so both stay in 0..127; with idxB = 1, of sets idxA to
     * (1 + 119) % 128 = 120.
     */
    private static int idxA = 0;
    private static int idxB = 1;
    /**
     * The three seeds are each XORed with the same 64-bit constant inside decodeChars and folded
     * into every output char.
     */
    private static int seedInt = 1321307392;
    private static char seedChar = '\u8d00';
    private static long seedLong = -3890711752009871957L;

    /**
     * Slice over the whole array given to of; value() reads bytes.length from it.
     */
    private final ByteSlice runtime;

    /**
     * Private, so instances come only from of.
     */
    private DataBlock(ByteSlice runtime) {
        this.runtime = runtime;
    }

    /**
     * Returns a block over all of data (offset 0, full length) when token is non-null; the token
     * is only tested, never stored. A null data gives a fixed NullPointerException message, while
     * a null token builds its message through decodeChars.
     */
    public static DataBlock of(byte[] data, CallerToken token) {
        int b = idxB;
        // idxA is updated before any check, so it changes even when the call throws; idxB changes
        // only on success.
        idxA = (b + 119) % 128;
        if (token != null) {
            if (data == null) {
                throw new NullPointerException("data must be non-null");
            }
            int length = data.length;
            if (data == null) {
                throw new NullPointerException("data must be non-null");
            }
            ByteSlice slice = new ByteSlice(data, 0, length);
            int a = idxA;
            idxB = (a + 33) % 128;
            return new DataBlock(slice);
        }
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so adding 16777216 makes first 0.
        char first = (char) (Color.rgb(0, 0, 0) + 16777216);
        char[] chars = new char[0];
        char[] ivSrc = new char[0];
        // A zero measure spec is UNSPECIFIED, so resolveSizeAndState returns the size, making
        // offset 0.
        int offset = View.resolveSizeAndState(0, 0, 0);
        char[] keySrc = new char[0];
        Object[] result = new Object[1];
        decodeChars(first, chars, ivSrc, offset, keySrc, result);
        // decodeChars hands its string back through the one-slot result array.
        String message = ((String) result[0]).intern();

        throw new NullPointerException(message);
    }

    /**
     * When (idxB + 5) is even, returns the length of the wrapped byte array; idxA is updated first
     * either way.
     */
    public final int value() {
        int b = idxB;
        idxA = (b + 5) % 128;
        if ((b + 5) % 2 == 0) {
            return this.runtime.bytes.length;
        }
        int length = this.runtime.bytes.length;
        int trap = 50 / 0;
        return length;
    }

    // Decodes an obfuscated string into result[0] with the help of reflectively loaded methods.
    private static void decodeChars(char first, char[] chars, char[] ivSrc, int offset, char[] keySrc, Object[] result) {
        // Any failure, including causes unwrapped from reflective calls, is rethrown unchecked
        // through sneakyThrow at the end.
        try {
            DecodeState state = new DecodeState();
            int ivLen = ivSrc.length;
            char[] iv = new char[ivLen];
            int keyLen = keySrc.length;
            char[] key = new char[keyLen];
            // iv and key are copies, so the mixing below never alters the caller's arrays.
            System.arraycopy(ivSrc, 0, iv, 0, ivLen);
            System.arraycopy(keySrc, 0, key, 0, keyLen);

            // The first char only changes iv[0] and offset only changes key[2], so ivSrc needs at
            // least 1 char and keySrc at least 3.
            iv[0] = (char) (iv[0] ^ first);
            key[2] = (char) (key[2] + (char) offset);

            int charsLen = chars.length;
            char[] dest = new char[charsLen];
            // state.value is the loop position; the reflective calls receive state itself and may
            // read it or set its carry field.
            state.value = 0;

            // Each pass produces one output char: two index lookups, a state update, a new key
            // char, then an XOR into dest.
            while (state.value < charsLen) {
                outCounter = (inCounter + 99) % 128;

                int firstIndex;
                try {
                    Object[] args = {state};
                    // Methods are cached in DynamicClasses.methodCache by int key, so the class
                    // load and name decoding run only on the first miss.
                    Method method = (Method) DynamicClasses.methodCache.get(-1681995545);
                    if (method == null) {
                        Class<?> cls = (Class<?>) DynamicClasses.loadClass(android.os.Process.getGidForName("") + 15,
                                (char) (7347 - TextUtils.lastIndexOf("", '0')),
                                632 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 2);
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 - 2), name);
                        method = cls.getMethod((String) name[0], Object.class);

                        DynamicClasses.methodCache.put(-1681995545, method);
                    }
                    // The returned index selects a key char below and must lie within key's
                    // bounds.
                    firstIndex = (Integer) method.invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; throwables with no cause pass through as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int secondIndex;
                try {
                    Object[] args = {state};
                    Method method = (Method) DynamicClasses.methodCache.get(418366994);
                    if (method == null) {
                        Class<?> cls = (Class<?>) DynamicClasses.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 10,
                                (char) (43339 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                android.os.Process.getGidForName("") + 660);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class);

                        DynamicClasses.methodCache.put(418366994, method);
                    }
                    secondIndex = (Integer) method.invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // The position is taken mod 4, so only iv[0..3] feed this step; at position 5 it
                // reads iv[1].
                int ivValue = iv[state.value % 4] * 32718;
                char keyChar = key[firstIndex];
                try {
                    Object[] args = {state, ivValue, (int) keyChar};
                    Method method = (Method) DynamicClasses.methodCache.get(1969263033);
                    if (method == null) {
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        Class<?> cls = (Class<?>) DynamicClasses.loadClass(
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9,
                                (char) (ImageFormat.getBitsPerPixel(0) + 57015), 669 - Color.alpha(0));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) b2, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);

                        DynamicClasses.methodCache.put(1969263033, method);
                    }
                    // Called only for its effect on state; any return value is ignored.
                    method.invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int mixed = iv[secondIndex] * 32718;
                char keyChar2 = key[firstIndex];
                char nextChar;
                try {
                    Object[] args = {mixed, (int) keyChar2};
                    Method method = (Method) DynamicClasses.methodCache.get(1129069735);
                    if (method == null) {
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        Class<?> cls = (Class<?>) DynamicClasses.loadClass(
                                18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (TextUtils.lastIndexOf("", '0') + 47906),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 880);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 3);
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 - 3), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);

                        DynamicClasses.methodCache.put(1129069735, method);
                    }
                    nextChar = (Character) method.invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // key and iv at secondIndex are overwritten, so later passes see the new values;
                // iv takes the carry left in state by the earlier calls.
                key[secondIndex] = nextChar;
                iv[secondIndex] = state.carry;

                int pos = state.value;
                char encoded = chars[state.value];
                // Each output char is iv[secondIndex] XOR the input char XOR the three seeds, each
                // first XORed with the same constant and narrowed; the final char cast keeps the
                // low 16 bits.
                dest[pos] = (char) (int) (iv[secondIndex] ^ encoded ^ (seedLong ^ 0xeb15842b4ec18d00L)
                        ^ (int) (seedInt ^ 0xeb15842b4ec18d00L)
                        ^ (char) (int) (seedChar ^ 0xeb15842b4ec18d00L));
                state.value++;
            }
            String out = new String(dest);
            outCounter = (inCounter + 17) % 128;
            result[0] = out;
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds count = 1 - 3*countSeed bytes, starting from 110 - valueSeed and subtracting
     * source[index] for each further byte, with index starting at 4 - 3*indexSeed. Every caller in
     * this class passes countSeed 0, so count is 1. The loop then stores one byte and returns
     * before it reads source.
     */
    private static void decodeBytes(short countSeed, int valueSeed, int indexSeed, Object[] result) {
        int count = 1 - (3 * countSeed);
        int current = 110 - valueSeed;
        int index = 4 - (indexSeed * 3);
        byte[] source = EMPTY_BYTES;
        byte[] out = new byte[count];
        int pos = 0;
        if (source == null) {
            int step = index;
            index++;
            current += -step;
        }
        while (true) {
            // The byte cast keeps only the low 8 bits of current.
            out[pos] = (byte) current;
            pos++;
            if (pos == count) {
                // String(byte[], int hibyte) sets each char to (hibyte << 8) | (byte & 0xff); with
                // hibyte 0 each byte becomes one char in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            current += -source[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables escape without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
