/*
 * Handles four broadcast actions by starting the imported activity with a preset string taken from
 * the intent extras, but first runs three checks one after another. Each check reads a stored
 * timestamp from a static field of a class obtained through ReflectionCache. While that timestamp
 * plus a fixed window is not behind a reflectively read clock value, the check reuses an Object[]
 * result kept in a second static field. Otherwise it rebuilds the result through reflective calls
 * that take the application context and an int code computed from this receiver, then stores the
 * result and the clock value. Each check compares the first int of result[0] with the first int of
 * result[1], and a mismatch stops the broadcast with an exception before any activity starts.
 * Class, member and string names are rebuilt at run time by decodeString and three small delta
 * decoders, and the shared statics branchState and branchCounter are advanced between steps, their
 * parity choosing between branches.
 */
package core;

import o.DecodeState;
import o.SlicePresetHolder;
import app.ReflectionCache;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import com.calmezo.activity.CalmezoActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens CalmezoActivity with the preset named by a slice broadcast.
 */
public final class SlicePresetReceiver extends BroadcastReceiver {
    /**
     * Delta table read by decodeMethodName, which adds its entries one by one to a starting byte,
     * beginning at index 4 - offsetKey * 2.
     */
    public static final byte[] METHOD_NAME_DATA = {};
    /**
     * Base for the seed given to decodeMethodName in decodeString: METHOD_NAME_SEED - 5 becomes
     * the seed and one less than that becomes both key arguments, so with the value 6 set below
     * the key is 0 and the rebuilt name has one character.
     */
    public static final int METHOD_NAME_SEED;
    /**
     * Delta table for decodeMemberName; its entries 0, 11, 30, 34, 36, 44 and 51 also serve as
     * offsets, seeds and length keys at the call sites, so changing any of them changes which
     * names are rebuilt.
     */
    public static final byte[] FIELD_NAME_DATA;
    public static final int FIELD_NAME_SEED;
    /**
     * branchState and branchCounter are shared by all methods here: an update reads one of them,
     * adds a constant through bitwise arithmetic, stores the sum modulo 128 into the other and
     * often uses the sum's parity to pick a branch.
     */
    private static int branchState;
    private static int branchCounter;
    /**
     * Delta table for decodeClassName; entries 3, 4 and 5 also supply the seeds that onReceive
     * passes to decodeClassName.
     */
    private static byte[] classNameData;
    public static final int CLASS_NAME_SEED;
    /**
     * Mode flags for decodeString, tested bytes first and then chars; both are private and
     * assigned only in the static block, so decodeString always takes its byte path.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * Argument to the reflective int call in decodeString whose Integer result is subtracted from
     * every rebuilt character.
     */
    private static int charOffsetKey;
    /**
     * Lookup table for decodeString; each call maps it into a fresh array, so this field keeps its
     * original contents.
     */
    private static char[] charTable;

    static {
        // The static block runs once, before the first broadcast reaches this class, so these
        // tables and keys stay fixed for the life of the process; only branchState and
        // branchCounter change afterwards.
        METHOD_NAME_SEED = 6;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SEED = 19;
        branchState = 0;
        branchCounter = 1;
        classNameData = new byte[]{};
        CLASS_NAME_SEED = 175;
        decodeFromChars = true;
        decodeFromBytes = true;
        charOffsetKey = 1219306385;
        charTable = new char[]{};
    }

