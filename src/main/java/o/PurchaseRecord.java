/*
 * Holds one purchase as seven final fields with getters, field-by-field equals and hashCode, and a
 * toString that joins the fields. Part of toString's text is produced at run time by decodeString,
 * which runs a 16-round pairwise char transform. The per-round step and the per-pair cursor call
 * in that transform are Method objects resolved through ReflectionRegistry and cached. decodeBytes
 * builds the round method's name. Every getter also updates the static opaqueSeed and opaqueState
 * counters, which all instances share.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class PurchaseRecord {
    /**
     * decodeBytes reads this as byte deltas from a computed index onward, adding each one to the
     * previous output byte.
     */
    public static final byte[] ENCODED_TABLE = {};
    public static final int TABLE_SIZE = 253;
    /**
     * decodeState and decodeSeed change only inside decodeString: once per call, then twice in
     * each round. Neither value feeds into the decoded chars.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    /**
     * These two counters are static, so every instance on every thread writes the same fields
     * without synchronization. Each write is a non-negative sum mod 128, which keeps both counters
     * in 0..127.
     */
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    /**
     * A and C enter the mixed value through (char)(int)(key ^ constant), so only the low 16 bits
     * of the long constant matter. B and D are passed as the last argument to the reflective round
     * method.
     */
    private static char roundKeyD = '\u30db';
    private static char roundKeyB = '\u845f';
    private static char roundKeyC = '\uceff';
    private static char roundKeyA = '\u85a8';
    private final String orderId;
    private final String packageName;
    private final String productId;
    private final long purchaseTime;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean isAcknowledged;

    /**
     * Only packageName and purchaseToken go through RuntimeChecks.requireNonNullArg. orderId and
     * productId are stored as given and may be null, which hashCode handles by hashing them as 0.
     */
    public PurchaseRecord(String orderId, String packageName, String productId, long purchaseTime,
            String purchaseToken, int purchaseState, boolean isAcknowledged) {
        RuntimeChecks.requireNonNullArg((Object) packageName, "");
        RuntimeChecks.requireNonNullArg((Object) purchaseToken, "");
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.isAcknowledged = isAcknowledged;
    }

    /**
     * Each getter returns its field unchanged but also rewrites a shared counter. Calling a getter
     * therefore changes static state even though the record's own fields never change.
     */
    public final String getOrderId() {
        int i = opaqueSeed + 109;
        opaqueState = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.orderId;
            int length = ((Object[]) null).length;
        } else {
            str = this.orderId;
        }
        return str;
    }

    public final String getPackageName() {
        int i = opaqueState + 45;
        opaqueSeed = i % 128;
        String str = this.packageName;
        int i2 = opaqueState + 27;
        opaqueSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    public final String getProductId() {
        int i = opaqueState + 51;
        opaqueSeed = i % 128;
        String str = this.productId;
        int i2 = opaqueSeed + 61;
        opaqueState = i2 % 128;
        return str;
    }

    public final long getPurchaseTime() {
        int i = opaqueSeed + 41;
        opaqueState = i % 128;
        long j;
        if (i % 2 == 0) {
            j = this.purchaseTime;
        } else {
            j = this.purchaseTime;
            int length = ((Object[]) null).length;
        }
        int i2 = opaqueState + 87;
        opaqueSeed = i2 % 128;
        return j;
    }

    public final String getPurchaseToken() {
        int i = opaqueSeed + 57;
        opaqueState = i % 128;
        String str = this.purchaseToken;
        int i2 = opaqueState + 27;
        opaqueSeed = i2 % 128;
        return str;
    }

    public final int getPurchaseState() {
        int i = opaqueSeed + 63;
        opaqueState = i % 128;
        int state = this.purchaseState;
        int i2 = opaqueSeed + 15;
        opaqueState = i2 % 128;
        return state;
    }

    public final boolean isAcknowledged() {
        int i = opaqueSeed + 23;
        opaqueState = i % 128;
        boolean z = this.isAcknowledged;
        int i2 = opaqueSeed + 53;
        opaqueState = i2 % 128;
        return z;
    }

    // Decrypts the chars pairwise in 16 rounds; the round function and the cursor advance are resolved reflectively.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            // decoded is the same size as encoded, and each pair is written back at the offsets it
            // was read from.
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int i1 = decodeSeed + 47;
            decodeState = i1 % 128;
            // Each pass reads position and position+1, so encoded needs an even length. Nothing in
            // this loop body changes position except the reflective cursor call below, so the loop
            // ends only if that call moves it.
            while (cursor.position < encoded.length) {
                pair[0] = encoded[cursor.position];
                pair[1] = encoded[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each round, reaching 58224 - 16 *
                // 40503 = -589824 after the last one. That is well within int range.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i5 = decodeSeed + 125;
                    decodeState = i5 % 128;
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] << 4) +
                    // key).
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (roundKeyA ^ 0xd2d9fb992dbf43cdL);
                    int shifted = pair[0] >>> 5;
                    char keyB = roundKeyB;
                    char newSecond;
                    try {
                        // The argument order is: the current second char, the mixed value, the
                        // shifted first char, then key B. The returned Character replaces pair[1],
                        // which then drives the half-round that updates pair[0].
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The round method is resolved once, with its name built by decodeBytes,
                        // and cached under -472802647. The second half-round uses the same key, so
                        // it reuses the Method the first one cached.
                        Object method = ReflectionRegistry.methodCache.get(-472802647);
                        if (method == null) {
                            Class cls = (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 65, (char) Color.blue(0), 971 - KeyEvent.keyCodeFromString(""));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-472802647, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error. Lookup failures, which have no cause, are rethrown as
                        // they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[1] = newSecond;
                    char first = pair[0];
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (roundKeyC ^ 0xd2d9fb992dbf43cdL);
                    int shifted2 = pair[1] >>> 5;
                    char keyD = roundKeyD;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = ReflectionRegistry.methodCache.get(-472802647);
                        if (method == null) {
                            Class cls = (Class) ReflectionRegistry.resolveClass(KeyEvent.getDeadChar(0,
                                    0) + 65, (char) Color.alpha(0), 971 - View.getDefaultSize(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-472802647, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                    int i11 = decodeState + 63;
                    decodeSeed = i11 % 128;
                }
                decoded[cursor.position] = pair[0];
                decoded[cursor.position + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The cursor method is cached under its own key, -703178592, and looked up
                    // with two Object parameters. The same cursor is passed as both arguments.
                    Object method = ReflectionRegistry.methodCache.get(-703178592);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.resolveClass(46
                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                321 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-703178592, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.length. A
            // smaller value drops trailing decoded chars.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow with its type unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts at s * 2 + 114 with output length 1 - b * 3 and table index 4 - i * 4. With all three
     * arguments zero, as decodeString passes them, length is 1. The loop then stores the starting
     * byte and returns without reading the table.
     */
    private static void decodeBytes(short s, byte b, int i, Object[] result) {
        int value = s * 2 + 114;
        int length = 1 - b * 3;
        int index = 4 - i * 4;
        byte[] table = ENCODED_TABLE;
        byte[] bArr = new byte[length];
        int pos = 0;
        // When table is null, the starting index is added to value and index moves one past it.
        if (table == null) {
            value += index;
            index++;
        }
        while (true) {
            int next = pos + 1;
            bArr[pos] = (byte) value;
            if (next == length) {
                // This legacy String(byte[], int) constructor builds each char from the given high
                // byte (0 here) and the byte's unsigned value, so every char falls in 0..255.
                result[0] = new String(bArr, 0);
                return;
            }
            // Each new byte is the previous value plus the next table delta, cut to 8 bits when
            // stored.
            value = table[index] + value;
            index++;
            pos = next;
        }
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. The String
     * fields go through RuntimeChecks.valuesEqual, and purchaseTime, purchaseState and
     * isAcknowledged are compared with !=. These are the same seven fields hashCode combines.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = opaqueSeed + 89;
        opaqueState = i % 128;
        boolean same;
        if (i % 2 != 0) {
            int i2 = 54 / 0;
            same = this == obj;
        } else {
            same = this == obj;
        }
        if (!same) {
            if (!(obj instanceof PurchaseRecord)) {
                int i3 = opaqueState + 41;
                opaqueSeed = i3 % 128;
                return i3 % 2 == 0;
            }
            PurchaseRecord record = (PurchaseRecord) obj;
            if (!RuntimeChecks.valuesEqual((Object) this.orderId, (Object) record.orderId)) {
                return false;
            }
            if (!RuntimeChecks.valuesEqual((Object) this.packageName, (Object) record.packageName)) {
                return false;
            }
            if (!RuntimeChecks.valuesEqual((Object) this.productId, (Object) record.productId)) {
                int i4 = opaqueState + 123;
                opaqueSeed = i4 % 128;
                return false;
            }
            if (this.purchaseTime != record.purchaseTime) {
                int i5 = opaqueSeed + 67;
                opaqueState = i5 % 128;
                return false;
            }
            if (!RuntimeChecks.valuesEqual((Object) this.purchaseToken, (Object) record.purchaseToken)) {
                return false;
            }
            if (this.purchaseState != record.purchaseState) {
                int i6 = opaqueSeed + 17;
                opaqueState = i6 % 128;
                return false;
            }
            if (this.isAcknowledged != record.isAcknowledged) {
                int i7 = opaqueSeed + 41;
                opaqueState = i7 % 128;
                return false;
            }
            return true;
        }
        int i8 = opaqueState + 93;
        opaqueSeed = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 25 / 0;
        }
        return true;
    }

    /**
     * Chains all seven fields in declaration order, multiplying by 31 at each step. A null orderId
     * or productId counts as 0, while packageName and purchaseToken are dereferenced without a
     * null check. Example: an orderId hash of 1 with every other term 0 gives 31^6 = 887503681.
     * Real values overflow and wrap silently.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String orderId = this.orderId;
        int orderHash;
        if (orderId != null) {
            orderHash = orderId.hashCode();
        } else {
            int i = opaqueSeed + 27;
            opaqueState = i % 128;
            orderHash = 0;
        }
        int packageHash = this.packageName.hashCode();
        String productId = this.productId;
        int productHash = 0;
        if (productId != null) {
            int i2 = opaqueState + 87;
            opaqueSeed = i2 % 128;
            if (i2 % 2 == 0) {
                productHash = productId.hashCode();
                ((Object) null).hashCode();
            } else {
                productHash = productId.hashCode();
            }
        }
        int timeHash = Long.hashCode(this.purchaseTime);
        int tokenHash = this.purchaseToken.hashCode();
        int stateHash = Integer.hashCode(this.purchaseState);
        // True counts as 1 and false as 0, rather than Boolean.hashCode's 1231 and 1237.
        int acknowledgedHash = this.isAcknowledged ? 1 : 0;
        return (((((orderHash * 31 + packageHash) * 31 + productHash) * 31 + timeHash) * 31 + tokenHash) * 31
                + stateHash) * 31 + acknowledgedHash;
    }

    /**
     * Four run-time decoded pieces come before orderId, purchaseTime, purchaseToken and
     * purchaseState; the other separators are literals. Each piece is interned, so repeated calls
     * share one String instance per piece.
     */
    @Override // java.lang.Object
    public final String toString() {
        String str = this.orderId;
        String str2 = this.packageName;
        String str3 = this.productId;
        long j = this.purchaseTime;
        String str4 = this.purchaseToken;
        int state = this.purchaseState;
        boolean z = this.isAcknowledged;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The length is 17 minus the sign of the platform result: 0.0 gives 17, a positive value
        // 16 and a negative one 18. The next two lengths use the same scheme around 15 and 16.
        int len1 = 17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        char[] cArr1 = {};
        Object[] out1 = new Object[1];
        // decodeString hands back its text through out1[0] rather than a return value, so that
        // slot is cast to String.
        decodeString(len1, cArr1, out1);
        StringBuilder sb = new StringBuilder(((String) out1[0]).intern()).append(str).append(", packageName=")
                .append(str2).append(", productId=").append(str3);
        float complex = TypedValue.complexToFloat(0);
        int len2 = 15 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
        char[] cArr2 = {};
        Object[] out2 = new Object[1];
        decodeString(len2, cArr2, out2);
        sb.append(((String) out2[0]).intern()).append(j);
        float complex2 = TypedValue.complexToFloat(0);
        int len3 = (complex2 > 0.0F ? 1 : complex2 == 0.0F ? 0 : -1) + 16;
        char[] cArr3 = {};
        Object[] out3 = new Object[1];
        decodeString(len3, cArr3, out3);
        sb.append(((String) out3[0]).intern()).append(str4);
        // Any touch slop below 256 shifts to 0, giving 16; each further 256 of slop shortens the
        // piece by one.
        int len4 = 16 - (ViewConfiguration.getTouchSlop() >> 8);
        char[] cArr4 = {};
        Object[] out4 = new Object[1];
        decodeString(len4, cArr4, out4);
        String result = sb.append(((String) out4[0]).intern()).append(state).append(", isAcknowledged=").append(z)
                .append(")").toString();
        int i = opaqueSeed + 61;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int i2 = 23 / 0;
        }
        return result;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass straight through. The RuntimeException return type lets callers write throw rethrow(x),
     * so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
