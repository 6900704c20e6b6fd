/*
 * Builds a protobuf ArcSingleCommand with action ISO_LOCKED and the stored boolean, wraps it in a
 * CommunicationMessage of type MESSAGE_ARC_SINGLE_COMMAND, and passes it to the session
 * companion's sendMessage. It runs as a two-argument coroutine lambda. invoke calls invokeSafe,
 * which calls create to make a fresh task with the same flag and session, then runs invokeSuspend
 * on it with UnitValue as the starting result. Every method rewrites the two static counters
 * shared by all instances, and each counter's parity picks a branch.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;
import o.Outcome;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that sends the ISO-locked state to the Arc device through the owner.
final class ArcController$SetIsoLockedTask extends SuspendingLambda implements TwoArgFunction<Object, Object, Object> {
    // Scrambled counters that are reshuffled on every call and pick between code paths.
    private static int callSeq = 1;
    private static int lastSeq;
    private int counter;
    /**
     * Boolean placed in the command's bool value.
     */
    private boolean enabled;
    /**
     * Session that receives the outgoing message.
     */
    private RemoteConnection.Session owner;

    @Override
    public final Object invokeSuspend(Object result) {
        int seq = callSeq;
        int shifted = (seq ^ 0xd | seq & 0xd) << 1;
        int negated = -(~seq & 0xd | seq & ~0xd);
        // Reduces to seq + 13: with callSeq 1, shifted is 26 and negated is -12, so next is 14 and
        // lastSeq becomes 14.
        int next = (shifted & negated) + (negated | shifted);
        lastSeq = next % 128;
        int parity = next % 2;
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        // Any result that is not a failure, including the UnitValue passed by invokeSafe, leads to
        // building and sending the command.
        if (!(result instanceof Outcome.Failure)) {
            ArcSingleCommand.Builder builder = ArcSingleCommand.newBuilder()
                    .setAction(ArcSingleCommand.ActionType.ISO_LOCKED);
            boolean locked = enabled;
            int commandSeq = lastSeq;
            int low = commandSeq & 3;
            int high = -(-(commandSeq ^ 3 | low));
            // Reduces to commandSeq + 3: lastSeq 14 gives 17, so callSeq becomes 17 and the odd
            // branch runs.
            int commandNext = (low ^ high) + ((high & low) << 1);
            callSeq = commandNext % 128;
            ArcSingleCommand command;
            CommunicationMessage.Builder messageBuilder;
            // Both branches build the same command from the flag and start an identical message
            // builder.
            if (commandNext % 2 != 0) {
                command = builder.setBoolValue(locked).build();
                messageBuilder = CommunicationMessage.newBuilder();
            } else {
                command = builder.setBoolValue(locked).build();
                messageBuilder = CommunicationMessage.newBuilder();
                ((Object) null).hashCode();
            }
            CommunicationMessage message = messageBuilder
                    .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                    .setArcSingleCommand(command)
                    .build();
            OutgoingMessage outgoing = new OutgoingMessage(message);
            int sendSeq = lastSeq;
            int diff = sendSeq ^ 5;
            int doubled = (sendSeq & 5 | diff) << 1;
            int negDiff = -diff;
            // Reduces to sendSeq + 5; both branches send the same message through the owner.
            int sendNext = ((doubled | negDiff) << 1) - (doubled ^ negDiff);
            callSeq = sendNext % 128;
            UnitValue unit;
            if (sendNext % 2 == 0) {
                RemoteConnection.Session.Companion.sendMessage(owner, outgoing);
                unit = UnitValue.INSTANCE;
                int length = ((Object[]) null).length;
            } else {
                RemoteConnection.Session.Companion.sendMessage(owner, outgoing);
                unit = UnitValue.INSTANCE;
            }
            // UnitValue is returned rather than the suspension marker, so the caller sees the work
            // as complete.
            return unit;
        }
        int failSeq = lastSeq;
        int mixed = failSeq ^ 0x5b;
        int carry = (failSeq & 0x5b) << 1;
        // Reduces to failSeq + 91.
        int failNext = (mixed ^ carry) + ((carry & mixed) << 1);
        callSeq = failNext % 128;
        int failParity = failNext % 2;
        // rethrow never returns normally; the throw statement only satisfies the compiler's flow
        // checks.
        throw rethrow(((Outcome.Failure) result).exception);
    }

    ArcController$SetIsoLockedTask(boolean enabled, RemoteConnection.Session owner,
            Resumable<? super ArcController$SetIsoLockedTask> completion) {
        // Arity 2 matches the TwoArgFunction interface.
        super(2, completion);
        this.enabled = enabled;
        this.owner = owner;
    }

    private Object invokeSafe(CoroutineScope scope, Resumable<? super UnitValue> completion) {
        int seq = lastSeq;
        // Reduces to seq + 17; both branches create a task and run it from UnitValue.
        int next = (seq & 0x11) + (seq | 0x11);
        callSeq = next % 128;
        if (next % 2 != 0) {
            Resumable<UnitValue> created = create(scope, completion);
            ArcController$SetIsoLockedTask task = (ArcController$SetIsoLockedTask) (Object) created;
            return task.invokeSuspend(UnitValue.INSTANCE);
        }
        Resumable<UnitValue> created = create(scope, completion);
        ArcController$SetIsoLockedTask task = (ArcController$SetIsoLockedTask) (Object) created;
        Object result = task.invokeSuspend(UnitValue.INSTANCE);
        int trap = 95 / 0;
        return result;
    }

    @Override
    public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
        // The new task copies the flag and session, so it sends the same value through the same
        // session; the scope argument is not stored.
        boolean locked = enabled;
        RemoteConnection.Session currentOwner = owner;
        ArcController$SetIsoLockedTask task = new ArcController$SetIsoLockedTask(locked, currentOwner,
                (Resumable) completion);
        int seq = callSeq;
        int low = seq & 0x3b;
        int high = seq | 0x3b;
        // Reduces to seq + 59.
        int next = (low ^ high) + ((high & low) << 1);
        lastSeq = next % 128;
        Resumable created;
        if (next % 2 != 0) {
            created = task;
            ((Object) null).hashCode();
        } else {
            created = task;
        }
        int returnSeq = lastSeq;
        int diff = returnSeq ^ 0x53;
        // Reduces to returnSeq + 83.
        int returnNext = ((returnSeq & 0x53 | diff) << 1) - diff;
        callSeq = returnNext % 128;
        int parity = returnNext % 2;
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Updates callSeq from lastSeq before handing work to invokeSafe.
        int next = lastSeq + 75;
        callSeq = next % 128;
        int parity = next % 2;
        Object result = invokeSafe((CoroutineScope) scope, (Resumable) completion);
        int seq = callSeq;
        // Reduces to seq + 113, since 0x72 is 114.
        int returnNext = (seq & 0x72) + (seq | 0x72) + 0 - 1;
        lastSeq = returnNext % 128;
        if (returnNext % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
