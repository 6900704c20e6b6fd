/*
 * Describes an installed package by its name, its version name, a boolean supplied by the caller
 * and the set of hashes of its signatures, and compares instances by value across all four. The
 * public constructor turns each Signature into a URL-safe Base64 SHA-512 string through
 * hashSignatures and hashSignature, then delegates to the private constructor. The flow counters
 * are stepped by adding a constant and taking the remainder mod 128, and they are used only to
 * choose between branches. decodeChars builds a string by transforming two chars at a time through
 * reflective calls cached in ReflectionCache.methods, and decodeBytes builds a string from
 * DECODE_TABLE as running sums.
 */
package o;

import app.ReflectionCache;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class PackageSignatureInfo {
    /**
     * decodeBytes reads these bytes as differences, adding each one to a running value to produce
     * the next byte.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED = 67;
    // state of the string decoder
    private static int cipherCounter = 0;
    /**
     * Stepped throughout decodeChars together with cipherCounter. The parity of the block step
     * decides how each block is loaded and at which round it starts.
     */
    private static int cipherState = 1;
    // opaque control-flow counters
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Per-round constants for decodeChars. Each add key is XORed with a long constant and cut to
     * its low 16 bits before it is added. Each mask is passed as the fourth argument of the
     * reflective call.
     */
    private static char roundTwoMask = '\u4baf';
    private static char roundOneMask = '\ue260';
    private static char roundTwoAddKey = '\uddcc';
    private static char roundOneAddKey = '\u1d86';
    public final String packageName;
    /**
     * Boxed through Boolean.valueOf, which returns one of the two canonical Boolean instances, so
     * the == test in equals compares values.
     */
    public final Boolean flag;
    /**
     * Held in a HashSet, so duplicate signatures collapse into one entry and their order has no
     * effect on equals.
     */
    private Set<String> signatureHashes;
    /**
     * equals and hashCode call methods on version and packageName, so both are expected to be
     * non-null.
     */
    private String version;

    public PackageSignatureInfo(PackageInfo packageInfo, boolean flag) {
        // packageInfo.signatures must be non-null, because hashSignatures reads its length; an
        // empty array gives an empty set.
        this(packageInfo.packageName, hashSignatures(packageInfo.signatures), packageInfo.versionName, flag);
    }

    private PackageSignatureInfo(String packageName, Set<String> signatureHashes, String version, boolean flag) {
        this.packageName = packageName;
        this.signatureHashes = signatureHashes;
        this.version = version;
        this.flag = Boolean.valueOf(flag);
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true before any field is compared.
        if (this == obj) {
            int step = flowCounter + 53;
            flowState = step % 128;
            return true;
        }
        if (obj != null && obj instanceof PackageSignatureInfo) {
            PackageSignatureInfo other = (PackageSignatureInfo) obj;
            // Fields are checked in order: name, version, flag, then the signature hashes. Any
            // mismatch falls through to return false.
            if (this.packageName.equals(other.packageName)) {
                int step = flowState + 95;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    boolean sameVersion = this.version.equals(other.version);
                    int unreachable = 30 / 0;
                    if (!sameVersion) {
                        return false;
                    }
                } else if (!this.version.equals(other.version)) {
                    return false;
                }
                // Safe as a value comparison only because both flags come from Boolean.valueOf in
                // the constructor.
                if (this.flag == other.flag) {
                    int flagStep = flowCounter + 57;
                    flowState = flagStep % 128;
                    if (this.signatureHashes.equals(other.signatureHashes)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Reached when obj is null or is not a PackageSignatureInfo.
        int step = flowState + 19;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowCounter + 93;
        flowState = step % 128;
        // Folds the fields with multiplier 92821 in this order: name, version, flag as 1 or 0,
        // then each hash. For example, with name hash a, version hash b, flag true and no
        // signatures, the result is (a*92821+b)*92821+1, which wraps on int overflow.
        int hashCode = ((((this.packageName.hashCode() * 92821) + this.version.hashCode()) * 92821) + (this.flag.booleanValue() ? 1 : 0));
        for (String obj : this.signatureHashes) {
            hashCode = (hashCode * 92821) + obj.hashCode();
        }
        int endStep = flowState + 35;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return hashCode;
        }
        return hashCode;
    }

    /**
     * The parity of the counter only picks the flag value passed to Base64. Both 10 and 126
     * include NO_WRAP and URL_SAFE and neither sets NO_PADDING, so a 64-byte digest always becomes
     * 88 URL-safe characters ending in "==".
     */
    private static String hashSignature(Signature signature) {
        int step = flowState + 123;
        flowCounter = step % 128;
        String hash;
        try {
            if (step % 2 == 0) {
                hash = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
            } else {
                hash = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 126);
            }
        } catch (NoSuchAlgorithmException e) {
            Object[] result = new Object[1];
            decodeChars(View.getDefaultSize(0, 0) + 40, new char[]{}, result);
            throw new IllegalStateException(((String) result[0]).intern());
        }
        int endStep = flowState + 57;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return hash;
        }
        return hash;
    }

    private static Set<String> hashSignatures(Signature[] signatureArr) {
        // Each signature contributes one hash. Identical signatures hash to the same string and
        // are stored once.
        Set<String> hashSet = new HashSet<>();
        int length = signatureArr.length;
        int step = flowState + 101;
        flowCounter = step % 128;
        for (int i = 0; i < length; i++) {
            int loopStep = flowState + 59;
            flowCounter = loopStep % 128;
            hashSet.add(hashSignature(signatureArr[i]));
        }
        int endStep = flowCounter + 55;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            int unreachable = 42 / 0;
            return hashSet;
        }
        return hashSet;
    }

    // Decodes an obfuscated string block by block, two chars per block in up to 16 rounds.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // The result is returned through out[0]. Any throwable, including a cause unwrapped from a
        // reflective call, is rethrown unchecked through sneakyThrow.
        try {
            // holder.index is the read and write position for a block. This method body never
            // changes it, so the loop moves on only when the reflective call after each block
            // updates it.
            IndexHolder holder = new IndexHolder();
            char[] decoded = new char[encoded.length];
            holder.index = 0;
            char[] block = new char[2];
            int step = cipherState + 37;
            cipherCounter = step % 128;
            while (holder.index < encoded.length) {
                int blockStep = cipherState + 63;
                cipherCounter = blockStep % 128;
                // Reset for every block and lowered by 40503 after each round. After one round it
                // is 17721, and after two it is -22782.
                int sum = 58224;
                int round;
                // When the block step is even, the block is loaded in order and runs 16 rounds.
                // The other branch starts at round 1, so it runs 15 rounds.
                if (blockStep % 2 == 0) {
                    block[0] = encoded[holder.index];
                    block[1] = encoded[holder.index + 1];
                    round = 0;
                } else {
                    block[1] = encoded[holder.index];
                    block[1] = encoded[holder.index % 1];
                    round = 1;
                }
                // Each round first replaces block[1] using block[0], then replaces block[0] using
                // the new block[1]. Each half goes through the same reflective four-int method.
                for (; round < 16; round++) {
                    int roundStep = cipherCounter + 111;
                    cipherState = roundStep % 128;
                    char right = block[1];
                    // Because + binds tighter than ^, this is (block[0] + sum) XOR ((block[0] <<
                    // 4) + k), where k is the low 16 bits of the add key XORed with the long
                    // constant.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (roundOneAddKey ^ 0xd2d9fb992dbf43cdL);
                    int shifted = block[0] >>> 5;
                    char mask = roundOneMask;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looked up once and cached under this key. Both halves of a round use the
                        // same key, so whichever runs first fills the cache for the other.
                        Object method = ReflectionCache.methods.get(-472802647);
                        if (method == null) {
                            int classId = 65 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float zero = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(classId, classKey,
                                    971 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(seed, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-472802647, method);
                        }
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. The catch rethrows the cause when there is
                        // one, so callers see the original error.
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Must be stored before the second half runs, because that half reads the new
                    // block[1].
                    block[1] = firstResult;
                    char left = block[0];
                    int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (roundTwoAddKey ^ 0xd2d9fb992dbf43cdL);
                    int shiftedSecond = block[1] >>> 5;
                    char maskSecond = roundTwoMask;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) maskSecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-472802647);
                        if (method == null) {
                            int classId = TextUtils.getOffsetBefore("", 0) + 65;
                            char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(classId, classKey,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 970);
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(seed, seed, seed, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-472802647, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = secondResult;
                    // Runs after both halves, so every round in a block uses a different sum.
                    sum -= 40503;
                }
                // Each block writes to index and index + 1, so the input is expected to hold an
                // even number of chars.
                decoded[holder.index] = block[0];
                decoded[holder.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // This second reflective call gets holder as both arguments and is cached
                    // under its own key, separate from the per-round method.
                    Object method = ReflectionCache.methods.get(-703178592);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 47,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.green(0) + 321))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-703178592, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = cipherState + 75;
                cipherCounter = endStep % 128;
            }
            // Keeps only the first length chars. length must not be greater than the decoded
            // length, or the String constructor throws IndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of 1 - lengthSeed*4 bytes; for example, lengthSeed -1 gives 5. The first
     * byte is valueSeed*2 + 114, and each later byte adds table[index] to the running value, with
     * index starting at 3 - indexSeed*4 and rising before each read.
     */
    private static void decodeBytes(short indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        byte[] table = DECODE_TABLE;
        int value = valueSeed * 2 + 114;
        int index = 3 - indexSeed * 4;
        int size = 1 - lengthSeed * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff), without using any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[index];
            position++;
            // value stays an int. The byte cast when it is stored keeps only the low 8 bits, so a
            // running value of 300 is stored as 44.
            value = next + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so the original throwable
        // propagates unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(t) and satisfy the compiler.
        throw (T) thrown;
    }
}
