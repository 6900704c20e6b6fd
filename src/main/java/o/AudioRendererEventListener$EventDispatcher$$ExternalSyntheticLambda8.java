/*
 * Declares an abstract billing client whose methods send requests paired with result callbacks and
 * whose create method takes an Activity and returns a response-code result. The nested Builder
 * gathers three inputs: a Context from its constructor, a purchases listener from setListener and
 * a payload made by init. build checks that all three are present and returns the concrete client,
 * so callers must construct, call setListener and init in either order, then call build. The error
 * messages for a missing listener or payload are produced at runtime by decodeString, which
 * resolves its per-character helpers by reflection and caches them.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda8 {
    /**
     * Deprecated overload whose callback is the deprecated AudioSink$SinkFormatSupport, which
     * receives a result and a SkuDetails list.
     */
    @Deprecated
    public abstract void report(onPositionAdvancing params, AudioSink$SinkFormatSupport eventListener);

    public abstract void report(experimentalFlushWithoutAudioTrackRelease params, handleDiscontinuity eventListener);

    public abstract void report(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda3 params, AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda5 decoderInitializationException);

    /**
     * Overload with only a callback, which receives a single result through AudioSink.deliver.
     */
    public abstract void report(AudioSink outputConfig);

    public abstract void dispatch(onUnderrun audioTrackPositionTracker, AudioSink$InitializationException runnable);

    public abstract void dispatch(onOffloadBufferEmptying runnable, setPreferredDevice receiverState);

    public abstract void dispatch(onOffloadBufferFull runnable, handleBuffer receiverState);

    /**
     * Takes an Activity and returns a result object carrying a response code and a debug message.
     */
    public abstract AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 create(Activity activity, enableTunnelingV21 optional);

    public static final class Builder {
        public static final byte[] encodedBytes = {};
        public static final int seedValue;
        /**
         * These four counters change on every builder call, and each is kept in 0..127 by % 128;
         * the parity of their sums picks which branch runs.
         */
        private static int sequenceIndex;
        private static int sequenceStep;
        private static int stepA;
        private static int stepB;
        /**
         * Passed as the second argument to the per-character decoder on every character
         * decodeString handles.
         */
        private static int decodeKey;
        /**
         * Set by init and required by build; a missing payload makes build throw.
         */
        private volatile forceHasPendingData payload;
        /**
         * Set by setListener and required by build; a missing listener makes build throw.
         */
        private volatile AudioSink$Listener listener;
        private volatile AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda4 cache;
        /**
         * Stored as given and not checked until build, which rejects null.
         */
        private final Context context;

        static {
            seedValue = 133;
            sequenceIndex = 0;
            sequenceStep = 1;
            stepA = 0;
            stepB = 1;
            decodeKey = -280477709;
        }

        /**
         * Stores the listener and returns this so calls can be chained.
         */
        public final Builder setListener(AudioSink$Listener checkoutListener) {
            int step = stepA + 19;
            stepB = step % 128;
            this.listener = checkoutListener;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            return this;
        }

        /**
         * Checks the context first, then the listener, then the payload, and throws
         * IllegalArgumentException on the first one that is missing.
         */
        public final AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda8 build() {
            int step = stepB + 33;
            stepA = step % 128;

            boolean hasContext;
            if (step % 2 == 0) {
                hasContext = context != null;
            } else {
                Context currentContext = context;
                ((Object) null).hashCode();
                hasContext = currentContext != null;
            }
            // A null Context fails here with a plain literal message, before the listener or
            // payload is looked at.
            if (!hasContext) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            int listenerStep = stepB + 37;
            stepA = listenerStep % 128;

            boolean hasListener;
            if (listenerStep % 2 != 0) {
                AudioSink$Listener currentListener = listener;
                int size = ((Object[]) null).length;
                hasListener = currentListener != null;
            } else {
                hasListener = listener != null;
            }
            if (!hasListener) {
                // Each sign comparison turns a float or long into -1, 0 or 1 before it is added to
                // a constant, giving the length, offset and rotation that decodeString needs.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int messageLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int messageOffset = 101 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int messageRotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 24;
                Object[] message = new Object[1];
                decodeString(messageLength, new char[]{}, messageOffset, messageRotation, true, message);
                // decodeString returns its text through message[0], and the string is interned
                // before it becomes the exception message.
                throw new IllegalArgumentException(((String) message[0]).intern());
            }

            // A null payload means init was never called, so build fails with a decoded message.
            if (payload == null) {
                int messageLength = 57 - android.os.Process.getGidForName("");
                int messageOffset = TextUtils.indexOf("", "", 0) + 101;
                float complexValue = TypedValue.complexToFloat(0);
                int messageRotation = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 35;
                Object[] message = new Object[1];
                decodeString(messageLength, new char[]{}, messageOffset, messageRotation, false, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }

            if (listener == null) {
                int fallbackStep = stepA + 51;
                stepB = fallbackStep % 128;
            }

            // With a listener, the four-argument constructor gets the listener and a trailing
            // null; otherwise only the payload and context are passed.
            if (listener != null) {
                return new AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7(this.payload, this.context, this.listener, null);
            }
            return new AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda7(this.payload, this.context);
        }

        /**
         * Only stores the context; nothing else is set until setListener and init are called.
         */
        public Builder(Context applicationContext) {
            this.context = applicationContext;
        }

        /**
         * Builds the payload from a maybePollTimestamp after calling enable on it, and returns
         * this for chaining.
         */
        public final Builder init() {
            maybePollTimestamp optionsBuilder = new maybePollTimestamp((byte) 0);
            optionsBuilder.enable();
            this.payload = optionsBuilder.build();
            int step = stepA + 85;
            stepB = step % 128;
            return this;
        }

        // Decodes an obfuscated message into out[0], resolving the per-character decoder by reflection.
        private static void decodeString(int length, char[] source, int offset, int rotation, boolean reverse, Object[] out) {
            try {
                // Holds position, value and shift so the reflected helpers and this method share
                // the loop state.
                getMemoryUsageThresholdRatio state = new getMemoryUsageThresholdRatio();
                char[] chars = new char[length];
                state.position = 0;
                // Each output char starts as offset plus the source char and is then replaced by
                // the reflected decoder's result for that char and decodeKey.
                while (state.position < length) {
                    state.value = source[state.position];
                    chars[state.position] = (char) (offset + state.value);
                    int index = state.position;
                    char current = chars[index];
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeKey;
                        args[0] = (int) current;
                        // The Method is looked up once, stored in SliceSpecParcelizer.methodCache
                        // under a fixed integer key, and reused on later calls.
                        Object cached = SliceSpecParcelizer.methodCache.get(-458028492);
                        if (cached == null) {
                            Class<?> type = (Class<?>) SliceSpecParcelizer.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                    (char) Color.argb(0, 0, 0, 0), 679 - Drawable.resolveOpacity(0, 0));
                            Object[] name = new Object[1];
                            buildMethodName((byte) 0, (byte) 0, (byte) 1, name);
                            cached = type.getMethod((String) name[0], int.class, int.class);
                            SliceSpecParcelizer.methodCache.put(-458028492, cached);
                        }
                        decoded = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The loop has no increment of its own, so it relies on this call, which
                        // receives the shared state, to move state.position forward.
                        args[1] = state;
                        args[0] = state;
                        Object cached = SliceSpecParcelizer.methodCache.get(1410243810);
                        if (cached == null) {
                            Class<?> type = (Class<?>) SliceSpecParcelizer.loadClass(14 - View.getDefaultSize(0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0') + 7349), View.MeasureSpec.getMode(0) + 632);
                            Object[] name = new Object[1];
                            buildMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                            SliceSpecParcelizer.methodCache.put(1410243810, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab",
                // because the first two chars are copied to the end and the other three to the
                // front; shift must not exceed length.
                if (rotation > 0) {
                    int step = sequenceStep + 29;
                    sequenceIndex = step % 128;
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    sequenceStep = (sequenceIndex + 53) % 128;
                }

                // Builds a reversed copy in a new array and then replaces chars with it, so the
                // rotation is applied before the reversal.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.position = 0;
                    while (state.position < length) {
                        int step = sequenceStep + 69;
                        sequenceIndex = step % 128;
                        if (step % 2 != 0) {
                            reversed[state.position] = chars[(state.position + length) * 0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = SliceSpecParcelizer.methodCache.get(1410243810);
                                if (cached == null) {
                                    Class<?> type = (Class<?>) SliceSpecParcelizer.loadClass(Color.red(0) + 14,
                                            (char) ((android.os.Process.myPid() >> 22) + 7348),
                                            632 - Gravity.getAbsoluteGravity(0, 0));
                                    Object[] name = new Object[1];
                                    buildMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class);
                                    SliceSpecParcelizer.methodCache.put(1410243810, cached);
                                }
                                ((Method) cached).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Mirrors the index: with length 4, position 0 reads index 3 and position
                        // 3 reads index 0.
                        reversed[state.position] = chars[length - state.position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = SliceSpecParcelizer.methodCache.get(1410243810);
                            if (cached == null) {
                                Class<?> type = (Class<?>) SliceSpecParcelizer.loadClass(14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (Drawable.resolveOpacity(0, 0) + 7348),
                                        632 - ExpandableListView.getPackedPositionType(0L));
                                Object[] name = new Object[1];
                                buildMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                SliceSpecParcelizer.methodCache.put(1410243810, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = reversed;
                }

                // The caller reads the result from out[0], because the method has no return value.
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                // Any failure in decoding, including checked exceptions from reflection, is
                // rethrown unwrapped through rethrow.
                throw rethrow(thrown);
            }
        }

        // Builds a reflective method name from the encoded bytes into argArray[0].
        private static void buildMethodName(byte lengthSeed, byte indexSeed, byte valueSeed, Object[] argArray) {
            byte[] data = encodedBytes;
            // The length is always odd: a seed of 0 gives 1, and a seed of 1 gives 3.
            int length = lengthSeed * 2 + 1;
            int start = 4 - indexSeed * 2;
            int current = valueSeed + 119;
            byte[] result = new byte[length];
            int position = -1;
            // With a length of 1, last is 0, so the loop stores one byte and returns before
            // reading data.
            int last = length - 1;
            int dataIndex;
            if (data == null) {
                dataIndex = start + 1;
                position = -1;
                current = -last + start;
            } else {
                dataIndex = start;
            }
            // Writes the running value, stops after the last position, and otherwise subtracts the
            // next data byte to get the following value.
            while (true) {
                position++;
                result[position] = (byte) current;
                if (position == last) {
                    // The deprecated String(byte[], int) constructor uses 0 as the high byte of
                    // every char, so each byte becomes one char.
                    argArray[0] = new String(result, 0);
                    return;
                }
                byte next = data[dataIndex];
                dataIndex++;
                current = -next + current;
            }
        }

        /**
         * The unchecked generic cast lets a checked Throwable be thrown from a method that
         * declares none; the RuntimeException return type lets callers write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
