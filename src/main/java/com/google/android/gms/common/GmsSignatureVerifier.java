/*
 * Builds two zzab values and an empty HashMap once, in the static block. Each zzab comes from its
 * own zzz instance, configured by four calls and closed by zze(). The name for the second one is
 * produced at runtime by decryptString. For each output char, decryptString calls four methods
 * found by reflection. Their classes come from ReflectionHelper.loadClass, their names from
 * decodeTableString, and they are cached in ReflectionHelper.methodCache. The result mixes in the
 * three static keys that initKeys must set first. The counters stateA, stateB, cursor and seed are
 * shared static state that these steps update as they run.
 */
package com.google.android.gms.common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.lang.reflect.Method;
import java.util.HashMap;

import o.CipherState;
import app.ReflectionHelper;

@RestrictedInheritance(
        allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*",
        explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
        link = "go/gmscore-restrictedinheritance")
public class GmsSignatureVerifier {
    /**
     * Only initKeys assigns these three; each is XORed with one fixed 64-bit mask inside every
     * output char of decryptString.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * decodeTableString reads successive entries from index start + 5 onward, so a table's length
     * bounds how long a built name can be.
     */
    public static final byte[] stringTable = {};
    /**
     * The base arguments passed to decodeTableString are baseOffset minus 1 to 4, which with the
     * value 4 gives 3, 2, 1 and 0.
     */
    public static final int baseOffset;
    /**
     * decryptString updates these: stateA = (stateB + 59) % 128 for each char, then stateB =
     * (stateA + 37) % 128 at the end; e.g. stateB 1 gives stateA 60, then stateB 97.
     */
    private static int stateA;
    private static int stateB;
    private static int cursor;
    /**
     * The static block ends by setting cursor to (seed + 7) % 128, which is 8 for seed 1.
     */
    private static int seed;
    /**
     * Both are assigned exactly once, in the static block, in that order.
     */
    private static final zzab zza;
    private static final zzab zzb;
    private static final HashMap zzc;

