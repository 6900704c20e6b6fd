package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class JobStarter {

    /**
     * Bit 1 of flags swaps context for checkFirebaseAuthState.SuppressLint and bit 2 swaps start
     * for getDialogSingleCommand.DEFAULT. Other bits are ignored. For example, flags 3 replaces
     * both and flags 0 keeps both.
     */
    public static Job startJob(
            CoroutineScope $this$launch,
            CoroutineContext context,
            getDialogSingleCommand start,
            onRecordingToFileDescriptorStopped block,
            int flags
    ) {
        return setCameraStateMessage.value($this$launch, (flags & 1) != 0 ? (CoroutineContext)
                checkFirebaseAuthState.SuppressLint : context, (flags & 2) != 0 ?
                getDialogSingleCommand.DEFAULT : start, block);
    }

    /**
     * Uses the same flag rules as startJob, but returns the result of the other
     * setCameraStateMessage entry point.
     */
    public static getGraphicProcessorSingleCommand startJobDeferred(
            CoroutineScope $this$async,
            CoroutineContext context, getDialogSingleCommand start,
            onRecordingToFileDescriptorStopped block,
            int flags
    ) {
        return setCameraStateMessage.ForegroundServiceStartNotAllowedException(
                $this$async
                , (flags & 1) != 0 ? (CoroutineContext)
                        checkFirebaseAuthState.SuppressLint : context, (flags & 2) != 0 ?
                        getDialogSingleCommand.DEFAULT : start, block);
    }

    /**
     * Runs block in the caller's context merged with context. Returns either block's result or
     * COROUTINE_SUSPENDED.
     */
    public static final <T extends Object> Object runWithContext(
            CoroutineContext context,
            onRecordingToFileDescriptorStopped<? super CoroutineScope, ? super checkDeviceLocationSettings<? super T>, ? extends Object> block,
            checkDeviceLocationSettings<? super T> $completion
    ) {
        try {
            CoroutineContext oldContext = $completion.getContext();
            // Chooses how the caller's context and the given one are combined.
            boolean folded = (Boolean) context.fold(Boolean.FALSE,
                    (onRecordingToFileDescriptorStopped) getAudioRecord$3.ServiceStartNotAllowedException);
            CoroutineContext newContext;
            if (!folded) {
                newContext = oldContext.plus(context);
            } else {
                newContext = getAudioRecord.TargetApi(oldContext, context, false);
            }
            // Checks the job of the combined context before running the block.
            Job job = (Job) newContext.get((CoroutineContext.TargetApi) Job.TargetApi_4);
            // When this check on the job returns false, the job's Z_ throwable is thrown and block
            // never starts.
            if (job != null && !job.ForegroundServiceStartNotAllowedException()) {
                throw job.Z_();
            }
            Object result;
            // This is a reference comparison, so only the unchanged context object takes the
            // direct path.
            if (newContext == oldContext) {
                hasHardwareSingleCmd coroutine
                        = new hasHardwareSingleCmd<>(newContext, $completion);
                result = clearOrientation
                        .ForegroundServiceStartNotAllowedException(
                                coroutine,
                                coroutine,
                                block
                        );
            } else if (!clearConnections.ServiceStartNotAllowedException(
                    newContext.get((CoroutineContext.TargetApi) checkGpsTagging.ServiceStartNotAllowedException_3),
                    oldContext.get((CoroutineContext.TargetApi) checkGpsTagging.ServiceStartNotAllowedException_3)
            )) {
                getLiveAnalytics coroutine
                        = new getLiveAnalytics<>(newContext, $completion);
                clearStreamOptimizedFor.ServiceStartNotAllowedException(
                        block,
                        coroutine,
                        (checkDeviceLocationSettings) coroutine, null
                );
                // Marks the coroutine as suspended unless it has already completed.
                boolean suspended = false;
                // State 0 means undecided and 2 means already completed. Any other value means
                // this decision already happened, so it throws.
                AtomicIntegerFieldUpdater state = getLiveAnalytics.value;
                while (true) {
                    int current = state.get(coroutine);
                    if (current != 0) {
                        if (current != 2) {
                            throw new IllegalStateException("Already suspended");
                        }
                        break;
                    }
                    // If another thread changes the state between the read and this swap, the loop
                    // reads it again.
                    if (getLiveAnalytics.value.compareAndSet(coroutine, 0, 1)) {
                        suspended = true;
                        break;
                    }
                }
                if (suspended) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // Reads the completed state, helping pending operations first.
                    AtomicReferenceFieldUpdater updater = hasLutPanelSingleCmd.ForegroundServiceStartNotAllowedException;
                    while (true) {
                        Object stateValue = updater.get(coroutine);
                        if (!(stateValue instanceof hasResolutionSingleCmd)) {
                            result = hasProgressDialogSingleCommand.TargetApi(stateValue);
                            // A setRemotePanelSingleCmd result carries a failure, so its throwable
                            // is thrown instead of returned.
                            if (result instanceof setRemotePanelSingleCmd) {
                                throw ((setRemotePanelSingleCmd) result).TargetApi;
                            }
                            break;
                        }
                        ((hasResolutionSingleCmd) stateValue).ForegroundServiceStartNotAllowedException(coroutine);
                    }
                }
            } else {
                mergeVideoManagerMessages coroutine
                        = new CommunicationMessageOuterClass$CommunicationMessage$MessageType$MessageTypeVerifier<>(newContext, $completion);
                CoroutineContext context$iv$iv = coroutine.getContext();
                // The returned value must be handed back in finally, so the context is restored
                // even when block throws.
                Object oldValue$iv$iv = RemotePanelOuterClass.TargetApi(context$iv$iv, null);
                try {
                    result = clearOrientation
                            .ForegroundServiceStartNotAllowedException(
                                    (hasHardwareSingleCmd) coroutine,
                                    coroutine,
                                    block
                            );
                } finally {
                    RemotePanelOuterClass.ServiceStartNotAllowedException(context$iv$iv, oldValue$iv$iv);
                }
            }
            // Only a suspended result leads to this call with the completion.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                clearConnections.SuppressLint($completion, "");
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable is passed on unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to E is unchecked and erased, so the original throwable propagates as is. The
     * return type lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
