/*
 * Checks hex digests against entries read from a Context through reflection, and separately serves
 * as a proxy-plugin function whose invoke passes its arguments to a static helper of
 * JavetProxyPluginDefault. buildArrays parses each hash into a LongBuffer of words and may first
 * send the four-word ones, packed into byte arrays, to a reflective digest call. Unless that call
 * yields a known code, it hashes each reflectively read entry and compares the hash word for word
 * with every buffer. Class, method and field names come from five string decoders that turn the
 * static tables and key fields into text, and resolved Methods are memoized in
 * ReflectionCache.methodCache under fixed integer keys. The static counter pairs counterA/counterB
 * and stateA/stateB are shared across methods and updated without locking, and their parity
 * selects between branch variants.
 */
package com.velratra.javet.interop.proxy.plugins;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velratra.javet.exceptions.JavetException;
import com.velratra.javet.interop.V8Runtime;
import com.velratra.javet.interop.binding.IClassProxyPluginFunction;
import com.velratra.javet.values.V8Value;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import support.CharChainState;
import support.IndexRange;
import support.KeyedCursor;
import app.ReflectionCache;

/**
 * Apart from invoke, all state and methods are static, so every instance shares the keys, tables
 * and step counters below, and invoke reads no instance fields.
 */
public final class JavetProxyPluginDefault$$ExternalSyntheticLambda11 implements IClassProxyPluginFunction {
    /**
     * decodeBytes uses keyInt in three ways: as the second argument of the reflective table-index
     * lookup, and, XORed with a fixed long and truncated, as an offset into shortData and as part
     * of the start position.
     */
    private static int keyInt;
    /**
     * Set in initStatics. decodeBytes maps it bytewise, reads the count from it, and walks it
     * backwards when useTable is set; when it is null, decodeBytes reads shortData for both
     * instead.
     */
    private static byte[] byteData;
    /**
     * decodeBytes reads shortData for the count and for the characters whenever the byteData path
     * is not taken; each entry is XORed with the same long constant used for byteData and narrowed
     * to short.
     */
    private static short[] shortData;
    /**
     * The second argument of the reflective count lookup in decodeBytes, and, after XOR with the
     * long constant, the amount added to a table entry to form the count.
     */
    private static int keyNative;
    /**
     * decodeChars XORs every reflective result with keySig ^ a fixed long, so changing keySig
     * changes every character it produces.
     */
    private static long keySig;
    /**
     * Passed to the reflective call that produces the first character in decodeBytes.
     */
    private static int keyWeb;
    /**
     * decodeStringE reads this table from index offset * 3 + 4 upward, subtracting one entry per
     * output byte after the first.
     */
    private static final byte[] tableD = {};
    private static final int offsetE;
    /**
     * counterA and counterB step each other: a method adds an odd constant to one, stores the sum
     * mod 128 in the other, and in decodeChars, decodeWithTables and decodeBytes the sum's parity
     * chooses between branch variants.
     */
    private static int counterA;
    private static int counterB;
    /**
     * decodeStringA adds each entry plus 11 to a running byte value, and buildArrays reads entry
     * 10 as the offset for one method-name lookup.
     */
    private static final byte[] tableA;
    private static final int offsetB;
    /**
     * stateA and stateB are stepped like counterA/counterB, by invoke, buildArrays and the static
     * initializer; in buildArrays their parity chooses the packing buffer size and which
     * identifier method and query flags are used.
     */
    private static int stateA;
    private static int stateB;
    /**
     * When non-null, decodeWithTables maps every char through a reflective int-to-Character call
     * and looks output chars up in the mapped copy, not in this array.
     */
    private static char[] charData;
    /**
     * decodeWithTables passes offsetC to a reflective int-to-int call whose result is the shift
     * added to or subtracted from each looked-up char.
     */
    private static int offsetC;
    /**
     * decodeWithTables tests useByteMode before useCharMode, so while both are true, as the static
     * initializer leaves them, the token array decides the output and the chars and indices
     * arguments are not read.
     */
    private static boolean useCharMode;
    private static boolean useByteMode;

