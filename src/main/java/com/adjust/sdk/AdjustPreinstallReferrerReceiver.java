/*
 * Handles a broadcast carrying a preinstall referrer and hands its string extra to the default
 * Adjust instance. Before that, onReceive runs three checks in sequence. Each check reads a stored
 * timestamp and either reuses a stored result array or recomputes it through reflected calls and
 * stores both. The class and member names those calls need come from three byte-walking helpers
 * over static arrays, and from decodeText, which runs each character through reflected methods.
 * Methods looked up reflectively are kept in the shared ReflectionCache.cache map under fixed int
 * keys, so each lookup happens once per process.
 */
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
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
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import o.DecodeState;
import app.ReflectionCache;

/**
 * Receiver whose only public entry point is onReceive; every other member is static and serves the
 * name decoding or the checks it runs.
 */
public class AdjustPreinstallReferrerReceiver extends BroadcastReceiver {
    /**
     * Source bytes walked by decodeMethodName; with a computed length of 1 the loop returns before
     * any element is read.
     */
    public static final byte[] emptyBytesA = {};
    public static final int storeE;
    /**
     * Source bytes walked by decodeLookupName; onReceive also reads fixed elements of it to build
     * the keys it passes to that helper.
     */
    public static final byte[] emptyBytesE;
    public static final int keyOffsetA;
    /**
     * Source bytes walked by decodeClassName; onReceive reads element 5 of it to derive the keys
     * for the helper class and method names.
     */
    private static byte[] emptyBytesC;
    public static final int keyOffsetB;
    /**
     * Key for decodeText: it is XOR-ed with a constant for the prepare step and passed unchanged
     * as the third argument of each per-character call.
     */
    private static long storeC;

    static {
        storeE = 118;
        emptyBytesE = new byte[]{};
        keyOffsetA = 150;
        emptyBytesC = new byte[]{};
        keyOffsetB = 40;
        // All statics are set here once, when the class is initialised, before any receiver
        // instance can run onReceive.
        storeC = -7463682587870345258L;
    }

