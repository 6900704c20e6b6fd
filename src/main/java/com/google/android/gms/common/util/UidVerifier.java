/*
 * Decides whether a Linux UID belongs to the Google Play services package and whether that package
 * carries a Google public signature. isGooglePlayServicesUid first checks the UID-to-package
 * mapping through uidHasPackageName. It then gets a PackageManager by reflectively invoking a
 * method whose class and method names come from decodeString, reads the package info with
 * signatures, and hands it to GoogleSignatureVerifier. decodeString maps index arrays through the
 * shared cipherChars table and resolves its helper methods reflectively, caching them in
 * ReflectionCache.methodCache under fixed keys. Reflection failures are unwrapped to their cause
 * and rethrown unchecked through sneakyThrow.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Method;

import decoding.DecodeCounter;
import app.ReflectionCache;

public final class UidVerifier {
    /**
     * Supplies the seed bytes read by decodeString and the difference table walked by
     * decodeBytesToString.
     */
    private static final byte[] emptyBytes = new byte[]{};
    private static final int cipherKey;
    /**
     * Lookup table that decodeString indexes; each entry is first passed through a reflectively
     * resolved method, and the converted copy is local, so this field keeps its original contents.
     */
    private static char[] cipherChars = new char[]{};
    /**
     * Passed to a reflectively resolved method whose int result becomes the shift subtracted from
     * every decoded character.
     */
    private static int cipherOffset;
    /**
     * Together with useBytes, selects which input array decodeString reads; neither flag is
     * reassigned in this class, so the input1 branch is the one taken.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

	static {
		cipherKey = 192;
		cipherOffset = -1367875242;
	}
	
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        try {
            // A false here returns before any reflection or package lookup happens.
            if (!UidVerifier.uidHasPackageName(context, uid, "com.google.android.gms")) return false;
            PackageManager packageManager;
            // The PackageManager is obtained reflectively through encoded class and method names.
            try {
                int classKey = 127 + KeyEvent.getDeadChar(0, 0);
                byte[] classBytes = new byte[]{};
                Object[] className = new Object[1];
                UidVerifier.decodeString(null, classKey, classBytes, null, className);
                int methodKey = 16777343 + Color.rgb(0, 0, 0);
                byte[] methodBytes = new byte[]{};
                Object[] methodName = new Object[1];
                UidVerifier.decodeString(null, methodKey, methodBytes, null, methodName);
                // The resolved method is invoked on the context with no arguments, and its result
                // is cast to PackageManager.
                packageManager = (PackageManager)Class.forName((String)className[0]).getMethod((String)methodName[0], new Class[0]).invoke((Object)context, new Object[0]);
            }
            catch (Throwable throwable) {
                // Reflective calls wrap the real exception, so the cause is rethrown when present,
                // otherwise the throwable itself.
                Throwable cause = throwable.getCause();
                if (cause == null) throw throwable;
                throw cause;
            }
            PackageInfo packageInfo;
            try {
                // 64 is PackageManager.GET_SIGNATURES, which makes the returned info carry the
                // signatures the verifier needs.
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            }
            catch (PackageManager.NameNotFoundException e) {
                // An absent package means the UID cannot be Play services, so this returns false
                // instead of throwing.
                return false;
            }
            GoogleSignatureVerifier googleSignatureVerifier = GoogleSignatureVerifier.getInstance(context);
            if (!googleSignatureVerifier.isGooglePublicSignedPackage(packageInfo)) return false;
            return true;
        }
        catch (Throwable throwable) {
            // Any other throwable, including an unwrapped cause, propagates unchanged without
            // being declared.
            throw sneakyThrow(throwable);
        }
    }

    public static boolean uidHasPackageName(Context context, int uid, String packageName) {
        // The result comes entirely from the wrapped package manager's zza for this uid and
        // package name.
        return Wrappers.packageManager(context).zza(uid, packageName);
    }

    // Decodes a string from one of the given index arrays into output[0].
    private static void decodeString(int[] key1, int key2, byte[] input1, char[] input2, Object[] output) {
        try {
            // Holds index and length in one shared object so that the reflectively invoked helper
            // can advance the loop index.
            DecodeCounter counter = new DecodeCounter();
            char[] cipherChars = UidVerifier.cipherChars;
            Throwable failure;
            decode: {
                // The conversion runs again on every call, because the converted table is kept
                // only in a local.
                if (cipherChars != null) {
                    int length = cipherChars.length;
                    char[] converted = new char[length];
                    for (int n = 0; n < length; n++) {
                        char original = cipherChars[n];
                        char c;
                        try {
                            Object[] args = new Object[]{(int) original};
                            Object method = ReflectionCache.methodCache.get(-1267079028);
                            // On a cache miss the class comes from ReflectionCache.loadClass and
                            // the method name from decodeBytesToString; the method is then stored
                            // so later calls skip this lookup.
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(24 - Long.signum(uptimeMillis),
                                        Long.signum(elapsedRealtimeNanos) + 1788,
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 23984));
                                byte seed = emptyBytes[0];
                                Object[] name = new Object[1];
                                decodeBytesToString(seed, seed, seed, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1267079028, method);
                            }
                            c = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable) {
                            // A failure leaves the labeled block and reaches the shared
                            // unwrap-and-rethrow at the end of the method.
                            failure = throwable;
                            break decode;
                        }
                        converted[n] = c;
                    }
                    cipherChars = converted;
                }
                int offset = cipherOffset;
                int shift;
                try {
                    Object[] args = new Object[]{offset};
                    // The same cache-or-resolve pattern as above, under a different key, for a
                    // method taking one int.
                    Object method = ReflectionCache.methodCache.get(-197302135);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(16 - TextUtils.getCapsMode("", 0, 0),
                                Color.red(0) + 1185,
                                (char) (android.os.Process.getGidForName("") + 45735));
                        byte[] table = emptyBytes;
                        byte seed = table[0];
                        Object[] name = new Object[1];
                        decodeBytesToString(seed, seed, (byte) table.length, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-197302135, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }
                if (useBytes) {
                    counter.length = input1.length;
                    char[] decoded = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // Output is filled in reverse: position i reads input1[length - 1 - i],
                        // adds key2 to get the table index, then subtracts shift; with length 3,
                        // position 0 reads input1[2] and position 2 reads input1[0].
                        decoded[counter.index] = (char)(cipherChars[input1[counter.length - 1 - counter.index] + key2] - shift);
                        try {
                            Object[] args = new Object[]{counter, counter};
                            Object method = ReflectionCache.methodCache.get(440559160);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(63 - AndroidCharacter.getMirror('0'),
                                        1558 - (android.os.Process.myTid() >> 22),
                                        (char) (51727 - TextUtils.indexOf("", "")));
                                byte seed = emptyBytes[0];
                                Object[] name = new Object[1];
                                decodeBytesToString(seed, seed, (byte) (seed + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(440559160, method);
                            }
                            // Advances the counter's index.
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    // An empty input1 yields an empty string, because the loop body never runs.
                    output[0] = new String(decoded);
                    return;
                }
                if (useChars) {
                    counter.length = input2.length;
                    char[] decoded = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // Same reversed order as the byte path, but key2 is subtracted from the
                        // index instead of added.
                        decoded[counter.index] = (char)(cipherChars[input2[counter.length - 1 - counter.index] - key2] - shift);
                        try {
                            Object[] args = new Object[]{counter, counter};
                            Object method = ReflectionCache.methodCache.get(440559160);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(15 - KeyEvent.getDeadChar(0, 0),
                                        View.MeasureSpec.getMode(0) + 1558,
                                        (char) (51727 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                byte seed = emptyBytes[0];
                                Object[] name = new Object[1];
                                decodeBytesToString(seed, seed, (byte) (seed + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(440559160, method);
                            }
                            // Advances the counter's index.
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                // Reached only when both flags are false; this path advances the index inline
                // instead of through a reflective call.
                counter.length = key1.length;
                char[] decoded = new char[counter.length];
                counter.index = 0;
                while (counter.index < counter.length) {
                    decoded[counter.index] = (char)(cipherChars[key1[counter.length - 1 - counter.index] - key2] - shift);
                    counter.index = counter.index + 1;
                }
                output[0] = new String(decoded);
                return;
            }
            // Unwraps the same way as isGooglePlayServicesUid, so callers see the underlying
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) throw cause;
            throw failure;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only static members, so instances are never needed.
     */
    private UidVerifier() {
    }

    // Builds a string from the running differences of the byte table into output[0].
    private static void decodeBytesToString(short indexSeed, int lengthSeed, short valueSeed, Object[] output) {
        // All three start values come from the seeds; for example, with lengthSeed 0 the length is
        // 1, so the loop stores one byte and returns without ever reading the table.
        int index = 3 - indexSeed * 3;
        int value = 106 - valueSeed;
        byte[] table = emptyBytes;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            // Without a table, the first value is recomputed from index and length instead of
            // valueSeed.
            value = -index + length;
        } else {
            position = 0;
        }
        while (true) {
            // index is incremented before the table read, so the first entry read is one past the
            // starting index.
            index++;
            result[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor builds each char as zero high bits plus the unsigned
                // byte, so each byte maps to a char in 0 to 255.
                output[0] = new String(result, 0);
                return;
            }
            // Each following value is the previous one minus the current table entry, so the table
            // holds running differences.
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) and still satisfy
        // the compiler.
        throw (T) thrown;
    }

}
