/*
 * Observes an integer state, and on state 2 picks a working mode and lock setting for
 * WhiteBalanceFeature. Mode 0 is applied when CameraSupport reports manual post-processing, or
 * when the camera is in manual mode and a PackageManager obtained by reflection reports that
 * feature. Otherwise focus is recentred unless auto is locked, and mode 1 is applied. The auto
 * lock is then set from the tag in modeLive. Static counters are stepped on each path and feed the
 * branch chosen in decode().
 */
package com.calmezo.Features;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageManager;

import com.calmezo.camera.CameraManager;

import common.CameraSupport;
import com.calmezo.Core.CalmezoApp;

final class WhiteBalanceFeature$1<T> implements Observer<Integer> {
    // Rolling counters that also pick the branch taken in decode().
    private static int counter;
    private static long decodeKey;
    public static final WhiteBalanceFeature$1 INSTANCE;
    private static int counterResult;

    static {
        counterResult = 1;
        // decode XORs every character with decodeKey, so this must run before any decode call.
        initDecodeKey();
        INSTANCE = new WhiteBalanceFeature$1();
        // counter is still 0 here, so round is 41 and counterResult becomes 41.
        int round = counter + 41;
        counterResult = round % 128;
        // Opaque check: counter starts at 0, so round is odd here.
        if (round % 2 == 0) {
            int never = 49 / 0;
        }
    }

    WhiteBalanceFeature$1() {
    }

    @Override
    public final void onChanged(Integer state) {
        // Throwables from the reflective call leave through rethrow, so onChanged needs no checked
        // throws clause.
        try {
            if (state == null) {
                int round = counter + 63;
                counterResult = round % 128;
                int parity = round % 2;
                return;
            }
            int intValue = state.intValue();
            // locked stays true and is what setAutoLock receives when the tag maps to 0, 11 or 12.
            boolean locked = true;
            if (intValue == 2) {
                WhiteBalanceFeature whiteBalanceFeature = WhiteBalanceFeature.INSTANCE;
                CameraSupport cameraSupport = CameraSupport.INSTANCE;
                int mode;
                checkSupport:
                {
                    if (!CameraSupport.isManualPostProcessing()) {
                        CameraManager cameraManager = CameraManager.INSTANCE;
                        if (CameraManager.getState().isManualMode) {
                            Context context = CalmezoApp.getContext();
                            PackageManager packageManager;
                            try {
                                packageManager = (PackageManager) Class.forName(decode(new char[]{}).intern())
                                        .getMethod(decode(new char[]{}).intern(), (Class<?>[]) null)
                                        .invoke(context, (Object[]) null);
                            } catch (Throwable e) {
                                // Method.invoke wraps a failure of the called method in an
                                // InvocationTargetException, so its cause is thrown in preference
                                // to the wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Mode 0 is chosen only when the feature is present; otherwise control
                            // drops to the auto path below.
                            if (packageManager.hasSystemFeature("android.hardware.camera.capability.manual_post_processing")) {
                                mode = 0;
                                break checkSupport;
                            }
                        }
                        // Focus is recentred only while auto is unlocked, so a point chosen under
                        // a lock is kept.
                        if (!WhiteBalanceFeature.isAutoLocked()) {
                            WhiteBalanceFeature.setFocusPoint(0.5f, 0.5f);
                        }
                        mode = 1;
                    } else {
                        mode = 0;
                    }
                }
                WhiteBalanceFeature.applyMode(mode);
                int wbMode = WhiteBalanceFeature.modeFromTag((String) WhiteBalanceFeature.modeLive.getValue());
                // Example: a tag mapping to 5 sets the lock to false, while one mapping to 0, 11
                // or 12 sets it to true.
                WhiteBalanceFeature.setAutoLock(wbMode != 0 && wbMode != 11 && wbMode != 12 ? false : locked);
                int round = counterResult + 79;
                counter = round % 128;
                int parity = round % 2;
            }
            int round = counter + 71;
            counterResult = round % 128;
            int parity = round % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] encoded) {
        // The parity of counter + 3 picks the layout: when it is odd, encoded[0] is the key and
        // length - 1 characters result; when it is even, encoded[1] is the key and the full length
        // is kept. With counter at 0, round is 3, so the first element is the key.
        int round = counter + 3;
        counterResult = round % 128;
        int branch = round % 2 == 0 ? 55 : 4;
        int index = 1;
        char key;
        int length;
        if (branch != 55) {
            key = encoded[0];
            length = encoded.length - 1;
        } else {
            key = encoded[1];
            length = encoded.length - 0;
        }
        char[] decoded = new char[length];
        while (index < encoded.length) {
            // Each output character is the input at index i XOR i times the key XOR the low 16
            // bits of decodeKey, cut to a char.
            decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
            index++;
            int next = counter + 81;
            counterResult = next % 128;
            int parity = next % 2;
        }
        return new String(decoded);
    }

    static void initDecodeKey() {
        decodeKey = 5144318078469442379L;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // callers only see a RuntimeException return type.
        throw (T) thrown;
    }
}
