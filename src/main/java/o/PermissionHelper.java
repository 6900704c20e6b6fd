/*
 * Declares PermissionHelper, whose getDependency returns a setResourceLineOffset, along with
 * ContextBinder, which binds a Context and then builds a helper, and Releaser for teardown. Compat
 * gathers static helpers: system-service and SDK lookups, API-level switches that call only the
 * chosen underrun supplier, executor and scheduler factories, and the standard Bluetooth
 * descriptor values. getTargetSdkVersion and isWatchDevice get a PackageManager by reflectively
 * invoking a class and method whose names decodeString builds from ENCODED. getRequiredPermissions
 * combines the device SDK with that target SDK to choose location permissions.
 */
package o;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface PermissionHelper {

    setResourceLineOffset getDependency();

    public abstract static class Compat {
        /**
         * Source table for decodeString; the entries at indexes 3 and 8 also serve as seeds for
         * the two reflective lookups.
         */
        private static byte[] ENCODED = {35, 91, -79, 21, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -16, 28, 21, -5, 14, 6, 21};
        public static final int MAGIC_VALUE;

        /**
         * The unchecked cast lets isWatchDevice rethrow any Throwable, including checked ones,
         * without declaring it; the RuntimeException return type allows the form throw rethrow(t).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            MAGIC_VALUE = 122;
        }

        static BluetoothManager getBluetoothManager(Context context) {
            return (BluetoothManager)context.getSystemService("bluetooth");
        }

        static BluetoothAdapter getBluetoothAdapter() {
            // On a device without Bluetooth support this returns null, so callers must check
            // before use.
            return BluetoothAdapter.getDefaultAdapter();
        }

        static V8ValueBigInteger getDefaultScheduler() {
            return (V8ValueBigInteger)getInt8.value();
        }

        static int getSdkInt() {
            return Build.VERSION.SDK_INT;
        }

        /**
         * The lower of the two levels decides, so an app is held to the rules of its own target
         * SDK. Below 23 no runtime permission is needed; from 23 to 28 both location permissions
         * are requested; from 29 on, fine location alone. For example, apiLevel 30 with targetSdk
         * 28 gives 28, which yields coarse and fine. When getTargetSdkVersion falls back to
         * Integer.MAX_VALUE, apiLevel alone decides.
         */
        static String[] getRequiredPermissions(int apiLevel, int targetSdk) {
            apiLevel = Math.min(apiLevel, targetSdk);
            if (apiLevel < 23) {
                return new String[0];
            } else if (apiLevel < 29) {
                return new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            } else {
                return new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            }
        }

        static ContentResolver getContentResolver(Context context) {
            return context.getContentResolver();
        }

        static getPoolIdleTimeoutSeconds selectByApi(int sdkInt, underrun<getPoolDaemonCheckIntervalMillis> legacy, underrun<getResetEngineTimeoutSeconds> modern) {
            // Only the chosen supplier's value() runs, so the other branch never builds anything.
            return sdkInt < 23 ? (getPoolIdleTimeoutSeconds)legacy.value() : (getPoolIdleTimeoutSeconds)modern.value();
        }

        /**
         * Below SDK 23 this returns a fixed true from getPoolMinSize.SuppressLint. Otherwise it
         * builds a chain in order: a source from getJavetLogger$4, then a getPrivatePropertyDouble
         * stage with keySelector, a setInteger stage and a setUndefined stage, each with a
         * scheduler from getInt8.TargetApi. Each stage is passed through getInt16.SuppressLint.
         * Reordering the wraps changes the order in which the stages apply.
         */
        static echoString<Boolean> buildEchoString(int sdkInt, getJavetLogger logger) {
            if (sdkInt < 23) {
                return getPoolMinSize.SuppressLint(true);
            } else {
                echoString source = echoString.TargetApi(new getJavetLogger$4(logger));
                getPrimitive keySelector = isAwaitContext.TargetApi();
                isDeclarationContext.ServiceStartNotAllowedException(keySelector, "keySelector is null");
                source = getInt16.SuppressLint(new getPrivatePropertyDouble(source, keySelector, isDeclarationContext.TargetApi()));
                V8ValueBigInteger scheduler = getInt8.TargetApi();
                isDeclarationContext.ServiceStartNotAllowedException(scheduler, "scheduler is null");
                source = getInt16.SuppressLint(new setInteger(source, scheduler));
                scheduler = getInt8.TargetApi();
                isDeclarationContext.ServiceStartNotAllowedException(scheduler, "scheduler is null");
                return getInt16.SuppressLint(new setUndefined(source, scheduler));
            }
        }

        static ExecutorService newCachedThreadPool() {
            return Executors.newCachedThreadPool();
        }

        static ExecutorService newSingleThreadExecutor() {
            return Executors.newSingleThreadExecutor();
        }

        static V8ValueBigInteger wrapExecutor(ExecutorService executor) {
            return getInt8.ForegroundServiceStartNotAllowedException(executor);
        }

        static V8ValueBigInteger createMainScheduler() {
            return getInt16.value(new getReleasedEngineCount());
        }

        /**
         * release shuts down first, then calls scheduler.ServiceStartNotAllowedException(), then
         * shuts down second. ExecutorService.shutdown lets tasks already queued finish but refuses
         * new ones.
         */
        static Releaser createShutdownAction(ExecutorService first, V8ValueBigInteger scheduler, ExecutorService second) {
            return new Releaser() {
                @Override
                public final void release() {
                    first.shutdown();
                    scheduler.ServiceStartNotAllowedException();
                    second.shutdown();
                }
            };
        }

        static LocationManager getLocationManager(Context context) {
            return (LocationManager)context.getSystemService("location");
        }

        /**
         * Integer.MAX_VALUE is the fallback for any failure, so getRequiredPermissions then falls
         * back to the device level.
         */
        static int getTargetSdkVersion(Context context) {
            int targetSdk = Integer.MAX_VALUE;

            PackageManager packageManager;
            try {
                // The class name is decoded from ENCODED with seeds derived from entry 8, and the
                // method name with seeds derived from entry 3. That method is then invoked with no
                // arguments on context, and its result is cast to PackageManager.
                byte classSeed = (byte)(ENCODED[8] - 1);
                byte classOffset = (byte)-classSeed;
                Object[] className = new Object[1];
                decodeString(classSeed, classOffset, (byte)(classOffset + 1), className);
                Class<?> ownerClass = Class.forName((String)className[0]);
                byte methodOffset = ENCODED[3];
                Object[] methodName = new Object[1];
                decodeString((byte)0, methodOffset, (byte)(methodOffset & 3), methodName);
                packageManager = (PackageManager)ownerClass.getMethod((String)methodName[0], (Class<?>[])null).invoke(context, (Object[])null);
            } catch (Throwable e) {
                return targetSdk;
            }

            try {
                // Flags of 0 request the basic ApplicationInfo without extra metadata.
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
                targetSdk = info.targetSdkVersion;
                return targetSdk;
            } catch (Throwable e) {
                return targetSdk;
            }
        }

        /**
         * Below SDK 20 this returns false without touching PackageManager. Otherwise it obtains a
         * PackageManager the same way getTargetSdkVersion does, but here a failure propagates
         * instead of being swallowed.
         */
        static boolean isWatchDevice(Context context, int sdkInt) {
            try {
                boolean isWatch = false;
                if (sdkInt >= 20) {
                    PackageManager packageManager;
                    try {
                        byte classSeed = (byte)(ENCODED[8] - 1);
                        byte classOffset = (byte)-classSeed;
                        Object[] className = new Object[1];
                        decodeString(classSeed, classOffset, (byte)(classOffset + 1), className);
                        Class<?> ownerClass = Class.forName((String)className[0]);
                        byte methodOffset = ENCODED[3];
                        Object[] methodName = new Object[1];
                        decodeString((byte)0, methodOffset, (byte)(methodOffset & 3), methodName);
                        packageManager = (PackageManager)ownerClass.getMethod((String)methodName[0], (Class<?>[])null).invoke(context, (Object[])null);
                    } catch (Throwable e) {
                        // A reflective invoke reports the called method's own exception as the
                        // cause, so that cause is rethrown in preference to the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        isWatch = true;
                    }
                }
                return isWatch;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Three tiers: below 21 oldest, 21 and 22 older, 23 and up current; for example, sdkInt 22
         * selects older.
         */
        static toProxiedV8Value selectByApi3(int sdkInt, underrun<enableInDebugMode> oldest, underrun<sendGCNotification> older, underrun<getTimeoutMillis> current) {
            if (sdkInt < 21) {
                return (toProxiedV8Value)oldest.value();
            } else {
                return sdkInt < 23 ? (toProxiedV8Value)older.value() : (toProxiedV8Value)current.value();
            }
        }

        /**
         * These three return the standard values written to a characteristic's client
         * configuration descriptor to turn notifications or indications on, or to turn them off.
         */
        static byte[] getEnableNotificationValue() {
            return BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        }

        static byte[] getEnableIndicationValue() {
            return BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        }

        static byte[] getDisableNotificationValue() {
            return BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        }

        static unregisterCustomObject selectByApi2(int sdkInt, underrun<JavetObjectConverter$$ExternalSyntheticLambda3> legacy, underrun<JavetPrimitiveConverter> modern) {
            // The threshold here is 24, unlike 23 in selectByApi.
            return sdkInt < 24 ? (unregisterCustomObject)legacy.value() : (unregisterCustomObject)modern.value();
        }

        // Decodes a string from the ENCODED table into out[0].
        private static void decodeString(byte startSeed, short offset, byte lengthSeed, Object[] out) {
            byte[] data = ENCODED;
            // The output length is 23 - lengthSeed * 6, so lengthSeed 0 gives 23 bytes and 1 gives
            // 17. A lengthSeed above 3 makes the length negative, and new byte[length] then
            // throws.
            int length = 23 - lengthSeed * 6;
            // The first byte comes from startSeed alone. Each later byte is the previous one plus
            // data[index] - 8, with index starting at offset + 5, so offset + 4 + length - 1 must
            // stay inside ENCODED.
            int current = 103 - startSeed * 6;
            int index = offset + 4;
            byte[] result = new byte[length];
            int position = 0;
            if (data == null) {
                current = length + index - 8;
            }

            while (true) {
                index++;
                int next = position + 1;
                result[position] = (byte)current;
                if (next == length) {
                    // The hibyte constructor maps each byte to a char with a zero high byte.
                    out[0] = new String(result, 0);
                    return;
                }

                byte delta = data[index];
                position = next;
                current = current + delta - 8;
            }
        }
    }

    /**
     * Single teardown action; createShutdownAction returns one that stops two executors and a
     * scheduler.
     */
    public interface Releaser {
        void release();
    }

    /**
     * bind returns a ContextBinder, so a Context can be supplied in a chain that ends with build.
     */
    public interface ContextBinder {
        ContextBinder bind(Context context);

        PermissionHelper build();
    }
}
