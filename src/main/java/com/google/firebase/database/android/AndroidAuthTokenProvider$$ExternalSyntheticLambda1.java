/*
 * Provides a handler that passes a Provider on to its owning AndroidAuthTokenProvider. It also
 * holds static helpers that build strings from tables and keys, and a check that compares hex
 * values against digests reached from a Context. Every decoder writes its result into out[0] and
 * does not return it. Each decoder finds its helper methods by reflection and stores them in
 * ReflectionRegistry.methodCache under fixed integer keys, so only the first call on each path
 * resolves a class and a method name. collectVersions turns hex strings into LongBuffers and uses
 * the decoders to name the classes and methods it calls. It returns three one-element int arrays,
 * and the second array encodes the outcome. Static state is shared across all calls: initKeys must
 * have set the key fields, and it is called from the static initializer.
 */
package com.google.firebase.database.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import protection.DecodePosition;
import protection.KeyStreamState;
import protection.PairCipherState;
import o.ReflectionRegistry;

/**
 * The instance part is only the owner field and handle; everything else is static and shared by
 * every instance and thread with no synchronization, including the rolling counters that some
 * branches test.
 */
public final /* synthetic */ class AndroidAuthTokenProvider$$ExternalSyntheticLambda1 implements Deferred.DeferredHandler {
    /**
     * Mapped by decodeChars through the same one-argument reflective method as the table entries;
     * the mapped value is the row width of the square table.
     */
    private static char seedChar;
    /**
     * Square table read by decodeChars as row * width + column; when null, the per-entry mapping
     * is skipped and the entries are used directly.
     */
    private static char[] table;
    /**
     * This field, keyLong and keyChar are XORed with a fixed constant and then into every output
     * char of decryptWithKeys, so changing any of them changes every string that method yields.
     */
    private static int keyInt;
    private static long keyLong;
    private static char keyChar;
    /**
     * Read only by decodeText, at indexes that start at its second argument plus 5 and move
     * forward one per output byte after the first; some reflective lookups also take start bytes
     * from index 2.
     */
    private static final byte[] dataBytes = {};
    private static final int dataLength;
    /**
     * This counter and decodeCounterB are kept in 0..127 by % 128; decodeString tests the parity
     * of decodeCounterB + 37 to choose which lookup path resolves its table-mapping method.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Read only by decodeName, from index 9 - 5 * third argument onward, one byte per output byte
     * after the first.
     */
    private static final byte[] aliasBytes;
    private static final int aliasLength;
    /**
     * Rolling counters shared by collectVersions and handle; in collectVersions the parity of mixA
     * + 97 decides whether the early-return test compares against 87 or 15, so that branch depends
     * on earlier calls.
     */
    private static int mixA;
    private static int mixB;
    /**
     * Character table sliced by decodeString; when null, the per-entry reflective mapping is
     * skipped and the slice is taken from null, which fails in arraycopy.
     */
    private static char[] baseChars;

    /**
     * Set once by the constructor; handle forwards every provider to this owner.
     */
    public final /* synthetic */ AndroidAuthTokenProvider f$0;

    static {
        // The static block runs in order: it sets the counters, calls initKeys and then assigns
        // baseChars, so the key fields exist before any decoder can run.
        dataLength = 193;
        decodeCounterA = 0;
        decodeCounterB = 1;
        aliasBytes = new byte[]{};
        aliasLength = 179;
        mixA = 0;
        mixB = 1;
        // initKeys must run before any decoder: decodeChars reads table and seedChar, and
        // decryptWithKeys reads keyInt, keyLong and keyChar.
        initKeys();
        baseChars = new char[]{};
        // With mixB at 1, mixA starts as (1 + 115) % 128 = 116.
        mixA = (mixB + 115) % 128;
    }

    // Key-stream decoder: every output char is the input char mixed with a rolling key and the static keys.
    private static void decryptWithKeys(char[] charDataStorage, int length, char keyAlter, char[] xorKey, char[] retypeKey, Object[] out) {
        // Any Throwable, checked ones included, goes through rethrow, so reflective failures reach
        // the caller as they are without a throws clause.
        try {
            int parity = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            int keyLength = retypeKey.length;
            // The key and storage arrays are copied so the caller's arrays are never modified, and
            // the same inputs always start from the same state.
            char[] keyCopy = new char[keyLength];
            int storageLength = charDataStorage.length;
            char[] storageCopy = new char[storageLength];
            System.arraycopy(retypeKey, 0, keyCopy, 0, keyLength);
            System.arraycopy(charDataStorage, 0, storageCopy, 0, storageLength);
            // Needs a key of at least one char; the loop later reads keyCopy[index % 4], so the
            // key must in fact have at least four chars.
            keyCopy[0] ^= keyAlter;
            // Needs storage of at least three chars; char addition wraps modulo 65536, so a length
            // of 1649064681 adds its low 16 bits, 47849.
            storageCopy[2] += (char) length;
            // The output is as long as xorKey; an empty xorKey skips the loop and yields the empty
            // string.
            int outputLength = xorKey.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // Each pass makes two reflective calls that derive storageIndex and keyIndex from
            // state, a third call that gets state plus two key products, and a fourth that returns
            // a replacement char; the pass then writes one output char.
            while (state.index < outputLength) {
                // The counter updates inside the loop never feed into the output chars.
                decodeCounterB = (decodeCounterA + 25) % 128;
                int storageIndex;
                int keyIndex;
                try {
                    Object[] stateArgs = {state};
                    // On a cache miss the owner class comes from ReflectionRegistry.resolveClass
                    // with three values computed from platform calls, and the name comes from
                    // decodeText; the Method is cached so later passes skip both steps.
                    Object method = ReflectionRegistry.methodCache.get(-1715586081);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(18
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                TextUtils.indexOf("", "") + 1617);
                        byte start = (byte) -1;
                        Object[] name = new Object[1];
                        decodeText((byte) 34, start, (byte) (start + 1), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionRegistry.methodCache.put(-1715586081, method);
                    }
                    // The method is static, so the receiver is null; the Integer it returns is
                    // unboxed and used directly as an index into storageCopy, so it must be in
                    // range.
                    storageIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                    Object[] keyArgs = {state};
                    Object keyMethod = ReflectionRegistry.methodCache.get(-738230495);
                    if (keyMethod == null) {
                        keyMethod = ((Class<?>) ReflectionRegistry.resolveClass(View.MeasureSpec.getMode(0) + 32,
                                (char) KeyEvent.normalizeMetaState(0), 460 - View.MeasureSpec.getMode(0)))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(-738230495, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable thrown) {
                    // Method.invoke wraps any exception from the target in an
                    // InvocationTargetException; rethrowing its cause lets callers see the
                    // original exception, and errors with no cause are rethrown unchanged.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The product is taken in int arithmetic from the key char at the rotating
                // position index % 4; for example, a key char of 2 gives 65436.
                int finalVal = keyCopy[state.index % 4] * 32718;
                char intSpecialBytes = storageCopy[storageIndex];
                try {
                    Object[] invokeWithArgs = {state, finalVal, (int) intSpecialBytes};
                    Object method = ReflectionRegistry.methodCache.get(-1826261763);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 20, (char) (51390 - (android.os.Process.myTid() >> 22)),
                                ExpandableListView.getPackedPositionType(0L) + 1248);
                        byte start = (byte) -1;
                        Object[] name = new Object[1];
                        decodeText((byte) 33, start, (byte) (start + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1826261763, method);
                    }
                    ((Method) method).invoke(null, invokeWithArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // This product uses the key char at keyIndex rather than the rotating position, so
                // the two products differ unless the indexes coincide.
                int mixedKey = keyCopy[keyIndex] * 32718;
                char storedChar = storageCopy[storageIndex];
                char replacement;
                try {
                    Object[] invokeWithArgs = {mixedKey, (int) storedChar};
                    Object method = ReflectionRegistry.methodCache.get(-1128599098);
                    if (method == null) {
                        int first = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char second = (char) Drawable.resolveOpacity(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(first, second,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1222);
                        byte start = (byte) -1;
                        Object[] name = new Object[1];
                        decodeText((byte) 40, start, (byte) (start + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1128599098, method);
                    }
                    replacement = (Character) ((Method) method).invoke(null, invokeWithArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The replacement is written back into storage at keyIndex, so later passes read
                // changed storage; the output depends on processing positions strictly in order.
                storageCopy[keyIndex] = replacement;
                // The key slot is updated before the XOR below, so each output char uses the new
                // key value, not the old one.
                keyCopy[keyIndex] = state.currentKey;
                // The long XOR is cast to int and then to char, so only the low 16 bits of the
                // combined static keys affect the output.
                output[state.index] = (char) (int) (xorKey[state.index] ^ keyCopy[keyIndex]
                        ^ (keyLong ^ 0xa09ee416c818b3fbL) ^ (int) (keyInt ^ 0xa09ee416c818b3fbL)
                        ^ (char) (int) (keyChar ^ 0xa09ee416c818b3fbL));
                state.index++;
                decodeCounterB = (decodeCounterA + 9) % 128;
            }
            // The result is placed in out[0]; callers pass a one-element array and read it back.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from a slice of the base table, optionally re-keyed, rotated, reversed and shifted.
    private static void decodeString(byte[] stringLengthAndBytes, boolean reverse, int[] params, Object[] out) {
        // params must hold at least four ints: offset, length, operation and rotation amount, in
        // that order.
        try {
            int parity = 2 % 2;
            DecodePosition position = new DecodePosition();
            int offset = params[0];
            int length = params[1];
            int operation = params[2];
            int keyAmplitude = params[3];
            // baseChars is read as a reference; the mapped copy replaces only the local, so the
            // shared table is never modified.
            char[] charData = baseChars;
            if (charData != null) {
                int tableLength = charData.length;
                char[] xorMixedTable = new char[tableLength];
                decodeCounterB = (decodeCounterA + 121) % 128;
                int tableIndex = 0;
                while (tableIndex < tableLength) {
                    // The step parity only chooses which platform values are used to resolve the
                    // owner class; both paths cache under -1801305033, so after the first
                    // resolution they call the same method.
                    int step = decodeCounterB + 37;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        char entry = charData[tableIndex];
                        char dec;
                        try {
                            Object[] invokeWithArgs = {(int) entry};
                            Object method = ReflectionRegistry.methodCache.get(-1801305033);
                            if (method == null) {
                                int first = (android.os.Process.myTid() >> 22) + 32;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class<?>) ReflectionRegistry.resolveClass(first,
                                        (char) (364 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 968))
                                        .getMethod("", int.class);
                                ReflectionRegistry.methodCache.put(-1801305033, method);
                            }
                            dec = (Character) ((Method) method).invoke(null, invokeWithArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        xorMixedTable[tableIndex] = dec;
                        continue;
                    }
                    char entry = charData[tableIndex];
                    char dec;
                    try {
                        Object[] invokeWithArgs = {(int) entry};
                        Object method = ReflectionRegistry.methodCache.get(-1801305033);
                        if (method == null) {
                            method = ((Class<?>) ReflectionRegistry.resolveClass(View.resolveSize(0, 0) + 32,
                                    (char) (363 - TextUtils.getOffsetBefore("", 0)),
                                    968 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-1801305033, method);
                        }
                        dec = (Character) ((Method) method).invoke(null, invokeWithArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    xorMixedTable[tableIndex] = dec;
                    tableIndex++;
                }
                charData = xorMixedTable;
            }
            // The slice needs offset + length to be no more than the table length; otherwise
            // System.arraycopy throws IndexOutOfBoundsException.
            char[] subCharset = new char[length];
            System.arraycopy(charData, offset, subCharset, 0, length);
            // A marker of 1 selects the first transform for that position, anything else the second.
            if (stringLengthAndBytes != null) {
                decodeCounterB = (decodeCounterA + 23) % 128;
                // The marker array must have at least length entries, one per output char.
                char[] stringBuf = new char[length];
                position.index = 0;
                // keyBuf starts at zero and then holds the previous output char, so each char is
                // decoded against its predecessor and a change at one position changes all later
                // ones.
                char keyBuf = '\0';
                while (position.index < length) {
                    decodeCounterA = (decodeCounterB + 91) % 128;
                    if (stringLengthAndBytes[position.index] == 1) {
                        decodeCounterB = (decodeCounterA + 113) % 128;
                        int current = position.index;
                        char source = subCharset[position.index];
                        char dec;
                        try {
                            // The two-argument call gets the source char and the chained key and
                            // returns the output char for this position.
                            Object[] invokeWithArgs = {(int) source, (int) keyBuf};
                            Object method = ReflectionRegistry.methodCache.get(1603155109);
                            if (method == null) {
                                int first = 28 - KeyEvent.keyCodeFromString("");
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(first,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        1181 - KeyEvent.keyCodeFromString(""));
                                byte start = (byte) (dataBytes[2] - 1);
                                byte end = (byte) -1;
                                Object[] name = new Object[1];
                                decodeText(start, end, (byte) (end + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(1603155109, method);
                            }
                            dec = (Character) ((Method) method).invoke(null, invokeWithArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        stringBuf[current] = dec;
                    } else {
                        int current = position.index;
                        char source = subCharset[position.index];
                        char dec_1;
                        try {
                            Object[] invokeWithArgs = {(int) source, (int) keyBuf};
                            Object method = ReflectionRegistry.methodCache.get(2145199657);
                            if (method == null) {
                                int first = 28 - ExpandableListView.getPackedPositionGroup(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class<?>) ReflectionRegistry.resolveClass(first,
                                        (char) (58824
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        1634 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionRegistry.methodCache.put(2145199657, method);
                            }
                            dec_1 = (Character) ((Method) method).invoke(null, invokeWithArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        stringBuf[current] = dec_1;
                        decodeCounterA = (decodeCounterB + 103) % 128;
                    }
                    // The chained key is taken from the current position before the reflective
                    // call below moves the position, so the order of these two steps matters.
                    keyBuf = stringBuf[position.index];
                    // The reflective call advances the position.
                    try {
                        // The same DecodePosition object is passed as both arguments, and this
                        // loop ends only through the index that call changes.
                        Object[] invokeWithPositions = {position, position};
                        Object method = ReflectionRegistry.methodCache.get(1230033709);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(18
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5651),
                                    1120 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte start = dataBytes[2];
                            byte end = (byte) -1;
                            Object[] name = new Object[1];
                            decodeText(start, end, (byte) (end + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1230033709, method);
                        }
                        ((Method) method).invoke(null, invokeWithPositions);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                int step = decodeCounterB + 117;
                decodeCounterA = step % 128;
                if (step % 2 != 0) {
                    int remainder = 4 % 3;
                }
                // The rotation, reversal and shift below all work on the chained result when a
                // marker array was given, and on the raw slice otherwise.
                subCharset = stringBuf;
            }
            // Rotate left by keyAmplitude characters.
            if (keyAmplitude > 0) {
                decodeCounterA = (decodeCounterB + 5) % 128;
                char[] strCopy = new char[length];
                System.arraycopy(subCharset, 0, strCopy, 0, length);
                // Example: "abcde" with a rotation of 2 gives a threshold of 3; "ab" moves to
                // positions 3..4 and "cde" to 0..2, giving "cdeab". A rotation larger than length
                // makes the threshold negative and arraycopy throws.
                int treshold = length - keyAmplitude;
                System.arraycopy(strCopy, 0, subCharset, treshold, keyAmplitude);
                System.arraycopy(strCopy, keyAmplitude, subCharset, 0, treshold);
            }
            // Reversal copies from the end into a new buffer; for example, "cdeab" becomes
            // "baedc".
            if (reverse) {
                decodeCounterA = (decodeCounterB + 99) % 128;
                char[] revBuf = new char[length];
                position.index = 0;
                while (position.index < length) {
                    revBuf[position.index] = subCharset[length - position.index - 1];
                    position.index++;
                }
                subCharset = revBuf;
            }
            // Each char is lowered by params[2], the same value as operation; for example, 'd'
            // (100) with an operation of 3 becomes 'a' (97). The subtraction wraps modulo 65536.
            if (operation > 0) {
                position.index = 0;
                while (position.index < length) {
                    subCharset[position.index] = (char) (subCharset[position.index] - params[2]);
                    position.index++;
                }
            }
            // The final buffer becomes the result string in out[0].
            out[0] = new String(subCharset);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Pair decoder over a square character table: equal pairs are shifted, others swapped by row and column.
    private static void decodeChars(byte firstByteOffset, int length, char[] charArray, Object[] out) {
        // Pairs of input chars are decoded against a square table whose row width comes from
        // seedChar; both chars of a pair are written together, and a final odd char is handled
        // alone.
        try {
            int parity = 2 % 2;
            PairCipherState state = new PairCipherState();
            // The shared table reference is read once; when it is non-null, every entry is mapped
            // into a new array, so the shared table stays unchanged.
            char[] charTableClone = AndroidAuthTokenProvider$$ExternalSyntheticLambda1.table;
            if (charTableClone != null) {
                decodeCounterB = (decodeCounterA + 9) % 128;
                int tableLength = charTableClone.length;
                char[] decodedTable = new char[tableLength];
                for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
                    char entry = charTableClone[tableIndex];
                    char res_2;
                    try {
                        Object[] invokeWithArgs = {(int) entry};
                        Object method = ReflectionRegistry.methodCache.get(-714244722);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int first = 17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char second = (char) (Color.blue(0) + 21453);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(first, second,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1329);
                            byte start = (byte) 0;
                            byte end = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeText(start, end, (byte) (end + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(-714244722, method);
                        }
                        res_2 = (Character) ((Method) method).invoke(null, invokeWithArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedTable[tableIndex] = res_2;
                }
                charTableClone = decodedTable;
            }
            // seedChar goes through the same cached method (-714244722) as the table entries; the
            // mapped value is the row width in every index computation below.
            char seed = seedChar;
            char mixedEnvChar;
            try {
                Object[] invokeWithArgs = {(int) seed};
                Object method = ReflectionRegistry.methodCache.get(-714244722);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass((ViewConfiguration.getScrollBarSize() >> 8)
                            + 17, (char) (21453 - TextUtils.getOffsetAfter("", 0)),
                            android.os.Process.getGidForName("") + 1330);
                    byte start = (byte) 0;
                    byte end = (byte) (start - 1);
                    Object[] name = new Object[1];
                    decodeText(start, end, (byte) (end + 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionRegistry.methodCache.put(-714244722, method);
                }
                mixedEnvChar = (Character) ((Method) method).invoke(null, invokeWithArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            char[] charData = new char[length];
            int pairedLength;
            // With an odd length, the last char has no partner and is decoded as input minus
            // firstByteOffset. For length 5, the pairs start at 0 and 2 and index 4 is handled
            // here. A negative offset byte adds instead.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                charData[pairedLength] = (char) (charArray[pairedLength] - firstByteOffset);
            } else {
                pairedLength = length;
            }
            // Lengths 0 and 1 skip pairing; the loop steps by two and stops at pairedLength, so it
            // never reads past the array.
            if (pairedLength > 1) {
                decodeCounterB = (decodeCounterA + 97) % 128;
                state.index = 0;
                while (state.index < pairedLength) {
                    decodeCounterB = (decodeCounterA + 117) % 128;
                    state.first = charArray[state.index];
                    state.second = charArray[state.index + 1];
                    // A pair of equal chars is decoded without the table: each char is simply
                    // lowered by firstByteOffset.
                    if (state.first == state.second) {
                        charData[state.index] = (char) (state.first - firstByteOffset);
                        charData[state.index + 1] = (char) (state.second - firstByteOffset);
                    } else {
                        int columnValue;
                        try {
                            // state is passed many times with the row width; the call returns a
                            // column value, and state's row and column fields are read after it
                            // returns.
                            Object[] invokeWithArgs = {state, state, (int) mixedEnvChar, state, state,
                                    (int) mixedEnvChar, state, state, (int) mixedEnvChar, state, state,
                                    (int) mixedEnvChar, state};
                            Object method = ReflectionRegistry.methodCache.get(-1023980341);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(26 - (currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 39453),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 1548);
                                byte start = (byte) 2;
                                byte end = (byte) (start - 3);
                                Object[] name = new Object[1];
                                decodeText(start, end, (byte) (end + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1023980341, method);
                            }
                            columnValue = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // When the returned column matches the second column, the left index comes
                        // from another reflective call and the right index is row * width +
                        // column. For example, width 5, row 2, column 3 gives 13.
                        if (columnValue == state.secondColumn) {
                            decodeCounterA = (decodeCounterB + 105) % 128;
                            int leftIndex;
                            try {
                                Object[] invokeWithArgs = {state, state, (int) mixedEnvChar, (int) mixedEnvChar,
                                        state, state, (int) mixedEnvChar, (int) mixedEnvChar, state,
                                        (int) mixedEnvChar, state};
                                Object method = ReflectionRegistry.methodCache.get(986169352);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionRegistry.resolveClass(Color.blue(0) + 19,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            849 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionRegistry.methodCache.put(986169352, method);
                                }
                                leftIndex = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int rightIndex = state.secondRow * mixedEnvChar + state.secondColumn;
                            charData[state.index] = charTableClone[leftIndex];
                            charData[state.index + 1] = charTableClone[rightIndex];
                        } else if (state.firstRow == state.secondRow) {
                            decodeCounterB = (decodeCounterA + 117) % 128;
                            state.firstColumn = (state.firstColumn + mixedEnvChar - 1) % mixedEnvChar;
                            state.secondColumn = (state.secondColumn + mixedEnvChar - 1) % mixedEnvChar;
                            int leftIndex = state.firstRow * mixedEnvChar + state.firstColumn;
                            int rightIndex = state.secondRow * mixedEnvChar + state.secondColumn;
                            charData[state.index] = charTableClone[leftIndex];
                            charData[state.index + 1] = charTableClone[rightIndex];
                            decodeCounterB = (decodeCounterA + 41) % 128;
                        } else {
                            int leftIndex2 = state.firstRow * mixedEnvChar + state.secondColumn;
                            int rightIndex2 = state.secondRow * mixedEnvChar + state.firstColumn;
                            charData[state.index] = charTableClone[leftIndex2];
                            charData[state.index + 1] = charTableClone[rightIndex2];
                            decodeCounterA = (decodeCounterB + 41) % 128;
                        }
                    }
                    state.index += 2;
                }
            }
            // The final XOR with 0x359a covers every char, including the unpaired last one and
            // those from equal pairs.
            for (int charIx = 0; charIx < length; charIx++) {
                charData[charIx] ^= 0x359a;
            }
            out[0] = new String(charData);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Assigns the table, seed and key fields that the decoders read; the static initializer calls
     * it before any decoder can run.
     */
    static void initKeys() {
        table = new char[]{};
        seedChar = '\uba44';
        keyLong = 1700242565452338507L;
        keyInt = -937905157;
        keyChar = '\ub3fb';
    }

    // Compares the given hex digests with digests computed through reflective lookups on the context.
    // Returns three one-element int arrays: the seed, a status derived from the seed and a masked result.
    public static Object[] collectVersions(Context context, String[] deviceVersionList, int mixSeed, int providedHashMode, int jvalue) {
        // Every return builds three int arrays: [0] is always mixSeed, [1] encodes the outcome,
        // and [2] is the result of the method cached as 929092246, called with jvalue, 0 or 16,
        // and a mask derived from mixSeed.
        try {
            int parity = 2 % 2;
            // A null context is tested first and returns status mixSeed with second argument 0;
            // deviceVersionList is not read on this path, so it may be null.
            if (context == null) {
                mixB = (mixA + 119) % 128;
                Object[] randArgs = {new int[1], new int[1], new int[1]};
                ((int[]) randArgs[0])[0] = mixSeed;
                ((int[]) randArgs[1])[0] = mixSeed;
                // The mask is a mix of mixSeed with fixed constants; each exit computes its own
                // mask, so [2] differs between exits even for the same seed and jvalue.
                int mask = 1104289064 + (~(~mixSeed | 0x16177040) | 0x88c88014) * 529
                        + (~(mixSeed | 0x16177040) | 0x98dd9014) * 529;
                int calc;
                try {
                    Object[] invokeWithArgs = {jvalue, 0, mask};
                    Object method = ReflectionRegistry.methodCache.get(929092246);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(View.getDefaultSize(0, 0) + 15,
                                (char) (View.MeasureSpec.getMode(0) + 24763),
                                1459 - TextUtils.getCapsMode("", 0, 0));
                        byte start = (byte) 0;
                        byte end = start;
                        Object[] name = new Object[1];
                        // Every lookup of 929092246 decodes its name with decodeName(0, 0, 1),
                        // which yields six bytes.
                        decodeName(start, end, (byte) (end + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(929092246, method);
                    }
                    calc = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((int[]) randArgs[2])[0] = calc;
                return randArgs;
            }
            // An empty list returns status mixSeed ^ 4; for example, mixSeed 10 gives 14.
            if (deviceVersionList.length == 0) {
                mixB = (mixA + 49) % 128;
                Object[] fillArray = {new int[1], new int[1], new int[1]};
                ((int[]) fillArray[0])[0] = mixSeed;
                ((int[]) fillArray[1])[0] = mixSeed ^ 4;
                int invertedSeed = ~mixSeed;
                int mask = 344955190 + (~(0x8fdb49e3 | invertedSeed) | 0xf2ead5f0) * -983
                        + (~(invertedSeed | 0xf2ead5f0) | 0xd110803) * 983;
                int calc;
                try {
                    Object[] invokeWithArgs = {jvalue, 16, mask};
                    Object method = ReflectionRegistry.methodCache.get(929092246);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(15
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (24763 - Color.alpha(0)), 1507 - AndroidCharacter.getMirror('0'));
                        byte start = (byte) 0;
                        byte end = start;
                        Object[] name = new Object[1];
                        decodeName(start, end, (byte) (end + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(929092246, method);
                    }
                    calc = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((int[]) fillArray[2])[0] = calc;
                return fillArray;
            }
            int length = deviceVersionList.length;
            LongBuffer[] deviceVersionLongArr = new LongBuffer[length];
            for (int index = 0; index < deviceVersionList.length; index++) {
                // Each value is lowercased and then stripped of every match of a pattern built by
                // decodeChars, before it is parsed as base-16.
                String devVersion = deviceVersionList[index].toLowerCase();
                byte patternOffset = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 35);
                int patternLength = -TextUtils.indexOf("", '0', 0, 0);
                char[] patternChars = {'\u35c3'};
                Object[] pname = new Object[1];
                decodeChars(patternOffset, patternLength, patternChars, pname);
                String devVersionTrimmed = devVersion.replaceAll((String) pname[0], "");
                // substring runs before the length switch, so values shorter than 32 chars throw
                // StringIndexOutOfBoundsException here, and non-hex text throws
                // NumberFormatException. Both happen outside the inner try, so they reach the
                // caller through rethrow. longValue keeps the low 64 bits: "ffffffffffffffff"
                // gives -1.
                long part2 = new BigInteger(devVersionTrimmed.substring(16, 32), 16).longValue();
                long part1 = new BigInteger(devVersionTrimmed.substring(0, 16), 16).longValue();

                switch (devVersionTrimmed.length()) {
                    case 32:
                        // Exactly 32 hex chars give two longs, high half first.
                        deviceVersionLongArr[index] = LongBuffer.allocate(2).put(part1).put(part2);
                        break;

                    case 64:
                        // Exactly 64 hex chars give four longs; substring(48) takes the rest,
                        // which is exactly 16 chars.
                        long part3 = new BigInteger(devVersionTrimmed.substring(32, 48), 16).longValue();
                        long part4 = new BigInteger(devVersionTrimmed.substring(48), 16).longValue();
                        deviceVersionLongArr[index] = LongBuffer.allocate(4).put(part1).put(part2).put(part3).put(part4);
                        break;

                    // Any other length returns at once with status mixSeed ^ 3, even if earlier
                    // entries were valid; for example, mixSeed 10 gives 9.
                    default:
                        Object[] randArgs1 = {new int[1], new int[1], new int[1]};
                        ((int[]) randArgs1[0])[0] = mixSeed;
                        ((int[]) randArgs1[1])[0] = mixSeed ^ 3;
                        int mask = 1560979749 + (~(~mixSeed | 0xdadee7f4) | ~(0x7d39df1b | mixSeed)) * -302
                                + ~(0xdadee7f4 | mixSeed) * -604 + (~(0x5818c710 | mixSeed) | 0x5818c600) * 302;
                        int calc;
                        try {
                            Object[] invokeWithArgs = {jvalue, 16, mask};
                            Object method = ReflectionRegistry.methodCache.get(929092246);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(16
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (24763 - (android.os.Process.myTid() >> 22)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1459);
                                byte start = (byte) 0;
                                byte end = start;
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(929092246, method);
                            }
                            calc = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ((int[]) randArgs1[2])[0] = calc;
                        return randArgs1;
                }
            }
            // Any failure inside this block is caught below and ends in the status mixSeed ^ 2
            // result, not an exception.
            try {
                if (context == null) {
                    Object[] randArgs = {new int[1], new int[1], new int[1]};
                    ((int[]) randArgs[0])[0] = mixSeed;
                    ((int[]) randArgs[1])[0] = mixSeed;
                    int mask = (~(0xa64060ce | mixSeed) | 0x7ac5dfcb) * 398 - 708199849
                            + (~(0xa64060ce | ~mixSeed) | 0x7ac5dfcb) * 398;
                    Object[] invokeWithArgs = {jvalue, 0, mask};
                    Object method = ReflectionRegistry.methodCache.get(929092246);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(TextUtils.lastIndexOf("",
                                '0') + 16, (char) (24763 - TextUtils.getTrimmedLength("")),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1459);
                        byte start = (byte) 0;
                        byte end = start;
                        Object[] name = new Object[1];
                        decodeName(start, end, (byte) (end + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(929092246, method);
                    }
                    ((int[]) randArgs[2])[0] = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                    return randArgs;
                }
                // Only four-long (32 byte) values are packed for the combined check.
                byte[][] fullHashes = new byte[length][];
                int hashCount = 0;
                // fullHashes is sized for every input but filled only for four-long values, so the
                // slots from hashCount onward stay null.
                for (int index = 0; index < length; index++) {
                    mixA = (mixB + 111) % 128;
                    LongBuffer buffer = deviceVersionLongArr[index];
                    if (buffer.capacity() == 4) {
                        // ByteBuffer defaults to big-endian, so each long is stored high byte
                        // first in the 32-byte array.
                        ByteBuffer bytes = ByteBuffer.allocate(32);
                        LongBuffer view = bytes.asLongBuffer();
                        long[] values = buffer.array();
                        mixB = (mixA + 21) % 128;
                        for (int valueIndex = 0; valueIndex < values.length; valueIndex++) {
                            mixB = (mixA + 125) % 128;
                            view.put(values[valueIndex]);
                        }
                        fullHashes[hashCount] = bytes.array();
                        hashCount++;
                    }
                }
                // The combined check runs only when at least one 64-char value was given;
                // otherwise the flow goes straight to the reflective lookups.
                if (hashCount > 0) {
                    // The same time-based mask is XORed into the seed sent to the check and again
                    // into checkValue at the end.
                    int timeMask = (int) System.currentTimeMillis() ^ 0x1476e95c;
                    int maskedSeed = mixSeed ^ timeMask;
                    Object[] checkArgs = {maskedSeed, fullHashes, hashCount};
                    Object checkMethod = ReflectionRegistry.methodCache.get(1081520926);
                    if (checkMethod == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(17
                                - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                1072 - TextUtils.indexOf("", '0', 0));
                        byte start = (byte) (aliasLength & 5);
                        byte end = start;
                        Object[] name = new Object[1];
                        decodeName(start, end, (byte) (end - 1), name);
                        checkMethod = owner.getMethod((String) name[0], int.class, byte[][].class, int.class);
                        ReflectionRegistry.methodCache.put(1081520926, checkMethod);
                    }
                    // The check method takes the masked seed, the packed arrays and their count,
                    // and returns a long that is folded with mixSeed below.
                    long signatureCheck = (Long) ((Method) checkMethod).invoke(null, checkArgs);
                    long base = -492735964;
                    long allBits = -1;
                    long invertedBase = base ^ allBits;
                    long seed = mixSeed;
                    // The expression combines the base constant, the check result and the seed
                    // with fixed multipliers; the arithmetic wraps in long.
                    long mixed = 236 * base + 471 * signatureCheck
                            + -235 * (signatureCheck | (invertedBase | seed ^ allBits) ^ allBits)
                            + -470 * (signatureCheck | (invertedBase | seed) ^ allBits)
                            + 235 * (allBits ^ (seed | (invertedBase | signatureCheck))
                            | (signatureCheck ^ allBits | base) ^ allBits)
                            + -65426414;
                    int invertedSeed = ~mixSeed;
                    // Java gives + higher precedence than & and |, so checkValue is ((high half &
                    // A) | (low half & B)) ^ timeMask, where A and B are the seed-derived sums
                    // after each &.
                    int checkValue = ((int) (mixed >> 32) & 1972008040
                            + (~(0x6ca054be | invertedSeed) | ~(0x3db55596 | invertedSeed)) * -867
                            + (~(0x6ca054be | mixSeed) | 0x824aaa41 | ~(0x3db55596 | mixSeed)) * -1734
                            + (~(0x7db555be | invertedSeed) | ~(0xeeeafeff | mixSeed) | ~(0xbfffffd7 | mixSeed)) * 867
                            | (int) mixed & -1573221289 + (~(0xfa8b25a5 | mixSeed) | 0x5b1f3004) * -318
                            + (~(0x5b1f3004 | mixSeed) | ~(0xa5f4dffb | invertedSeed)) * 318
                            + (~(0x5f7ffa5e | invertedSeed) | ~(0xa5f4dffb | mixSeed)) * 318) ^ timeMask;
                    // With bit 1 of providedHashMode set, the method returns early when checkValue
                    // ^ mixSeed is 87 (even step) or 15 (odd step); the step comes from the shared
                    // mixA.
                    if ((providedHashMode & 1) == 1) {
                        int step = mixA + 97;
                        mixB = step % 128;
                        if (step % 2 == 0 ? (checkValue ^ mixSeed) == 87 : (checkValue ^ mixSeed) == 15) {
                            Object[] randArgs1 = {new int[1], new int[1], new int[1]};
                            ((int[]) randArgs1[0])[0] = mixSeed;
                            ((int[]) randArgs1[1])[0] = checkValue;
                            int mask = -1308711817 + ~(0x77f7bfe7 | invertedSeed) * 52 + (~(0x7f3a946 | invertedSeed)
                                    | (~(0x8ab9c91a | invertedSeed) | 0x700416a1)) * -52
                                    + (~(0xf80c56b9 | invertedSeed) | 0x2b18902) * 52;
                            Object[] invokeWithArgs = {jvalue, 16, mask};
                            Object method = ReflectionRegistry.methodCache.get(929092246);
                            if (method == null) {
                                int first = ExpandableListView.getPackedPositionChild(0L) + 16;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(first,
                                        (char) (24764 - (elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1)),
                                        1459 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte start = (byte) 0;
                                byte end = start;
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(929092246, method);
                            }
                            ((int[]) randArgs1[2])[0] = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                            return randArgs1;
                        }
                    }
                    // An outcome of 0 means checkValue equals mixSeed, so the status is mixSeed
                    // and the second argument is 0.
                    int outcome = checkValue ^ mixSeed;
                    if (outcome == 0) {
                        mixA = (mixB + 3) % 128;
                        Object[] randArgs1 = {new int[1], new int[1], new int[1]};
                        ((int[]) randArgs1[0])[0] = mixSeed;
                        ((int[]) randArgs1[1])[0] = checkValue;
                        int mask = 1329513459 + (~(0xb628f19f | mixSeed) | 0x1420040) * 336
                                + (~(mixSeed | 0x3362d1cb) | 0x84082014) * -168
                                + (0xb628f19f | ~(0x3362d1cb | invertedSeed)) * 168;
                        Object[] invokeWithArgs = {jvalue, 0, mask};
                        Object method = ReflectionRegistry.methodCache.get(929092246);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(15
                                    - TextUtils.indexOf("", "", 0),
                                    (char) (AndroidCharacter.getMirror('0') + 24715),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1459);
                            byte start = (byte) 0;
                            byte end = start;
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(929092246, method);
                        }
                        ((int[]) randArgs1[2])[0] = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                        return randArgs1;
                    }
                    // An outcome of 11 gives status mixSeed ^ 11 with second argument 16; for
                    // example, mixSeed 4 gives 15. Any other outcome falls through to the
                    // per-digest comparison.
                    if (outcome == 11) {
                        Object[] randArgs1 = {new int[1], new int[1], new int[1]};
                        ((int[]) randArgs1[0])[0] = mixSeed;
                        ((int[]) randArgs1[1])[0] = checkValue;
                        int mask = -393904373 + (~(invertedSeed | 0x22c2da49) | 0x85082014) * -160
                                + (0x22c2da49 | ~(0xa588fa1d | invertedSeed)) * 160;
                        Object[] invokeWithArgs = {jvalue, 16, mask};
                        Object method = ReflectionRegistry.methodCache.get(929092246);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(TextUtils.indexOf("",
                                    "", 0, 0) + 15,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24763),
                                    TextUtils.getCapsMode("", 0, 0) + 1459);
                            byte start = (byte) 0;
                            byte end = start;
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(929092246, method);
                        }
                        ((int[]) randArgs1[2])[0] = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                        return randArgs1;
                    }
                }
                // Three reflective steps follow. A no-argument method on the context yields a
                // service object, and a second no-argument method yields a key. A method taking
                // (String, int) is then called on the service with that key and 64.
                Object lookupService;
                {
                    byte[] classBytes = {};
                    int[] classParams = {};
                    Object[] className = new Object[1];
                    decodeString(classBytes, true, classParams, className);
                    Class<?> contextClass = Class.forName(((String) className[0]).intern());
                    byte[] methodBytes = {1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1};
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodBytes, true, methodParams, methodName);
                    // Passing null as the parameter types and as the arguments means a method that
                    // takes none.
                    lookupService = contextClass.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                }
                mixA = (mixB + 59) % 128;
                Object lookupKey;
                {
                    byte[] classBytes = {};
                    int[] classParams = {};
                    Object[] className = new Object[1];
                    decodeString(classBytes, true, classParams, className);
                    Class<?> contextClass = Class.forName(((String) className[0]).intern());
                    byte nameOffset = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 89);
                    int nameLength = Color.red(0) + 14;
                    char[] nameChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(nameOffset, nameLength, nameChars, methodName);
                    lookupKey = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                }
                Object lookupResult;
                {
                    Object[] lookupArgs = {lookupKey, 64};
                    byte classOffset = (byte) (102 - View.resolveSizeAndState(0, 0, 0));
                    int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classLength, classChars, className);
                    Class<?> serviceClass = Class.forName((String) className[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte nameOffset = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 95);
                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
                    char[] nameChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(nameOffset, nameLength, nameChars, methodName);
                    // The lookup key must be a String to match this signature; otherwise invoke
                    // throws, and the error leads to the failure result.
                    lookupResult = serviceClass.getMethod((String) methodName[0], String.class, int.class)
                            .invoke(lookupService, lookupArgs);
                }
                // Each parsed value is compared against every entry; the algorithm name is chosen
                // by buffer capacity, with one name for four longs and another for two.
                for (int index = 0; index < length; index++) {
                    LongBuffer buffer = deviceVersionLongArr[index];
                    String algorithm;
                    if (buffer.capacity() == 4) {
                        byte nameOffset = (byte) (8 - (android.os.Process.myTid() >> 22));
                        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
                        char[] nameChars = {};
                        Object[] algorithmName = new Object[1];
                        decodeChars(nameOffset, nameLength, nameChars, algorithmName);
                        algorithm = (String) algorithmName[0];
                    } else {
                        mixB = (mixA + 109) % 128;
                        byte nameOffset = (byte) (TextUtils.getCapsMode("", 0, 0) + 25);
                        int nameLength = 3 - ExpandableListView.getPackedPositionType(0L);
                        char[] nameChars = {};
                        Object[] algorithmName = new Object[1];
                        decodeChars(nameOffset, nameLength, nameChars, algorithmName);
                        algorithm = (String) algorithmName[0];
                        mixB = (mixA + 113) % 128;
                    }
                    // The result class is named by decodeChars; one of its public fields holds the
                    // array of entries that are digested below.
                    byte classOffset = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 72);
                    int classLength = Color.green(0) + 30;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classLength, classChars, className);
                    Class<?> resultClass = Class.forName((String) className[0]);
                    byte fieldOffset = (byte) ((android.os.Process.myTid() >> 22) + 117);
                    int fieldLength = TextUtils.indexOf("", '0', 0) + 11;
                    char[] fieldChars = {};
                    Object[] fieldName = new Object[1];
                    decodeChars(fieldOffset, fieldLength, fieldChars, fieldName);
                    Object[] entries = (Object[]) resultClass.getField((String) fieldName[0]).get(lookupResult);
                    // For each entry, a digester object comes from a static factory that takes the
                    // algorithm name. The entry's bytes come from a no-argument method, and the
                    // digest from a one-argument method on the digester.
                    for (int entryIndex = 0; entryIndex < entries.length; entryIndex++) {
                        Object entry = entries[entryIndex];
                        Object digester;
                        {
                            Object[] digesterArgs = {algorithm};
                            char[] storage = {};
                            int shift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1649064681;
                            char alter = (char) (28626 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            char[] encrypted = {};
                            char[] key = {};
                            Object[] digesterClassName = new Object[1];
                            decryptWithKeys(storage, shift, alter, encrypted, key, digesterClassName);
                            Class<?> digesterClass = Class.forName((String) digesterClassName[0]);
                            byte nameOffset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 123);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int nameLength = 12 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                            char[] nameChars = {};
                            Object[] methodName = new Object[1];
                            decodeChars(nameOffset, nameLength, nameChars, methodName);
                            digester = digesterClass.getMethod((String) methodName[0], String.class).invoke(null, digesterArgs);
                        }
                        Object entryBytes;
                        {
                            char[] storage = {};
                            int shift = TextUtils.indexOf("", '0', 0, 0) + 1;
                            char alter = (char) (9491 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            char[] encrypted = {};
                            char[] key = {};
                            Object[] entryClassName = new Object[1];
                            decryptWithKeys(storage, shift, alter, encrypted, key, entryClassName);
                            Class<?> entryClass = Class.forName((String) entryClassName[0]);
                            byte nameOffset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20);
                            int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                            char[] nameChars = {};
                            Object[] methodName = new Object[1];
                            decodeChars(nameOffset, nameLength, nameChars, methodName);
                            entryBytes = entryClass.getMethod((String) methodName[0], null).invoke(entry, null);
                        }
                        byte[] digest;
                        {
                            Object[] digestArgs = {entryBytes};
                            char[] storage = {};
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int shift = 1649064681 - (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1);
                            char alter = (char) (28626 - KeyEvent.keyCodeFromString(""));
                            char[] encrypted = {};
                            char[] key = {};
                            Object[] digesterClassName = new Object[1];
                            decryptWithKeys(storage, shift, alter, encrypted, key, digesterClassName);
                            Class<?> digesterClass = Class.forName((String) digesterClassName[0]);
                            byte nameOffset = (byte) (96 - TextUtils.indexOf("", "", 0));
                            int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
                            char[] nameChars = {};
                            Object[] methodName = new Object[1];
                            decodeChars(nameOffset, nameLength, nameChars, methodName);
                            digest = (byte[]) digesterClass.getMethod((String) methodName[0], byte[].class)
                                    .invoke(digester, digestArgs);
                        }
                        // LongBuffer.equals compares only remaining elements, so the buffer is
                        // rewound first. The digest is viewed as big-endian longs, so it must be
                        // exactly 16 or 32 bytes with the same values to match.
                        if (!ByteBuffer.wrap(digest).asLongBuffer().equals(((Buffer) buffer).rewind())) {
                            // A mismatch moves on to the next entry; the loops never stop early
                            // except on a match.
                            continue;
                        }
                        // The first match between any entry and any value returns status mixSeed
                        // with second argument 0; later values and entries are not examined.
                        Object[] randArgs1 = {new int[1], new int[1], new int[1]};
                        ((int[]) randArgs1[0])[0] = mixSeed;
                        ((int[]) randArgs1[1])[0] = mixSeed;
                        int invertedSeed = ~mixSeed;
                        int mask = 1847396675 + (~(0xfb72cb80 | mixSeed) | ~(0x78acabac | invertedSeed)) * -1808
                                + (~(0xff73dfd3 | mixSeed) | ~(invertedSeed | 0x7cadbfff)) * 904
                                + (~(0x87535453 | mixSeed) | 0x4011453 | ~(0x48d347f | invertedSeed)) * 904;
                        Object[] invokeWithArgs = {jvalue, 0, mask};
                        Object method = ReflectionRegistry.methodCache.get(929092246);
                        if (method == null) {
                            int first = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char second = (char) (24762 - TextUtils.lastIndexOf("", '0', 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(first, second,
                                    (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1458);
                            byte start = (byte) 0;
                            byte end = start;
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(929092246, method);
                        }
                        ((int[]) randArgs1[2])[0] = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                        return randArgs1;
                    }
                }
                // No entry matched any value, so the status is mixSeed ^ 1; for example, mixSeed 6
                // gives 7.
                Object[] randArgs1 = {new int[1], new int[1], new int[1]};
                ((int[]) randArgs1[0])[0] = mixSeed;
                ((int[]) randArgs1[1])[0] = mixSeed ^ 1;
                int invertedSeed = ~mixSeed;
                int partial = ~(0x3ead65c0 | invertedSeed);
                int mask = 876272259 + (partial | 0x3e8c7a6b) * 764
                        + (~(invertedSeed | 0x3e8c7a6b) | 0x210580) * -1528
                        + (0x211fab | partial) * 764;
                Object[] invokeWithArgs = {jvalue, 16, mask};
                Object method = ReflectionRegistry.methodCache.get(929092246);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(16
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (24764 - (elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1459);
                    byte start = (byte) 0;
                    byte end = start;
                    Object[] name = new Object[1];
                    decodeName(start, end, (byte) (end + 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                    ReflectionRegistry.methodCache.put(929092246, method);
                }
                ((int[]) randArgs1[2])[0] = (Integer) ((Method) method).invoke(null, invokeWithArgs);
                return randArgs1;
            } catch (Throwable ignored) {
                // Any failure during the check ends in the failure result below.
            }
            // Reached only after the catch above; the status is mixSeed ^ 2, so mixSeed 8 gives
            // 10.
            Object[] buff = {new int[1], new int[1], new int[1]};
            ((int[]) buff[0])[0] = mixSeed;
            ((int[]) buff[1])[0] = mixSeed ^ 2;
            int mask = ~(~mixSeed | 0x8fdf6abc) * 130 + 1811331861 + (~(mixSeed | 0x8fdf6abc) | 0xa190a88) * 130;
            int calc;
            // This call is outside the catch that swallows errors, so any failure here goes to the
            // caller through rethrow.
            try {
                Object[] invokeWithArgs = {jvalue, 16, mask};
                Object method = ReflectionRegistry.methodCache.get(929092246);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int first = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                    char second = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24763);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> owner = (Class<?>) ReflectionRegistry.resolveClass(first, second,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1459);
                    byte start = (byte) 0;
                    byte end = start;
                    Object[] name = new Object[1];
                    decodeName(start, end, (byte) (end + 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                    ReflectionRegistry.methodCache.put(929092246, method);
                }
                calc = (Integer) ((Method) method).invoke(null, invokeWithArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            ((int[]) buff[2])[0] = calc;
            return buff;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the owner that handle forwards to; there is no other instance state.
     */
    public /* synthetic */ AndroidAuthTokenProvider$$ExternalSyntheticLambda1(AndroidAuthTokenProvider androidAuthTokenProvider) {
        this.f$0 = androidAuthTokenProvider;
    }

    // Builds a short byte string from a running value and the alias byte table.
    private static void decodeName(int startIndex, byte firstByteOffset, byte lastByteOffset, Object[] out) {
        // The running value starts at startIndex * 33 + 70 and then drops by each alias byte read,
        // less 11, one byte per step.
        int word = startIndex * 33 + 70;
        // The third argument chooses where reading starts in aliasBytes: 1 gives index 4 and 0
        // gives index 9.
        int lastByteIndex = 9 - lastByteOffset * 5;
        byte[] nameChars = aliasBytes;
        int scaledOffset = firstByteOffset * 3;
        byte[] byteChars = new byte[6 - scaledOffset];
        int offsetToByteArraySize = 5 - scaledOffset;
        int byteIx = -1;
        if (nameChars == null) {
            byteIx = -1;
            lastByteIndex++;
            word = offsetToByteArraySize + -word + 11;
        }
        // The current value is written before the end test, so a buffer of n bytes reads n - 1
        // alias bytes; with (0, 0, 1) those are indexes 4 through 8.
        while (true) {
            byteIx++;
            byteChars[byteIx] = (byte) word;
            if (byteIx == offsetToByteArraySize) {
                // The String(byte[], int) constructor builds each char from the high byte given,
                // 0, and the byte's low eight bits, so each char equals the byte & 0xff.
                out[0] = new String(byteChars, 0);
                return;
            }
            byte next = nameChars[lastByteIndex];
            lastByteIndex++;
            word = word + -next + 11;
        }
    }

    // Builds a byte string by subtracting successive entries of the data byte table.
    private static void decodeText(byte shiftFirstByte, byte lastByteOffset, short startLastByteIndex, Object[] out) {
        byte[] shiftedBytes = dataBytes;
        // The output length is 1 - 3 * third argument; every call in this file passes 0, so the
        // result has one byte and the loop returns before reading dataBytes.
        int length = 1 - startLastByteIndex * 3;
        // The first output byte is the first argument plus 66; each later byte subtracts the next
        // dataBytes entry.
        int shiftedValue = shiftFirstByte + 66;
        int dataIndex = lastByteOffset + 4;
        byte[] byteChars = new byte[length];
        int shiftIx;
        if (shiftedBytes == null) {
            shiftIx = 0;
            shiftedValue += -length;
        } else {
            shiftIx = 0;
        }
        while (true) {
            // The index moves forward before the write, so the first table read, if any, is at
            // second argument + 5.
            dataIndex++;
            byteChars[shiftIx] = (byte) shiftedValue;
            if (++shiftIx == length) {
                out[0] = new String(byteChars, 0);
                return;
            }
            shiftedValue += -shiftedBytes[dataIndex];
        }
    }

    @Override
    public final void handle(Provider provider) {
        int i4 = 2 % 2;
        int step = mixB + 59;
        mixA = step % 128;
        if (step % 2 != 0) {
            f$0._lambda$new$0$com_google_firebase_database_android_AndroidAuthTokenProvider(provider);
            int quotient = 67 / 0;
        } else {
            f$0._lambda$new$0$com_google_firebase_database_android_AndroidAuthTokenProvider(provider);
        }
        mixA = (mixB + 123) % 128;
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked ones included, escapes
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(x) so the compiler sees the path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
