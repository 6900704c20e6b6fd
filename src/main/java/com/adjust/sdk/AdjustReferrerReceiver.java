/*
 * Forwards the "referrer" string extra of a received broadcast to the SDK's default instance, but
 * only after three checks in onReceive run in turn. Each check either reuses an Object[] kept in a
 * static field or recomputes it through reflective calls. It reuses the array while a stored long
 * plus a fixed offset is still at least the value returned by a reflectively called static method;
 * otherwise it stores the new array and a new long back. A check fails when the first ints of the
 * array's slots 0 and 1 differ. Names for the reflective lookups come from the private decoders,
 * and resolved Method and Constructor objects are cached in a map keyed by fixed ints.
 */
package com.adjust.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import o.SliceSpecParcelizer;
import o.V8Host;

/**
 * A BroadcastReceiver whose only entry point is onReceive. The other members are static helpers
 * and tables that onReceive reads, and there are no instance fields, so all state lives in
 * statics.
 */
public class AdjustReferrerReceiver extends BroadcastReceiver {
    /**
     * Read only by decodeStringDataTable, which takes its per-byte deltas from it starting at
     * index 4 - positionSeed*4.
     */
    public static final byte[] emptyByteTable = {};
    public static final int tableSizeE = 46;
    /**
     * Shared by decodeStringShortTable as its delta table and by onReceive as a source of seed
     * values, read at indexes 4, 12, 15, 30 and 52. Changing any entry changes every name decoded
     * from those seeds as well as the deltas.
     */
    public static final byte[] stringDecodeBytes = {};
    /**
     * OR-ed with small constants to build seeds. Because 14 and 32 share no set bits with 16, 16 |
     * 14 gives 30 and 16 | 32 gives 48.
     */
    public static final int decodeOffsetB = 16;
    /**
     * Delta table for decodeStringKeyTable. Its entry at index 5 also seeds every call to that
     * decoder in onReceive.
     */
    private static byte[] decodeByteTable = {};
    public static final int decodeSeed = 85;
    /**
     * Source of the round keys in decryptStringWithKey. Each entry is first passed through a
     * reflectively resolved int-to-int method, so the raw values are never used directly as keys.
     */
    private static int[] decodeIntTable = {};

