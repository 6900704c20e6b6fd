/*
 * Wraps a PrimitiveScope behind the ALGORITHM_REQUIRES_BORINGCRYPTO compatibility requirement.
 * Construction keeps the scope only when that requirement is satisfied; otherwise it throws a
 * GeneralSecurityException whose message decodeString builds at run time. The static initializer
 * runs initKeys before algorithm is assigned. decodeString looks up helper methods through
 * ReflectionCache, caching each Method under an integer key, and combines STATIC_BYTES or
 * STATIC_SHORTS with the keys to produce the characters one at a time. The counter fields are
 * rewritten as a side effect on several branches, and their parity picks later branches.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public final class GuardedPrimitive implements CryptoPrimitive {
    /**
     * The three integer keys are assigned in initKeys and XORed or added into lengths, offsets and
     * indexes in decodeString.
     */
    private static int STATIC_KEY_1;
    private static int STATIC_KEY_2;
    private static byte[] STATIC_BYTES;
    /**
     * Read by decodeString only on the paths taken when STATIC_BYTES is null; initKeys does not
     * assign it.
     */
    private static short[] STATIC_SHORTS;
    private static int STATIC_KEY_3;
    /**
     * Source of the deltas that decodeName subtracts one by one.
     */
    public static final byte[] DATA = {};
    public static final int DATA_LENGTH;
    /**
     * Counters used in parity tests: decodeSeed and initSeed choose branches, and decodeState and
     * initState are rewritten from them.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int initState;
    private static int initSeed;
    /**
     * Requirement tested in the constructor; it is assigned after initKeys, so the keys exist
     * before it is used.
     */
    private static final FipsPolicy.Compatibility algorithm;
    private final PrimitiveScope scope;

    static {
        DATA_LENGTH = 22;
        decodeState = 0;
        decodeSeed = 1;
        initState = 0;
        initSeed = 1;
        initKeys();
        algorithm = FipsPolicy.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
        // With initState at 0, i is 41, so initSeed becomes 41, and the odd parity makes the
        // condition false and skips the inner block.
        int i = initState + 41;
        initSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public GuardedPrimitive(PrimitiveScope primitiveScope) throws GeneralSecurityException {
        // On success only the scope is stored, and initState is advanced from initSeed; no message
        // is built.
        if (algorithm.isSatisfied()) {
            this.scope = primitiveScope;
            int i = initSeed + 101;
            initState = i % 128;
            int parity = i % 2;
            return;
        }
        // These platform calls give fixed results for zero or empty input, so each argument is a
        // constant offset from its literal; for example resolveSize(0, 0) is 0, giving a shift of
        // 121, and the pid term is 0 whenever the pid is below 2^22.
        short shift = (short) (View.resolveSize(0, 0) + 121);
        int start = -145038708 - (android.os.Process.myPid() >> 22);
        int lengthKey = View.resolveSize(0, 0) + 17;
        byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        int mixKey = -1981721564 - TextUtils.getOffsetBefore("", 0);
        Object[] out = new Object[1];
        decodeString(shift, start, lengthKey, mask, mixKey, out);
        // The built text is read back from out[0] and interned before it becomes the exception
        // message.
        String message = ((String) out[0]).intern();
        throw new GeneralSecurityException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(short shift, int start, int lengthKey, byte mask, int mixKey, Object[] out) {
        // The catch around the whole body passes every Throwable, checked or not, to rethrow, so
        // the method needs no throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key3 = GuardedPrimitive.STATIC_KEY_3;
            int length;
            int resolved;
            try {
                Object[] args = new Object[2];
                args[1] = key3;
                args[0] = lengthKey;
                // The two-int helper is cached under this key; on the first call the class comes
                // from resolveClass and the method name from decodeName, and later calls reuse the
                // cached Method.
                Object method = ReflectionCache.methods.get(149713837);
                if (method == null) {
                    int nameLength = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char seed = (char) (TextUtils.getTrimmedLength("") + 18352);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class decoderClass = (Class) ReflectionCache.resolveClass(nameLength, seed,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1082);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(149713837, method);
                }
                // A result of -1 marks the length as unresolved, which later sends control through
                // computeLength.
                length = (Integer) ((Method) method).invoke(null, args);
                resolved = length == -1 ? 0 : 1;
            } catch (Throwable e) {
                // Reflection wraps a target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the original, and a failure without a cause is rethrown as
                // is. The same pattern follows every reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int unresolved;
            if (resolved != 1) {
                unresolved = 1;
            } else {
                unresolved = 0;
            }
            // When unresolved, the length is derived from STATIC_BYTES if that array exists, else
            // from STATIC_SHORTS; break computeLength exits with the byte-based result.
            computeLength: {
                if (unresolved != 0) {
                    // initKeys sets STATIC_BYTES to an empty array, so with that value this branch
                    // is entered but the conversion loop runs zero times.
                    byte[] bytes = GuardedPrimitive.STATIC_BYTES;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte current = bytes[j];
                            byte converted;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.methods.get(-99432766);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 12, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            ExpandableListView.getPackedPositionGroup(0L) + 590))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-99432766, method);
                                }
                                // Each byte goes through a separate cached single-int helper, one
                                // reflective call per element.
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[j] = converted;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source;
                        try {
                            // Reads the raw STATIC_BYTES array, not the converted copy made above.
                            source = GuardedPrimitive.STATIC_BYTES;
                        } catch (Exception e) {
                            throw e;
                        }
                        int offset;
                        Exception failure;
                        try {
                            int key1 = STATIC_KEY_1;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key1;
                                args[0] = start;
                                Object method = ReflectionCache.methods.get(149713837);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.resolveClass(3
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 18352),
                                            Color.rgb(0, 0, 0) + 16778299);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(149713837, method);
                                }
                                // The offset comes from the same cached two-int helper, this time
                                // called with start and key1.
                                offset = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        } catch (Exception e1) {
                            failure = e1;
                            throw failure;
                        }
                        // The byte cast keeps only the low eight bits of the XOR, so only the
                        // constant's lowest byte affects keyByte.
                        byte keyByte = (byte) (int) (source[offset] ^ 0xc80d48a7377cc1ccL);
                        try {
                            // The sum is truncated to a byte, so the resolved length lies in
                            // -128..127; a non-positive result yields an empty string.
                            length = (byte) (keyByte + (int) (GuardedPrimitive.STATIC_KEY_3 ^ 0xc80d48a7377cc1ccL));
                            break computeLength;
                        } catch (Exception e1) {
                            failure = e1;
                        }
                        throw failure;
                    }
                    // Fallback when STATIC_BYTES is null: the length is a STATIC_SHORTS entry
                    // indexed by start plus the unmasked key1, offset by the unmasked key3 and
                    // truncated to a short.
                    length = (short) ((short) (int) (STATIC_SHORTS[start
                            + (int) (STATIC_KEY_1 ^ 0xc80d48a7377cc1ccL)] ^ 0xc80d48a7377cc1ccL)
                            + (int) (GuardedPrimitive.STATIC_KEY_3 ^ 0xc80d48a7377cc1ccL));
                }
            }
            // A zero or negative length skips all building, so out[0] becomes an empty string.
            if (length > 0) {
                // With decodeSeed at its initial 1, step is 64 and even, so the second branch sets
                // the index.
                int step = decodeSeed + 63;
                decodeState = step % 128;
                int index;
                int adjustment;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    index = ((start << length) + 5) % (int) (STATIC_KEY_1 + -4031486208399064628L);
                    if (unresolved == 0) {
                        adjustment = 0;
                    } else {
                        adjustment = 1;
                    }
                } else {
                    index = start + length - 2 + (int) (STATIC_KEY_1 ^ 0xc80d48a7377cc1ccL);
                    // The 54-versus-1 test reduces to this: adjustment is 1 when the length was
                    // unresolved and 0 otherwise.
                    if ((unresolved != 0 ? 54 : 1) == 1) {
                        adjustment = 0;
                    } else {
                        adjustment = 1;
                    }
                }
                // Starting index into the data array; the loop below walks it downward.
                state.index = index + adjustment;
                int key2 = STATIC_KEY_2;
                Object appended;
                try {
                    // The four-argument helper receives the shared state, mixKey, key2 and the
                    // builder, and its result is cast back to StringBuilder.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = key2;
                    args[1] = mixKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1821582122);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(12
                                - (android.os.Process.myPid() >> 22), (char) TextUtils.indexOf("", "", 0, 0),
                                504 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(1821582122, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = GuardedPrimitive.STATIC_BYTES;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; j < count; j++) {
                        // Each copied byte is XORed with the low byte of the constant; the copy
                        // only decides hasBytes, because the loop reads STATIC_BYTES directly.
                        decoded[j] = (byte) (int) (bytes[j] ^ 0xc80d48a7377cc1ccL);
                    }
                    bytes = decoded;
                }
                int hasBytes;
                if (bytes != null) {
                    int branch = decodeSeed + 41;
                    decodeState = branch % 128;
                    int branchParity = branch % 2;
                    hasBytes = 1;
                } else {
                    hasBytes = 0;
                }
                state.position = 1;
                while (state.position < length) {
                    // The 88-versus-79 test is true only when hasBytes is 0, so the short path
                    // runs only when STATIC_BYTES is null.
                    if ((hasBytes != 0 ? 88 : 79) != 88) {
                        short item = (short) (int) (STATIC_SHORTS[state.index--]
                                ^ 0xc80d48a7377cc1ccL);
                        // Each character is the previous one plus the masked, shifted item. For
                        // example, with previous 100, item 3, shift 121 and mask 0, this gives 100
                        // + (124 ^ 0) = 224.
                        state.current = (char) (state.previous + ((short) (item + shift) ^ mask));
                    } else {
                        // With decodeSeed at 1, branch is 66 and even, so the byte path at the
                        // else branch runs, with the same rule as the short path.
                        int branch = decodeSeed + 65;
                        decodeState = branch % 128;
                        if (branch % 2 != 0) {
                            byte[] source = GuardedPrimitive.STATIC_BYTES;
                            int oldIndex = state.index;
                            state.index = oldIndex >>> 1;
                            byte item = (byte) (int) (source[oldIndex] + -4031486208399064628L);
                            state.current = (char) (state.previous % ((byte) (item * shift) | mask));
                        } else {
                            byte item = (byte) (int) (GuardedPrimitive.STATIC_BYTES[state.index--]
                                    ^ 0xc80d48a7377cc1ccL);
                            state.current = (char) (state.previous + ((byte) (item + shift) ^ mask));
                        }
                    }
                    // Appends the character, keeps it as the base for the next one and advances
                    // until length characters exist.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer; it sets the three keys and gives STATIC_BYTES an
     * empty array, leaving STATIC_SHORTS and DATA untouched.
     */
    static void initKeys() {
        STATIC_KEY_1 = 1071242424;
        STATIC_KEY_3 = 930923002;
        STATIC_KEY_2 = 1096969683;
        STATIC_BYTES = new byte[]{};
    }

    // Builds a method name from DATA and stores it in out[0].
    private static void decodeName(short seed, int offsetSeed, int lengthSeed, Object[] out) {
        byte[] data = DATA;
        int offset = offsetSeed * 3 + 4;
        int current = 98 - seed * 4;
        int length = lengthSeed * 3 + 1;
        byte[] chars = new byte[length];
        int pos = -1;
        int last = length - 1;
        // If DATA were null, the start index and first value would be adjusted instead.
        if (data == null) {
            offset++;
            current = -current + last;
            pos = -1;
        }
        while (true) {
            pos++;
            chars[pos] = (byte) current;
            if (pos == last) {
                // The two-argument String constructor takes each byte as the low eight bits of a
                // char with a zero high byte.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            current = -delta + current;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, leave a method that
     * declares none. It never returns normally, so callers write throw rethrow(...) only to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
