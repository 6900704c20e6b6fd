/*
 * Forwards the data URI of the launching intent to the response intent built by RedirectIntents
 * and then finishes, but onCreate first runs up to three reflective checks in a fixed order. Each
 * check reads a stored timestamp from a reflectively loaded class. If the timestamp is set and
 * recent, the check reuses a stored result array; otherwise it computes a new array through a
 * reflectively found method, then stores the array and the current time. When the first two int
 * slots of the array differ, an integer division by zero throws and ends onCreate. All class and
 * member names come from decryptString and the three decode methods reading the static tables, and
 * reflected members are cached in ReflectionCache.members under fixed integer keys.
 */
package net.openid.appauth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.zhiyun.sdk.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import o.BaseActivity;
import o.CipherState;
import guard.RedirectIntents;
import app.ReflectionCache;

public class RedirectUriReceiverActivity extends BaseActivity {
    /**
     * Step table for decodeMethodName. A call with length 0 never indexes it, because the single
     * output byte is written before any read.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int METHOD_NAME_SEED;
    /**
     * Step table for decodeMemberName, and also the source of the start, length and offset
     * arguments that onCreate passes to that method. The same index pairs always name the same
     * field, which is what lets a write find the field a probe reads.
     */
    public static final byte[] MEMBER_NAME_DATA;
    public static final int MEMBER_NAME_SEED;
    /**
     * Step table for decodeReflectiveName, also indexed directly by onCreate to build that
     * method's arguments.
     */
    private static byte[] reflectiveNameData;
    public static final int REFLECTIVE_NAME_SEED;
    /**
     * Key words that decryptString passes, one at a time, through a reflective int-to-int method
     * before use. Each block reads roundKeys indexes 0 to 17, so at least 18 entries are needed.
     */
    private static int[] cipherKeys;

    static {
        METHOD_NAME_SEED = 142;
        MEMBER_NAME_DATA = new byte[]{};
        MEMBER_NAME_SEED = 11;
        reflectiveNameData = new byte[]{};
        REFLECTIVE_NAME_SEED = 162;
        cipherKeys = new int[]{};
    }

