/*
 * Runs three checks each time a broadcast arrives and forwards the broadcast to
 * mapper.handleReceive only after they finish without throwing. Each check reads a stored
 * timestamp and, if it is still within a fixed window, reuses a stored result array; otherwise it
 * calls a reflectively located method, stores the new result and the current time, and compares
 * two ints taken from the result. A mismatch ends in an ArithmeticException that escapes
 * onReceive. The class, field and method names come from the decodeChars, decodeFromPrimary,
 * decodeFromSecondary and decodeFromEmpty helpers. Looked-up Method and Constructor objects are
 * kept in SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference under int keys, and
 * failures pass through rethrow unchanged.
 */
package o;

import app.DecodeState;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Wraps an AlignmentMapper and places the three checks in front of it; the receiver keeps no state
 * of its own beyond the mapper and the static tables.
 */
final class OracleResponse extends BroadcastReceiver {
    /**
     * Byte source for decodeFromEmpty.
     */
    public static final byte[] emptyTable = {};
    public static final int tableSizeA = 84;
    /**
     * Byte source for decodeFromPrimary; its entries serve both as seeds passed by onReceive and
     * as the step amounts subtracted during decoding.
     */
    public static final byte[] primaryTable = {};
    public static final int primarySize = 96;
    /**
     * Byte source for decodeFromSecondary; onReceive derives every seed it passes to that method
     * from element 5.
     */
    private static byte[] secondaryTable = {};
    public static final int fourteen = 14;
    /**
     * XORed with a second constant in decodeChars to form the mask applied to each value returned
     * by the per-character call.
     */
    private static long keyValue = -7436003129215178135L;
    /**
     * Receives the broadcast at the end of onReceive, or early when the third check finds no
     * context.
     */
    private AlignmentMapper mapper;

