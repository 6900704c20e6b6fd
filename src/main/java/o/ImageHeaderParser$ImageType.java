/*
 * Handles one key type for a symmetric cipher, using KeyProto keys and KeyFormatProto formats.
 * Serialized bytes go through toContinuable into a KeyProto, and validateKey runs
 * validateContinuable, which checks version, key size and then IV size through validateInfo. The
 * primitive factory set in the constructor turns a key into an IvCipher from its key bytes and IV
 * size. keyFactory checks a format's key size and IV size, then builds a key from random bytes,
 * the format's params or the default, and the value of version(). getKeyType gets its string from
 * decode, which runs a 16-round two-char block step through a reflectively found, cached method.
 * Most methods rewrite the shared static counters callCounter and branchCounter, and version() and
 * validateInfo read them, so their results depend on which calls came before.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public final class ImageHeaderParser$ImageType extends KeyTypeHandler {
    /**
     * Byte deltas that decodeName subtracts one by one from a running value, reading from index
     * index * 3 + 4 onward.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    // Counters that only steer the opaque branches below.
    private static int decodeTick;
    /**
     * decodeTick and decodeTock are used only by decode, where each pass of its outer loop writes
     * one of them from the other.
     */
    private static int decodeTock;
    /**
     * Every update stores (other counter + positive constant) % 128, so from the non-negative
     * start values both stay within 0 to 127.
     */
    private static int callCounter;
    private static int branchCounter;
    // Key words of the block cipher used by decode.
    private static char keyWord3;
    private static char keyWord1;
    private static char keyWord2;
    private static char keyWord0;

    static {
        NAME_SEED = 163;
        decodeTick = 0;
        decodeTock = 1;
        callCounter = 0;
        branchCounter = 1;
        // keyWord0 and keyWord2 enter decode's mixing terms after an XOR with a 64-bit constant
        // and a cast to char; keyWord1 and keyWord3 are passed as the fourth argument of the
        // reflective round method.
        keyWord3 = '\u4fda';
        keyWord1 = '\u086d';
        keyWord2 = '\u170c';
        keyWord0 = '\u2a9a';
    }

    /**
     * Entry point the key factory uses for IV-size checks: it delegates to validateInfo, and the
     * outer catch hands any throwable from the body on unchanged through rethrow.
     */
    static void access$25000(final KeyParams params) throws GeneralSecurityException {
        try {
            int step = ImageHeaderParser$ImageType.branchCounter + 115;
            callCounter = step % 128;
            int marker = step % 2 != 0 ? 9 : 83;
            int zero = 0;
            validateInfo(params);
            if (marker != 83) {
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int counter;
            Exception error;
            try {
                counter = ImageHeaderParser$ImageType.branchCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int next = counter + 45;
            int wrapped = next % 128;
            try {
                callCounter = wrapped;
                if ((next % 2 == 0 ? 1 : zero) == 1) {
                    return;
                }
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Parses serialized key bytes through toContinuable; an InvalidProtocolBufferException from
     * parsing reaches the caller, and the counters are advanced around the call.
     */
    @Override
    public final ProtoMessage parseKey(final ProtoBytes bytes) throws InvalidProtocolBufferException {
        int parity;
        try {
            int step = branchCounter + 15;
            callCounter = step % 128;
            parity = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        KeyProto key = toContinuable(bytes);
        if (parity == 0) {
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 117;
        callCounter = next % 128;
        int nextParity = next % 2;
        return key;
    }

    /**
     * Casts the message to KeyProto, so any other message type fails with ClassCastException, then
     * runs validateContinuable; the outer catch rethrows whatever it raises unchanged.
     */
    @Override
    public final void validateKey(final ProtoMessage message) throws GeneralSecurityException {
        try {
            int counter;
            Exception error;
            try {
                counter = ImageHeaderParser$ImageType.branchCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step = counter + 17;
            int wrapped = step % 128;
            Exception failure;
            try {
                callCounter = wrapped;
                int parity = step % 2;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            validateContinuable((KeyProto) message);
            int counterAfter;
            try {
                counterAfter = ImageHeaderParser$ImageType.branchCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int next = counterAfter + 97;
            int nextWrapped = next % 128;
            try {
                callCounter = nextWrapped;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int nextParity = next % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Registers KeyProto as the key class together with a factory that builds CipherPrimitive
     * instances from keys.
     */
    ImageHeaderParser$ImageType() {
        super(KeyProto.class, new KeyPrimitiveFactory(CipherPrimitive.class) {
            @Override
            public final Object getPrimitive(final ProtoMessage message)
                    throws GeneralSecurityException {
                // getPrimitive passes the raw key bytes and the IV size from params, and uses the
                // default KeyParams when a key carries none.
                KeyProto key = (KeyProto) message;
                KeyParams params;
                return new IvCipher(key.keyValue_.toByteArray(),
                        ((params = key.params_) == null ? KeyParams.getDefaultInstance() : params).ivSize_);
            }
        });
    }

    /**
     * Reports the key material as SYMMETRIC, setting branchCounter twice from callCounter on the
     * way.
     */
    @Override
    public final IJavaSupplier.MaterialType keyMaterialType() {
        int step = callCounter + 7;
        branchCounter = step % 128;
        int parity = step % 2;
        IJavaSupplier.MaterialType type = IJavaSupplier.MaterialType.SYMMETRIC;
        int next = callCounter + 89;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 72 : 26) != 72) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks a key in a fixed order: version against 0, key byte count, then IV size through
     * validateInfo. The first failing check ends validation with its exception, and the later
     * checks do not run.
     */
    public static void validateContinuable(final KeyProto key) throws GeneralSecurityException {
        int step = branchCounter + 19;
        callCounter = step % 128;
        int parity = step % 2;
        KeyValidators.validateVersion(key.version_, 0);
        KeyValidators.validateKeySize(key.keyValue_.size());
        KeyParams params = key.params_;
        int one = 1;
        // A key without params is judged against KeyParams.getDefaultInstance(), the same
        // substitute that getPrimitive and createKey use.
        if ((params == null ? 1 : 0) != 0) {
            int next = branchCounter + 31;
            callCounter = next % 128;
            int flag = next % 2 != 0 ? 0 : one;
            params = KeyParams.getDefaultInstance();
            if (flag == 0) {
                try {
                    int trap = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        validateInfo(params);
        int last = branchCounter + 35;
        callCounter = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Parses with an empty extension registry, so no extensions are recognised; malformed bytes
     * raise InvalidProtocolBufferException.
     */
    private static KeyProto toContinuable(final ProtoBytes bytes) throws InvalidProtocolBufferException {
        int step = branchCounter + 87;
        callCounter = step % 128;
        int parity = step % 2;
        KeyProto key = KeyProto.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
        int next = callCounter + 99;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return key;
    }

    /**
     * Returns a new factory on every call; both validation and key creation replace null format
     * params with the default instance.
     */
    @Override
    public final KeyTypeHandler.KeyFactory<KeyFormatProto, KeyProto> keyFactory() {
        ImageHeaderParser$ImageType self = this;
        KeyTypeHandler.KeyFactory factory = new KeyTypeHandler.KeyFactory(KeyFormatProto.class) {
            @Override
            public final void validateKeyFormat(final ProtoMessage message)
                    throws GeneralSecurityException {
                KeyFormatProto format = (KeyFormatProto) message;
                // The key size is checked before the IV size, so a format with both wrong fails on
                // the size.
                KeyValidators.validateKeySize(format.keySize_);
                KeyParams params = format.params_;
                ImageHeaderParser$ImageType.access$25000(params == null ? KeyParams.getDefaultInstance() : params);
            }

            @Override
            public final ProtoMessage createKey(final ProtoMessage message) throws GeneralSecurityException {
                KeyFormatProto format = (KeyFormatProto) message;
                KeyProto.Builder builder = KeyProto.newBuilder();
                KeyParams params = format.params_;
                // createKey does not call validateKeyFormat itself; it copies keySize_ random
                // bytes into ProtoBytes and stamps the key with version(), whose value depends on
                // branchCounter at that moment.
                return (KeyProto) builder.setParams(params == null
                        ? KeyParams.getDefaultInstance() : params)
                        .setKeyValue(ProtoBytes.copyFrom(RandomBytes.generate(format.keySize_)))
                        .setVersion(ImageHeaderParser$ImageType.version()).build();
            }

            @Override
            public final ProtoMessage parseKeyFormat(final ProtoBytes bytes)
                    throws InvalidProtocolBufferException {
                // Parses a KeyFormatProto under the same empty-registry rule as toContinuable.
                return KeyFormatProto.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
            }
        };
        int step = callCounter + 95;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 34 : 26) != 26) {
            try {
                int trap = 70 / 0;
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    /**
     * Accepts ivSize_ from 12 upward, with an upper bound set by the parity of callCounter + 75:
     * odd gives 16, even gives 25. With callCounter 0 the sum is 75, so 12 to 16 pass and 17
     * throws; with callCounter 1 the sum is 76, so sizes up to 25 pass. Sizes below 12 throw on
     * either path.
     */
    private static void validateInfo(final KeyParams params) throws GeneralSecurityException {
        int step = callCounter + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        if ((params.ivSize_ >= 12 ? 39 : 98) == 39) {
            int next = callCounter + 75;
            branchCounter = next % 128;
            if ((next % 2 == 0 ? 37 : 77) != 37 ? params.ivSize_ <= 16 : params.ivSize_ <= 25) {
                return;
            }
        }
        throw new GeneralSecurityException("invalid IV size");
    }

    // Deciphers data two chars at a time and stores the first length chars as a String in out[0].
    private static void decode(final int length, final char[] data, final Object[] out) {
        try {
            // The cursor is handed to the reflective call after each block. cursor.index is
            // changed nowhere else in this loop, so the outer loop ends only if that call advances
            // it.
            CipherCursor cursor = new CipherCursor();
            // result is as long as data, but only its first length chars become the string, so
            // length must not exceed data.length.
            char[] result = new char[data.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (true) {
                if ((cursor.index < data.length ? 23 : 40) != 23) {
                    out[0] = new String(result, 0, length);
                    return;
                }
                int step = decodeTick + 77;
                decodeTock = step % 128;
                // When decodeTick + 77 is odd, the chars at index and index + 1 are loaded. When
                // it is even, block[1] takes data[index] and block[0] takes data[index * 2]. With
                // decodeTick 0 the sum is 77, so the plain pair is used.
                if ((step % 2 == 0 ? 57 : 41) != 41) {
                    block[1] = data[cursor.index];
                    block[0] = data[cursor.index << 1];
                } else {
                    block[0] = data[cursor.index];
                    block[1] = data[cursor.index + 1];
                }
                // sum restarts at 58224 for each block and drops by 40503 after each of the 16
                // rounds.
                int sum = 58224;
                int next = decodeTock + 93;
                decodeTick = next % 128;
                int parity = next % 2;
                int round = 0;
                while (true) {
                    // After 16 rounds the block is written back into result at the same index, and
                    // the reflective call runs before the next block.
                    if ((round < 16 ? 1 : 0) != 1) {
                        result[cursor.index] = block[0];
                        result[cursor.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The Method is looked up once, stored in
                            // SliceSpecParcelizer.methodCache under a fixed int key, and reused
                            // for later blocks.
                            Object method = SliceSpecParcelizer.methodCache.get(-703178592);
                            if (method == null) {
                                method = ((Class) SliceSpecParcelizer.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 46, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (android.os.Process.myTid() >> 22) + 321))
                                        .getMethod("", Object.class, Object.class);
                                SliceSpecParcelizer.methodCache.put(-703178592, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown by the invoked method. Rethrowing
                            // the cause surfaces the method's own exception, and the throwable
                            // itself is rethrown when it has no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char right = block[1];
                    // Java binds + tighter than ^, so this is (block[0] + sum) ^ ((block[0] << 4)
                    // + k), where k is keyWord0 XOR the constant, cut to its low 16 bits by the
                    // char cast.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyWord0 ^ 0xd2d9fb992dbf43cdL);
                    int shifted = block[0] >>> 5;
                    char key1 = ImageHeaderParser$ImageType.keyWord1;
                    char updatedRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted;
                        args[1] = mixed;
                        // The round method receives the half being updated, the mixed term, the
                        // shifted other half and a key word, and returns the new half as a
                        // Character that is unboxed here.
                        args[0] = (int) right;
                        Object method = SliceSpecParcelizer.methodCache.get(-472802647);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class roundClass = (Class) SliceSpecParcelizer.loadClass((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 65,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    971 - Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // With all three arguments 0, decodeName computes length 1 - 0 * 2 =
                            // 1, so the method name has one char.
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            SliceSpecParcelizer.methodCache.put(-472802647, method);
                        }
                        updatedRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // block[1] is updated before it mixes block[0], so the two half-rounds must
                    // stay in this order.
                    block[1] = updatedRight;
                    char left = block[0];
                    int mixedLeft = block[1] + sum ^ (block[1] << 4)
                            + (char) (int) (keyWord2 ^ 0xd2d9fb992dbf43cdL);
                    int shiftedLeft = block[1] >>> 5;
                    char key3 = keyWord3;
                    char updatedLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key3;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        // Both half-rounds use cache key -472802647, so whichever runs first
                        // stores the Method and the other reuses it.
                        Object method = SliceSpecParcelizer.methodCache.get(-472802647);
                        if (method == null) {
                            Class roundClass = (Class) SliceSpecParcelizer.loadClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 65, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    971 - View.MeasureSpec.getSize(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            SliceSpecParcelizer.methodCache.put(-472802647, method);
                        }
                        updatedLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = updatedLeft;
                    sum -= 40503;
                    round++;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from NAME_DATA and stores it in out[0].
    private static void decodeName(final short offset, final int index, final short base, final Object[] out) {
        // The name has length 1 - 2 * offset chars, and its first byte is 114 - 3 * base. Each
        // further byte is the previous value minus the next NAME_DATA byte. For offset 0 the
        // length is 1, so the loop returns after the first byte without reading NAME_DATA.
        int length = 1 - offset * 2;
        int position = index * 3 + 4;
        byte[] data = NAME_DATA;
        int value = 114 - base * 3;
        byte[] bytes = new byte[length];
        int written = -1;
        int last = length - 1;
        // For null data the start index moves on by one and the start value becomes last minus
        // value.
        if (data == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                // String(byte[], int) uses 0 as the high byte, so each byte becomes one char
                // holding its unsigned value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Returns 1 when branchCounter + 53 is odd and 0 otherwise; with the initial branchCounter of
     * 1 the sum is 54, giving 0. createKey stamps new keys with this value.
     */
    public static int version() {
        int step = branchCounter + 53;
        callCounter = step % 128;
        return (step % 2 != 0 ? 1 : 0) == 1 ? 1 : 0;
    }

    /**
     * Builds the key type through decode, with the branch chosen by the parity of branchCounter +
     * 55. With branchCounter 1 the sum is 56, which is even, so the first branch runs with length
     * 48 whenever the fading edge length is below 65536.
     */
    @Override
    public final String getKeyType() {
        int step = branchCounter + 55;
        callCounter = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 72 : 66) != 72) {
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 48;
            char[] data = {};
            Object[] out = new Object[1];
            decode(length, data, out);
            decoded = out[0];
        } else {
            int length = ViewConfiguration.getFadingEdgeLength() % 51 * 49;
            char[] data = {};
            Object[] out = new Object[1];
            decode(length, data, out);
            decoded = out[0];
        }
        // intern returns the pooled instance, so the result is the same object as any equal
        // interned string, such as a literal.
        String type = ((String) decoded).intern();
        int next = callCounter + 5;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 18 : 11) != 18) {
            return type;
        }
        try {
            ((Object) null).hashCode();
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so checked throwables pass
        // without a throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
