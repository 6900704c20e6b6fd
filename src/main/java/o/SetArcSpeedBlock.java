/*
 * Sends one protobuf command that sets the left arc transition speed to the stored float over the
 * held remote session, as a two-argument suspend block. invoke casts its arguments and passes them
 * to runBlock, which uses create to build a fresh copy bound to the given continuation and runs
 * invokeSuspend on that copy with the unit value. invokeSuspend rethrows the exception of a failed
 * Result; otherwise it builds and sends the message and returns the unit instance. The two static
 * counters are shared by every instance and rewritten by most calls.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.ActionType;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity of 2 passed to SuspendBlock matches the scope and continuation that invoke receives.
 */
final class SetArcSpeedBlock extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
    // Rolling counters; their parity picks between equivalent paths, some of which deliberately fault.
    private static int branchCounter = 1;
    private static int branchState;
    private int value;
    private float speed;
    private RemoteConnection.Session arc;

    /**
     * Speed and session are kept so that create can copy them unchanged into each new block.
     */
    SetArcSpeedBlock(float f, RemoteConnection.Session arcController, CoroutineContinuation<? super SetArcSpeedBlock> continuation) {
        super(2, continuation);
        this.speed = f;
        this.arc = arcController;
    }

    private Object runBlock(CoroutineScope coroutineScope, CoroutineContinuation<? super UnitResult> continuation) {
        int state = branchState + 119;
        branchCounter = state % 128;
        // The work runs on the copy, not on this instance, so this block can be invoked again with
        // another continuation.
        SetArcSpeedBlock setArcSpeedBlock = (SetArcSpeedBlock) (Object) create(coroutineScope, continuation);
        UnitResult unitResult = UnitResult.INSTANCE;
        if (state % 2 == 0) {
            int i = 92 / 0;
        }
        // The unit value is not a Result.Failure, so the copy goes straight to building and
        // sending the command.
        Object result = setArcSpeedBlock.invokeSuspend(unitResult);
        int next = branchCounter + 109;
        branchState = next % 128;
        if (next % 2 != 0) {
            int i = 62 / 0;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a CoroutineContinuation, or the casts below throw
        // ClassCastException.
        int state = branchState + 61;
        branchCounter = state % 128;
        if (state % 2 == 0) {
            Object result = runBlock((CoroutineScope) obj, (CoroutineContinuation) obj2);
            Object[] objArr = null;
            int length = objArr.length;
            return result;
        }
        return runBlock((CoroutineScope) obj, (CoroutineContinuation) obj2);
    }

    @Override
    public final CoroutineContinuation<UnitResult> create(Object obj, CoroutineContinuation<?> continuation) {
        SetArcSpeedBlock setArcSpeedBlock = new SetArcSpeedBlock(this.speed, this.arc, (CoroutineContinuation) continuation);
        branchCounter = (branchState + 63) % 128;
        branchState = (branchCounter + 23) % 128;
        return (CoroutineContinuation) setArcSpeedBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = branchState + 123;
        branchCounter = state % 128;
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed Result means the resumption carries an exception; it is rethrown as is and
        // nothing is sent.
        if (obj instanceof Result.Failure) {
            int next = branchCounter + 91;
            branchState = next % 128;
            Throwable th = ((Result.Failure) obj).exception;
            if (next % 2 == 0) {
                int i = 83 / 0;
            }
            throw sneakyThrow(th);
        }
        // For a speed of 1.5f, this builds a command with action LEFT_ARC_TRANSITION_SPEED and
        // float value 1.5.
        ArcSingleCommand.Builder newBuilder = ArcSingleCommand.newBuilder();
        ActionType actionType = ActionType.LEFT_ARC_TRANSITION_SPEED;
        ArcSingleCommand.Builder action = newBuilder.setAction(actionType);
        float f = this.speed;
        int next = branchState + 79;
        branchCounter = next % 128;
        ArcSingleCommand build = action.setFloatValue(f).build();
        CommunicationMessage.Builder newBuilder2 = CommunicationMessage.newBuilder();
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // The type tag names the arc single command kind, which matches the payload set on the
        // same builder.
        CommunicationMessage message = newBuilder2.setType(MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build();
        OutgoingMessage outgoingMessage = new OutgoingMessage(message);
        branchCounter = (branchState + 31) % 128;
        // The return value of send is not used, and the block returns at once without waiting for
        // any reply.
        RemoteConnection.Session.Companion.send(this.arc, outgoingMessage);
        UnitResult unitResult = UnitResult.INSTANCE;
        branchState = (branchCounter + 57) % 128;
        return unitResult;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
