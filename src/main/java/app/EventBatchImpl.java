/*
 * Holds an Iterable of Event together with an optional byte array as an EventBatch, built through
 * the nested Builder, which only insists that events be set. equals and hashCode compare the array
 * by content through Arrays, so batches with different array instances but the same bytes match,
 * while the Iterable is compared by its own equals. toString gets its leading text from decode,
 * which turns a char array into a String by calling helper methods that are looked up by
 * reflection and kept in ReflectionCache.methodCache. decodeName supplies the name of one of those
 * helpers. Any failure inside decode is rethrown unchecked through sneakyThrow.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

final class EventBatchImpl extends EventBatch {
    public static final byte[] NAME_DATA = {};
    /**
     * XORed, together with a fixed constant, into each value that the first pass of decode gets
     * back from its helper.
     */
    private static long decodeKey = 6267044109533601884L;
    /**
     * Stored as given and not copied, so a caller who later changes this Iterable also changes
     * this batch's equality and hash.
     */
    private final Iterable<Event> handlers;
    /**
     * May be null, since build checks only the events; extras() hands back this same array, so
     * callers share it.
     */
    private final byte[] extras;

    @Override
    public final Iterable<Event> events() {
        return handlers;
    }

    @Override
    public final byte[] extras() {
        return extras;
    }

    @Override
    public final String toString() {
        // The seed reaches the reflected helpers through DecodeState, and decode's result is
        // interned and becomes the text placed before the events.
        int seed = 54647 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(seed, encoded, out);
        String prefix = ((String) out[0]).intern();
        return new StringBuilder(prefix).append(this.handlers).append(", extras=").append(Arrays.toString(this.extras)).append("}").toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventBatch)) {
            return false;
        }
        EventBatch other = (EventBatch)o;
        // When the other side is also an EventBatchImpl, its field is read directly instead of
        // through extras(); either way Arrays.equals treats two null arrays as equal and otherwise
        // compares length and bytes.
        return this.handlers.equals(other.events()) && Arrays.equals(this.extras, other instanceof EventBatchImpl ? ((EventBatchImpl)other).extras : other.extras());
    }

    public final int hashCode() {
        // Because * binds tighter than ^, the events hash is XORed with 1000003 and multiplied by
        // it, then XORed with the array's content hash, which Arrays.hashCode gives as 0 for null;
        // batches that are equal therefore hash alike.
        return (Arrays.hashCode(this.extras) ^ (this.handlers.hashCode() ^ 1000003) * 1000003);
    }

    private EventBatchImpl(Iterable<Event> iterable, byte[] extras) {
        this.handlers = iterable;
        this.extras = extras;
    }

    /**
     * Entry point used by Builder.build, forwarding the iterable and array to the private
     * constructor.
     */
    EventBatchImpl(Iterable iterable, byte[] array2, byte b) {
        this(iterable, array2);
    }

    // Decodes the given characters through reflectively resolved helpers and stores the string in out[0].
    private static void decode(int seed, char[] encoded, Object[] out) {
        try {
            // DecodeState carries the seed and the loop index to the reflected helpers, which
            // receive the same object as both of their Object arguments.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop body never increments state.index itself; it relies on the second reflected
            // call to advance it, so the loop only ends if that helper does so.
            while (state.index < encoded.length) {
                int position = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[]{(int) c, state, state};
                    // The per-character helper is cached under a fixed key, so the class lookup
                    // and the name build happen only on the first miss; invoke passes null as
                    // receiver, so the Method found for (int, Object, Object) has to be static and
                    // return a boxed Long.
                    Object method = ReflectionCache.methodCache.get(939958639);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize() >> 8) + 23,
                                (char) TextUtils.getOffsetBefore("", 0), 948 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, b, (byte) (b - 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(939958639, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException; its cause is rethrown so the helper's own
                    // exception surfaces, and other failures are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position was taken before the helper ran, so the result lands in the slot of the
                // character just read even after state.index has moved.
                decoded[position] = longValue ^ (decodeKey ^ 0x86bb252aa17d760bL);
                try {
                    Object[] args = new Object[]{state, state};
                    // This key is also used in the second loop, so whichever loop misses first
                    // stores the Method and the other reuses it.
                    Object method = ReflectionCache.methodCache.get(-1733045359);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 46,
                                (char) TextUtils.getOffsetBefore("", 0), Color.green(0) + 321))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1733045359, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // Narrowing each long to char keeps only its low 16 bits.
                chars[state.index] = (char) decoded[state.index];
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methodCache.get(-1733045359);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionCache.resolveClass(Long.signum(uptimeMillis) + 45,
                                (char) (1 - Long.signum(uptimeMillis1)), MotionEvent.axisFromString("") + 322))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1733045359, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave through sneakyThrow, so decode declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from NAME_DATA, each byte being the step to the next character, and stores it in out[0].
    private static void decodeName(short count, byte start, short offset, Object[] out) {
        // With count 0, as decode passes, length is 1 and last is 0, so the loop writes result[0]
        // and returns before any byte of data is read.
        int length = count * 2 + 1;
        int value = 101 - start * 2;
        int index = offset + 4;
        byte[] data = NAME_DATA;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (data == null) {
            value = last + index;
        }
        while (true) {
            // index is advanced before it is used, so bytes of data are read from offset + 5
            // onward, one for each further character.
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable keeps its real type; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Mutable builder whose setters return this for chaining; calling a setter again replaces the
     * earlier value.
     */
    public static final class Builder extends EventBatch.Builder {
        private Iterable<Event> handlers;
        private byte[] extras;

        @Override
        public final EventBatch.Builder setEvents(Iterable<Event> iterable) {
            this.handlers = iterable;
            return this;
        }

        @Override
        public final EventBatch.Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public final EventBatch build() {
            // string gathers the names of missing properties, and only events is checked: with no
            // events set the message reads "Missing required properties: events", while unset
            // extras yield a batch whose extras() is null.
            String string = "";
            if (this.handlers == null) {
                String string2 = string;
                string = new StringBuilder().append(string2).append(" events").toString();
            }
            if (!string.isEmpty()) {
                throw new IllegalStateException(new StringBuilder("Missing required properties:").append(string).toString());
            }
            return new EventBatchImpl(this.handlers, this.extras, (byte)0);
        }
    }

}
