/*
 * Wraps a java.lang.reflect.WildcardType as a WildcardTypeModel and answers the model's queries
 * from the wildcard's lower and upper bound arrays. getBound goes through resolveBody, which
 * prefers a single lower bound, then a single non-Object upper bound, and wraps the chosen Type
 * with ReflectedType.Factory.create. It throws UnsupportedOperationException when either array
 * holds more than one bound. The message for that exception comes from decryptString, which
 * assembles text from the static keys and tables, partly through static methods found by
 * reflection, cached in ReflectionCache.methods and named by buildName. Every accessor also steps
 * the shared static guard counters.
 */
package internal;

import o.DecodeState;
import app.ReflectionCache;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.List;

public final class ReflectedWildcardType extends ReflectedType implements WildcardTypeModel {
    /**
     * decodeCounter and decodeSeed are stepped against each other inside decryptString. Each
     * update takes the other value plus a small constant modulo 128, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * guardCounter and guardSeed form the same kind of 0..127 pair for the accessors, and every
     * instance shares them.
     */
    private static int guardCounter;
    private static int guardSeed;
    /**
     * offsetKey, shiftKey and mixKey are set in the static initializer and read only by
     * decryptString, where they feed the reflective calls and the XOR arithmetic.
     */
    private static int offsetKey;
    private static int shiftKey;
    private static int mixKey;
    /**
     * Delta table that buildName walks to produce method names; the final modifier fixes the
     * reference, not the array's contents.
     */
    public static final byte[] keyBytes = {};
    public static final int keySeed = 87;
    /**
     * Byte table that decryptString reads both to derive a character count and as the source of
     * successive characters; values2 is the short table used when values is null.
     */
    private static byte[] values;
    private static short[] values2;
    private boolean empty;
    /**
     * Every bound query rereads this object's arrays through getWildcardType instead of caching
     * them.
     */
    private final WildcardType wildcardType;
    /**
     * Element collection returned by value(); fixed at construction.
     */
    private final Collection<ElementModel> items;

    /**
     * Stores the wildcard after passing it to Checks.checkParameter, and starts with the shared
     * EmptyItemList instance as its element collection.
     */
    public ReflectedWildcardType(WildcardType type) {
        super();
        Checks.checkParameter(type, "");
        this.wildcardType = type;
        this.items = (Collection) (List) EmptyItemList.INSTANCE;
    }

    /**
     * Private accessor used by all the bound queries. Both branches yield the same field, and each
     * call advances guardCounter from guardSeed.
     */
    private WildcardType getWildcardType() {
        final int step = ReflectedWildcardType.guardSeed + 7;
        ReflectedWildcardType.guardCounter = step % 128;
        WildcardType type;
        if ((step % 2 != 0 ? 79 : 62) != 62) {
            type = this.wildcardType;
            final int trap = 5 / 0;
        } else {
            type = this.wildcardType;
        }
        return type;
    }
    
    /**
     * Exposes the wrapped wildcard through the general Type interface by way of getWildcardType,
     * stepping the guard pair before and after.
     */
    @Override
    public final Type getType() {
        final int step = ReflectedWildcardType.guardCounter + 91;
        ReflectedWildcardType.guardSeed = step % 128;
        final int parity = step % 2;
        final Type type = (Type) this.getWildcardType();
        final int next = ReflectedWildcardType.guardSeed + 107;
        ReflectedWildcardType.guardCounter = next % 128;
        if ((next % 2 != 0 ? 83 : 46) != 83) {
            return type;
        }
        final int trap = 62 / 0;
        return type;
    }
    
    /**
     * Returns resolveBody's result as a TypeModel. That result is null for an unbounded wildcard
     * such as ? or ? extends Object, and for a wildcard with no bounds at all. Multiple bounds
     * surface as resolveBody's UnsupportedOperationException.
     */
    @Override
    public final TypeModel getBound() {
        final int step = ReflectedWildcardType.guardSeed + 51;
        ReflectedWildcardType.guardCounter = step % 128;
        TypeModel bound;
        if ((step % 2 != 0 ? 9 : 81) != 81) {
            bound = (TypeModel) this.resolveBody();
            ((Object) null).hashCode();
        } else {
            bound = (TypeModel) this.resolveBody();
        }
        final int next = ReflectedWildcardType.guardSeed + 17;
        ReflectedWildcardType.guardCounter = next % 128;
        if ((next % 2 != 0 ? 69 : 39) != 69) {
            return bound;
        }
        ((Object) null).hashCode();
        return bound;
    }
    
