/*
 * Handles a broadcast by running three cached reflective stages and then handing a job built from
 * the intent to the upload runtime. Each stage keeps a result array and a clock value in public
 * static fields of classes returned by ProtectedClasses.resolve. While the stored clock value plus
 * a per-stage window (2008, 1918 or 1902) is not less than the current clock value, the stored
 * result is reused; otherwise a reflectively found method computes and stores a fresh one. A
 * result whose ints at result[0][0] and result[1][0] differ ends in an ArithmeticException, so
 * later stages and the upload do not run. Member names are decoded at run time from the static
 * tables, lookups are memoized in ProtectedClasses.memberCache, and the shared static counters
 * steer decodeBytesB, so the order of calls affects decoding.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Instances carry no fields of their own; all mutable state is static, and the instance itself is
 * used only as the argument of the reflective receiver-id lookup in each stage.
 */
public class JobAlarmReceiver extends BroadcastReceiver {

    public static final int keyConst = 231;
    /**
     * Byte table read by decodeBytesE; its length also serves as the base value when decodeChars
     * decodes the name of its mixing method.
     */
    public static final byte[] emptyBytes = new byte[]{};
    /**
     * Key table for decodeIntArray, assigned by initKey from the static initializer;
     * decodeIntArray maps each entry through a reflective int-to-int method before using the
     * results as round keys.
     */
    private static int[] value;
    /**
     * Passed as the second argument to the reflective mixing method that decodeChars applies to
     * every shifted character.
     */
    private static int keyInt = -280477728;
    /**
     * callCounter and indexCounter are rewritten modulo 128 by the decode helpers as a side
     * effect, each computed from the other; nothing in this file reads them to choose a path.
     */
    private static int callCounter = 0;
    private static int indexCounter = 1;
    /**
     * Byte table read by decodeBytesA; onReceive also takes decode inputs from its fixed indexes
     * 6, 11, 28, 30 and 51, so those indexes must stay in range.
     */
    public static final byte[] stringTable = new byte[]{};
    public static final int seedA = 196;
    public static final int seedB = 9;
    /**
     * Byte table read by decodeBytesB; onReceive reads index 5 for every receiver-id lookup, so it
     * needs at least six entries.
     */
    private static byte[] keyBytes = new byte[]{};
    /**
     * stateIndex and stateSeed feed each other modulo 128 and are shared by every call without
     * synchronization; decodeBytesB branches on the parity of stateIndex + 93, and many steps in
     * onReceive rewrite stateIndex, so the call order decides which layout each decode uses.
     */
    private static int stateIndex = 0;
    private static int stateSeed = 1;

