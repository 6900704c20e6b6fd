/*
 * Sends one reticle-position command to a remote session as a two-argument coroutine body. invoke
 * goes through startSync, which calls create to copy x, y and the session into a fresh instance
 * bound to the given completion, then runs that copy's invokeSuspend. invokeSuspend rethrows an
 * incoming Result.Failure, builds a ReticlePosition, wraps it in an ArcSingleCommand and a
 * CommunicationMessage, and hands it to the session's send. The static state and stash values are
 * shared by every instance and call.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;

final class SyncWriteContinuation extends ContinuationBase implements BinaryFunction<Object, Object, Object> {
    // Integrity counters: their parity picks a branch, and some branches deliberately fault.
    private static int state = 1;
    private static int stash;

    /**
     * Reticle coordinates are copied unchanged into the ReticlePosition, and create carries them
     * into each new instance.
     */
    private float x;

    private float y;

    private int label;

    /**
     * The session the command is sent through; create passes it on to the copy.
     */
    private RemoteConnection.Session controller;

    @Override
    public final Object invokeSuspend(Object result) {
        int stash = state;
        // Each counter update here is an addition written in bitwise form: ((s | 97) << 1) - (s ^
        // 97) equals s + 97, so from state 1 it gives 98. The result is kept modulo 128.
        stash = (((stash | 97) << 1) - (stash ^ 97));
        SyncWriteContinuation.stash = stash % 128;
        if (stash % 2 != 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = result instanceof Result.Failure;
            int length = ((Object[]) null).length;
            if (failed) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
        } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption is rethrown through sneakyThrow before any message is built, so
            // nothing is sent in that case.
            if (result instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
        }
        // Exposure is always true and focus always false; only the coordinates vary between sends.
        ArcSingleCommand.ReticlePosition.Builder builder = ArcSingleCommand.ReticlePosition.newBuilder()
                .setExposure(true).setFocus(false);
        stash = SyncWriteContinuation.stash;
        stash = (stash & 0x13) + (stash | 0x13);
        state = stash % 128;
        ArcSingleCommand.ReticlePosition position = builder.setX(this.x).setY(this.y).build();
        stash = SyncWriteContinuation.stash;
        stash = ((stash | 0x69) << 1) - (stash ^ 0x69);
        state = stash % 128;
        // The action is fixed to RETICLE_POSITION, matching the payload that setReticlePosition
        // adds on the next step.
        ArcSingleCommand.Builder commandBuilder = ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommand.ActionType.RETICLE_POSITION);
        stash = SyncWriteContinuation.stash;
        stash = ((stash | 0x71) << 1) - (stash ^ 0x71);
        state = stash % 128;
        ArcSingleCommand command = commandBuilder.setReticlePosition(position).build();
        CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder();
        if (stash % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        CommunicationMessage message = messageBuilder
                .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(command).build();
        OutgoingMessage outgoing = new OutgoingMessage(message);
        stash = SyncWriteContinuation.stash;
        stash = ((stash | 0x6b) << 1) - (stash ^ 0x6b);
        state = stash % 128;
        // Whatever send returns is discarded, and UnitValue.INSTANCE is returned instead, so this
        // body never hands back COROUTINE_SUSPENDED.
        RemoteConnection.Session.Companion.send(controller, outgoing);
        UnitValue unit = UnitValue.INSTANCE;
        if (stash % 2 == 0) {
            ((Object) null).hashCode();
        }
        stash = state;
        stash = (stash ^ 0x5b) + ((stash & 0x5b) << 1);
        SyncWriteContinuation.stash = stash % 128;
        return unit;
    }

    SyncWriteContinuation(float x, float y, RemoteConnection.Session controller,
            ContinuationHandle<? super SyncWriteContinuation> completion) {
        // Arity 2 matches the scope and completion arguments that invoke receives.
        super(2, completion);
        try {
            this.x = x;
            this.y = y;
            this.controller = controller;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Object startSync(CoroutineScope scope, ContinuationHandle<? super UnitValue> completion) {
        // (v & ~0) + (v | 0xffffffff) is v plus -1, so this yields state + 101; from state 1 it is
        // 102.
        int stash = ((state + 102) & ~0) + ((state + 102) | 0xffffffff);
        SyncWriteContinuation.stash = stash % 128;
        if (stash % 2 != 0) {
            SyncWriteContinuation continuation = (SyncWriteContinuation) (Object) create(scope, completion);
            Object outcome = continuation.invokeSuspend(UnitValue.INSTANCE);
            ((Object) null).hashCode();
            return outcome;
        }
        SyncWriteContinuation continuation = (SyncWriteContinuation) (Object) create(scope, completion);
        // The work runs on a fresh copy made by create rather than on this instance. It is resumed
        // with UnitValue.INSTANCE, which is not a Result.Failure, so the rethrow is skipped.
        return continuation.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        // Only x, y and the session are copied, so label starts at 0 in the new instance.
        float f = this.x;
        float f2 = this.y;
        RemoteConnection.Session syncController = this.controller;
        SyncWriteContinuation created = new SyncWriteContinuation(f, f2, syncController,
                (ContinuationHandle) continuation);
        int stash = state;
        // This adds 55, since (s ^ 55) + ((s & 55) << 1) is s + 55. The stash %= 2 below only
        // changes the local, which is overwritten straight after.
        stash = ((stash ^ 55) + ((stash & 55) << 1));
        SyncWriteContinuation.stash = stash % 128;
        stash %= 2;
        ContinuationHandle result = created;
        stash = SyncWriteContinuation.stash;
        stash = ((stash ^ 93) + ((stash & 93) << 1));
        state = stash % 128;
        if (stash % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Computes state + 67 in bitwise form, kept modulo 128.
        int stash = ((state ^ 67) + ((state & 67) << 1));
        SyncWriteContinuation.stash = stash % 128;
        // A scope that is not a CoroutineScope, or a completion that is not a ContinuationHandle,
        // fails here with ClassCastException.
        Object outcome = startSync((CoroutineScope) scope, (ContinuationHandle) completion);
        stash = state;
        stash = ((stash & 31) + (stash | 31));
        SyncWriteContinuation.stash = stash % 128;
        if (stash % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return outcome;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
