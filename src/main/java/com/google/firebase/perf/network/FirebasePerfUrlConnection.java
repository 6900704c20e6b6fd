/*
 * Opens a URL, or wraps an existing connection, so the request is timed and reported through a
 * NetworkRequestMetricBuilder tied to a TransportManager. Each network entry point resets a Timer,
 * opens the connection, and resolves a class name at run time through decryptString. It then picks
 * a wrapper: InstrHttpsURLConnection when the connection is an instance of that class,
 * InstrHttpURLConnection for any other HttpURLConnection, or the bare connection otherwise.
 * Failures while opening or reading are logged as error metrics before the IOException is
 * rethrown. decryptString and buildLookupName share a cache of reflectively found helper methods
 * keyed by int.
 */
package com.google.firebase.perf.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.util.URLWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import o.DecodeState;
import app.ReflectionCache;

/**
 * Static-only utility; the private constructor prevents instances, and the only state is the
 * static fields read by decryptString.
 */
public class FirebasePerfUrlConnection {

    /**
     * decryptString passes offsetKey, lengthKey and charKey to reflective helpers, or XORs them
     * with a fixed long mask before use. seedValue reaches buildLookupName only through seedValue
     * & 3.
     */
    private static short[] encodedShorts;
    private static final byte[] encodedBytes = {};
    private static final int seedValue;
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    private static byte[] encodedData;

    static {
        seedValue = 21;
        offsetKey = -1056783909;
        lengthKey = 684826113;
        charKey = 2128846302;
        encodedData = new byte[]{};
    }

    private FirebasePerfUrlConnection() {
    }

    /**
     * Binds the shared TransportManager and a fresh Timer, then delegates to the package-private
     * overload.
     */
    public static InputStream openStream(final URL url) throws IOException {
        return openStream(new URLWrapper(url), TransportManager.getInstance(), new Timer());
    }

    /**
     * Takes the URLWrapper, TransportManager and Timer as parameters so the caller can supply the
     * timing source and metric sink; the same timer and builder are handed to whichever wrapper is
     * chosen.
     */
    static InputStream openStream(final URLWrapper url,
                                  final TransportManager transportManager, final Timer timer) throws IOException {
        // Resetting first makes the start reading and the later duration readings measure this
        // request rather than the time since the Timer was built.
        timer.reset();
        final long startTimeMicros = timer.getMicros();
        final NetworkRequestMetricBuilder builder = NetworkRequestMetricBuilder.builder(transportManager);
        final URLConnection urlConnection;
        try {
            // If opening fails there is no connection to wrap, so the catch fills the builder by
            // hand, logs it as an error and rethrows the original IOException.
            urlConnection = url.openConnection();
        } catch (IOException exception) {
            builder.setRequestStartTimeMicros(startTimeMicros);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.setUrl(url.toString());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw exception;
        }
        // decryptString writes its result into this one-slot array instead of returning it; the
        // numeric arguments, computed from platform calls, select which table entry is decoded.
        final Object[] className = new Object[1];
        decryptString((ViewConfiguration.getScrollBarSize() >> 8) - 1446118262,
                (byte) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                372023323 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                Long.signum(SystemClock.uptimeMillis()) - 32,
                (short) (android.os.Process.getGidForName("") + 1),
                className);
        final Class<?> httpsConnectionClass;
        try {
            // ClassNotFoundException is checked and this method does not declare it, so
            // sneakyThrow rethrows it unchanged and unwrapped.
            httpsConnectionClass = Class.forName((String) className[0]);
        } catch (ClassNotFoundException exception) {
            throw sneakyThrow(exception);
        }
        try {
            // The cast below needs an HttpsURLConnection, which is itself an HttpURLConnection, so
            // this test must come before the instanceof HttpURLConnection branch or the HTTPS
            // wrapper could never be chosen.
            if (httpsConnectionClass.isInstance(urlConnection)) {
                return new InstrHttpsURLConnection((HttpsURLConnection) urlConnection, timer, builder).getInputStream();
            } else {
                if (urlConnection instanceof HttpURLConnection) {
                    return new InstrHttpURLConnection((HttpURLConnection) urlConnection, timer, builder).getInputStream();
                } else {
                    // A connection that is not an HttpURLConnection gets no wrapper; only a
                    // failure here is recorded, through the catch below.
                    return urlConnection.getInputStream();
                }
            }
        } catch (IOException exception) {
            // Errors raised by the wrapper are logged with the start time taken before the
            // connection was opened, so the reported duration covers the whole attempt.
            builder.setRequestStartTimeMicros(startTimeMicros);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.setUrl(url.toString());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw exception;
        }
    }

