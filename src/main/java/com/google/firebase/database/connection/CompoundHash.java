/*
 * Holds a list of post groups and a list of hashes, and exposes both only as read-only views. The
 * constructor requires exactly one more hash than post groups. When that check fails, it builds
 * the exception message by calling decode. decode maps a char array to a String through a
 * character table obtained from reflectively resolved methods, then a pair-wise substitution, then
 * an XOR with a fixed constant. buildString produces the method names for those reflective lookups
 * from BYTES. The static counters are plain shared fields rewritten on each call, with no locking
 * around them.
 */
package com.google.firebase.database.connection;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import o.CipherState;
import o.ClassResolver;

public class CompoundHash {
    /**
     * buildString reads its successive byte deltas from this array, starting at offset 2*i3+4.
     */
    public static final byte[] BYTES = {};
    public static final int KEY_LENGTH = 99;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decode passes each char of this array through a reflectively resolved method to get the
     * alphabet it indexes into.
     */
    private static char[] encoded = new char[]{};
    /**
     * decode passes this char through the same reflective method to obtain the table width.
     */
    private static char key = '\u502a';

    private final List<List<String>> posts;
    private final List<String> hashes;

    /**
     * Precondition: posts.size() must equal hashes.size() - 1, so 3 post groups need 4 hashes. Any
     * other pairing throws IllegalArgumentException, whose interned message comes from decode.
     */
    public CompoundHash(List<List<String>> posts, List<String> hashes) {
        if (posts.size() != hashes.size() - 1) {
            char[] message = {};
            byte shift = (byte) (73 - KeyEvent.keyCodeFromString(""));
            float minVolume = AudioTrack.getMinVolume();
            // The message length is 59 minus the sign of the platform's minimum volume, so it is
            // 59 when that volume is 0.0.
            int length = 59 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(message, shift, length, result);
            throw new IllegalArgumentException(((String) result[0]).intern());
        }
        // Both lists are stored as given rather than copied, so later changes made by the caller
        // show through the getters.
        this.posts = posts;
        this.hashes = hashes;
        // stateB starts at 1 and this class never assigns it, so next is 106 and stateA becomes
        // 106 % 128 = 106.
        int next = stateB + 105;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public List<List<String>> getPosts() {
        // With stateB at 1, next is 68, so stateA becomes 68.
        int next = stateB + 67;
        stateA = next % 128;
        // The returned view throws UnsupportedOperationException on writes, while changes to the
        // stored list stay visible through it.
        List<List<String>> list = Collections.unmodifiableList(posts);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    public List<String> getHashes() {
        // With stateB at 1, next is 88, so stateA becomes 88.
        int next = stateB + 87;
        stateA = next % 128;
        List<String> list = Collections.unmodifiableList(hashes);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Builds a string of 2*i+1 bytes. The first byte is 121 - 4*i2, and each later byte subtracts
     * the next BYTES entry from the running value. For example, buildString(0, 0, 0, ...) gives
     * length 1 and value 121, so the loop stores one byte and returns without reading BYTES.
     */
    private static void buildString(int i, int i2, int i3, Object[] objArr) {
        int value = 121 - i2 * 4;
        int length = i * 2 + 1;
        int position = i3 * 2 + 4;
        byte[] source = BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = last + -position;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The high byte passed is 0, so each char equals the unsigned value of its byte.
                objArr[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            value += -delta;
        }
    }

    /**
     * Decodes the first i2 chars of arr with shift i and stores the String in objArr[0]. It first
     * translates the alphabet, then gets the table width from key. Next it decodes each pair of
     * chars, decodes any odd last char by subtraction, and finally XORs every char.
     */
    private static void decode(char[] arr, byte i, int i2, Object[] objArr) {
        try {
            CipherState state = new CipherState();
            char[] alphabet = encoded;
            if (alphabet != null) {
                int next = counterA + 101;
                counterB = next % 128;
                char[] translated = new char[alphabet.length];
                for (int i3 = 0; i3 < alphabet.length; i3++) {
                    try {
                        // The resolved Method is cached under a fixed int id, so reflection lookup
                        // happens once and later calls reuse it.
                        Object method = ClassResolver.methodCache.get(-668560828);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass(14
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSize(0, 0) + 1210))
                                    .getMethod("", int.class);
                            ClassResolver.methodCache.put(-668560828, method);
                        }
                        translated[i3] = (Character) ((Method) method).invoke(null, new Object[]{(int) alphabet[i3]});
                    } catch (Throwable e) {
                        // Unwraps the cause of a reflective invocation failure, so the callee's
                        // own exception propagates instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                alphabet = translated;
            }

            // Width of the character table, derived from the key
            char width;
            try {
                Object method = ClassResolver.methodCache.get(-668560828);
                if (method == null) {
                    int classId = TextUtils.getOffsetBefore("", 0) + 14;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ClassResolver.resolveClass(classId,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            1210 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                    ClassResolver.methodCache.put(-668560828, method);
                }
                width = (Character) ((Method) method).invoke(null, new Object[]{(int) key});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // With an odd length, the last char has no partner and is decoded by subtracting the
            // shift. For length 5, indexes 0 to 3 form two pairs and index 4 is done here.
            char[] output = new char[i2];
            int pairLength;
            if (i2 % 2 != 0) {
                pairLength = i2 - 1;
                output[pairLength] = (char) (arr[pairLength] - i);
            } else {
                pairLength = i2;
            }
            if (pairLength > 1) {
                int next = counterA + 67;
                counterB = next % 128;
                state.value = 0;
                // Characters are decoded in pairs
                while (state.value < pairLength) {
                    state.first = arr[state.value];
                    state.second = arr[state.value + 1];
                    // A pair of distinct chars goes through the table lookup; a pair of identical
                    // chars is handled by plain arithmetic in the else branch.
                    if (state.first != state.second) {
                        int column;
                        try {
                            Object method = ClassResolver.methodCache.get(-830348718);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolveClass(3 - Color.green(0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        1089 - Color.alpha(0));
                                Object[] name = new Object[1];
                                buildString(0, 0, 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-830348718, method);
                            }
                            // The reflective call receives state and width, and its returned
                            // column is compared with state.secondColumn to choose among the three
                            // substitution cases below.
                            column = (Integer) ((Method) method).invoke(null, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state, state, (int) width, state);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: the first index comes from a second reflective call,
                        // while the second is computed directly from the stored row and column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object method = ClassResolver.methodCache.get(-1362998200);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) ClassResolver.resolveClass(classId,
                                            (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44269),
                                            903 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    Object[] name = new Object[1];
                                    buildString(0, 1, 0, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ClassResolver.methodCache.put(-1362998200, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, state, state, (int) width,
                                        (int) width, state, state, (int) width, (int) width, state, (int) width,
                                        state);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A cell index is row*width + column, so row 2, column 3 in a width-5
                            // table gives 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.value] = alphabet[firstIndex];
                            output[state.value + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one place left with wraparound.
                            // With width 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = ((state.firstColumn + width) - 1) % width;
                            state.secondColumn = ((state.secondColumn + width) - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.value] = alphabet[firstIndex];
                            output[state.value + 1] = alphabet[secondIndex];
                            int next2 = counterA + 61;
                            counterB = next2 % 128;
                        } else {
                            // Different row and column: each char takes the cell in its own row
                            // but the other char's column, the opposite corners of the rectangle
                            // they span.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.value] = alphabet[firstIndex];
                            output[state.value + 1] = alphabet[secondIndex];
                        }
                    } else {
                        int next2 = counterA + 117;
                        counterB = next2 % 128;
                        if (next2 % 2 != 0) {
                            // When the counter sum is odd, both identical chars are shifted back
                            // by i.
                            output[state.value] = (char) (state.first - i);
                            output[state.value + 1] = (char) (state.second - i);
                        } else {
                            output[state.value] = (char) (state.first >> i);
                            output[state.value] = (char) (state.second % i);
                        }
                    }
                    // Advances to the next pair; the loop stops before pairLength, which is always
                    // even, so index value+1 stays in bounds.
                    state.value += 2;
                }
            }
            // The XOR with 13722 is applied to every output char, including an odd trailing one,
            // after the pair stage.
            for (int i9 = 0; i9 < i2; i9++) {
                int next = counterB + 91;
                counterA = next % 128;
                output[i9] = (char) (output[i9] ^ 13722);
                int next2 = counterB + 53;
                counterA = next2 % 128;
            }
            // The result is passed back through objArr[0] rather than as a return value.
            objArr[0] = new String(output);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from the reflective calls, is rethrown
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as-is, even when
     * it is a checked exception. The RuntimeException return type exists only so callers can write
     * "throw rethrow(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