    static {
        baseOffset = 4;
        stateA = 0;
        stateB = 1;
        cursor = 0;
        seed = 1;
        // Has to run before decryptString below, which reads the three keys while building every
        // char.
        initKeys();
        zzz gmsBuilder = new zzz();
        gmsBuilder.zzd("com.google.android.gms");
        gmsBuilder.zza(204200000L);
        // zza gets zzag.zzn over two zzf values, while zzb later gets zzag.zzm over one each.
        gmsBuilder.zzc(zzag.zzn(zzn.zzd.zzf(), zzn.zzb.zzf()));
        gmsBuilder.zzb(zzag.zzn(zzn.zzc.zzf(), zzn.zza.zzf()));
        zza = gmsBuilder.zze();
        zzz secondBuilder = new zzz();
        // key and offset are computed from platform getters shifted right by 16 plus constants, so
        // they are fixed only at runtime.
        char key = (char) (13756 - (KeyEvent.getMaxKeyCode() >> 16));
        char[] data = {};
        char[] keyA = {};
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 607686917;
        char[] keyB = {};
        Object[] decoded = new Object[1];
        // The string is returned through decoded[0]; the cast and intern that follow depend on
        // that slot being filled.
        decryptString(key, data, keyA, offset, keyB, decoded);
        secondBuilder.zzd(((String) decoded[0]).intern());
        secondBuilder.zza(82240000L);
        secondBuilder.zzc(zzag.zzm(zzn.zzd.zzf()));
        secondBuilder.zzb(zzag.zzm(zzn.zzc.zzf()));
        zzb = secondBuilder.zze();
        zzc = new HashMap<>();
        int next = seed + 7;
        cursor = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string into out[0], resolving the cipher steps reflectively.
    private static void decryptString(char key, char[] data, char[] keyA, int offset, char[] keyB, Object[] out) {
        // Any throwable from the loop, checked ones from reflection included, leaves through
        // rethrowUnchecked without being wrapped.
        try {
            CipherState state = new CipherState();
            // The key arrays are copied before a[0] and b[2] are changed, so the caller's arrays
            // keep their values; keyA needs one element and keyB three, or indexing throws.
            int n = keyA.length;
            char[] a = new char[n];
            int m = keyB.length;
            char[] b = new char[m];
            System.arraycopy(keyA, 0, a, 0, n);
            System.arraycopy(keyB, 0, b, 0, m);
            a[0] ^= key;
            b[2] += (char) offset;
            int len = data.length;
            char[] result = new char[len];
            // state.index walks data one char at a time; state is also passed to the reflective
            // calls that take it.
            state.index = 0;

            while (true) {
                // The loop ends once the index reaches data.length, so empty data yields an empty
                // string at once.
                if ((state.index < len ? 80 : 92) != 80) {
                    String newStr = new String(result);
                    int i = stateA + 37;
                    stateB = i % 128;
                    if ((i % 2 == 0 ? 9 : 18) != 18) {
                        // Always throws a NullPointerException.
                        ((Object) null).hashCode();
                        out[0] = newStr;
                        return;
                    }
                    out[0] = newStr;
                    return;
                }
                int i1 = stateB + 59;
                stateA = i1 % 128;
                int parity = i1 % 2;

                int j;
                try {
                    Object[] args = {state};
                    // On a cache miss, the class is loaded, the method name is built with
                    // decodeTableString and the Method is stored under this fixed key, so later
                    // chars skip the lookup.
                    Object cached = ReflectionHelper.methodCache.get(-1681995545);
                    if (cached == null) {
                        Class cls = (Class) ReflectionHelper.loadClass(14
                                - ExpandableListView.getPackedPositionGroup(0L),
                                (char) ((android.os.Process.myTid() >> 22) + 7348),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 632);
                        byte nameBase = (byte) (baseOffset - 2);
                        byte nameCount = (byte) (nameBase - 2);
                        Object[] name = new Object[1];
                        decodeTableString(nameBase, nameCount, (byte) (nameCount - 1), name);
                        cached = cls.getMethod((String) name[0], Object.class);
                        ReflectionHelper.methodCache.put(-1681995545, cached);
                    }
                    // j is used to index b below, so the invoked method must return a value below
                    // b.length.
                    j = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause hands the caller the underlying exception instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int k;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionHelper.methodCache.get(418366994);
                    if (cached == null) {
                        Class cls = (Class) ReflectionHelper.loadClass(9
                                - android.os.Process.getGidForName(""),
                                (char) (43339 - TextUtils.getCapsMode("", 0, 0)),
                                659 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte nameBase = (byte) (baseOffset - 3);
                        byte nameCount = (byte) (nameBase - 1);
                        Object[] name = new Object[1];
                        decodeTableString(nameBase, nameCount, (byte) (nameCount - 1), name);
                        cached = cls.getMethod((String) name[0], Object.class);
                        ReflectionHelper.methodCache.put(418366994, cached);
                    }
                    // k indexes both a and b below, so it must stay within both lengths.
                    k = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // The index is taken mod 4, so a must hold four chars; e.g. index 6 reads a[2].
                int mixA = a[state.index % 4] * 32718;
                char keyCharA = b[j];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyCharA;
                    args[1] = mixA;
                    args[0] = state;
                    Object cached = ReflectionHelper.methodCache.get(1969263033);
                    if (cached == null) {
                        int lengthArg = 9 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionHelper.loadClass(lengthArg,
                                (char) (57015 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 670);
                        byte nameBase = (byte) (baseOffset - 4);
                        byte nameCount = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeTableString(nameBase, nameCount, (byte) (nameCount - 1), name);
                        // Unlike the other lookups, this signature takes state plus two ints and
                        // returns nothing; its effect shows up in state, read as state.nextKey
                        // afterwards.
                        cached = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionHelper.methodCache.put(1969263033, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int mixB = a[k] * 32718;
                char keyCharB = b[j];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyCharB;
                    args[0] = mixB;
                    Object cached = ReflectionHelper.methodCache.get(1129069735);
                    if (cached == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionHelper.loadClass((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 47905),
                                880 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte nameBase = (byte) (baseOffset - 1);
                        byte nameCount = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        decodeTableString(nameBase, nameCount, (byte) (nameCount - 1), name);
                        cached = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionHelper.methodCache.put(1129069735, cached);
                    }
                    // The invoked method's result is unboxed from Character into the mixed key
                    // char.
                    mixed = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // Writing back into b and a makes each later char depend on the ones before it, so
                // chars must be produced strictly in order.
                b[k] = mixed;
                a[k] = state.nextKey;
                int index = state.index;
                char c = data[state.index];
                // The data char is XORed with the new a[k] and the three static keys, each first
                // XORed with the same mask; the result is then narrowed to a char.
                result[index] = (char) (int) (a[k] ^ c ^ (keyLong ^ 0xeb15842b4ec18d00L)
                        ^ (int) (keyInt ^ 0xeb15842b4ec18d00L)
                        ^ (char) (int) (keyChar ^ 0xeb15842b4ec18d00L));
                state.index++;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the XOR keys that decryptString reads; the static block calls it before any decoding.
     */
    static void initKeys() {
        keyInt = 1321307392;
        keyChar = 43071;
        keyLong = -1507153178745795328L;
    }

    // Builds a string from the byte table; used for the reflective method names.
    private static void decodeTableString(short base, short count, byte start, Object[] out) {
        // The output holds count * 3 + 1 bytes; e.g. count 2 gives 7 bytes.
        int n = count * 3 + 1;
        byte[] t = stringTable;
        // The first byte is 110 - base, and each following byte adds the next table entry to the
        // running value, so every byte depends on all earlier ones.
        int key = 110 - base;
        int t0 = start + 4;
        byte[] buf = new byte[n];
        int i;
        // A null table only shifts the starting value by n; the loop still reads the table unless
        // n is 1.
        if (t == null) {
            key += n;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            t0++;
            int next = i + 1;
            buf[i] = (byte) key;
            if (next == n) {
                // String(byte[], int) is the hibyte constructor: each byte becomes a char whose
                // high 8 bits are 0.
                out[0] = new String(buf, 0);
                return;
            }
            key = t[t0] + key;
            i = next;
        }
    }

    // Lets checked exceptions escape without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, and the RuntimeException
        // return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