    // Decodes a string from encoded characters, one character at a time through reflected helpers.
    private static void decodeText(int offset, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // prepare gets the derived key, the encoded characters and the caller's offset, and
            // returns the working array decoded in place below.
            char[] chars = DecodeState.prepare(AdjustPreinstallReferrerReceiver.storeC
                    ^ 0x671a81b121bbaecL, encoded, offset);
            // The first four slots of the prepared array are kept as a rolling key, so decoding
            // starts at slot 4; state.offset is therefore always the position within the output
            // string.
            state.index = 4;
            // Nothing in this loop body changes state.index except the reflected call that
            // receives state, so that call must advance it for the loop to end.
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int index = state.index;
                // Each character is XOR-ed with one of the four key slots chosen by index % 4; for
                // example, index 9 uses slot 1 and index 12 uses slot 0.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = AdjustPreinstallReferrerReceiver.storeC;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The per-character method is resolved once and then taken from the shared
                    // cache; the key 1824009947 must stay unique among cache entries in this
                    // class.
                    Object method = ReflectionCache.cache.get(1824009947);
                    if (method == null) {
                        int classLength = 10 - ExpandableListView.getPackedPositionChild(0L);
                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.resolveClass(classLength, classKey,
                                736 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        // All three keys are zero, so decodeMethodName computes length 1 - 0 * 4 =
                        // 1 and returns a one-character name without reading emptyBytesA.
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = holder.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(1824009947, method);
                    }
                    // The decoder method is static, so it is invoked with a null receiver; its
                    // Character result is unboxed into decodedChar.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the target in an exception whose cause is the
                    // real error, so the cause is rethrown when present and the wrapper only when
                    // there is none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded character overwrites its source slot, so later XOR steps that read
                // key slots 0 to 3 still see undecoded values.
                chars[index] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The cached method takes state twice and returns nothing; the loop depends on
                    // its side effect on state.
                    Object method = ReflectionCache.cache.get(1140231318);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(13
                                - (android.os.Process.myPid() >> 22),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24416),
                                TextUtils.indexOf("", "", 0) + 619)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1140231318, method);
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
            // Only characters from slot 4 onward form the result, so a prepared array of length 4
            // gives an empty string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // Any checked or unchecked throwable leaves decodeText unchanged through rethrow,
            // which lets the method stay without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string one byte per position: the first byte is 118 - valueKey, and each next byte
     * subtracts the array element after the index that started at 84 - indexKey. The length is 41
     * - lengthKey, so lengthKey 40 gives a single byte with no array read.
     */
    private static void decodeLookupName(short lengthKey, short valueKey, short indexKey, Object[] result) {
        byte[] data = emptyBytesE;
        int index = 84 - indexKey;
        int current = 118 - valueKey;
        int length = 41 - lengthKey;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        // When the array is null, the start value is lowered by the start index; the loop still
        // reads data afterwards unless the length is 1.
        if (data == null) {
            current += -index;
            position = -1;
        }
        while (true) {
            // Both counters are incremented before use, so the first array read is at data[85 -
            // indexKey], not data[84 - indexKey].
            position++;
            index++;
            decoded[position] = (byte) current;
            if (position == last) {
                // The hibyte-0 String constructor maps each byte to char (b & 0xff), so negative
                // running values still give characters from 128 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            current += -data[index];
        }
    }

    /**
     * Same scheme as decodeLookupName with different keys: the length is lengthKey * 2 + 16 and
     * the start value is 106 - valueKey. Each step reads the element after index indexKey + 4,
     * subtracts it and adds 2. For example, lengthKey -7 gives length 2 and reads one element.
     */
    private static void decodeClassName(byte valueKey, short lengthKey, int indexKey, Object[] result) {
        byte[] data = emptyBytesC;
        int length = lengthKey * 2 + 16;
        int current = 106 - valueKey;
        int index = indexKey + 4;
        byte[] decoded = new byte[length];
        int position;
        if (data == null) {
            // In the null-array case the start value becomes length - index + 2 instead of the
            // valueKey-based value.
            current = length - index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) current;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            // The step is current - data[index] + 2, so an element equal to 2 repeats the previous
            // byte.
            current = current - data[index] + 2;
            position = next;
        }
    }

