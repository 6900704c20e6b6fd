/*
 * Collects promotion fields into a string-to-string map through chained setters, each of which
 * stores its value under a short fixed key via putParameter; withKeyPrefix returns a copy of that
 * map with a prefix added to every key, and toString hands the map to zzj.zzb. Before storing,
 * putParameter runs a reflective runtime check. It reuses a check result cached in static fields
 * if the stored time is recent enough, or otherwise builds a new result with a Context and stores
 * the result and the time back. It then compares two integers read from that result and, if they
 * differ, registers and reports a ResultKey and throws instead of storing. Checked exceptions from
 * any of this leave the method unchecked through rethrow.
 */
package com.google.android.gms.analytics.ecommerce;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.analytics.zzj;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.TypeRefFactory;
import runtime.TypeRefRegistry;
import o.ClassResolver;
import runtime.ResultKey;

public class Promotion
{
    /**
     * Action values for callers; they are separate from the keys that the setters write into
     * parameters.
     */
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_VIEW = "view";
    /**
     * Source table for decodeString: each decoded byte is a running sum over these entries, so an
     * entry is a step between bytes, not a character.
     */
    private static byte[] encodedBytes = { 67, 28, -77, -60, 47, 6, 9, -44, 6, 56, -41, 51, -44, 8, 7, 53, -36, 49, -36, -2, 56, -38, 51, -38, 48, 7, 7, -40, 7, 4, 51, 10, 6, 2, 9, 7, 3, -37, 47, -39, 51, -37, 2, 56, 6, -42, 11, 5, 4, 49, -41, 9, 54, -38, 0, 7, 8, 0, 60, 1, -36, 53, 2, -42, 8, 10, 0, 48, -42, 54, -43, 6, 55, 4, 11, -44, 8, 50, 8, -39, 49, -44, 8, 4, 12, 0, 59, -43, 8, 53, -41, 51, 4, 11, -40, -2, 12, 8, 0, 56, -39, 1, 13, 2, 6, 9, 49, -38, 6, 6, 8, 6, 0, 11, -2, 60, 6, -44, 56, -43, 6, 50, -38, 7, 52, -45, 10, 4, 57, 5, 19, -4, 20, 3, 0, 1, -48, 57, 21, 6, -60, 25, 40, 23, -5, 19, -7, 17, 11, -31, 26, 16, -7, 2, 9, 24, 3, 6, -7, 15, 12, -45, 53, 6, 2, 3, 0, 4, 25, -5, 12, 5, 4, -37, 2, 8, 7, 4, 9, 3, 51, -42, 7, 57, -40, 4, 2, 56, -37, -2, 15, -3, 11, 2, 14, 1, 53, 9, -40, 49, -44, 11, 54, -43, 7, 9, 46, 11, -46, 58, -39, -1, 55, 9, 2, -44, 15, 5, 48, -40, 51, -38, 9, 49, 5, 9, -43, 53, -42, 4, 57, 8, -44, 54, -43 };
    /**
     * Final, so the static block below must assign it exactly once.
     */
    public static final int KEY_INDEX;
    /**
     * Package-private map of short field keys to values; putParameter rejects a null key but lets
     * any value through, including null, and a repeated key overwrites the earlier value.
     */
    Map<String, String> parameters;

    static
    {
        KEY_INDEX = 18;
    }

    public Promotion()
    {
        parameters = new HashMap();
    }

    /**
     * Stores under "cr" and returns this for chaining; like every setter here it goes through
     * putParameter, so the runtime check runs on each call and can throw.
     */
    public Promotion setCreative(String paramString)
    {
        putParameter("cr", paramString);
        return this;
    }

    /**
     * Stores under "id"; see setCreative for the check that runs first.
     */
    public Promotion setId(String paramString)
    {
        putParameter("id", paramString);
        return this;
    }

    /**
     * Stores under "nm"; see setCreative for the check that runs first.
     */
    public Promotion setName(String paramString)
    {
        putParameter("nm", paramString);
        return this;
    }