    /**
     * Keeps the given mapper; no null check is made here, so a null mapper fails only when
     * handleReceive is first reached.
     */
    OracleResponse(AlignmentMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Context currentContext = context;
            int classSeed = 19726 - TextUtils.indexOf("", '0', 0, 0);
            char[] classChars = {};
            Object[] classNameOut = new Object[1];
            // Helpers return their string through a one-element Object array; element 0 holds the
            // result after the call.
            decodeChars(classSeed, classChars, classNameOut);
            String timeClassName = (String) classNameOut[0];
            int methodSeed = KeyEvent.normalizeMetaState(0) + 46439;
            char[] methodChars = {};
            Object[] methodNameOut = new Object[1];
            // The two decoded names give a class and a static no-argument method that returns a
            // Long; onReceive uses it as its clock for every freshness test and every stored
            // timestamp.
            decodeChars(methodSeed, methodChars, methodNameOut);
            String timeMethodName = (String) methodNameOut[0];
            // Breaking out of firstCheck skips the comparison entirely, breaking out of
            // firstResult jumps to the comparison with the reused result, and breaking out of
            // firstRefresh falls through to computing a fresh result.
            firstCheck: {
                Object[] result;
                firstResult: {
                    firstRefresh: {
                        long expiry;
                        long now;
                        try {
                            // The helper returns a Class as an Object, so the cast is needed
                            // before reflection; the same three-argument call pattern locates
                            // every holder class below.
                            Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.lastIndexOf("",
                                    '0', 0) + 4, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41801),
                                    646 - TextUtils.getOffsetBefore("", 0));
                            byte b = primaryTable[11];
                            byte b1 = primaryTable[6];
                            byte b2 = primaryTable[51];
                            Object[] nameOut = new Object[1];
                            decodeFromPrimary(b, b1, b2, nameOut);
                            // getLong(null) reads a static long field, which the refresh path
                            // below writes with the time of the last refresh.
                            long stored = holder.getField((String) nameOut[0]).getLong(null);
                            // -1 means no result has been stored yet
                            if (stored == -1L) {
                                break firstRefresh;
                            }
                            // The stored time plus 2016 marks the end of the reuse window, in the
                            // clock's own units: a stored 1000 gives an expiry of 3016, so a
                            // current time of 3000 reuses the old result and 3020 triggers a
                            // refresh.
                            expiry = stored + 2016L;
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any reflective failure here becomes a RuntimeException with no
                            // message and no cause, so the original exception type is not visible
                            // to callers.
                            throw new RuntimeException();
                        }
                        // reuse the stored result while it is still fresh
                        if (expiry >= now) {
                            int i2 = TextUtils.indexOf("", '0', 0) + 4;
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(i2,
                                    (char) (41801 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 645);
                            byte[] table = primaryTable;
                            byte b = table[6];
                            byte b1 = (byte) (table[28] - 1);
                            Object[] nameOut = new Object[1];
                            decodeFromPrimary((byte) 26, b, b1, nameOut);
                            // The cached result lives in a static Object[] field of the holder
                            // class and is reused without any further validation before the
                            // comparison.
                            result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break firstResult;
                        }
                    }
                    Context applicationContext;
                    // If context is null, currentContext is null too, so the fallback still yields
                    // null and the check is skipped; the same happens when getApplicationContext
                    // returns null.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = currentContext;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int identity;
                    try {
                        // A static method taking one Object is invoked with this receiver, and its
                        // Integer return is unboxed; a null return would throw
                        // NullPointerException on unboxing.
                        Object[] identityArgs = {this};
                        byte b = (byte) (secondaryTable[5] - 1);
                        byte b1 = secondaryTable[5];
                        Object[] classOut = new Object[1];
                        decodeFromSecondary(b, b, b1, classOut);
                        Class<?> helper = Class.forName((String) classOut[0]);
                        byte b2 = secondaryTable[5];
                        byte b3 = (byte) (b2 - 1);
                        Object[] methodOut = new Object[1];
                        decodeFromSecondary(b2, b3, b3, methodOut);
                        identity = (Integer) helper.getMethod((String) methodOut[0], Object.class).invoke(null, identityArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int argSeed = 14633 - (android.os.Process.myPid() >> 22);
                    char[] argChars = {};
                    Object[] argOut = new Object[1];
                    decodeChars(argSeed, argChars, argOut);
                    String checkArgument = (String) argOut[0];
                    try {
                        // The slots are filled in the parameter order of the method looked up
                        // below: Context, String, int, int.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = identity;
                        checkArgs[1] = checkArgument;
                        checkArgs[0] = applicationContext;
                        // The Method is looked up once and then cached under this key, so later
                        // broadcasts skip the class and name lookups.
                        Object checkMethod = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(854522649);
                        if (checkMethod == null) {
                            int i3 = 3 - Drawable.resolveOpacity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(i3,
                                    (char) (41801 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionType(0L) + 646);
                            byte b = primaryTable[11];
                            byte b1 = primaryTable[6];
                            byte b2 = primaryTable[51];
                            Object[] nameOut = new Object[1];
                            decodeFromPrimary(b, b1, b2, nameOut);
                            checkMethod = holder.getMethod((String) nameOut[0], Context.class, String.class, int.class, int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(854522649, checkMethod);
                        }
                        // The method is static (null receiver), and its Object[] return is
                        // expected to hold int arrays in elements 0 and 1; the first entry of each
                        // is compared further down.
                        result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedValue = ((int[]) result[1])[0];
                    int actualValue = ((int[]) result[0])[0];
                    Class resultHolder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(3
                            - View.getDefaultSize(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41802),
                            646 - TextUtils.getOffsetAfter("", 0));
                    byte[] table = primaryTable;
                    byte b = table[6];
                    byte b1 = (byte) (table[28] - 1);
                    Object[] resultNameOut = new Object[1];
                    decodeFromPrimary((byte) 26, b, b1, resultNameOut);
                    // The result is stored before the timestamp, so a failure while reading the
                    // clock leaves the new result paired with the previous timestamp.
                    resultHolder.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(2
                            - TextUtils.lastIndexOf("", '0'),
                            (char) (41801 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            646 - TextUtils.getOffsetBefore("", 0));
                    byte[] table1 = primaryTable;
                    byte b2 = table1[11];
                    byte b3 = table1[6];
                    byte b4 = table1[51];
                    Object[] timeNameOut = new Object[1];
                    decodeFromPrimary(b2, b3, b4, timeNameOut);
                    // Storing the current time starts a new 2016-unit reuse window for the next
                    // broadcast.
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                // The comparison runs on both the reused and the fresh result. Element 0 is
                // compared against element 1, and an empty inner array would throw
                // ArrayIndexOutOfBoundsException here.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                // Only a mismatch interrupts the flow; the resulting exception reaches the outer
                // catch, so mapper never sees this broadcast.
                if (actual != expected) {
                    // the divisor is always zero, so a mismatch ends in an ArithmeticException
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The second check follows the same cache-then-refresh shape with a 2005-unit window,
            // different holder classes, and a check method taking a Context and an int.
            secondCheck: {
                Object[] result;
                secondResult: {
                    // b is declared outside secondRefresh because the refresh path reuses it when
                    // it decodes the timestamp field name again.
                    byte b;
                    secondRefresh: {
                        long expiry;
                        long now;
                        try {
                            Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(Gravity.getAbsoluteGravity(0,
                                    0) + 3, (char) ExpandableListView.getPackedPositionGroup(0L),
                                    781 - AndroidCharacter.getMirror('0'));
                            byte b1 = primaryTable[30];
                            // b must be assigned before the stored == -1 test so it is definitely
                            // assigned on both the reuse and the refresh paths.
                            b = (byte) 80;
                            Object[] nameOut = new Object[1];
                            decodeFromPrimary(b1, (byte) (b1 | 0x30), b, nameOut);
                            long stored = holder.getField((String) nameOut[0]).getLong(null);
                            // -1 means no result has been stored yet
                            if (stored == -1L) {
                                break secondRefresh;
                            }
                            // With a stored time of 1000 the expiry is 3005, so a clock value of
                            // 3005 still counts as fresh because the test uses >=.
                            expiry = stored + 2005L;
                            now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // reuse the stored result while it is still fresh
                        if (expiry >= now) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 733);
                            byte[] table = primaryTable;
                            byte b1 = table[11];
                            byte b2 = table[6];
                            byte b3 = table[51];
                            Object[] nameOut = new Object[1];
                            decodeFromPrimary(b1, b2, b3, nameOut);
                            result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break secondResult;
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
                    int identity;
                    try {
                        Object[] identityArgs = {this};
                        byte b1 = (byte) (secondaryTable[5] - 1);
                        byte b2 = secondaryTable[5];
                        Object[] classOut = new Object[1];
                        decodeFromSecondary(b1, b1, b2, classOut);
                        Class<?> helper = Class.forName((String) classOut[0]);
                        byte b3 = secondaryTable[5];
                        byte b4 = (byte) (b3 - 1);
                        Object[] methodOut = new Object[1];
                        decodeFromSecondary(b3, b4, b4, methodOut);
                        identity = (Integer) helper.getMethod((String) methodOut[0], Object.class).invoke(null, identityArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Argument order matches the lookup below: Context first, then the int
                        // identity.
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = identity;
                        checkArgs[0] = applicationContext;
                        // Uses its own cache key, so this Method object is kept apart from the
                        // first check's Method.
                        Object checkMethod = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1627128462);
                        if (checkMethod == null) {
                            Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(3
                                    - Color.green(0), (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    733 - TextUtils.getTrimmedLength(""));
                            byte b1 = primaryTable[30];
                            byte b2 = (byte) -primaryTable[34];
                            Object[] nameOut = new Object[1];
                            decodeFromPrimary((byte) 36, b1, b2, nameOut);
                            checkMethod = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1627128462, checkMethod);
                        }
                        result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    Class resultHolder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(4
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 733);
                    byte[] table = primaryTable;
                    byte b1 = table[11];
                    byte b2 = table[6];
                    byte b3 = table[51];
                    Object[] resultNameOut = new Object[1];
                    decodeFromPrimary(b1, b2, b3, resultNameOut);
                    // The fresh result replaces whatever the stored field held, even if the
                    // comparison below then fails.
                    resultHolder.getField((String) resultNameOut[0]).set(null, result);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((ViewConfiguration.getEdgeSlop()
                            >> 16) + 3, (char) Color.green(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 733);
                    byte b4 = primaryTable[30];
                    Object[] timeNameOut = new Object[1];
                    // This repeats the seeds used at the top of this check, so the timestamp is
                    // written to the same field the freshness test reads.
                    decodeFromPrimary(b4, (byte) (b4 | 0x30), b, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // the divisor is always zero, so a mismatch ends in an ArithmeticException
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Unlike the first two checks, this one sits in no outer labeled block. A missing
            // context returns early after forwarding to mapper, so no comparison runs for that
            // broadcast.
            Object[] result;
            thirdResult: {
                byte b;
                thirdRefresh: {
                    long expiry;
                    long now;
                    try {
                        Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.indexOf("",
                                '0', 0) + 11, (char) ((android.os.Process.myTid() >> 22) + 57014), Color.alpha(0) + 669);
                        // b is kept for the check-method lookup and the timestamp write further
                        // down, both of which need the same seed.
                        b = (byte) 26;
                        byte b1 = primaryTable[6];
                        byte b2 = (byte) (primaryTable[28] - 1);
                        Object[] nameOut = new Object[1];
                        decodeFromPrimary(b, b1, b2, nameOut);
                        long stored = holder.getField((String) nameOut[0]).getLong(null);
                        // -1 means no result has been stored yet
                        if (stored == -1L) {
                            break thirdRefresh;
                        }
                        // The window here is 2009 units: a stored 500 stays fresh until the clock
                        // passes 2509.
                        expiry = stored + 2009L;
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // reuse the stored result while it is still fresh
                    if (expiry >= now) {
                        Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(10
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) ((android.os.Process.myPid() >> 22) + 57014),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 669);
                        byte[] table = primaryTable;
                        byte b1 = table[11];
                        byte b2 = table[6];
                        byte b3 = table[51];
                        Object[] nameOut = new Object[1];
                        decodeFromPrimary(b1, b2, b3, nameOut);
                        result = (Object[]) holder.getField((String) nameOut[0]).get(null);
                        break thirdResult;
                    }
                }
                // currentContext starts as the received context, so it is replaced only when a
                // context exists; if context is null, it stays null and the early return below is
                // taken.
                if (context != null) {
                    currentContext = context.getApplicationContext();
                }
                if (currentContext == null) {
                    // The broadcast is still delivered to mapper in this case, but without the
                    // third check.
                    mapper.handleReceive(context, intent);
                    return;
                }
                // The third check works through an instance: a class with a Context constructor is
                // built, and its int-taking method is called on that object.
                Object checker;
                try {
                    Object[] constructorArgs = {currentContext};
                    // The Constructor is cached under its own key, like the Method objects above,
                    // so it is looked up once per process.
                    Object constructor = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-498256035);
                    if (constructor == null) {
                        constructor = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((ViewConfiguration.getTapTimeout()
                                >> 16) + 10, (char) (Color.alpha(0) + 57014),
                                669 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(Context.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-498256035, constructor);
                    }
                    // newInstance wraps constructor exceptions in InvocationTargetException, which
                    // the catch below unwraps like the method calls.
                    checker = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int identity;
                try {
                    Object[] identityArgs = {this};
                    byte b1 = (byte) (secondaryTable[5] - 1);
                    byte b2 = secondaryTable[5];
                    Object[] classOut = new Object[1];
                    decodeFromSecondary(b1, b1, b2, classOut);
                    Class<?> helper = Class.forName((String) classOut[0]);
                    byte b3 = secondaryTable[5];
                    byte b4 = (byte) (b3 - 1);
                    Object[] methodOut = new Object[1];
                    decodeFromSecondary(b3, b4, b4, methodOut);
                    identity = (Integer) helper.getMethod((String) methodOut[0], Object.class).invoke(null, identityArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Only the identity value is passed; the context reaches the check through the
                    // constructor instead.
                    Object[] checkArgs = {identity};
                    Object checkMethod = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-337939395);
                    if (checkMethod == null) {
                        Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.getOffsetAfter("",
                                0) + 10, (char) (ExpandableListView.getPackedPositionType(0L) + 57014),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 669);
                        byte b1 = primaryTable[6];
                        byte b2 = (byte) (primaryTable[28] - 1);
                        Object[] nameOut = new Object[1];
                        decodeFromPrimary(b, b1, b2, nameOut);
                        checkMethod = holder.getMethod((String) nameOut[0], int.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-337939395, checkMethod);
                    }
                    // This is an instance call on checker, not a static call, which is why the
                    // checker is built first.
                    result = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(10 - Color.blue(0),
                        (char) (-16720202 - Color.rgb(0, 0, 0)), 668 - TextUtils.indexOf("", '0', 0));
                byte[] table = primaryTable;
                byte b1 = table[11];
                byte b2 = table[6];
                byte b3 = table[51];
                Object[] resultNameOut = new Object[1];
                decodeFromPrimary(b1, b2, b3, resultNameOut);
                // The stored result and the timestamp written next feed the freshness test at the
                // top of this check on the next broadcast.
                resultHolder.getField((String) resultNameOut[0]).set(null, result);
                long now;
                try {
                    now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(TextUtils.indexOf("",
                        "") + 10, (char) (57062 - AndroidCharacter.getMirror('0')),
                        Gravity.getAbsoluteGravity(0, 0) + 669);
                byte[] table1 = primaryTable;
                byte b4 = table1[6];
                byte b5 = (byte) (table1[28] - 1);
                Object[] timeNameOut = new Object[1];
                decodeFromPrimary(b, b4, b5, timeNameOut);
                timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            // Here both the reused and the fresh result meet the same comparison, as in the first
            // two checks.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // The String cast needs result to have a third element that is a String or null;
                // otherwise this line throws ClassCastException or ArrayIndexOutOfBoundsException,
                // which happens before the division below.
                new ArrayList<>().add((String) result[2]);
                // the divisor is always zero, so a mismatch ends in an ArithmeticException
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            // Reached only when all three checks either passed or were skipped without throwing.
            mapper.handleReceive(context, intent);
        } catch (Throwable th) {
            // rethrow lets checked exceptions from reflection escape a method that declares none,
            // without wrapping them.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string in two passes over key using the shared DecodeState. The first pass sends
     * each char, with state, to a reflective method, XORs the returned long with a fixed mask and
     * stores it. The second pass narrows each stored value to a char, and the third parameter
     * receives the finished string.
     */
    private static void decodeChars(int seed, char[] key, Object[] cipherText) {
        try {
            DecodeState state = new DecodeState();
            // state.value carries the seed into the reflective calls, which receive state as both
            // Object arguments and may update it between characters.
            state.value = seed;
            int length = key.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < key.length) {
                // The slot index is taken before the call because the invoked method receives
                // state and could move state.index.
                int i = state.index;
                char c = key[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(939958639);
                    if (method == null) {
                        int i1 = KeyEvent.normalizeMetaState(0) + 23;
                        char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(i1, c1,
                                948 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        decodeFromEmpty(b, b1, b1, nameOut);
                        // The method signature is int, Object, Object, matching the char code and
                        // the two state references in args.
                        method = holder.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(939958639, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is recomputed each iteration from keyValue and the constant; since XOR
                // undoes itself, applying the same mask twice returns the original value.
                decoded[i] = longValue ^ (keyValue ^ 0x86bb252aa17d760bL);
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1733045359);
                    if (method == null) {
                        method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(View.MeasureSpec.getMode(0)
                                + 46, (char) (ImageFormat.getBitsPerPixel(0) + 1), 320 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1733045359, method);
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
            // The second loop ends only because the advance call raises state.index; if it stopped
            // doing so, this loop would not terminate.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < key.length) {
                // The double cast keeps only the low 16 bits of each long, so higher mask bits do
                // not reach the char.
                chars[state.index] = (char) (int) decoded[state.index];
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-1733045359);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45, (char) Color.alpha(0),
                                321 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-1733045359, method);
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
            // The String constructor copies the chars, so the local array can be discarded.
            cipherText[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces a string of lengthSeed + 5 bytes. The first byte is startValue + 70, and each later
     * byte is the previous value minus primaryTable at the next index, starting from indexSeed +
     * 5. For example, lengthSeed 1 gives 6 bytes and 5 table reads. The byte arguments from
     * onReceive widen to short, keeping their sign.
     */
    private static void decodeFromPrimary(short lengthSeed, byte startValue, short indexSeed, Object[] out) {
        int value = startValue + 70;
        int index = indexSeed + 4;
        byte[] table = primaryTable;
        int length = lengthSeed + 5;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -index;
            position = -1;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            index++;
            // The exit test comes before the table read, so the final byte is written without
            // reading past the entries it needs.
            if (position == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so every char
                // lies in 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            // value is an int that is only narrowed when stored, so running differences wrap
            // modulo 256 in the output bytes.
            value += -table[index];
        }
    }

    /**
     * Produces a string of 16 - lengthSeed * 3 bytes. It starts at startValue + 105 and, for each
     * later byte, subtracts secondaryTable at the next index and adds 2; reads begin one past 18 -
     * indexSeed * 15. For example, lengthSeed 1 gives 13 bytes, and indexSeed 1 starts the reads
     * at index 4. A lengthSeed of 6 or more makes the length negative and throws
     * NegativeArraySizeException.
     */
    private static void decodeFromSecondary(short indexSeed, int lengthSeed, int startValue, Object[] out) {
        int index = 18 - indexSeed * 15;
        int value = startValue + 105;
        int length = 16 - lengthSeed * 3;
        byte[] table = secondaryTable;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last - value + 2;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            // With lengthSeed 5 the length is 1, so this test returns after the first byte without
            // touching the table.
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte b = table[index];
            position = next;
            value = value - b + 2;
        }
    }

    /**
     * Produces a string of 1 - lengthSeed * 2 bytes starting at 101 - startSeed * 4, adding
     * emptyTable entries from index 4 - indexSeed * 2 onward. Only lengthSeed values of 0 or below
     * give a positive length, and a length of 1 returns before any table read.
     */
    private static void decodeFromEmpty(short lengthSeed, short indexSeed, short startSeed, Object[] out) {
        byte[] table = emptyTable;
        int index = 4 - indexSeed * 2;
        int length = 1 - lengthSeed * 2;
        int value = 101 - startSeed * 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            // The table is read only between bytes, so a string of length n reads n - 1 entries.
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(th), which tells the compiler
     * the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
