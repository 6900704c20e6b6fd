/*
 * Wraps a purchase record given as a JSON string and its signature, parsing it once and answering
 * queries by reading fields from the parsed object. Some field names are not written literally: a
 * private routine rebuilds them at call time from pair-encoded character arrays, using helper
 * methods reached by reflection and cached, and the accessors then read the JSON under the rebuilt
 * name. Several static counters are advanced modulo 128 by most methods, and their parity picks
 * between alternate branches, so one call's behaviour can depend on earlier calls across all
 * instances. Equality and hashing rest on the original JSON text.
 */
package com.android.billingclient.api;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.DecodeState;
import app.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* Represents an in-app billing purchase.
* */
public class Purchase {
    /**
     * Byte source read by decodeChunk; the static initializer assigns it once, so it is non-null
     * after class loading.
     */
    public static final byte[] decodeTable;
    /**
     * Only its lowest bit is used: decodeString passes decodeSeed & 1, which is 1 for 31, as
     * decodeChunk's base argument.
     */
    public static final int decodeSeed = 31;
    /**
     * dispatchStep and dispatchIndex are advanced only inside decodeString, each loop deriving one
     * from the other, so the parity seen in one loop depends on the steps before it.
     */
    private static int dispatchStep = 1;
    private static int dispatchIndex = 0;
    /**
     * currentIndex and pendingIndex are shared by all instances; a method adds a constant to one
     * and stores the sum mod 128 in the other, keeping both in 0..127 when they start
     * non-negative. Example: currentIndex 1 plus 105 in getOrderId gives 106, so pendingIndex
     * becomes 106.
     */
    private static int currentIndex = 1;
    private static int pendingIndex;
    /**
     * Source for the grid width in decodeString, turned into a char by a reflectively loaded
     * int-to-Character method.
     */
    private static char viewInfoIndex = '\u502a';
    /**
     * Alphabet that decodeString remaps character by character into a fresh array on each call,
     * leaving this field unchanged.
     */
    private static char[] viewManagerIndex0 = new char[]{};
    /**
     * Parsed once in the constructor; the field accessors read it with opt methods, which return
     * defaults instead of throwing for absent keys.
     */
    private final JSONObject json;
    /**
     * Kept verbatim so equals, hashCode and toString work on the exact text rather than on the
     * reparsed object.
     */
    private final String originalJson;
    /**
     * Compared only in equals; no public accessor exposes it.
     */
    private final String signature;

    /**
    * Creates a Purchase instance based on an originating JSON string and its accompanying signature.
    * @param purchaseJson
    *            The string in JSON representing the purchase.
    */
    public Purchase(String purchaseJson, String purchaseSignature) throws JSONException {
        // Malformed text makes the JSONObject constructor throw JSONException, which propagates,
        // so no instance is returned for bad input.
        originalJson = purchaseJson;
        json = new JSONObject(purchaseJson);
        signature = purchaseSignature;
    }

/**
    * Gets the order ID.
    * @return The order ID, or null when it is empty.
    */
    public final String getOrderId() {
        int i = currentIndex + 105;
        pendingIndex = i % 128;
        // optString yields an empty string for a missing key, so absent and blank IDs both end up
        // as null; for example {"orderId":""} returns null.
        String orderId = json.optString("orderId");
        if (TextUtils.isEmpty(orderId)) {
            int j = pendingIndex + 35;
            currentIndex = j % 128;
            if (j % 2 == 0) {
                ((Object) null).hashCode();
            }
            orderId = null;
        }
        return orderId;
    }

/**
    * Gets the package name stored in the purchase.
    * @return The package name.
    */
    public final String getPackageName() {
        int i = pendingIndex + 31;
        currentIndex = i % 128;
        // A missing key gives an empty string here, not null.
        String packageName = json.optString("packageName");
        int j = pendingIndex + 75;
        currentIndex = j % 128;
        if (j % 2 == 0) {
            // always throws ArithmeticException
            int zero = 58 / 0;
        }
        return packageName;
    }

/**
    * Reads a long value of the purchase under an encoded key.
    */
    public final long ServiceStartNotAllowedException() {
        int i = currentIndex + 83;
        pendingIndex = i % 128;
        Object[] key = new Object[1];
        // The key name is rebuilt at call time into key[0]; intern() makes the lookup use the
        // canonical instance of that string.
        decodeString(new char[]{}, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 99), (KeyEvent.getMaxKeyCode() >> 16) + 12, key);
        // optLong returns 0 when the key is absent or its value cannot be read as a number.
        long result = json.optLong(((String) key[0]).intern());
        int j = pendingIndex + 99;
        currentIndex = j % 128;
        if (j % 2 == 0) {
            // always throws ArithmeticException
            int zero = 89 / 0;
        }
        return result;
    }

