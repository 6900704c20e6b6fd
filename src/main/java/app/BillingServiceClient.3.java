package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.android.gms.internal.play_billing.zze;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

final class BillingServiceClient extends BillingServiceClientBase {
    private static char keyPart1;
    private static char keyPart3;
    private static char keyPart0;
    private static long stringSeed;
    private static char keyPart2;
    /**
     * flowState and flowNext follow the same % 128 rule and are shared by both decoders across all
     * threads.
     */
    private static int flowState;
    private static int flowNext;
    /**
     * accessState and accessCounter are updated as (other + k) % 128 with no synchronisation, so
     * each stays in 0..127. For example, accessCounter 100 in setConnectionState gives accessState
     * (100 + 111) % 128 = 83.
     */
    static int accessState;
    static int accessCounter;
    /**
     * volatile so that a reference written by one thread is seen by reads on other threads without
     * locking.
     */
    volatile zze service;
    private boolean firstFeatureSupported;
    private boolean secondFeatureSupported;
    private boolean thirdFeatureSupported;
    boolean fourthFeatureSupported;
    boolean fifthFeatureSupported;
    /**
     * volatile for the same cross-thread visibility as service. Unlike connectionState, it is not
     * written through any helper here.
     */
    private volatile int sharedState;
    private final Handler handler;
    /**
     * Read and written only through connectionStateOf and setConnectionState here, with no
     * locking.
     */
    int connectionState;
    final String identifier;
    Context context;
    BillingComponent billingComponent;
    /**
     * volatile because it may be replaced while other threads read it.
     */
    private volatile ConnectionHolder connectionHolder;

