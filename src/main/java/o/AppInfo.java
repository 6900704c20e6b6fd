/*
 * Holds an immutable triple of name, version name and tag, with equality over all three fields and
 * a toString that decodes its label text at runtime. The decode routine turns a character array
 * into a string: it maps a stored alphabet into a lookup table, derives a grid width from a seed
 * character, substitutes character pairs through that grid, then XORs each character. Its helper
 * methods are looked up reflectively once and cached in ReflectionCache.methods by integer key,
 * and decodeName supplies two of their names. Every accessor and comparison also advances the
 * shared static step counters.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AppInfo {
    /**
     * Serves as the byte table that decodeName reads from.
     */
    public static final byte[] EMPTY = {};
    public static final int MASK_BYTE = 255;
    /**
     * Starts empty; decode maps each of its characters into the lookup table that the pair
     * substitution indexes.
     */
    private static char[] alphabet = {};
    // Counters that drive the opaque branch checks.
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * decode passes this through the same reflective mapping as the alphabet, and the result
     * becomes the grid width.
     */
    private static char seed = '\u502a';
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * The three fields are final and set only by the constructor, so an instance never changes
     * after creation.
     */
    private final String name;
    private final String tag;
    private final String versionName;

    /**
     * Each argument goes through Checks.checkNotNull before it is stored.
     */
    public AppInfo(String name2, String versionName2, String tag2) {
        Checks.checkNotNull(name2, "");
        Checks.checkNotNull(versionName2, "");
        Checks.checkNotNull(tag2, "");
        this.name = name2;
        this.versionName = versionName2;
        this.tag = tag2;
    }

    /**
     * Advances the shared step counters before returning the stored name.
     */
    public final String getName() {
        int i = stepA + 45;
        stepB = i % 128;
        String str = this.name;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stepA + 13;
        stepB = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return str;
    }

    /**
     * Sets stepA from stepB and returns the stored version name.
     */
    public final String getVersionName() {
        int i = (stepB + 1) % 128;
        stepA = i;
        String str = this.versionName;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    /**
     * Only updates stepA twice from stepB; the parity values it computes are never used before the
     * tag is returned.
     */
    public final String getTag() {
        int i = (stepB + 55) % 128;
        stepA = i;
        int i2 = i % 2;
        String str = this.tag;
        int i3 = stepB + 9;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /* Decodes an obfuscated string: pairs of characters are substituted through a grid
       built from the mapped alphabet, then every character is XOR-ed with a fixed key. */
    private static void decode(char[] input, byte offset, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] table = alphabet;
            // The alphabet is copied character by character into a fresh array through the
            // reflective mapping, so the static field itself is left unchanged.
            if (table != null) {
                int size = table.length;
                char[] mapped = new char[size];
                int j = 0;
                while (j < size) {
                    char c = table[j];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        // The Method is resolved only on a cache miss; the class-loading arguments
                        // are computed from platform calls at runtime.
                        Object method = ReflectionCache.methods.get(-668560828);
                        if (method == null) {
                            int classId = 14 - KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    android.os.Process.getGidForName("") + 1211)).getMethod("", int.class);
                            ReflectionCache.methods.put(-668560828, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[j] = converted;
                    j++;
                }
                table = mapped;
            }
            // The width lookup shares cache key -668560828 with the alphabet mapping, so whichever
            // lookup runs first stores the Method that the other reuses.
            char seedChar = seed;
            char width;
            try {
                Object[] args = {(int) seedChar};
                Object method = ReflectionCache.methods.get(-668560828);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777230,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            1210 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                    ReflectionCache.methods.put(-668560828, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] result = new char[length];
            int pairLength;
            // With an odd length the final character stays outside the pairs and is only shifted
            // down by offset; for length 5, pairs cover indices 0 to 3 and index 4 is handled
            // here.
            if (length % 2 != 0) {
                int i2 = indexB + 43;
                indexA = i2 % 128;
                int i3 = i2 % 2;
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int i2 = indexB + 79;
                indexA = i2 % 128;
                int i3 = i2 % 2;
                state.index = 0;
                while (state.index < pairLength) {
                    int i4 = indexB + 107;
                    indexA = i4 % 128;
                    int i5 = i4 % 2;
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Identical pairs skip the grid and are shifted by offset like the odd
                    // trailing character.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int locatedColumn;
                        try {
                            // The state object is passed as most arguments; the row and column
                            // fields that the branches below read are not assigned in this method.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(-830348718);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 2,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        1089 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte zero = 0;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zero, zero, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-830348718, method);
                            }
                            locatedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // When the returned value equals state.secondColumn, the first output
                        // index comes from a second reflective call and the second index from the
                        // second character's row and column.
                        if (locatedColumn == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-1362998200);
                                if (method == null) {
                                    int classId = 13 - TextUtils.getCapsMode("", 0, 0);
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 44268),
                                            KeyEvent.getDeadChar(0, 0) + 903);
                                    byte zero = 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, one, (byte) (one - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1362998200, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Grid positions are flattened as row times width plus column; with
                            // width 5, row 2 column 4 gives index 14.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int i7 = indexA + 11;
                            indexB = i7 % 128;
                            int i8 = i7 % 2;
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                            int i7 = indexA + 123;
                            indexB = i7 % 128;
                            int i8 = i7 % 2;
                        }
                    }
                    state.index += 2;
                }
            }
            // The XOR runs over the full length, including same-pair and odd trailing characters
            // that bypassed the grid.
            for (int i2 = 0; i2 < length; i2++) {
                result[i2] ^= 0x359a;
            }
            String decoded = new String(result);
            int i3 = indexA + 29;
            indexB = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] arr = null;
                int n = arr.length;
            }
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(int start, byte base, short count, Object[] out) {
        // Both callers pass zero for count, so size is 1 and last is 0.
        int position = start * 4 + 4;
        int size = count * 3 + 1;
        byte[] data = EMPTY;
        // base selects the starting byte: 0 gives 121 and 1 gives 117.
        int current = 121 - base * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int k;
        if (data == null) {
            k = 0;
            current = position + -current;
            position++;
        } else {
            k = 0;
        }
        // Because last is 0, the first pass writes one byte and returns before data is indexed, so
        // the empty table is never read.
        while (true) {
            bytes[k] = (byte) current;
            if (k == last) {
                // This String constructor uses 0 as the high byte of each character, so each byte
                // maps to one character in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            k++;
            current += -data[position];
            position++;
        }
    }

    /**
     * Fields are compared in the order name, versionName, tag with Checks.areEqual, and the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int i = (stepB + 125) % 128;
            stepA = i;
            int i2 = i % 2;
            return true;
        } else if (!(other instanceof AppInfo)) {
            int i2 = (stepA + 109) % 128;
            stepB = i2;
            return false;
        } else {
            AppInfo appInfo = (AppInfo) other;
            if (!Checks.areEqual(this.name, appInfo.name)) {
                return false;
            }
            if (!Checks.areEqual(this.versionName, appInfo.versionName)) {
                int i3 = (stepA + 119) % 128;
                stepB = i3;
                return false;
            } else if (!Checks.areEqual(this.tag, appInfo.tag)) {
                return false;
            } else {
                int i4 = (stepB + 41) % 128;
                stepA = i4;
                return true;
            }
        }
    }

    /**
     * The parity of the updated counter selects between two expressions; the even case is the
     * usual combination of the three field hashes with multiplier 31.
     */
    @Override
    public final int hashCode() {
        int i = (stepB + 37) % 128;
        stepA = i;
        return i % 2 == 0
                ? (this.name.hashCode() * 31 + this.versionName.hashCode()) * 31 + this.tag.hashCode()
                : (this.name.hashCode() >>> 28 >>> this.versionName.hashCode()) * 110 << this.tag.hashCode();
    }

    /**
     * Builds the text from a decoded prefix, the name, a literal version label, the version name,
     * a second decoded piece, the tag and a closing parenthesis.
     */
    @Override
    public final String toString() {
        String name2 = this.name;
        String versionName2 = this.versionName;
        String str = this.tag;
        char[] cArr = {};
        byte b = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 57);
        int mirror = AndroidCharacter.getMirror('0') - 17;
        Object[] objArr = new Object[1];
        decode(cArr, b, mirror, objArr);
        // Interning makes repeated calls share one instance of each decoded piece.
        String prefix = ((String) objArr[0]).intern();
        StringBuilder sb = new StringBuilder(prefix).append(name2).append(", appVersionCode=").append(versionName2);
        char[] cArr2 = {};
        byte b2 = (byte) (117 - TextUtils.indexOf("", ""));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length2 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19;
        Object[] objArr2 = new Object[1];
        decode(cArr2, b2, length2, objArr2);
        String result = sb.append(((String) objArr2[0]).intern()).append(str).append(")").toString();
        int i = stepA + 45;
        stepB = i % 128;
        int i2 = i % 2;
        return result;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without a throws
     * clause; the declared return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