/**
    * Reads an int value of the purchase under an encoded key.
    * @return 2 when the stored value matches, otherwise 1.
    */
    public final int SuppressLint() {
        int i = currentIndex + 25;
        pendingIndex = i % 128;
        // Counter parity selects which encoded key is read and which stored value counts as a
        // match: 4 on the even path, 2 on the odd path.
        if (i % 2 == 0) {
            Object[] key = new Object[1];
            decodeString(new char[]{}, (byte) (View.resolveSizeAndState(0, 0, 0) + 60), 13 - KeyEvent.keyCodeFromString(""), key);
            // A missing key yields the default 1, which matches neither 4 nor 2, so an absent
            // field always ends in a return of 1.
            if (json.optInt(((String) key[0]).intern(), 1) == 4) {
                return 2;
            }
        } else {
            Object[] key = new Object[1];
            decodeString(new char[]{}, (byte) (56 - View.resolveSizeAndState(1, 0, 1)), KeyEvent.keyCodeFromString("") + 71, key);
            if (json.optInt(((String) key[0]).intern(), 1) == 2) {
                return 2;
            }
        }
        int j = pendingIndex + 65;
        currentIndex = j % 128;
        if (j % 2 == 0) {
            // always throws ArithmeticException
            int zero = 95 / 0;
        }
        return 1;
    }

