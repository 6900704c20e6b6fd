/*
 * Builds a JSON array with one object per audio device the system reports, for each device that is
 * added without a JSONException. Each object holds the device's product name, id, readable type,
 * sink and source flags, and its channel counts, sample rates and encodings as bracketed text.
 * Every JSON key is produced by a, which turns a slice of the static char table into a string
 * using a start, a length and a seed computed from framework calls with fixed arguments. a
 * resolves its per-character transforms by reflection, and b assembles the method names it looks
 * up from the byte table $$a. SuppressLint(Context), TargetApi(int) and a rewrite the static int
 * fields as running counters kept in 0..127. Failures inside a escape unchecked through rethrow$.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdjustPlayStoreSubscription {
    /**
     * Byte table read by b; b reads entries past 3 - 2 * offset only when size is above zero.
     */
    public static final byte[] $$a = {};
    public static final int $$b = 86;
    /**
     * a writes these two alternately, each time as the other field plus a constant, modulo 128.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * value is rewritten from TargetApi plus a constant; TargetApi is only read in this class,
     * never assigned, so it stays 1 and every such update is fixed (for example value becomes 120
     * at the top of SuppressLint).
     */
    private static int value = 0;
    private static int TargetApi = 1;
    /**
     * Char table that a reads as consecutive slices; the JSON key slices sit back to back from
     * index 0, and the type name slice starts right after them at 165.
     */
    private static char[] ForegroundServiceStartNotAllowedException = {};
    /**
     * Passed unchanged as the third argument of a's second per-character transform, so it feeds
     * into every decoded string.
     */
    private static long SuppressLint = -1406940058310064952L;

    public static final JSONArray SuppressLint(Context context) {
        NullChecks.checkParameterNotNull(context, "");
        JSONArray array = new JSONArray();
        // The service is looked up by the name "audio" and then cast to AudioManager, so the
        // lookup must return that class.
        Object systemService = context.getSystemService("audio");
        NullChecks.checkNotNull(systemService);
        // Flag 3 is GET_DEVICES_ALL, inputs and outputs together; the devices are walked in the
        // order the array gives.
        AudioDeviceInfo[] devices = ((AudioManager) systemService).getDevices(3);
        NullChecks.checkExpressionNotNull(devices, "");
        int length = devices.length;
        int step = TargetApi + 119;
        value = step % 128;
        int parity = step % 2;
        // An empty device array skips the loop, and an empty JSON array is returned.
        for (int index = 0; index < length; index++) {
            AudioDeviceInfo device = devices[index];
            JSONObject object = new JSONObject();
            try {
                // Shifting a small framework value right by 16 gives 0, so the start is 0;
                // getPackedPositionChild(0L) returns -1 for a group position, giving length 17;
                // getPackedPositionType(0L) gives seed 0.
                int productStart = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                int productLength = 16 - ExpandableListView.getPackedPositionChild(0L);
                char productSeed = (char) ExpandableListView.getPackedPositionType(0L);
                Object[] productKey = new Object[1];
                a(productStart, productLength, productSeed, productKey);
                object.put(((String) productKey[0]).intern(), device.getProductName().toString());

                // This slice starts where the previous one ends: a touch slop below 256 shifted by
                // 8 is 0, so the start is 17. getAbsoluteGravity(0, 0) gives length 15, and any
                // thread time not below -1 makes the seed 1981.
                int idStart = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                int idLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                char idSeed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1980);
                Object[] idKey = new Object[1];
                a(idStart, idLength, idSeed, idKey);
                object.put(((String) idKey[0]).intern(), device.getId());

                // Color.red(0) is 0 and lastIndexOf on an empty string returns -1, giving start 32
                // and length 17. The stored value is the name that TargetApi(int) picks for the
                // type, not the raw number.
                int typeStart = Color.red(0) + 32;
                int typeLength = 16 - TextUtils.lastIndexOf("", '0', 0);
                char typeSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] typeKey = new Object[1];
                a(typeStart, typeLength, typeSeed, typeKey);
                object.put(((String) typeKey[0]).intern(), TargetApi(device.getType()));

                // With a maximum key code below 65536 the start is 49, and getMode(0) gives length
                // 20. isSink and isSource are stored as JSON booleans.
                int sinkStart = 49 - (KeyEvent.getMaxKeyCode() >> 16);
                int sinkLength = View.MeasureSpec.getMode(0) + 20;
                char sinkSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] sinkKey = new Object[1];
                a(sinkStart, sinkLength, sinkSeed, sinkKey);
                object.put(((String) sinkKey[0]).intern(), device.isSink());

                // resolveSizeAndState(0, 0, 0) is 0 and a positive elapsed-realtime counter adds
                // 1, giving start 69 and length 22.
                int sourceStart = View.resolveSizeAndState(0, 0, 0) + 69;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                int sourceLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                char sourceSeed = (char) (35702 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] sourceKey = new Object[1];
                a(sourceStart, sourceLength, sourceSeed, sourceKey);
                object.put(((String) sourceKey[0]).intern(), device.isSource());

                // Standard thread priorities plus 20 lie in 0..39, so the shift gives 0 and the
                // start is 91. Channel counts are stored as text such as "[1, 2]", and an empty
                // array becomes "[]".
                int channelsStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 91;
                int channelsLength = View.getDefaultSize(0, 0) + 27;
                char channelsSeed = (char) View.getDefaultSize(0, 0);
                Object[] channelsKey = new Object[1];
                a(channelsStart, channelsLength, channelsSeed, channelsKey);
                object.put(((String) channelsKey[0]).intern(), Arrays.toString(device.getChannelCounts()));

                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom-controls timeout gives start 118, and axisFromString returns -1
                // for an unknown label, giving length 25.
                int ratesStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 117;
                int ratesLength = 24 - MotionEvent.axisFromString("");
                char ratesSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] ratesKey = new Object[1];
                a(ratesStart, ratesLength, ratesSeed, ratesKey);
                object.put(((String) ratesKey[0]).intern(), Arrays.toString(device.getSampleRates()));

                // getCapsMode with no requested modes returns 0, giving start 143 and length 22.
                // The object is appended only after all eight puts succeed.
                int encodingsStart = TextUtils.getCapsMode("", 0, 0) + 143;
                int encodingsLength = 22 - Color.green(0);
                char encodingsSeed = (char) (Color.argb(0, 0, 0, 0) + 16930);
                Object[] encodingsKey = new Object[1];
                a(encodingsStart, encodingsLength, encodingsSeed, encodingsKey);
                object.put(((String) encodingsKey[0]).intern(), Arrays.toString(device.getEncodings()));
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSONException drops this device's partly filled object, skips the counter
                // update below and moves on to the next device.
                continue;
            }
            // Runs once for each device that was added; with TargetApi fixed at 1 this sets value
            // to 90.
            int tail = TargetApi + 89;
            value = tail % 128;
            int tailParity = tail % 2;
        }
        return array;
    }

    // Maps an audio device type to a readable name.
    private static String TargetApi(int type) {
        // TargetApi stays 1, so step is 58, which is even, and branch is always 82, selecting the
        // else switch. Both switch statements list the same cases and results.
        int step = TargetApi + 57;
        value = step % 128;
        int branch = step % 2 != 0 ? 33 : 82;
        int one = 1;
        // Labeled blocks route the cases that do not return. break numericName jumps to the
        // decimal fallback at the end, break encodedName jumps to the decoded name, and type 15's
        // plain break leaves the switch and reaches the microphone return.
        numericName: {
            encodedName: {
                int earpieceStep;
                int tunerStep;
                int telephonyStep;
                if (branch != 82) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (type) {
                        case 0:
                            return "unknown";
                        case 1:
                            {
                                earpieceStep = TargetApi + 73;
                                value = earpieceStep % 128;
                                int parity = earpieceStep % 2;
                                return "builtin earpiece";
                            }
                        case 2:
                            return "builtin speaker";
                        case 3:
                            return "wired headset";
                        case 4:
                            return "wired headphones";
                        case 5:
                            return "line analog";
                        case 6:
                            return "line digital";
                        case 7:
                            return "bluetooth sco";
                        case 8:
                            return "bluetooth A2DP";
                        case 9:
                            return "";
                        case 11:
                            break encodedName;
                        case 12:
                            return "usb accessory";
                        case 13:
                            return "dock";
                        case 14:
                            return "";
                        case 15:
                            break;
                        case 16:
                            return "fm tuner";
                        case 17:
                            {
                                tunerStep = TargetApi + 91;
                                value = tunerStep % 128;
                                int parity = tunerStep % 2;
                                return "tv tuner";
                            }
                        case 18:
                            {
                                telephonyStep = TargetApi + 91;
                                value = telephonyStep % 128;
                                int parity = telephonyStep % 2;
                                return "telephony";
                            }
                        case 19:
                            return "";
                        case 20:
                            return "";
                        case 21:
                            return "bus";
                        case 22:
                            return "usb headset";
                        default:
                            break numericName;
                    }
                } else {
                    // Types 9, 14, 19 and 20 return an empty string. Type 10, negative values and
                    // values above 22 take the default.
                    switch (type) {
                        case 0:
                            return "unknown";
                        case 1:
                            {
                                earpieceStep = TargetApi + 73;
                                value = earpieceStep % 128;
                                int parity = earpieceStep % 2;
                                return "builtin earpiece";
                            }
                        case 2:
                            return "builtin speaker";
                        case 3:
                            return "wired headset";
                        case 4:
                            return "wired headphones";
                        case 5:
                            return "line analog";
                        case 6:
                            return "line digital";
                        case 7:
                            return "bluetooth sco";
                        case 8:
                            return "bluetooth A2DP";
                        case 9:
                            return "";
                        case 11:
                            break encodedName;
                        case 12:
                            return "usb accessory";
                        case 13:
                            return "dock";
                        case 14:
                            return "";
                        case 15:
                            break;
                        case 16:
                            return "fm tuner";
                        case 17:
                            {
                                tunerStep = TargetApi + 91;
                                value = tunerStep % 128;
                                int parity = tunerStep % 2;
                                return "tv tuner";
                            }
                        case 18:
                            {
                                telephonyStep = TargetApi + 91;
                                value = telephonyStep % 128;
                                int parity = telephonyStep % 2;
                                return "telephony";
                            }
                        case 19:
                            return "";
                        case 20:
                            return "";
                        case 21:
                            return "bus";
                        case 22:
                            return "usb headset";
                        default:
                            break numericName;
                    }
                }
                // Reached only through type 15's plain break. With TargetApi at 1, micStep is 94,
                // which is even, so control goes straight to the return below.
                int micStep = TargetApi + 93;
                value = micStep % 128;
                if ((micStep % 2 == 0 ? 0 : one) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return "builtin mic";
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return "builtin mic";
            }
            // Reached only for type 11. It decodes a 10-character name from the slice starting at
            // 165, right after the last JSON key slice, provided the scroll-bar fade duration
            // shifted by 16 is 0.
            int decodedStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 165;
            int decodedLength = 10 - Gravity.getAbsoluteGravity(0, 0);
            char decodedSeed = (char) (57871 - TextUtils.indexOf("", "", 0));
            Object[] decoded = new Object[1];
            a(decodedStart, decodedLength, decodedSeed, decoded);
            return ((String) decoded[0]).intern();
        }
        // Fallback for unmapped types: the number becomes decimal text, for example 25 gives "25"
        // and -1 gives "-1".
        return new StringBuilder("").append(type).toString();
    }

    // Decodes a string from the char table; each char passes through reflectively resolved transforms.
    private static void a(int start, int length, char seed, Object[] out) {
        try {
            // cursor.position is the index shared by both passes. It is reset to 0 before each
            // pass and changed only by the reflective call that takes the cursor, so each loop
            // ends only if that call moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            // The first pass stores one transformed long per output char, and the second pass
            // narrows each long to a char.
            long[] values = new long[length];
            cursor.position = 0;
            int step = $10 + 57;
            $11 = step % 128;
            int parity = step % 2;
            while ((cursor.position < length ? 0 : 1) != 1) {
                int loopStep = $11 + 3;
                $10 = loopStep % 128;
                int loopParity = loopStep % 2;
                int slot = cursor.position;
                // Reads the table at start + position, so start + length must not exceed the
                // table's size; otherwise the index exception leaves through rethrow$.
                char encoded = ForegroundServiceStartNotAllowedException[start + cursor.position];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // The Method is looked up first under a fixed int key. Only when that lookup
                    // returns null is the owner class fetched from SliceSpecParcelizer, the name
                    // built by b and the Method stored under the same key, so later lookups can
                    // reuse it.
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-127208718);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classKey,
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1080);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        b((byte) 8, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], int.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-127208718, method);
                    }
                    // Invoked statically with the char widened to int; the returned Long is
                    // unboxed.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present. Lookup
                    // errors that have no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second transform takes the first result, the char's position, the
                // SuppressLint mask and the seed, so all four feed into each stored value.
                long position = cursor.position;
                long mask = SuppressLint;
                long transformed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-2041987016);
                    if (method == null) {
                        int classKey = TextUtils.indexOf("", "", 0, 0) + 23;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classKey,
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                Color.alpha(0) + 948);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        b((byte) 9, zero, (byte) zero, name);
                        // The target must have the signature (long, long, long, int). A mismatch
                        // throws NoSuchMethodException, which has no cause and is rethrown
                        // directly.
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-2041987016, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[slot] = transformed;
                // Advances the cursor
                try {
                    // The cursor is passed as both arguments to the Method that both loops look up
                    // under the same cache key.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(890267462);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((elapsedCpuTime
                                < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64,
                                (char) (1 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1)),
                                971 - KeyEvent.getDeadChar(0, 0));
                        byte zero = (byte) 0;
                        byte zeroAgain = (byte) zero;
                        Object[] name = new Object[1];
                        b(zero, zeroAgain, (byte) zeroAgain, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(890267462, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = $10 + 23;
                $11 = endStep % 128;
                int endParity = endStep % 2;
            }
            char[] chars = new char[length];
            cursor.position = 0;
            while (true) {
                Exception failure;
                // Once position reaches length, the char buffer becomes the result. $10 is updated
                // before out[0] is set.
                if ((cursor.position < length ? 1 : 0) == 0) {
                    String decoded = new String(chars);
                    int current;
                    try {
                        current = $11;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int finalStep = current + 51;
                    int next = finalStep % 128;
                    try {
                        $10 = next;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    int finalParity = finalStep % 2;
                    // The result is returned through out[0]. With length 0 both loops are skipped
                    // and the result is an empty string.
                    out[0] = decoded;
                    return;
                }
                int loopStep = $10 + 49;
                $11 = loopStep % 128;
                int loopParity = loopStep % 2;
                // Narrowing keeps the low 16 bits, for example a stored 0x10041 becomes 0x0041.
                chars[cursor.position] = (char) (int) values[cursor.position];
                // Advances the cursor
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(890267462);
                    if (method == null) {
                        Class owner = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(65
                                - View.resolveSize(0, 0), (char) View.MeasureSpec.getSize(0),
                                970 - android.os.Process.getGidForName(""));
                        byte zero = (byte) 0;
                        byte zeroAgain = (byte) zero;
                        Object[] name = new Object[1];
                        b(zero, zeroAgain, (byte) zeroAgain, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(890267462, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int advanceStep = $10 + 19;
                    $11 = advanceStep % 128;
                    int advanceParity = advanceStep % 2;
                    continue;
                } catch (Exception caught) {
                    failure = caught;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow$ throws the original Throwable unchanged, checked or not, without wrapping
            // it. Its RuntimeException return type only lets this line compile as a throw.
            throw rethrow$(undeclared);
        }
    }

    // Builds a member name from the byte table.
    private static void b(short base, byte offset, short size, Object[] out) {
        // The output has 3 * size + 1 bytes, for example size 0 gives one byte and size 2 gives
        // seven.
        int length = size * 3 + 1;
        byte[] table = $$a;
        // index is incremented before each table read, so reading begins one past 3 - 2 * offset;
        // with offset 0 the first read is table[4].
        int index = 3 - offset * 2;
        // The first byte is 111 - base, and each later byte adds the next table entry to the
        // previous byte, so the bytes are running sums.
        int current = 111 - base;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            current += last;
            position = 0;
        } else {
            position = 0;
        }
        // With size 0 the loop stops after writing one byte and never reads the table.
        while (true) {
            bytes[position] = (byte) current;
            index++;
            int next = position + 1;
            if (position == last) {
                // This constructor puts each byte in the low 8 bits of a char whose high byte is
                // 0, so negative bytes become chars 0x80..0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[index];
            position = next;
        }
    }

    /**
     * The cast to T erases to Throwable, so any Throwable is thrown as it is, and callers need not
     * declare checked ones.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