    /**
     * Stores under "ps"; the position is kept as text, with no numeric parsing.
     */
    public Promotion setPosition(String paramString)
    {
        putParameter("ps", paramString);
        return this;
    }

    /**
     * The text format comes entirely from zzj.zzb applied to the current map.
     */
    public String toString()
    {
        return zzj.zzb(parameters);
    }

    /**
     * Builds a new map, so the stored parameters are never changed; with prefix "promo1" the entry
     * "id" becomes "promo1id".
     */
    public final Map<String, String> withKeyPrefix(String paramString)
    {
        Map<String, String> localHashMap = new HashMap<>();
        for (Map.Entry<String, String> localEntry : parameters.entrySet())
        {
            // String.valueOf turns a null prefix into "null", so a null prefix gives keys such as
            // "nullid" rather than throwing.
            String str3 = String.valueOf(paramString);
            String str4 = String.valueOf((String)localEntry.getKey());
            // An empty key maps to a copy of the prefix alone; two such cases cannot collide,
            // because the source map holds at most one empty key.
            localHashMap.put(str4.length() != 0 ? str3.concat(str4) : new String(str3), localEntry.getValue());
        }
        return localHashMap;
    }

    // Runs a reflective runtime check before storing the parameter; a mismatch is reported and aborts with an exception.
    final void putParameter(String keyName, String keyValue) {
        // Every Throwable from the check and from the final put ends in the catch at the bottom,
        // which rethrows it unchanged.
        try {
            // Reads the static long field "TypeReference", which holds the elapsedRealtime value
            // saved after the last full check; the same field is written at the end of the else
            // branch.
            long lastCheck = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 3,
                    ImageFormat.getBitsPerPixel(0) + 1110,
                    (char) (18615 - (ViewConfiguration.getJumpTapTimeout() >> 16)))).getField("TypeReference")
                    .getLong(null);
            // Boxed once and passed as the fourth argument to every getArrayClass call below.
            Integer checkFlag = 1;
            Object checkResult;
            // Reuse window: -1 means no time was saved. For example, with 10000 saved, a check at
            // 11500 reuses the stored result (11853 >= 11500), while a check at 12000 recomputes
            // it.
            if (lastCheck != -1L && lastCheck + 1853L >= SystemClock.elapsedRealtime()) {
                // Only the sign of this time feeds the class arguments; the value itself is not
                // kept.
                long now = SystemClock.currentThreadTimeMillis();
                checkResult = ((Class) ClassResolver.resolve(4
                        - (now < -1L ? -1 : now == -1L ? 0 : 1),
                        1109 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (18615 - TextUtils.indexOf("", "", 0, 0)))).getField("getComponentType").get(null);
            } else {
                // Full check path: it finds a Context, builds a new result, and saves both the
                // result and the time into static fields.
                byte[] data = encodedBytes;
                Object[] className = new Object[1];
                // Decodes a class name and a static method name; calling that method with no
                // arguments must yield a Context or null, or the cast fails.
                decodeString((short) -data[45], (byte) data[36], (byte) data[29], className);
                Class<?> contextHolder = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString((short) data[147], (byte) data[59], (byte) data[54], methodName);
                Context context = (Context) contextHolder.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    // Uses the application context when one exists; a null result stays null.
                    context = context.getApplicationContext();
                }
                // Without a Context the entry is stored with no check and no time is saved, so the
                // next call repeats this lookup.
                if (context == null) {
                    Preconditions.checkNotNull(keyName, "Name should be non-null");
                    this.parameters.put(keyName, keyValue);
                    return;
                }
                // A null key passes length 0 to the check and is only rejected later by
                // Preconditions.
                int keyNameLength;
                if (keyName != null) {
                    keyNameLength = keyName.length();
                } else {
                    keyNameLength = 0;
                }
                Object[] decoded = new Object[1];
                // Decodes the string argument for the first getArrayClass attempt.
                decodeString(168, (byte) -data[7], (byte) data[143], decoded);
                String str = (String) decoded[0];
                // The argument order must match the reflected signature (Context, String, int,
                // int).
                try {
                    Object[] args = new Object[4];
                    args[3] = checkFlag;
                    args[2] = keyNameLength;
                    args[1] = str;
                    args[0] = context;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    checkResult = ((Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 4, 1109 - KeyEvent.normalizeMetaState(0),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 18616)))
                            .getMethod("getArrayClass", Context.class, String.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original, and
                    // any other failure, such as a missing method, is rethrown as is. Each
                    // reflective call below repeats this pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads one integer from the result through its no-argument method
                // containsTypeVariable.
                int firstValue;
                try {
                    long now = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    firstValue = (Integer) ((Class) ClassResolver.resolve(27
                            - (now < -1L ? -1 : now == -1L ? 0 : 1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1678, (char) Color.green(0)))
                            .getMethod("containsTypeVariable", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads the second integer through getComponentType; the pair is compared next.
                int secondValue;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    secondValue = (Integer) ((Class) ClassResolver.resolve(26
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            1678 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("getComponentType", null).invoke(checkResult, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If the two values differ, the check is redone with a second decoded string and
                // the same arguments otherwise; the new result replaces checkResult.
                if (secondValue != firstValue) {
                    decoded = new Object[1];
                    decodeString(105, (byte) -data[70], (byte) data[143], decoded);
                    str = (String) decoded[0];
                    try {
                        Object[] args = new Object[4];
                        args[3] = checkFlag;
                        args[2] = keyNameLength;
                        args[1] = str;
                        args[0] = context;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        checkResult = ((Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 3,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1109,
                                (char) (18615 - TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("getArrayClass", Context.class, String.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same pair of reads as before, this time on the second result.
                    int thirdValue;
                    try {
                        thirdValue = (Integer) ((Class) ClassResolver.resolve(26
                                - ExpandableListView.getPackedPositionType(0L), 1679 - TextUtils.getOffsetAfter("", 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')))).getMethod("containsTypeVariable", null)
                                .invoke(checkResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fourthValue;
                    try {
                        fourthValue = (Integer) ((Class) ClassResolver.resolve(26
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1679,
                                (char) View.combineMeasuredStates(0, 0))).getMethod("getComponentType", null)
                                .invoke(checkResult, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A second mismatch leads to a third attempt; its two reads run the methods
                    // but keep no values, so the third result is stored without being compared in
                    // this block.
                    if (fourthValue != thirdValue) {
                        // One table entry supplies both of the first two decodeString arguments.
                        short offset = (short) data[54];
                        decoded = new Object[1];
                        decodeString(offset, (byte) offset, (byte) data[143], decoded);
                        str = (String) decoded[0];
                        try {
                            Object[] args = new Object[4];
                            args[3] = checkFlag;
                            args[2] = keyNameLength;
                            args[1] = str;
                            args[0] = context;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            checkResult = ((Class) ClassResolver.resolve(4
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1109,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 18615)))
                                    .getMethod("getArrayClass", Context.class, String.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((Integer) ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 25, 1679 - View.combineMeasuredStates(0, 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("containsTypeVariable", null).invoke(checkResult, null)).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Integer) ((Class) ClassResolver.resolve(26
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    1679 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("getComponentType", null).invoke(checkResult, null)).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                ((Class) ClassResolver.resolve(3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        1109 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (18615 - KeyEvent.getDeadChar(0, 0)))).getField("getComponentType").set(null, checkResult);
                // The result has just been stored in the static field "getComponentType"; storing
                // this time in "TypeReference" starts the 1853 ms reuse window tested at the top.
                Long checkTime = SystemClock.elapsedRealtime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1108,
                        (char) (18614 - TextUtils.indexOf("", '0', 0)))).getField("TypeReference").set(null, checkTime);
            }
            // Both paths meet here: whether cached or freshly built, checkResult must yield equal
            // values from containsTypeVariable and getComponentType before the entry is stored.
            int expectedValue;
            try {
                int typeIndex = View.getDefaultSize(0, 0) + 26;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                expectedValue = (Integer) ((Class) ClassResolver.resolve(typeIndex,
                        1679 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("containsTypeVariable", null)
                        .invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int componentType;
            try {
                componentType = (Integer) ((Class) ClassResolver.resolve(26
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        ExpandableListView.getPackedPositionChild(0L) + 1680, (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("getComponentType", null).invoke(checkResult, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On a mismatch the entry is never stored: the two values are packed into a ResultKey
            // with 64, registered, reported, and the method throws.
            if (componentType != expectedValue) {
                ResultKey resultKey = new ResultKey(componentType, expectedValue, 64);
                TypeRefRegistry.register(resultKey);
                // Takes the upper 32 bits of packedValue and sets bit 35; for example,
                // 0x0000000500000007 gives 0x5, then 0x800000005.
                long packedKey = resultKey.packedValue() >> 32 & 0xffffffffL | 0x800000000L;
                Object reporter;
                try {
                    // Gets the reporter object by calling a static no-argument getComponentType on
                    // a class from TypeRefFactory.
                    reporter = ((Class) TypeRefFactory.resolveClass(31 - View.combineMeasuredStates(0, 0),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 11 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("getComponentType", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key's entries are passed as the list argument of the report call.
                List<String> entries = resultKey.entries;
                try {
                    // Argument order matches the reflected signature (int, long, List, String);
                    // the String is null.
                    Object[] args = new Object[4];
                    args[3] = null;
                    args[2] = entries;
                    args[1] = packedKey;
                    args[0] = -1380775129;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) TypeRefFactory.resolveClass(20
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10712),
                            (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 10))
                            .getMethod("getArrayClass", int.class, long.class, List.class, String.class).invoke(reporter, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The message carries componentType only; the rethrow in the outer catch passes
                // this exception through unchanged.
                throw new RuntimeException(String.valueOf(componentType));
            }
            // Runs only after a passing check, so a null key is rejected here with this message
            // and never reaches the map.
            Preconditions.checkNotNull(keyName, "Name should be non-null");
            this.parameters.put(keyName, keyValue);
        } catch (Throwable theExcept) {
            // Lets checked Throwables from reflection leave a method that declares none; the
            // exception object itself is unchanged.
            throw rethrow(theExcept);
        }
    }

    // Decodes a string from encodedBytes by running sums; the result is stored in out[0].
    private static void decodeString(int initialValue, byte seed, short halfLength, Object[] out) {
        // The first output byte is 100 - seed, and reading starts at index 172 - initialValue of
        // encodedBytes; each later byte is the previous byte plus the next entry minus 6, so after
        // 65 an entry of 7 gives 66.
        int value = 172 - initialValue;
        int delta = 100 - seed;
        byte[] data = encodedBytes;
        // The output length does not depend on the table: halfLength 3 gives 3 * 2 + 18 = 24
        // bytes. At least one byte is always written, so size must be positive.
        int size = halfLength * 2 + 18;
        byte[] decodedBytes = new byte[size];
        decode:
        {
            int written;
            int position;
            // With no table there are no entries to read, so the loop starts from the initial
            // values; this branch is never taken here, since encodedBytes is set when the class
            // loads.
            if (data == null) {
                written = 0;
                position = value;
            } else {
                position = value;
                value = delta;
                written = 1;
                decodedBytes[0] = (byte) value;
                // Stops after the first byte when the requested length is one.
                if (written == size) {
                    break decode;
                }
                delta = data[position];
            }
            while (true) {
                // The running sum keeps a full int, but each stored byte keeps only the low 8
                // bits.
                value = value + delta - 6;
                position++;
                decodedBytes[written] = (byte) value;
                written++;
                if (written == size) {
                    break;
                }
                // Reads the next step only when another byte is needed, so reading ends exactly at
                // the last byte written.
                delta = data[position];
            }
        }
        // This String constructor takes a high byte of 0 and makes each char (b & 0xff), so bytes
        // map to chars 0 to 255 with no charset decoding.
        out[0] = new String(decodedBytes, 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * declared return type allows callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
