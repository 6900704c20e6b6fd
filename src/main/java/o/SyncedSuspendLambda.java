/*
 * Sends a Frame.io AUTO_UPLOAD single command, with the stored integer, over the owning session.
 * invoke casts its two arguments and passes them to runSuspend. runSuspend calls create to make a
 * fresh copy bound to the given continuation, then runs that copy's invokeSuspend. invokeSuspend
 * builds the command, wraps it in a CommunicationMessage and a MessageEnvelope, and sends it. The
 * two static counters are shared by every instance and are rewritten on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends a Frame.io AUTO_UPLOAD command carrying a single integer value
 * through its owning {@link RemoteConnection.Session}.
 */
final class SyncedSuspendLambda extends SuspendFunctionBase implements TwoArgFunction<Object, Object, Object> {
    // Counters updated on every call; their parity only selects between otherwise equal branches.
    private static int sIndex;
    private static int sNextIndex = 1;

    private int label;

    /**
     * Integer written into the command's int field; create copies it into each new instance.
     */
    private int autoUploadValue;

    /**
     * Session passed as the first argument to Companion.send; create copies it into each new
     * instance.
     */
    private RemoteConnection.Session owner;

    /**
     * Runs to completion without suspending: it either throws the exception held by a Failure
     * result or sends once and returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = sNextIndex;
            // This works out to i + 99; from the initial sNextIndex of 1 it gives 100, so sIndex
            // becomes 100 and the even branch runs.
            int i1 = (i & ~0x63 | ~i & 0x63) - ~((i & 0x63) << 1) - 1;
            sIndex = i1 % 128;
            if (i1 % 2 == 0) {
                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // A Failure result ends the call with its stored exception, so nothing is built or
                // sent.
                if (result instanceof ResultValue.Failure) {
                    throw ((ResultValue.Failure) result).exception;
                }
            } else {
                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                boolean failed = result instanceof ResultValue.Failure;
                int length = ((Object[]) null).length;
                if (failed) {
                    throw ((ResultValue.Failure) result).exception;
                }
            }
            // The command type and the integer payload are both set before the inner command is
            // built.
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd.Builder intValue = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.newBuilder().setType(FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUTO_UPLOAD).setIntValue(this.autoUploadValue);
            int i2 = sNextIndex;
            int i3 = (i2 & 0x36) + (i2 | 0x36);
            // Together with the line above this works out to sNextIndex + 53, so 1 gives 54 and
            // the even branch is taken.
            int i4 = (i3 & ~0) + (i3 | 0xffffffff);
            sIndex = i4 % 128;
            FrameIoSingleCmdOuterClass.FrameIoSingleCmd frameIoSingleCmd;
            CommunicationMessageOuterClass.CommunicationMessage.Builder type;
            if (i4 % 2 != 0) {
                frameIoSingleCmd = intValue.build();
                type = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND);
                ((Object) null).hashCode();
            } else {
                frameIoSingleCmd = intValue.build();
                type = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND);
            }
            // The single command is nested in the outer message whose type marks it as a Frame.io
            // single command, and the outer message is built last.
            CommunicationMessageOuterClass.CommunicationMessage message = type.setFrameIoSingleCmd(frameIoSingleCmd).build();
            MessageEnvelope envelope = new MessageEnvelope(message);
            int i5 = sIndex;
            // This works out to sIndex + 73, so an sIndex of 54 gives 127, which is odd.
            int i6 = (i5 ^ 0x49) + ((i5 & 0x49) << 1);
            sNextIndex = i6 % 128;
            UnitValue unit;
            if (i6 % 2 != 0) {
                RemoteConnection.Session.Companion.send(this.owner, envelope);
                unit = UnitValue.INSTANCE;
            } else {
                RemoteConnection.Session.Companion.send(this.owner, envelope);
                unit = UnitValue.INSTANCE;
                int length = ((Object[]) null).length;
            }
            return unit;
        } catch (Throwable thrown) {
            // The original throwable is rethrown as it is, without being wrapped in another
            // exception.
            throw sneakyRethrow(thrown);
        }
    }

    SyncedSuspendLambda(int i, RemoteConnection.Session owner, CoroutineContinuation<? super SyncedSuspendLambda> continuation) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.autoUploadValue = i;
        this.owner = owner;
    }

    /**
     * Passing UnitValue.INSTANCE as the result means the fresh copy never takes the Failure path
     * on this call.
     */
    private Object runSuspend(CoroutineScope coroutineScope, CoroutineContinuation<? super UnitValue> continuation) {
        // This works out to sIndex + 123, so an sIndex of 1 gives 124, which is even.
        int i = sIndex + 124 - 1;
        sNextIndex = i % 128;
        Object outcome;
        if (i % 2 == 0) {
            CoroutineContinuation<UnitValue> create = create(coroutineScope, continuation);
            SyncedSuspendLambda lambda = (SyncedSuspendLambda) (Object) create;
            outcome = lambda.invokeSuspend(UnitValue.INSTANCE);
            ((Object) null).hashCode();
        } else {
            CoroutineContinuation<UnitValue> create = create(coroutineScope, continuation);
            SyncedSuspendLambda lambda = (SyncedSuspendLambda) (Object) create;
            outcome = lambda.invokeSuspend(UnitValue.INSTANCE);
        }
        int i2 = sNextIndex + 126 - 1;
        sIndex = i2 % 128;
        int parity = i2 % 2;
        return outcome;
    }

    /**
     * The scope argument is ignored; only the stored value, the owner and the new continuation go
     * into the copy.
     */
    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> continuation) {
        SyncedSuspendLambda lambda = new SyncedSuspendLambda(this.autoUploadValue, this.owner, (CoroutineContinuation) continuation);
        int i = sNextIndex;
        int i2 = i ^ 0x5d;
        int i3 = (i & 0x5d) << 1;
        // Adding (i ^ 0x5d) and ((i & 0x5d) << 1) gives i + 93, so an sNextIndex of 1 gives 94 and
        // the plain return runs.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
            CoroutineContinuation created = (CoroutineContinuation) lambda;
            int length = ((Object[]) null).length;
            return created;
        }
        return (CoroutineContinuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = sIndex;
        int i2 = i & 0x13;
        int i3 = (i ^ 0x13 | i2) << 1;
        int i4 = -((i | 0x13) & ~i2);
        // Taken together, these steps give sIndex + 19.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        sNextIndex = i5 % 128;
        Object outcome;
        if (i5 % 2 == 0) {
            outcome = runSuspend((CoroutineScope) obj, (CoroutineContinuation) obj2);
            int quotient = 56 / 0;
        } else {
            outcome = runSuspend((CoroutineScope) obj, (CoroutineContinuation) obj2);
        }
        int i6 = sIndex;
        int i7 = i6 & 0x71;
        // This works out to sIndex + 113, because (i & 0x71) plus (i | 0x71) equals i + 0x71.
        int i8 = i7 + (i6 ^ 0x71 | i7);
        sNextIndex = i8 % 128;
        int parity = i8 % 2;
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
