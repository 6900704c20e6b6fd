/*
 * Holds a billing listener and a list of Purchase objects in final fields, and bases equals,
 * hashCode and toString on exactly those two fields. toString gets its two label strings from
 * decodeString. decodeString slices the keyChars table after passing each character through a
 * reflected method, then may remap each position through further reflected methods, rotate,
 * reverse and shift the slice. Reflected methods are looked up once and cached in
 * ReflectionCache.methods under fixed integer keys, and buildKeyString supplies some of their
 * names from encodedBytes. Several methods also step static counter pairs that all instances
 * share.
 */
package app;

import o.DecodeCursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class PurchasesUpdate {

    /**
     * Source for buildKeyString: each name byte after the first adds the next byte of this array
     * to the running value.
     */
    public static final byte[] encodedBytes = new byte[0];

    public static final int decodeSeed = 108;
    /**
     * Counter pairs shared by all instances without synchronization; every update adds a constant
     * to one counter and stores the sum modulo 128 in the other, keeping values in 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Character table that decodeString slices from; each character is mapped through a reflected
     * method before slicing, and the table itself is not written by decodeString.
     */
    private static char[] keyChars = new char[0];

    /**
     * Set once in the constructor; listener and items are the only state that is compared, hashed
     * and printed.
     */
    private final BillingResponse listener;

    private final List items;

    static {
        keyChars = new char[]{};
    }

    // Decodes a string from the key table into out[0]; the character work is done by reflected methods.
    private static void decodeString(int[] params, boolean reverse, byte[] flags, Object[] out) {
        try {
            DecodeCursor state;
            char[] chars;
            char[] result;
            char[] temp;
            state = new DecodeCursor();
            // params holds, in order, the slice start, the slice length, a per-character
            // subtraction amount that also acts as the shift switch, and a rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            chars = keyChars;
            // Mapping into a fresh array and swapping it into chars leaves keyChars untouched, so
            // repeated calls start from the same table; a null table skips the mapping and makes
            // the later arraycopy throw NullPointerException.
            if (chars != null) {
                int charsLength = chars.length;
                char[] decoded = new char[charsLength];
                int index = 0;
                boolean running = index < charsLength;
                while (running) {
                    char value = chars[index];
                    try {
                        Object[] args = {(int) (value)};
                        // The Method is cached under a fixed key, so the class load, the name
                        // build and getMethod run only on the first call, and later calls reuse
                        // the same Method.
                        Object cachedMethod = ReflectionCache.methods.get(-214168647);
                        if (cachedMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    1089 + ((ViewConfiguration.getDoubleTapTimeout()) >> 16));
                            byte localOne = (byte) 0;
                            byte word = localOne;
                            Object[] nameBuffer = new Object[1];
                            buildKeyString(localOne, (byte) word, word, nameBuffer);
                            cachedMethod = clazz.getMethod((String) nameBuffer[0], int.class);
                            ReflectionCache.methods.put(-214168647, cachedMethod);
                        }
                        // Invoked as a static method with the char widened to int; its Character
                        // result replaces the table character.
                        value = (Character) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, and a throwable with no cause is rethrown as it is.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                    decoded[index] = value;
                    index += 1;
                    running = index < charsLength;
                }
                chars = decoded;
            }
            // Takes length characters from offset; if offset plus length exceeds the table size,
            // arraycopy throws IndexOutOfBoundsException, which leaves through the outer catch.
            result = new char[length];
            System.arraycopy(chars, offset, result, 0, length);
            // With a flag array, each position is rewritten by a reflected two-argument method
            // chosen by whether its flag equals 1; flags must have at least length entries or
            // indexing throws.
            if ((flags != null ? 1 : 0) != 0) {
                int branchBase = cursorB + 55;
                cursorA = branchBase % 128;
                int parity = branchBase % 2;
                temp = new char[length];
                state.index = 0;
                // anchor starts at 0 and afterwards holds the previous output character, so each
                // position's result depends on the output before it.
                char anchor = 0;
                WhileLoopA:
                while (true) {
                    boolean neeedsToken = state.index < length;
                    while (neeedsToken) {
                        if (flags[state.index] != 1) {
                            int tokenIndex = state.index;
                            char codePoint = result[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) (anchor);
                                args[0] = (int) (codePoint);
                                Object cached = ReflectionCache.methods.get(-934518742);
                                if (cached == null) {
                                    int localOne = 12 - (Color.alpha(0));
                                    float volume = AudioTrack.getMinVolume();
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                            localOne,
                                            (char) (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)),
                                            505 + TextUtils.indexOf("", '0', 0, 0));
                                    cached = clazz.getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-934518742, cached);
                                }
                                temp[tokenIndex] = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        } else {
                            int tokenIndex = state.index;
                            char codePoint = result[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) (anchor);
                                args[0] = (int) (codePoint);
                                Object cached = ReflectionCache.methods.get(1606921806);
                                if (cached == null) {
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                            3 + TextUtils.getOffsetAfter("", 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            1085 - TextUtils.lastIndexOf("", '0'));
                                    byte localOne = (byte) 0;
                                    byte word = localOne;
                                    Object[] nameBuffer = new Object[1];
                                    buildKeyString(localOne, (byte) word, (byte) (word + 1), nameBuffer);
                                    cached = clazz.getMethod((String) nameBuffer[0], int.class, int.class);
                                    ReflectionCache.methods.put(1606921806, cached);
                                }
                                temp[tokenIndex] = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        }
                        // The third reflected call receives the cursor object twice; nothing else
                        // in this loop changes state.index, so the loop ends only if that call
                        // moves it up to length.
                        anchor = temp[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methods.get(-901175230);
                            if (cached == null) {
                                int localOne = 12 - (TextUtils.indexOf("", "", 0, 0));
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                        localOne,
                                        (char) (View.combineMeasuredStates(0, 0)),
                                        590 + ((ViewConfiguration.getKeyRepeatTimeout()) >> 16));
                                cached = clazz.getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-901175230, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        neeedsToken = state.index < length;
                    }
                    break WhileLoopA;
                }
                int exitBase = cursorB + 53;
                cursorA = exitBase % 128;
                int exitParity = exitBase % 2;
                // The remapped characters replace the sliced ones for the rotate, reverse and
                // shift steps that follow.
                result = temp;
            }
            // Rotation runs only for a positive count, and that count must not exceed length.
            int rotateCheck = rotate > 0 ? 46 : 8;
            if (rotateCheck == 46) {
                int altBranch = cursorB + 103;
                cursorA = altBranch % 128;
                boolean condition = (altBranch % 2 != 0);
                if (condition) {
                    temp = new char[length];
                    System.arraycopy(result, 0, temp, 1, length);
                    System.arraycopy(temp, 0, result, length - rotate, rotate);
                    System.arraycopy(temp, rotate, result, 0, length + rotate);
                } else {
                    // Left rotation by rotate: the first rotate characters move to the end, e.g.
                    // length 5 and rotate 2 turn abcde into cdeab.
                    temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    System.arraycopy(temp, 0, result, length - rotate, rotate);
                    System.arraycopy(temp, rotate, result, 0, length - rotate);
                }
            }
            // Reversal writes into a separate buffer because reading and writing result in place
            // would overwrite characters not yet read.
            if (reverse) {
                temp = new char[length];
                state.index = 0;
                WhileLoopC:
                while (true) {
                    int loopCheck = state.index < length ? 55 : 58;
                    if (loopCheck == 58) {
                        result = temp;
                        break;
                    }
                    int branchBase = cursorB + 95;
                    cursorA = branchBase % 128;
                    int parity = branchBase % 2;
                    // Mirror index: with length 4, position 0 takes result[3] and position 3 takes
                    // result[0].
                    temp[state.index] = result[length - state.index - 1];
                    state.index += 1;
                }
            }
            // The shift step uses params[2] both as its on switch and as the amount subtracted.
            if (shift > 0) {
                int branchBase = cursorB + 83;
                cursorA = branchBase % 128;
                int parity = branchBase % 2;
                OuterLoop:
                while (true) {
                    for (state.index = 0; state.index < length; state.index += 1) {
                        int localTwo = cursorA + 45;
                        cursorB = localTwo % 128;
                        boolean condition3 = localTwo % 2 == 0;
                        if (condition3) {
                            result[state.index] = (char) (result[state.index] + params[4]);
                            int localThree = state.index / 0;
                            continue OuterLoop;
                        }
                        // Subtraction wraps within the char range: with params[2] = 3, 'd' becomes
                        // 'a', and a character below 3 wraps to the top of the range.
                        result[state.index] = (char) (result[state.index] - params[2]);
                    }
                    break OuterLoop;
                }
            }
            // The caller reads the finished string from out[0], the single-slot output buffer.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions rethrown from reflection, leaves
            // unchanged through sneakyThrow, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both arguments pass through Checks.checkNotNull before being stored; the list is kept by
     * reference.
     */
    public PurchasesUpdate(BillingResponse listener,
                           List<? extends com.android.billingclient.api.Purchase> items) {
        Checks.checkNotNull(listener, "");
        Checks.checkNotNull(items, "");
        this.listener = listener;
        this.items = items;
    }

    // Builds a method name from the encoded byte table.
    private static void buildKeyString(short shortOffset, byte byteOffset, int intOffset, Object[] out) {
        int i = 0;
        byte[] src = encodedBytes;
        // The name has byteOffset*4+1 bytes: the first is 67 minus twice intOffset, and each later
        // one adds the next source byte starting at shortOffset*3+4, e.g. byteOffset 1 gives five
        // bytes and reads four source bytes.
        int mod = byteOffset * 4 + 1;
        int startPos = shortOffset * 3 + 4;
        int left = 67 - intOffset * 2;
        byte[] resultBytes = new byte[mod];
        int outerLimit = mod - 1;
        // With no table, the start position is added into the first value and then advanced by
        // one.
        if (src == null) {
            i = 0;
            left += startPos++;
        }
        while (true) {
            // The byte cast keeps only the low 8 bits, so the running sum wraps instead of growing
            // past the byte range.
            resultBytes[i] = (byte) left;
            if (i == outerLimit) {
                // The hibyte constructor with 0 turns each byte into the char of the same unsigned
                // value, with no charset decoding.
                out[0] = new String(resultBytes, 0);
                return;
            }
            i += 1;
            left += src[startPos];
            startPos += 1;
        }
    }

    public final BillingResponse getListener() {
        // Steps the shared counters; both branches return the same field.
        int branchBase = stateB + 51;
        stateA = branchBase % 128;
        boolean check = branchBase % 2 != 0;

        BillingResponse result;
        if (check) {
            result = this.listener;
            int val = 32 / 0;
        } else {
            result = this.listener;
        }
        return result;
    }

    public final List<com.android.billingclient.api.Purchase> getItems() {
        int val = stateA + 101;
        stateB = val % 128;
        int val2 = val % 2;
        // Returns the list reference given to the constructor, so later changes to that list also
        // change the results of equals, hashCode and toString.
        List<com.android.billingclient.api.Purchase> itemList = this.items;
        val = stateB + 89;
        stateA = val % 128;
        int val3 = val % 2;
        return itemList;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Identity returns true at once; otherwise only another PurchasesUpdate can match, and
        // listener is compared before items, so items are skipped when the listeners differ.
        if (this == other) {
            result = true;
        } else if (!(other instanceof PurchasesUpdate)) {
            result = false;
        } else {
            PurchasesUpdate obj = (PurchasesUpdate) other;
            boolean check = Checks.areEqual(this.listener, obj.listener);
            if (!check) {
                int val = stateB + 19;
                stateA = val % 128;
                int val2 = val % 2;
                result = false;
            } else {
                check = Checks.areEqual(this.items, obj.items);
                if (!check) {
                    int val = stateB + 117;
                    stateA = val % 128;
                    int val2 = val % 2;
                    result = false;
                } else {
                    int val = stateB + 47;
                    stateA = val % 128;
                    boolean check2 = val % 2 != 0;
                    result = true;
                    if (check2) {
                        try {
                            int val3 = 22 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int val = stateA + 45;
        stateB = val % 128;
        int val2 = val % 2;
        int hashCode = this.listener.hashCode();
        int hashCode2 = this.items.hashCode();
        // Standard 31-multiplier combination of the two fields that equals compares, e.g. field
        // hashes 2 and 5 give 67.
        int result = hashCode * 31 + hashCode2;
        val = stateB + 95;
        stateA = val % 128;
        int val3 = val % 2;
        return result;
    }

    @Override
    public final String toString() {
        BillingResponse listenerValue = this.listener;
        List<com.android.billingclient.api.Purchase> itemList = this.items;
        int[] params = new int[0];
        byte[] flags = new byte[0];
        Object[] out = new Object[1];
        // Each label comes from decodeString through a fresh one-slot buffer and is interned, so
        // equal labels share one String instance.
        decodeString(params, false, flags, out);
        String propertiesName = ((String) out[0]).intern();
        StringBuilder builder = (new StringBuilder(propertiesName)).append(listenerValue);
        params = new int[0];
        flags = new byte[]{(byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 0};
        out = new Object[1];
        // The second label uses reverse = true and a 16-entry flag array, so its characters are
        // remapped per position and then reversed.
        decodeString(params, true, flags, out);
        propertiesName = ((String) out[0]).intern();
        // The result reads: first label, listener, second label, items list, closing parenthesis.
        String text = builder.append(propertiesName).append(itemList).append(")").toString();
        int base = stateB + 43;
        stateA = base % 128;
        int parity = base % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throw as type T while the runtime throws
        // the original object; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