    /**
     * Chooses the single bound that characterises the wildcard. For ? super Integer the lower
     * bounds are [Integer] and the upper bounds [Object], so the lower branch wins and Integer is
     * wrapped. For ? extends Number only the upper branch applies and Number is wrapped. For plain
     * ? the upper bound is Object and null comes back.
     */
    private ReflectedType resolveBody() {
        // Both arrays are fetched first because the multi-bound check below looks at both of them.
        final Type[] upperBounds = this.getWildcardType().getUpperBounds();
        final Type[] lowerBounds = this.getWildcardType().getLowerBounds();
        // More than one bound on either side has no single-type model here, so the method refuses
        // rather than picking one of them.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            // These five values combine constants with the results of Android framework and clock
            // calls, and they are passed to decryptString as its numeric arguments.
            final short shift = (short)(ViewConfiguration.getFadingEdgeLength() >> 16);
            final int start = -122700418 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            final int length = 49 - (int)((currentThreadTimeMillis > -1L ? 1 : (currentThreadTimeMillis == -1L ? 0 : -1)));
            currentThreadTimeMillis = View.combineMeasuredStates(0, 0);
            final byte mask = (byte)currentThreadTimeMillis;
            final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final int seed = -1960510529 - (int)((convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
            final Object[] array = new Object[1];
            // decryptString writes its text into array[0]. That text is interned, and the
            // wildcard's toString() is appended to it to form the exception message.
            decryptString(shift, start, length, mask, seed, array);
            final Object intern = ((String)array[0]).intern();
            final StringBuilder sb = new StringBuilder((String)intern);
            sb.append(this.getWildcardType());
            throw new UnsupportedOperationException(sb.toString());
        }
        // The lower bound is checked first because a super-bounded wildcard also reports an upper
        // bound, Object for ? super T, which must not be taken as its real bound.
        if (lowerBounds.length == 1) {
            Checks.checkValue(lowerBounds, "");
            final Type lowerBound = ArrayHelpers.single(lowerBounds);
            Checks.checkValue(lowerBound, "");
            return ReflectedType.Factory.create(lowerBound);
        }
        if (upperBounds.length == 1) {
            final int step = ReflectedWildcardType.guardCounter + 73;
            ReflectedWildcardType.guardSeed = step % 128;
            final int parity = step % 2;
            Checks.checkValue(upperBounds, "");
            final Type upperBound = ArrayHelpers.single(upperBounds);
            // An upper bound of Object means the wildcard has no real bound
            if (Checks.areEqual(upperBound, Object.class)) {
                return null;
            }
            Checks.checkValue(upperBound, "");
            // Uses the same factory as the lower-bound case, so callers get a ReflectedType from
            // either branch.
            final ReflectedType body = ReflectedType.Factory.create(upperBound);
            final int next = ReflectedWildcardType.guardCounter + 91;
            ReflectedWildcardType.guardSeed = next % 128;
            final int nextParity = next % 2;
            return body;
        }
        // Reached only when both bound arrays are empty.
        return null;
    }
    
    /**
     * Compares the first upper bound with Object, which is the upper bound reported for ? and for
     * ? super T. Which branch below runs depends on the parity of guardSeed + 79.
     */
    @Override
    public final boolean hasUpperBound() {
        final int step = ReflectedWildcardType.guardSeed + 79;
        ReflectedWildcardType.guardCounter = step % 128;
        final int branch = step % 2 != 0 ? 98 : 39;
        boolean result;
        if (branch != 98) {
            // For even parity the result is true when the first upper bound is anything but
            // Object: true for ? extends Number, false for ?.
            final Type[] upperBounds = this.getWildcardType().getUpperBounds();
            Checks.checkValue(upperBounds, "");
            result = !Checks.areEqual(ArrayHelpers.first((Object[]) upperBounds), Object.class);
        } else {
            final Type[] upperBounds = this.getWildcardType().getUpperBounds();
            Checks.checkValue(upperBounds, "");
            result = Checks.areEqual(ArrayHelpers.first((Object[]) upperBounds), Object.class) ^ false;
        }
        final int next = ReflectedWildcardType.guardSeed + 85;
        ReflectedWildcardType.guardCounter = next % 128;
        if ((next % 2 != 0 ? 34 : 19) != 19) {
            ((Object) null).hashCode();
            return result;
        }
        return result;
    }
    
    /**
     * Returns the final collection set in the constructor, so every call yields the same object.
     */
    @Override
    public final Collection<ElementModel> value() {
        final int step = ReflectedWildcardType.guardCounter + 41;
        ReflectedWildcardType.guardSeed = step % 128;
        final int parity = step % 2;
        final Collection<ElementModel> items = this.items;
        final int next = ReflectedWildcardType.guardCounter + 17;
        ReflectedWildcardType.guardSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            final int length = ((Object[])null).length;
            return items;
        }
        return items;
    }
    
