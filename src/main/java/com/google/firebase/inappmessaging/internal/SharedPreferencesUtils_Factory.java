/*
 * Builds SharedPreferencesUtils instances for dependency injection, but puts a reflective check in
 * front of each creation. get() delegates to provideUtils, which either reuses a result cached in
 * a static field of a reflectively loaded class, or computes a fresh result by passing the
 * application Context, a decoded name, an id for this factory and a key to a reflectively resolved
 * method. A cached result is reused while a stored long plus 1981 is at least the value read from
 * a reflective source. The result must hold matching first and second ints before newInstance
 * receives the provider's FirebaseApp. Class, method and field names are built at run time by the
 * private decode helpers from static tables, and reflective methods are memoized in
 * ReflectionLoader.methodCache, while two counter pairs stepped modulo 128 are shared by every
 * instance.
 */
package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.dagger.internal.Factory;

import java.lang.reflect.Method;

import runtime.BlockDecoderState;
import runtime.ByteDecoderState;
import runtime.CharDecoderState;
import runtime.InstanceProvider;
import app.ReflectionLoader;

/**
 * Implements Factory so the injector can call get(); each get() repeats the check in provideUtils
 * before a new SharedPreferencesUtils is built.
 */
public final class SharedPreferencesUtils_Factory implements Factory {
    /**
     * Key passed with every character to the per-character decoder in decryptChars; it is assigned
     * by initSeed during class initialization.
     */
    private static int seed;
    /**
     * Key words that decryptFeistel decodes into its round keys; its rounds read entries 0 to 15
     * and then entries 16 and 17, so the decoded array needs at least 18 entries.
     */
    private static int[] keyWords;
    /**
     * Byte table read by decodeMethodName, starting at offset 4 - indexKey * 4 and adding one
     * entry per output character after the first.
     */
    private static final byte[] encodedMethodNames = {};
    private static final int encodedMethodNamesKey;
    /**
     * decoderSequence and decoderStateCounter form the counter pair stepped by the decode helpers,
     * kept apart from the sequence and stateCounter pair used by the factory methods.
     */
    private static int decoderSequence;
    private static int decoderStateCounter;
    /**
     * Byte table read by decodeReflectionName; provideUtils also takes its entries 12 and 17 as
     * the keys that select the check class and method names.
     */
    private static final byte[] encodedReflectionNames;
    private static final int encodedReflectionNamesKey;
    /**
     * Byte table read by decodeFieldName to build the names of the static fields that hold the
     * stored value and the cached result.
     */
    private static final byte[] encodedFieldNames;
    private static final int encodedFieldNamesKey;
    /**
     * sequence and stateCounter are stepped alternately modulo 128 by get, provideUtils, create,
     * newInstance and initKeyWords; create and the static initializer throw when the stepped value
     * is even or odd respectively.
     */
    private static int sequence;
    private static int stateCounter;
    /**
     * Character table that decryptBlocks decodes in full on each call before copying out the slice
     * it needs.
     */
    private static char[] charTable;
    /**
     * Source of the FirebaseApp; it is only asked for a value after provideUtils has passed its
     * checks.
     */
    private final InstanceProvider<FirebaseApp> firebaseAppProvider;