    /**
     * Runs the checks in sequence and forwards the redirect only if none of them throws. Any
     * Throwable from reflection or from a failed comparison is rethrown unchanged by
     * rethrowUnchecked, so the activity never reaches startActivity in that case.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The sign of the zoom timeout is folded into a string length. A positive timeout
            // gives 23 - 1 = 22.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int timeClassLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int[] timeClassCipher = {};
            Object[] timeClassOut = new Object[1];
            decryptString(timeClassLength, timeClassCipher, timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            // The length depends on the fourth code point of the package name, so renaming the
            // package changes which characters decryptString keeps.
            int timeMethodLength = getPackageName().codePointAt(3) - 31;
            int[] timeMethodCipher = {};
            Object[] timeMethodOut = new Object[1];
            decryptString(timeMethodLength, timeMethodCipher, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            // Assigned only inside the first freshness probe, and reused as the start argument of
            // every later decodeMemberName call in all three checks. That probe must therefore run
            // before any of those calls.
            byte nameStart;
            // Each check reuses a stored result unless it is missing or too old, then verifies it.
            firstCheck: {
                Object[] firstResult;
                firstReady: {
                    firstRefresh: {
                        try {
                            // Color.alpha(0) is 0 and complexToFloat(0) is 0.0, so this loads with
                            // arguments 3, 41801 and 646. The refresh path loads the same class to
                            // store the result.
                            int classLength = Color.alpha(0) + 3;
                            char classKey = (char) (Color.alpha(0) + 41801);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class stateClass = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 646);
                            nameStart = (byte) 35;
                            byte nameLength = (byte) MEMBER_NAME_DATA[11];
                            byte nameOffset = (byte) (MEMBER_NAME_DATA[51] + 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                            long storedTime = stateClass.getField((String) nameOut[0]).getLong(null);
                            // A stored time of -1 means no result has been stored yet, so control
                            // jumps to the recomputation.
                            if (storedTime == -1L) {
                                break firstRefresh;
                            }
                            // The stored result expires once the current time passes it by more
                            // than 2047. Example: stored 10000 and now 12100 gives 12047 < 12100,
                            // so the result is recomputed. At 12000 it is reused.
                            if (storedTime + 2047L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break firstRefresh;
                            }
                        } catch (Exception e) {
                            // Any reflective failure in the probe surfaces as a bare
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        // For fling velocities below 65536 the shift gives 0, and
                        // getBitsPerPixel(0) is -1. This yields 3, 41801 and 646, the same class
                        // the probe just read.
                        Class stateClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 3, (char) (41801 - Color.blue(0)), ImageFormat.getBitsPerPixel(0) + 647);
                        byte[] nameData = MEMBER_NAME_DATA;
                        // The pair nameData[0] - 1 and nameData[28] names the field holding the
                        // result array in this check, the same field the refresh path writes
                        // below.
                        byte nameLength = (byte) (nameData[0] - 1);
                        byte nameOffset = (byte) nameData[28];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                        firstResult = (Object[]) stateClass.getField((String) nameOut[0]).get(null);
                        break firstReady;
                    }
                    // The recomputation needs an application Context. When the base context is not
                    // attached yet, a static method on a reflectively named class supplies one
                    // instead.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        ApplicationInfo info;
                        try {
                            byte classLengthArg = (byte) reflectiveNameData[25];
                            byte classStartArg = (byte) reflectiveNameData[25];
                            Object[] classOut = new Object[1];
                            decodeReflectiveName(classLengthArg, (byte) (classLengthArg | 0x34), classStartArg, classOut);
                            Class<?> contextClass = Class.forName((String) classOut[0]);
                            byte methodLengthArg = (byte) reflectiveNameData[41];
                            byte methodOffsetArg = (byte) reflectiveNameData[25];
                            byte methodStartArg = (byte) reflectiveNameData[5];
                            Object[] methodOut = new Object[1];
                            decodeReflectiveName(methodLengthArg, methodOffsetArg, methodStartArg, methodOut);
                            // The ApplicationInfo is fetched only to derive a string length:
                            // targetSdkVersion - 8. Changing the target SDK therefore changes the
                            // decrypted class name.
                            info = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], null).invoke(this, null);
                        } catch (Throwable e) {
                            // Reflection wraps callee exceptions in InvocationTargetException.
                            // Rethrowing the cause passes the callee's own exception up to the
                            // outer catch, and a null cause rethrows the wrapper itself.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int classLength = info.targetSdkVersion - 8;
                        int[] classCipher = {};
                        Object[] classOut = new Object[1];
                        decryptString(classLength, classCipher, classOut);
                        Class<?> holderClass = Class.forName((String) classOut[0]);
                        int methodLength = Color.red(0) + 18;
                        int[] methodCipher = {};
                        Object[] methodOut = new Object[1];
                        decryptString(methodLength, methodCipher, methodOut);
                        baseContext = (Context) holderClass.getMethod((String) methodOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        // Normalising to the application context hands the check method a context
                        // that is not tied to this activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, this check is skipped rather than failed, and
                        // control moves on to the second check.
                        break firstCheck;
                    }
                    int intValue;
                    try {
                        // Obtains an int from this activity through a static method taking one
                        // Object. All three checks compute this value the same way before passing
                        // it to their check methods.
                        Object[] hashArgs = {this};
                        byte lengthArg = (byte) reflectiveNameData[30];
                        byte offsetArg = (byte) -reflectiveNameData[31];
                        byte startArg = (byte) -reflectiveNameData[32];
                        Object[] classOut = new Object[1];
                        decodeReflectiveName(lengthArg, offsetArg, startArg, classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodLengthArg = (byte) reflectiveNameData[30];
                        Object[] methodOut = new Object[1];
                        // Here the offset is the constant 30 rather than a table entry, so
                        // decodeReflectiveName starts its steps at index 56 - 30 = 26.
                        decodeReflectiveName(methodLengthArg, (short) 30, (byte) 8, methodOut);
                        intValue = (Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int checkNameLength = 63 - android.os.Process.getGidForName("");
                    int[] checkNameCipher = {};
                    Object[] checkNameOut = new Object[1];
                    decryptString(checkNameLength, checkNameCipher, checkNameOut);
                    String checkName = (String) checkNameOut[0];
                    try {
                        // The order of the slots matches the parameter list looked up below:
                        // Context, String, int, int.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = 1;
                        checkArgs[2] = intValue;
                        checkArgs[1] = checkName;
                        checkArgs[0] = baseContext;
                        // The Method is resolved once and then cached under this key, so later
                        // runs skip the class load and name decoding.
                        Object checkMethod = ReflectionCache.members.get(854522649);
                        if (checkMethod == null) {
                            // For delays below 65536, and since getOffsetBefore on an empty string
                            // returns 0, this loads 3, 41801 and 646 again. The check method
                            // therefore lives in the same class as the stored fields.
                            Class checkClass = (Class) ReflectionCache.loadClass(3
                                    - TextUtils.getOffsetBefore("", 0),
                                    (char) (41801 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    646 - Color.alpha(0));
                            byte nameLength = (byte) MEMBER_NAME_DATA[11];
                            byte nameOffset = (byte) (MEMBER_NAME_DATA[51] + 1);
                            Object[] nameOut = new Object[1];
                            decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                            checkMethod = checkClass.getMethod((String) nameOut[0], Context.class, String.class, int.class, int.class);
                            ReflectionCache.members.put(854522649, checkMethod);
                        }
                        // The method is static, so the receiver is null. The returned array must
                        // hold int[] values in slots 0 and 1, which the comparison below reads.
                        firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int storedReference = ((int[]) firstResult[1])[0];
                    int storedCheck = ((int[]) firstResult[0])[0];
                    Class stateClass = (Class) ReflectionCache.loadClass(3
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (41801 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            646 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte[] nameData = MEMBER_NAME_DATA;
                    byte nameLength = (byte) (nameData[0] - 1);
                    byte nameOffset = (byte) nameData[28];
                    Object[] nameOut = new Object[1];
                    decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                    // The result array is written before the timestamp. A probe that finds a fresh
                    // timestamp therefore reads the new array.
                    stateClass.getField((String) nameOut[0]).set(null, firstResult);
                    long longValue;
                    try {
                        longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    int timeFieldLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The packed position of a child has its top bit set and is negative, so 645 -
                    // (-1) = 646. With the other terms at 0, this is the same class as above.
                    Class timeClass = (Class) ReflectionCache.loadClass(timeFieldLength,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41801),
                            645 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    byte[] timeNameData = MEMBER_NAME_DATA;
                    // This pair, MEMBER_NAME_DATA[11] and MEMBER_NAME_DATA[51] + 1, matches the
                    // probe at the top of this check, so the next probe reads the timestamp
                    // written here.
                    byte timeNameLength = (byte) timeNameData[11];
                    byte timeNameOffset = (byte) (timeNameData[51] + 1);
                    Object[] timeNameOut = new Object[1];
                    decodeMemberName(nameStart, timeNameLength, timeNameOffset, timeNameOut);
                    timeClass.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int referenceValue = ((int[]) firstResult[1])[0];
                int checkValue = ((int[]) firstResult[0])[0];
                // The product of two consecutive ints is always even, even after overflow, so the
                // divisor is 0. Example: checkValue 7 gives (6 * 7) % 2 = 0, and 7 / 0 throws
                // ArithmeticException before any Toast is built.
                if (checkValue != referenceValue) {
                    Toast.makeText(null, checkValue / ((checkValue - 1) * checkValue % 2), 0).show();
                }
            }
            secondCheck: {
                Object[] secondResult;
                secondReady: {
                    secondRefresh: {
                        try {
                            // With a pid below 2^22 and a repeat delay below 65536, this loads 3,
                            // 0 and 733, which is a different class from the first check's.
                            Class stateClass = (Class) ReflectionCache.loadClass(3
                                    - Color.alpha(0), (char) (android.os.Process.myPid() >> 22),
                                    733 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            // One table entry serves as both start and length, and the offset is
                            // that value OR 0x51. This check uses its own naming for the timestamp
                            // field.
                            byte refreshStart = (byte) MEMBER_NAME_DATA[30];
                            byte refreshLength = (byte) refreshStart;
                            Object[] nameOut = new Object[1];
                            decodeMemberName(refreshStart, refreshLength, (byte) (refreshLength | 0x51), nameOut);
                            long storedTime = stateClass.getField((String) nameOut[0]).getLong(null);
                            if (storedTime == -1L) {
                                break secondRefresh;
                            }
                            // The freshness window here is 1972 rather than 2047.
                            if (storedTime + 1972L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break secondRefresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // A positive CPU time gives 4 - 1 = 3. Color.rgb(0, 0, 0) is 0xFF000000,
                        // or -16777216, so the key is 0, and a positive realtime gives 733: the
                        // same class as the probe.
                        int classLength = 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stateClass = (Class) ReflectionCache.loadClass(classLength, classKey,
                                734 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte[] nameData = MEMBER_NAME_DATA;
                        // In this check the [11] and [51] + 1 pair names the result field, while
                        // in the first check it named the timestamp field. The two are separate
                        // because the classes differ.
                        byte nameLength = (byte) nameData[11];
                        byte nameOffset = (byte) (nameData[51] + 1);
                        Object[] nameOut = new Object[1];
                        decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                        secondResult = (Object[]) stateClass.getField((String) nameOut[0]).get(null);
                        break secondReady;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // The length depends on the resource string being non-empty. One leading
                        // character gives 1 + 25 = 26.
                        int classLength = super.getResources().getString(2132018577).substring(0, 1).length() + 25;
                        int[] classCipher = {};
                        Object[] classOut = new Object[1];
                        decryptString(classLength, classCipher, classOut);
                        Class<?> holderClass = Class.forName((String) classOut[0]);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // A child packed position is negative, so this is -1 + 19 = 18.
                        int methodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19;
                        int[] methodCipher = {};
                        Object[] methodOut = new Object[1];
                        decryptString(methodLength, methodCipher, methodOut);
                        baseContext = (Context) holderClass.getMethod((String) methodOut[0]).invoke(null, null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // As in the first check, a missing context skips the comparison instead of
                    // failing it.
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int intValue;
                    try {
                        Object[] hashArgs = {this};
                        byte lengthArg = (byte) reflectiveNameData[30];
                        byte offsetArg = (byte) -reflectiveNameData[31];
                        byte startArg = (byte) -reflectiveNameData[32];
                        Object[] classOut = new Object[1];
                        decodeReflectiveName(lengthArg, offsetArg, startArg, classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodLengthArg = (byte) reflectiveNameData[30];
                        Object[] methodOut = new Object[1];
                        decodeReflectiveName(methodLengthArg, (short) 30, (byte) 8, methodOut);
                        intValue = (Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Matches the lookup below, which takes a Context and an int.
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = intValue;
                        checkArgs[0] = baseContext;
                        Object checkMethod = ReflectionCache.members.get(-1627128462);
                        if (checkMethod == null) {
                            // getOffsetAfter on an empty string at 0 returns 0, and a positive
                            // uptime gives 732 + 1 = 733.
                            int classLength = TextUtils.getOffsetAfter("", 0) + 3;
                            char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class checkClass = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 732);
                            byte nameOffset = (byte) MEMBER_NAME_DATA[30];
                            Object[] nameOut = new Object[1];
                            // The start and length here are literals, and only the offset comes
                            // from the table.
                            decodeMemberName((byte) 48, (byte) 36, nameOffset, nameOut);
                            checkMethod = checkClass.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.members.put(-1627128462, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // green(0) is 0, and '0' has no mirror, so getMirror returns '0' and 48 - 48 =
                    // 0. This gives 3, 0 and 733, the same class as the probe.
                    Class stateClass = (Class) ReflectionCache.loadClass(Color.green(0) + 3,
                            (char) (AndroidCharacter.getMirror('0') - 48), TextUtils.getOffsetBefore("", 0) + 733);
                    byte[] nameData = MEMBER_NAME_DATA;
                    byte nameLength = (byte) nameData[11];
                    byte nameOffset = (byte) (nameData[51] + 1);
                    Object[] nameOut = new Object[1];
                    decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                    stateClass.getField((String) nameOut[0]).set(null, secondResult);
                    long longValue;
                    try {
                        longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    // getPackedPositionGroup(0L) is 0, makeMeasureSpec(0, 0) is 0, and a packed
                    // position of 0 has group type 0, giving 3, 0 and 733.
                    Class timeClass = (Class) ReflectionCache.loadClass(3
                            - ExpandableListView.getPackedPositionGroup(0L),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            733 - ExpandableListView.getPackedPositionType(0L));
                    byte timeNameStart = (byte) MEMBER_NAME_DATA[30];
                    byte timeNameLength = (byte) timeNameStart;
                    Object[] timeNameOut = new Object[1];
                    // Uses the same start, length and offset scheme as this check's probe, so the
                    // next probe finds this timestamp.
                    decodeMemberName(timeNameStart, timeNameLength, (byte) (timeNameLength | 0x51), timeNameOut);
                    timeClass.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int referenceValue = ((int[]) secondResult[1])[0];
                int checkValue = ((int[]) secondResult[0])[0];
                if (checkValue != referenceValue) {
                    Toast.makeText(null, checkValue / ((checkValue - 1) * checkValue % 2), 0).show();
                }
            }
            Object[] thirdResult;
            thirdReady: {
                thirdRefresh: {
                    try {
                        // The deprecated static slop and scrollbar getters return small constants,
                        // so each shift by 8 is 0. This yields 10, 57014 and 669.
                        Class stateClass = (Class) ReflectionCache.loadClass(10
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 57014),
                                669 - (ViewConfiguration.getTouchSlop() >> 8));
                        // Here the [0] - 1 and [28] pair names the timestamp field, the reverse of
                        // the first check.
                        byte nameLength = (byte) (MEMBER_NAME_DATA[0] - 1);
                        byte nameOffset = (byte) MEMBER_NAME_DATA[28];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                        long storedTime = stateClass.getField((String) nameOut[0]).getLong(null);
                        if (storedTime == -1L) {
                            break thirdRefresh;
                        }
                        // The freshness window is 1989 for this check.
                        if (storedTime + 1989L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            break thirdRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // indexOf("", "") and the sign of complexToFraction(0, 0, 0) are both 0, and
                    // getMirror('0') is 48. That gives 10, 57014 and 669, the probe's class.
                    int classLength = 10 - TextUtils.indexOf("", "");
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class stateClass = (Class) ReflectionCache.loadClass(classLength,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 57014),
                            AndroidCharacter.getMirror('0') + 621);
                    byte[] nameData = MEMBER_NAME_DATA;
                    byte nameLength = (byte) nameData[11];
                    byte nameOffset = (byte) (nameData[51] + 1);
                    Object[] nameOut = new Object[1];
                    decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                    thirdResult = (Object[]) stateClass.getField((String) nameOut[0]).get(null);
                    break thirdReady;
                }
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // With at least three characters in the resource string, substring(1, 3) has
                    // length 2, so the class name length is 26.
                    int classLength = super.getResources().getString(R.string.status_bar_notification_info_overflow)
                            .substring(1, 3).length() + 24;
                    int[] classCipher = {};
                    Object[] classOut = new Object[1];
                    decryptString(classLength, classCipher, classOut);
                    Class<?> holderClass = Class.forName((String) classOut[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int[] methodCipher = {};
                    Object[] methodOut = new Object[1];
                    decryptString(methodLength, methodCipher, methodOut);
                    baseContext = (Context) holderClass.getMethod((String) methodOut[0]).invoke(null, null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // Without any context this check cannot run. The redirect is forwarded at once and
                // onCreate returns, skipping the comparison.
                if (baseContext == null) {
                    super.onCreate(bundle);
                    startActivity(RedirectIntents.createResponseIntent(this, getIntent().getData()));
                    finish();
                    return;
                }
                // Unlike the first two checks, this one builds an instance through a constructor
                // taking a Context and then calls an instance method on it.
                Object checker;
                try {
                    Object[] constructorArgs = {baseContext};
                    Object checkerConstructor = ReflectionCache.members.get(-498256035);
                    if (checkerConstructor == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        // keyCodeFromString("") returns KEYCODE_UNKNOWN, which is 0, so the
                        // constructor's class is 10, 57014 and 669.
                        checkerConstructor = ((Class) ReflectionCache.loadClass(10
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (57014 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                669 - KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(Context.class);
                        ReflectionCache.members.put(-498256035, checkerConstructor);
                    }
                    checker = ((Constructor) checkerConstructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue;
                try {
                    Object[] hashArgs = {this};
                    byte lengthArg = (byte) reflectiveNameData[30];
                    byte offsetArg = (byte) -reflectiveNameData[31];
                    byte startArg = (byte) -reflectiveNameData[32];
                    Object[] classOut = new Object[1];
                    decodeReflectiveName(lengthArg, offsetArg, startArg, classOut);
                    Class<?> hashClass = Class.forName((String) classOut[0]);
                    byte methodLengthArg = (byte) reflectiveNameData[30];
                    Object[] methodOut = new Object[1];
                    decodeReflectiveName(methodLengthArg, (short) 30, (byte) 8, methodOut);
                    intValue = (Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] checkArgs = {intValue};
                    Object checkMethod = ReflectionCache.members.get(-337939395);
                    if (checkMethod == null) {
                        // axisFromString("") returns -1, so 668 - (-1) = 669, the same class as
                        // the constructor's.
                        Class checkClass = (Class) ReflectionCache.loadClass(10
                                - KeyEvent.keyCodeFromString(""), (char) (TextUtils.getOffsetBefore("", 0) + 57014),
                                668 - MotionEvent.axisFromString(""));
                        byte nameLength = (byte) (MEMBER_NAME_DATA[0] - 1);
                        byte nameOffset = (byte) MEMBER_NAME_DATA[28];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                        checkMethod = checkClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.members.put(-337939395, checkMethod);
                    }
                    // Invoked on the checker instance with only the int value. Slots 0 and 1 of
                    // the result are compared below, and slot 2 is cast to String when they
                    // differ.
                    thirdResult = (Object[]) ((Method) checkMethod).invoke(checker, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // getMirror('0') - 38 is 10, and for thread ids below 2^22 the last argument is
                // 669.
                Class stateClass = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                        - 38, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57015),
                        669 - (android.os.Process.myTid() >> 22));
                byte[] nameData = MEMBER_NAME_DATA;
                byte nameLength = (byte) nameData[11];
                byte nameOffset = (byte) (nameData[51] + 1);
                Object[] nameOut = new Object[1];
                decodeMemberName(nameStart, nameLength, nameOffset, nameOut);
                stateClass.getField((String) nameOut[0]).set(null, thirdResult);
                long longValue;
                try {
                    longValue = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = longValue;
                // 16777226 - 16777216 = 10. getPackedPositionChild(0L) is -1 for a group position,
                // which gives 57014, and a positive uptime gives 669.
                int stampClassLength = Color.rgb(0, 0, 0) + 16777226;
                char stampClassKey = (char) (57013 - ExpandableListView.getPackedPositionChild(0L));
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeClass = (Class) ReflectionCache.loadClass(stampClassLength, stampClassKey,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 668);
                byte[] timeNameData = MEMBER_NAME_DATA;
                byte timeNameLength = (byte) (timeNameData[0] - 1);
                byte timeNameOffset = (byte) timeNameData[28];
                Object[] timeNameOut = new Object[1];
                decodeMemberName(nameStart, timeNameLength, timeNameOffset, timeNameOut);
                timeClass.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            int referenceValue = ((int[]) thirdResult[1])[0];
            int checkValue = ((int[]) thirdResult[0])[0];
            // Same forced ArithmeticException as the earlier checks. The String cast on slot 2
            // runs first, so a non-String there throws ClassCastException instead.
            if (checkValue != referenceValue) {
                new ArrayList<>().add((String) thirdResult[2]);
                Toast.makeText(null, checkValue / ((checkValue - 1) * checkValue % 2), 0).show();
            }
            // Reached only when every check that ran found equal values. The activity relays the
            // redirect's data URI and closes without showing anything.
            super.onCreate(bundle);
            startActivity(RedirectIntents.createResponseIntent(this, getIntent().getData()));
            finish();
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws. The throw keyword only satisfies the compiler that
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decrypts pairs of cipher words with a 16-round Feistel scheme and keeps the first length chars.
    private static void decryptString(int length, int[] cipherText, Object[] out) {
        try {
            // The state object carries the word index and the left and right halves. It is handed
            // to the reflective round and advance methods, which read or update it between steps.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each cipher word yields two chars. The length argument must not exceed twice the
            // word count, or the final String constructor throws.
            char[] plain = new char[cipherText.length * 2];
            int[] keys = cipherKeys;
            // Both key-decoding loops share this cache key, so whichever loop runs first resolves
            // the method for the other.
            Integer keyMethodId = -1027902053;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    int key = keys[i];
                    int intValue;
                    try {
                        Object[] keyArgs = {key};
                        // Each raw key is replaced by the result of a static int-to-int method,
                        // resolved once and cached.
                        Object keyMethod = ReflectionCache.members.get(keyMethodId);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.loadClass(11
                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    1140 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                            ReflectionCache.members.put(keyMethodId, keyMethod);
                        }
                        intValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[i] = intValue;
                }
                keys = decodedKeys;
            }
            // The decoded key count fixes the size of roundKeys, which the rounds index up to 17.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedSource = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int key = sourceKeys[i];
                    int intValue;
                    try {
                        Object[] keyArgs = {key};
                        Object keyMethod = ReflectionCache.members.get(keyMethodId);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.loadClass(10
                                    - TextUtils.indexOf("", '0', 0, 0), (char) Gravity.getAbsoluteGravity(0, 0),
                                    1140 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                            ReflectionCache.members.put(keyMethodId, keyMethod);
                        }
                        intValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[i] = intValue;
                }
                sourceKeys = decodedSource;
            }
            // roundKeys gets its own copy, because reorderKeys rearranges it in place twice per
            // block.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // Each pass consumes state.index and state.index + 1, so the word count must be even.
            // The loop ends only because the reflective advance method moves state.index forward.
            while (state.index < cipherText.length) {
                // A word is split into two 16-bit chars and rebuilt. Chars are unsigned, so
                // 0x00410042 becomes 0x0041 and 0x0042 and is rebuilt to 0x00410042 unchanged.
                block[0] = (char) (cipherText[state.index] >> 16);
                block[1] = (char) cipherText[state.index];
                block[2] = (char) (cipherText[state.index + 1] >> 16);
                block[3] = (char) cipherText[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The keys are reordered before the rounds of each block and again after its
                // output is formed.
                CipherState.reorderKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // Each round whitens left with the next key and mixes it. The reflective round
                    // method turns that into the new right half, while the old right becomes left.
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int intValue;
                    try {
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = state;
                        roundArgs[2] = state;
                        roundArgs[1] = mixed;
                        roundArgs[0] = state;
                        Object roundMethod = ReflectionCache.members.get(-1624467228);
                        if (roundMethod == null) {
                            int classLength = Color.green(0) + 12;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            roundMethod = ((Class) ReflectionCache.loadClass(classLength,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    591 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.members.put(-1624467228, roundMethod);
                        }
                        intValue = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // The halves are swapped back after the final round and then whitened with keys 16
                // and 17.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftHalf = state.left;
                int rightHalf = state.right;
                // The unsigned shift keeps the sign bit from spreading into the high char.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reorderKeys(roundKeys);
                // Two chars per cipher word means the output offset is always twice the word
                // index, so blocks land side by side.
                plain[state.index * 2] = block[0];
                plain[state.index * 2 + 1] = block[1];
                plain[state.index * 2 + 2] = block[2];
                plain[state.index * 2 + 3] = block[3];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = ReflectionCache.members.get(-1372709921);
                    if (advanceMethod == null) {
                        Class advanceClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 14, (char) (7348 - Color.blue(0)), 632 - (KeyEvent.getMaxKeyCode() >> 16));
                        // With length 0 the decoded name has one char and is built without reading
                        // METHOD_NAME_DATA.
                        byte nameLengthArg = (byte) 0;
                        byte nameStartArg = (byte) nameLengthArg;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameLengthArg, nameStartArg, (byte) (nameStartArg - 1), nameOut);
                        advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.members.put(-1372709921, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, dropping any padding from the last block.
            out[0] = new String(plain, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds length + 5 bytes. The first is 118 - start, and each next byte is the previous one
     * minus MEMBER_NAME_DATA[position], with position starting at offset + 4. Example: start 18
     * and steps 3 and -2 give 100, 97, 99. The bytes become chars through the hibyte-0 String
     * constructor, so each char is the byte masked to 0 to 255.
     */
    private static void decodeMemberName(short start, byte length, int offset, Object[] out) {
        int size = length + 5;
        int current = 118 - start;
        byte[] data = MEMBER_NAME_DATA;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            current += -last;
            index = -1;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += -data[position];
            position++;
        }
    }

    /**
     * Builds 23 - length bytes. The first is start + 97, and each later byte is the previous one
     * minus the table entry minus 4, with entries read from index 56 - offset upward. Example:
     * start 3 and an entry of -7 give 100, then 100 + 7 - 4 = 103.
     */
    private static void decodeReflectiveName(byte length, short offset, byte start, Object[] out) {
        byte[] data = reflectiveNameData;
        int current = start + 97;
        int size = 23 - length;
        int value = 56 - offset;
        byte[] bytes = new byte[size];
        decode: {
            int count;
            Object[] target;
            int position;
            if (data == null) {
                count = 0;
                target = out;
                position = value;
            } else {
                int slot = 0;
                count = slot + 1;
                bytes[slot] = (byte) current;
                // A length of 22 yields a single byte, and decoding stops before the table is
                // read.
                if (count == size) {
                    break decode;
                }
                byte next = data[value];
                position = value;
                value = next;
                target = out;
            }
            while (true) {
                position++;
                out = target;
                int slot = count;
                // The constant 4 is subtracted on every step in addition to the table entry, so
                // equal consecutive bytes need an entry of -4.
                current = current + -value - 4;
                count = slot + 1;
                bytes[slot] = (byte) current;
                if (count == size) {
                    break;
                }
                value = data[position];
                target = out;
            }
        }
        out[0] = new String(bytes, 0);
    }

    /**
     * Produces 1 - 2 * length bytes, so only zero or negative lengths make sense. The first byte
     * is 116 - 3 * start, each next one subtracts METHOD_NAME_DATA[position], and position starts
     * one past offset + 4.
     */
    private static void decodeMethodName(short length, short start, int offset, Object[] out) {
        int position = offset + 4;
        int size = 1 - length * 2;
        byte[] data = METHOD_NAME_DATA;
        int current = 116 - start * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            current = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            // The last-index check runs before any table read, so a one-byte name returns
            // immediately.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[position];
            index++;
            current += -step;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate relies on this returning null when no base context is attached, which sends each
     * check down its fallback path for finding a context.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable propagates unchanged. At
        // each call site T is inferred as RuntimeException, which lets checked exceptions through
        // without a throws clause.
        throw (T) thrown;
    }
}