/**
    * Gets product identifiers for the in-app purchase.
    * @return Product identifiers for the in-app purchase.
    */
    public final List<String> getSkus() {
        int i = pendingIndex + 71;
        currentIndex = i % 128;
        ArrayList list;
        if (i % 2 == 0) {
            list = createProductIdList();
            int length = ((Object[]) null).length;
        } else {
            list = createProductIdList();
        }
        int j = currentIndex + 3;
        pendingIndex = j % 128;
        return list;
    }

    /**
     * Builds a new list on every call, so callers may change the result without affecting this
     * purchase. The "productIds" array is preferred; a single "productId" is used only when
     * "productIds" is absent, and neither key gives an empty list.
     */
    private final ArrayList createProductIdList() {
        ArrayList list = new ArrayList();
        int index = 0;
        if (!json.has("productIds")) {
            if (json.has("productId")) {
                int i = currentIndex + 51;
                pendingIndex = i % 128;
                list.add(json.optString("productId"));
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        } else {
            JSONArray array = json.optJSONArray("productIds");
            // If "productIds" exists but is not an array, optJSONArray gives null and the list
            // stays empty; the single "productId" key is not consulted in that case.
            if (array != null) {
                int i = pendingIndex + 47;
                currentIndex = i % 128;
                while (index < array.length()) {
                    int j = currentIndex + 41;
                    pendingIndex = j % 128;
                    // optString turns each element into text, so numeric entries are kept as their
                    // string form.
                    list.add(array.optString(index));
                    if (j % 2 != 0) {
                        index += 85;
                    } else {
                        index++;
                    }
                    int k = currentIndex + 39;
                    pendingIndex = k % 128;
                }
            }
        }
        return list;
    }

/**
    * Returns the token, falling back to a second stored value when it is absent.
    * @return The token.
    */
    public final String getToken() {
        int i = pendingIndex + 101;
        currentIndex = i % 128;
        Object[] key = new Object[1];
        decodeString(new char[]{}, (byte) (62 - TextUtils.getTrimmedLength("")), View.combineMeasuredStates(0, 0) + 13, key);
        // The fallback argument is evaluated before optString runs, so the second key is always
        // read; its value is returned only when "token" is absent, and an empty string results
        // when both keys are missing.
        String token = json.optString("token", json.optString(((String) key[0]).intern()));
        int j = pendingIndex + 123;
        currentIndex = j % 128;
        return token;
    }

    /**
    * Two purchases are equal when their original JSON and signature match.
    */
    @Override
    public boolean equals(Object other) {
        // Identity short-circuit skips the string comparisons when both references are the same
        // object.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            int i = currentIndex + 125;
            pendingIndex = i % 128;
            return false;
        }
        Purchase purchase = (Purchase) other;
        // Both the original JSON text and the signature must match; TextUtils.equals also counts
        // two nulls as equal.
        if (!TextUtils.equals(originalJson, purchase.getOriginalJson())) {
            return false;
        }
        int i = pendingIndex + 125;
        currentIndex = i % 128;
        if (TextUtils.equals(signature, purchase.getSignature())) {
            int j = pendingIndex + 93;
            currentIndex = j % 128;
            return true;
        }
        return false;
    }

    /**
    * Returns a boolean value for whether this purchase has been acknowledged.
    * @return a boolean value for whether this item has been acknowledged.
    */
    public final boolean isAcknowledged() {
        int i = currentIndex + 19;
        pendingIndex = i % 128;
        // A stored flag wins when present; only a missing "acknowledged" key uses the default,
        // which is true on the even counter path and false on the odd one.
        if (i % 2 == 0) {
            return json.optBoolean("acknowledged", true);
        }
        return json.optBoolean("acknowledged", false);
    }

    /**
    * Returns a decoded prefix followed by the original JSON.
    */
    @Override
    public String toString() {
        int i = pendingIndex + 55;
        currentIndex = i % 128;
        Object prefix;
        // The prefix comes from one of two parameter sets chosen by counter parity; the sign of
        // complexToFraction adds -1, 0 or 1 to the base length.
        if (i % 2 == 0) {
            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
            int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20;
            Object[] out = new Object[1];
            decodeString(new char[]{}, (byte) (68 << (ViewConfiguration.getScrollBarFadeDuration() >>> 47)), length, out);
            prefix = out[0];
        } else {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
            Object[] out = new Object[1];
            decodeString(new char[]{}, (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47), length, out);
            prefix = out[0];
        }
        // String.valueOf turns a null originalJson into the text "null" instead of letting concat
        // throw.
        String result = ((String) prefix).intern().concat(String.valueOf(originalJson));
        int j = pendingIndex + 73;
        currentIndex = j % 128;
        return result;
    }

    /**
     * Hashes the original JSON text only, which stays consistent with equals: equal purchases
     * share that text and so the hash, while purchases differing only in signature merely collide.
     */
    @Override
    public int hashCode() {
        int i = currentIndex + 77;
        pendingIndex = i % 128;
        int hashCode = originalJson.hashCode();
        if (i % 2 != 0) {
            // always throws ArithmeticException
            int zero = 63 / 0;
        }
        int j = currentIndex + 85;
        pendingIndex = j % 128;
        if (j % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashCode;
    }

    /**
     * Private reader used by equals on the other instance; besides returning the field it advances
     * the shared counters like the public accessors.
     */
    private String getSignature() {
        int i = currentIndex + 99;
        pendingIndex = i % 128;
        String value = signature;
        int j = pendingIndex + 35;
        currentIndex = j % 128;
        return value;
    }

    private String getOriginalJson() {
        int i = currentIndex + 85;
        pendingIndex = i % 128;
        String result = originalJson;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Builds a byte string from the decode table, used as a reflective method name.
     */
    private static void decodeChunk(short base, byte offset, short count, Object[] out) {
        // The first byte is 121 - 4*base and the buffer holds count*3+1 bytes, so count 2 gives 7
        // bytes. Each later byte is the previous one minus the next table entry, read from
        // offset+5 upward.
        int current = 121 - base * 4;
        int length = count * 3 + 1;
        int index = offset + 4;
        byte[] table = decodeTable;
        byte[] buffer = new byte[length];
        int position = 0;
        if (table == null) {
            current += -length;
        }
        while (true) {
            int next = position + 1;
            buffer[position] = (byte) current;
            index++;
            // The length check precedes the table read, so the last byte needs no entry; with
            // count 0 the buffer holds one byte and the table is never read.
            if (next == length) {
                // This String constructor uses its second argument as the high byte of every char;
                // passing 0 maps each byte to a char in 0..255.
                out[0] = new String(buffer, 0);
                return;
            }
            current += -table[index];
            position = next;
        }
    }

    /**
     * Since T is erased, the cast is unchecked and the original throwable, checked or not, leaves
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(t) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Decodes a pair-substitution encoded string into out[0].
     */
    private static void decodeString(char[] input, byte shift, int length, Object[] out) {
        try {
            // Holds the current pair index and its two characters; it is passed to the reflective
            // helpers and its row and column fields are read afterwards.
            DecodeState state = new DecodeState();
            char[] alphabet = viewManagerIndex0;
            // Each alphabet char goes through a method found by reflection and stored in the cache
            // under a fixed key, so the class and method lookup runs only when the cache has no
            // entry yet.
            if (alphabet != null) {
                int step = dispatchIndex + 89;
                dispatchStep = step % 128;
                int size;
                char[] decoded;
                if (step % 2 == 0) {
                    size = alphabet.length;
                    decoded = new char[size];
                } else {
                    size = alphabet.length;
                    decoded = new char[size];
                }
                for (int k = 0; k < size; k++) {
                    char c = alphabet[k];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-668560828);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 14, (char) TextUtils.indexOf("", "", 0), 1210 - Color.blue(0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-668560828, method);
                        }
                        // invoke with a null receiver calls a static method; the int argument is
                        // boxed in args and the result unboxed from Character.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own error; a throwable without a cause is rethrown as it is.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decoded[k] = mapped;
                }
                alphabet = decoded;
            }
            char c = viewInfoIndex;
            char width;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.methodCache.get(-668560828);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                            >> 8) + 14, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            1210 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-668560828, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // An odd length leaves one unpaired final character, decoded by subtracting the shift,
            // and the pair loop covers only the positions before it; for length 5, index 4 stands
            // alone and pairs sit at 0-1 and 2-3.
            char[] result = new char[length];
            int pairLimit;
            if (length % 2 != 0) {
                pairLimit = length - 1;
                result[pairLimit] = (char) (input[pairLimit] - shift);
            } else {
                pairLimit = length;
            }
            if (pairLimit > 1) {
                state.value = 0;
                while (state.value < pairLimit) {
                    state.first = input[state.value];
                    state.second = input[state.value + 1];
                    // Identical characters in a pair skip the grid lookup; on the odd counter path
                    // each one is just reduced by the shift.
                    if (state.first == state.second) {
                        int step = dispatchIndex + 1;
                        dispatchStep = step % 128;
                        if (step % 2 == 0) {
                            result[state.value] = (char) (state.first * shift);
                            result[state.value % 0] = (char) (state.second >>> shift);
                        } else {
                            result[state.value] = (char) (state.first - shift);
                            result[state.value + 1] = (char) (state.second - shift);
                        }
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-830348718);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(3
                                        - TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1090);
                                byte firstArg = (byte) 0;
                                byte secondArg = (byte) (firstArg - 1);
                                Object[] name = new Object[1];
                                decodeChunk(firstArg, secondArg, (byte) (secondArg + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-830348718, method);
                            }
                            // The helper returns a column that is compared with the second
                            // character's column; the rows and columns used next are read from
                            // state afterwards.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        if (column != state.secondColumn) {
                            // Same row: both columns step one to the left with wrap-around, so at
                            // width 5 column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2;
                            // positions are row*width+column in the flat alphabet.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.value] = alphabet[firstIndex];
                                result[state.value + 1] = alphabet[secondIndex];
                            } else {
                                // Different rows and columns: each character takes the other's
                                // column on its own row, so row 1 col 0 and row 3 col 2 at width 5
                                // give indices 1*5+2 = 7 and 3*5+0 = 15.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.value] = alphabet[firstIndex];
                                result[state.value + 1] = alphabet[secondIndex];
                            }
                        } else {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1362998200);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(13
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (44269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            android.os.Process.getGidForName("") + 904);
                                    byte firstArg = (byte) (decodeSeed & 1);
                                    byte secondArg = (byte) -firstArg;
                                    Object[] name = new Object[1];
                                    decodeChunk(firstArg, secondArg, (byte) (secondArg + 1), name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1362998200, method);
                                }
                                // When the columns match, the first position comes from a second
                                // cached helper, while the second is computed directly from state.
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.value] = alphabet[firstIndex];
                            result[state.value + 1] = alphabet[secondIndex];
                        }
                    }
                    // pairLimit is even, so stepping by two stops exactly at it without reading
                    // past the paired region.
                    state.value += 2;
                }
            }
            // A final pass XORs characters with a constant picked by the counter parity at each
            // step before they become the output string.
            int index = 0;
            while (index < length) {
                int step = dispatchStep + 77;
                dispatchIndex = step % 128;
                if (step % 2 != 0) {
                    result[index] ^= 0x395;
                    index += 94;
                    continue;
                }
                result[index] ^= 0x359a;
                index++;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // An empty table; decodeChunk reads entries from it only when its count argument is above
        // zero.
        decodeTable = new byte[] {};
    }
}
