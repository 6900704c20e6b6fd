/*
 * Turns a stream of oracle responses into a stream of decoded app settings. The constructor wraps
 * the source's responses in a SettingsFlow, and each collect of that flow passes every upstream
 * response through a SettingsCollectStep, which calls load by way of callLoad. load takes the
 * shared async lock and checks the cached pair. When the response equals the last one that
 * decoded, it returns the stored settings; otherwise it extracts the settings text, decodes it
 * with the SettingsDecoder and caches a success. Failures are logged and returned as an Outcome
 * failure wrapping an Error, and a thrown exception releases the lock before it propagates.
 */
package o;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class OracleSettingsProvider<T> implements SettingsProvider<T> {
    /**
     * Holds the last response that decoded successfully, paired with its decoded settings. It is
     * null until the first success, and load reads and writes it only while the lock is held.
     */
    private ValuePair<? extends com.dormevan.oracle.models.OracleResponse, ? extends T> cache;
    private final SettingsDecoder<T> decoder;
    private final EventLogger logger;
    /**
     * Held for the whole of each load, so one call's cache check, decode and cache update finish
     * before another call starts them.
     */
    private final AsyncLock lock;
    private final DataFlow<Outcome<Error, T>> value;

    public OracleSettingsProvider(SettingsDecoder<T> setoutputsurface, OracleResponseSource addeventlistener, EventLogger asynchronousMediaCodecAdapter$Factory) {
        this.decoder = setoutputsurface;
        String[] categories = {"oracle", "appSettings"};
        List categoryList = ListFactory.of(categories);
        this.logger = (EventLogger) new PrefixedEventLogger(asynchronousMediaCodecAdapter$Factory, categoryList);
        this.lock = LockFactory.newLock();
        DataFlow<com.dormevan.oracle.models.OracleResponse> responses = addeventlistener.responses();
        // Built once here and returned by settings() on every call; the provider passes itself so
        // the flow can reach load.
        this.value = (DataFlow) new SettingsFlow(responses, this);
    }

    /**
     * Static entry point to the private load, used by LoadContinuation on resumption and by
     * SettingsCollectStep for each response. It returns either an Outcome or the suspension
     * marker.
     */
    public static final Object callLoad(OracleSettingsProvider provider,
            com.dormevan.oracle.models.OracleResponse oracleResponse, SuspendContinuation checkdevicelocationsettings) {
        return provider.load(oracleResponse, checkdevicelocationsettings);
    }

    @Override
    public final DataFlow<Outcome<Error, T>> settings() {
        return this.value;
    }

    /**
     * Flow handed out by settings(). Collecting it collects the upstream responses with a
     * SettingsCollectStep, which maps each one before passing it to the caller's receiver.
     */
    public static final class SettingsFlow implements DataFlow {
        private DataFlow upstream;
        private OracleSettingsProvider provider;

        public SettingsFlow(DataFlow fREventOuterClass$FREvent$EventType$EventTypeVerifier, OracleSettingsProvider drmkeysloaded) {
            this.upstream = fREventOuterClass$FREvent$EventType$EventTypeVerifier;
            this.provider = drmkeysloaded;
        }

        @Override
        public final Object collect(FlowReceiver setminremoteprotobufversion, SuspendContinuation checkdevicelocationsettings) {
            Object collected = this.upstream.collect((FlowReceiver) new SettingsCollectStep<>(setminremoteprotobufversion, this.provider), checkdevicelocationsettings);
            // The suspension marker is passed through so the caller suspends too; any other
            // completion of the upstream collect is reported as Unit.
            if (collected == SuspendMarker.COROUTINE_SUSPENDED) {
                return collected;
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Saves the state of a suspended load. The label says where to resume, and response, owner and
     * lock hold the locals needed once the lock is acquired.
     */
    static final class LoadContinuation extends ContinuationBase {
        Object response;
        Object result;
        int label;
        Object owner;
        Object lock;
        private final OracleSettingsProvider provider;

        LoadContinuation(OracleSettingsProvider provider, SuspendContinuation completion) {
            super(completion);
            this.provider = provider;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit tells load to reuse this object instead of wrapping it. load
            // then adds Integer.MIN_VALUE back: for example, label 1 becomes 0x80000001 here and
            // wraps back to 1 there.
            label |= Integer.MIN_VALUE;
            // The response passed here is null; in state 1 load replaces it with the response
            // saved in this continuation.
            return OracleSettingsProvider.callLoad(provider, null, (SuspendContinuation) this);
        }
    }

    /**
     * Runs as a suspend state machine with two states: state 0 requests the lock and may suspend,
     * and state 1 continues once the lock is granted. It returns the suspension marker or an
     * Outcome, and every path past the lock section ends in unlock.
     */
    private final Object load(com.dormevan.oracle.models.OracleResponse oracleResponse, SuspendContinuation<? super Outcome<? extends Error, ? extends T>> checkdevicelocationsettings) {
        try {
            LoadContinuation drmkeysloaded_targetapi;
            // a set sign bit on the label marks a resumption of this same call
            if (checkdevicelocationsettings instanceof LoadContinuation
                    && ((drmkeysloaded_targetapi = (LoadContinuation) checkdevicelocationsettings).label & Integer.MIN_VALUE) != 0) {
                drmkeysloaded_targetapi.label += Integer.MIN_VALUE;
            } else {
                drmkeysloaded_targetapi = new LoadContinuation(this, checkdevicelocationsettings);
            }
            Object obj = drmkeysloaded_targetapi.result;
            Object coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
            int i = drmkeysloaded_targetapi.label;
            AsyncLock heldLock;
            Throwable failure;
            failed: {
                OracleSettingsProvider loaded;
                if (i != 0) {
                    if (i != 1) {
                        // Only labels 0 and 1 exist, so any other value means the continuation was
                        // resumed out of order.
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // resumed once the lock was acquired
                    heldLock = (AsyncLock) drmkeysloaded_targetapi.lock;
                    com.dormevan.oracle.models.OracleResponse resumedResponse = (com.dormevan.oracle.models.OracleResponse) drmkeysloaded_targetapi.response;
                    loaded = (OracleSettingsProvider) drmkeysloaded_targetapi.owner;
                    // A failure delivered on resumption is rethrown here.
                    if (obj instanceof ResultBox.Failure) {
                        throw ((ResultBox.Failure) obj).exception;
                    }
                    oracleResponse = resumedResponse;
                } else {
                    if (obj instanceof ResultBox.Failure) {
                        throw ((ResultBox.Failure) obj).exception;
                    }
                    heldLock = this.lock;
                    drmkeysloaded_targetapi.owner = this;
                    drmkeysloaded_targetapi.response = oracleResponse;
                    drmkeysloaded_targetapi.lock = heldLock;
                    // The label and locals are saved before calling lock, so if lock suspends, the
                    // resumption lands in state 1 with everything it needs.
                    drmkeysloaded_targetapi.label = 1;
                    if (heldLock.lock(null, drmkeysloaded_targetapi) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    loaded = this;
                }
                Outcome value;
                done: {
                    try {
                        // reuse the last decoded settings while the response is unchanged
                        ValuePair cached = loaded.cache;
                        // Checks.areEqual compares the cached response with this one. On a match
                        // the stored settings are returned without extracting or decoding again.
                        if (Checks.areEqual(cached != null
                                ? (com.dormevan.oracle.models.OracleResponse) cached.first : null, oracleResponse)) {
                            ValuePair cached1;
                            value = (Outcome) new Outcome.Success<>((cached1 = loaded.cache)
                                    != null ? cached1.second : null);
                            break done;
                        }
                        // Extraction yields an Outcome whose success value is the raw settings
                        // text, which is decoded next.
                        value = OracleSettings.extractSettings(oracleResponse);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    boolean isFailure = value instanceof Outcome.Failure;
                    try {
                        if (!isFailure) {
                            if (!(value instanceof Outcome.Success)) {
                                // An Outcome must be either Success or Failure; any other subtype
                                // is rejected.
                                throw new NoWhenBranchMatchedException();
                            }
                            String settingsText = (String) ((Outcome.Success) value).value;
                            value = loaded.decoder.decode(settingsText);
                        }
                        // A failure from either extraction or decoding reaches this point, so both
                        // are logged as a serialization failure. The exception message is attached
                        // only when it is non-null.
                        if (value instanceof Outcome.Failure) {
                            Throwable error = (Throwable) ((Outcome.Failure) value).error;
                            EventLogger eventLogger = loaded.logger;
                            String[] ss = {"serialization", "failed"};
                            List list = Arrays.asList(ss);
                            LogEvent.Severity severity = LogEvent.Severity.ERROR;
                            DebugInfo info = new DebugInfo();
                            String message = error.getMessage();
                            if (message != null) {
                                info.entries.put("exception_message", message);
                            }
                            UnitValue unit = UnitValue.INSTANCE;
                            EventLoggers.logWithDefaults(eventLogger, list, severity,
                                    "App Settings Serialization failed", info, 8);
                        }
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    boolean isFailure1 = value instanceof Outcome.Failure;
                    try {
                        if (!isFailure1 && value instanceof Outcome.Success) {
                            Object decoded = ((Outcome.Success) value).value;
                            // Only a decoded success is cached, so a response that failed is
                            // extracted and decoded again the next time it arrives.
                            loaded.cache = new ValuePair<>(oracleResponse, decoded);
                        }
                        if (value instanceof Outcome.Failure) {
                            Throwable error = (Throwable) ((Outcome.Failure) value).error;
                            // Callers receive the failure wrapped in an Error rather than the raw
                            // throwable.
                            Error wrapped = new Error(error);
                            value = (Outcome) new Outcome.Failure<>(wrapped);
                            break done;
                        }
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    if (!(value instanceof Outcome.Success)) {
                        try {
                            throw new NoWhenBranchMatchedException();
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                    }
                }
                // Normal exit: releases the lock taken in state 0 or 1 and returns the outcome,
                // whether cached or freshly decoded.
                heldLock.unlock(null);
                return value;
            }
            // Any throwable caught after the lock was taken releases the lock before it is thrown
            // again.
            heldLock.unlock(null);
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged, checked or not, without wrapping it. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
