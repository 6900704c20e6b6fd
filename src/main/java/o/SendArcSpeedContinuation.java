/*
 * Sends one command that sets the right arc transition speed to the stored float over a remote
 * session, run as a coroutine body. invoke goes through invokeSuspendInternal, which makes a fresh
 * copy with create and runs invokeSuspend on it with UnitValue.INSTANCE. That body builds an
 * ArcSingleCommand, wraps it in a CommunicationMessage of type MESSAGE_ARC_SINGLE_COMMAND and then
 * an OutgoingMessage, and hands it to the session. The static sequence and previousSequence
 * counters are shared by all instances, and their parity at each step decides whether a method
 * goes on or throws.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class SendArcSpeedContinuation extends SuspendBlock implements TwoArgFunction<Object, Object, Object> {

    // Obfuscation counters; their parity keeps the throwing branches below from being taken.
    private static int previousSequence;
    private static int sequence = 1;
    /**
     * speed and owner are the only per-call inputs, and create copies both into each new instance.
     */
    private float speed;
    private RemoteConnection.Session owner;
    private int failure;

    SendArcSpeedContinuation(final float speed, final RemoteConnection.Session owner, final CoroutineContinuation<? super SendArcSpeedContinuation> completion) {
        super(2, completion);
        this.speed = speed;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        int next = previousSequence + 67;
        sequence = next % 128;
        if (next % 2 != 0) {
            // A failed resume result is thrown again as its original throwable, so checked
            // exceptions pass through without being wrapped.
            if (result instanceof Result.Failure) {
                throw rethrow(((Result.Failure) result).exception);
            }
        } else {
            throw new NullPointerException();
        }
        final ArcSingleCommandOuterClass.ArcSingleCommand.Builder commandBuilder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.RIGHT_ARC_TRANSITION_SPEED)
                .setFloatValue(this.speed);
        previousSequence = (sequence + 23) % 128;
        final ArcSingleCommandOuterClass.ArcSingleCommand command = commandBuilder.build();
        final CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(command)
                .build();
        final OutgoingMessage outgoing = new OutgoingMessage(message);
        next = previousSequence + 19;
        sequence = next % 128;
        // The owner session is passed explicitly to the companion's send rather than being called
        // on itself.
        RemoteConnection.Session.Companion.send(this.owner, outgoing);
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        // Returning the Unit value instead of suspending means the body finishes in a single step.
        return UnitValue.INSTANCE;
    }

    private Object invokeSuspendInternal(final CoroutineScope scope, final CoroutineContinuation<? super UnitValue> completion) {
        final int next = sequence + 63;
        previousSequence = next % 128;
        // The scope goes in as create's value argument, which create ignores, and the body then
        // runs on the copy bound to completion.
        final SendArcSpeedContinuation continuation = (SendArcSpeedContinuation) (Object) create(scope, completion);
        // UnitValue.INSTANCE is not a Result.Failure, so the failure check in invokeSuspend lets
        // it through.
        final Object result = continuation.invokeSuspend(UnitValue.INSTANCE);
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(final Object value, final CoroutineContinuation<?> completion) {
        final SendArcSpeedContinuation continuation = new SendArcSpeedContinuation(this.speed, this.owner, (CoroutineContinuation) completion);
        sequence = (previousSequence + 115) % 128;
        final int next = previousSequence + 49;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return (CoroutineContinuation) continuation;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // On a first call, previousSequence starts at 0 and sequence at 1: here next is 126 (even,
        // no throw), then invokeSuspendInternal sets 64, create leaves sequence at 113 (odd),
        // invokeSuspend reaches 3 and then 45 (both odd), so the message is sent.
        final int next = sequence + 125;
        previousSequence = next % 128;
        final Object result = this.invokeSuspendInternal((CoroutineScope) scope, (CoroutineContinuation) completion);
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