    // Decodes a string: each char goes through a reflectively loaded step mixed with stringSeed.
    static void decodeSeeded(int value, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            state.value = value;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int next = flowNext + 37;
            flowState = next % 128;
            int parity = next % 2;
            while (true) {
                // The first loop fills decoded until state.index reaches the end. Only then does
                // the second loop convert it to chars. An empty input skips straight to an empty
                // string.
                if ((state.index < encoded.length ? 67 : 8) != 67) {
                    char[] chars = new char[length];
                    // state.index is reset so the copy loop walks the array again from the start.
                    // The advance call below is what moves the index forward on each pass.
                    state.index = 0;
                    while ((state.index < encoded.length ? 75 : 91) != 91) {
                        // Only the low 16 bits of each long survive the char cast.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The per-char index advance is cached under -1733045359 in three
                            // places. All three must resolve the same method, because the first
                            // one to run fills the cache for the others.
                            Object method = DynamicClasses.methodCache.get(-1733045359);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass(MotionEvent.axisFromString("")
                                        + 47, (char) TextUtils.getOffsetAfter("", 0),
                                        321 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("a", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-1733045359, method);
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
                    // The result is returned through out[0] rather than as a return value. Callers
                    // must pass an array of at least one element.
                    out[0] = new String(chars);
                    return;
                }
                // Which combination is applied to a char depends on the parity of flowState + 23.
                // flowState is a static counter shared by every caller, and it is updated here on
                // each char.
                int step = flowState + 23;
                flowNext = step % 128;
                if ((step % 2 == 0 ? 78 : 3) != 3) {
                    try {
                        int position = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = DynamicClasses.methodCache.get(939958639);
                            if (method == null) {
                                int classId = 23 - TextUtils.getCapsMode("", 0, 0);
                                char marker = (char) TextUtils.getTrimmedLength("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The class id is 949 minus the sign of the zoom-controls timeout,
                                // so it depends on the platform returning a positive value.
                                Class target = (Class) DynamicClasses.loadClass(classId, marker,
                                        949 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                DynamicClasses.methodCache.put(939958639, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Additive form of the seed mix. The continue skips the xor form below, so
                        // exactly one form is applied to each char.
                        decoded[position] = longValue + (stringSeed - -8738349786954107381L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = DynamicClasses.methodCache.get(-1733045359);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 46, (char) Color.green(0),
                                        321 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("a", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-1733045359, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
                int position = state.index;
                char ch = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    Object method = DynamicClasses.methodCache.get(939958639);
                    if (method == null) {
                        // The method name is decoded at first use, and only this first lookup pays
                        // for decodeName. Later calls take the cached Method.
                        Class target = (Class) DynamicClasses.loadClass(23
                                - Color.argb(0, 0, 0, 0), (char) (-1 - android.os.Process.getGidForName("")),
                                948 - TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        DynamicClasses.methodCache.put(939958639, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Xor form of the seed mix, used when the step above is odd.
                decoded[position] = longValue ^ (stringSeed ^ 0x86bb252aa17d760bL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DynamicClasses.methodCache.get(-1733045359);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 46, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                321 - Drawable.resolveOpacity(0, 0))).getMethod("a", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-1733045359, method);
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
        } catch (Throwable undeclared) {
            // Every Throwable is routed through rethrow, including checked ones raised by
            // reflection.
            throw rethrow(undeclared);
        }
    }

    // Decrypts the input two chars at a time in 16 rounds keyed by keyPart0..keyPart3.
    static void decryptPairs(int length, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] plain = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            // Each pass consumes two chars, so encoded.length must be even. An odd length makes
            // the read of encoded[state.index + 1] throw ArrayIndexOutOfBoundsException on the
            // last pass.
            while (state.index < encoded.length) {
                int next = flowState + 5;
                flowNext = next % 128;
                int parity = next % 2;
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 each round: 58224, 17721, -22782, and so
                // on, ending at -589824 after 16 rounds. The start value, step and round count
                // have to stay in step with whatever produced the encoded input.
                int sum = 58224;
                int round = 0;
                // The plus signs bind tighter than ^, so mixed is (block[0] + sum) ^ ((block[0] <<
                // 4) + key). Only the low 16 bits of keyPart0 ^ constant survive the char cast.
                // Parenthesising differently changes every output char.
                while ((round < 16 ? 58 : 7) != 7) {
                    int step = flowNext + 119;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    char right = block[1];
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyPart0 ^ 0xd2d9fb992dbf43cdL);
                    int shifted = block[0] >>> 5;
                    char key = keyPart1;
                    char rightValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The resolved Method is cached under -472802647 by both half-rounds.
                        // Whichever half runs first with an empty cache decides which lookup is
                        // stored, so both lookups must resolve the same method.
                        Object method = DynamicClasses.methodCache.get(-472802647);
                        if (method == null) {
                            Class target = (Class) DynamicClasses.loadClass(64
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 971);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            DynamicClasses.methodCache.put(-472802647, method);
                        }
                        rightValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause makes callers see the
                        // original exception. When no cause is present, the reflection failure
                        // itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced first, and the left half is then computed from
                    // the new right half. Swapping this order gives different output.
                    block[1] = rightValue;
                    char left = block[0];
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyPart2 ^ 0xd2d9fb992dbf43cdL);
                    int shiftedRight = block[1] >>> 5;
                    char otherKey = keyPart3;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) otherKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = DynamicClasses.methodCache.get(-472802647);
                        if (method == null) {
                            int classId = Color.rgb(0, 0, 0) + 16777281;
                            char marker = (char) TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) DynamicClasses.loadClass(classId, marker,
                                    972 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            DynamicClasses.methodCache.put(-472802647, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = leftValue;
                    // sum is an int and goes negative after the second round. The mixing relies on
                    // int wraparound, not on a positive range.
                    sum -= 40503;
                    round++;
                    int tail = flowNext + 45;
                    flowState = tail % 128;
                    int tailParity = tail % 2;
                }
                plain[state.index] = block[0];
                plain[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in this loop changes state.index, so the loop only ends because
                    // this reflected call moves the index forward.
                    Object method = DynamicClasses.methodCache.get(-703178592);
                    if (method == null) {
                        // The name "p" and the two Object parameters must match the loaded class
                        // exactly, or getMethod throws NoSuchMethodException.
                        method = ((Class) DynamicClasses.loadClass(46
                                - (ViewConfiguration.getTouchSlop() >> 8), (char) (MotionEvent.axisFromString("") + 1),
                                View.resolveSizeAndState(0, 0, 0) + 321)).getMethod("p", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-703178592, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = flowState + 125;
                flowNext = after % 128;
                int afterParity = after % 2;
            }
            // length trims the result, so it must not exceed encoded.length. This lets an
            // odd-length text be stored padded to an even pair count.
            out[0] = new String(plain, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static Handler handlerOf(BillingServiceClient client) {
        int next = accessCounter + 11;
        accessState = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        Handler handler = client.getHandler();
        // Opaque branch: fails on one parity of the counter.
        if (parity == 0) {
            try {
                int trap = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    static Future submitWithTimeout(BillingServiceClient client,
            Callable callable, Runnable runnable, Handler handler) {
        Future future;
        try {
            int next = accessCounter + 37;
            accessState = next % 128;
            int parity = next % 2;
            // The async task is given a 30000 ms timeout, which is 30 seconds. runnable and
            // handler are passed through unchanged.
            future = client.runAsync(callable, 30000L, runnable, handler);
        } catch (Exception e) {
            throw e;
        }
        int next = accessCounter + 65;
        accessState = next % 128;
        int parity = next % 2;
        return future;
    }

    // Sets the keys and seed used by the string decoders.
    static void initKeys() {
        stringSeed = 1193979750137199271L;
        keyPart3 = '\uc244';
        keyPart1 = '\uc115';
        keyPart2 = '\uc8f4';
        keyPart0 = '\u5e6e';
    }

    static void setFifthFeatureSupported(BillingServiceClient client,
            boolean fifthFeatureSupported) {
        int next = accessCounter + 85;
        accessState = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        // The field is stored before the parity check, so the value is kept even when the method
        // then throws.
        client.fifthFeatureSupported = fifthFeatureSupported;
        if (parity == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static BillingComponent componentOf(BillingServiceClient client) {
        int next = accessCounter + 101;
        accessState = next % 128;
        int parity = next % 2;
        int zero = 0;
        int check = parity != 0 ? 0 : 1;
        BillingComponent billingComponent = client.billingComponent;
        if (check == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int tail = accessState + 25;
        accessCounter = tail % 128;
        if ((tail % 2 != 0 ? 1 : zero) != 0) {
            return billingComponent;
        }
        try {
            int length = ((Object[]) null).length;
            return billingComponent;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void setSecondFeatureSupported(BillingServiceClient client,
            boolean secondFeatureSupported) {
        // This setter reads accessState and writes accessCounter, the reverse direction of
        // setFirstFeatureSupported and setThirdFeatureSupported.
        int next = accessState + 83;
        accessCounter = next % 128;
        int parity = next % 2;
        client.secondFeatureSupported = secondFeatureSupported;
        int tail = accessState + 35;
        accessCounter = tail % 128;
        int tailParity = tail % 2;
    }

    static int connectionStateOf(BillingServiceClient client) {
        int next = accessState + 65;
        accessCounter = next % 128;
        int connectionState;
        if ((next % 2 == 0 ? 22 : 40) != 40) {
            connectionState = client.connectionState;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                connectionState = client.connectionState;
            } catch (Exception e) {
                throw e;
            }
        }
        return connectionState;
    }

    static void setConnectionState(BillingServiceClient client, int connectionState) {
        int next = accessCounter + 111;
        accessState = next % 128;
        int parity = next % 2;
        // The field is written before the counter update below. Any exception raised afterwards
        // still leaves the new state stored.
        client.connectionState = connectionState;
        int tail = accessState + 51;
        accessCounter = tail % 128;
        if ((tail % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void setFourthFeatureSupported(BillingServiceClient client,
            boolean fourthFeatureSupported) {
        int next = accessState + 117;
        accessCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        // Same order as the other setters: the field is stored first, then the counter check runs.
        client.fourthFeatureSupported = fourthFeatureSupported;
        if (parity != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int tail = accessState + 3;
        accessCounter = tail % 128;
        int tailParity = tail % 2;
    }

    static Context contextOf(BillingServiceClient client) {
        try {
            int next = accessState + 37;
            accessCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // The counter update above has no effect on which value is returned.
        Context context = client.context;
        int next = accessCounter + 111;
        accessState = next % 128;
        int parity = next % 2;
        return context;
    }

    static void setThirdFeatureSupported(BillingServiceClient client, boolean thirdFeatureSupported) {
        int next = accessCounter + 1;
        accessState = next % 128;
        int parity = next % 2;
        try {
            client.thirdFeatureSupported = thirdFeatureSupported;
        } catch (Exception e) {
            throw e;
        }
        int tail = accessCounter + 123;
        accessState = tail % 128;
        int tailParity = tail % 2;
    }

    static void setFirstFeatureSupported(BillingServiceClient client, boolean supported) {
        try {
            int next = accessState + 59;
            accessCounter = next % 128;
            int parity = next % 2;
            // The flag is stored before the counter read, so it persists regardless of what
            // follows.
            client.firstFeatureSupported = supported;
            int current;
            Exception failure;
            try {
                current = accessState;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int tail = current + 111;
            int tailMod = tail % 128;
            try {
                accessCounter = tailMod;
                int tailParity = tail % 2;
                return;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