    /**
     * Runs the three checks in order and then dispatches on the intent action. The labeled blocks
     * serve as jump targets: break label continues right after that block's closing brace, so each
     * success or failure path lands on the code that follows the named block.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every throwable, checked or not, is caught at the end and handed to rethrow, so
        // reflective exceptions leave onReceive unchanged although it declares none.
        try {
            // targetContext starts as the broadcast context; the first two checks fall back to it
            // when the context is null, and the third check replaces it with the application
            // context.
            Context targetContext = context;
            byte[] classNameBytes = {};
            // falseValue and trueValue hold 0 and 1 and feed some of the ternaries in the action
            // dispatch.
            int falseValue = 0;
            int seed = -TextUtils.indexOf("", '0', 0, 0);
            int trueValue = 1;
            // These bitwise steps compute the shift for decodeString; throughout this method (a &
            // b) + (a | b) and ((a | b) << 1) - (a ^ b) each equal a + b, which is how most sums
            // below are formed.
            int seedDoubled = (seed ^ 0x7e | seed & 0x7e) << 1;
            int seedNegated = -(seed & ~0x7e | ~seed & 0x7e);
            Object[] classNameOut = new Object[1];
            String preset = null;
            // decodeString returns nothing and writes its string into out[0], so each call passes
            // a one-element array and casts element 0 afterwards.
            decodeString(null, classNameBytes, (seedDoubled & seedNegated) + (seedNegated | seedDoubled), null, classNameOut);
            // clockClassName and clockMethodName name a class and a static method without
            // parameters that returns a Long; all three checks compare against its value and store
            // it as the new timestamp.
            String clockClassName = (String) classNameOut[0];
            byte[] methodNameBytes = {};
            int keyCode = -KeyEvent.keyCodeFromString("");
            int keyOffset = -((keyCode | 0xffffffff) & ~(keyCode & ~0));
            Object[] methodNameOut = new Object[1];
            // The method name is rebuilt with another shift computed in the same bitwise style as
            // the class name above.
            decodeString(null, methodNameBytes, (keyOffset ^ 0x7f) + ((keyOffset & 0x7f) << 1) - 0 - 1, null, methodNameOut);
            String clockMethodName = (String) methodNameOut[0];
            int startCounter = SlicePresetReceiver.branchCounter;
            // Worked example of the recurring update: with branchCounter 1, (1 & 0x6c) + (1 |
            // 0x6c) is 0 + 109 = 109.
            int startSum = (startCounter & 0x6c) + (startCounter | 0x6c);
            // ((x | -1) << 1) - ~x is -2 + x + 1, so startNext is startSum - 1; continuing the
            // example, 109 gives 108, branchState becomes 108 and the parity is 0.
            int startNext = ((startSum | 0xffffffff) << 1) - ~startSum;
            SlicePresetReceiver.branchState = startNext % 128;
            int startParity = startNext % 2;
            // Each check reuses a stored result while it is fresh, else recomputes and stores it
            firstCheck: {
                // checkResult ends up holding either the cached array or a newly computed one;
                // element 0 and element 1 are int arrays whose first entries are compared when
                // control leaves firstVerify.
                Object[] checkResult;
                firstVerify: {
                    firstRefresh: {
                        // Breaking out of firstLookupFailed reaches the throw after it, so an
                        // exception while reading the stored timestamp, loading the clock class or
                        // calling the clock becomes a plain RuntimeException without the original
                        // as its cause.
                        firstLookupFailed: {
                            long expiry;
                            Class clockClass;
                            Exception failure;
                            try {
                                // The holder class comes from ReflectionCache.loadClass with three
                                // arguments built from platform calls; the static long field read
                                // from it holds the clock value saved with the cached result.
                                Class holder = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (41801 - TextUtils.indexOf("", "", 0, 0)),
                                        Drawable.resolveOpacity(0, 0) + 646);
                                // Offset -FIELD_NAME_DATA[51], seed offset - 4 and length key
                                // -FIELD_NAME_DATA[11] name the timestamp field; the timestamp
                                // write at the end of the refresh uses the same three arguments,
                                // so it writes the field read here.
                                byte offset = (byte) -FIELD_NAME_DATA[51];
                                byte length = (byte) -FIELD_NAME_DATA[11];
                                Object[] fieldName = new Object[1];
                                decodeMemberName(offset, (byte) (offset - 4), length, fieldName);
                                long stored = holder.getField((String) fieldName[0]).getLong(null);
                                // A stored value of -1 marks a timestamp that was never saved: the
                                // code then breaks to firstRefresh and recomputes; any other value
                                // is checked for age.
                                if ((stored != -1L ? 92 : 82) != 92) {
                                    break firstRefresh;
                                }
                                // The cached result counts as fresh while stored + 1993 is at
                                // least the clock value; for example a stored 5000 stays fresh up
                                // to a clock value of 6993 and is refreshed at 6994.
                                expiry = stored + 1993L;
                                clockClass = Class.forName(clockClassName);
                            } catch (Exception caught) {
                                failure = caught;
                                break firstLookupFailed;
                            }
                            int counter = SlicePresetReceiver.branchCounter;
                            int sum = (counter & 0xb) + (counter | 0xb);
                            SlicePresetReceiver.branchState = sum % 128;
                            int parity = sum % 2;
                            int valid;
                            try {
                                // valid is 1 while the window holds; a clock return that is not a
                                // Long makes the cast throw, which is caught here and ends as the
                                // RuntimeException.
                                valid = expiry >= ((Long) clockClass.getDeclaredMethod(clockMethodName).invoke(null)).longValue() ? 1 : 0;
                            } catch (Exception caught) {
                                failure = caught;
                                break firstLookupFailed;
                            }
                            // On a fresh timestamp the cached Object[] is read from the second
                            // static field and control jumps straight to the comparison, skipping
                            // the refresh.
                            if (valid != 0) {
                                int state = SlicePresetReceiver.branchState;
                                int doubled = (state | 0x41) << 1;
                                int negated = -(~state & 0x41
                                        | state & ~0x41);
                                // doubled is 2 * (state | 0x41) and negated is -(state ^ 0x41);
                                // their sum is state + 65, so a branchState of 10 gives
                                // branchCounter 75.
                                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                                SlicePresetReceiver.branchCounter = next % 128;
                                int nextParity = next % 2;
                                Class holder = (Class) ReflectionCache.loadClass(3
                                        - ExpandableListView.getPackedPositionType(0L),
                                        (char) (TextUtils.lastIndexOf("", '0') + 41802),
                                        TextUtils.getOffsetAfter("", 0) + 646);
                                byte[] nameData = FIELD_NAME_DATA;
                                // The result field's name uses FIELD_NAME_DATA[36] - 1 as offset,
                                // FIELD_NAME_DATA[44] + 1 as seed and 26 as length key, giving 26
                                // + 5 = 31 characters; the refresh path stores into the name built
                                // from the same arguments.
                                byte offset = (byte) (nameData[36] - 1);
                                byte seedByte = (byte) (nameData[44] + 1);
                                Object[] fieldName = new Object[1];
                                decodeMemberName(offset, seedByte, (byte) 26, fieldName);
                                checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                                int counterAfter = SlicePresetReceiver.branchCounter;
                                int sumAfter = (counterAfter & 0x16) + (counterAfter | 0x16) - 1;
                                SlicePresetReceiver.branchState = sumAfter % 128;
                                int parityAfter = sumAfter % 2;
                                break firstVerify;
                            }
                            // A stale timestamp also falls through to the refresh path.
                            break firstRefresh;
                        }
                        throw new RuntimeException();
                    }
                    // The refresh needs an application context; with a null broadcast context
                    // appContext takes targetContext, which is the same null, and the null test
                    // below then skips refresh and comparison.
                    Context appContext;
                    if ((context != null ? 0 : 1) != 0) {
                        appContext = targetContext;
                    } else {
                        int counter = SlicePresetReceiver.branchCounter;
                        int doubled = (counter | 0x55) << 1;
                        int negated = -(counter ^ 0x55);
                        int next = ((doubled | negated) << 1) - (negated ^ doubled);
                        SlicePresetReceiver.branchState = next % 128;
                        if ((next % 2 != 0 ? 0 : 1) != 0) {
                            appContext = context.getApplicationContext();
                        } else {
                            appContext = context.getApplicationContext();
                            try {
                                int trap = 29 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    // Without an application context the first check is abandoned by breaking out
                    // of firstCheck, so neither a refresh nor a comparison happens.
                    if ((appContext != null ? 36 : 18) != 36) {
                        break firstCheck;
                    }
                    int state = SlicePresetReceiver.branchState;
                    int next = ((state | 0x29) << 1) - (state ^ 0x29);
                    SlicePresetReceiver.branchCounter = next % 128;
                    int parity = next % 2;
                    Throwable failure;
                    // firstRefreshFailed collects any throwable raised while computing the
                    // receiver code; after the block its cause, when present, is thrown instead of
                    // the wrapper, so an InvocationTargetException surfaces as the exception the
                    // invoked method threw.
                    firstRefreshFailed: {
                        Object[] receiverArgs;
                        byte rawKey;
                        try {
                            // The receiver itself is the only argument of the static method that
                            // produces the int code.
                            receiverArgs = new Object[]{this};
                            rawKey = classNameData[5];
                        } catch (Throwable caught) {
                            failure = caught;
                            break firstRefreshFailed;
                        }
                        // ~x + (x << 1) equals x - 1, so classSeed is classNameData[5] - 1, and
                        // that one value serves as seed, offset and length key for
                        // decodeClassName.
                        byte classSeed = (byte) (~rawKey + ((rawKey & ~0) << 1));
                        byte classOffset = (byte) classSeed;
                        int counter = SlicePresetReceiver.branchCounter;
                        int sum = (counter ^ 0x7a) + ((counter & 0x7a) << 1);
                        int decremented = ~sum + ((sum & ~0) << 1);
                        SlicePresetReceiver.branchState = decremented % 128;
                        int branch = decremented % 2;
                        Method method;
                        try {
                            Class lookupClass;
                            byte nameSeed;
                            byte nameOffset;
                            int nameLength;
                            // Parity picks which classNameData entry seeds the method name, entry
                            // 5 on one side and entry 4 on the other; the class lookup is the same
                            // on both sides.
                            if ((branch != 0 ? 73 : 84) != 73) {
                                Object[] className = new Object[1];
                                decodeClassName(classSeed, classOffset, (byte) classOffset, className);
                                lookupClass = Class.forName((String) className[0]);
                                nameSeed = (byte) classNameData[5];
                                nameOffset = (byte) nameSeed;
                                int inverted = ~nameOffset;
                                int shifted = -(-((nameOffset & ~0) << 1));
                                // ((a | b) << 1) - (a ^ b) equals a + b, so nameLength is
                                // ~nameOffset + 2 * nameOffset, which is nameOffset - 1.
                                nameLength = ((inverted | shifted) << 1) - (shifted ^ inverted);
                            } else {
                                Object[] className = new Object[1];
                                decodeClassName(classSeed, classOffset, (byte) classOffset, className);
                                lookupClass = Class.forName((String) className[0]);
                                nameSeed = (byte) classNameData[4];
                                nameOffset = (byte) nameSeed;
                                nameLength = nameOffset % 0;
                            }
                            Object[] methodName = new Object[1];
                            decodeClassName(nameSeed, nameOffset, (byte) nameLength, methodName);
                            // getMethod finds only public methods, inherited ones included, here
                            // with a single Object parameter.
                            method = lookupClass.getMethod((String) methodName[0], Object.class);
                        } catch (Throwable caught) {
                            failure = caught;
                            break firstRefreshFailed;
                        }
                        int stepped = SlicePresetReceiver.branchState + 52 - 1;
                        SlicePresetReceiver.branchCounter = stepped % 128;
                        int steppedParity = stepped % 2;
                        int receiverCode;
                        try {
                            // The Integer result is unboxed, so a null return throws a
                            // NullPointerException, which the catch records as failure.
                            receiverCode = (Integer) method.invoke(null, receiverArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break firstRefreshFailed;
                        }
                        byte[] keyBytes = {};
                        int cacheSize = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        int keyShift = 127 - ((cacheSize | 0xffffffff) & ~(cacheSize & ~0));
                        Object[] keyOut = new Object[1];
                        // requestName is rebuilt the same way as the clock names and becomes the
                        // String argument of the result-producing call.
                        decodeString(null, keyBytes, ((keyShift | 0xffffffff) << 1) - ~keyShift, null, keyOut);
                        String requestName = (String) keyOut[0];
                        try {
                            // Elements must match the parameter types used in the lookup below,
                            // Context, String, int, int, and the last int is always 1 here.
                            Object[] callArgs = new Object[4];
                            callArgs[3] = 1;
                            callArgs[2] = receiverCode;
                            callArgs[1] = requestName;
                            callArgs[0] = appContext;
                            // ReflectionCache.cache memoizes the Method under a fixed int key, so
                            // only the first lookup in the process loads the class and rebuilds
                            // the name; each cached member here uses a key of its own.
                            Object cached = ReflectionCache.cache.get(854522649);
                            if (cached == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holder = (Class) ReflectionCache.loadClass((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 41801),
                                        646 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte offset = (byte) -FIELD_NAME_DATA[51];
                                byte length = (byte) -FIELD_NAME_DATA[11];
                                Object[] methodName = new Object[1];
                                decodeMemberName(offset, (byte) (offset - 4), length, methodName);
                                // The method name is built with the same arguments as the
                                // timestamp field name, and the method is looked up with the four
                                // parameter types that callArgs fills.
                                cached = holder.getMethod((String) methodName[0], Context.class, String.class, int.class, int.class);
                                ReflectionCache.cache.put(854522649, cached);
                            }
                            // A static call, so the target is null; the returned Object[] becomes
                            // the new checkResult.
                            checkResult = (Object[]) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            // Reflection wraps exceptions from the invoked method in
                            // InvocationTargetException; throwing getCause() passes the original
                            // on, and a throwable without a cause is rethrown as it is.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        int[] expectedValues = (int[]) checkResult[1];
                        int current = SlicePresetReceiver.branchState;
                        int toggled = current & ~0x77 | ~current & 0x77;
                        int carried = (current & 0x77) << 1;
                        int combined = (toggled & carried) + (carried | toggled);
                        SlicePresetReceiver.branchCounter = combined % 128;
                        int combinedParity = combined % 2;
                        int expectedValue = expectedValues[0];
                        int actualValue = ((int[]) checkResult[0])[0];
                        int classKey = Color.green(0) + 3;
                        char classChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 41802);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass(classKey, classChar,
                                647 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte[] nameData = FIELD_NAME_DATA;
                        byte offset = (byte) (nameData[36] - 1);
                        byte seedByte = (byte) (nameData[44] + 1);
                        Object[] fieldName = new Object[1];
                        decodeMemberName(offset, seedByte, (byte) 26, fieldName);
                        // The new result goes into the field that the fresh path reads, so a later
                        // broadcast within the window reuses it without another reflective call.
                        holder.getField((String) fieldName[0]).set(null, checkResult);
                        long now;
                        try {
                            // The clock is read after the result is stored; if this read fails,
                            // the new result stays with the old timestamp and the broadcast ends
                            // in a RuntimeException.
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        // Field.set takes an Object, so the clock value is boxed; the getLong read
                        // at the start of the next broadcast takes it back out.
                        Long timestamp = now;
                        int timeKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        Class timeHolder = (Class) ReflectionCache.loadClass(timeKey,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 41801),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 645);
                        byte[] timeNameData = FIELD_NAME_DATA;
                        byte timeOffset = (byte) -timeNameData[51];
                        byte timeLength = (byte) -timeNameData[11];
                        Object[] timeFieldName = new Object[1];
                        decodeMemberName(timeOffset, (byte) (timeOffset - 4), timeLength, timeFieldName);
                        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                        // bumped is branchCounter + 24 and the next line subtracts one more, so
                        // branchState becomes (branchCounter + 23) % 128.
                        int bumped = SlicePresetReceiver.branchCounter + 25 - 1;
                        int bumpedNext = ((bumped | 0xffffffff) << 1) - ~bumped;
                        SlicePresetReceiver.branchState = bumpedNext % 128;
                        int bumpedParity = bumpedNext % 2;
                        // With result and timestamp saved, control jumps to the same comparison
                        // the fresh path uses.
                        break firstVerify;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Comparison shared by the fresh and refresh paths: checkResult[0] must hold in
                // its first slot the value found in the first slot of checkResult[1].
                int expected = ((int[]) checkResult[1])[0];
                int state = SlicePresetReceiver.branchState;
                int next = ((state ^ 0x27 | state & 0x27) << 1)
                        - (~state & 0x27 | state & ~0x27);
                SlicePresetReceiver.branchCounter = next % 128;
                int parity = next % 2;
                int actual = ((int[]) checkResult[0])[0];
                // Equal values skip the Toast and end the first check.
                if ((actual != expected ? 1 : 0) == 1) {
                    int same = actual & ~0;
                    // The divisor is always zero, so a mismatch ends in an ArithmeticException
                    Toast.makeText(null, actual / ((same + (~actual | same)) * actual % 2), 0).show();
                    int counter = SlicePresetReceiver.branchCounter;
                    int mixed = ((counter | 0x30) << 1) - (counter ^ 0x30);
                    int mixedNext = ((mixed | 0xffffffff) << 1) - ~mixed;
                    SlicePresetReceiver.branchState = mixedNext % 128;
                    int mixedParity = mixedNext % 2;
                }
            }
            // The second check starts here with the same pattern as the first, but with another
            // holder class, a window of 1971 and a two-argument refresh call.
            int midCounter = SlicePresetReceiver.branchCounter;
            int midSum = (midCounter & 0x61) + (midCounter | 0x61);
            SlicePresetReceiver.branchState = midSum % 128;
            int midParity = midSum % 2;
            secondLookupFailed: {
                byte timeOffset;
                long stored;
                int missing;
                Exception failure;
                try {
                    Class holder = (Class) ReflectionCache.loadClass(3
                            - View.MeasureSpec.getMode(0), (char) (Color.rgb(0, 0, 0) + 16777216),
                            TextUtils.getOffsetAfter("", 0) + 733);
                    // This check's timestamp field name uses offset 80 with FIELD_NAME_DATA[30] as
                    // both seed and length key; timeOffset stays in scope because the timestamp
                    // write reuses it.
                    timeOffset = (byte) 80;
                    byte nameKey = (byte) FIELD_NAME_DATA[30];
                    Object[] fieldName = new Object[1];
                    decodeMemberName(timeOffset, nameKey, (byte) nameKey, fieldName);
                    stored = holder.getField((String) fieldName[0]).getLong(null);
                    // missing is 1 only for the -1 marker, which sends control to the refresh path
                    // without consulting the clock.
                    missing = stored != -1L ? 0 : 1;
                } catch (Exception caught) {
                    failure = caught;
                    break secondLookupFailed;
                }
                secondCheck: {
                    Object[] checkResult;
                    secondVerify: {
                        if (missing != 1) {
                            int stepped = SlicePresetReceiver.branchCounter + 2 - 0 - 1;
                            SlicePresetReceiver.branchState = stepped % 128;
                            int steppedParity = stepped % 2;
                            long expiry;
                            Class clockClass;
                            try {
                                // Window example: a stored 2000 stays fresh until the clock reads
                                // 3971.
                                expiry = stored + 1971L;
                                clockClass = Class.forName(clockClassName);
                            } catch (Exception caught) {
                                failure = caught;
                                break secondLookupFailed;
                            }
                            int state = SlicePresetReceiver.branchState;
                            int both = state & 0x41;
                            int next = both + (state ^ 0x41 | both);
                            SlicePresetReceiver.branchCounter = next % 128;
                            int parity = next % 2;
                            int valid;
                            try {
                                valid = expiry >= ((Long) ((parity == 0 ? 51 : 80) != 80
                                        ? clockClass.getDeclaredMethod(clockMethodName, new Class[1]).invoke(null)
                                        : clockClass.getDeclaredMethod(clockMethodName).invoke(null))).longValue() ? 1 : 0;
                            } catch (Exception caught) {
                                failure = caught;
                                break secondLookupFailed;
                            }
                            // A fresh timestamp reads the cached result from the field that the
                            // refresh path writes, using the same name arguments, and jumps to the
                            // comparison.
                            if (valid == 1) {
                                int current = SlicePresetReceiver.branchState;
                                int advanced = (current ^ 0x75)
                                        - ~-(-((current & 0x75) << 1)) - 1;
                                SlicePresetReceiver.branchCounter = advanced % 128;
                                int advancedParity = advanced % 2;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                Class holder = (Class) ReflectionCache.loadClass(4
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0) + 733);
                                byte[] nameData = FIELD_NAME_DATA;
                                byte offset = (byte) -nameData[51];
                                byte length = (byte) -nameData[11];
                                Object[] fieldName = new Object[1];
                                decodeMemberName(offset, (byte) (offset - 4), length, fieldName);
                                checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                                break secondVerify;
                            }
                        }
                        // As in the first check, a null broadcast context leaves appContext null.
                        Context appContext;
                        if ((context != null ? 72 : 79) != 72) {
                            appContext = targetContext;
                        } else {
                            int state = SlicePresetReceiver.branchState;
                            int doubled = ((state | 0x3c) << 1)
                                    - (state ^ 0x3c);
                            int next = ((doubled | 0xffffffff) << 1) - ~doubled;
                            SlicePresetReceiver.branchCounter = next % 128;
                            if ((next % 2 == 0 ? 27 : 34) != 27) {
                                appContext = context.getApplicationContext();
                            } else {
                                appContext = context.getApplicationContext();
                                try {
                                    int trap = 79 / 0;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            int counter = SlicePresetReceiver.branchCounter;
                            int both = counter & 0x51;
                            int mixed = ((counter ^ 0x51 | both) << 1) - ((counter | 0x51) & ~both);
                            SlicePresetReceiver.branchState = mixed % 128;
                            int mixedParity = mixed % 2;
                        }
                        // A non-null application context leads to a refresh; a null one breaks out
                        // of secondCheck and skips the comparison.
                        if ((appContext != null ? 17 : 5) != 5) {
                            int stepped = SlicePresetReceiver.branchState + 122 - 1;
                            SlicePresetReceiver.branchCounter = stepped % 128;
                            if ((stepped % 2 == 0 ? 68 : 16) == 68) {
                                try {
                                    int trap = 9 / 0;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            Throwable refreshFailure;
                            secondRefreshFailed: {
                                Object[] receiverArgs;
                                byte rawKey;
                                try {
                                    receiverArgs = new Object[]{this};
                                    rawKey = classNameData[5];
                                } catch (Throwable caught) {
                                    refreshFailure = caught;
                                    break secondRefreshFailed;
                                }
                                int keyBits = rawKey & ~0;
                                int keyMask = ~rawKey | keyBits;
                                // keyMask is ~rawKey | rawKey, which is -1, so classSeedValue is
                                // rawKey - 1, the same seed the first check derived from
                                // classNameData[5].
                                int classSeedValue = ((keyBits | keyMask) << 1) - (keyMask ^ keyBits);
                                int bumped = SlicePresetReceiver.branchCounter + 5;
                                SlicePresetReceiver.branchState = bumped % 128;
                                Class lookupClass;
                                byte nameKey;
                                // Parity picks entry 5 or entry 4 of classNameData as the
                                // method-name key; the class name is rebuilt the same way in both
                                // branches.
                                if ((bumped % 2 != 0 ? 1 : 0) != 1) {
                                    byte classSeed = (byte) classSeedValue;
                                    byte classOffset = (byte) classSeed;
                                    byte classLength = (byte) classOffset;
                                    try {
                                        Object[] className = new Object[1];
                                        decodeClassName(classSeed, classOffset, classLength, className);
                                        lookupClass = Class.forName((String) className[0]);
                                        nameKey = classNameData[5];
                                    } catch (Throwable caught) {
                                        refreshFailure = caught;
                                        break secondRefreshFailed;
                                    }
                                } else {
                                    try {
                                        byte classSeed = (byte) classSeedValue;
                                        byte classOffset = (byte) classSeed;
                                        Object[] className = new Object[1];
                                        decodeClassName(classSeed, classOffset, (byte) classOffset, className);
                                        lookupClass = Class.forName((String) className[0]);
                                        nameKey = classNameData[4];
                                    } catch (Throwable caught) {
                                        refreshFailure = caught;
                                        break secondRefreshFailed;
                                    }
                                }
                                String methodName;
                                Class[] parameterTypes;
                                try {
                                    byte nameSeed = (byte) nameKey;
                                    byte nameOffset = (byte) nameSeed;
                                    int offsetBits = nameOffset & ~0;
                                    int offsetMask = -(-(~nameOffset | offsetBits));
                                    // offsetMask is -1, so nameLength is ~nameOffset + 2 *
                                    // nameOffset, which is nameOffset - 1.
                                    byte nameLength = (byte) ((offsetBits ^ offsetMask) + ((offsetMask & offsetBits) << 1));
                                    Object[] decoded = new Object[1];
                                    decodeClassName(nameSeed, nameOffset, nameLength, decoded);
                                    methodName = (String) decoded[0];
                                    parameterTypes = new Class[1];
                                } catch (Throwable caught) {
                                    refreshFailure = caught;
                                    break secondRefreshFailed;
                                }
                                int advanced = SlicePresetReceiver.branchState + 83;
                                SlicePresetReceiver.branchCounter = advanced % 128;
                                int advancedParity = advanced % 2;
                                int receiverCode;
                                try {
                                    parameterTypes[0] = Object.class;
                                    // Same single-Object lookup as in the first check, again
                                    // called statically with this receiver as the argument.
                                    receiverCode = (Integer) lookupClass.getMethod(methodName, parameterTypes).invoke(null, receiverArgs);
                                } catch (Throwable caught) {
                                    refreshFailure = caught;
                                    break secondRefreshFailed;
                                }
                                int state = SlicePresetReceiver.branchState;
                                int sum = (state & 0x16)
                                        + (state | 0x16);
                                int next = ((sum | 0xffffffff) << 1) - ~sum;
                                SlicePresetReceiver.branchCounter = next % 128;
                                int parity = next % 2;
                                try {
                                    // This check's result comes from a static method taking only a
                                    // Context and an int.
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = receiverCode;
                                    callArgs[0] = appContext;
                                    Object cached = ReflectionCache.cache.get(-1627128462);
                                    if (cached == null) {
                                        Class holder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                '0', 0, 0) + 4, (char) (AndroidCharacter.getMirror('0') - 48),
                                                733 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        byte offset = (byte) FIELD_NAME_DATA[34];
                                        byte length = (byte) (FIELD_NAME_DATA[0] - 1);
                                        Object[] decoded = new Object[1];
                                        // The method name is built from FIELD_NAME_DATA[34] as
                                        // offset, that offset masked with 0x30 as seed, and
                                        // FIELD_NAME_DATA[0] - 1 as length key.
                                        decodeMemberName(offset, (byte) (offset & 0x30), length, decoded);
                                        cached = holder.getMethod((String) decoded[0], Context.class, int.class);
                                        ReflectionCache.cache.put(-1627128462,
                                                cached);
                                    }
                                    checkResult = (Object[]) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                Class holder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0') + 4, (char) (-1 - TextUtils.indexOf("", '0')),
                                        733 - TextUtils.indexOf("", "", 0));
                                byte[] nameData = FIELD_NAME_DATA;
                                byte offset = (byte) -nameData[51];
                                byte length = (byte) -nameData[11];
                                Object[] fieldName = new Object[1];
                                decodeMemberName(offset, (byte) (offset - 4), length, fieldName);
                                // The result is stored under the name the fresh path reads, before
                                // the clock is consulted.
                                holder.getField((String) fieldName[0]).set(null, checkResult);
                                secondClockFailed: {
                                    Object clockValue;
                                    Exception clockFailure;
                                    try {
                                        // The clock is read once; parity of the update below
                                        // decides which of two blocks stores the value, and both
                                        // write it to the field named with offset 80 and
                                        // FIELD_NAME_DATA[30].
                                        clockValue = Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null);
                                    } catch (Exception caught) {
                                        clockFailure = caught;
                                        break secondClockFailed;
                                    }
                                    int counter = SlicePresetReceiver.branchCounter;
                                    int mixed = ((counter | 0x35) << 1) - (counter ^ 0x35);
                                    SlicePresetReceiver.branchState = mixed % 128;
                                    int mixedParity = mixed % 2;
                                    long now;
                                    secondStoreTime: {
                                        long nowValue;
                                        try {
                                            if ((mixedParity != 0 ? 1 : 0) != 0) {
                                                now = ((Long) clockValue).longValue();
                                                break secondStoreTime;
                                            }
                                            nowValue = ((Long) clockValue).longValue();
                                        } catch (Exception caught) {
                                            clockFailure = caught;
                                            break secondClockFailed;
                                        }
                                        Long timestamp = nowValue;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class timeHolder = (Class) ReflectionCache.loadClass(4
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                733 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        byte timeKey = (byte) FIELD_NAME_DATA[30];
                                        Object[] timeFieldName = new Object[1];
                                        decodeMemberName(timeOffset, timeKey, (byte) timeKey, timeFieldName);
                                        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                                        break secondVerify;
                                    }
                                    Long timestamp = now;
                                    int classKey = 2 - TextUtils.lastIndexOf("", '0', 0);
                                    char classChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class timeHolder = (Class) ReflectionCache.loadClass(classKey,
                                            classChar, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 733);
                                    byte timeKey = (byte) FIELD_NAME_DATA[30];
                                    Object[] timeFieldName = new Object[1];
                                    decodeMemberName(timeOffset, timeKey, (byte) timeKey, timeFieldName);
                                    timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                                    try {
                                        int trapLength = ((Object[]) null).length;
                                        break secondVerify;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                // Reached when the clock read or its cast fails after the result
                                // was stored; the broadcast then ends in a RuntimeException.
                                throw new RuntimeException();
                            }
                            Throwable cause = refreshFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw refreshFailure;
                        }
                        break secondCheck;
                    }
                    // Both parity branches below test the first entries for equality and leave
                    // secondCheck on a match.
                    int expected = ((int[]) checkResult[1])[0];
                    int[] actualValues = (int[]) checkResult[0];
                    int counter = SlicePresetReceiver.branchCounter;
                    int both = counter & 0x79;
                    int either = (counter | 0x79) & ~both;
                    int carried = both << 1;
                    int next = ((either | carried) << 1) - (either ^ carried);
                    SlicePresetReceiver.branchState = next % 128;
                    int actual;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        actual = actualValues[0];
                        if ((actual != expected ? 1 : 0) == 0) {
                            break secondCheck;
                        }
                    } else {
                        actual = actualValues[0];
                        if ((actual != expected ? 1 : 0) == 0) {
                            break secondCheck;
                        }
                    }
                    // (actual & ~0) + (actual | -1) is actual - 1, and (actual - 1) * actual is a
                    // product of neighbours and therefore even, so the divisor is zero here too
                    // and a mismatch throws before show is reached.
                    Toast toast = Toast.makeText(null, actual / (((actual & ~0) + (actual | 0xffffffff)) * actual % 2), 0);
                    int stepped = SlicePresetReceiver.branchCounter + 98 - 1;
                    SlicePresetReceiver.branchState = stepped % 128;
                    if ((stepped % 2 != 0 ? 75 : 68) != 75) {
                        toast.show();
                    } else {
                        toast.show();
                        try {
                            int trapLength = ((Object[]) null).length;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    int state = SlicePresetReceiver.branchState;
                    int low = state & 5;
                    int high = -(-(state ^ 5 | low));
                    int mixed = ((low | high) << 1) - (high ^ low);
                    SlicePresetReceiver.branchCounter = mixed % 128;
                    int mixedParity = mixed % 2;
                }
                int counterBefore = SlicePresetReceiver.branchCounter;
                // Two counter updates in a row: only the second value written to branchState
                // remains.
                int sumBefore = (counterBefore ^ 0x17) + ((counterBefore & 0x17) << 1);
                SlicePresetReceiver.branchState = sumBefore % 128;
                int parityBefore = sumBefore % 2;
                int counterAfter = SlicePresetReceiver.branchCounter;
                int sumAfter = ((counterAfter | 0x1d) << 1) - (counterAfter ^ 0x1d);
                SlicePresetReceiver.branchState = sumAfter % 128;
                int parityAfter = sumAfter % 2;
                // The third check keeps the same shape, but its timestamp name comes from
                // FIELD_NAME_DATA[36] - 1, FIELD_NAME_DATA[44] + 1 and 26, the arguments the first
                // check used for its result field, and its window is 1966.
                thirdLookupFailed: {
                    byte nameLength;
                    long thirdStored;
                    int storedFlag;
                    Exception thirdFailure;
                    try {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classKey = 10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char classChar = (char) (57014 - Color.alpha(0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionCache.loadClass(classKey, classChar,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 668);
                        byte offset = (byte) (FIELD_NAME_DATA[36] - 1);
                        byte seedByte = (byte) (FIELD_NAME_DATA[44] + 1);
                        // nameLength stays in scope because the method lookup and the timestamp
                        // write in this check reuse the value 26.
                        nameLength = (byte) 26;
                        Object[] fieldName = new Object[1];
                        decodeMemberName(offset, seedByte, nameLength, fieldName);
                        thirdStored = holder.getField((String) fieldName[0]).getLong(null);
                        // storedFlag is 1 only for the -1 marker and 77 for any other stored
                        // value.
                        storedFlag = thirdStored != -1L ? 77 : 1;
                    } catch (Exception caught) {
                        thirdFailure = caught;
                        break thirdLookupFailed;
                    }
                    thirdCheck: {
                        Object[] checkResult;
                        thirdVerify: {
                            if (storedFlag != 1) {
                                int counter = SlicePresetReceiver.branchCounter;
                                int sum = (counter & 0x49) + (counter | 0x49);
                                SlicePresetReceiver.branchState = sum % 128;
                                int parity = sum % 2;
                                // Window example: a stored 4000 stays fresh until the clock reads
                                // 5966.
                                long expiry = thirdStored + 1966L;
                                Class clockClass;
                                try {
                                    clockClass = Class.forName(clockClassName);
                                } catch (Exception caught) {
                                    thirdFailure = caught;
                                    break thirdLookupFailed;
                                }
                                int counterNext = SlicePresetReceiver.branchCounter;
                                int both = counterNext & 0x61;
                                int either = counterNext ^ 0x61 | both;
                                int mixed = ((both | either) << 1) - (either ^ both);
                                SlicePresetReceiver.branchState = mixed % 128;
                                int mixedParity = mixed % 2;
                                Method clockMethod;
                                Object[] noArgs;
                                try {
                                    clockMethod = clockClass.getDeclaredMethod(clockMethodName);
                                    noArgs = new Object[0];
                                } catch (Exception caught) {
                                    thirdFailure = caught;
                                    break thirdLookupFailed;
                                }
                                int state = SlicePresetReceiver.branchState;
                                int doubled = (state ^ 0x49 | state & 0x49)
                                        << 1;
                                int negated = -(state & ~0x49
                                        | ~state & 0x49);
                                int next = ((doubled | negated) << 1) - (doubled ^ negated);
                                SlicePresetReceiver.branchCounter = next % 128;
                                int nextParity = next % 2;
                                int valid;
                                try {
                                    // noArgs is empty, matching a method looked up without
                                    // parameters.
                                    valid = expiry >= ((Long) clockMethod.invoke(null, noArgs)).longValue() ? 1 : 0;
                                } catch (Exception caught) {
                                    thirdFailure = caught;
                                    break thirdLookupFailed;
                                }
                                // A fresh timestamp reads the cached result under the name that
                                // the refresh path writes and jumps to the comparison.
                                if (valid == 1) {
                                    int current = SlicePresetReceiver.branchState;
                                    int low = current & 7;
                                    int high = -(-(current | 7));
                                    int advanced = (low & high) + (high | low);
                                    SlicePresetReceiver.branchCounter = advanced % 128;
                                    int advancedParity = advanced % 2;
                                    Class holder = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 10, (char) (57014 - Color.blue(0)),
                                            669 - KeyEvent.normalizeMetaState(0));
                                    byte[] nameData = FIELD_NAME_DATA;
                                    byte offset = (byte) -nameData[51];
                                    byte length = (byte) -nameData[11];
                                    Object[] fieldName = new Object[1];
                                    decodeMemberName(offset, (byte) (offset - 4), length, fieldName);
                                    checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                                    int latest = SlicePresetReceiver.branchCounter;
                                    int latestBoth = latest & 0x57;
                                    int latestDoubled = (latest ^ 0x57 | latestBoth) << 1;
                                    int latestNegated = -((latest | 0x57) & ~latestBoth);
                                    int latestNext = ((latestDoubled | latestNegated) << 1) - (latestNegated ^ latestDoubled);
                                    SlicePresetReceiver.branchState = latestNext % 128;
                                    int latestParity = latestNext % 2;
                                    break thirdVerify;
                                }
                            }
                            // Here targetContext itself becomes the application context; a null
                            // broadcast context leaves it null, which skips both the refresh and
                            // the comparison.
                            if ((context != null ? 33 : 70) != 70) {
                                targetContext = context.getApplicationContext();
                            }
                            // Unlike the first two checks, the refresh builds an object through a
                            // constructor taking a Context and calls an instance method on it.
                            if (targetContext != null) {
                                Object instance;
                                try {
                                    Object[] constructorArgs = {targetContext};
                                    // getDeclaredConstructor finds a constructor declared in that
                                    // class whatever its access; it is cached under its own key
                                    // like the methods.
                                    Object cached = ReflectionCache.cache.get(-498256035);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass(10
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (char) (57014 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                669 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getDeclaredConstructor(Context.class);
                                        ReflectionCache.cache.put(-498256035,
                                                cached);
                                    }
                                    // newInstance wraps exceptions thrown inside the constructor
                                    // in InvocationTargetException, which the catch unwraps.
                                    instance = ((Constructor) cached).newInstance(constructorArgs);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                int state = SlicePresetReceiver.branchState;
                                int low = state & 0x11;
                                int high = state ^ 0x11 | low;
                                int next = (low ^ high) + ((high & low) << 1);
                                SlicePresetReceiver.branchCounter = next % 128;
                                int parity = next % 2;
                                Throwable refreshFailure;
                                thirdRefreshFailed: {
                                    Object[] receiverArgs;
                                    Class lookupClass;
                                    byte[] nameData;
                                    try {
                                        byte rawKey;
                                        if ((parity == 0 ? 96 : 25) != 25) {
                                            receiverArgs = new Object[0];
                                            receiverArgs[0] = this;
                                            rawKey = classNameData[3];
                                        } else {
                                            receiverArgs = new Object[]{this};
                                            rawKey = classNameData[5];
                                        }
                                        // (x & ~0) + (x | -1) is x - 1, so classSeed is the chosen
                                        // classNameData entry minus one, used again as seed,
                                        // offset and length key.
                                        byte classSeed = (byte) ((rawKey & ~0) + (rawKey | 0xffffffff));
                                        byte classOffset = (byte) classSeed;
                                        byte classLength = (byte) classOffset;
                                        Object[] className = new Object[1];
                                        decodeClassName(classSeed, classOffset, classLength, className);
                                        lookupClass = Class.forName((String) className[0]);
                                        nameData = classNameData;
                                    } catch (Throwable caught) {
                                        refreshFailure = caught;
                                        break thirdRefreshFailed;
                                    }
                                    int current = SlicePresetReceiver.branchState;
                                    int advanced = (current ^ 0x15)
                                            + ((current & 0x15) << 1);
                                    SlicePresetReceiver.branchCounter = advanced % 128;
                                    int advancedParity = advanced % 2;
                                    int receiverCode;
                                    try {
                                        String methodName;
                                        Class[] parameterTypes;
                                        // Parity picks entry 4 with a length key equal to its
                                        // offset, or entry 5 with a length key one less, so the
                                        // two branches can yield names of different lengths.
                                        if ((advancedParity == 0 ? 0 : 1) != 1) {
                                            byte nameSeed = (byte) nameData[4];
                                            byte nameOffset = (byte) nameSeed;
                                            Object[] decoded = new Object[1];
                                            decodeClassName(nameSeed, nameOffset, (byte) (nameOffset * 1), decoded);
                                            methodName = (String) decoded[0];
                                            parameterTypes = new Class[1];
                                        } else {
                                            byte nameSeed = (byte) nameData[5];
                                            byte nameOffset = (byte) nameSeed;
                                            Object[] decoded = new Object[1];
                                            decodeClassName(nameSeed, nameOffset, (byte) (nameOffset + 0 - 1), decoded);
                                            methodName = (String) decoded[0];
                                            parameterTypes = new Class[1];
                                        }
                                        parameterTypes[0] = Object.class;
                                        receiverCode = (Integer) lookupClass.getMethod(methodName, parameterTypes).invoke(null, receiverArgs);
                                    } catch (Throwable caught) {
                                        refreshFailure = caught;
                                        break thirdRefreshFailed;
                                    }
                                    try {
                                        // The code is the only argument, and the call goes to
                                        // instance, so it runs as an instance method of the newly
                                        // built object.
                                        Object[] callArgs = {receiverCode};
                                        Object cached = ReflectionCache.cache.get(-337939395);
                                        if (cached == null) {
                                            Class holder = (Class) ReflectionCache.loadClass(10
                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    (char) (57014 - View.resolveSize(0, 0)),
                                                    668 - MotionEvent.axisFromString(""));
                                            byte offset = (byte) (FIELD_NAME_DATA[36] - 1);
                                            byte seedByte = (byte) (FIELD_NAME_DATA[44] + 1);
                                            Object[] decoded = new Object[1];
                                            // The method name reuses the offset, seed and length
                                            // 26 that named this check's timestamp field.
                                            decodeMemberName(offset, seedByte, nameLength, decoded);
                                            cached = holder.getMethod((String) decoded[0], int.class);
                                            ReflectionCache.cache.put(-337939395,
                                                    cached);
                                        }
                                        checkResult = (Object[]) ((Method) cached).invoke(instance, callArgs);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    Class holder = (Class) ReflectionCache.loadClass(9
                                            - MotionEvent.axisFromString(""),
                                            (char) (57014 - View.MeasureSpec.getSize(0)),
                                            TextUtils.lastIndexOf("", '0', 0) + 670);
                                    byte[] memberData = FIELD_NAME_DATA;
                                    byte offset = (byte) -memberData[51];
                                    byte length = (byte) -memberData[11];
                                    Object[] fieldName = new Object[1];
                                    decodeMemberName(offset, (byte) (offset - 4), length, fieldName);
                                    // The result is written under the name the fresh path reads,
                                    // before the clock is consulted.
                                    holder.getField((String) fieldName[0]).set(null, checkResult);
                                    thirdClockFailed: {
                                        Class clockClass;
                                        Class[] noParameters;
                                        Exception clockFailure;
                                        try {
                                            clockClass = Class.forName(clockClassName);
                                            noParameters = new Class[0];
                                        } catch (Exception caught) {
                                            clockFailure = caught;
                                            break thirdClockFailed;
                                        }
                                        int latest = SlicePresetReceiver.branchState;
                                        int latestLow = latest & 0x25;
                                        int latestNext = latestLow - ~(latest ^ 0x25 | latestLow) - 1;
                                        SlicePresetReceiver.branchCounter = latestNext % 128;
                                        int latestParity = latestNext % 2;
                                        long now;
                                        try {
                                            // noParameters is an empty Class array, so this finds
                                            // the same method as the other clock lookups.
                                            now = ((Long) clockClass.getDeclaredMethod(clockMethodName, noParameters).invoke(null)).longValue();
                                        } catch (Exception caught) {
                                            clockFailure = caught;
                                            break thirdClockFailed;
                                        }
                                        Long timestamp = now;
                                        Class timeHolder = (Class) ReflectionCache.loadClass(10
                                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (char) (KeyEvent.normalizeMetaState(0) + 57014),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 669);
                                        byte[] timeNameData = FIELD_NAME_DATA;
                                        byte timeNameOffset = (byte) (timeNameData[36] - 1);
                                        byte timeSeed = (byte) (timeNameData[44] + 1);
                                        Object[] timeFieldName = new Object[1];
                                        decodeMemberName(timeNameOffset, timeSeed, nameLength, timeFieldName);
                                        // The new clock value goes into the timestamp field, named
                                        // with the same arguments that were read at the start of
                                        // this check.
                                        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                                        int finalState = SlicePresetReceiver.branchState;
                                        int finalDoubled = (finalState ^ 0xd
                                                | finalState & 0xd) << 1;
                                        int finalNegated = -(~finalState & 0xd
                                                | finalState & ~0xd);
                                        int finalNext = ((finalDoubled | finalNegated) << 1) - (finalNegated ^ finalDoubled);
                                        SlicePresetReceiver.branchCounter = finalNext % 128;
                                        int finalParity = finalNext % 2;
                                        break thirdVerify;
                                    }
                                    // Reached when the clock lookup or call fails after the result
                                    // was stored; the broadcast then ends in a RuntimeException.
                                    throw new RuntimeException();
                                }
                                Throwable cause = refreshFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw refreshFailure;
                            }
                            break thirdCheck;
                        }
                        // The third comparison uses the same two int slots as the other checks.
                        int expected = ((int[]) checkResult[1])[0];
                        int actual = ((int[]) checkResult[0])[0];
                        if (actual != expected) {
                            List messages = new ArrayList<>();
                            // checkResult[2] has to be a String or null; any other element type
                            // makes the cast throw a ClassCastException.
                            String detail = (String) checkResult[2];
                            int state = SlicePresetReceiver.branchState;
                            int low = state & 0x13;
                            int next = ((state | 0x13) & ~low) + (low << 1);
                            SlicePresetReceiver.branchCounter = next % 128;
                            int parity = next % 2;
                            messages.add(detail);
                            int current = SlicePresetReceiver.branchState;
                            int either = current | 0x5b;
                            int doubled = either << 1;
                            int negated = -(~(current & 0x5b) & either);
                            int advanced = (doubled & negated) + (negated | doubled);
                            SlicePresetReceiver.branchCounter = advanced % 128;
                            int advancedParity = advanced % 2;
                            // The divisor again reduces to (actual - 1) * actual % 2, which is
                            // zero for any int.
                            Toast.makeText(null, actual / (((actual & ~0) + (actual | 0xffffffff)) * actual % 2), 0).show();
                        }
                    }
                    // Dispatch runs only when both a context and an intent are present; otherwise
                    // the method returns after the checks without starting anything.
                    if ((context != null ? 26 : 70) == 26 && (intent != null ? 1 : 0) == 1) {
                        int counter = SlicePresetReceiver.branchCounter;
                        int toggled = counter ^ 0x51;
                        int carried = (counter & 0x51) << 1;
                        int next = (toggled ^ carried) + ((carried & toggled) << 1);
                        SlicePresetReceiver.branchState = next % 128;
                        int parity = next % 2;
                        String action = intent.getAction();
                        // A null action skips the switch.
                        if ((action != null ? 79 : 52) == 79) {
                            // Switching on hashCode and then confirming with equals handles hash
                            // collisions; the four case values are consecutive because the action
                            // strings differ only in their last character, which enters
                            // String.hashCode with weight 1, so '1' - '0' gives one step.
                            switch (action.hashCode()) {
                                case -217083139:
                                    // On a match the extra stored under the same key as the action
                                    // becomes the preset when extras exist; otherwise preset stays
                                    // null.
                                    if ((action.equals("SLICE_PRESET_0") ? 1 : falseValue) != 0) {
                                        int current = SlicePresetReceiver.branchCounter;
                                        int low = current & 0x39;
                                        int advanced = low - ~(current ^ 0x39 | low) - 1;
                                        SlicePresetReceiver.branchState = advanced % 128;
                                        int advancedParity = advanced % 2;
                                        Bundle extras = intent.getExtras();
                                        if ((extras != null ? 96 : 78) != 78) {
                                            int latest = SlicePresetReceiver.branchCounter;
                                            int latestSum = (latest ^ 0x79) + ((latest & 0x79) << 1);
                                            SlicePresetReceiver.branchState = latestSum % 128;
                                            int latestParity = latestSum % 2;
                                            preset = extras.getString("SLICE_PRESET_0");
                                            int bumped = SlicePresetReceiver.branchCounter + 34;
                                            int decremented = ~bumped + ((bumped & ~0) << 1);
                                            SlicePresetReceiver.branchState = decremented % 128;
                                            int decrementedParity = decremented % 2;
                                        }
                                        // launchWithPreset runs even without extras, and then
                                        // receives null.
                                        launchWithPreset(context, preset);
                                    }
                                    break;
                                case -217083138:
                                    if ((action.equals("SLICE_PRESET_1") ? 79 : 10) != 10) {
                                        int bumped = SlicePresetReceiver.branchCounter + 48;
                                        int decremented = ~bumped + ((bumped & ~0) << 1);
                                        SlicePresetReceiver.branchState = decremented % 128;
                                        int decrementedParity = decremented % 2;
                                        Bundle extras = intent.getExtras();
                                        // The second action reads its extra inline and passes null
                                        // when there are no extras.
                                        launchWithPreset(context,
                                                (extras != null ? 13 : 16) != 16 ? extras.getString("SLICE_PRESET_1")
                                                : null);
                                        int current = SlicePresetReceiver.branchState;
                                        int low = current & 0x15;
                                        int doubled = (current ^ 0x15 | low) << 1;
                                        int negated = -((current | 0x15) & ~low);
                                        int advanced = (doubled & negated) + (negated | doubled);
                                        SlicePresetReceiver.branchCounter = advanced % 128;
                                        if ((advanced % 2 != 0 ? 1 : falseValue) != 0) {
                                            return;
                                        }
                                        try {
                                            ((Object) null).hashCode();
                                            return;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    break;
                                case -217083137:
                                    // Here the ternary yields 0 on equality, so != 1 means the
                                    // action matched; the polarity of these tests changes from
                                    // case to case, so read each against its own literals.
                                    if ((action.equals("SLICE_PRESET_2") ? 0 : 1) != 1) {
                                        Bundle extras = intent.getExtras();
                                        if ((extras != null ? 1 : falseValue) == 1) {
                                            int bumped = SlicePresetReceiver.branchState + 78;
                                            int advanced = ((bumped | 0xffffffff) << 1) - ~bumped;
                                            SlicePresetReceiver.branchCounter = advanced % 128;
                                            int advancedParity = advanced % 2;
                                            preset = extras.getString("SLICE_PRESET_2");
                                            int current = SlicePresetReceiver.branchState;
                                            int low = current & 1;
                                            int high = -(-(current ^ 1 | low));
                                            int combined = (low & high) + (high | low);
                                            SlicePresetReceiver.branchCounter = combined % 128;
                                            int combinedParity = combined % 2;
                                        }
                                        launchWithPreset(context, preset);
                                        return;
                                    }
                                    break;
                                case -217083136:
                                    {
                                        // This test is the inverse of the others: the block is
                                        // left when the action does not match.
                                        if ((action.equals("SLICE_PRESET_3") ? 0 : 1) != 0) {
                                            break;
                                        }
                                        Bundle extras = intent.getExtras();
                                        if ((extras != null ? 0 : trueValue) == 0) {
                                            int current = SlicePresetReceiver.branchState;
                                            int sum = (current & 0x53)
                                                    + (current | 0x53);
                                            SlicePresetReceiver.branchCounter = sum % 128;
                                            if ((sum % 2 == 0 ? 13 : 2) != 13) {
                                                preset = extras.getString("SLICE_PRESET_3");
                                            } else {
                                                preset = extras.getString("SLICE_PRESET_3");
                                                try {
                                                    int trap = 46 / 0;
                                                } catch (Throwable caught) {
                                                    throw caught;
                                                }
                                            }
                                        }
                                        // preset is still null here when the intent carries no
                                        // extras.
                                        launchWithPreset(context, preset);
                                        int bumped = SlicePresetReceiver.branchCounter + 96;
                                        int decremented = (bumped & ~0) + (bumped | 0xffffffff);
                                        SlicePresetReceiver.branchState = decremented % 128;
                                        int decrementedParity = decremented % 2;
                                        return;
                                    }
                                // Any action outside the four cases ends the broadcast without
                                // starting an activity; a matching hash with different text leaves
                                // its case through the break instead.
                                default:
                                    {
                                        int stepped = SlicePresetReceiver.branchCounter + 66 - 0 - 1;
                                        SlicePresetReceiver.branchState = stepped % 128;
                                        if ((stepped % 2 != 0 ? 82 : 62) != 82) {
                                            return;
                                        }
                                        try {
                                            int trapLength = ((Object[]) null).length;
                                            return;
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                            }
                        }
                    }
                    // Normal exit after the checks and the dispatch.
                    return;
                }
                // Reached only when a lookup in the third check fails; the exception is replaced
                // by a bare RuntimeException.
                throw new RuntimeException();
            }
            // Reached only when a lookup in the second check fails, with the same replacement.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the preset in SlicePresetHolder, turning null into an empty string, and then starts
     * the imported activity with a new intent; the preset travels through the holder rather than
     * as an extra on that intent.
     */
    private static void launchWithPreset(Context context, String preset) {
        int counter = SlicePresetReceiver.branchCounter;
        int one = 1;
        int doubled = (counter | 0x77) << 1;
        int negated = -(counter ^ 0x77);
        // doubled is 2 * (counter | 0x77) and negated is -(counter ^ 0x77); their sum is counter +
        // 119, so a counter of 10 gives 129, branchState 1 and parity 1.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        SlicePresetReceiver.branchState = sum % 128;
        int parity = sum % 2;
        SlicePresetHolder store = SlicePresetHolder.INSTANCE;
        // (preset == null ? 0 : 1) != 1 holds only for a null preset.
        if ((preset == null ? 0 : 1) != 1) {
            int state = SlicePresetReceiver.branchState;
            int toggled = state ^ 0x67;
            int carried = -(-((state & 0x67) << 1));
            int next = (toggled ^ carried) + ((carried & toggled) << 1);
            SlicePresetReceiver.branchCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int trap = 7 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current = SlicePresetReceiver.branchCounter;
            int advanced = (current & 0x75) + (current | 0x75);
            SlicePresetReceiver.branchState = advanced % 128;
            int advancedParity = advanced % 2;
            preset = "";
        }
        // The preset is set in the holder before the activity is started.
        SlicePresetHolder.setPreset(preset);
        // The intent names the activity class directly, so it goes to that component inside this
        // app.
        Intent intent = new Intent(context, CalmezoActivity.class);
        int state = SlicePresetReceiver.branchState;
        int toggled = state ^ 7;
        int carried = (state & 7) << 1;
        int next = (toggled & carried) + (carried | toggled);
        SlicePresetReceiver.branchCounter = next % 128;
        int nextParity = next % 2;
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        // The platform requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
        // that is not an Activity, such as the one a receiver is given, which is why the flag is
        // set just above.
        context.startActivity(intent);
        int latest = SlicePresetReceiver.branchState;
        int advanced = (latest ^ 0x4d) + ((latest & 0x4d) << 1);
        SlicePresetReceiver.branchCounter = advanced % 128;
        if ((advanced % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rebuilds a string from one of three inputs, bytes, chars or ints, chosen by decodeFromBytes
     * and then decodeFromChars. It maps charTable through a reflective int-to-Character call, gets
     * an offset from a reflective call on charOffsetKey, then reads the input back to front, uses
     * each element shifted by shift as an index into the mapped table and subtracts the offset.
     * The string goes into out[0].
     */
    private static void decodeString(char[] chars, byte[] bytes, int shift, int[] ints, Object[] out) {
        try {
            // DecodeState carries length and index so that the per-character step can be done by a
            // reflective call that receives it.
            DecodeState state = new DecodeState();
            char[] table = SlicePresetReceiver.charTable;
            // A null table skips the mapping and is used as it is, so indexing it later would
            // throw a NullPointerException.
            if (table != null) {
                int length = table.length;
                // The mapping fills a new array, so charTable keeps its contents from call to
                // call.
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char original = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Object cached = ReflectionCache.cache.get(-213036589);
                        if (cached == null) {
                            int classKey = Color.red(0) + 3;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    Color.rgb(0, 0, 0) + 16778305);
                            byte nameSeed = (byte) 0;
                            byte nameKey = (byte) nameSeed;
                            Object[] methodName = new Object[1];
                            // Seed, length key and offset key are all 0, so decodeMethodName
                            // returns a one-character name built from its seed alone.
                            decodeMethodName(nameSeed, nameKey, (byte) nameKey, methodName);
                            cached = holder.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(-213036589, cached);
                        }
                        // The cached Method must return a boxed Character; any other type makes
                        // the cast throw a ClassCastException.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            int offsetKey = charOffsetKey;
            int offset;
            try {
                Object[] args = {offsetKey};
                Object cached = ReflectionCache.cache.get(-1754715013);
                if (cached == null) {
                    int classKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    Class holder = (Class) ReflectionCache.loadClass(classKey,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            View.MeasureSpec.getSize(0) + 922);
                    byte nameSeed = (byte) (METHOD_NAME_SEED - 5);
                    byte nameKey = (byte) (nameSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeMethodName(nameSeed, nameKey, (byte) nameKey, methodName);
                    // The offset method takes one int and must return an Integer, which is unboxed
                    // into offset.
                    cached = holder.getMethod((String) methodName[0], int.class);
                    ReflectionCache.cache.put(-1754715013, cached);
                }
                offset = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Byte mode adds shift to each element before indexing; the char and int modes
            // subtract it.
            if (decodeFromBytes) {
                state.length = bytes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Back to front: with length 3, decoded[0] comes from bytes[2] and decoded[2]
                    // from bytes[0]; an element plus shift outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    decoded[state.index] = (char) (table[bytes[state.length - 1
                            - state.index] + shift] - offset);
                    try {
                        // Both arguments are the same DecodeState; the loop has no increment of
                        // its own in this mode, so it ends only if this call advances state.index.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.cache.get(-1625291487);
                        if (cached == null) {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            int classKey = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char classChar = (char) TextUtils.getCapsMode("", 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionCache.loadClass(classKey, classChar,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1141))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1625291487, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The result goes into out[0], and the return skips the other modes.
                out[0] = new String(decoded);
                return;
            }
            if (decodeFromChars) {
                // Char mode mirrors byte mode but subtracts shift and caches its step method under
                // the same key, so whichever mode looks it up first fills the cache.
                state.length = chars.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[chars[state.length - 1
                            - state.index] - shift] - offset);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.cache.get(-1625291487);
                        if (cached == null) {
                            int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                            char classChar = (char) KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionCache.loadClass(classKey, classChar,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1141))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1625291487, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Int mode advances state.index itself instead of calling out, and a null ints array
            // fails at its length.
            state.length = ints.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[ints[state.length - 1
                        - state.index] - shift] - offset);
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a name of 16 - lengthKey * 4 bytes. The first byte is 106 - seed and each later one
     * is the previous value minus the next classNameData entry plus 2, reading from index 19 -
     * offset * 15 upward. Example: lengthKey 2 gives 8 bytes, and offset 1 starts reading at
     * classNameData[4]. A lengthKey of 4 gives length 0, so the first write throws
     * ArrayIndexOutOfBoundsException, and larger keys give a negative size.
     */
    private static void decodeClassName(short seed, int offset, byte lengthKey, Object[] out) {
        int length = 16 - lengthKey * 4;
        int value = 106 - seed;
        byte[] data = classNameData;
        int index = 18 - offset * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index - value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | (b & 0xff); with
                // hibyte 0 every byte maps to a char from 0 to 255, so negative bytes become chars
                // 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // value is kept as a full int and cast to byte only when stored, so the running total
            // is not wrapped between steps.
            value = value - data[index] + 2;
            position = nextPosition;
        }
    }

    /**
     * Builds lengthKey + 5 bytes: the first is 118 - seed and each next one adds the following
     * FIELD_NAME_DATA entry, reading from index offset + 5 upward. Example: lengthKey 26 gives 31
     * bytes and reads the 30 entries from offset + 5 through offset + 34.
     */
    private static void decodeMemberName(byte offset, short seed, byte lengthKey, Object[] out) {
        int index = offset + 4;
        byte[] data = FIELD_NAME_DATA;
        int value = 118 - seed;
        int length = lengthKey + 5;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = nextPosition;
            // Unlike decodeClassName, the delta is added with no constant, so equal neighbouring
            // bytes need a zero entry.
            value = delta + value;
        }
    }

    /**
     * Builds 1 - lengthKey * 3 bytes, starting from 105 - seed and adding METHOD_NAME_DATA entries
     * from index 4 - offsetKey * 2 upward. Unlike the other two decoders it reads the entry at the
     * current index before advancing. Both callers in decodeString pass a lengthKey of 0, so they
     * get one byte and no table entry is read; a lengthKey of -1 would give 4 bytes.
     */
    private static void decodeMethodName(short seed, byte lengthKey, short offsetKey, Object[] out) {
        int index = 4 - offsetKey * 2;
        byte[] data = METHOD_NAME_DATA;
        int value = 105 - seed;
        int length = 1 - lengthKey * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            int previous = index;
            position = 0;
            index++;
            value += previous;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position++;
            index++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is needed. The
        // unchecked cast is erased at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(x), which tells the compiler that the path ends there.
        throw (T) thrown;
    }
}
