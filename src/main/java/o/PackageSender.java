/*
 * Uploads stored events for a transport context to the backend registered under that context's
 * backend name. runWithRetry runs on the executor: it cleans up the event store under the
 * synchronization guard, then either reschedules when offline or calls sendPackages. sendPackages
 * loads and sends batches in a loop, recording success, failure, dropped-event metrics and the
 * next allowed call time, with each store and metrics call made inside the guard's critical
 * section. A transient error or a SynchronizationException reschedules through the work scheduler
 * with attempt + 1. Static decoding helpers at the end supply one string used before a log call.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PackageSender {
    private final Context context;
    private final EventStore activityHandler;
    private final BackendRegistry payload;
    private final Executor executor;
    private final SynchronizationGuard queue;
    /**
     * Its getTime() is the base for next call times and the event millis of the metrics event.
     */
    private final PackageHandlerConfig activityConfig;
    /**
     * Its getTime() supplies the uptime millis of the metrics event.
     */
    private final PackageHandlerConfig sdkConfig;
    private final ClientMetricsStore metrics;
    private final WorkScheduler callback;

    @InjectConstructor
    public PackageSender(Context context, BackendRegistry payload, EventStore activityHandler, WorkScheduler callback, Executor executor, SynchronizationGuard queue, PackageHandlerConfig activityConfig, PackageHandlerConfig sdkConfig, ClientMetricsStore metrics) {
        this.context = context;
        this.payload = payload;
        this.activityHandler = activityHandler;
        this.callback = callback;
        this.executor = executor;
        this.queue = queue;
        this.activityConfig = activityConfig;
        this.sdkConfig = sdkConfig;
        this.metrics = metrics;
    }

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * counts as offline.
     */
    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo != null) {
            if (networkInfo.isConnected()) return true;
            else return false;
        } else {
            return false;
        }
    }

    /**
     * Returns at once; the work runs on the executor, and onComplete runs in finally whether the
     * batches are sent, the attempt is rescheduled or the guard throws.
     */
    public final void runWithRetry(TransportContext transportContext, int attempt, Runnable onComplete) {
        this.executor.execute(() -> {
            try {
                // Store cleanup runs before the connectivity check on every attempt, including
                // attempts that end up offline.
                this.queue.runCriticalSection(this.activityHandler::cleanUp);
                if (!this.isConnected()) {
                    // Offline means nothing is sent; the next attempt is scheduled under the
                    // guard, e.g. attempt 2 schedules attempt 3.
                    this.queue.runCriticalSection(() -> {
                        this.callback.schedule(transportContext, attempt + 1);
                        return null;
                    });
                } else {
                    this.sendPackages(transportContext, attempt);
                }
            } catch (SynchronizationException e) {
                this.callback.schedule(transportContext, attempt + 1);
            } finally {
                onComplete.run();
            }
        });
    }

    // Sends pending batches until none remain or a transient error schedules a retry.
    public final BackendResponse sendPackages(TransportContext transportContext, int attempt) {
        // May be null when nothing is registered under the name; each batch then gets a
        // FATAL_ERROR response below.
        Backend backend = this.payload.get(transportContext.getBackendName());
        // Returned unchanged when no events are pending at all: OK with zero wait.
        BackendResponse response = new SimpleBackendResponse(BackendResponse.Status.OK, 0L);
        // Largest next-request wait seen in OK responses; it is added to the current time whenever
        // a next call time is recorded.
        long maxWaitMillis = 0L;

        // Pending events are checked again before each batch, under the guard, so the loop runs
        // until the store reports none left.
        while((Boolean)this.queue.runCriticalSection(() -> {
            return this.activityHandler.hasPendingEventsFor(transportContext);
        })) {
            Iterable events = (Iterable)this.queue.runCriticalSection(() -> {
                Iterable packages = this.activityHandler.loadBatch(transportContext);
                return packages;
            });
            // An empty batch ends the call early and skips the final next-call-time update.
            if (!events.iterator().hasNext()) {
                return response;
            }

            // With no backend the batch is not sent; its FATAL_ERROR response has wait -1 and, not
            // being transient, reaches recordSuccess below like any sent batch.
            if(backend == null) {
                Object[] decoded = new Object[1];
                decodeString((char) (TextUtils.indexOf("", "") + 56222), new char[]{}, new char[]{}, Color.argb(0, 0, 0, 0), new char[]{}, decoded);
                String logFormat = (String) decoded[0];
                Logging.debug("Uploader", transportContext);
                response = new SimpleBackendResponse(BackendResponse.Status.FATAL_ERROR, -1L);
            } else {
                // Each stored event is unwrapped to the LogEvent the backend sends.
                List<LogEvent> eventList = new ArrayList<>();
                Iterator iterator = events.iterator();
                while (iterator.hasNext()) {
                    eventList.add(((PersistedEvent)iterator.next()).getEvent());
                }

                // When the context has extras, a client-metrics event is appended to the batch,
                // and the extras go into the request too.
                if (transportContext.getExtras() != null) {
                    eventList.add(this.buildAttribution(backend));
                }

                BackendRequest request = (new BackendRequest.Builder()).setEvents(eventList).setExtras(transportContext.getExtras()).build();
                response = backend.send(request);
            }

            // Transient error: the batch is marked failed, the next call time becomes now plus the
            // wait gathered so far, and a retry is scheduled with attempt + 1 and a true flag; any
            // batches left wait for that retry.
            if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
                // Copied into a final local because the lambda cannot capture the changing
                // maxWaitMillis.
                final long waitMillis = maxWaitMillis;
                this.queue.runCriticalSection(() -> {
                    this.activityHandler.recordFailure(events);
                    this.activityHandler.recordNextCallTime(transportContext, this.activityConfig.getTime() + waitMillis);
                    return null;
                });
                this.callback.schedule(transportContext, attempt + 1, true);
                return response;
            }

            // Every status other than TRANSIENT_ERROR, including FATAL_ERROR and INVALID_PAYLOAD,
            // marks the batch as succeeded.
            this.queue.runCriticalSection(() -> {
                this.activityHandler.recordSuccess(events);
                return null;
            });
            if (response.getStatus() == BackendResponse.Status.OK) {
                // E.g. OK waits of 0, 5000 and 2000 ms over three batches leave 5000.
                maxWaitMillis = Math.max(maxWaitMillis, response.getNextRequestWaitMillis());
                // The batch carried the metrics event, so the stored metrics are reset once the
                // backend accepts it.
                if (transportContext.getExtras() != null) {
                    this.queue.runCriticalSection(() -> {
                        this.metrics.resetClientMetrics();
                        return null;
                    });
                }
            } else if (response.getStatus() == BackendResponse.Status.INVALID_PAYLOAD) {
                // Counts events per transport name, e.g. names a, a, b give {a=2, b=1}; each name
                // is then recorded once as dropped with reason INVALID_PAYLOD.
                Map<String, Integer> droppedCounts = new HashMap();
                Iterator eventIterator = events.iterator();

                while (eventIterator.hasNext()) {
                    String transportName = ((PersistedEvent)eventIterator.next()).getEvent().getTransportName();
                    if (!droppedCounts.containsKey(transportName)) {
                        droppedCounts.put(transportName, 1);
                    } else {
                        Integer count = droppedCounts.get(transportName);
                        droppedCounts.put(transportName, count + 1);
                    }
                }

                this.queue.runCriticalSection(() -> {
                    Iterator entryIterator = droppedCounts.entrySet().iterator();

                    while(entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)entryIterator.next();
                        this.metrics.recordDroppedEvents(((Integer)entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String)entry.getKey());
                    }

                    return null;
                });
            }
        }

        // Reached once no events remain: the next call time is now plus the largest OK wait, e.g.
        // now + 5000.
        final long finalWaitMillis = maxWaitMillis;
        this.queue.runCriticalSection(() -> {
            this.activityHandler.recordNextCallTime(transportContext, this.activityConfig.getTime() + finalWaitMillis);
            return null;
        });
        return response;
    }

    /**
     * Loads client metrics under the guard, proto-encodes them into an event named
     * GDT_CLIENT_METRICS with times from both configs, and returns that event as decorated by the
     * backend.
     */
    private LogEvent buildAttribution(Backend backend) {
        final ClientMetrics clientMetrics = (ClientMetrics)this.queue.runCriticalSection(this.metrics::loadClientMetrics);
        EventRecord.Builder builder = new EventRecord.Builder();
        builder.attributes = new HashMap<>();

        LogEvent attributionHandler = backend.decorate((builder.setEventMillis(this.activityConfig.getTime())
                .setUptimeMillis(this.sdkConfig.getTime())
                .setTransportName("GDT_CLIENT_METRICS")
                .setEncodedPayload(new EncodedPayload(new Encoding("proto"), ProtoEncoding.ENCODER.encode(clientMetrics))).build()));

        return attributionHandler;
    }

    /**
     * Table read by decodeBytes after its first output byte.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 220;
    private static int decodeInt = 1321307392;
    private static char decodeChar = '\u4165';
    private static long decodeLong = -1507153178745795328L;

    // Builds a short string from the seed values and encodedBytes.
    private static void decodeBytes(short seed, short offset, byte start, Object[] out) {
        int current = offset + 107;
        int length = 1 - seed * 2;
        int position = start * 2 + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index;
        // A null table changes the starting value and read position.
        if (source == null) {
            current = -length + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (++index == length) {
                // The String(byte[], int) constructor takes each byte as the low half of a char,
                // with the high half set to the given 0.
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[position];
            position++;
            current = -next + current;
        }
    }

    // Decodes an obfuscated string; the reflective helpers it needs are resolved once and cached.
    private static void decodeString(char key, char[] encoded, char[] keySeed, int shift, char[] mixSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int keyLength = keySeed.length;
            char[] keyChars = new char[keyLength];
            int mixLength = mixSeed.length;
            char[] mixChars = new char[mixLength];
            // The seeds are copied so that changes to them stay local to this call.
            System.arraycopy(keySeed, 0, keyChars, 0, keyLength);
            System.arraycopy(mixSeed, 0, mixChars, 0, mixLength);
            keyChars[0] ^= key;
            mixChars[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One output char per input char; state carries the loop index and a carry value that
            // the reflective helpers receive and the loop reads back.
            while (state.index < length) {
                int first;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once, stored in DecoderRuntime.METHODS under
                    // a fixed key and reused on later iterations and calls.
                    Object method = DecoderRuntime.METHODS.get(-1681995545);
                    if (method == null) {
                        Class type = (Class) DecoderRuntime.loadClass(14
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (7348 - Gravity.getAbsoluteGravity(0, 0)),
                                632 - Gravity.getAbsoluteGravity(0, 0));
                        byte base = (byte) 0;
                        byte selector = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeBytes(base, selector, (byte) (selector - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        DecoderRuntime.METHODS.put(-1681995545, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = DecoderRuntime.METHODS.get(418366994);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) DecoderRuntime.loadClass(classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43338),
                                659 - TextUtils.getTrimmedLength(""));
                        byte base = (byte) 0;
                        byte selector = (byte) (base + 2);
                        Object[] name = new Object[1];
                        decodeBytes(base, selector, (byte) (selector - 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        DecoderRuntime.METHODS.put(418366994, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product = keyChars[state.index % 4] * 32718;
                char mixed = mixChars[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mixed;
                    args[1] = product;
                    args[0] = state;
                    Object method = DecoderRuntime.METHODS.get(1969263033);
                    if (method == null) {
                        Class type = (Class) DecoderRuntime.loadClass(KeyEvent.keyCodeFromString("")
                                + 10, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 57014),
                                MotionEvent.axisFromString("") + 670);
                        byte base = (byte) 0;
                        byte selector = (byte) (base + 3);
                        Object[] name = new Object[1];
                        decodeBytes(base, selector, (byte) (selector - 3), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        DecoderRuntime.METHODS.put(1969263033, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keyChars[second] * 32718;
                char secondMixed = mixChars[first];
                char mixedResult;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondMixed;
                    args[0] = secondProduct;
                    Object method = DecoderRuntime.METHODS.get(1129069735);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) DecoderRuntime.loadClass((maxVolume
                                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                                (char) (47905 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 880);
                        byte base = (byte) 0;
                        byte selector = (byte) base;
                        Object[] name = new Object[1];
                        decodeBytes(base, selector, (byte) selector, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        DecoderRuntime.METHODS.put(1129069735, method);
                    }
                    mixedResult = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Helper results update the mix and key arrays at the second index before the
                // output char is built.
                mixChars[second] = mixedResult;
                keyChars[second] = state.carry;
                int index = state.index;
                char encodedChar = encoded[state.index];
                // The output char combines the updated key char, the input char and the three
                // static values, each first XORed with the same constant.
                decoded[index] = (char) (int) (keyChars[second] ^ encodedChar ^ (decodeLong ^ 0xeb15842b4ec18d00L)
                        ^ (int) (decodeInt ^ 0xeb15842b4ec18d00L) ^ (char) (int) (decodeChar ^ 0xeb15842b4ec18d00L));
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    }
