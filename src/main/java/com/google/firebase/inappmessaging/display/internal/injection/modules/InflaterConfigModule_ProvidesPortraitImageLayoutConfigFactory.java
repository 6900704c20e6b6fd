/*
 * Dagger-style factory whose get() returns the module's portrait image layout config for the
 * provided DisplayMetrics, but first runs a check through reflectively resolved classes. A checker
 * object is cached together with a timestamp in static fields of a class reached through
 * hasWbScalar. When no timestamp is set, or more than 1853 ms have passed, get() rebuilds the
 * checker. To do so it finds a Context through names decoded from classData, builds a reader from
 * that context, and computes an int key for this factory through names decoded from nameData. It
 * then asks the reader for a checker over three dex file names with that key. If the checker's two
 * int results differ, get() builds a showAd report, passes it to getAntibandingModes and hands it
 * to a reporter from setCallToAction, then throws. Without an application context the check is
 * skipped.
 */
package com.google.firebase.inappmessaging.display.internal.injection.modules;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.inappmessaging.display.dagger.internal.Factory;
import com.google.firebase.inappmessaging.display.dagger.internal.Preconditions;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;

import java.util.ArrayList;
import java.util.List;

import o.getAntibandingModes;
import o.hasWbScalar;
import o.setCallToAction;
import o.showAd;
import o.trySetResultOrApiException;