    // Decodes a string packed as pairs of 32-bit ints with a 16-round Feistel network.
    private static void decryptStringWithKey(int outLength, int[] input, Object[] result) {
        // Any Throwable from the reflective calls, checked or not, reaches the outer catch and
        // leaves through rethrowUnchecked, so the method needs no throws clause.
        try {
            // host carries the cipher state through the loop. SuppressLint is the index into
            // input, ServiceStartNotAllowedException is the left half and TargetApi is the right
            // half of the current block; host is also handed to the reflective round call and the
            // post-block call.
            V8Host host = new V8Host();
            // Scratch buffer that holds one 64-bit block as four 16-bit chars. It is used both to
            // split the input ints and to collect the output.
            char[] chunk = new char[4];
            // Holds two chars per input int, so outLength may be at most input.length * 2 or the
            // final String constructor throws StringIndexOutOfBoundsException.
            char[] outChars = new char[input.length * 2];
            int[] keys = decodeIntTable;
            // Both key-mapping loops use this same cache key. Whichever loop runs first resolves
            // the method, and the other loop and later calls reuse it.
            Integer keyCacheId = -1027902053;
            if (keys != null) {
                int length = keys.length;
                int[] mappedKeys = new int[length];
                // Maps each table entry through the cached static method. Only the count of the
                // resulting array is used afterwards, as the size of roundKeys.
                for (int index = 0; index < length; index++) {
                    int keyValue = keys[index];
                    int intValue;
                    try {
                        Object[] args = {keyValue};
                        // The cache is read first. On a miss, the class is resolved from three
                        // computed values, its int-parameter method is looked up, and the method
                        // is stored so later entries skip the lookup.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(keyCacheId);
                        if (method == null) {
                            // The shift term is 0 for any double-tap timeout below 65536, giving a
                            // first argument of 11.
                            int lookupLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The sign of uptimeMillis (-1, 0 or 1) minus one is the char
                            // argument, so that argument is 0 whenever uptime is positive.
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1), TextUtils.lastIndexOf("", '0', 0, 0) + 1142)).getMethod("", int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(keyCacheId, method);
                        }
                        // Invoked with a null receiver, so the resolved method must be static. Its
                        // Integer result is unboxed into the mapped key.
                        intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKeys[index] = intValue;
                }
                keys = mappedKeys;
            }
            int length = keys.length;
            // roundKeys must hold at least 18 entries, because the rounds read indexes 0 to 15 and
            // the final XOR steps read 16 and 17.
            int[] roundKeys = new int[length];
            // The same table is mapped a second time, and these mapped values, not the first set,
            // fill roundKeys.
            int[] baseKeys = decodeIntTable;
            if (baseKeys != null) {
                int baseLength = baseKeys.length;
                int[] mappedBase = new int[baseLength];
                for (int index = 0; index < baseLength; index++) {
                    int keyValue = baseKeys[index];
                    int intValue;
                    try {
                        Object[] args = {keyValue};
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(keyCacheId);
                        if (method == null) {
                            // Uses the same cache slot and method shape as the first loop, so
                            // these argument expressions only matter when the slot is still empty.
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(11 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.resolveSizeAndState(0, 0, 0) + 1141)).getMethod("", int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(keyCacheId, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedBase[index] = intValue;
                }
                baseKeys = mappedBase;
            }
            // Copies exactly keys.length values. Both mapped arrays come from decodeIntTable, so
            // their lengths match.
            System.arraycopy(baseKeys, 0, roundKeys, 0, length);
            // The block index starts at the first input int. Each block reads input[i] and input[i
            // + 1], so input.length must be even or the second read runs past the end.
            host.SuppressLint = 0;
            while (host.SuppressLint < input.length) {
                // Each int is split into its high and low 16 bits, and the next lines rebuild the
                // same 32-bit value. For example, 0x12345678 splits into 0x1234 and 0x5678, and
                // 0x12340000 + 0x5678 restores it; the left half equals input[i] and the right
                // half equals input[i + 1].
                chunk[0] = (char) (input[host.SuppressLint] >> 16);
                chunk[1] = (char) input[host.SuppressLint];
                chunk[2] = (char) (input[host.SuppressLint + 1] >> 16);
                chunk[3] = (char) (input[host.SuppressLint + 1]);
                host.ServiceStartNotAllowedException = (chunk[0] << 16) + chunk[1];
                host.TargetApi = (chunk[2] << 16) + chunk[3];
                // Called on roundKeys once before the rounds and once after the output chars are
                // taken, so these two calls bracket every block.
                V8Host.TargetApi(roundKeys);
                // Each round XORs the left half with that round's key and feeds the result through
                // V8Host.SuppressLint. A reflective call then turns that value and host into the
                // next right half.
                for (int round = 0; round < 16; round++) {
                    host.ServiceStartNotAllowedException = host.ServiceStartNotAllowedException ^ roundKeys[round];
                    int mixed = V8Host.SuppressLint(host.ServiceStartNotAllowedException);
                    int intValue;
                    try {
                        // The argument order must match the resolved signature (Object, int,
                        // Object, Object): host, the mixed value, host, host.
                        Object[] args = new Object[4];
                        args[3] = host;
                        args[2] = host;
                        args[1] = mixed;
                        args[0] = host;
                        // Uses a cache key separate from the key-mapping method, because this is a
                        // different four-argument method.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1624467228);
                        if (method == null) {
                            int lookupLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, (char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), 590 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, int.class, Object.class, Object.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1624467228, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The halves rotate: the old right half becomes the left, and the call's
                    // result becomes the right.
                    host.ServiceStartNotAllowedException = host.TargetApi;
                    host.TargetApi = intValue;
                }
                // Undoes the exchange made by the last round. The halves are then XORed once more,
                // the right half with key 16 and the left half with key 17.
                int swap = host.ServiceStartNotAllowedException;
                host.ServiceStartNotAllowedException = host.TargetApi;
                host.TargetApi = swap;
                host.TargetApi = host.TargetApi ^ roundKeys[16];
                host.ServiceStartNotAllowedException = host.ServiceStartNotAllowedException ^ roundKeys[17];
                int left = host.ServiceStartNotAllowedException;
                int right = host.TargetApi;
                // The unsigned shifts take the top 16 bits of each half, and the char casts keep
                // the low 16. This gives four chars in high-low order, left half first.
                chunk[0] = (char) (host.ServiceStartNotAllowedException >>> 16);
                chunk[1] = (char) host.ServiceStartNotAllowedException;
                chunk[2] = (char) (host.TargetApi >>> 16);
                chunk[3] = (char) host.TargetApi;
                V8Host.TargetApi(roundKeys);
                // Writes the four chars starting at twice the block index. If the index steps by
                // two per block, the blocks land at 0-3, 4-7 and so on, filling outChars exactly.
                outChars[host.SuppressLint * 2] = chunk[0];
                outChars[(host.SuppressLint * 2) + 1] = chunk[1];
                outChars[(host.SuppressLint * 2) + 2] = chunk[2];
                outChars[(host.SuppressLint * 2) + 3] = chunk[3];
                // This post-block call receives host twice. No statement in this method advances
                // host.SuppressLint, so the while loop ends only if one of the calls that receive
                // host moves it forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = host;
                    args[0] = host;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1372709921);
                    if (method == null) {
                        // The method name for this lookup comes from decodeStringDataTable rather
                        // than the block loop. With all three seeds zero, that decoder's size is
                        // 1, so it writes one byte and returns without reading its table.
                        Class methodOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (TextUtils.getOffsetBefore("", 0) + 7348), 632 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte valueSeed = (byte) 0;
                        byte positionSeed = (byte) valueSeed;
                        Object[] names = new Object[1];
                        decodeStringDataTable(valueSeed, positionSeed, (byte) positionSeed, names);
                        method = methodOwner.getMethod((String) names[0], Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1372709921, method);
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
            // Truncates the decoded chars to outLength, dropping any chars beyond it from the last
            // block.
            result[0] = new String(outChars, 0, outLength);
        } catch (Throwable thrown) {
            // Rethrows the original exception type to the caller of decryptStringWithKey without
            // wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string one byte at a time from a running sum. The first byte is valueSeed + 70,
     * each later byte adds the next stringDecodeBytes entry starting at index 85 - positionSeed,
     * and the length is 41 - lengthSeed, so lengthSeed must be at most 40. For example, lengthSeed
     * 40 gives one byte with no table read, while lengthSeed 39 gives two bytes, the second adding
     * table[85 - positionSeed].
     */
    private static void decodeStringShortTable(short valueSeed, short positionSeed, short lengthSeed, Object[] result) {
        int i = valueSeed + 70;
        int count = 41 - lengthSeed;
        byte[] table = stringDecodeBytes;
        int j = 84 - positionSeed;
        byte[] bytes = new byte[count];
        int index;
        if (table == null) {
            i += count;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The stored byte keeps only the low 8 bits of the running sum, while the sum itself
            // keeps growing as an int.
            bytes[index] = (byte) i;
            j++;
            if (next == count) {
                // String(byte[], int hibyte) with hibyte 0 makes every byte a char from 0 to 255
                // with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            } else {
                // j was advanced before this read, so the first delta comes from 85 - positionSeed
                // rather than 84 - positionSeed.
                i = table[j] + i;
                index = next;
            }
        }
    }

    /**
     * Uses the same running-value scheme over decodeByteTable, but each step subtracts the table
     * entry and adds 2. The start value is 106 - valueSeed, the length is 16 - lengthSeed*4 and
     * the first delta is read at positionSeed*15 + 4. lengthSeed must be at most 3 to give at
     * least one byte; for example, 3 gives four bytes and 2 gives eight.
     */
    private static void decodeStringKeyTable(byte positionSeed, int lengthSeed, int valueSeed, Object[] result) {
        int value = 106 - valueSeed;
        byte[] table = decodeByteTable;
        int size = 16 - (lengthSeed * 4);
        int pos = (positionSeed * 15) + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With a null table, the start value is rebuilt from the position and last index instead
        // of valueSeed, and reading begins one place later.
        if (table == null) {
            int previousLast;
            last = previousLast = last;
            index = 0;
            int nextPos = pos;
            nextPos++;
            value = (pos - previousLast) + 2;
            pos = nextPos;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // Stops after writing index size - 1, so the table is read size - 1 times.
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            } else {
                index++;
                // For example, a running value of 100 and a table entry of 5 give 100 - 5 + 2 =
                // 97.
                value = (value - table[pos]) + 2;
                pos++;
            }
        }
    }

    /**
     * A variant over emptyByteTable. The start value is valueSeed*4 + 116, the length is 1 -
     * lengthSeed*4 and the first delta is at 4 - positionSeed*4, with each step subtracting the
     * entry. Only lengthSeed 0 or below gives a positive length: 0 gives one byte and -1 gives
     * five.
     */
    private static void decodeStringDataTable(byte valueSeed, byte positionSeed, int lengthSeed, Object[] result) {
        int size = 1 - (lengthSeed * 4);
        int value = (valueSeed * 4) + 116;
        int pos = 4 - (positionSeed * 4);
        byte[] table = emptyByteTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With a null table, the start value becomes pos minus the seeded value, and the first
        // read moves one place on.
        if (table == null) {
            value = (-value) + pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits of the running value are kept in each byte.
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            } else {
                index++;
                value = (-table[pos]) + value;
                pos++;
            }
        }
    }

    /**
     * Runs three checks in a fixed order, each in its own labelled block, and forwards the
     * referrer only after all of them. Any exception they raise, including the ArithmeticException
     * on a mismatch, leaves through rethrowUnchecked and so skips the forwarding.
     */
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            Context receiverContext = context;
            // View.MeasureSpec.getSize(0) is 0, so the class name is decoded with an output length
            // of 22.
            int classNameKey = View.MeasureSpec.getSize(0) + 22;
            int[] noKeys = {};
            Object[] decoded = new Object[1];
            // className and methodName name a static no-argument method whose result is cast to
            // Long. All three checks call it for the current value compared against their stored
            // long.
            decryptStringWithKey(classNameKey, noKeys, decoded);
            String className = (String) decoded[0];
            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume compared with zero gives -1, 0 or 1. The method-name length is 15 minus
            // that sign, so it is 15 when the minimum volume is 0.0.
            int methodNameKey = 15 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
            int[] noKeys1 = {};
            Object[] decoded1 = new Object[1];
            decryptStringWithKey(methodNameKey, noKeys1, decoded1);
            String methodName = (String) decoded1[0];
            // block1 spans the whole first check, so a missing context can skip it entirely.
            // Breaking out of block2 goes straight to the comparison with the cached array, while
            // leaving block3 normally, or breaking out of it, leads to the recompute path.
            block1: {
                Object[] resultArray;
                block2: {
                    block3: {
                        long fieldValue;
                        long currentValue;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float minVolume1 = AudioTrack.getMinVolume();
                            // The signs of the zoom timeout and of the minimum volume are added to
                            // fixed values. For a positive timeout and a volume of 0.0, the
                            // arguments are 3 and 41801.
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)) + 2, (char) ((minVolume1 > 0.0f ? 1 : (minVolume1 == 0.0f ? 0 : -1)) + 41801), 646 - ExpandableListView.getPackedPositionType(0L));
                            byte valueSeed = (byte) stringDecodeBytes[15];
                            byte positionSeed = (byte) stringDecodeBytes[4];
                            byte lengthSeed = (byte) stringDecodeBytes[52];
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            // The owner class and field name are rebuilt on every call. A stored
                            // value of -1 skips the comparison and always forces a recompute.
                            fieldValue = owner.getField((String) names[0]).getLong(null);
                            if (fieldValue == -1) {
                                break block3;
                            }
                            // The stored long is widened by 1972 before the comparison. With a
                            // stored 10000, a current 11500 reuses the cached array (11972 >=
                            // 11500), but a current 12000 recomputes it.
                            fieldValue += 1972;
                            // Any exception in this try, reflective or not, is replaced by a
                            // RuntimeException with no message or cause.
                            currentValue = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The comparison is inclusive, so a current value exactly equal to stored
                        // + 1972 still reuses the cached array.
                        if (fieldValue >= currentValue) {
                            int lookupLength = 3 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, (char) (41801 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1))), 646 + (ViewConfiguration.getTapTimeout() >> 16));
                            byte[] table = stringDecodeBytes;
                            byte valueSeed = (byte) table[15];
                            byte positionSeed = (byte) (decodeOffsetB | 14);
                            byte lengthSeed = (byte) (-table[12]);
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            // The cached Object[] is read from a field whose name seeds
                            // (table[15], 30, -table[12]) match the seeds of the field written in
                            // the recompute path.
                            resultArray = (Object[]) owner.getField((String) names[0]).get(null);
                            break block2;
                        }
                    }
                    Context applicationContext;
                    // Prefers the application context. When context is null the fallback is
                    // receiverContext, which still holds that same null, so the check is skipped;
                    // a null application context also skips it.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = receiverContext;
                    }
                    // Skipping leaves out the whole first check, including its comparison, so this
                    // check throws nothing when no context is available.
                    if (applicationContext == null) {
                        break block1;
                    }
                    int intValue;
                    try {
                        // Passes this receiver to a static method whose class and method names
                        // come from decodeStringKeyTable seeded by decodeByteTable[5]. The int it
                        // returns feeds the recompute call below.
                        Object[] args = {this};
                        byte ownerPositionSeed = (byte) decodeByteTable[5];
                        byte ownerLengthSeed = (byte) (ownerPositionSeed - 1);
                        Object[] names = new Object[1];
                        // The class name uses the seeds (s, s - 1, s - 1) and the method name uses
                        // (s - 1, s - 1, s), where s is decodeByteTable[5].
                        decodeStringKeyTable(ownerPositionSeed, ownerLengthSeed, ownerLengthSeed, names);
                        Class<?> checkerClass = Class.forName((String) names[0]);
                        byte methodPositionSeed = (byte) (decodeByteTable[5] - 1);
                        byte methodValueSeed = (byte) decodeByteTable[5];
                        Object[] names1 = new Object[1];
                        decodeStringKeyTable(methodPositionSeed, methodPositionSeed, methodValueSeed, names1);
                        // Unlike the other reflective lookups here, this one is not cached, so the
                        // class and method are resolved again on every recompute.
                        intValue = (Integer) checkerClass.getMethod((String) names1[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The shift term is 0 for any minimum fling velocity below 65536, making this
                    // length 64.
                    int argumentLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64;
                    int[] noKeys2 = {};
                    Object[] argumentNames = new Object[1];
                    decryptStringWithKey(argumentLength, noKeys2, argumentNames);
                    String decodedArgument = (String) argumentNames[0];
                    try {
                        Object[] args = new Object[4];
                        // The order matches the resolved signature (Context, String, int, int):
                        // the application context, the decoded string, the checker's int and the
                        // constant 1.
                        args[3] = 1;
                        args[2] = intValue;
                        args[1] = decodedArgument;
                        args[0] = applicationContext;
                        // Resolved once, then reused under this fixed key for all later recomputes
                        // of this check.
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(854522649);
                        if (method == null) {
                            Class methodOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(3 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (android.os.Process.getGidForName("") + 41802), 646 + (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte valueSeed = (byte) stringDecodeBytes[15];
                            byte positionSeed = (byte) stringDecodeBytes[4];
                            byte lengthSeed = (byte) stringDecodeBytes[52];
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            method = methodOwner.getMethod((String) names[0], Context.class, String.class, Integer.TYPE, Integer.TYPE);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(854522649, method);
                        }
                        // The returned Object[] must hold int[] values in slots 0 and 1, or the
                        // casts below throw ClassCastException.
                        resultArray = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int newExpected = ((int[]) resultArray[1])[0];
                    int newActual = ((int[]) resultArray[0])[0];
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class resultOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(3 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), (char) (41801 - View.resolveSizeAndState(0, 0, 0)), 645 - ExpandableListView.getPackedPositionChild(0L));
                    byte[] table = stringDecodeBytes;
                    byte valueSeed = (byte) table[15];
                    byte positionSeed = (byte) (decodeOffsetB | 14);
                    byte lengthSeed = (byte) (-table[12]);
                    Object[] resultNames = new Object[1];
                    decodeStringShortTable(valueSeed, positionSeed, lengthSeed, resultNames);
                    // Stores the new array under the same name seeds that the cached path reads,
                    // so later broadcasts within the window reuse it.
                    resultOwner.getField((String) resultNames[0]).set(null, resultArray);
                    long longValue;
                    try {
                        // The new long is taken after the array has been stored, from the same
                        // method used in the comparison, so the next window starts from this
                        // value.
                        longValue = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxed = longValue;
                    int lookupLength = Drawable.resolveOpacity(0, 0) + 3;
                    char lookupKey = (char) (View.MeasureSpec.getSize(0) + 41801);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class boxedOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, lookupKey, 647 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
                    byte[] boxedTable = stringDecodeBytes;
                    byte boxedValueSeed = (byte) boxedTable[15];
                    byte boxedPositionSeed = (byte) boxedTable[4];
                    byte boxedLengthSeed = (byte) boxedTable[52];
                    Object[] boxedNames = new Object[1];
                    decodeStringShortTable(boxedValueSeed, boxedPositionSeed, boxedLengthSeed, boxedNames);
                    // Writes the long to the field whose name seeds (table[15], table[4],
                    // table[52]) match the read at the start of this check. That closes the cycle
                    // of read, compare, recompute and store.
                    boxedOwner.getField((String) boxedNames[0]).set(null, boxed);
                }
                // Both paths meet here with resultArray set. The check passes only when the first
                // int in slot 0 equals the first int in slot 1.
                int expected = ((int[]) resultArray[1])[0];
                int actual = ((int[]) resultArray[0])[0];
                // On a mismatch, the expression passed to makeText throws ArithmeticException
                // before makeText runs, so no toast is built and the exception leaves onReceive.
                if (actual != expected) {
                    // actual * (actual - 1) is always even, so this deliberately divides by zero
                    Toast.makeText(null, actual / ((actual * (actual - 1)) % 2), 0).show();
                }
            }
            // The second check has the same shape as the first, but with an offset of 2027, its
            // own stored fields and a two-argument recompute call.
            block4: {
                Object[] resultArray;
                block5: {
                    block6: {
                        long fieldValue;
                        long currentValue;
                        try {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // currentThreadTimeMillis is compared with -1, not 0, so the first
                            // argument is 3 for any value above -1.
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(4 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)), (char) Color.blue(0), TextUtils.lastIndexOf("", '0') + 734);
                            // The value seed is 16 | 32 = 48, and the length seed is
                            // stringDecodeBytes[30] OR-ed with 36.
                            byte valueSeed = (byte) (decodeOffsetB | 32);
                            byte positionSeed = (byte) stringDecodeBytes[30];
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, (byte) (positionSeed | 36), names);
                            fieldValue = owner.getField((String) names[0]).getLong(null);
                            if (fieldValue == -1) {
                                break block6;
                            }
                            // With a 2027 window, a stored 500 and a current value of 2527 still
                            // reuse the cached array.
                            fieldValue += 2027;
                            currentValue = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // As in the first check, equality still counts as inside the window.
                        if (fieldValue >= currentValue) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(4 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)), (char) ((elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)) - 1), 733 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte[] table = stringDecodeBytes;
                            byte valueSeed = (byte) table[15];
                            byte positionSeed = (byte) table[4];
                            byte lengthSeed = (byte) table[52];
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            resultArray = (Object[]) owner.getField((String) names[0]).get(null);
                            break block5;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = receiverContext;
                    }
                    if (applicationContext == null) {
                        break block4;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte ownerPositionSeed = (byte) decodeByteTable[5];
                        byte ownerLengthSeed = (byte) (ownerPositionSeed - 1);
                        Object[] names = new Object[1];
                        decodeStringKeyTable(ownerPositionSeed, ownerLengthSeed, ownerLengthSeed, names);
                        Class<?> checkerClass = Class.forName((String) names[0]);
                        byte methodPositionSeed = (byte) (decodeByteTable[5] - 1);
                        byte methodValueSeed = (byte) decodeByteTable[5];
                        Object[] names1 = new Object[1];
                        decodeStringKeyTable(methodPositionSeed, methodPositionSeed, methodValueSeed, names1);
                        intValue = (Integer) checkerClass.getMethod((String) names1[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Passes only the application context and the checker's int; there is no
                    // decoded string and no constant here.
                    try {
                        Object[] args = new Object[2];
                        args[1] = intValue;
                        args[0] = applicationContext;
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1627128462);
                        if (method == null) {
                            Class methodOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(3 - TextUtils.getCapsMode("", 0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0)), 733 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte valueSeed = (byte) stringDecodeBytes[30];
                            byte lengthSeed = (byte) stringDecodeBytes[30];
                            Object[] names = new Object[1];
                            // The name uses stringDecodeBytes[30] for both the value and length
                            // seeds, with the position seed OR-ed with 81.
                            decodeStringShortTable(valueSeed, (byte) (valueSeed | 81), lengthSeed, names);
                            method = methodOwner.getMethod((String) names[0], Context.class, Integer.TYPE);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1627128462, method);
                        }
                        resultArray = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int lookupLength = 3 - TextUtils.indexOf("", "");
                    char lookupKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class resultOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, lookupKey, (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) + 732);
                    byte[] table = stringDecodeBytes;
                    byte valueSeed = (byte) table[15];
                    byte positionSeed = (byte) table[4];
                    byte lengthSeed = (byte) table[52];
                    Object[] resultNames = new Object[1];
                    decodeStringShortTable(valueSeed, positionSeed, lengthSeed, resultNames);
                    // Stores the array under the seeds table[15], table[4] and table[52], the same
                    // seeds used to read the cached array at the start of this check.
                    resultOwner.getField((String) resultNames[0]).set(null, resultArray);
                    long longValue;
                    try {
                        longValue = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxed = longValue;
                    int boxedLookupLength = 3 - Color.alpha(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class boxedOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(boxedLookupLength, (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1), Gravity.getAbsoluteGravity(0, 0) + 733);
                    byte boxedValueSeed = (byte) (decodeOffsetB | 32);
                    byte boxedPositionSeed = (byte) stringDecodeBytes[30];
                    Object[] boxedNames = new Object[1];
                    decodeStringShortTable(boxedValueSeed, boxedPositionSeed, (byte) (boxedPositionSeed | 36), boxedNames);
                    // The long is written under the seeds 48 and stringDecodeBytes[30] | 36,
                    // matching the read at the start of this check.
                    boxedOwner.getField((String) boxedNames[0]).set(null, boxed);
                }
                // Uses the same pass rule as the other checks: the first ints of slots 0 and 1
                // must be equal.
                int expected = ((int[]) resultArray[1])[0];
                int actual = ((int[]) resultArray[0])[0];
                if (actual != expected) {
                    // actual * (actual - 1) is always even, so this deliberately divides by zero
                    Toast.makeText(null, actual / ((actual * (actual - 1)) % 2), 0).show();
                }
            }
            // The third check builds an object through a Context constructor and calls an instance
            // method on it, and its window offset is 1925.
            block7: {
                Object[] resultArray;
                block8: {
                    block9: {
                        long fieldValue;
                        long currentValue;
                        try {
                            int lookupLength = 10 - TextUtils.indexOf("", "");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, (char) (57015 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), (ViewConfiguration.getWindowTouchSlop() >> 8) + 669);
                            byte valueSeed = (byte) stringDecodeBytes[15];
                            byte positionSeed = (byte) (decodeOffsetB | 14);
                            byte lengthSeed = (byte) (-stringDecodeBytes[12]);
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            fieldValue = owner.getField((String) names[0]).getLong(null);
                            if (fieldValue == -1) {
                                break block9;
                            }
                            // A stored 0 and a current value of 1925 still reuse the cached array,
                            // but 1926 forces a recompute.
                            fieldValue += 1925;
                            currentValue = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (fieldValue >= currentValue) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(10 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), (char) (57014 - KeyEvent.normalizeMetaState(0)), 669 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte[] table = stringDecodeBytes;
                            byte valueSeed = (byte) table[15];
                            byte positionSeed = (byte) table[4];
                            byte lengthSeed = (byte) table[52];
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            resultArray = (Object[]) owner.getField((String) names[0]).get(null);
                            break block8;
                        }
                    }
                    // Unlike the earlier checks, this writes receiverContext itself, so from here
                    // on it holds the application context instead of the argument.
                    if (context != null) {
                        receiverContext = context.getApplicationContext();
                    }
                    if (receiverContext == null) {
                        break block7;
                    }
                    Object checkInstance;
                    try {
                        // The constructor is cached like the methods. Exceptions thrown inside the
                        // constructor arrive wrapped in InvocationTargetException and are
                        // unwrapped by the catch below.
                        Object[] args = {receiverContext};
                        Object constructor = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-498256035);
                        if (constructor == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            constructor = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 9, (char) (57014 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 669 - ExpandableListView.getPackedPositionType(0L))).getDeclaredConstructor(Context.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-498256035, constructor);
                        }
                        checkInstance = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte ownerPositionSeed = (byte) decodeByteTable[5];
                        byte ownerLengthSeed = (byte) (ownerPositionSeed - 1);
                        Object[] names = new Object[1];
                        decodeStringKeyTable(ownerPositionSeed, ownerLengthSeed, ownerLengthSeed, names);
                        Class<?> checkerClass = Class.forName((String) names[0]);
                        byte methodPositionSeed = (byte) (decodeByteTable[5] - 1);
                        byte methodValueSeed = (byte) decodeByteTable[5];
                        Object[] names1 = new Object[1];
                        decodeStringKeyTable(methodPositionSeed, methodPositionSeed, methodValueSeed, names1);
                        intValue = (Integer) checkerClass.getMethod((String) names1[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {intValue};
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-337939395);
                        if (method == null) {
                            int lookupLength = 10 - Color.green(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            Class methodOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(lookupLength, (char) (57015 - (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1))), (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 669);
                            byte valueSeed = (byte) stringDecodeBytes[15];
                            byte positionSeed = (byte) (decodeOffsetB | 14);
                            byte lengthSeed = (byte) (-stringDecodeBytes[12]);
                            Object[] names = new Object[1];
                            decodeStringShortTable(valueSeed, positionSeed, lengthSeed, names);
                            method = methodOwner.getMethod((String) names[0], Integer.TYPE);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-337939395, method);
                        }
                        // Invoked on checkInstance rather than null, so the resolved method must
                        // be an instance method of the constructed object. Its only argument is
                        // the checker's int.
                        resultArray = (Object[]) ((Method) method).invoke(checkInstance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(10 - TextUtils.getTrimmedLength(""), (char) (57014 - TextUtils.getTrimmedLength("")), 669 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte[] table = stringDecodeBytes;
                    byte valueSeed = (byte) table[15];
                    byte positionSeed = (byte) table[4];
                    byte lengthSeed = (byte) table[52];
                    Object[] resultNames = new Object[1];
                    decodeStringShortTable(valueSeed, positionSeed, lengthSeed, resultNames);
                    // Stores the array under the seeds table[15], table[4] and table[52], which
                    // match the cached-path read in this check.
                    resultOwner.getField((String) resultNames[0]).set(null, resultArray);
                    long longValue;
                    try {
                        longValue = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxed = longValue;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class boxedOwner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(11 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)), (char) ((currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)) + 57013), 669 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte[] boxedTable = stringDecodeBytes;
                    byte boxedValueSeed = (byte) boxedTable[15];
                    byte boxedPositionSeed = (byte) (decodeOffsetB | 14);
                    byte boxedLengthSeed = (byte) (-boxedTable[12]);
                    Object[] boxedNames = new Object[1];
                    decodeStringShortTable(boxedValueSeed, boxedPositionSeed, boxedLengthSeed, boxedNames);
                    // The long is stored under the seeds table[15], 30 and -table[12], the same
                    // seeds read at the start of this check.
                    boxedOwner.getField((String) boxedNames[0]).set(null, boxed);
                }
                // A mismatch here also ends onReceive through the deliberate division below.
                int expected = ((int[]) resultArray[1])[0];
                int actual = ((int[]) resultArray[0])[0];
                if (actual != expected) {
                    ArrayList<String> testArguments = new ArrayList<>();
                    testArguments.add((String) resultArray[2]);
                    // actual * (actual - 1) is always even, so this deliberately divides by zero
                    Toast.makeText(null, actual / ((actual * (actual - 1)) % 2), 0).show();
                }
            }
            // Reached only when each check passed or was skipped. A broadcast without a "referrer"
            // string extra ends here without forwarding anything.
            String stringExtra = intent.getStringExtra("referrer");
            if (stringExtra == null) {
                return;
            }
            // Forwards the raw referrer string together with the context as received, not the
            // application context.
            Adjust.getDefaultInstance().sendReferrer(stringExtra, context);
        } catch (Throwable thrown) {
            // Exceptions from the checks and from forwarding are rethrown unchanged, so a failing
            // check surfaces as its own exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
