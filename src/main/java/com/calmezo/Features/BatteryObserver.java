/*
 * Keeps one process-wide receiver that turns battery-changed broadcasts into a whole percentage
 * and publishes it through a shared MutableLiveData. A lifecycle owner's ON_START registers the
 * receiver with that owner as the Context, and ON_STOP unregisters it. Both happen only when the
 * owner is an instance of the class whose name decodeString returns. The static mRegistered flag
 * guards both paths, so repeated starts register once, and a stop without a matching start does
 * nothing. Readings that move less than two percentage points from the last posted value are
 * dropped.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Enables global access to the battery level
 */
@SuppressWarnings("WeakerAccess")
public final class BatteryObserver extends BroadcastReceiver implements LifecycleObserver {

    // Table and settings used to decode the encoded strings of this class
    private static char[] stringTable;
    private static int stringKey;
    private static boolean decodeChars;
    private static boolean decodeBytes;

    static {
        // Runs during class initialisation, so the decoder settings exist before start or stop can
        // call decodeString.
        initStringDecoder();
    }

    private static boolean mRegistered = false;

    private BatteryObserver() {}

    public static final BatteryObserver INSTANCE = new BatteryObserver();

    private static final MutableLiveData<Integer> batteryLevel = new MutableLiveData<>();

    public static MutableLiveData<Integer> getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Starts at 0, so a first reading of 0 or 1 percent is not posted.
     */
    private static int mLastBatteryLevelNotified = 0;

    private static final int MIN_BATTERY_LEVEL_CHANGE = 2; // Percent

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start(LifecycleOwner owner) {
        if (mRegistered) {
            return;
        }

        try {
            // The owner is cast to Context only after this instance check passes, so an owner of
            // any other type is silently ignored.
            if (Class.forName(decodeString(new byte[]{}, null, 127, null).intern()).isInstance(owner)) {
                ((Context) owner).registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

                mRegistered = true;
            }
        } catch (ClassNotFoundException e) {
            // sneakyThrow lets the checked ClassNotFoundException escape a method that does not
            // declare it.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop(LifecycleOwner owner) {
        if (mRegistered) {

            try {
                if (Class.forName(decodeString(new byte[]{}, null, 127, null).intern()).isInstance(owner)) {
                    ((Context) owner).unregisterReceiver(this);

                    mRegistered = false;
                }
            } catch (ClassNotFoundException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Get battery properties
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        // Integer division truncates the result, for example level 115 and scale 200 give 57.
        level = level * 100 / scale;
        // Example: if 56 was last posted, a reading of 57 differs by 1 and is skipped, while 58
        // differs by 2 and is posted.
        if (Math.abs(mLastBatteryLevelNotified - level) < MIN_BATTERY_LEVEL_CHANGE) {
            return;
        }

        mLastBatteryLevelNotified = level;
        // postValue hands the value over to the main thread, so observers may see only the latest
        // of several quick posts.
        batteryLevel.postValue(level);
    }

    // Rebuilds a string stored in reverse order as offsets into the string table
    private static String decodeString(byte[] bytes, int[] ints, int offset, char[] chars) {
        char[] table = stringTable;
        int key = stringKey;

        // The flags choose which array is read. The bytes branch adds the offset to each index,
        // while the other two branches subtract it. All three branches read the array from its
        // last element to its first and take the key away from each table entry.
        if (decodeBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(result);
        }

        if (!decodeChars) {
            int length = ints.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[ints[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }

        int length = chars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }

    static void initStringDecoder() {
        stringTable = new char[]{};
        stringKey = 242;
        decodeChars = true;
        decodeBytes = true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, and the caller's context makes T a RuntimeException, so the
        // original exception is thrown unchanged. The method never returns; its return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