public final class InflaterConfigModule_ProvidesPortraitImageLayoutConfigFactory
        implements Factory<InAppMessageLayoutConfig> {
    /**
     * Delta table read only by decodeName, and its entry 5 also supplies the offsets passed to
     * decodeName.
     */
    private static byte[] nameData = {68, -43, -29, 119, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int getComponentType;
    /**
     * Delta table read by decodeClassName, and its entry 8 also supplies the offsets passed to it;
     * it is assigned in the static block rather than at declaration.
     */
    private static byte[] classData;
    public static final int createSpecializedTypeReference;
    private final InflaterConfigModule module;
    private final trySetResultOrApiException<DisplayMetrics> displayMetricsProvider;

    static {
        getComponentType = 16;
        classData = new byte[]{127, 74, -56, 15, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        createSpecializedTypeReference = 116;
    }

    public InflaterConfigModule_ProvidesPortraitImageLayoutConfigFactory(
            InflaterConfigModule module, trySetResultOrApiException<DisplayMetrics> displayMetricsProvider) {
        this.module = module;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public final InAppMessageLayoutConfig get() {
        try {
            // getOffsetAfter on empty text at offset 0 returns 0, and resolveOpacity with equal
            // arguments returns that value, so these work out to 29 and 1203.
            int cacheLength = TextUtils.getOffsetAfter("", 0) + 29;
            int cacheIndex = 1203 - Drawable.resolveOpacity(0, 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never negative, so the char is 34866. Each access to the
            // cache class collapses platform values the same way, giving 29, 1203 and 34866, so
            // the timestamp field and the checker field are read from one class.
            long cachedAt = ((Class<?>) hasWbScalar.TypeReference(cacheLength, cacheIndex,
                    (char) (34867 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                    .getField("getArrayClass").getLong(null);
            Object checker;
            // Reuse the cached checker if it was created recently.
            if (cachedAt != -1L && cachedAt + 1853L >= SystemClock.elapsedRealtime()) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                checker = ((Class<?>) hasWbScalar.TypeReference((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 28,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1203,
                        (char) (34866 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                        .getField("createSpecializedTypeReference").get(null);
            } else {
                byte[] data = classData;
                byte first = (byte) data[8];
                byte second = (byte) data[8];
                Object[] className = new Object[1];
                // The value is cast to a byte before the decode widens it, so only the low 8 bits
                // of the entry count.
                decodeClassName((short) first, (byte) (first - 1), (int) second, className);
                Class<?> contextHolder = Class.forName((String) className[0]);
                byte[] data1 = classData;
                byte third = (byte) (data1[8] - 1);
                byte fourth = (byte) data1[8];
                Object[] methodName = new Object[1];
                decodeClassName((short) third, fourth, (int) (byte) (fourth - 1), methodName);
                // The decoded method is invoked statically with no arguments, and its result must
                // be a Context or the cast throws.
                Context context = (Context) contextHolder.getMethod((String) methodName[0])
                        .invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no context the check is skipped entirely and the config is returned
                // straight from the module.
                if (context == null) {
                    return providesPortraitImageLayoutConfig(module, displayMetricsProvider.get());
                }
                Object reader;
                try {
                    Object[] arguments = {context};
                    // getPackedPositionChild(0L) returns -1 for a packed group position, giving
                    // 29, and indexOf on empty text returns -1, giving 1203.
                    reader = ((Class<?>) hasWbScalar.TypeReference(ExpandableListView.getPackedPositionChild(0L) + 30,
                            1202 - TextUtils.indexOf("", '0', 0),
                            (char) (34865 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getDeclaredConstructor(Context.class).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int instanceKey;
                try {
                    // The factory itself is the single argument, so the key is derived from this
                    // instance.
                    Object[] arguments = {this};
                    byte nameOffset = (byte) (nameData[5] - 1);
                    byte nameIndex = (byte) nameData[5];
                    Object[] keyClassName = new Object[1];
                    decodeName((int) nameOffset, (short) (byte) nameOffset, (short) nameIndex, keyClassName);
                    Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    byte methodOffset = (byte) (nameData[5] - 1);
                    byte methodIndex = (byte) nameData[5];
                    Object[] keyMethodName = new Object[1];
                    decodeName((int) methodOffset, (short) methodIndex, (short) (byte) (methodIndex - 1),
                            keyMethodName);
                    instanceKey = (Integer) keyClass.getMethod((String) keyMethodName[0], Object.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reader is asked for a checker covering these three names, combined with the
                // key from above.
                String[] dexFiles = {"classes.dex", "classes2.dex", "classes3.dex"};
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = instanceKey;
                    arguments[0] = dexFiles;
                    checker = ((Class<?>) hasWbScalar.TypeReference(Color.alpha(0) + 29,
                            ImageFormat.getBitsPerPixel(0) + 1204,
                            (char) (MotionEvent.axisFromString("") + 34867)))
                            .getMethod("createSpecializedTypeReference", String[].class, int.class)
                            .invoke(reader, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) hasWbScalar.TypeReference(29 - Gravity.getAbsoluteGravity(0, 0),
                        TextUtils.getTrimmedLength("") + 1203, (char) (Gravity.getAbsoluteGravity(0, 0) + 34866)))
                        .getField("createSpecializedTypeReference").set(null, checker);
                Long now = SystemClock.elapsedRealtime();
                int timeLength = 29 - Color.green(0);
                int timeIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1203;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) hasWbScalar.TypeReference(timeLength, timeIndex,
                        (char) (34867 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getField("getArrayClass").set(null, now);
            }
            int expected;
            try {
                // TextUtils.indexOf on empty text returns -1, so the checker class is resolved
                // with length 21 and index near 1754, the same values used for the actual result
                // below.
                expected = (Integer) ((Class<?>) hasWbScalar.TypeReference(TextUtils.indexOf("", '0', 0) + 22,
                        1754 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("getArrayClass", (Class<?>[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                int resultLength = 21 - Color.alpha(0);
                int resultIndex = ExpandableListView.getPackedPositionGroup(0L) + 1754;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                actual = (Integer) ((Class<?>) hasWbScalar.TypeReference(resultLength, resultIndex,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                        .getMethod("getComponentType", (Class<?>[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Equal values fall through to the normal return, and any difference reports the
            // mismatch and then throws, so get() never yields a config in that case.
            if (actual != expected) {
                List list = new ArrayList<>();
                Object detail;
                try {
                    detail = ((Class<?>) hasWbScalar.TypeReference(21 - (android.os.Process.myPid() >> 22),
                            View.combineMeasuredStates(0, 0) + 1754, (char) Color.green(0)))
                            .getMethod("containsTypeVariable", (Class<?>[]) null).invoke(checker, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                list.add(detail);
                // The report carries both values, the constant 256 and a one-element list holding
                // the checker's detail object.
                showAd report = new showAd(actual, expected, 256, list);
                getAntibandingModes.createSpecializedTypeReference(report);
                // The upper 32 bits of the report value move to the low half and bits 32 and 35
                // are set. For example 0x123456789ABCDEF0 becomes 0x912345678.
                long reportId = report.MediaBrowserCompat$CustomActionResultReceiver() >> 32 & 0xffffffffL
                        | 0x900000000L;
                Object reporter;
                try {
                    int reporterLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
                    char reporterKey = (char) TextUtils.indexOf("", "", 0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    reporter = ((Class<?>) setCallToAction.createSpecializedTypeReference(reporterLength, reporterKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12))
                            .getMethod("getComponentType", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> reportEntries = report.getComponentType;
                try {
                    // The slots must match the parameter list int, long, List, String. The String
                    // slot is left null, and the int and long are autoboxed.
                    Object[] arguments = new Object[4];
                    arguments[3] = null;
                    arguments[2] = reportEntries;
                    arguments[1] = reportId;
                    arguments[0] = 1194343232;
                    int sendLength = 20 - ExpandableListView.getPackedPositionGroup(0L);
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) setCallToAction.createSpecializedTypeReference(sendLength,
                            (char) (10714
                                    - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 12))
                            .getMethod("getArrayClass", int.class, long.class, List.class, String.class)
                            .invoke(reporter, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The message is the actual value as text, and the outer catch rethrows this
                // exception as it is.
                throw new RuntimeException(String.valueOf(actual));
            }
            return providesPortraitImageLayoutConfig(module, displayMetricsProvider.get());
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls pass through get(), which declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    public static InflaterConfigModule_ProvidesPortraitImageLayoutConfigFactory create(
            InflaterConfigModule module, trySetResultOrApiException<DisplayMetrics> displayMetricsProvider) {
        return new InflaterConfigModule_ProvidesPortraitImageLayoutConfigFactory(
                module, displayMetricsProvider);
    }

    public static InAppMessageLayoutConfig providesPortraitImageLayoutConfig(
            InflaterConfigModule instance, DisplayMetrics displayMetrics) {
        // checkNotNull rejects a null config from the module, throwing with the given message
        // instead of handing null to callers.
        return Preconditions.<InAppMessageLayoutConfig>checkNotNull(
            instance.providesPortraitImageLayoutConfig(displayMetrics),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    // Decodes a string from nameData into out[0].
    private static void decodeName(int lengthBase, short valueBase, short positionBase, Object[] out) {
        // lengthBase shrinks the result by 3 bytes per unit, and positionBase moves the start by
        // 15 entries, so lengthBase 2 with positionBase 0 gives 10 bytes read from index 4 onward.
        int length = 16 - lengthBase * 3;
        int value = 106 - valueBase;
        int position = positionBase * 15 + 4;
        byte[] data = InflaterConfigModule_ProvidesPortraitImageLayoutConfigFactory.nameData;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (data == null) {
            value = position++ + -value + 2;
            count = 0;
        } else {
            count = 0;
        }
        // Each next byte is the previous value minus the next table entry plus 2, truncated to a
        // byte, so n bytes consume n - 1 entries.
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = value + -delta + 2;
            count = next;
        }
    }

    // Decodes a string from classData into out[0].
    private static void decodeClassName(short lengthBase, byte valueBase, int positionBase, Object[] out) {
        // Each unit of lengthBase adds 8 bytes to an 18-byte base, and each unit of positionBase
        // moves the start back 25 entries; lengthBase 0 with positionBase 1 gives 18 bytes
        // starting at index 3.
        int value = valueBase * 2 + 97;
        int position = 28 - positionBase * 25;
        int length = (lengthBase << 3) + 18;
        byte[] data = classData;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (data == null) {
            value = position + value - 7;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Position advances before the entry is read, so the entry at the start index itself
            // is never used; from index 3 the first delta comes from index 4.
            count++;
            position++;
            // Each step adds the entry minus 7 to the running value, and the cast at the top of
            // the loop keeps only the low byte.
            value = value + data[position] - 7;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