    /**
     * The length is 1 - lengthKey * 4, so only lengthKey values of zero or below give a usable
     * length; the start value is valueKey * 4 + 122. Each later byte adds the next element,
     * starting from index 4 - indexKey * 3.
     */
    private static void decodeMethodName(short valueKey, short lengthKey, byte indexKey, Object[] result) {
        int current = valueKey * 4 + 122;
        int length = 1 - lengthKey * 4;
        byte[] data = emptyBytesA;
        int index = 4 - indexKey * 3;
        byte[] decoded = new byte[length];
        int position;
        if (data == null) {
            // With a null array, the start value is shifted by the length and the first read index
            // moves one step further.
            current += length;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) current;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            // Unlike the other two helpers, this one adds the element, and the index is
            // incremented after the read, so the first read uses the initial index itself.
            current += data[index];
            position = next;
            index++;
        }
    }

    /**
     * Runs the three checks in order, then forwards the referrer extra; any failure inside them
     * propagates as the original throwable through rethrow.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Context currentContext = context;
            int timeClassOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] timeClassChars = {};
            Object[] timeClassResult = new Object[1];
            // Decodes the class name of the clock used by every timestamp in the checks; with the
            // decoded method name below it is called reflectively as a static no-argument method
            // returning a Long.
            decodeText(timeClassOffset, timeClassChars, timeClassResult);
            String timeClassName = (String) timeClassResult[0];
            int timeMethodOffset = TextUtils.lastIndexOf("", '0') + 1;
            char[] timeMethodChars = {};
            Object[] timeMethodResult = new Object[1];
            decodeText(timeMethodOffset, timeMethodChars, timeMethodResult);
            String timeMethodName = (String) timeMethodResult[0];
            // keyByte is assigned inside the first check's try block before any break, and all
            // three checks reuse it as a key for decodeLookupName.
            byte keyByte;
            // Each check reuses its stored result while the stored timestamp is recent enough, otherwise
            // recomputes and stores it; mismatching values end in a division by zero.
            firstCheck: {
                Object[] checkResult;
                firstResultReady: {
                    firstRefresh: {
                        long expiry;
                        long now;
                        try {
                            // The holder class arguments combine constant-valued platform calls;
                            // the same triple is rebuilt with other calls wherever this check
                            // touches its holder class.
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionCache.resolveClass((minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41801),
                                    646 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte lengthKey = (byte) -emptyBytesE[52];
                            keyByte = (byte) 35;
                            byte indexKey = (byte) -emptyBytesE[4];
                            Object[] fieldName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, indexKey, fieldName);
                            // A stored timestamp of -1 means no result has been stored yet, so the
                            // check goes straight to recomputing.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break firstRefresh;
                            }
                            // The stored result counts as fresh while the clock reads no more than
                            // stamp + 2014. For example, with stamp 10000, a reading of 11500
                            // reuses it and a reading of 12500 recomputes.
                            expiry = stamp + 2014L;
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure in resolving the holder, reading the field or calling
                            // the clock becomes a bare RuntimeException with no cause, so the
                            // original error is lost here.
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectionCache.resolveClass(3
                                    - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                    (char) ((otherGroupPosition < 0L ? -1 : otherGroupPosition == 0L ? 0 : 1)
                                    + 41801), View.MeasureSpec.getMode(0) + 646);
                            byte lengthKey = (byte) emptyBytesE[12];
                            Object[] fieldName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, (byte) (keyByte - 5), fieldName);
                            // The reused result is read from a second static field of the holder
                            // class, the same one the refresh path writes below.
                            checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break firstResultReady;
                        }
                    }
                    // currentContext starts as context, so when context is null the fallback is
                    // null too, and the check ends without comparing anything.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = currentContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int receiverCode;
                    try {
                        Object[] args = {this};
                        // The helper class and method names come from decodeClassName keyed by
                        // emptyBytesC[5]; the helper gets this receiver and returns the int code
                        // passed to the check.
                        byte valueKey = (byte) (emptyBytesC[5] - 1);
                        byte lengthKey = (byte) valueKey;
                        Object[] className = new Object[1];
                        decodeClassName(valueKey, lengthKey, (byte) (lengthKey | 0xe), className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodValueKey = (byte) emptyBytesC[5];
                        byte methodIndexKey = (byte) -emptyBytesC[5];
                        Object[] methodName = new Object[1];
                        decodeClassName(methodValueKey, (byte) (methodValueKey - 1), methodIndexKey, methodName);
                        receiverCode = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int textOffset = groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1;
                    char[] textChars = {};
                    Object[] textResult = new Object[1];
                    // textOffset is derived from a packed group position for group 0; the decoded
                    // string becomes the second argument of the check method.
                    decodeText(textOffset, textChars, textResult);
                    String text = (String) textResult[0];
                    try {
                        Object[] args = new Object[4];
                        // Argument order must match the looked-up signature (Context, String, int,
                        // int): the application context, the decoded text, the receiver code, then
                        // the constant 1.
                        args[3] = 1;
                        args[2] = receiverCode;
                        args[1] = text;
                        args[0] = applicationContext;
                        Object method = ReflectionCache.cache.get(854522649);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(3
                                    - (android.os.Process.myTid() >> 22),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41801),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 646);
                            byte lengthKey = (byte) -emptyBytesE[52];
                            byte indexKey = (byte) -emptyBytesE[4];
                            Object[] methodName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, indexKey, methodName);
                            method = holder.getMethod((String) methodName[0], Context.class, String.class, int.class, int.class);
                            ReflectionCache.cache.put(854522649, method);
                        }
                        // The result must be an Object[] whose elements 0 and 1 are int arrays;
                        // their first elements are compared after the store.
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int resultSecond = ((int[]) checkResult[1])[0];
                    int resultFirst = ((int[]) checkResult[0])[0];
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) ReflectionCache.resolveClass(2
                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                            (char) (41801 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                            646 - KeyEvent.keyCodeFromString(""));
                    byte lengthKey = (byte) emptyBytesE[12];
                    Object[] fieldName = new Object[1];
                    decodeLookupName(lengthKey, keyByte, (byte) (keyByte - 5), fieldName);
                    // The new result is stored before the timestamp, so if the clock call below
                    // fails, the old timestamp stays beside the new result.
                    holder.getField((String) fieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        // The timestamp is read after the recomputation, so the freshness window
                        // starts from when the result was stored, not when the check began.
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    int classLength = 3 - KeyEvent.normalizeMetaState(0);
                    char classKey = (char) (41801 - View.MeasureSpec.getMode(0));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class stampHolder = (Class) ReflectionCache.resolveClass(classLength, classKey,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 646);
                    byte[] keys = emptyBytesE;
                    byte stampLengthKey = (byte) -keys[52];
                    byte stampIndexKey = (byte) -keys[4];
                    Object[] stampField = new Object[1];
                    decodeLookupName(stampLengthKey, keyByte, stampIndexKey, stampField);
                    // The boxed Long is written into the same field the freshness test reads with
                    // getLong, so the next receive within the window takes the reuse path.
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // Element 1 holds the expected value and element 0 the actual one; only their
                // first ints are compared.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // The product of two consecutive ints is even, and stays even after int
                    // overflow, so the modulo is 0. For actual 3 the divisor is (2 * 3) % 2 = 0,
                    // and the division throws ArithmeticException before makeText is called.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Same shape as the first check, but with its own holder class, a freshness window of
            // 1975, and a check method taking only the context and the receiver code.
            secondCheck: {
                Object[] checkResult;
                secondResultReady: {
                    byte secondKey;
                    secondRefresh: {
                        long expiry;
                        long now;
                        try {
                            int classLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.resolveClass(classLength,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 733);
                            // secondKey is assigned before the -1 test, so it is set on both paths
                            // and is reused for the timestamp field name at the end of this check.
                            secondKey = (byte) 36;
                            byte valueKey = (byte) emptyBytesE[30];
                            Object[] fieldName = new Object[1];
                            decodeLookupName(secondKey, valueKey, (byte) valueKey, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break secondRefresh;
                            }
                            // The result is reused while the clock reads no more than stamp +
                            // 1975; a stamp of -1 never reaches this sum.
                            expiry = stamp + 1975L;
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            int classLength = 3 - ExpandableListView.getPackedPositionGroup(0L);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ReflectionCache.resolveClass(classLength,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    KeyEvent.keyCodeFromString("") + 733);
                            byte[] keys = emptyBytesE;
                            byte lengthKey = (byte) -keys[52];
                            byte indexKey = (byte) -keys[4];
                            Object[] fieldName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, indexKey, fieldName);
                            // On reuse the result field name is built with keyByte and the
                            // emptyBytesE[52] and [4] keys, the same name the refresh path writes
                            // at the end of this check.
                            checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break secondResultReady;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = currentContext;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    int receiverCode;
                    try {
                        Object[] args = {this};
                        // The receiver code is produced exactly as in the first check, by the same
                        // decoded helper class and method with this receiver.
                        byte valueKey = (byte) (emptyBytesC[5] - 1);
                        byte lengthKey = (byte) valueKey;
                        Object[] className = new Object[1];
                        decodeClassName(valueKey, lengthKey, (byte) (lengthKey | 0xe), className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodValueKey = (byte) emptyBytesC[5];
                        byte methodIndexKey = (byte) -emptyBytesC[5];
                        Object[] methodName = new Object[1];
                        decodeClassName(methodValueKey, (byte) (methodValueKey - 1), methodIndexKey, methodName);
                        receiverCode = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = receiverCode;
                        args[0] = applicationContext;
                        // The two-argument check method is cached under its own key, separate from
                        // the four-argument one used by the first check.
                        Object method = ReflectionCache.cache.get(-1627128462);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(Color.argb(0,
                                    0, 0, 0) + 3, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.getCapsMode("", 0, 0) + 733);
                            byte lengthKey = (byte) emptyBytesE[30];
                            Object[] methodName = new Object[1];
                            decodeLookupName(lengthKey, (byte) (lengthKey | 0x30), (byte) 81, methodName);
                            method = holder.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectionCache.cache.put(-1627128462, method);
                        }
                        // The result has the same layout as in the first check: elements 0 and 1
                        // are int arrays compared by their first element.
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) ReflectionCache.resolveClass((minVolume > 0.0F
                            ? 1 : minVolume == 0.0F ? 0 : -1) + 3,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 733);
                    byte[] keys = emptyBytesE;
                    byte lengthKey = (byte) -keys[52];
                    byte indexKey = (byte) -keys[4];
                    Object[] fieldName = new Object[1];
                    decodeLookupName(lengthKey, keyByte, indexKey, fieldName);
                    // As in the first check, the result is written before the timestamp, so a
                    // later clock failure leaves the earlier stamp in place.
                    holder.getField((String) fieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float otherMinVolume = AudioTrack.getMinVolume();
                    Class stampHolder = (Class) ReflectionCache.resolveClass(4
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) (otherMinVolume > 0.0F ? 1 : otherMinVolume == 0.0F ? 0 : -1),
                            732 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte stampValueKey = (byte) emptyBytesE[30];
                    Object[] stampField = new Object[1];
                    decodeLookupName(secondKey, stampValueKey, (byte) stampValueKey, stampField);
                    // The timestamp field name is rebuilt with secondKey and emptyBytesE[30], the
                    // same keys the freshness test used.
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // This uses the same always-zero divisor as the first check, so any mismatch
                    // ends in ArithmeticException.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The third check uses a freshness window of 2042 and computes its result through an
            // instance rather than a static method: a reflected constructor takes the application
            // context, and the instance method takes the receiver code.
            thirdCheck: {
                Object[] checkResult;
                thirdResultReady: {
                    byte thirdKey;
                    thirdRefresh: {
                        long expiry;
                        long now;
                        try {
                            int classLength = View.getDefaultSize(0, 0) + 10;
                            char classKey = (char) (57013 - android.os.Process.getGidForName(""));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ReflectionCache.resolveClass(classLength, classKey,
                                    670 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte lengthKey = (byte) emptyBytesE[12];
                            // thirdKey is keyByte - 5 and is set before the -1 test, so the later
                            // field and method name lookups in this check can use it.
                            thirdKey = (byte) (keyByte - 5);
                            Object[] fieldName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, thirdKey, fieldName);
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break thirdRefresh;
                            }
                            // The result is reused while the clock reads no more than stamp +
                            // 2042.
                            expiry = stamp + 2042L;
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (expiry >= now) {
                            Class holder = (Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 10, (char) (57014 - KeyEvent.keyCodeFromString("")),
                                    717 - AndroidCharacter.getMirror('0'));
                            byte[] keys = emptyBytesE;
                            byte lengthKey = (byte) -keys[52];
                            byte indexKey = (byte) -keys[4];
                            Object[] fieldName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, indexKey, fieldName);
                            checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                            break thirdResultReady;
                        }
                    }
                    // Unlike the earlier checks, this writes the application context back into
                    // currentContext; a null context leaves it null and ends the check.
                    if (context != null) {
                        currentContext = context.getApplicationContext();
                    }
                    if (currentContext == null) {
                        break thirdCheck;
                    }
                    Object checker;
                    try {
                        Object[] args = {currentContext};
                        // The constructor taking a Context is resolved once and cached, so every
                        // later receive builds a new instance with the cached constructor.
                        Object constructor = ReflectionCache.cache.get(-498256035);
                        if (constructor == null) {
                            int classLength = 10 - ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            constructor = ((Class) ReflectionCache.resolveClass(classLength,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 57013),
                                    669 - View.getDefaultSize(0, 0))).getDeclaredConstructor(Context.class);
                            ReflectionCache.cache.put(-498256035, constructor);
                        }
                        // A fresh instance is built on every refresh; only its result array is
                        // kept in the static field below.
                        checker = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int receiverCode;
                    try {
                        Object[] args = {this};
                        byte valueKey = (byte) (emptyBytesC[5] - 1);
                        byte lengthKey = (byte) valueKey;
                        Object[] className = new Object[1];
                        decodeClassName(valueKey, lengthKey, (byte) (lengthKey | 0xe), className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodValueKey = (byte) emptyBytesC[5];
                        byte methodIndexKey = (byte) -emptyBytesC[5];
                        Object[] methodName = new Object[1];
                        decodeClassName(methodValueKey, (byte) (methodValueKey - 1), methodIndexKey, methodName);
                        receiverCode = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {receiverCode};
                        Object method = ReflectionCache.cache.get(-337939395);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.resolveClass(9
                                    - TextUtils.indexOf("", '0'),
                                    (char) (57014 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    View.MeasureSpec.getSize(0) + 669);
                            byte lengthKey = (byte) emptyBytesE[12];
                            Object[] methodName = new Object[1];
                            decodeLookupName(lengthKey, keyByte, thirdKey, methodName);
                            method = holder.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(-337939395, method);
                        }
                        // The method is invoked on the new instance rather than statically; its
                        // Object[] result follows the same layout, with element 2 read on
                        // mismatch.
                        checkResult = (Object[]) ((Method) method).invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.resolveClass(10
                            - View.resolveSizeAndState(0, 0, 0), (char) (Color.red(0) + 57014),
                            669 - TextUtils.getCapsMode("", 0, 0));
                    byte[] keys = emptyBytesE;
                    byte lengthKey = (byte) -keys[52];
                    byte indexKey = (byte) -keys[4];
                    Object[] fieldName = new Object[1];
                    decodeLookupName(lengthKey, keyByte, indexKey, fieldName);
                    // The stored result is written before the new timestamp, in the same order as
                    // the first two checks.
                    holder.getField((String) fieldName[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ReflectionCache.resolveClass(View.resolveSizeAndState(0,
                            0, 0) + 10, (char) (57014 - Color.green(0)), KeyEvent.keyCodeFromString("") + 669);
                    byte stampLengthKey = (byte) emptyBytesE[12];
                    Object[] stampField = new Object[1];
                    decodeLookupName(stampLengthKey, keyByte, thirdKey, stampField);
                    // The timestamp field name uses thirdKey, the same keys as the -1 test at the
                    // start of this check.
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // Element 2 is cast to String before the division, so a non-String value there
                    // fails with ClassCastException instead of ArithmeticException.
                    new ArrayList<>().add((String) checkResult[2]);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The referrer is handled only after all three checks have passed; a null intent or a
            // missing extra ends the receive silently.
            if (intent == null) {
                return;
            }
            String stringExtra = intent.getStringExtra("com.attribution.EXTRA_SYSTEM_INSTALLER_REFERRER");
            if (stringExtra == null) {
                return;
            }
            // The original context, not the application context, is passed on together with the
            // extra's string value.
            Adjust.getDefaultInstance().sendPreinstallReferrer(stringExtra, context);
        } catch (Throwable undeclared) {
            // Every throwable from the checks or from Adjust propagates unchanged rather than
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
