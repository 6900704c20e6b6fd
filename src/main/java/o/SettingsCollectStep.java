/*
 * Sits between the oracle response flow and a downstream receiver. Each emitted value is a
 * response or null: a response goes to the provider's load and the resulting Outcome is emitted
 * downstream, while null yields an empty success. emit is a suspend state machine with three
 * states tracked in EmitContinuation. State 0 starts the work, state 1 resumes after load
 * suspended, and state 2 resumes after the downstream emit suspended.
 */
package o;

public final class SettingsCollectStep<T> implements FlowReceiver {
    private FlowReceiver delegate;
    /**
     * The provider whose load turns each response into an Outcome.
     */
    private OracleSettingsProvider loaded;

    public SettingsCollectStep(FlowReceiver setminremoteprotobufversion, OracleSettingsProvider drmkeysloaded) {
        this.delegate = setminremoteprotobufversion;
        this.loaded = drmkeysloaded;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation checkdevicelocationsettings) {
        try {
            EmitContinuation settingscollectstep;
            // a set sign bit on the label marks a resumption of this same call
            if (checkdevicelocationsettings instanceof EmitContinuation
                    && ((settingscollectstep = (EmitContinuation) checkdevicelocationsettings).label
                    & Integer.MIN_VALUE) != 0) {
                settingscollectstep.label += Integer.MIN_VALUE;
            } else {
                settingscollectstep = new EmitContinuation(this, checkdevicelocationsettings);
            }
            // Holds the value delivered on resumption; in state 1 it is load's Outcome.
            Object obj = settingscollectstep.result;
            Object coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
            int i = settingscollectstep.label;
            FlowReceiver receiver;
            Outcome configuration;
            resolved: {
                missing: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                // Only labels 0, 1 and 2 exist, so any other value means resume
                                // came before invoke.
                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                            }
                            if (obj instanceof ResultBox.Failure) {
                                throw ((ResultBox.Failure) obj).exception;
                            }
                            // State 2: the downstream emit has finished, so this emit is complete.
                            return UnitValue.INSTANCE;
                        }
                        // State 1: restores the receiver saved before load suspended, while the
                        // Outcome arrives as obj.
                        receiver = (FlowReceiver) settingscollectstep.receiver;
                        if (obj instanceof ResultBox.Failure) {
                            throw ((ResultBox.Failure) obj).exception;
                        }
                    } else {
                        if (obj instanceof ResultBox.Failure) {
                            throw ((ResultBox.Failure) obj).exception;
                        }
                        receiver = delegate;
                        SuspendContinuation<Object> continuationRef = (SuspendContinuation) settingscollectstep;
                        com.dormevan.oracle.models.OracleResponse oracleResponse = (com.dormevan.oracle.models.OracleResponse) value;
                        if (oracleResponse == null) {
                            break missing;
                        }
                        OracleSettingsProvider drmkeysloaded = loaded;
                        // The receiver and label are saved before calling load, so a suspension
                        // resumes in state 1.
                        settingscollectstep.receiver = receiver;
                        settingscollectstep.label = 1;
                        obj = OracleSettingsProvider.callLoad(drmkeysloaded, oracleResponse, settingscollectstep);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    configuration = (Outcome) obj;
                    // A null Outcome is treated like a missing response and replaced by an empty
                    // success below.
                    if (configuration != null) {
                        break resolved;
                    }
                }
                // no response yet: emit an empty success
                configuration = (Outcome) new Outcome.Success<>(null);
            }
            // The saved receiver is not needed past this point, so it is cleared before the last
            // suspension point. Label 2 makes a resumption finish at once.
            settingscollectstep.receiver = null;
            settingscollectstep.label = 2;
            if (receiver.emit(configuration, settingscollectstep) == coroutineSuspended) {
                return coroutineSuspended;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holds emit's state across suspensions; receiver is kept only between the load call and the
     * downstream emit.
     */
    static final class EmitContinuation extends ContinuationBase {
        Object result;
        int label;
        Object receiver;
        private final SettingsCollectStep step;

        EmitContinuation(SettingsCollectStep step, SuspendContinuation completion) {
            super(completion);
            this.step = step;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            // The value argument is read only in state 0, so null is passed when resuming.
            return step.emit(null, (SuspendContinuation) this);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
