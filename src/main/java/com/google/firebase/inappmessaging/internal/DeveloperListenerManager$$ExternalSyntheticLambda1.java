package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.lang.reflect.Method;

import guard.BlockCursor;
import o.CharCursor;
import o.ReflectionRegistry;
import guard.StreamCursor;

public final class DeveloperListenerManager$$ExternalSyntheticLambda1 implements Runnable {
    private static char[] $keyChars;
    private static char $keyA;
    private static char $keyB;
    private static char $keyInt;
    private static char $keyD;
    private static final byte[] tableG = {};
    private static final int tableGMask;
    private static int counterA;
    private static int counterB;
    private static final byte[] tableD;
    private static final int tableDOffset;
    private static final byte[] tableA;
    private static final int tableAOffset;
    private static int stateA;
    private static int stateB;
    private static long streamKeyLong;
    private static int streamKeyInt;
    private static char streamKeyChar;
    public final DeveloperListenerManager.ClicksExecutorAndListener f$0;
    public final InAppMessage f$1;
    public final Action f$2;

    static {
        tableGMask = 27;
        counterA = 0;
        counterB = 1;
        tableD = new byte[]{};
        tableDOffset = 24;
        tableA = new byte[]{};
        tableAOffset = 112;
        stateA = 0;
        stateB = 1;
        initBlockKeys();
        initKeyChars();
        streamKeyLong = -6872805194823322629L;
        streamKeyInt = -937905157;
        streamKeyChar = '\ufc1a';
        int step = stateA + 15;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    @Override
    public final void run() {
        try {
            int i = 2 % 2;
            int step = stateB + 51;
            stateA = step % 128;
            int parity = step % 2;
            int nameLength = 17 - (ViewConfiguration.getTouchSlop() >> 8);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Class registryClass = (Class) ReflectionRegistry.findClass(nameLength,
                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                    ExpandableListView.getPackedPositionGroup(0L) + 1073);
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            byte zeroAgain = (byte) (one - 1);
            Object[] timestampName = new Object[1];
            decodeBytesA(zero, one, zeroAgain, timestampName);
            long timestamp = registryClass.getField((String) timestampName[0]).getLong(null);
            Throwable error;
            failure: {
                Object[] result;
                decoded: {
                    // The stored result is reused only while its timestamp is set and recent enough.
                    if (timestamp != -1L) {
                        int clockClassLength = 22 - KeyEvent.keyCodeFromString("");
                        char[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decryptBlocks(clockClassLength, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = View.getDefaultSize(0, 0) + 15;
                        char[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decryptBlocks(clockMethodLength, clockMethodData, clockMethodName);
                        if (timestamp + 1924L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                            Class cachedClass = (Class) ReflectionRegistry.findClass(18
                                    - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                    (char) (1
                                    - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1)),
                                    TextUtils.indexOf("", "") + 1073);
                            byte zeroCopy = (byte) zero;
                            Object[] cachedName = new Object[1];
                            decodeBytesA(zero, zeroCopy, (byte) zeroCopy, cachedName);
                            Object cached = cachedClass.getField((String) cachedName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 585720720;
                                args[0] = cached;
                                Object method = ReflectionRegistry.methodCache.get(245908243);
                                if (method == null) {
                                    int loaderLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                                    long realtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionRegistry.findClass(loaderLength,
                                            (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1),
                                            ExpandableListView.getPackedPositionType(0L) + 1679))
                                            .getMethod("component3", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(245908243, method);
                                }
                                result = (Object[]) ((Method) method).invoke(null, args);
                                break decoded;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                        }
                    }
                    int contextClassLength = TextUtils.indexOf("", "", 0, 0) + 26;
                    char[] contextClassData = {};
                    Object[] contextClassName = new Object[1];
                    decryptBlocks(contextClassLength, contextClassData, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = View.combineMeasuredStates(0, 0) + 18;
                    char[] contextMethodData = {};
                    Object[] contextMethodName = new Object[1];
                    decryptBlocks(contextMethodLength, contextMethodData, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        int contextStep = stateB + 33;
                        stateA = contextStep % 128;
                        if (contextStep % 2 != 0) {
                            context.getApplicationContext();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        context = context.getApplicationContext();
                        int nextStep = stateA + 5;
                        stateB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    int valueClassLength = 16 - TextUtils.getOffsetBefore("", 0);
                    char[] valueClassData = {};
                    Object[] valueClassName = new Object[1];
                    decryptBlocks(valueClassLength, valueClassData, valueClassName);
                    Class<?> valueClass = Class.forName((String) valueClassName[0]);
                    char[] valueMethodData = {};
                    int valueMethodShift = View.resolveSizeAndState(0, 0, 0);
                    char[] valueMethodKey = {};
                    char valueMethodSeed = (char) (46864 - KeyEvent.normalizeMetaState(0));
                    char[] valueMethodIv = {};
                    Object[] valueMethodName = new Object[1];
                    decryptStream(valueMethodData, valueMethodShift, valueMethodKey, valueMethodSeed, valueMethodIv,
                            valueMethodName);
                    int selfValue = ((Integer) valueClass.getMethod(((String) valueMethodName[0]).intern(), Object.class)
                            .invoke(null, this)).intValue();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int argumentLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 64;
                    char[] argumentData = {};
                    String[] arguments = new String[1];
                    Object[] argumentName = new Object[1];
                    decryptBlocks(argumentLength, argumentData, argumentName);
                    arguments[0] = (String) argumentName[0];
                    try {
                        Object[] checkArgs = new Object[5];
                        checkArgs[4] = 585720720;
                        checkArgs[3] = 1;
                        checkArgs[2] = selfValue;
                        checkArgs[1] = arguments;
                        checkArgs[0] = context;
                        byte[] table = tableD;
                        byte seed = (byte) table[22];
                        byte seedCopy = (byte) seed;
                        Object[] checkClassName = new Object[1];
                        decodeBytesD(seed, seedCopy, (byte) seedCopy, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodSeed = (byte) (table[22] - 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        Object[] checkMethodName = new Object[1];
                        decodeBytesD(methodSeed, methodSeedCopy, (byte) methodSeedCopy, checkMethodName);
                        String checkMethod = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[5];
                        byte[] flags = {};
                        int[] layout = {};
                        Object[] contextTypeName = new Object[1];
                        decodeChars(false, flags, layout, contextTypeName);
                        parameterTypes[0] = Class.forName((String) contextTypeName[0]);
                        parameterTypes[1] = String[].class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        parameterTypes[4] = int.class;
                        result = (Object[]) checkClass.getMethod(checkMethod, parameterTypes).invoke(null, checkArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int checkedSecond = ((int[]) result[1])[0];
                    int checkedFirst = ((int[]) result[0])[0];
                    if (context != null) {
                        int storeStep = stateB + 107;
                        stateA = storeStep % 128;
                        int storeParity = storeStep % 2;
                        Class resultHolder = (Class) ReflectionRegistry.findClass(ImageFormat.getBitsPerPixel(0) + 18,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                1072 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zeroCopy = (byte) zero;
                        Object[] resultFieldName = new Object[1];
                        decodeBytesA(zero, zeroCopy, (byte) zeroCopy, resultFieldName);
                        resultHolder.getField((String) resultFieldName[0]).set(null, result);
                        long now;
                        try {
                            int clockClassLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                            char[] clockClassData = {};
                            Object[] clockClassName = new Object[1];
                            decryptBlocks(clockClassLength, clockClassData, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char[] clockMethodData = {};
                            Object[] clockMethodName = new Object[1];
                            decryptBlocks(clockMethodLength, clockMethodData, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        long realtime = SystemClock.elapsedRealtime();
                        Class timestampHolder = (Class) ReflectionRegistry.findClass(18
                                - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                                (char) KeyEvent.getDeadChar(0, 0), 1073 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] timestampFieldName = new Object[1];
                        decodeBytesA(zero, one, zeroAgain, timestampFieldName);
                        timestampHolder.getField((String) timestampFieldName[0]).set(null, boxedNow);
                    }
                }
                int second = ((int[]) result[1])[0];
                int first = ((int[]) result[0])[0];
                if (first == second) {
                    int token = ((int[]) result[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = result;
                        Object method = ReflectionRegistry.methodCache.get(245908243);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.findClass(16
                                    - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.red(0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1679))
                                    .getMethod("component3", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(245908243, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                } else {
                    Toast.makeText(null, first / ((first - 1) * first % 2), 0).show();
                    int token = ((int[]) result[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = result;
                        Object method = ReflectionRegistry.methodCache.get(245908243);
                        if (method == null) {
                            int loaderLength = 16 - View.MeasureSpec.getSize(0);
                            char loaderKey = (char) Color.blue(0);
                            long realtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionRegistry.findClass(loaderLength, loaderKey,
                                    (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 1678))
                                    .getMethod("component3", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(245908243, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                }
                DeveloperListenerManager._lambda$messageClicked$2(f$0, f$1, f$2);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts the data two chars at a time with 16 rounds each and keeps the first length chars.
    private static void decryptBlocks(int length, char[] data, Object[] out) {
        try {
            int i = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            char[] decrypted = new char[data.length];
            cursor.keyChar = 0;
            char[] block = new char[2];
            while (cursor.keyChar < data.length) {
                int step = counterB + 105;
                counterA = step % 128;
                int parity = step % 2;
                block[0] = data[cursor.keyChar];
                block[1] = data[cursor.keyChar + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            int roundStep = counterB + 89;
                            counterA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) ($keyInt ^ 0x404a8e42ea42d85eL);
                            int shifted = left >>> 5;
                            char keyD = $keyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionRegistry.methodCache.get(-1073823650);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.findClass(33
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 486),
                                            26 - View.getDefaultSize(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-1073823650, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            block[1] = newRight;
                            char leftAgain = block[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) ($keyA ^ 0x404a8e42ea42d85eL);
                            int shiftedRight = newRight >>> 5;
                            char keyB = $keyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftAgain;
                                Object method = ReflectionRegistry.methodCache.get(-1073823650);
                                if (method == null) {
                                    int loaderLength = 32 - android.os.Process.getGidForName("");
                                    char loaderKey = (char) (486 - TextUtils.getCapsMode("", 0, 0));
                                    float complexFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionRegistry.findClass(loaderLength, loaderKey,
                                            26 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-1073823650, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decrypted[cursor.keyChar] = block[0];
                        decrypted[cursor.keyChar + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(1025006159);
                            if (method == null) {
                                Class advanceClass = (Class) ReflectionRegistry.findClass(25
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (android.os.Process.myTid() >> 22),
                                        1223 - ExpandableListView.getPackedPositionGroup(0L));
                                byte seed = (byte) (tableGMask & 0x74);
                                byte nameZero = (byte) 0;
                                Object[] advanceName = new Object[1];
                                decodeBytesG(seed, nameZero, (byte) nameZero, advanceName);
                                method = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1025006159, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts the data char by char against a key and iv state that is mixed after every char.
    private static void decryptStream(char[] data, int shift, char[] key, char seed, char[] iv, Object[] out) {
        try {
            int i = 2 % 2;
            StreamCursor cursor = new StreamCursor();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int ivLength = iv.length;
            char[] ivCopy = new char[ivLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(iv, 0, ivCopy, 0, ivLength);
            keyCopy[0] ^= seed;
            ivCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decrypted = new char[dataLength];
            cursor.index = 0;
            while (cursor.index < dataLength) {
                int step = counterA + 59;
                counterB = step % 128;
                int parity = step % 2;
                int ivIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionRegistry.methodCache.get(-1715586081);
                    if (method == null) {
                        int loaderLength = 17 - ExpandableListView.getPackedPositionType(0L);
                        char loaderKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class indexClass = (Class) ReflectionRegistry.findClass(loaderLength, loaderKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1617);
                        byte nameSeed = (byte) (tableGMask & 5);
                        byte nameOffset = (byte) (nameSeed - 1);
                        Object[] indexName = new Object[1];
                        decodeBytesG(nameSeed, nameOffset, (byte) nameOffset, indexName);
                        method = indexClass.getMethod((String) indexName[0], Object.class);
                        ReflectionRegistry.methodCache.put(-1715586081, method);
                    }
                    ivIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionRegistry.methodCache.get(-738230495);
                    if (method == null) {
                        int loaderLength = View.MeasureSpec.getMode(0) + 32;
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionRegistry.findClass(loaderLength,
                                (char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 459))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(-738230495, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyProduct = keyCopy[cursor.index % 4] * 32718;
                char ivChar = ivCopy[ivIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) ivChar;
                    args[1] = keyProduct;
                    args[0] = cursor;
                    Object method = ReflectionRegistry.methodCache.get(-1826261763);
                    if (method == null) {
                        Class mixClass = (Class) ReflectionRegistry.findClass(View.resolveSizeAndState(0, 0, 0) + 20,
                                (char) (Color.red(0) + 51390), TextUtils.indexOf("", "", 0) + 1248);
                        byte nameZero = (byte) 0;
                        byte nameZeroCopy = (byte) nameZero;
                        Object[] mixName = new Object[1];
                        decodeBytesG(nameZero, nameZeroCopy, (byte) nameZeroCopy, mixName);
                        method = mixClass.getMethod((String) mixName[0], Object.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1826261763, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int nextProduct = keyCopy[keyIndex] * 32718;
                char nextIvChar = ivCopy[ivIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextIvChar;
                    args[0] = nextProduct;
                    Object method = ReflectionRegistry.methodCache.get(-1128599098);
                    if (method == null) {
                        int loaderLength = 24 - TextUtils.indexOf("", '0');
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class combineClass = (Class) ReflectionRegistry.findClass(loaderLength,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1), 1222 - TextUtils.indexOf("", '0', 0, 0));
                        byte nameZero = (byte) 0;
                        Object[] combineName = new Object[1];
                        decodeBytesG((byte) 7, nameZero, (byte) nameZero, combineName);
                        method = combineClass.getMethod((String) combineName[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1128599098, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ivCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = cursor.lastChar;
                decrypted[cursor.index] = (char) (int) (data[cursor.index] ^ keyCopy[keyIndex]
                        ^ (streamKeyLong ^ 0xa09ee416c818b3fbL) ^ (int) (streamKeyInt ^ 0xa09ee416c818b3fbL)
                        ^ (char) (int) (streamKeyChar ^ 0xa09ee416c818b3fbL));
                cursor.index++;
                int nextStep = counterA + 47;
                counterB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            out[0] = new String(decrypted);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Takes a slice of the mapped key chars, then applies the flags, rotation, reversal and shift.
    private static void decodeChars(boolean reverse, byte[] flags, int[] layout, Object[] out) {
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            int offset = layout[0];
            int length = layout[1];
            int delta = layout[2];
            int rotation = layout[3];
            char[] source = $keyChars;
            Throwable error;
            failure: {
                if (source != null) {
                    int step = counterB + 87;
                    counterA = step % 128;
                    int sourceLength;
                    char[] mapped;
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        mapped = new char[sourceLength];
                    } else {
                        sourceLength = source.length;
                        mapped = new char[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        char original = source[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionRegistry.methodCache.get(-1801305033);
                            if (method == null) {
                                int loaderLength = 32 - ExpandableListView.getPackedPositionGroup(0L);
                                char loaderKey = (char) (363 - Gravity.getAbsoluteGravity(0, 0));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionRegistry.findClass(loaderLength, loaderKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 969))
                                        .getMethod("", int.class);
                                ReflectionRegistry.methodCache.put(-1801305033, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        mapped[index] = converted;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    int flagStep = counterB + 13;
                    counterA = flagStep % 128;
                    char[] output;
                    char previous;
                    if (flagStep % 2 != 0) {
                        output = new char[length];
                        cursor.index = 1;
                        previous = '\u0001';
                    } else {
                        output = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (cursor.index < length) {
                        int charStep = counterB + 97;
                        counterA = charStep % 128;
                        if (charStep % 2 != 0 ? flags[cursor.index] == 1 : flags[cursor.index] == 1) {
                            int branchStep = counterB + 11;
                            counterA = branchStep % 128;
                            if (branchStep % 2 != 0) {
                                int slot = cursor.index;
                                char current = chars[cursor.index];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionRegistry.methodCache.get(1603155109);
                                    if (method == null) {
                                        Class flaggedClass = (Class) ReflectionRegistry.findClass(TextUtils.indexOf("", "")
                                                + 28, (char) Color.green(0),
                                                1181 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte seed = (byte) (tableGMask & 0x2c);
                                        byte nameZero = (byte) 0;
                                        Object[] flaggedName = new Object[1];
                                        decodeBytesG(seed, nameZero, (byte) nameZero, flaggedName);
                                        method = flaggedClass.getMethod((String) flaggedName[0], int.class, int.class);
                                        ReflectionRegistry.methodCache.put(1603155109, method);
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                                output[slot] = converted;
                                int trap = 46 / 0;
                            } else {
                                int slot = cursor.index;
                                char current = chars[cursor.index];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionRegistry.methodCache.get(1603155109);
                                    if (method == null) {
                                        Class flaggedClass = (Class) ReflectionRegistry.findClass((ViewConfiguration.getJumpTapTimeout()
                                                >> 16) + 28, (char) TextUtils.getOffsetAfter("", 0),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 1182);
                                        byte seed = (byte) (tableGMask & 0x2c);
                                        byte nameZero = (byte) 0;
                                        Object[] flaggedName = new Object[1];
                                        decodeBytesG(seed, nameZero, (byte) nameZero, flaggedName);
                                        method = flaggedClass.getMethod((String) flaggedName[0], int.class, int.class);
                                        ReflectionRegistry.methodCache.put(1603155109, method);
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                                output[slot] = converted;
                            }
                        } else {
                            int slot = cursor.index;
                            char current = chars[cursor.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionRegistry.methodCache.get(2145199657);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.findClass((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 28, (char) (58823 - Gravity.getAbsoluteGravity(0, 0)),
                                            android.os.Process.getGidForName("") + 1635))
                                            .getMethod("", int.class, int.class);
                                    ReflectionRegistry.methodCache.put(2145199657, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            output[slot] = converted;
                        }
                        previous = output[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(1230033709);
                            if (method == null) {
                                Class advanceClass = (Class) ReflectionRegistry.findClass(Drawable.resolveOpacity(0, 0) + 19,
                                        (char) (5651 - TextUtils.indexOf("", "")),
                                        1119 - Gravity.getAbsoluteGravity(0, 0));
                                byte seed = (byte) (tableGMask & 0x2d);
                                byte nameZero = (byte) 0;
                                Object[] advanceName = new Object[1];
                                decodeBytesG(seed, nameZero, (byte) nameZero, advanceName);
                                method = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1230033709, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                    }
                    chars = output;
                }
                if (rotation > 0) {
                    int rotateStep = counterA + 39;
                    counterB = rotateStep % 128;
                    if (rotateStep % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length - rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length >>> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int reverseStep = counterB + 81;
                        counterA = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    int deltaStep = counterB + 63;
                    counterA = deltaStep % 128;
                    if (deltaStep % 2 != 0) {
                        cursor.index = 1;
                    } else {
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initBlockKeys() {
        $keyA = '\u8356';
        $keyB = '\uda15';
        $keyInt = '\u65b2';
        $keyD = '\ucc21';
    }

    static void initKeyChars() {
        int i = 2 % 2;
        int step = stateB + 103;
        stateA = step % 128;
        int parity = step % 2;
        char[] chars = {};
        if (parity != 0) {
            $keyChars = chars;
            throw null;
        }
        $keyChars = chars;
    }

    public DeveloperListenerManager$$ExternalSyntheticLambda1(DeveloperListenerManager.ClicksExecutorAndListener clicksExecutorAndListener,
            InAppMessage inAppMessage, Action action) {
        this.f$0 = clicksExecutorAndListener;
        this.f$1 = inAppMessage;
        this.f$2 = action;
    }

    // Builds a string from running sums over tableA.
    private static void decodeBytesA(byte seed, int offset, byte base, Object[] out) {
        int value = 99 - base * 3;
        int position = 13 - offset * 9;
        int doubled = seed * 2;
        byte[] table = tableA;
        byte[] bytes = new byte[10 - doubled];
        int last = 9 - doubled;
        int index;
        if (table == null) {
            int next = position;
            index = 0;
            next++;
            value = position + last - 27;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = table[position];
            position++;
            value = value + step - 27;
        }
    }

    // Builds a string from running sums over tableD.
    private static void decodeBytesD(byte seed, byte offset, short base, Object[] out) {
        int value = offset * 12 + 99;
        int extra = seed * 7;
        byte[] table = tableD;
        int position = 20 - base * 17;
        byte[] bytes = new byte[extra + 11];
        int last = extra + 10;
        int index = -1;
        if (table == null) {
            value = value + -position + 2;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[position] + 2;
        }
    }

    // Builds a string from running sums over tableG.
    private static void decodeBytesG(short seed, short count, byte base, Object[] out) {
        int position = base * 4 + 4;
        int length = count * 3 + 1;
        byte[] table = tableG;
        int value = seed + 99;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            position++;
            value += step;
            index = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