    /**
     * Same flow as openStream, but it returns the connection's content object instead of a stream.
     */
    public static Object getContent(final URL url) throws IOException {
        return getContent(new URLWrapper(url), TransportManager.getInstance(), new Timer());
    }

    /**
     * Passes the requested types through to getContent(Class[]), which returns an object of the
     * first listed type it can supply, or null.
     */
    public static Object getContent(final URL url, final Class[] types) throws IOException {
        return getContent(new URLWrapper(url), types, TransportManager.getInstance(), new Timer());
    }

    /**
     * Mirrors the openStream overload step for step and differs only in the final call, so any
     * change to timing or error logging must be made in all three of these methods.
     */
    static Object getContent(final URLWrapper url,
                             final TransportManager transportManager,
                             final Timer timer) throws IOException {
        timer.reset();
        final long startTimeMicros = timer.getMicros();
        final NetworkRequestMetricBuilder builder = NetworkRequestMetricBuilder.builder(transportManager);
        final URLConnection urlConnection;
        try {
            urlConnection = url.openConnection();
        } catch (IOException exception) {
            builder.setRequestStartTimeMicros(startTimeMicros);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.setUrl(url.toString());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw exception;
        }
        final Object[] className = new Object[1];
        decryptString((ViewConfiguration.getTapTimeout() >> 16) - 1446118262,
                (byte) Color.blue(0),
                372023323 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                -30 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                (short) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                className);
        final Class<?> httpsConnectionClass;
        try {
            httpsConnectionClass = Class.forName((String) className[0]);
        } catch (ClassNotFoundException exception) {
            throw sneakyThrow(exception);
        }
        try {
            if (httpsConnectionClass.isInstance(urlConnection)) {
                return new InstrHttpsURLConnection((HttpsURLConnection) urlConnection, timer, builder).getContent();
            } else {
                if (urlConnection instanceof HttpURLConnection) {
                    return new InstrHttpURLConnection((HttpURLConnection) urlConnection, timer, builder).getContent();
                } else {
                    return urlConnection.getContent();
                }
            }
        } catch (IOException exception) {
            builder.setRequestStartTimeMicros(startTimeMicros);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.setUrl(url.toString());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw exception;
        }
    }

    /**
     * Same sequence as the other getContent overload, with types forwarded to whichever
     * getContent(Class[]) handles the request.
     */
    static Object getContent(final URLWrapper url, final Class[] types,
                             final TransportManager transportManager,
                             final Timer timer) throws IOException {
        timer.reset();
        final long startTimeMicros = timer.getMicros();
        final NetworkRequestMetricBuilder builder = NetworkRequestMetricBuilder.builder(transportManager);
        final URLConnection urlConnection;
        try {
            urlConnection = url.openConnection();
        } catch (IOException exception) {
            builder.setRequestStartTimeMicros(startTimeMicros);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.setUrl(url.toString());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw exception;
        }
        final Object[] className = new Object[1];
        decryptString(-1446118263 - TextUtils.indexOf("", '0', 0),
                (byte) KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 372023323,
                -31 - Color.blue(0),
                (short) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
                className);
        final Class<?> httpsConnectionClass;
        try {
            httpsConnectionClass = Class.forName((String) className[0]);
        } catch (ClassNotFoundException exception) {
            throw sneakyThrow(exception);
        }
        try {
            if (httpsConnectionClass.isInstance(urlConnection)) {
                return new InstrHttpsURLConnection((HttpsURLConnection) urlConnection, timer, builder).getContent(types);
            } else {
                if (urlConnection instanceof HttpURLConnection) {
                    return new InstrHttpURLConnection((HttpURLConnection) urlConnection, timer, builder).getContent(types);
                } else {
                    return urlConnection.getContent(types);
                }
            }
        } catch (IOException exception) {
            builder.setRequestStartTimeMicros(startTimeMicros);
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            builder.setUrl(url.toString());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw exception;
        }
    }