    static {
        offsetE = 195;
        counterA = 0;
        counterB = 1;
        tableA = new byte[]{};
        offsetB = 222;
        stateA = 0;
        stateB = 1;
        // initStatics runs after the counters and tableA are set but before charData, offsetC and
        // the mode flags, so keyInt, keyNative, keyWeb, byteData and keySig are already set by the
        // time the rest of the initializer runs.
        initStatics();
        charData = new char[]{};
        offsetC = -1780181329;
        useCharMode = true;
        useByteMode = true;
        // Steps stateA from stateB at class load: 1 + 99 = 100, stored as 100 % 128 = 100 in
        // stateA; 100 is even, so the guarded block below is skipped.
        int step = stateB + 99;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 20 / 0;
        }
    }

    // Decodes a string from the key and the encoded chars through reflectively resolved helpers.
    private static void decodeChars(int key, char[] input, Object[] out) {
        // Works in two passes over input: the first turns each char into a long through a
        // reflective call and unmasks it, the second narrows each long to a char, and out[0]
        // receives the string. Reflective failures leave the loops by break and are rethrown after
        // the loops, with the wrapped cause preferred when there is one. For empty input both
        // loops run zero times and no reflective call is made.
        try {
            int parity = 2 % 2;
            // The cursor carries the key and the current index, and the same object goes to every
            // reflective call, so those calls can read and change the index.
            KeyedCursor cursor = new KeyedCursor();
            cursor.key = key;
            int length = input.length;
            // One slot per input char; the first pass fills every slot before the second pass
            // reads any.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // The first pass ends when cursor.index reaches input.length. The loop body never
                // increments the index itself, so progress depends on the reflective advance call
                // further down changing cursor.index.
                if (cursor.index >= input.length) {
                    char[] chars = new char[length];
                    // Resets the index so that the second pass walks the same positions again from
                    // zero.
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= input.length) {
                            // Reached only once every position has been narrowed; out[0] is the
                            // caller's single-element result slot.
                            String result = new String(chars);
                            int finishStep = counterB + 15;
                            counterA = finishStep % 128;
                            if (finishStep % 2 != 0) {
                                int trap = 22 / 0;
                                out[0] = result;
                                return;
                            }
                            out[0] = result;
                            return;
                        }
                        // Narrowing keeps the low 16 bits of the unmasked long; for example
                        // 0x0000000100000041 becomes char 0x41.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Looks up the memoized Method under a fixed integer key. On the first
                            // miss it loads the owner class from three computed keys, finds the
                            // two-Object method and stores it, so later calls skip the lookup. The
                            // first pass reads and fills the same cache key.
                            Object method = ReflectionCache.methodCache.get(1502988369);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(16 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        1709 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1502988369, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Keeps the throwable and leaves the inner loop; the break that
                            // follows then leads to the shared rethrow after the loops.
                            error = e;
                            break;
                        }
                    }
                    // Reached only through the inner loop's catch, since the inner loop's normal
                    // exit returns.
                    break;
                }
                int step = counterA + 119;
                counterB = step % 128;
                int stepParity = step % 2;
                // The index is copied before the reflective calls because the cursor is handed to
                // them and may be changed, while the result must land at the position of the char
                // that produced it.
                int position = cursor.index;
                char source = input[cursor.index];
                long mixed;
                try {
                    // Arguments are the char widened to int, then the cursor twice, in the order
                    // of the int, Object, Object signature looked up below.
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) source;
                    Object method = ReflectionCache.methodCache.get(-576650558);
                    if (method == null) {
                        // On a cache miss the method name comes from decodeStringE instead of a
                        // literal, and the resolved Method is memoized under its own key, apart
                        // from the advance method.
                        Class owner = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 13,
                                (char) (43122 - Drawable.resolveOpacity(0, 0)), 1494 - AndroidCharacter.getMirror('0'));
                        byte nameOffset = (byte) 0;
                        byte nameBase = (byte) (nameOffset + 3);
                        Object[] name = new Object[1];
                        decodeStringE(nameOffset, nameBase, (byte) (nameBase - 3), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-576650558, method);
                    }
                    // The reflective result is unboxed as Long; any other return type would raise
                    // ClassCastException, which the catch turns into the rethrown error.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Unmasks with keySig XOR a fixed long. XOR is its own inverse, so applying the
                // same mask again would give back the reflective result.
                decoded[position] = mixed ^ (keySig ^ 0x8d3169528fd6c513L);
                try {
                    // Calls the advance method with the cursor in both argument slots; on success,
                    // continue returns to the bounds test at the top of the loop.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(1502988369);
                    if (method == null) {
                        // These platform calls run only on a cache miss; once a lookup under this
                        // key has succeeded, the stored Method is reused.
                        int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                        char classSalt = (char) TextUtils.indexOf("", "");
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey, classSalt,
                                1710 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1502988369, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                // Reached only from the catch above; a successful advance continues the loop
                // instead.
                break;
            }
            // Reflective invocation wraps exceptions thrown by the target, so the cause is
            // rethrown when present and the caught throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause, and callers see the
            // original throwable type.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from one of the token sources through the mapped char table.
    private static void decodeWithTables(char[] chars, int targetCount, byte[] tokens, int[] indices, Object[] out) {
        // Builds the result in three steps: map the char table, get a shift from offsetC, then
        // produce one output char per source element, with the source picked by the mode flags.
        // Each output char is a looked-up table char plus or minus the shift, and out[0] receives
        // the string. Callers within this class pass null for chars and indices, so they depend on
        // useByteMode staying true.
        try {
            int parity = 2 % 2;
            // range holds the loop bound and the current position, and is passed to the advance
            // calls that the token and char loops rely on to move range.index.
            IndexRange range = new IndexRange();
            char[] look = charData;
            Throwable error;
            failure: {
                // With charData null, mapping is skipped and look stays null, so a later lookup
                // fails with NullPointerException, which the outer catch rethrows.
                if (look != null) {
                    int length = look.length;
                    char[] mapped = new char[length];
                    // The mapping loop counts with its own local index, so unlike the decode loops
                    // it does not depend on a reflective call to advance.
                    for (int position = 0; position < length; position++) {
                        int step = counterA + 99;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        char source = look[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methodCache.get(1013647888);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(32
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 428)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1013647888, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // Stores into a fresh array, so the static charData is left unmodified;
                        // look switches to the mapped copy only after every position succeeds.
                        mapped[position] = mappedChar;
                    }
                    look = mapped;
                }
                // The shift comes from a reflective int-to-int call on offsetC and is applied to
                // every output char; for example table char 'a' (97) with shift 3 gives 'd' (100)
                // in an adding branch and '^' (94) in a subtracting one.
                int base = offsetC;
                int shift;
                try {
                    Object[] args = {base};
                    Object method = ReflectionCache.methodCache.get(81057855);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-16777197 - Color.rgb(0, 0, 0),
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.getTrimmedLength("") + 903))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(81057855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                // Token mode: the output has one char per token.
                if (useByteMode) {
                    range.length = tokens.length;
                    char[] decoded = new char[range.length];
                    range.index = 0;
                    while (range.index < range.length) {
                        // The parity of counterB + 47 selects the lookup form for the current
                        // position; the step is recomputed for each position and also stored into
                        // counterA.
                        int step = counterB + 47;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            // The odd-parity form shifts the token right by targetCount to get the
                            // table index and adds the shift to the looked-up char.
                            decoded[range.index] = (char) (look[tokens[range.length * range.index] >> targetCount]
                                    + shift);
                            try {
                                Object[] args = {range, range};
                                Object method = ReflectionCache.methodCache.get(1563019410);
                                if (method == null) {
                                    int classKey = View.resolveSize(0, 0) + 37;
                                    char classSalt = (char) (TextUtils.getOffsetBefore("", 0) + 5767);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey, classSalt,
                                            59 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1563019410, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                        } else {
                            // Reads tokens from the end: with three tokens, output position 0 uses
                            // tokens[2] and position 2 uses tokens[0]; targetCount is added to the
                            // token before the lookup and the shift is subtracted after it.
                            decoded[range.index] = (char) (look[tokens[range.length - 1 - range.index] + targetCount]
                                    - shift);
                            try {
                                Object[] args = {range, range};
                                Object method = ReflectionCache.methodCache.get(1563019410);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                            - 11, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5767),
                                            59 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1563019410, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                        }
                    }
                    // Written only after range.index reaches tokens.length.
                    out[0] = new String(decoded);
                    return;
                }
                // Char mode, used when useByteMode is false and useCharMode true: the same
                // reversed walk as the even token branch, but targetCount is subtracted from the
                // source char.
                if (useCharMode) {
                    range.length = chars.length;
                    char[] decoded = new char[range.length];
                    range.index = 0;
                    while (range.index < range.length) {
                        decoded[range.index] = (char) (look[chars[range.length - 1 - range.index] - targetCount]
                                - shift);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectionCache.methodCache.get(1563019410);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(37
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 5768),
                                        59 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1563019410, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the token branch, failures here are rethrown directly from
                            // this catch, not through the shared exit, though the cause unwrapping
                            // is the same.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String result = new String(decoded);
                    int step = counterB + 47;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    out[0] = result;
                    return;
                }
                // Index mode, reached when both flags are false: the loop increments range.index
                // itself, makes no reflective calls and reads indices from the end.
                range.length = indices.length;
                char[] decoded = new char[range.length];
                range.index = 0;
                while (range.index < range.length) {
                    // With indices {5, 9} and targetCount 2, position 0 reads look[9 - 2] =
                    // look[7] and position 1 reads look[5 - 2] = look[3], then the shift is
                    // subtracted.
                    decoded[range.index] = (char) (look[indices[range.length - 1 - range.index] - targetCount]
                            - shift);
                    range.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only by break failure from the mapping, shift or token-branch catches.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string as a chain of deltas read backwards from byteData or shortData.
    private static void decodeBytes(byte mask, int targetCount, short delta, int lengthKey, int chainKey, Object[] out) {
        // Decodes in stages. A reflective call turns lengthKey and keyNative into a count, or
        // returns -1, meaning the count must be read from a table. A reflective seed call then
        // produces the first character from chainKey and keyWeb, and each further character is the
        // previous one plus a masked, delta-shifted entry read backwards from byteData or
        // shortData. A fresh StringBuilder and CharChainState are used per call, but the static
        // counters are shared.
        try {
            int parity = 2 % 2;
            // state carries the read position, the previous and current char and the loop counter
            // through the seed call and the delta loop.
            CharChainState state = new CharChainState();
            StringBuilder builder = new StringBuilder();
            int nativeKey = keyNative;
            Throwable error;
            failure: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = nativeKey;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.methodCache.get(1545273855);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 20,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 63872),
                                KeyEvent.normalizeMetaState(0) + 922)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1545273855, method);
                    }
                    // A result other than -1 is used directly as the count; -1 selects the table
                    // path below.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                int fromTable;
                // fromTable records that the count came from a table; later it adds 1 to the start
                // position.
                if (count == -1) {
                    int step = counterA + 13;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = counterA + 91;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // Works on a bytewise-mapped copy of byteData, with each byte passed through a
                    // reflective int-to-Byte call whose method name comes from decodeStringE.
                    byte[] look = byteData;
                    if (look != null) {
                        int length = look.length;
                        byte[] mapped = new byte[length];
                        for (int position = 0; position < length; position++) {
                            byte source = look[position];
                            byte mappedByte;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.methodCache.get(-438783141);
                                if (method == null) {
                                    long elapsed = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.loadClass((elapsed < 0L ? -1
                                            : elapsed == 0L ? 0 : 1) + 14,
                                            (char) (24763 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            1459 - View.MeasureSpec.getMode(0));
                                    byte nameOffset = (byte) 0;
                                    byte nameBase = (byte) (nameOffset + 1);
                                    Object[] name = new Object[1];
                                    decodeStringE(nameOffset, nameBase, (byte) (nameBase - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-438783141, method);
                                }
                                mappedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Mapping failures are rethrown at once with the cause unwrapped,
                                // not through the failure block.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[position] = mappedByte;
                        }
                        look = mapped;
                    }
                    // The count byte is read from the unmapped byteData at an index that a
                    // reflective call computes from targetCount and keyInt; the mapped copy only
                    // decides that this branch is taken.
                    if (look != null) {
                        byte[] original = byteData;
                        int key = keyInt;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = targetCount;
                            Object method = ReflectionCache.methodCache.get(1545273855);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(20 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (63872 - TextUtils.getOffsetAfter("", 0)),
                                        922 - (android.os.Process.myTid() >> 22))).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1545273855, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // The entry and keyNative are each XORed with the same long and narrowed,
                        // then summed, and the sum is cast to byte, so the count lies in
                        // -128..127. An unmasked entry of 5 plus an unmasked keyNative of 2 gives
                        // 7, while a sum of 130 wraps to -126, which skips decoding.
                        count = (byte) ((byte) (int) (original[tableIndex] ^ 0x72a6514e223e2b41L)
                                + (int) (keyNative ^ 0x72a6514e223e2b41L));
                    } else {
                        // Without a byte table the count comes from shortData at targetCount plus
                        // the unmasked keyInt, combined in the same way but narrowed to short.
                        count = (short) ((short) (int) (shortData[targetCount + (int) (keyInt ^ 0x72a6514e223e2b41L)]
                                ^ 0x72a6514e223e2b41L)
                                + (int) (keyNative ^ 0x72a6514e223e2b41L));
                    }
                }
                // A count of zero or less skips all decoding, and out[0] receives the string of
                // the still-empty builder.
                if (count > 0) {
                    int step = counterA + 23;
                    counterB = step % 128;
                    int position;
                    int adjust;
                    // Both parity branches compute the start position from targetCount, count and
                    // keyInt, each in its own way. In the odd branch, targetCount 10, count 4 and
                    // an unmasked keyInt of 100 give 10 + 4 - 2 + 100 = 112, or 113 when the count
                    // came from a table.
                    if (step % 2 == 0) {
                        position = (targetCount - count + 5) * (int) (keyInt & 0x72a6514e223e2b41L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        position = targetCount + count - 2 + (int) (keyInt ^ 0x72a6514e223e2b41L);
                        if (fromTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // state.pos is the index of the first entry the delta loop reads; the loop
                    // moves it down by one per character.
                    state.pos = position + adjust;
                    int webKey = keyWeb;
                    Object appended;
                    try {
                        // The seed call receives state, chainKey, keyWeb and the builder. Its
                        // return value is cast to StringBuilder and state.charValue is appended to
                        // it, so when the call returns the same builder, the seed char becomes the
                        // first output character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = webKey;
                        args[1] = chainKey;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1589153653);
                        if (method == null) {
                            int classKey = 26 - KeyEvent.getDeadChar(0, 0);
                            char classSalt = (char) Color.green(0);
                            float friction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classSalt,
                                    1592 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                            byte nameOffset = (byte) 0;
                            byte nameBase = nameOffset;
                            Object[] name = new Object[1];
                            decodeStringE(nameOffset, nameBase, nameBase, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1589153653, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((StringBuilder) appended).append(state.charValue);
                    // prevChar starts at the seed char, which anchors the running sum in the loop.
                    state.prevChar = state.charValue;
                    // Here look decides only whether byteData exists: the loop below reads
                    // byteData and shortData directly and unmasks each entry itself.
                    byte[] look = byteData;
                    if (look != null) {
                        int copyStep = counterA + 7;
                        counterB = copyStep % 128;
                        int length;
                        byte[] mapped;
                        int cursor;
                        if (copyStep % 2 == 0) {
                            length = look.length;
                            mapped = new byte[length];
                            cursor = 1;
                        } else {
                            length = look.length;
                            mapped = new byte[length];
                            cursor = 0;
                        }
                        for (; cursor < length; cursor++) {
                            int loopStep = counterB + 73;
                            counterA = loopStep % 128;
                            int loopParity = loopStep % 2;
                            mapped[cursor] = (byte) (int) (look[cursor] ^ 0x72a6514e223e2b41L);
                        }
                        look = mapped;
                    }
                    int useTable;
                    if (look != null) {
                        // With byteData present, the parity of counterB + 107 decides between
                        // reading byteData and shortData; with byteData null, shortData is read.
                        int flagStep = counterB + 107;
                        counterA = flagStep % 128;
                        if (flagStep % 2 == 0) {
                            useTable = 1;
                        } else {
                            useTable = 0;
                        }
                    } else {
                        useTable = 0;
                    }
                    // Starts at 1 because the seed call already produced one character, so the
                    // loop adds count - 1 more.
                    state.counter = 1;
                    while (state.counter < count) {
                        if (useTable != 0) {
                            // state.pos-- reads the current entry and then moves one lower, so
                            // entries are consumed from high index to low.
                            byte value = (byte) (int) (byteData[state.pos--] ^ 0x72a6514e223e2b41L);
                            // Each char is the previous char plus the entry plus delta, narrowed
                            // and XORed with mask; previous 'A' (65), unmasked entry 3, delta 2
                            // and mask 1 give 65 + (5 ^ 1) = 69, which is 'E'. The char cast wraps
                            // modulo 65536.
                            state.charValue = (char) (state.prevChar + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortData[state.pos--] ^ 0x72a6514e223e2b41L);
                            state.charValue = (char) (state.prevChar + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.charValue);
                        state.prevChar = state.charValue;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached by break failure from the count, index or seed calls; the cause of a wrapped
            // reflective exception is rethrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer after the counters are set. It fills the keys that
     * decodeChars and decodeBytes read and gives byteData a non-null array, so decodeBytes takes
     * its byteData paths.
     */
    static void initStatics() {
        keyInt = -1407199187;
        keyNative = 574499628;
        keyWeb = -1890414892;
        byteData = new byte[]{};
        keySig = -2465327638701339036L;
    }

    // Returns three one-element int arrays: the seed, a result code and the value of a reflective call.
    public static Object[] buildArrays(Context context, String[] hashes, int seed, int flags, int tag) {
        // Returns early for a null context or an empty hashes array; otherwise each hash must
        // reduce to 32 or 64 hex digits and becomes a LongBuffer of 2 or 4 big-endian words.
        // Four-word buffers are first packed into byte arrays for a reflective digest call, whose
        // folded response can end the method with one of three codes. If none of them returns,
        // entries reached through the context are hashed and compared word for word with each
        // buffer. Every return fills slot 0 with seed, slot 1 with a code and slot 2 with the int
        // from a status call on tag.
        try {
            int parity = 2 % 2;
            Throwable error;
            failure: {
                // A null context returns at once with code equal to seed, before hashes is read,
                // so hashes may be null in this case.
                if (context == null) {
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed;
                    // mixed depends only on seed through fixed bitwise and multiply steps, and
                    // becomes the third argument of the status call.
                    int inverted = ~seed;
                    int mixed = (~(inverted | 0x5f9ce1e1) | (~(0xe26301b5 | inverted) | 0x1e0a)) * -397 + 590829950
                            + (seed | 0x42001fab) * 397;
                    int status;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = tag;
                        // Every return path memoizes the status method under this one key and
                        // reuses it; on the first miss its name comes from decodeStringA with base
                        // 1, count 1 and offset -1.
                        Object method = ReflectionCache.methodCache.get(929092246);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 15, (char) (Color.red(0) + 24763),
                                    1459 - ExpandableListView.getPackedPositionGroup(0L));
                            byte nameBase = (byte) 1;
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(929092246, method);
                        }
                        status = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((int[]) result[2])[0] = status;
                    return result;
                }
                // An empty hashes array returns code seed ^ 4, so seed 0x10 gives 0x14. A null
                // hashes array with a non-null context throws NullPointerException here, which the
                // outer catch rethrows.
                if (hashes.length == 0) {
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = seed ^ 4;
                    int inverted = ~seed;
                    int masked = ~(seed | 0x3fffde1b);
                    int mixed = -1929778293 + (~(0xc28171e4 | inverted) | 0x3d3a0210 | masked) * -502
                            + (~(inverted | 0xffbb73f4) | masked) * 502;
                    int status;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        // The second status argument is 16 on this path, against 0 on the
                        // null-context path.
                        args[1] = 16;
                        args[0] = tag;
                        Object method = ReflectionCache.methodCache.get(929092246);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15;
                            char classSalt = (char) (24811 - AndroidCharacter.getMirror('0'));
                            float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classSalt,
                                    (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1) + 1459);
                            byte nameBase = (byte) 1;
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(929092246, method);
                        }
                        status = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    ((int[]) result[2])[0] = status;
                    return result;
                }
                int length = hashes.length;
                LongBuffer[] buffers = new LongBuffer[length];
                int index = 0;
                while (true) {
                    if (index < hashes.length) {
                        // Each hash is lowercased, then every match of a pattern produced by
                        // decodeBytes is removed by replaceAll, which treats the pattern as a
                        // regular expression.
                        String hash = hashes[index].toLowerCase();
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        byte mask = (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 118);
                        int start = View.resolveSize(0, 0) + 1910377620;
                        short delta = (short) (View.getDefaultSize(0, 0) - 56);
                        int lengthKey = -109 - ImageFormat.getBitsPerPixel(0);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int chainKey = 1385388710 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        Object[] pattern = new Object[1];
                        decodeBytes(mask, start, delta, lengthKey, chainKey, pattern);
                        String hex = hash.replaceAll((String) pattern[0], "");
                        // Both 16-digit halves are parsed before the length check, so a cleaned
                        // string shorter than 32 characters throws from substring, and a non-hex
                        // character among the first 32 throws NumberFormatException; both leave
                        // through the outer catch instead of producing a result.
                        long secondWord = new BigInteger(hex.substring(16, 32), 16).longValue();
                        // longValue keeps the low 64 bits, so the half ffffffffffffffff becomes
                        // -1; the comparison later works on raw bits, so the sign does not matter.
                        long firstWord = new BigInteger(hex.substring(0, 16), 16).longValue();
                        int hexLength = hex.length();
                        // Only lengths 32 and 64 are accepted; any other length, such as 40,
                        // returns code seed ^ 3 at once, even when earlier hashes were valid.
                        if (hexLength != 32) {
                            if (hexLength != 64) {
                                Object[] result = {new int[1], new int[1], new int[1]};
                                ((int[]) result[0])[0] = seed;
                                ((int[]) result[1])[0] = seed ^ 3;
                                int inverted = ~seed;
                                int mixed = 562384919 + (~(seed | 0x4c76bc70) | (~(0xffbddfcf | inverted) | 0x83084004)) * -68
                                        + ~(0xcf7efc74 | inverted) * -68 + (~(inverted | 0xb389438f) | 0xcf3cdc44) * 68;
                                int status;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = mixed;
                                    args[1] = 16;
                                    args[0] = tag;
                                    Object method = ReflectionCache.methodCache.get(929092246);
                                    if (method == null) {
                                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class owner = (Class) ReflectionCache.loadClass((childPosition
                                                < 0L ? -1 : childPosition == 0L ? 0 : 1) + 16,
                                                (char) (View.MeasureSpec.getSize(0) + 24763),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 1459);
                                        byte nameBase = (byte) 1;
                                        byte nameCount = nameBase;
                                        Object[] name = new Object[1];
                                        decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(929092246, method);
                                    }
                                    status = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                ((int[]) result[2])[0] = status;
                                return result;
                            }
                            long thirdWord = new BigInteger(hex.substring(32, 48), 16).longValue();
                            long fourthWord = new BigInteger(hex.substring(48), 16).longValue();
                            // A 64-digit hash fills four words, most significant digits first; the
                            // buffer's position is left at 4, which the comparison later undoes
                            // with rewind.
                            buffers[index] = LongBuffer.allocate(4).put(firstWord).put(secondWord).put(thirdWord)
                                    .put(fourthWord);
                        } else {
                            // A 32-digit hash gives a two-word buffer; later code tells the two
                            // kinds apart by capacity 2 or 4.
                            buffers[index] = LongBuffer.allocate(2).put(firstWord).put(secondWord);
                        }
                        index++;
                        continue;
                    }
                    verification: {
                        Throwable pending;
                        if (context != null) {
                            byte[][] packed;
                            int bufferIndex;
                            int packedCount;
                            try {
                                // packed has one slot per hash, but only four-word buffers are
                                // stored in it, so packedCount can be smaller than length.
                                packed = new byte[length][];
                                bufferIndex = 0;
                                packedCount = 0;
                            } catch (Throwable e) {
                                pending = e;
                                break verification;
                            }
                            while (true) {
                                nextBuffer: {
                                    LongBuffer buffer;
                                    packBuffer: {
                                        Throwable lastError;
                                        seedCheck: {
                                            int timeKey;
                                            int timedSeed;
                                            try {
                                                // Each buffer is visited once: four-word ones jump
                                                // to the packing code, two-word ones go straight to
                                                // the index increment.
                                                if (bufferIndex < length) {
                                                    buffer = buffers[bufferIndex];
                                                    if (buffer.capacity() == 4) {
                                                        break packBuffer;
                                                    }
                                                    break nextBuffer;
                                                }
                                                // With no four-word hashes the digest step is
                                                // skipped and the entry scan starts directly.
                                                if (packedCount <= 0) {
                                                    break seedCheck;
                                                }
                                                // timeKey comes from the low 32 bits of the current
                                                // time in milliseconds; it is mixed into the digest
                                                // call's first argument and XORed into the response
                                                // at the end.
                                                timeKey = (int) System.currentTimeMillis() ^ 0x1476e95c;
                                                timedSeed = seed ^ timeKey;
                                            } catch (Throwable e) {
                                                pending = e;
                                                break;
                                            }
                                            long digest;
                                            try {
                                                // The digest call receives the keyed seed, the
                                                // packed arrays and the number filled, so the unused
                                                // trailing null slots of packed fall outside that
                                                // count.
                                                Object[] args = new Object[3];
                                                args[2] = packedCount;
                                                args[1] = packed;
                                                args[0] = timedSeed;
                                                Object method = ReflectionCache.methodCache.get(1081520926);
                                                if (method == null) {
                                                    int classKey = TextUtils.lastIndexOf("", '0') + 18;
                                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                            (char) ((actionTimeout < 0L ? -1
                                                            : actionTimeout == 0L ? 0 : 1) - 1),
                                                            1073 - Color.argb(0, 0, 0, 0));
                                                    byte nameBase = (byte) 0;
                                                    // On a cache miss the method name comes from
                                                    // decodeStringA, with tableA[10] as its offset.
                                                    byte nameOffset = tableA[10];
                                                    Object[] name = new Object[1];
                                                    decodeStringA(nameBase, nameBase, nameOffset, name);
                                                    method = owner.getMethod((String) name[0], int.class, byte[][].class,
                                                            int.class);
                                                    ReflectionCache.methodCache.put(1081520926, method);
                                                }
                                                digest = (Long) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                try {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                } catch (Throwable inner) {
                                                    lastError = inner;
                                                    break;
                                                }
                                            }
                                            // folded combines the digest with seed and fixed
                                            // constants in 64-bit arithmetic, which wraps on
                                            // overflow. response then takes masked bits from its
                                            // high and low halves, mixed with seed-derived terms,
                                            // and XORs in timeKey.
                                            long constant = -403450066;
                                            long allOnes = -1;
                                            long invertedDigest = digest ^ allOnes;
                                            long wideSeed = seed;
                                            long combined = constant | wideSeed;
                                            long folded = -1335 * constant + -667 * digest
                                                    + -668 * (invertedDigest | combined ^ allOnes)
                                                    + 1336 * (allOnes ^ (wideSeed | invertedDigest) | constant)
                                                    + 668 * (combined | invertedDigest) + -154712312;
                                            int inverted = ~seed;
                                            int highMask = ~(0x4c9be345 | seed);
                                            int lowMask = ~(0xdededfea | seed);
                                            int response = ((int) (folded >> 32) & -1220192772
                                                    + (~(0x4c9be345 | inverted) | 0x1120040a) * -245 + highMask * -245
                                                    + (highMask | 0xa24638f0) * 245 | (int) folded & 2072346726
                                                    + (0x1200001 | lowMask) * -814
                                                    + (lowMask | (~(0x34893594 | inverted) | 0x14881580)) * 407
                                                    + (~(0x21212015 | seed) | 0x14881580 | ~(0xcb76ca6b | seed)) * 407)
                                                    ^ timeKey;
                                            // Bit 0 of flags enables the outcome-15 return; with
                                            // flags 2 this test is skipped and the code moves on
                                            // to the outcome 0 and 11 tests. These three returns
                                            // put response, not a seed-derived code, in slot 1.
                                            if ((flags & 1) == 1 && (response ^ seed) == 15) {
                                                try {
                                                    Object[] result = new Object[3];
                                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                    int[] codeSlot = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                    seedSlot[0] = seed;
                                                    codeSlot[0] = response;
                                                    int mixed = 838461820 + (0xd5566dbd | seed) * -627
                                                            + (~(0xaeafd246 | seed) | 0x2be9b272) * -627
                                                            + (~(0x51502db9 | inverted) | ~(seed | 0x2be9b272)) * 627;
                                                    int status;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = mixed;
                                                        args[1] = 16;
                                                        args[0] = tag;
                                                        Object method = ReflectionCache.methodCache.get(929092246);
                                                        if (method == null) {
                                                            int classKey = (android.os.Process.getThreadPriority(0) + 20
                                                                    >> 6) + 15;
                                                            char classSalt = (char) (ExpandableListView
                                                                    .getPackedPositionChild(0L) + 24764);
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                                    classSalt,
                                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                                    + 1458);
                                                            byte nameBase = (byte) 1;
                                                            byte nameCount = nameBase;
                                                            Object[] name = new Object[1];
                                                            decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                                            method = owner.getMethod((String) name[0], int.class,
                                                                    int.class, int.class);
                                                            ReflectionCache.methodCache.put(929092246, method);
                                                        }
                                                        status = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    ((int[]) result[2])[0] = status;
                                                    return result;
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break;
                                                }
                                            }
                                            // outcome is the response with seed XORed out, so each
                                            // test compares it against a small fixed code.
                                            int outcome = response ^ seed;
                                            // Outcome 0 returns with second status argument 0;
                                            // outcome 11 below returns with 16.
                                            if (outcome == 0) {
                                                int checkStep = stateA + 51;
                                                stateB = checkStep % 128;
                                                int checkParity = checkStep % 2;
                                                try {
                                                    Object[] result = new Object[3];
                                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                    int[] codeSlot = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                    seedSlot[0] = seed;
                                                    codeSlot[0] = response;
                                                    int mixed = 754539311 + (~(0xe2bdffd3 | inverted) | 0xa0082000
                                                            | ~(0x5d521e3d | seed)) * -68 + ~(0xfd5a3e3d | inverted) * -68
                                                            + (~(0xa2ade1c2 | inverted) | 0xe0183e11) * 68;
                                                    int status;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = mixed;
                                                        args[1] = 0;
                                                        args[0] = tag;
                                                        Object method = ReflectionCache.methodCache.get(929092246);
                                                        if (method == null) {
                                                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                            Class owner = (Class) ReflectionCache.loadClass(15
                                                                    - (groupPosition < 0L ? -1
                                                                    : groupPosition == 0L ? 0 : 1),
                                                                    (char) (24763 - KeyEvent.getDeadChar(0, 0)),
                                                                    View.MeasureSpec.getMode(0) + 1459);
                                                            byte nameBase = (byte) 1;
                                                            byte nameCount = nameBase;
                                                            Object[] name = new Object[1];
                                                            decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                                            method = owner.getMethod((String) name[0], int.class,
                                                                    int.class, int.class);
                                                            ReflectionCache.methodCache.put(929092246, method);
                                                        }
                                                        status = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    ((int[]) result[2])[0] = status;
                                                    return result;
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break;
                                                }
                                            }
                                            if (outcome == 11) {
                                                int checkStep = stateA + 9;
                                                stateB = checkStep % 128;
                                                int checkParity = checkStep % 2;
                                                try {
                                                    Object[] result = new Object[3];
                                                    int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                    int[] codeSlot = (int[]) (result[1] = new int[1]);
                                                    result[2] = new int[1];
                                                    seedSlot[0] = seed;
                                                    codeSlot[0] = response;
                                                    int mixed = 1382372673 + (~(0x9e3b699e | inverted) | 0x1440040) * 446
                                                            + (~(0x9f7f69de | seed) | 0x1a31498a) * 446 + 880308096;
                                                    int status;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = mixed;
                                                        args[1] = 16;
                                                        args[0] = tag;
                                                        Object method = ReflectionCache.methodCache.get(929092246);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0,
                                                                    0) + 15,
                                                                    (char) (24763
                                                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                                    + 1459);
                                                            byte nameBase = (byte) 1;
                                                            byte nameCount = nameBase;
                                                            Object[] name = new Object[1];
                                                            decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                                            method = owner.getMethod((String) name[0], int.class,
                                                                    int.class, int.class);
                                                            ReflectionCache.methodCache.put(929092246, method);
                                                        }
                                                        status = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    ((int[]) result[2])[0] = status;
                                                    return result;
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break;
                                                }
                                            }
                                        }
                                        // Any other outcome falls through to the entry scan, which
                                        // starts from the object returned by a no-argument method
                                        // on the context, with class and method names produced by
                                        // decodeWithTables.
                                        Object service;
                                        try {
                                            int nameKey = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                            byte[] nameTokens = {};
                                            Object[] className = new Object[1];
                                            decodeWithTables(null, nameKey, nameTokens, null, className);
                                            Class<?> owner = Class.forName(((String) className[0]).intern());
                                            int methodKey = KeyEvent.keyCodeFromString("") + 127;
                                            byte[] methodTokens = {};
                                            Object[] methodName = new Object[1];
                                            decodeWithTables(null, methodKey, methodTokens, null, methodName);
                                            service = owner.getMethod(((String) methodName[0]).intern(), null)
                                                    .invoke(context, null);
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Throwable inner) {
                                                lastError = inner;
                                                break;
                                            }
                                        }
                                        // The parity of stateA + 83 picks one of two identifier
                                        // methods on the context, each named through decodeChars,
                                        // and sets queryFlags to 19 or 64 to match.
                                        int step = stateA + 83;
                                        stateB = step % 128;
                                        int branch = step % 2;
                                        Object identifier;
                                        int queryFlags;
                                        try {
                                            if (branch == 0) {
                                                int nameKey = 88 % (ViewConfiguration.getMaximumFlingVelocity() * 44);
                                                byte[] nameTokens = {};
                                                Object[] className = new Object[1];
                                                decodeWithTables(null, nameKey, nameTokens, null, className);
                                                Class<?> owner = Class.forName(((String) className[0]).intern());
                                                int methodKey = 6733 / Color.alpha(0);
                                                char[] encoded = {};
                                                Object[] methodName = new Object[1];
                                                decodeChars(methodKey, encoded, methodName);
                                                identifier = owner.getMethod((String) methodName[0], null)
                                                        .invoke(context, null);
                                                queryFlags = 19;
                                            } else {
                                                int nameKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                                                byte[] nameTokens = {};
                                                Object[] className = new Object[1];
                                                decodeWithTables(null, nameKey, nameTokens, null, className);
                                                Class<?> owner = Class.forName(((String) className[0]).intern());
                                                int methodKey = Color.alpha(0) + 15439;
                                                char[] encoded = {};
                                                Object[] methodName = new Object[1];
                                                decodeChars(methodKey, encoded, methodName);
                                                identifier = owner.getMethod((String) methodName[0], null)
                                                        .invoke(context, null);
                                                queryFlags = 64;
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Throwable inner) {
                                                lastError = inner;
                                                break;
                                            }
                                        }
                                        int scanIndex;
                                        Object info;
                                        try {
                                            // identifier goes where the looked-up method declares
                                            // a String parameter, so the identifier method must
                                            // return a String or null for the call to succeed.
                                            Object[] args = new Object[2];
                                            args[1] = queryFlags;
                                            args[0] = identifier;
                                            byte mask = (byte) (TextUtils.indexOf("", '0') - 16);
                                            int start = KeyEvent.normalizeMetaState(0) + 1910377620;
                                            long cpuTime = android.os.Process.getElapsedCpuTime();
                                            short delta = (short) (-74
                                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                            int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 76;
                                            int chainKey = (android.os.Process.myPid() >> 22) + 1385388748;
                                            Object[] className = new Object[1];
                                            // The same decoder is called twice with different key
                                            // sets, first for the class name and then for the
                                            // method name; the platform calls only feed its
                                            // arguments.
                                            decodeBytes(mask, start, delta, lengthKey, chainKey, className);
                                            Class<?> owner = Class.forName((String) className[0]);
                                            long otherCpuTime = android.os.Process.getElapsedCpuTime();
                                            byte methodMask = (byte) (-2
                                                    - (otherCpuTime < 0L ? -1 : otherCpuTime == 0L ? 0 : 1));
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            int methodStart = (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 1910377651;
                                            short methodDelta = (short) (Color.red(0) + 72);
                                            long uptime = SystemClock.uptimeMillis();
                                            int methodLengthKey = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 96;
                                            int methodChainKey = ExpandableListView.getPackedPositionType(0L) + 1385388754;
                                            Object[] methodName = new Object[1];
                                            decodeBytes(methodMask, methodStart, methodDelta, methodLengthKey,
                                                    methodChainKey, methodName);
                                            // service is the receiver, so the class decoded above
                                            // must declare this String, int method; its result is
                                            // the object whose array field is scanned below.
                                            info = owner.getMethod((String) methodName[0], String.class, int.class)
                                                    .invoke(service, args);
                                            // scanIndex walks the buffers in order; each buffer is
                                            // compared against every entry before the next one is
                                            // tried.
                                            scanIndex = 0;
                                        } catch (Throwable e) {
                                            try {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            } catch (Throwable inner) {
                                                lastError = inner;
                                                break;
                                            }
                                        }
                                        signerScan: while (true) {
                                            LongBuffer expected;
                                            String hasherName;
                                            hasherChosen: {
                                                try {
                                                    // Running out of buffers without a match returns
                                                    // code seed ^ 1 with status argument 16.
                                                    if (scanIndex >= length) {
                                                        Object[] result = new Object[3];
                                                        int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                        int[] codeSlot = (int[]) (result[1] = new int[1]);
                                                        result[2] = new int[1];
                                                        seedSlot[0] = seed;
                                                        codeSlot[0] = seed ^ 1;
                                                        int inverted = ~seed;
                                                        int mixed = 416956864 + (~(0xe17e52b2 | inverted) | 0x5eb832de) * -602
                                                                + (~(0xe17e52b2 | seed) | 0x1e80204c | ~(0x5eb9bfdf | inverted))
                                                                * -301 + ~(inverted | 0x5eb832de) * 301;
                                                        int status;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = mixed;
                                                            args[1] = 16;
                                                            args[0] = tag;
                                                            Object method = ReflectionCache.methodCache.get(929092246);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.loadClass(14
                                                                        - TextUtils.indexOf("", '0', 0, 0),
                                                                        (char) (24762
                                                                        - ExpandableListView.getPackedPositionChild(0L)),
                                                                        (ViewConfiguration.getMaximumFlingVelocity()
                                                                        >> 16) + 1459);
                                                                byte nameBase = (byte) 1;
                                                                byte nameCount = nameBase;
                                                                Object[] name = new Object[1];
                                                                decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                                                method = owner.getMethod((String) name[0], int.class,
                                                                        int.class, int.class);
                                                                ReflectionCache.methodCache.put(929092246, method);
                                                            }
                                                            status = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        ((int[]) result[2])[0] = status;
                                                        return result;
                                                    }
                                                    expected = buffers[scanIndex];
                                                    // Two-word buffers get their hasher name from
                                                    // decodeBytes, four-word buffers from decodeChars
                                                    // after this labeled block, so each buffer length is
                                                    // paired with its own hasher name.
                                                    if (expected.capacity() != 4) {
                                                        byte mask = (byte) (Gravity.getAbsoluteGravity(0, 0) + 84);
                                                        int start = (ViewConfiguration.getWindowTouchSlop() >> 8)
                                                                + 1910377665;
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        short delta = (short) ((maxVolume > 0.0F ? 1
                                                                : maxVolume == 0.0F ? 0 : -1) - 97);
                                                        int lengthKey = -106 - TextUtils.indexOf("", "");
                                                        int chainKey = (ViewConfiguration.getEdgeSlop() >> 16) + 1385388728;
                                                        Object[] decodedName = new Object[1];
                                                        decodeBytes(mask, start, delta, lengthKey, chainKey, decodedName);
                                                        hasherName = (String) decodedName[0];
                                                        break hasherChosen;
                                                    }
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break;
                                                }
                                                int scanStep = stateA + 107;
                                                stateB = scanStep % 128;
                                                int scanParity = scanStep % 2;
                                                try {
                                                    long childPosition = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    int nameKey = 7540 - (childPosition < 0L ? -1
                                                            : childPosition == 0L ? 0 : 1);
                                                    char[] encoded = {};
                                                    Object[] decodedName = new Object[1];
                                                    decodeChars(nameKey, encoded, decodedName);
                                                    hasherName = (String) decodedName[0];
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break;
                                                }
                                            }
                                            Object[] entries;
                                            int entryCount;
                                            int entryIndex;
                                            try {
                                                int nameKey = 52051 - KeyEvent.normalizeMetaState(0);
                                                char[] encoded = {};
                                                Object[] className = new Object[1];
                                                decodeChars(nameKey, encoded, className);
                                                // The array field is read by name from info on a
                                                // class decoded here, and its length bounds the
                                                // entry loop; the field is read again for each
                                                // buffer.
                                                Class<?> owner = Class.forName((String) className[0]);
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                byte mask = (byte) ((degrees > 0.0 ? 1
                                                        : degrees == 0.0 ? 0 : -1) - 89);
                                                int start = 1910377667 - View.getDefaultSize(0, 0);
                                                short delta = (short) (61 - (android.os.Process.myTid() >> 22));
                                                int lengthKey = -99 - (ViewConfiguration.getTouchSlop() >> 8);
                                                int chainKey = (android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                        + 1385388766;
                                                Object[] fieldName = new Object[1];
                                                decodeBytes(mask, start, delta, lengthKey, chainKey, fieldName);
                                                entries = (Object[]) owner.getField((String) fieldName[0]).get(info);
                                                entryCount = entries.length;
                                                entryIndex = 0;
                                            } catch (Throwable e) {
                                                lastError = e;
                                                break;
                                            }
                                            while (true) {
                                                Object entry;
                                                try {
                                                    // When the entries run out, scanIndex advances and
                                                    // control returns to the outer loop to try the next
                                                    // buffer.
                                                    if (entryIndex >= entryCount) {
                                                        scanIndex++;
                                                        break;
                                                    }
                                                    entry = entries[entryIndex];
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break signerScan;
                                                }
                                                int entryStep = stateA + 91;
                                                stateB = entryStep % 128;
                                                int entryParity = entryStep % 2;
                                                Object hasher;
                                                try {
                                                    // A hasher is created per entry by a static
                                                    // one-String factory on a decoded class, so no
                                                    // hashing state carries over between entries.
                                                    Object[] hasherArgs = {hasherName};
                                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    byte mask = (byte) (-111 - (degrees > 0.0 ? 1
                                                            : degrees == 0.0 ? 0 : -1));
                                                    int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                                            + 1910377676;
                                                    short delta = (short) ((android.os.Process.myTid() >> 22) - 39);
                                                    int lengthKey = KeyEvent.keyCodeFromString("") - 82;
                                                    int chainKey = 1385388757 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                    Object[] className = new Object[1];
                                                    decodeBytes(mask, start, delta, lengthKey, chainKey, className);
                                                    Class<?> owner = Class.forName((String) className[0]);
                                                    int nameKey = TextUtils.indexOf("", "", 0) + 40813;
                                                    char[] encoded = {};
                                                    Object[] methodName = new Object[1];
                                                    decodeChars(nameKey, encoded, methodName);
                                                    hasher = owner.getMethod((String) methodName[0], String.class)
                                                            .invoke(null, hasherArgs);
                                                } catch (Throwable e) {
                                                    try {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    } catch (Throwable inner) {
                                                        lastError = inner;
                                                        break signerScan;
                                                    }
                                                }
                                                int hashStep = stateB + 119;
                                                stateA = hashStep % 128;
                                                int hashParity = hashStep % 2;
                                                Object encodedEntry;
                                                try {
                                                    long childPosition = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    byte mask = (byte) (87 - (childPosition < 0L ? -1
                                                            : childPosition == 0L ? 0 : 1));
                                                    int start = 1910377702
                                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                    short delta = (short) (TextUtils.getCapsMode("", 0, 0) + 26);
                                                    int lengthKey = -81
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                    int chainKey = 1385388747 - MotionEvent.axisFromString("");
                                                    Object[] className = new Object[1];
                                                    decodeBytes(mask, start, delta, lengthKey, chainKey, className);
                                                    Class<?> owner = Class.forName((String) className[0]);
                                                    byte methodMask = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 26);
                                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                                    int methodStart = 1910377730 - (threadTime < -1L ? -1
                                                            : threadTime == -1L ? 0 : 1);
                                                    short methodDelta = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 126);
                                                    int methodLengthKey = -99 - TextUtils.indexOf("", '0');
                                                    int methodChainKey = 1385388767 - (ViewConfiguration.getTouchSlop() >> 8);
                                                    Object[] methodName = new Object[1];
                                                    decodeBytes(methodMask, methodStart, methodDelta, methodLengthKey,
                                                            methodChainKey, methodName);
                                                    // A no-argument method on each entry produces the
                                                    // value passed to the hasher.
                                                    encodedEntry = owner.getMethod((String) methodName[0], null)
                                                            .invoke(entry, null);
                                                } catch (Throwable e) {
                                                    try {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    } catch (Throwable inner) {
                                                        lastError = inner;
                                                        break signerScan;
                                                    }
                                                }
                                                byte[] entryHash;
                                                try {
                                                    Object[] digestArgs = {encodedEntry};
                                                    byte mask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                            - 111);
                                                    int start = 1910377676 - KeyEvent.normalizeMetaState(0);
                                                    short delta = (short) (-39
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                                    int lengthKey = AndroidCharacter.getMirror('0') - 130;
                                                    int chainKey = TextUtils.lastIndexOf("", '0', 0, 0) + 1385388758;
                                                    Object[] className = new Object[1];
                                                    decodeBytes(mask, start, delta, lengthKey, chainKey, className);
                                                    Class<?> owner = Class.forName((String) className[0]);
                                                    int nameKey = TextUtils.indexOf("", "", 0, 0) + 31469;
                                                    char[] encoded = {};
                                                    Object[] methodName = new Object[1];
                                                    decodeChars(nameKey, encoded, methodName);
                                                    // The hasher method takes that value as a byte array
                                                    // and returns the hash bytes.
                                                    entryHash = (byte[]) owner.getMethod((String) methodName[0], byte[].class)
                                                            .invoke(hasher, digestArgs);
                                                } catch (Throwable e) {
                                                    try {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    } catch (Throwable inner) {
                                                        lastError = inner;
                                                        break signerScan;
                                                    }
                                                }
                                                try {
                                                    // wrap reads bytes big-endian, matching the
                                                    // most-significant-first hex parse, and rewind moves
                                                    // expected back to position 0, because building it
                                                    // left the position at the end. LongBuffer.equals
                                                    // compares the remaining elements, and asLongBuffer
                                                    // yields length / 8 words, so a 32-byte hash gives
                                                    // four words; a match needs equal word counts and
                                                    // all words equal.
                                                    if (ByteBuffer.wrap(entryHash).asLongBuffer()
                                                            .equals(((Buffer) expected).rewind())) {
                                                        Object[] result = new Object[3];
                                                        int[] seedSlot = (int[]) (result[0] = new int[1]);
                                                        int[] codeSlot = (int[]) (result[1] = new int[1]);
                                                        result[2] = new int[1];
                                                        seedSlot[0] = seed;
                                                        // A match returns code equal to seed with status
                                                        // argument 0.
                                                        codeSlot[0] = seed;
                                                        int mixed = (~(0xf671381d | seed) | 0x804c7a2) * -566 + 936067159
                                                                + ~(0xfe75ffbf | seed) * 566;
                                                        int status;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = mixed;
                                                            args[1] = 0;
                                                            args[0] = tag;
                                                            Object method = ReflectionCache.methodCache.get(929092246);
                                                            if (method == null) {
                                                                float minVolume = AudioTrack.getMinVolume();
                                                                Class owner = (Class) ReflectionCache.loadClass(15
                                                                        - (minVolume > 0.0F ? 1
                                                                        : minVolume == 0.0F ? 0 : -1),
                                                                        (char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                                        + 24764), ImageFormat.getBitsPerPixel(0) + 1460);
                                                                byte nameBase = (byte) 1;
                                                                byte nameCount = nameBase;
                                                                Object[] name = new Object[1];
                                                                decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                                                method = owner.getMethod((String) name[0], int.class,
                                                                        int.class, int.class);
                                                                ReflectionCache.methodCache.put(929092246, method);
                                                            }
                                                            status = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        ((int[]) result[2])[0] = status;
                                                        return result;
                                                    }
                                                    // No match yet: try the next entry against the same
                                                    // buffer.
                                                    entryIndex++;
                                                } catch (Throwable e) {
                                                    lastError = e;
                                                    break signerScan;
                                                }
                                            }
                                        }
                                        // The scan is left here only after a caught failure; this
                                        // break leaves the packing loop, so the method ends in the
                                        // fallback below with code seed ^ 2, and the caught error
                                        // is not rethrown.
                                        break;
                                    }
                                    // The parity of stateB + 53 sets the packed size: 54 bytes
                                    // hold room for six words but only four are filled, leaving
                                    // bytes 32..53 zero, while 32 bytes hold exactly four. The
                                    // digest call can therefore see arrays of either length.
                                    int packStep = stateB + 53;
                                    stateA = packStep % 128;
                                    int packParity = packStep % 2;
                                    ByteBuffer bytes;
                                    LongBuffer longs;
                                    long[] words;
                                    int wordCount;
                                    try {
                                        if (packParity != 0) {
                                            bytes = ByteBuffer.allocate(54);
                                            longs = bytes.asLongBuffer();
                                            // array() exposes the LongBuffer's backing array, so
                                            // all four words are copied whatever the buffer's
                                            // position.
                                            words = buffer.array();
                                            wordCount = words.length;
                                        } else {
                                            bytes = ByteBuffer.allocate(32);
                                            longs = bytes.asLongBuffer();
                                            words = buffer.array();
                                            wordCount = words.length;
                                        }
                                    } catch (Throwable e) {
                                        pending = e;
                                        break;
                                    }
                                    int fillStep = stateB + 5;
                                    stateA = fillStep % 128;
                                    if (fillStep % 2 != 0) {
                                        int trap = 4 % 3;
                                    }
                                    try {
                                        for (int word = 0; word < wordCount; word++) {
                                            longs.put(words[word]);
                                        }
                                        // bytes.array() returns the whole backing array, including
                                        // the zero tail in the 54-byte case.
                                        packed[packedCount] = bytes.array();
                                        packedCount++;
                                    } catch (Throwable e) {
                                        pending = e;
                                        break;
                                    }
                                }
                                try {
                                    // Moves to the next buffer after it has been either packed or
                                    // skipped.
                                    bufferIndex++;
                                } catch (Throwable e) {
                                    pending = e;
                                    break;
                                }
                            }
                        } else {
                            // This branch returns code equal to seed, with status argument 0.
                            int elseStep = stateA + 61;
                            stateB = elseStep % 128;
                            int elseParity = elseStep % 2;
                            try {
                                Object[] result = new Object[3];
                                int[] seedSlot = (int[]) (result[0] = new int[1]);
                                int[] codeSlot = (int[]) (result[1] = new int[1]);
                                result[2] = new int[1];
                                seedSlot[0] = seed;
                                codeSlot[0] = seed;
                                int inverted = ~seed;
                                int masked = ~(0x1088b24c | seed);
                                int mixed = -1351294269 + (~(0xff7fdfb3 | inverted) | ~(0x6cb12ddf | seed)) * 520
                                        + (~(0x934ed220 | inverted) | masked) * -1040
                                        + (~(inverted | 0xef774db3) | 0x6c310d93 | masked) * 520;
                                int status;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = mixed;
                                    args[1] = 0;
                                    args[0] = tag;
                                    Object method = ReflectionCache.methodCache.get(929092246);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "",
                                                0) + 15,
                                                (char) (24763 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                1459 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte nameBase = (byte) 1;
                                        byte nameCount = nameBase;
                                        Object[] name = new Object[1];
                                        decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(929092246, method);
                                    }
                                    status = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                ((int[]) result[2])[0] = status;
                                return result;
                            } catch (Throwable e) {
                                pending = e;
                            }
                        }
                    }
                    // Fallback result: code seed ^ 2 with status argument 16, reached after any
                    // failure caught in the packing, digest or scan stages; for seed 7 the code is
                    // 5.
                    int fallbackCode = seed ^ 2;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = seed;
                    ((int[]) result[1])[0] = fallbackCode;
                    int masked = ~(0x33cea258 | seed);
                    int mixed = (0x7aa59f8b | masked) * -658 + 1439701179 + (masked | 0x48211d83) * 658;
                    int status;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = tag;
                        Object method = ReflectionCache.methodCache.get(929092246);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(14 - TextUtils.lastIndexOf("", '0'),
                                    (char) (24811 - AndroidCharacter.getMirror('0')),
                                    1459 - (android.os.Process.myPid() >> 22));
                            byte nameBase = (byte) 1;
                            byte nameCount = nameBase;
                            Object[] name = new Object[1];
                            decodeStringA(nameBase, nameCount, (byte) -nameCount, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(929092246, method);
                        }
                        status = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure in this last status call goes through the common exit below
                        // and is rethrown, not swallowed like the earlier ones.
                        error = e;
                        break;
                    }
                    ((int[]) result[2])[0] = status;
                    return result;
                }
            }
            // Reached from the catches on the early-return and length-check paths; the cause of a
            // wrapped reflective exception is rethrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from running sums over tableA.
    private static void decodeStringA(byte base, short count, int offset, Object[] out) {
        // Produces count * 3 + 3 bytes. The first is 103 - base * 33, and each later byte adds the
        // next tableA entry plus 11, reading from index offset + 5 upward. For example base 2,
        // count 0 and offset 0 start at 103 - 66 = 37, write three bytes and read tableA[5] and
        // tableA[6].
        byte[] table = tableA;
        int value = 103 - base * 33;
        int position = offset + 4;
        int length = count * 3 + 3;
        byte[] bytes = new byte[length];
        int written;
        // A null table replaces the start value with length + position + 11.
        if (table == null) {
            value = length + position + 11;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // Stops right after storing the last byte, so the table is read length - 1 times.
            if (next == length) {
                // String(byte[], int) uses the int as every char's high byte, 0 here, so each byte
                // b becomes char b & 0xFF without any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // The sum is an int and is narrowed when stored, so a running value of 250 plus 10 is
            // stored as byte 4.
            value = value + table[position] + 11;
            written = next;
        }
    }

    // Builds a string from running differences over tableD.
    private static void decodeStringE(int offset, short base, int count, Object[] out) {
        // Produces count * 3 + 1 bytes. The first is 121 - base * 3, and each later byte subtracts
        // the next tableD entry, reading from offset * 3 + 4 upward. For example offset 1, base 10
        // and count 1 start at 91, write four bytes and read tableD[7], [8] and [9]. With count 0,
        // as every caller within this class passes, one byte is written and the table is not read.
        int position = offset * 3 + 4;
        byte[] table = tableD;
        int last = count * 3;
        int value = 121 - base * 3;
        byte[] bytes = new byte[last + 1];
        int written;
        if (table == null) {
            written = 0;
            // A null table makes the start value position minus value and advances position by
            // one.
            value = position++ + -value;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            written++;
            position++;
            // value is an int narrowed on store, so 2 minus an entry of 5 is stored as byte -3,
            // which becomes char 0xFD through the high-byte constructor.
            value += -step;
        }
    }

    /**
     * Passes the runtime and object unchanged to JavetProxyPluginDefault._lambda$new$78 and
     * returns its V8Value; the stateA/stateB steps around the call do not affect the result. A
     * JavetException or any other throwable from the helper leaves through rethrow with its
     * original type.
     */
    @Override
    public final V8Value invoke(V8Runtime runtime, Object obj) throws JavetException {
        try {
            int parity = 2 % 2;
            int step = stateA + 33;
            stateB = step % 128;
            int stepParity = step % 2;
            V8Value value = JavetProxyPluginDefault._lambda$new$78(runtime, obj);
            int nextStep = stateB + 3;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is thrown unchanged. The RuntimeException return type only lets
        // callers write throw rethrow(x), so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
