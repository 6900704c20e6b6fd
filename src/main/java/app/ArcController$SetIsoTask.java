/*
 * Sends one remote-control command, an ISO setting carrying the stored integer, over a remote
 * session as the body of a two-argument coroutine lambda. invoke takes a coroutine scope and a
 * continuation, builds a fresh copy through create and runs that copy's invokeSuspend with the
 * unit value. invokeSuspend rethrows a failed resume result, or else builds the command, wraps it
 * in a communication message and an outgoing envelope, and hands it to the session's send helper.
 * Each method also updates the two static counters, which all instances share.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;

final class ArcController$SetIsoTask extends SuspendLambdaBase implements BinaryFunction<Object, Object, Object> {
    // Counters whose parity selects between equivalent and crashing branches.
    private static int stateMarker = 1;
    private static int nextMarker;
    private int commandValue;
    private RemoteConnection.Session owner;

    ArcController$SetIsoTask(int i, RemoteConnection.Session controller, SuspendContinuation<? super ArcController$SetIsoTask> settings) {
        // Arity 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, (SuspendContinuation) settings);
        this.commandValue = i;
        this.owner = controller;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> settings) {
        // The copy carries the same value and session, so each run works on a fresh instance and
        // this one's fields are not changed.
        ArcController$SetIsoTask task = new ArcController$SetIsoTask(this.commandValue, this.owner, (SuspendContinuation) settings);
        int r2 = nextMarker;
        // (x ^ 71) + ((x & 71) << 1) equals x + 71; for nextMarker 0 this gives 71, and 71 % 128
        // stays 71.
        int r0 = (r2 ^ 71) + ((r2 & 71) << 1);
        stateMarker = r0 % 128;
        if (r0 % 2 != 0) {
            return (SuspendContinuation) task;
        }
        ((Object) null).hashCode();
        return (SuspendContinuation) task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int r2 = stateMarker;
        // (x & 89) + (x | 89) also equals x + 89; for stateMarker 1 this gives 90.
        int r4 = (r2 & 89) + (r2 | 89);
        nextMarker = r4 % 128;
        // Arguments arrive untyped, so a wrong argument type fails here with ClassCastException.
        obj = runSuspend((CoroutineScope) obj, (SuspendContinuation) obj2);
        int r0 = stateMarker;
        int i = (r0 ^ 107) + ((r0 & 107) << 1);
        nextMarker = i % 128;
        if (i % 2 == 0) {
            return obj;
        }
        int crash = 18 / 0;
        return obj;
    }

    private Object runSuspend(CoroutineScope coroutineScope, SuspendContinuation<? super UnitValue> settings) {
        int i = stateMarker;
        int i2 = (i & 61) + (i | 61);
        nextMarker = i2 % 128;
        Object obj;
        if (i2 % 2 == 0) {
            obj = ((ArcController$SetIsoTask) (Object) create(coroutineScope, settings)).invokeSuspend(UnitValue.INSTANCE);
        } else {
            obj = ((ArcController$SetIsoTask) (Object) create(coroutineScope, settings)).invokeSuspend(UnitValue.INSTANCE);
            int length = ((Object[]) null).length;
        }
        i = nextMarker;
        i2 = (i ^ 19) + ((i & 19) << 1);
        stateMarker = i2 % 128;
        if (i2 % 2 != 0) {
            return obj;
        }
        ((Object) null).hashCode();
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2 = nextMarker;
        int i3 = (i2 | 43) << 1;
        int i4 = -(i2 ^ 43);
        int i = (i3 & i4) + (i3 | i4);
        stateMarker = i % 128;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A failed result delivered on resume is rethrown as is, and the command is not sent.
        if (obj instanceof ResultValue.FailedResult) {
            i2 = nextMarker;
            i = (i2 & 103) + (i2 | 103);
            stateMarker = i % 128;
            throw sneakyThrow(((ResultValue.FailedResult) obj).exception);
        }
        // commandValue goes into the int field unchanged, with no range check here.
        ArcSingleCommand.Builder commandBuilder = ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.ISO).setIntValue(this.commandValue);
        int i5 = stateMarker;
        int i6 = (i5 ^ 5) + ((i5 & 5) << 1);
        nextMarker = i6 % 128;
        ArcSingleCommand command = commandBuilder.build();
        CommunicationMessage message = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build();
        OutgoingMessage outgoing = new OutgoingMessage(message);
        // Advances the counter by one; for nextMarker 5 this gives 6.
        int i7 = nextMarker + 1;
        stateMarker = i7 % 128;
        // Any exception thrown by the send propagates to the caller.
        RemoteConnection.Session.Companion.sendMessage(this.owner, outgoing);
        UnitValue result = UnitValue.INSTANCE;
        if (i7 % 2 == 0) {
            int crash = 11 / 0;
        }
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
