/*
 * Sends one aperture setting over a remote session as a two-argument suspendable lambda. invoke
 * hands its arguments to runSuspend, which makes a fresh instance through create and runs
 * invokeSuspend on it with the unit value. invokeSuspend builds the aperture command, wraps it in
 * a communication message and an OutgoingMessage, sends that through the session and returns unit.
 * The two static counters are shared by all instances and updated on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class ApertureCommandLambda extends BaseSuspendLambda implements BinaryFunction<Object, Object, Object> {
    // Counters advanced on every call; their parity selects branches that fail on purpose.
    private static int guardState;
    /**
     * Every update reduces a sum modulo 128, so both counters stay within 0 to 127 after their
     * first update.
     */
    private static int guardSeed = 1;
    private int label;
    /**
     * Sent unchanged as the command's float value, and copied into each instance that create
     * makes.
     */
    private float aperture;
    /**
     * Session that receives the outgoing message; create passes it on to each new instance.
     */
    private RemoteConnection.Session controller;

    /**
     * Makes a fresh instance bound to the given completion, then drives it once with unit as its
     * input, so the result is whatever invokeSuspend returns.
     */
    private Object runSuspend(CoroutineScope coroutineScope, ContinuationHandle<? super UnitValue> completion) {
        int step = guardSeed + 47;
        guardState = step % 128;
        Object result;
        if (step % 2 != 0) {
            ContinuationHandle<UnitValue> continuation = create(coroutineScope, completion);
            result = ((ApertureCommandLambda) (Object) continuation).invokeSuspend(UnitValue.INSTANCE);
            ((Object) null).hashCode();
        } else {
            ApertureCommandLambda lambda = (ApertureCommandLambda) (Object) create(coroutineScope, completion);
            result = lambda.invokeSuspend(UnitValue.INSTANCE);
        }
        step = guardSeed + 21;
        guardState = step % 128;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int step = guardSeed + 27;
        guardState = step % 128;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result sends nothing; its exception is thrown instead.
        if (!(result instanceof ResultValue.Failure)) {
            ArcSingleCommandOuterClass.ArcSingleCommand.Builder commandBuilder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                    .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.APERTURE);
            float value = aperture;
            step = guardSeed + 117;
            guardState = step % 128;
            // No range check is made, so an aperture of 2.8f goes out as 2.8 exactly.
            ArcSingleCommandOuterClass.ArcSingleCommand message = commandBuilder.setFloatValue(value).build();
            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
            if (step % 2 != 0) {
                int crash = 44 / 0;
            }
            step = guardState + 125;
            guardSeed = step % 128;
            // The type tag and the payload field are set together so that the receiver finds the
            // command under MESSAGE_ARC_SINGLE_COMMAND.
            CommunicationMessageOuterClass.CommunicationMessage communicationMessage = messageBuilder
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                    .setArcSingleCommand(message)
                    .build();
            OutgoingMessage outgoing = new OutgoingMessage(communicationMessage);
            step = guardState + 39;
            guardSeed = step % 128;
            if (step % 2 == 0) {
                // Both branches send the same message through the shared session.
                RemoteConnection.Session.Companion.sendMessage(controller, outgoing);
                int crash = 26 / 0;
            } else {
                RemoteConnection.Session.Companion.sendMessage(controller, outgoing);
            }
            step = guardState + 89;
            guardSeed = step % 128;
            return UnitValue.INSTANCE;
        }
        step = guardSeed + 99;
        guardState = step % 128;
        Throwable failure = ((ResultValue.Failure) result).exception;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        // sneakyThrow never returns; the throw keyword only lets the method end without a return
        // value.
        throw sneakyThrow(failure);
    }

    /**
     * Holds only the aperture and session that create copies into each new instance.
     */
    ApertureCommandLambda(float aperture, RemoteConnection.Session controller, ContinuationHandle<? super ApertureCommandLambda> completion) {
        super(2, completion);
        this.aperture = aperture;
        this.controller = controller;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> completion) {
        // The scope argument is ignored; the new instance takes this one's aperture and session
        // and the given completion.
        ApertureCommandLambda lambda = new ApertureCommandLambda(this.aperture, this.controller, (ContinuationHandle) completion);
        int step = guardState + 77;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return (ContinuationHandle) lambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        int step = guardSeed + 79;
        guardState = step % 128;
        Object result;
        if (step % 2 == 0) {
            result = runSuspend((CoroutineScope) coroutineScope, (ContinuationHandle) completion);
        } else {
            result = runSuspend((CoroutineScope) coroutineScope, (ContinuationHandle) completion);
            ((Object) null).hashCode();
        }
        step = guardState + 37;
        guardSeed = step % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and callers need not declare checked exceptions because T is inferred as an unchecked
        // type.
        throw (T) thrown;
    }
}