    static {
        // initKey must run before any decodeIntArray call, because decodeIntArray reads value and
        // takes its length.
        initKey();
        // Field initializers run before this block, so stateSeed is 1 here, step is 4 and
        // stateIndex becomes 4; the odd branch below is not taken at class load.
        int step = stateSeed + 3;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Runs the three stages in order, then submits the job. Labeled blocks stand in for early
     * returns: finishing the receive block returns after the upload, while a break out of it lands
     * on the RuntimeException at its end. A stage whose stored result is stale or missing skips
     * both recomputation and comparison when the context is null.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The signum-style ternaries turn a platform value into -1, 0 or 1, so the rotation is
            // 8 minus the sign of the packed position and the length is 22 minus the sign of the
            // fraction.
            int classShift = 121 - (ViewConfiguration.getScrollBarSize() >> 8);
            char[] classChars = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int classRotation = 8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int classLength = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            // decodeChars hands back its String through the one-slot array rather than a return
            // value; every decode helper here uses the same out-parameter pattern.
            decodeChars(classShift, false, classChars, classRotation, classLength, decoded);
            // The class and method names decoded here are reused by every stage to read the
            // current clock value through a static, no-argument method that returns a Long.
            String clockClassName = (String) decoded[0];
            int methodShift = 125 - KeyEvent.normalizeMetaState(0);
            char[] methodChars = {};
            int methodRotation = TextUtils.indexOf("", "", 0) + 6;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int methodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
            decoded = new Object[1];
            decodeChars(methodShift, true, methodChars, methodRotation, methodLength, decoded);
            String clockMethodName = (String) decoded[0];
            // Completing this block submits the upload and returns; only a break out of it reaches
            // the RuntimeException after it.
            receive: {
                long lastCheck;
                boolean hasLastCheck;
                try {
                    // Resolves the class holding stage one's stored clock value; if resolving or
                    // reading the field fails, the break below skips to the final RuntimeException
                    // instead of propagating the original exception.
                    Class stateClass = (Class) ProtectedClasses.resolve(3
                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (41801 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            TextUtils.lastIndexOf("", '0') + 647);
                    Object[] fieldName = new Object[1];
                    decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1), fieldName);
                    // getLong with a null receiver reads a static field; a long field or a
                    // narrower numeric one is widened, anything else makes it throw.
                    lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                    // A stored value of -1 marks a stage with no recorded clock value and forces a
                    // fresh computation.
                    hasLastCheck = lastCheck != -1L;
                } catch (Exception ignored) {
                    break receive;
                }
                firstResult: {
                    Object[] result;
                    storedResult: {
                        // Reuse path: with lastCheck at 1000, nextCheck is 3008, so a clock value
                        // of 3000 reuses the stored result while 3009 falls through to recompute.
                        if (hasLastCheck) {
                            // Updates stateIndex, which decodeBytesB and the final stateSeed
                            // update read later.
                            stateIndex = (stateSeed + 43) % 128;
                            long nextCheck = lastCheck + 2008L;
                            long now;
                            try {
                                // If the clock method cannot be found or called here, the stage
                                // breaks out of receive and no job is uploaded.
                                now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                        .invoke(null)).longValue();
                            } catch (Exception ignored) {
                                break receive;
                            }
                            if (nextCheck >= now) {
                                // Reads the stored result from the field whose name decodes from
                                // stringTable[6], its doubled byte and stringTable[28], the same
                                // inputs used when this stage writes its result below.
                                Class resultClass = (Class) ProtectedClasses.resolve(3
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (41801 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        646 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte nameStart = stringTable[6];
                                byte nameOffset = stringTable[28];
                                Object[] fieldName = new Object[1];
                                // The shifted value is cast back to byte, so the doubling wraps
                                // into -128..127 before decodeBytesA adds 5 to get its output
                                // size.
                                decodeBytesA(nameStart, (byte) (nameStart << 1), nameOffset, fieldName);
                                result = (Object[]) resultClass.getField((String) fieldName[0]).get(null);
                                break storedResult;
                            }
                        }
                        Context appContext;
                        // With a null context, appContext stays null and break firstResult skips
                        // both the recomputation and the comparison at the end of this stage.
                        if (context == null) {
                            appContext = context;
                        } else {
                            appContext = context.getApplicationContext();
                        }
                        if (appContext == null) {
                            break firstResult;
                        }
                        int receiverId;
                        try {
                            // Gets an int id for this receiver from a static one-argument method
                            // whose class and method names decode from keyBytes; this lookup is
                            // repeated in each stage and is not cached.
                            Object[] args = {this};
                            byte classStart = (byte) (keyBytes[5] - 1);
                            byte classOffset = classStart;
                            Object[] className = new Object[1];
                            // decodeBytesB rewrites stateSeed and stateIndex, so this call and the
                            // next one decode with whatever parity the counters hold at that
                            // moment.
                            decodeBytesB(classStart, classOffset, classOffset, className);
                            Class<?> idClass = Class.forName((String) className[0]);
                            byte idMethodStart = keyBytes[5];
                            byte idMethodOffset = keyBytes[5];
                            Object[] idMethodName = new Object[1];
                            decodeBytesB(idMethodStart, (byte) (idMethodStart - 1), idMethodOffset, idMethodName);
                            receiverId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class)
                                    .invoke(null, args)).intValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1,
                        // so the shift is 95.
                        int checkShift = TextUtils.lastIndexOf("", '0') + 96;
                        char[] checkChars = {};
                        int checkRotation = 1 - KeyEvent.keyCodeFromString("");
                        int checkLength = 64 - TextUtils.getOffsetAfter("", 0);
                        Object[] checkName = new Object[1];
                        decodeChars(checkShift, true, checkChars, checkRotation, checkLength, checkName);
                        String checkArgument = (String) checkName[0];
                        try {
                            // Arguments follow the parameter types passed to getMethod:
                            // application context, decoded string, receiver id and the constant 1.
                            Object[] args = {appContext, checkArgument, receiverId, 1};
                            // The Method is looked up once and kept in memberCache under this key,
                            // so later broadcasts skip the resolve and decode steps.
                            Object method = ProtectedClasses.memberCache.get(854522649);
                            if (method == null) {
                                Class checkClass = (Class) ProtectedClasses.resolve(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 3, (char) (41801 - Gravity.getAbsoluteGravity(0, 0)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 646);
                                Object[] checkMethodName = new Object[1];
                                // Uses the same decode inputs as the stored clock-value field name
                                // at the start of this stage, but looks the name up as a method on
                                // the resolved class.
                                decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1),
                                        checkMethodName);
                                // getMethod finds only public methods, inherited ones included, so
                                // the check method must be public with exactly these four
                                // parameter types.
                                method = checkClass.getMethod((String) checkMethodName[0], Context.class, String.class,
                                        int.class, int.class);
                                ProtectedClasses.memberCache.put(854522649, method);
                            }
                            // Invoked with a null receiver, so the method is static; its Object[]
                            // result must hold int arrays at indexes 0 and 1 for the comparison
                            // below.
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int expectedValue = ((int[]) result[1])[0];
                        int actualValue = ((int[]) result[0])[0];
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The ternaries again yield -1, 0 or 1; for example a positive
                        // uptimeMillis adds 1 to 41800.
                        Class resultClass = (Class) ProtectedClasses.resolve(4
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41800),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 646);
                        byte resultStart = stringTable[6];
                        byte resultOffset = stringTable[28];
                        Object[] resultField = new Object[1];
                        decodeBytesA(resultStart, (byte) (resultStart << 1), resultOffset, resultField);
                        // The result is stored before the clock is read; if the clock call then
                        // fails, a RuntimeException is thrown and the stored clock value keeps its
                        // previous contents.
                        resultClass.getField((String) resultField[0]).set(null, result);
                        long now;
                        try {
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null)).longValue();
                        } catch (Exception ignored) {
                            // Unlike the reuse path, a clock failure here throws RuntimeException
                            // directly instead of breaking out of receive; the outer catch
                            // rethrows it unchanged.
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; for a primitive long field,
                        // reflection unboxes it again.
                        Long checkedAt = now;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        Class timeClass = (Class) ProtectedClasses.resolve(4
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (41801 - Color.green(0)), 646 - Color.argb(0, 0, 0, 0));
                        Object[] timeField = new Object[1];
                        // Decodes from the same inputs as the read at the start of this stage, so
                        // the clock value written here is the one compared on the next broadcast.
                        decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1), timeField);
                        timeClass.getField((String) timeField[0]).set(null, checkedAt);
                    }
                    // Both the reused and the fresh result reach this comparison; matching ints
                    // let control continue to stage two.
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual != expected) {
                        // (actual - 1) * actual is always even, so a failed check ends in a division by zero
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    }
                }
                // Reached after stage one whether it compared its result or was skipped for a null
                // context.
                stateIndex = (stateSeed + 81) % 128;
                secondResult: {
                    Object[] result;
                    secondStored: {
                        // fieldKey is set inside the try below and reused when the clock value is
                        // written back, so the read and the write name the same field.
                        byte fieldKey;
                        secondStale: {
                            boolean recent;
                            try {
                                int classIndex = TextUtils.indexOf("", '0', 0, 0) + 4;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class stateClass = (Class) ProtectedClasses.resolve(classIndex,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        733 - TextUtils.getOffsetAfter("", 0));
                                fieldKey = (byte) 48;
                                byte fieldOffset = stringTable[30];
                                Object[] fieldName = new Object[1];
                                // (fieldOffset | 0x51) sets bits 0, 4 and 6 of the table byte
                                // before it becomes the table offset.
                                decodeBytesA(fieldKey, fieldOffset, (byte) (fieldOffset | 0x51), fieldName);
                                long lastRun = stateClass.getField((String) fieldName[0]).getLong(null);
                                if (lastRun == -1L) {
                                    break secondStale;
                                }
                                // Window of 1918: with lastRun at 500, any clock value up to 2418
                                // reuses the stored result.
                                recent = lastRun + 1918L >= ((Long) Class.forName(clockClassName)
                                        .getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                            } catch (Exception ignored) {
                                // In this stage a failure to read the stored clock value or the
                                // clock throws RuntimeException rather than breaking out of
                                // receive.
                                throw new RuntimeException();
                            }
                            if (recent) {
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                Class stateClass = (Class) ProtectedClasses.resolve((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2,
                                        (char) (android.os.Process.myPid() >> 22),
                                        AndroidCharacter.getMirror('0') + 685);
                                Object[] fieldName = new Object[1];
                                decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1), fieldName);
                                // The result field name here uses the inputs stage one used for
                                // its clock-value field, read on a class resolved from different
                                // arguments.
                                result = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                                break secondStored;
                            }
                        }
                        // Same null-context handling as stage one: a null context skips
                        // recomputation and the comparison.
                        Context applicationContext;
                        if (context != null) {
                            int step = stateSeed + 59;
                            stateIndex = step % 128;
                            if (step % 2 != 0) {
                                applicationContext = context.getApplicationContext();
                                ((Object) null).hashCode();
                            } else {
                                applicationContext = context.getApplicationContext();
                            }
                        } else {
                            applicationContext = context;
                        }
                        if (applicationContext == null) {
                            break secondResult;
                        }
                        // Rewrites stateIndex just before the decodeBytesB calls below, which then
                        // branch on its parity.
                        stateIndex = (stateSeed + 55) % 128;
                        int receiverId;
                        try {
                            Object[] args = {this};
                            byte classStart = (byte) (keyBytes[5] - 1);
                            byte classOffset = classStart;
                            Object[] className = new Object[1];
                            decodeBytesB(classStart, classOffset, classOffset, className);
                            Class<?> idClass = Class.forName((String) className[0]);
                            byte idMethodStart = keyBytes[5];
                            byte idMethodOffset = keyBytes[5];
                            Object[] idMethodName = new Object[1];
                            decodeBytesB(idMethodStart, (byte) (idMethodStart - 1), idMethodOffset, idMethodName);
                            receiverId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class)
                                    .invoke(null, args)).intValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            // This stage's check is a static two-argument method taking only the
                            // application context and the receiver id.
                            Object[] args = {applicationContext, receiverId};
                            Object method = ProtectedClasses.memberCache.get(-1627128462);
                            if (method == null) {
                                Class checkClass = (Class) ProtectedClasses.resolve((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 3, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.getOffsetBefore("", 0) + 733);
                                byte checkMethodStart = stringTable[30];
                                byte checkMethodOffset = stringTable[30];
                                Object[] checkMethodName = new Object[1];
                                // (checkMethodStart | 0x24) sets bits 2 and 5 of the table byte to
                                // form the length argument.
                                decodeBytesA(checkMethodStart, (byte) (checkMethodStart | 0x24), checkMethodOffset,
                                        checkMethodName);
                                // Only public methods are found by getMethod, so the two-parameter
                                // check must be public.
                                method = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                                ProtectedClasses.memberCache.put(-1627128462, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class resultClass = (Class) ProtectedClasses.resolve((maxVolume
                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                733 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] resultField = new Object[1];
                        decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1), resultField);
                        // Writes the result before reading the clock, in the same order as stage
                        // one.
                        resultClass.getField((String) resultField[0]).set(null, result);
                        long now;
                        try {
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null)).longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        Long checkedAt = now;
                        Class timeClass = (Class) ProtectedClasses.resolve(Color.red(0)
                                + 3, (char) TextUtils.getOffsetBefore("", 0), 732 - MotionEvent.axisFromString(""));
                        byte timeOffset = stringTable[30];
                        Object[] timeField = new Object[1];
                        // Reuses fieldKey with stringTable[30] and its 0x51 variant, matching the
                        // read at the start of this stage.
                        decodeBytesA(fieldKey, timeOffset, (byte) (timeOffset | 0x51), timeField);
                        timeClass.getField((String) timeField[0]).set(null, checkedAt);
                    }
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual != expected) {
                        stateIndex = (stateSeed + 69) % 128;
                        // (actual - 1) * actual is always even, so a failed check ends in a division by zero
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    }
                }
                // Stage three calls an instance method instead of a static one: it builds a
                // checker object from the application context and calls a one-int method on it.
                thirdResult: {
                    Object[] result;
                    thirdStored: {
                        thirdStale: {
                            long nextCheck;
                            long now;
                            try {
                                int classIndex = 10 - (android.os.Process.myPid() >> 22);
                                char classKey = (char) (57014 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class stateClass = (Class) ProtectedClasses.resolve(classIndex, classKey,
                                        669 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte nameStart = stringTable[6];
                                byte nameOffset = stringTable[28];
                                Object[] fieldName = new Object[1];
                                decodeBytesA(nameStart, (byte) (nameStart << 1), nameOffset, fieldName);
                                // The stored clock value comes from the field named with
                                // stringTable[6], its doubled byte and stringTable[28], the inputs
                                // stage one used for its result field.
                                long lastRun = stateClass.getField((String) fieldName[0]).getLong(null);
                                if (lastRun == -1L) {
                                    break thirdStale;
                                }
                                // Window of 1902: with lastRun at 100, nextCheck is 2002, so a
                                // clock value of 2002 still reuses and 2003 recomputes.
                                nextCheck = lastRun + 1902L;
                                now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                        .invoke(null)).longValue();
                            } catch (Exception ignored) {
                                throw new RuntimeException();
                            }
                            if (nextCheck >= now) {
                                int classIndex = 10 - View.resolveSize(0, 0);
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                Class stateClass = (Class) ProtectedClasses.resolve(classIndex,
                                        (char) (57015
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        669 - TextUtils.getCapsMode("", 0, 0));
                                Object[] fieldName = new Object[1];
                                decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1), fieldName);
                                // The stored result field name uses the same inputs as stage two's
                                // result field, on a class resolved from different arguments.
                                result = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                                break thirdStored;
                            }
                        }
                        Context applicationContext;
                        if (context != null) {
                            int step = stateSeed + 33;
                            stateIndex = step % 128;
                            if (step % 2 != 0) {
                                applicationContext = context.getApplicationContext();
                                int length = ((Object[]) null).length;
                            } else {
                                applicationContext = context.getApplicationContext();
                            }
                        } else {
                            applicationContext = context;
                        }
                        if (applicationContext == null) {
                            break thirdResult;
                        }
                        Object checker;
                        try {
                            Object[] args = {applicationContext};
                            // The Constructor is cached like the methods, so the resolve call and
                            // getDeclaredConstructor run only on the first miss.
                            Object constructor = ProtectedClasses.memberCache.get(-498256035);
                            if (constructor == null) {
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                // getDeclaredConstructor finds a constructor declared on that
                                // class whatever its access, taking a single Context.
                                constructor = ((Class) ProtectedClasses.resolve(11
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (57014 - TextUtils.indexOf("", "", 0)),
                                        MotionEvent.axisFromString("") + 670)).getDeclaredConstructor(Context.class);
                                ProtectedClasses.memberCache.put(-498256035, constructor);
                            }
                            // A new checker instance is built on every recomputation; only the
                            // Constructor itself is cached.
                            checker = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        stateIndex = (stateSeed + 75) % 128;
                        int receiverId;
                        try {
                            Object[] args = {this};
                            byte classStart = (byte) (keyBytes[5] - 1);
                            byte classOffset = classStart;
                            Object[] className = new Object[1];
                            decodeBytesB(classStart, classOffset, classOffset, className);
                            Class<?> idClass = Class.forName((String) className[0]);
                            byte idMethodStart = keyBytes[5];
                            byte idMethodOffset = keyBytes[5];
                            Object[] idMethodName = new Object[1];
                            decodeBytesB(idMethodStart, (byte) (idMethodStart - 1), idMethodOffset, idMethodName);
                            receiverId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class)
                                    .invoke(null, args)).intValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            // Only the receiver id is passed; the context reaches the check
                            // through the constructed checker.
                            Object[] args = {receiverId};
                            Object method = ProtectedClasses.memberCache.get(-337939395);
                            if (method == null) {
                                Class checkClass = (Class) ProtectedClasses.resolve(10
                                        - TextUtils.getCapsMode("", 0, 0),
                                        (char) (57014 - TextUtils.getOffsetAfter("", 0)),
                                        668 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte checkMethodStart = stringTable[6];
                                byte checkMethodOffset = stringTable[28];
                                Object[] checkMethodName = new Object[1];
                                decodeBytesA(checkMethodStart, (byte) (checkMethodStart << 1), checkMethodOffset,
                                        checkMethodName);
                                method = checkClass.getMethod((String) checkMethodName[0], int.class);
                                ProtectedClasses.memberCache.put(-337939395, method);
                            }
                            // Invoked on checker rather than null, so the cached Method must
                            // belong to the checker's class or one of its supertypes.
                            result = (Object[]) ((Method) method).invoke(checker, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        Class resultClass = (Class) ProtectedClasses.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 10, (char) (57013 - TextUtils.indexOf("", '0', 0)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 670);
                        Object[] resultField = new Object[1];
                        decodeBytesA(stringTable[6], stringTable[11], (byte) (stringTable[51] + 1), resultField);
                        resultClass.getField((String) resultField[0]).set(null, result);
                        long now;
                        try {
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null)).longValue();
                        } catch (Exception ignored) {
                            throw new RuntimeException();
                        }
                        Long checkedAt = now;
                        Class timeClass = (Class) ProtectedClasses.resolve(TextUtils.indexOf("",
                                '0', 0, 0) + 11, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57014),
                                669 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte timeStart = stringTable[6];
                        byte timeOffset = stringTable[28];
                        Object[] timeField = new Object[1];
                        decodeBytesA(timeStart, (byte) (timeStart << 1), timeOffset, timeField);
                        // Writes with the same decode inputs as the read at the start of this
                        // stage.
                        timeClass.getField((String) timeField[0]).set(null, checkedAt);
                    }
                    int expected = ((int[]) result[1])[0];
                    int actual = ((int[]) result[0])[0];
                    if (actual != expected) {
                        // On a mismatch this stage also reads result[2] as a String, so a missing
                        // or non-String third element throws before the division does.
                        new ArrayList<>().add((String) result[2]);
                        // (actual - 1) * actual is always even, so a failed check ends in a division by zero
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    }
                }
                // Job parameters come from the broadcast: name and priority as query parameters of
                // the data URI, optional Base64 extras, and attemptNumber in the intent extras. A
                // missing data URI or extras bundle throws NullPointerException, and a missing or
                // non-numeric priority makes Integer.valueOf throw NumberFormatException.
                Uri data = intent.getData();
                // Color.blue(0) is 0, so the decoded parameter name is cut to 11 characters.
                int nameLength = 11 - Color.blue(0);
                int[] encodedName = {};
                Object[] parameterName = new Object[1];
                // decodeIntArray yields two chars per encoded int and keeps the first nameLength
                // of them.
                decodeIntArray(nameLength, encodedName, parameterName);
                // intern returns the canonical String instance; getQueryParameter returns the
                // decoded value, or null when the parameter is absent.
                String queryParameter = data.getQueryParameter(((String) parameterName[0]).intern());
                String extras = intent.getData().getQueryParameter("extras");
                int priority = Integer.valueOf(intent.getData().getQueryParameter("priority")).intValue();
                // getInt returns 0 when attemptNumber is absent from the bundle.
                int attemptNumber = intent.getExtras().getInt("attemptNumber");
                // initialize runs before UploadRuntime.instance is read; the null check below
                // turns a still-missing instance into IllegalStateException.
                UploadRuntime.initialize(context);
                // setPriority is called twice: DEFAULT is applied first and the value mapped from
                // the query parameter is applied last.
                JobContext.Builder builder = new JobContextImpl.Builder()
                        .setPriority(Priority.DEFAULT).setName(queryParameter)
                        .setPriority(PriorityMapping.fromValue(priority));
                // A missing extras parameter simply leaves the builder's extras unset.
                if (extras != null) {
                    // Flag 0 is Base64.DEFAULT, so extras must be standard Base64; malformed input
                    // makes decode throw IllegalArgumentException.
                    builder.setExtras(Base64.decode(extras, 0));
                }
                RuntimeHolder holder = UploadRuntime.instance;
                if (holder == null) {
                    throw new IllegalStateException("Not initialized!");
                }
                UploadRuntime runtime = holder.value();
                // stateSeed takes one last update from stateIndex before the job is handed off.
                stateSeed = (stateIndex + 115) % 128;
                // A new CompletionCallback is passed for each broadcast, together with the attempt
                // number from the intent.
                runtime.uploader.upload(builder.build(), attemptNumber, new CompletionCallback());
                return;
            }
            // Reached only when stage one breaks out of receive after failing to read its stored
            // clock value or the clock.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so checked and unchecked throwables alike leave
            // onReceive unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from shifted chars; each char is mixed with keyInt, then rotated and optionally reversed.
    private static void decodeChars(int offset, boolean reverse, char[] encVals, int rotation, int decodeLen,
            Object[] decoded) {
        // Each pass of the first loop shifts, mixes and stores one character; then an optional
        // left rotation and an optional reversal produce the final order. encVals needs at least
        // decodeLen entries.
        try {
            // state carries the loop index so the reflective step method can advance it; each loop
            // here ends only if that method moves state.index forward.
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[decodeLen];
            state.index = 0;
            while (state.index < decodeLen) {
                callCounter = (indexCounter + 111) % 128;
                state.value = encVals[state.index];
                // Adds offset to the encoded value and narrows to char; for example offset 121 and
                // value 5 give character code 126.
                chars[state.index] = (char) (offset + state.value);
                int position = state.index;
                char shifted = chars[position];
                int key = keyInt;
                char mixed;
                try {
                    // The mixing method takes the shifted code and keyInt as ints and returns a
                    // Character, which is unboxed into mixed.
                    Object[] args = {(int) shifted, key};
                    Object method = ProtectedClasses.memberCache.get(-458028492);
                    // Only the first miss resolves the class and decodes the method name; the
                    // Method is then kept in memberCache under this key.
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class mixClass = (Class) ProtectedClasses.resolve(4
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                679 - View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        byte tableLength = (byte) emptyBytes.length;
                        Object[] methodName = new Object[1];
                        // With start 0, decodeBytesE produces a one-character name whose code is
                        // base + 116, here emptyBytes.length + 116, without reading its table.
                        decodeBytesE(zero, zero, tableLength, methodName);
                        method = mixClass.getMethod((String) methodName[0], int.class, int.class);
                        ProtectedClasses.memberCache.put(-458028492, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[position] = mixed;
                try {
                    Object[] args = {state, state};
                    // Both loops share this cache key, so whichever loop misses first stores the
                    // step method for the other.
                    Object method = ProtectedClasses.memberCache.get(1410243810);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
                        char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 7349);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class stepClass = (Class) ProtectedClasses.resolve(classIndex, classKey,
                                633 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        // Same one-character decode as above, with a base of 3.
                        decodeBytesE(zero, zero, (byte) (zero + 3), methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ProtectedClasses.memberCache.put(1410243810, method);
                    }
                    // advances state.index
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Left-rotates by rotation: the first rotation chars move to the end, so abcde with
            // rotation 2 becomes cdeab. A rotation above decodeLen makes arraycopy throw
            // IndexOutOfBoundsException, and 0 or less leaves the order alone.
            if (rotation > 0) {
                state.rotation = rotation;
                // The copy is needed because both arraycopy calls must read the pre-rotation order
                // while writing into chars.
                char[] copy = new char[decodeLen];
                System.arraycopy(chars, 0, copy, 0, decodeLen);
                System.arraycopy(copy, 0, chars, decodeLen - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, decodeLen - state.rotation);
                callCounter = (indexCounter + 91) % 128;
            }
            // Runs after the rotation, so with both applied, abcde with rotation 2 ends as baedc.
            if (reverse) {
                char[] reversed = new char[decodeLen];
                state.index = 0;
                while (state.index < decodeLen) {
                    // Fills from the end of chars; this loop also relies on the step method to
                    // advance state.index.
                    reversed[state.index] = chars[decodeLen - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ProtectedClasses.memberCache.get(1410243810);
                        if (method == null) {
                            int classIndex = 14 - TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class stepClass = (Class) ProtectedClasses.resolve(classIndex,
                                    (char) (7349 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 632);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeBytesE(zero, zero, (byte) (zero + 3), methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ProtectedClasses.memberCache.put(1410243810, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                chars = reversed;
            }
            // String(char[]) copies the array, so later changes to chars would not affect the
            // result.
            decoded[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from pairs of ints with a 16-round Feistel network keyed by value.
    private static void decodeIntArray(int length, int[] encoded, Object[] decoded) {
        // Builds round keys from value, then decodes each pair of ints as one 64-bit block into
        // four chars, and finally truncates to length.
        try {
            BlockDecodeState state = new BlockDecodeState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // The first mapping pass runs each value entry through a reflective int-to-int method;
            // afterwards key is used only for its length.
            int[] key = value;
            if (key != null) {
                indexCounter = (callCounter + 105) % 128;
                int count = key.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int entry = key[i];
                    int mappedEntry;
                    try {
                        Object[] args = {entry};
                        // Both mapping passes share this cache key, so the second pass finds the
                        // Method stored by the first.
                        Object method = ProtectedClasses.memberCache.get(-1027902053);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ProtectedClasses.resolve(classIndex,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    1142 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ProtectedClasses.memberCache.put(-1027902053, method);
                        }
                        mappedEntry = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedEntry;
                }
                key = mapped;
            }
            // roundKey gets as many entries as key; the block loop reads indexes 0 to 17, so it
            // needs at least 18.
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            int[] source = value;
            if (source != null) {
                callCounter = (indexCounter + 63) % 128;
                int count = source.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int entry = source[i];
                    int mappedEntry;
                    try {
                        Object[] args = {entry};
                        Object method = ProtectedClasses.memberCache.get(-1027902053);
                        if (method == null) {
                            method = ((Class) ProtectedClasses.resolve(TextUtils.indexOf("",
                                    "", 0, 0) + 11, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    1141 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                            ProtectedClasses.memberCache.put(-1027902053, method);
                        }
                        mappedEntry = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedEntry;
                }
                source = mapped;
            }
            // roundKey is filled from the second mapping pass, which maps the same value entries
            // as the first.
            System.arraycopy(source, 0, roundKey, 0, keyLength);
            state.index = 0;
            while (state.index < encoded.length) {
                // Each int is split into its high and low 16 bits, so a pair fills four chars;
                // reading encoded[state.index + 1] means encoded must hold an even number of
                // entries.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // Reassembles the halves into 32-bit left and right words; shifting the high char
                // left 16 and adding the low char restores the original int bits.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // toggleKey runs on roundKey before and after each block, bracketing the rounds.
                BlockDecodeState.toggleKey(roundKey);
                // Sixteen rounds: XOR the left word with this round's key, mix it with round,
                // combine through the reflective method, then move right into left and the
                // combined value into right.
                for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                    state.left ^= roundKey[roundIndex];
                    int mixed = BlockDecodeState.round(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ProtectedClasses.memberCache.get(-1624467228);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", "", 0, 0) + 12;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ProtectedClasses.resolve(classIndex,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 590))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ProtectedClasses.memberCache.put(-1624467228, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                // Undoes the last swap, then XORs with roundKey[16] and roundKey[17], the last two
                // of the 18 key words each block uses.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKey[16];
                state.left ^= roundKey[17];
                // Uses an unsigned shift, though the char cast keeps only the low 16 bits either
                // way.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockDecodeState.toggleKey(roundKey);
                // Writes at state.index * 2; with state.index moving by 2 per pair, consecutive
                // blocks land on chars 0-3, 4-7 and so on.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = ProtectedClasses.memberCache.get(-1372709921);
                    if (method == null) {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stepClass = (Class) ProtectedClasses.resolve(15
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (7348
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                ImageFormat.getBitsPerPixel(0) + 633);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytesE(zero, zero, zero, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ProtectedClasses.memberCache.put(-1372709921, method);
                    }
                    // advances state.index
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Keeps only the first length chars: six ints give twelve chars, and a length of 11
            // drops the last one.
            decoded[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns value before any decoding; it is called from the static initializer, so
     * decodeIntArray finds value already set.
     */
    static void initKey() {
        value = new int[]{};
    }

    // Decodes a string by subtracting successive stringTable entries from a running value.
    private static void decodeBytesA(byte start, int length, byte tableOffset, Object[] decoded) {
        // Reading starts at tableOffset + 4; the output has length + 5 bytes, the first being
        // start + 70 and each later one the previous minus the next table entry.
        int position = tableOffset + 4;
        byte[] table = stringTable;
        int current = start + 70;
        int size = length + 5;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            current = last + -position;
            position++;
        }
        while (true) {
            // The running value stays an int and is narrowed only on store, so only its low eight
            // bits matter.
            bytes[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same unsigned value, 0 to 255.
                decoded[0] = new String(bytes, 0);
                return;
            }
            index++;
            // With length L the loop reads L + 4 table entries, from tableOffset + 4 through
            // tableOffset + L + 7.
            byte delta = table[position];
            position++;
            // Example: start 10 followed by table entries 3 and 2 gives bytes 80, 77, 75.
            current += -delta;
        }
    }

    // Decodes a string from keyBytes; the layout depends on the parity of the state counter.
    private static void decodeBytesB(short start, int length, short offset, Object[] decoded) {
        // Each call sets stateSeed from stateIndex + 93 and branches on that sum's parity, so two
        // calls with identical arguments can decode differently if stateIndex changed between
        // them.
        int step = stateIndex + 93;
        stateSeed = step % 128;
        byte[] bytes;
        finished: {
            int position;
            int delta;
            int index;
            byte[] table;
            int current;
            int end;
            loop: {
                int first;
                // Even branch: size is 97 shifted left by (3 << length), and Java uses only the
                // low five bits of that shift count; the first byte is 38 - offset.
                if (step % 2 == 0) {
                    int size = 97 << (3 << length);
                    table = keyBytes;
                    current = 38 - offset;
                    position = 9 >>> (start - 32);
                    bytes = new byte[size];
                    delta = size + 108;
                    if (table == null) {
                        index = 1;
                        end = delta;
                        break loop;
                    }
                    first = 1;
                } else {
                    // Odd branch: size is 16 - 2 * length, the first byte is 106 - offset, and the
                    // first table read is at 19 - 15 * start; for example, length 3 gives a
                    // 10-byte result.
                    int size = 16 - length * 2;
                    table = keyBytes;
                    current = 106 - offset;
                    position = 18 - start * 15;
                    bytes = new byte[size];
                    delta = size - 1;
                    if (table == null) {
                        index = 0;
                        end = delta;
                        break loop;
                    }
                    first = 0;
                }
                // Writes the first byte; if first already equals delta, decoding stops without
                // touching the table.
                position++;
                bytes[first] = (byte) current;
                index = first + 1;
                if (first == delta) {
                    break finished;
                }
                byte next = table[position];
                end = delta;
                delta = next;
            }
            while (true) {
                // Each later byte is the previous one minus the table entry plus 2; for example,
                // 100 followed by entries 5 and 7 gives 100, 97, 92.
                current = current - delta + 2;
                // Sets stateIndex to (stateSeed + 59) % 128, which the next decodeBytesB call
                // reads for its parity.
                stateIndex = (stateSeed + 59) % 128;
                int at = index;
                position++;
                bytes[at] = (byte) current;
                index = at + 1;
                if (at == end) {
                    break;
                }
                delta = table[position];
            }
        }
        // Same hibyte-0 String constructor as decodeBytesA: each byte becomes the char with its
        // unsigned value.
        decoded[0] = new String(bytes, 0);
    }

    // Decodes a string by adding successive emptyBytes entries to a running value.
    private static void decodeBytesE(short start, int offset, byte base, Object[] decoded) {
        // Output has 1 - 4 * start bytes; every call here passes start 0, which yields one byte,
        // base + 116, and returns before any table read.
        int size = 1 - start * 4;
        int current = base + 116;
        // For longer outputs, reads begin at 4 - 2 * offset and each byte adds the next table
        // entry to the previous one.
        int position = 3 - offset * 2;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[size];
        int index = 0;
        if (table == null) {
            current = size + position;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            position++;
            if (next == size) {
                decoded[0] = new String(bytes, 0);
                return;
            }
            current += table[position];
            index = next;
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked and disappears at run time, so checked
     * exceptions are thrown without being declared. Callers write throw sneakyThrow(t) so the
     * compiler treats the path as ending; no RuntimeException is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