    // Decodes a string from the encoded tables into out[0].
    private static void decryptString(int seed, byte xorMask, int startIndex, int encodedLength, short delta,
                                      Object[] out) {
        // Every failure inside, including reflective errors, goes through sneakyThrow, so callers
        // see the underlying exception as an unchecked throw.
        try {
            // state holds the read index, the loop position, and the previous and current
            // characters, shared between the first-character helper and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder result = new StringBuilder();
            int length;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = lengthKey;
                lengthArgs[0] = encodedLength;
                // Cache lookup: on a miss the holder class is loaded, buildLookupName supplies the
                // method name, and the Method is stored under this key. The index lookup further
                // down uses the same key -1451105809 and reuses it.
                Object lengthMethod = ReflectionCache.methodCache.get(-1451105809);
                if (lengthMethod == null) {
                    Class<?> holder = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 41,
                            ExpandableListView.getPackedPositionGroup(0L) + 1474,
                            (char) (TextUtils.lastIndexOf("", '0') + 3785));
                    byte nameSeed = (byte) (seedValue & 3);
                    byte nameLength = (byte) (nameSeed - 1);
                    Object[] name = new Object[1];
                    buildLookupName(nameSeed, nameLength, (byte) (nameLength - 1), name);
                    lengthMethod = holder.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1451105809, lengthMethod);
                }
                // The helper is static, hence the null receiver. Its result is used as the string
                // length as is, unless it returns -1, which selects the byte-table path.
                length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            } catch (Throwable th) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException.
                // Rethrowing the cause surfaces the real failure, while errors without a cause
                // pass through unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // fromBytes is 1 on the byte path and 0 otherwise; it is also added to the start index
            // below, which shifts the read position by one on that path.
            int fromBytes = length == -1 ? 1 : 0;
            if (fromBytes != 0) {
                byte[] data = encodedData;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    // Each byte goes through a second cached helper keyed 1803489511. The decoded
                    // copy replaces data only locally, so encodedData itself is not modified.
                    for (int k = 0; k < dataLength; k++) {
                        byte value = data[k];
                        byte decodedValue;
                        try {
                            Object[] byteArgs = {(int) value};
                            Object byteMethod = ReflectionCache.methodCache.get(1803489511);
                            if (byteMethod == null) {
                                int classSeed = 12 - TextUtils.getOffsetBefore("", 0);
                                int classOffset = 1272 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class<?> holder = (Class<?>) ReflectionCache.loadClass(classSeed, classOffset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 35258));
                                byte nameSeed = (byte) 0;
                                byte nameLength = nameSeed;
                                Object[] name = new Object[1];
                                buildLookupName(nameSeed, nameLength, (byte) (nameLength - 1), name);
                                byteMethod = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1803489511, byteMethod);
                            }
                            decodedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[k] = decodedValue;
                    }
                    data = decoded;
                }
                if (data != null) {
                    int index;
                    try {
                        // The index into encodedData comes from startIndex and offsetKey, computed
                        // by the same cached helper that produced the length.
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = offsetKey;
                        indexArgs[0] = startIndex;
                        Object indexMethod = ReflectionCache.methodCache.get(-1451105809);
                        if (indexMethod == null) {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1474,
                                    (char) (3784 - Gravity.getAbsoluteGravity(0, 0)));
                            byte nameSeed = (byte) (seedValue & 3);
                            byte nameLength = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            buildLookupName(nameSeed, nameLength, (byte) (nameLength - 1), name);
                            indexMethod = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1451105809, indexMethod);
                        }
                        index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // On this path the length is one table entry plus lengthKey, each XORed with
                    // the long mask, then narrowed to a byte. It therefore lies in -128..127, and
                    // a non-positive value yields an empty result.
                    length = (byte) ((byte) (int) (encodedData[index] ^ 0x3188913528d19e3eL)
                            + (int) (lengthKey ^ 0x3188913528d19e3eL));
                } else {
                    // Otherwise the length comes from encodedShorts at startIndex shifted by the
                    // masked offsetKey, plus the masked lengthKey, narrowed to a short.
                    length = (short) ((short) (int) (encodedShorts[startIndex
                            + (int) (offsetKey ^ 0x3188913528d19e3eL)] ^ 0x3188913528d19e3eL)
                            + (int) (lengthKey ^ 0x3188913528d19e3eL));
                }
            }
            // A length of zero or less skips decoding, and out[0] receives the empty builder's
            // string.
            if (length > 0) {
                // Later characters are read from this index downward, one step per character,
                // through state.index--.
                state.index = startIndex + length - 2 + (int) (offsetKey ^ 0x3188913528d19e3eL) + fromBytes;
                Object firstResult;
                try {
                    Object[] firstArgs = new Object[4];
                    firstArgs[3] = result;
                    firstArgs[2] = charKey;
                    firstArgs[1] = seed;
                    firstArgs[0] = state;
                    Object firstMethod = ReflectionCache.methodCache.get(-265274912);
                    if (firstMethod == null) {
                        firstMethod = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 10,
                                1060 - TextUtils.getOffsetBefore("", 0), (char) (Color.blue(0) + 46164)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-265274912, firstMethod);
                    }
                    // The first character comes from a third cached helper keyed -265274912, which
                    // receives state, seed, charKey and result; state.currentChar is then appended
                    // to the builder it returns.
                    firstResult = ((Method) firstMethod).invoke(null, firstArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) firstResult).append(state.currentChar);
                state.previousChar = state.currentChar;
                // This masked copy only decides between the byte and short tables; the loop reads
                // encodedData directly and masks each entry as it goes.
                byte[] data = encodedData;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decoded = new byte[dataLength];
                    for (int k = 0; k < dataLength; k++) {
                        decoded[k] = (byte) (int) (data[k] ^ 0x3188913528d19e3eL);
                    }
                    data = decoded;
                }
                // useBytes is fixed before the loop, so all characters of one string come from the
                // same table.
                int useBytes = data != null ? 1 : 0;
                // Position starts at 1 because the helper already supplied the first character, so
                // the loop adds length - 1 more; for a length of 3 it runs twice.
                state.position = 1;
                while (state.position < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedData[state.index--] ^ 0x3188913528d19e3eL);
                        // Each character is an offset from the previous one. For previousChar 100,
                        // value 3, delta 2 and xorMask 1: (3 + 2) ^ 1 = 4, giving 104. The sum is
                        // narrowed to byte, or short in the other branch, before the XOR.
                        state.currentChar = (char) (state.previousChar + ((byte) (value + delta) ^ xorMask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0x3188913528d19e3eL);
                        state.currentChar = (char) (state.previousChar + ((short) (value + delta) ^ xorMask));
                    }
                    result.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.position++;
                }
            }
            out[0] = result.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps an already created connection object; this method itself neither connects nor logs
     * metrics. Each wrapper gets a fresh Timer and a builder on the shared TransportManager.
     */
    public static Object instrument(final Object o) throws IOException {
        // Only the sign of the minimum volume is used, so startIndex shifts by -1, 0 or 1.
        final float minVolume = AudioTrack.getMinVolume();
        final Object[] className = new Object[1];
        decryptString(View.MeasureSpec.getSize(0) - 1446118262,
                (byte) TextUtils.getOffsetBefore("", 0),
                372023323 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0) - 30,
                (short) (ViewConfiguration.getTouchSlop() >> 8),
                className);
        final Class<?> httpsConnectionClass;
        try {
            httpsConnectionClass = Class.forName((String) className[0]);
        } catch (ClassNotFoundException exception) {
            throw sneakyThrow(exception);
        }
        if (httpsConnectionClass.isInstance(o)) {
            return new InstrHttpsURLConnection((HttpsURLConnection) o, new Timer(), NetworkRequestMetricBuilder.builder(TransportManager.getInstance()));
        }
        if (o instanceof HttpURLConnection) {
            return new InstrHttpURLConnection((HttpURLConnection) o, new Timer(), NetworkRequestMetricBuilder.builder(TransportManager.getInstance()));
        }
        // Objects that match neither test come back unchanged. This includes null, since
        // isInstance and instanceof are false for it.
        return o;
    }

    // Builds the name of a cached helper method into out[0].
    private static void buildLookupName(int seed, int lengthSeed, byte offset, Object[] out) {
        // The first byte of the name is derived from seed, and each later byte adds the next entry
        // of encodedBytes to the running value.
        int value = seed * 2 + 112;
        int scaled = lengthSeed * 3;
        int dataIndex = offset + 4;
        byte[] data = encodedBytes;
        // The name is 1 - 3 * lengthSeed bytes long. Both callers pass lengthSeed 0 (1 - 1 for
        // nameSeed 1, and 0 for nameSeed 0), so every name built here is one byte long.
        byte[] name = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = 0;
        if (data == null) {
            value += last;
        }
        // Each pass stores one byte and stops once position equals last. With last 0 it returns
        // after the first byte, before encodedBytes is ever indexed.
        while (true) {
            name[position] = (byte) value;
            dataIndex++;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int) uses its second argument as the high byte of every char;
                // with 0, each byte becomes one char in 0..255.
                out[0] = new String(name, 0);
                return;
            }
            value += data[dataIndex];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) and pass the
        // compiler's definite-assignment and reachability checks.
        throw (T) thrown;
    }
}