    /**
     * Returns the instance's empty flag as stored, stepping the guard pair on the way.
     */
    @Override
    public final boolean isEmpty() {
        final int step = ReflectedWildcardType.guardSeed + 95;
        ReflectedWildcardType.guardCounter = step % 128;
        final int parity = step % 2;
        final boolean empty = this.empty;
        final int next = ReflectedWildcardType.guardCounter + 3;
        ReflectedWildcardType.guardSeed = next % 128;
        final int nextParity = next % 2;
        return empty;
    }
    
    static {
        // Seeds both counter pairs at 0 and 1 and fixes the three keys and the byte table before
        // any instance or decode call can read them.
        ReflectedWildcardType.decodeCounter = 0;
        ReflectedWildcardType.decodeSeed = 1;
        ReflectedWildcardType.guardCounter = 0;
        ReflectedWildcardType.guardSeed = 1;
        ReflectedWildcardType.offsetKey = 808223566;
        ReflectedWildcardType.shiftKey = 930922955;
        ReflectedWildcardType.mixKey = 1135068500;
        ReflectedWildcardType.values = new byte[]{};
    }
    
    // Decodes an obfuscated string into out[0] with the help of reflectively loaded methods.
    private static void decryptString(final short addend, final int index, final int lengthSeed, final byte xorMask, final int mixSeed, final Object[] out) {
        // Any failure inside, including checked exceptions from the reflective calls, leaves
        // through rethrow at the end, so the method needs no throws clause.
        try {
            // state carries the decode cursor between steps: the table index, the current and
            // previous characters, and the loop position.
            final DecodeState state = new DecodeState();
            final StringBuilder builder = new StringBuilder();
            final int lengthKey = ReflectedWildcardType.shiftKey;
            int count;
            // A cached static method taking (lengthSeed, shiftKey) yields the number of characters
            // to produce. A result of -1 switches to the table-based count below.
            try {
                final Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // Lookups are cached in ReflectionCache.methods under fixed int ids, so the class
                // load and getMethod run only while an id is absent. All three lookups of this
                // two-int method share id 149713837.
                Object method = ReflectionCache.methods.get(149713837);
                if (method == null) {
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    // ReflectionCache.loadClass resolves the owning class from three numbers built
                    // from constants and framework calls, and buildName supplies the method name.
                    final Class owner = (Class) ReflectionCache.loadClass((scrollFriction
                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 18352), Color.argb(0, 0, 0, 0) + 1083);
                    final byte nameSeed = (byte) 0;
                    final byte nameSeedCopy = (byte) nameSeed;
                    final Object[] name = new Object[1];
                    buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(149713837, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final int fallback;
            // fallback records whether the reflective count was -1; later it also adds one to the
            // starting table index.
            if (count == -1) {
                fallback = 1;
            } else {
                fallback = 0;
            }
            if ((fallback != 0 ? 81 : 70) == 81) {
                final int step = ReflectedWildcardType.decodeCounter + 103;
                ReflectedWildcardType.decodeSeed = step % 128;
                byte[] table;
                // Builds a converted copy of values by passing each byte through a second cached
                // reflective method that maps an int to a Byte. The labelled block is left early
                // when values is null.
                copy: {
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        table = ReflectedWildcardType.values;
                        if (table == null) {
                            break copy;
                        }
                    } else {
                        table = ReflectedWildcardType.values;
                        final int trap = ((Object[]) null).length;
                        if (table == null) {
                            break copy;
                        }
                    }
                    final int length = table.length;
                    final byte[] decoded = new byte[length];
                    for (int i = 0; i < length; i++) {
                        final byte raw = table[i];
                        byte decodedByte;
                        try {
                            final Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(-99432766);
                            if (method == null) {
                                final long threadTime = SystemClock.currentThreadTimeMillis();
                                final int classKey = (threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 11;
                                final char classTag = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                final long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, classTag,
                                        591 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-99432766, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = decodedByte;
                    }
                    table = decoded;
                }
                // With a byte table the count comes from values at a position computed
                // reflectively from (index, offsetKey); without one it is read from values2.
                if ((table != null ? 0 : 1) != 1) {
                    final int next = ReflectedWildcardType.decodeCounter + 57;
                    ReflectedWildcardType.decodeSeed = next % 128;
                    int decodedCount;
                    if (next % 2 == 0) {
                        final byte[] source = ReflectedWildcardType.values;
                        final int key = ReflectedWildcardType.offsetKey;
                        int position;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = index;
                            Object method = ReflectionCache.methods.get(149713837);
                            if (method == null) {
                                final int classKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                                final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                final Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        (char) (18352
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0', 0) + 1084);
                                final byte nameSeed = (byte) 0;
                                final byte nameSeedCopy = (byte) nameSeed;
                                final Object[] name = new Object[1];
                                buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(149713837, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The long XOR is cast to int and then to byte, so only the low eight bits
                        // of the mixed table entry remain.
                        decodedCount = (byte) (int) (source[position] ^ 0xc80d48a7377cc1ccL)
                                - (int) (ReflectedWildcardType.shiftKey | 0xc80d48a7377cc1ccL);
                    } else {
                        final byte[] source = ReflectedWildcardType.values;
                        final int key = ReflectedWildcardType.offsetKey;
                        int position;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = index;
                            Object method = ReflectionCache.methods.get(149713837);
                            if (method == null) {
                                final Class owner = (Class) ReflectionCache.loadClass(3
                                        - View.resolveSizeAndState(0, 0, 0),
                                        (char) (18352 - ExpandableListView.getPackedPositionGroup(0L)),
                                        Color.alpha(0) + 1083);
                                final byte nameSeed = (byte) 0;
                                final byte nameSeedCopy = (byte) nameSeed;
                                final Object[] name = new Object[1];
                                buildName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(149713837, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedCount = (byte) (int) (source[position] ^ 0xc80d48a7377cc1ccL)
                                + (int) (ReflectedWildcardType.shiftKey ^ 0xc80d48a7377cc1ccL);
                    }
                    // Narrowing to byte keeps the count in -128..127. A non-positive result skips
                    // decoding and leaves the builder empty.
                    count = (byte) decodedCount;
                } else {
                    // values2 entries go through the same XOR and offset adjustments but are
                    // narrowed to short.
                    count = (short) ((short) (int) (ReflectedWildcardType.values2[index
                            + (int) (ReflectedWildcardType.offsetKey ^ 0xc80d48a7377cc1ccL)] ^ 0xc80d48a7377cc1ccL)
                            + (int) (ReflectedWildcardType.shiftKey ^ 0xc80d48a7377cc1ccL));
                }
            }
            // Decoding starts only for a positive count. The loop below then adds count - 1
            // characters after the one that the mix call's result receives.
            if (count > 0) {
                final int step = ReflectedWildcardType.decodeSeed + 5;
                ReflectedWildcardType.decodeCounter = step % 128;
                int base;
                int extra;
                // The parity of decodeSeed + 5 chooses one of two formulas for the starting
                // state.index, and one more is added when the count came from the fallback path.
                if (step % 2 != 0) {
                    base = (index >>> count >> 3) % (int) (ReflectedWildcardType.offsetKey ^ 0xc80d48a7377cc1ccL);
                    if (fallback == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    base = index + count - 2 + (int) (ReflectedWildcardType.offsetKey ^ 0xc80d48a7377cc1ccL);
                    if ((fallback != 0 ? 1 : 0) == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                state.index = base + extra;
                final int mixKey = ReflectedWildcardType.mixKey;
                Object appended;
                try {
                    // The mix method receives the decode state, mixSeed, mixKey and the output
                    // builder. Its return value is used as a StringBuilder that takes state.value.
                    final Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = mixKey;
                    args[1] = mixSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1821582122);
                    if (method == null) {
                        final int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                504 - Color.red(0))).getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(1821582122, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.value);
                // previous feeds the running sum in the loop, so it must hold the first character
                // before the loop starts.
                state.previous = state.value;
                // Converts values byte by byte with the same XOR into a fresh array. Whether a
                // table exists decides useTable below.
                byte[] table = ReflectedWildcardType.values;
                if (table != null) {
                    final int length = table.length;
                    final byte[] decoded = new byte[length];
                    final int next = ReflectedWildcardType.decodeSeed + 75;
                    ReflectedWildcardType.decodeCounter = next % 128;
                    final int parity = next % 2;
                    for (int i = 0; (i < length ? 92 : 80) != 80; i++) {
                        decoded[i] = (byte) (int) (table[i] ^ 0xc80d48a7377cc1ccL);
                    }
                    table = decoded;
                }
                int useTable;
                if (table != null) {
                    final int next = ReflectedWildcardType.decodeSeed + 27;
                    ReflectedWildcardType.decodeCounter = next % 128;
                    final int parity = next % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                // The loop reads the chosen table backwards through state.index-- and adds each
                // transformed entry to the previous character. With previous 97, a transformed
                // entry of 3, addend 0 and xorMask 0, the next character is 100.
                state.position = 1;
                while ((state.position < count ? 1 : 0) == 1) {
                    if (useTable != 0) {
                        // (byte)(raw + addend) wraps within -128..127 before the mask is applied,
                        // so a negative delta moves the character code down.
                        final byte raw = (byte) (int) (ReflectedWildcardType.values[state.index--]
                                ^ 0xc80d48a7377cc1ccL);
                        state.value = (char) (state.previous + ((byte) (raw + addend) ^ xorMask));
                    } else {
                        final short raw = (short) (int) (ReflectedWildcardType.values2[state.index--]
                                ^ 0xc80d48a7377cc1ccL);
                        state.value = (char) (state.previous + ((short) (raw + addend) ^ xorMask));
                    }
                    builder.append(state.value);
                    state.previous = state.value;
                    state.position++;
                }
            }
            // Whatever was built, which may be nothing when the count was not positive, is
            // returned through the one-element out array.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from keyBytes into out[0].
    private static void buildName(byte lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
        // The three seeds give the output length, the starting byte and the starting table offset.
        // Each further byte is the running total plus the next keyBytes entry.
        final int length = 1 - lengthSeed * 2;
        int current = valueSeed * 2 + 98;
        final byte[] source = keyBytes;
        int position = 4 - offsetSeed * 2;
        final byte[] chars = new byte[length];
        int written;
        // Without a table, the first value is recomputed from length and the old position, and the
        // offset is moved on by one.
        if (source == null) {
            final int previousPosition = position;
            position++;
            current = length + previousPosition;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Each byte is written before the length check, so the table is read only for bytes
            // after the first.
            final int nextWritten = written + 1;
            chars[written] = (byte) current;
            if (nextWritten == length) {
                // new String(bytes, hibyte) gives each char the byte's low eight bits and a zero
                // high byte, so the bytes map directly to code points 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            final byte delta = source[position];
            position++;
            current += delta;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