    static {
        // Counters and keys are assigned before initSeed and initKeyWords run, because
        // initKeyWords reads stateCounter and would otherwise see its default of 0.
        encodedMethodNamesKey = 141;
        decoderSequence = 0;
        decoderStateCounter = 1;
        encodedReflectionNames = new byte[]{};
        encodedReflectionNamesKey = 254;
        encodedFieldNames = new byte[]{};
        encodedFieldNamesKey = 134;
        sequence = 0;
        stateCounter = 1;
        // initSeed sets the decoder seed and initKeyWords fills keyWords; both must run before any
        // decode helper is used.
        initSeed();
        initKeyWords();
        charTable = new char[]{};
        // Traced from the starting values: initKeyWords leaves sequence at 10, then stateCounter 1
        // + 21 = 22 gives sequence 22, which is even, so initialization completes; an odd value
        // would throw NullPointerException and make class loading fail with
        // ExceptionInInitializerError.
        int next = stateCounter + 21;
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final Object get() {
        int unused = 2 % 2;
        // Steps the counters around the call; the parity results are computed and not read.
        int next = sequence + 77;
        stateCounter = next % 128;
        int parity = next % 2;
        // No instance is kept here, so every get() runs the full check in provideUtils again and
        // returns a new object.
        SharedPreferencesUtils utils = provideUtils();
        int afterNext = stateCounter + 123;
        sequence = afterNext % 128;
        int afterParity = afterNext % 2;
        return utils;
    }

    /**
     * Only stores the provider; nothing is resolved or checked until get() is called.
     */
    public SharedPreferencesUtils_Factory(InstanceProvider<FirebaseApp> firebaseAppProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
    }

    /**
     * Runs the reflective integrity check (reusing a cached result while the stored value is recent)
     * before creating the utilities instance.
     */
    public final SharedPreferencesUtils provideUtils() {
        try {
            int unused = 2 % 2;
            // Loads the class whose static long field holds the stored value that decides between
            // the cached and fresh paths.
            Class stateClass = (Class) ReflectionLoader.loadClass((char) (android.os.Process.myTid() >> 22),
                    Color.argb(0, 0, 0, 0) + 15, 965 - (KeyEvent.getMaxKeyCode() >> 16));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            byte oneCopy = (byte) one;
            Object[] storedFieldName = new Object[1];
            // With arguments (0, 1, 1) decodeFieldName starts at index 3, reads table entries 4 to
            // 12 and produces a 10-byte name, the same name used at the end to write the updated
            // value.
            decodeFieldName(zero, one, oneCopy, storedFieldName);
            // Reads the static long through getLong(null); a value of -1 skips the cached path and
            // forces a fresh check.
            long storedValue = stateClass.getField((String) storedFieldName[0]).getLong(null);
            Throwable failure;
            // The failed block collects a Throwable from a reflective call and jumps to the
            // unwrapping code after it, while the checked block is left once checkResult holds a
            // usable result.
            failed: {
                Object[] checkResult;
                checked: {
                    if (storedValue != -1L) {
                        int next = sequence + 19;
                        stateCounter = next % 128;
                        int parity = next % 2;
                        // The stored value plus 1981 sets how far the reflective source may
                        // advance before the cached result is treated as stale.
                        long threshold = storedValue + 1981L;
                        int sourceClassLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int sourceClassOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 183;
                        int sourceClassRotation = View.getDefaultSize(0, 0) + 1;
                        char[] sourceClassChars = {};
                        Object[] sourceClassName = new Object[1];
                        // Decodes the name of the class that supplies the current value; length,
                        // offset and rotation are fixed bases adjusted by platform queries reduced
                        // to a sign or a shifted value.
                        decryptChars(sourceClassLength, sourceClassOffset, sourceClassRotation, false, sourceClassChars,
                                sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int sourceMethodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                        int sourceMethodOffset = 188 - TextUtils.indexOf("", "", 0, 0);
                        int sourceMethodRotation = View.getDefaultSize(0, 0) + 8;
                        char[] sourceMethodChars = {};
                        Object[] sourceMethodName = new Object[1];
                        decryptChars(sourceMethodLength, sourceMethodOffset, sourceMethodRotation, false,
                                sourceMethodChars, sourceMethodName);
                        // The cached result is reused when the threshold is not below the current
                        // value; for a stored value of 1000 the threshold is 2981, so a current
                        // value of 2500 reuses the cache and 3000 falls through to the fresh path.
                        if (threshold >= ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                .longValue()) {
                            int cachedNext = stateCounter + 93;
                            sequence = cachedNext % 128;
                            int cachedParity = cachedNext % 2;
                            char classKey = (char) (MotionEvent.axisFromString("") + 1);
                            float length = PointF.length(0.0F, 0.0F);
                            Class cacheClass = (Class) ReflectionLoader.loadClass(classKey,
                                    15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 965);
                            byte zeroCopy = (byte) zero;
                            Object[] resultFieldName = new Object[1];
                            // With arguments (0, 0, 0) decodeFieldName starts at index 12, reads
                            // entries 13 to 22 and produces an 11-byte name, so the result field
                            // differs from the stored-value field.
                            decodeFieldName(zero, zeroCopy, (byte) zeroCopy, resultFieldName);
                            // Reads the cached result object from a static field; it is whatever
                            // the fresh path last stored there.
                            Object cachedResult = cacheClass.getField((String) resultFieldName[0]).get(null);
                            try {
                                // Arguments are filled from the last slot down, so component2
                                // receives the cached result, then the fixed key, then 0.
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1101123743;
                                args[0] = cachedResult;
                                // The resolved method is memoized in ReflectionLoader.methodCache
                                // under a fixed int key, so the class load and getMethod lookup
                                // happen only when the cache has no entry.
                                Object method = ReflectionLoader.methodCache.get(-1288311833);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) Color.green(0),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 23,
                                            1660 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("component2", Object[].class, int.class, int.class);
                                    ReflectionLoader.methodCache.put(-1288311833, method);
                                }
                                // The cached object is turned into checkResult by component2; its
                                // return value must be an Object array for the checks that follow.
                                checkResult = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure here skips the rest of the check and is unwrapped and
                                // rethrown at the end of the method.
                                failure = thrown;
                                break failed;
                            }
                            int doneNext = stateCounter + 103;
                            sequence = doneNext % 128;
                            int doneParity = doneNext % 2;
                            break checked;
                        }
                    }
                    // Fresh path, reached when no value is stored, when the stored value is too
                    // old, or after the source class lookup falls through.
                    int contextClassLength = View.getDefaultSize(0, 0) + 26;
                    int contextClassOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 184;
                    int contextClassRotation = 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decryptChars(contextClassLength, contextClassOffset, contextClassRotation, true, contextClassChars,
                            contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                    int contextMethodOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 191;
                    int contextMethodRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decryptChars(contextMethodLength, contextMethodOffset, contextMethodRotation, true,
                            contextMethodChars, contextMethodName);
                    // Gets a Context from a static no-argument method found by name; invoke(null,
                    // null) passes no arguments.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // The application Context is used when one is returned; a null Context is
                    // passed on unchanged and later makes the method skip writing the cache.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int idClassLength = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int idClassOffset = 183 - (ViewConfiguration.getTouchSlop() >> 8);
                    int idClassRotation = ExpandableListView.getPackedPositionGroup(0L) + 8;
                    char[] idClassChars = {};
                    Object[] idClassName = new Object[1];
                    decryptChars(idClassLength, idClassOffset, idClassRotation, false, idClassChars, idClassName);
                    Class<?> idClass = Class.forName((String) idClassName[0]);
                    // decryptBlocks reads one flag per decoded character, so this 16-entry array
                    // must cover the character count taken from params.
                    byte[] flags = {0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                    int[] params = {};
                    Object[] idMethodName = new Object[1];
                    decryptBlocks(false, flags, params, idMethodName);
                    // The decoded name is interned before lookup; the method takes an Object,
                    // receives this factory and must return an Integer id.
                    int id = ((Integer) idClass.getMethod(((String) idMethodName[0]).intern(), Object.class)
                            .invoke(null, this)).intValue();
                    int nameLength = TextUtils.indexOf("", '0', 0, 0) + 65;
                    int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 158;
                    int nameRotation = 17 - View.resolveSize(0, 0);
                    char[] nameChars = {};
                    String[] names = new String[1];
                    Object[] decodedName = new Object[1];
                    // The decoded string becomes the single element of the String array passed to
                    // the check method.
                    decryptChars(nameLength, nameOffset, nameRotation, true, nameChars, decodedName);
                    names[0] = (String) decodedName[0];
                    int next = stateCounter + 95;
                    sequence = next % 128;
                    int parity = next % 2;
                    try {
                        // Arguments are placed in the order (context, names, id, 1, key), which
                        // must line up with the five parameter types built below.
                        Object[] args = new Object[5];
                        args[4] = -1101123743;
                        args[3] = 1;
                        args[2] = id;
                        args[1] = names;
                        args[0] = context;
                        byte[] table = encodedReflectionNames;
                        byte high = table[17];
                        byte low = (byte) table[12];
                        Object[] checkClassName = new Object[1];
                        // Table entries 17 and 12 serve as keys; the class name uses them as
                        // (high, low, high) and the method name as (low, high, low).
                        decodeReflectionName((byte) high, low, (byte) high, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte lowCopy = table[12];
                        byte highCopy = (byte) table[17];
                        Object[] checkMethodName = new Object[1];
                        decodeReflectionName((byte) lowCopy, highCopy, (byte) lowCopy, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        // The first parameter type name comes from decryptFeistel and the
                        // remaining four are fixed, matching the argument array slot by slot.
                        Class[] parameterTypes = new Class[5];
                        int contextTypeLength = 23 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int[] contextTypeBlocks = {};
                        Object[] contextTypeName = new Object[1];
                        decryptFeistel(contextTypeLength, contextTypeBlocks, contextTypeName);
                        parameterTypes[0] = Class.forName((String) contextTypeName[0]);
                        parameterTypes[1] = String[].class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        parameterTypes[4] = int.class;
                        // The static check method returns checkResult, an Object array whose first
                        // three elements are read as int arrays below.
                        checkResult = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflective calls wrap exceptions in InvocationTargetException, so the
                        // cause is rethrown when present and the caller sees the original
                        // exception.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int secondValue = ((int[]) checkResult[1])[0];
                    int firstValue = ((int[]) checkResult[0])[0];
                    // The result is cached only with a non-null Context: it is written to the
                    // result field and the stored value is refreshed, so calls within the window
                    // take the cached path.
                    if (context != null) {
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int classLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cacheClass = (Class) ReflectionLoader.loadClass(classKey, classLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 965);
                        byte zeroCopy = (byte) zero;
                        Object[] resultFieldName = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) zeroCopy, resultFieldName);
                        cacheClass.getField((String) resultFieldName[0]).set(null, checkResult);
                        long updatedValue;
                        try {
                            // Reads the current value again from the same kind of source class and
                            // method used for the threshold comparison.
                            int sourceClassLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            int sourceClassOffset = 184 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int sourceClassRotation = -(packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1);
                            char[] sourceClassChars = {};
                            Object[] sourceClassName = new Object[1];
                            decryptChars(sourceClassLength, sourceClassOffset, sourceClassRotation, false,
                                    sourceClassChars, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int sourceMethodLength = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                            long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int sourceMethodOffset = 187 - (packedChildPosition < 0L ? -1
                                    : packedChildPosition == 0L ? 0 : 1);
                            int sourceMethodRotation = (ViewConfiguration.getTapTimeout() >> 16) + 8;
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodName = new Object[1];
                            decryptChars(sourceMethodLength, sourceMethodOffset, sourceMethodRotation, false,
                                    sourceMethodChars, sourceMethodName);
                            updatedValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0])
                                    .invoke(null)).longValue();
                        } catch (Exception exception) {
                            // Any failure while reading the current value surfaces as a
                            // RuntimeException with no message and no cause.
                            throw new RuntimeException();
                        }
                        Long boxedValue = updatedValue;
                        Class storeClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), Color.alpha(0) + 15, 964 - TextUtils.lastIndexOf("", '0'));
                        Object[] storeFieldName = new Object[1];
                        decodeFieldName(zero, one, oneCopy, storeFieldName);
                        // Writes the boxed Long to the same static field read at the start, so the
                        // next call compares against this new value.
                        storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
                    }
                }
                // Both paths meet here: the first ints of elements 0 and 1 must be equal,
                // otherwise throw null raises NullPointerException and no instance is created.
                int second = ((int[]) checkResult[1])[0];
                if (((int[]) checkResult[0])[0] != second) {
                    throw null;
                }
                int next = sequence + 37;
                stateCounter = next % 128;
                int parity = next % 2;
                // The first int of element 2 becomes the second argument to component2, so
                // checkResult must hold at least three int arrays.
                int third = ((int[]) checkResult[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = third;
                    args[0] = checkResult;
                    Object method = ReflectionLoader.methodCache.get(-1288311833);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionLoader.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0) + 24,
                                1660 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("component2", Object[].class, int.class, int.class);
                        ReflectionLoader.methodCache.put(-1288311833, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Reached only after the equality check and the component2 call succeed; only then
                // is the provider asked for the FirebaseApp.
                return newInstance(firebaseAppProvider.get());
            }
            // A recorded failure is unwrapped to its cause when it has one, then passes through
            // the outer catch to sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged, so checked exceptions escape even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string from shifted characters, optionally rotating and reversing the result. */
    private static void decryptChars(int length, int offset, int rotation, boolean reverse, char[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // The state object carries index, current and rotation so the reflectively invoked
            // helper can read and update the loop position.
            CharDecoderState state = new CharDecoderState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            // The loop ends either by returning the decoded string once index reaches length, or
            // by breaking out with a recorded failure.
            decoding: while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes
                    // "cdeab", because the first two characters move to the end and the rest shift
                    // to the front.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // rotation must not exceed length, or the arraycopy calls throw
                        // IndexOutOfBoundsException.
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        int next = decoderStateCounter + 61;
                        decoderSequence = next % 128;
                        int parity = next % 2;
                        while (state.index < length) {
                            int loopNext = decoderStateCounter + 17;
                            decoderSequence = loopNext % 128;
                            int loopParity = loopNext % 2;
                            // The index is not incremented here, so the loop depends on the
                            // reflective call below to advance state.index.
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionLoader.methodCache.get(-1441925894);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                            >> 16), 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            927 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionLoader.methodCache.put(-1441925894, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    String result = new String(chars);
                    int next = decoderSequence + 71;
                    decoderStateCounter = next % 128;
                    int parity = next % 2;
                    out[0] = result;
                    return;
                }
                // Each output character starts as offset plus the input character and is then
                // replaced by the decoder's result for that value and the seed.
                state.current = input[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encoded = chars[position];
                int key = SharedPreferencesUtils_Factory.seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encoded;
                    // The per-character decoder takes (int, int) and is memoized; its name comes
                    // from decodeMethodName(0, 0, 0).
                    Object method = ReflectionLoader.methodCache.get(-1617076286);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectionLoader.loadClass((char) (5371
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16, 1388 - Color.alpha(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(-1617076286, method);
                    }
                    // The decoder must return a Character; a different type fails the cast and
                    // ends the loop with that failure.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                chars[position] = decoded;
                // This call moves the loop forward; on success continue starts the next character,
                // and on failure the loop breaks with the throwable recorded.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.methodCache.get(-1441925894);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionLoader.loadClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), Color.argb(0, 0, 0, 0) + 19,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 927))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-1441925894, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reached only by a break with failure set; the cause is rethrown when present so
            // callers see the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string from pairs of packed ints with a 16-round Feistel network keyed by the key words. */
    private static void decryptFeistel(int length, int[] input, Object[] out) {
        try {
            int unused = 2 % 2;
            // The state object carries index, left and right so the reflective round helper can
            // update the block halves.
            BlockDecoderState state = new BlockDecoderState();
            char[] block = new char[4];
            // Two characters come from each int, so the output array holds input.length * 2
            // characters before being cut to length.
            char[] chars = new char[input.length * 2];
            int[] keys = SharedPreferencesUtils_Factory.keyWords;
            Throwable failure;
            failed: {
                // Each key word is decoded through a memoized int-to-int method; if keyWords is
                // null the null array reaches keys.length below.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int keyWord = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {keyWord};
                            Object method = ReflectionLoader.methodCache.get(-1097474524);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decoderClass = (Class) ReflectionLoader.loadClass(classKey, classLength,
                                        965 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                // The decoder method name comes from decodeMethodName with
                                // valueKey 53, so it differs from the per-character decoder name
                                // built with valueKey 0.
                                decodeMethodName((byte) 53, zero, (byte) zero, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectionLoader.methodCache.put(-1097474524, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                // roundKeys is sized from the decoded key count, then filled below from a second
                // decoding of keyWords.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = SharedPreferencesUtils_Factory.keyWords;
                if (sourceKeys != null) {
                    int next = decoderSequence + 91;
                    decoderStateCounter = next % 128;
                    int[] decodedKeys;
                    int k;
                    int sourceCount;
                    if (next % 2 == 0) {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                        k = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                        k = 0;
                    }
                    for (; k < sourceCount; k++) {
                        int keyWord = sourceKeys[k];
                        int decodedKey;
                        try {
                            Object[] args = {keyWord};
                            Object method = ReflectionLoader.methodCache.get(-1097474524);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionLoader.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                        Drawable.resolveOpacity(0, 0) + 15,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 965);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeMethodName((byte) 53, zero, (byte) zero, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectionLoader.methodCache.put(-1097474524, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    int after = decoderStateCounter + 23;
                    decoderSequence = after % 128;
                    int afterParity = after % 2;
                    sourceKeys = decodedKeys;
                }
                // Copies keyCount decoded words into roundKeys, so sourceKeys must hold at least
                // as many entries as keys.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < input.length) {
                        // Each pair of ints becomes four 16-bit halves and then two words; for
                        // input 0x00120034 the first half is 0x0012 and the second 0x0034, so left
                        // becomes (0x0012 << 16) + 0x0034.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // scheduleKey is applied to roundKeys once before and once after each
                        // block.
                        BlockDecoderState.scheduleKey(roundKeys);
                        // Each round mixes roundKeys[round] into left, runs the round function,
                        // combines the result with the state through the reflective helper, then
                        // shifts right into left and the helper's result into right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockDecoderState.roundFunction(state.left);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionLoader.methodCache.get(1249340052);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (-1
                                            - android.os.Process.getGidForName("")), 19 - View.resolveSize(0, 0),
                                            927 - TextUtils.getTrimmedLength("")))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionLoader.methodCache.put(1249340052, method);
                                }
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = swapped;
                        }
                        // After 16 rounds the halves are swapped back and whitened with
                        // roundKeys[16] and roundKeys[17], which is why 18 round keys are
                        // required.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int outLeft = state.left;
                        int outRight = state.right;
                        // Unsigned shifts split each word into two characters without carrying the
                        // sign bit into the high half.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockDecoderState.scheduleKey(roundKeys);
                        // Characters 2i to 2i+3 come from ints i and i+1, so the output is filled
                        // without overlap when the index advances in steps of two.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The index is moved only by this reflective call; a failure leaves
                            // the loop and is rethrown after unwrapping.
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.methodCache.get(-1259896737);
                            if (method == null) {
                                char classKey = (char) (13337 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionLoader.loadClass(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 39,
                                        TextUtils.getCapsMode("", 0, 0) + 28))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-1259896737, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length characters are kept, which drops padding from the
                    // final block; length must not exceed input.length * 2.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a slice of the character table, chaining flagged characters, then rotates, reverses and shifts it. */
    private static void decryptBlocks(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            ByteDecoderState state = new ByteDecoderState();
            // params holds, in order, the start offset, the character count, the shift and the
            // rotation.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = SharedPreferencesUtils_Factory.charTable;
            // Every table character is decoded first through a memoized one-argument method, and
            // the slice is then taken from the decoded table.
            if (table != null) {
                int next = decoderSequence + 31;
                decoderStateCounter = next % 128;
                int tableLength;
                char[] decodedTable;
                if (next % 2 == 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                }
                for (int k = 0; k < tableLength; k++) {
                    char encoded = table[k];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionLoader.methodCache.get(-1801483779);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getGidForName("") + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionLoader.loadClass(classKey,
                                    33 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    1404 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeMethodName((byte) 21, zero, (byte) zero, methodName);
                            method = decoderClass.getMethod((String) methodName[0], int.class);
                            ReflectionLoader.methodCache.put(-1801483779, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedTable[k] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[count];
            // Copies count characters from start, so start + count must lie within the table.
            System.arraycopy(table, start, chars, 0, count);
            if (flags != null) {
                char[] decodedChars = new char[count];
                state.index = 0;
                char previous = '\0';
                while (state.index < count) {
                    stored: {
                        Throwable failure;
                        failed: {
                            // Flagged characters use one decoder and unflagged ones another; both
                            // receive the encoded value and the previously decoded character,
                            // which is '\0' for the first.
                            if (flags[state.index] == 1) {
                                int position = state.index;
                                char encoded = chars[state.index];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) encoded;
                                    Object method = ReflectionLoader.methodCache.get(1582397534);
                                    if (method == null) {
                                        method = ((Class) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                + 20988), 38 - Color.argb(0, 0, 0, 0),
                                                420 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionLoader.methodCache.put(1582397534, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                decodedChars[position] = decoded;
                                break stored;
                            }
                            int position = state.index;
                            char encoded = chars[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) encoded;
                                Object method = ReflectionLoader.methodCache.get(1308280547);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionLoader.loadClass((char) (android.os.Process.myTid()
                                            >> 22), TextUtils.lastIndexOf("", '0') + 20, -16775764 - Color.rgb(0, 0, 0));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName((byte) 22, zero, (byte) zero, methodName);
                                    method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionLoader.methodCache.put(1308280547, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decodedChars[position] = decoded;
                            break stored;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The decoded character is carried forward, so decoding character i depends on
                    // the result for character i - 1.
                    previous = decodedChars[state.index];
                    try {
                        // The index is advanced by a memoized reflective method whose name is
                        // built with valueKey 20.
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.methodCache.get(268153184);
                        if (method == null) {
                            Class counterClass = (Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 37960), TextUtils.getTrimmedLength("") + 14,
                                    1471 - TextUtils.getOffsetBefore("", 0));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeMethodName((byte) 20, zero, (byte) zero, methodName);
                            method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(268153184, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                chars = decodedChars;
            }
            // Left rotation as in decryptChars: count 4 with rotation 1 turns "wxyz" into "xyzw";
            // rotation must not exceed count.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // This loop increments the index itself, unlike the reversal in decryptChars.
            if (reverse) {
                char[] reversed = new char[count];
                state.index = 0;
                int next = decoderSequence + 75;
                decoderStateCounter = next % 128;
                int parity = next % 2;
                while (state.index < count) {
                    reversed[state.index] = chars[count - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character; with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                state.index = 0;
                int next = decoderStateCounter + 105;
                decoderSequence = next % 128;
                int parity = next % 2;
                while (state.index < count) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the factory and steps the counters; traced from the initializer's values, sequence 22
     * + 25 = 47 is odd and the factory is returned, while an even value throws
     * NullPointerException.
     */
    public static SharedPreferencesUtils_Factory create(InstanceProvider<FirebaseApp> firebaseAppProvider) {
        int unused = 2 % 2;
        SharedPreferencesUtils_Factory factory = new SharedPreferencesUtils_Factory(firebaseAppProvider);
        int next = sequence + 25;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Constructs the utilities directly without any check; provideUtils reaches this only after
     * its checks pass.
     */
    public static SharedPreferencesUtils newInstance(FirebaseApp app) {
        int unused = 2 % 2;
        SharedPreferencesUtils utils = new SharedPreferencesUtils(app);
        int next = stateCounter + 49;
        sequence = next % 128;
        int parity = next % 2;
        return utils;
    }

    /**
     * Assigns the seed read by decryptChars for every character it decodes.
     */
    static void initSeed() {
        seed = -233602115;
    }

    /**
     * Both updates start from the same stateCounter value, so sequence ends at (stateCounter + 9)
     * % 128; with stateCounter 1 it becomes 10.
     */
    static void initKeyWords() {
        int unused = 2 % 2;
        int current = stateCounter;
        int next = current + 9;
        sequence = next % 128;
        int parity = next % 2;
        keyWords = new int[]{};
        int after = current + 9;
        sequence = after % 128;
        int afterParity = after % 2;
    }

    /** Decodes a name from the field name table by running subtraction of its bytes. */
    private static void decodeFieldName(int first, int second, int lengthKey, Object[] out) {
        // The output length is 11 - lengthKey and reading starts one past 12 - second * 9, because
        // the index is incremented before each byte is written.
        int index = 12 - second * 9;
        int value = 99 - first * 3;
        byte[] table = encodedFieldNames;
        byte[] bytes = new byte[11 - lengthKey];
        int last = 10 - lengthKey;
        int position;
        if (table == null) {
            position = 0;
            value = index + -last - 23;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            // The loop stops right after writing position last, so exactly last + 1 bytes are
            // produced.
            if (position == last) {
                // The String(byte[], int hibyte) constructor makes each character from a zero high
                // byte and the byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each next byte is the previous value minus the table entry minus 23, computed as an
            // int and truncated to a byte when stored.
            value = value + -table[index] - 23;
        }
    }

    /** Decodes a class or method name from the reflection name table by running subtraction of its bytes. */
    private static void decodeReflectionName(int lengthKey, short valueKey, byte indexKey, Object[] out) {
        // The output length is 33 - lengthKey * 22, so lengthKey 0 gives 33 bytes and lengthKey 1
        // gives 11; table reading starts at indexKey * 32 + 4.
        int value = indexKey * 32 + 4;
        int scaledLength = lengthKey * 22;
        byte[] table = encodedReflectionNames;
        int start = valueKey * 12 + 99;
        byte[] bytes = new byte[33 - scaledLength];
        int last = 32 - scaledLength;
        decoded: {
            int delta;
            int position;
            int written;
            if (table == null) {
                delta = last;
                position = value;
                written = 0;
            } else {
                int current = 0;
                position = value;
                value = start;
                // With a table present the first byte is valueKey * 12 + 99 truncated to a byte,
                // and a single-byte name stops here.
                bytes[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break decoded;
                }
                delta = table[position];
            }
            while (true) {
                // Each further byte subtracts the current table entry and 14 from the previous
                // value before the position moves on.
                value = value + -delta - 14;
                position++;
                int current = written;
                bytes[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    /** Decodes a method name from the method name table by running addition of its bytes. */
    private static void decodeMethodName(byte valueKey, short indexKey, int lengthKey, Object[] out) {
        // The output has lengthKey * 3 + 1 bytes; with lengthKey 0 only the starting value 120 -
        // valueKey is written and the table is not read.
        int last = lengthKey * 3;
        int value = 120 - valueKey;
        int index = 4 - indexKey * 4;
        byte[] table = encodedMethodNames;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte adds the next table entry to the running value, reading from
            // offset 4 - indexKey * 4 upward.
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable passes through, while
        // the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
