/*
 * Builds a RECORD_CLICKED record command carrying the stored boolean, wraps it in a communication
 * message and sends it over the stored remote session, as the body of a two-argument suspend
 * lambda. invoke casts its arguments and passes them to invokeInternal, which calls create to make
 * a fresh instance with the same flag and session, then runs invokeSuspend on it with Unit.
 * invokeSuspend rethrows a failed Result before doing any work and otherwise returns Unit once the
 * send call returns. The static branchState and branchSeed fields are shared by all instances and
 * are rewritten by invoke, invokeInternal, create and invokeSuspend.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import kotlin.Result;
import o.OutgoingMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class RecordCommandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Branch counters updated on every call; their parity picks a branch, and some branches throw.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private int label;
    /**
     * The boolean sent as the command's value; create copies it into each new instance.
     */
    private boolean recordState;
    /**
     * Session the message is sent on; create hands the same reference to each new instance.
     */
    private RemoteConnection.Session session;

    @Override
    public final Object invokeSuspend(Object obj) {
        int b = branchSeed;
        // This equals b + 0x77 built from bitwise parts. With the initial seed 1, 1^0x77 is 118
        // and (1&0x77)<<1 is 2, giving 120, so branchState becomes 120 and the even branch is
        // taken.
        int i3 = (b ^ 0x77) + ((b & 0x77) << 1);
        branchState = i3 % 128;
        boolean failed;
        if (i3 % 2 == 0) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            failed = obj instanceof Result.Failure;
        } else {
            CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            failed = obj instanceof Result.Failure;
            Object[] objArr = null;
            objArr.hashCode();
        }
        // A Result.Failure argument means the step before this one failed, so its exception is
        // rethrown unchecked and no message is built or sent.
        if (failed) {
            int state = branchState;
            int i4 = state & 0x5f;
            int i5 = state ^ 0x5f | i4;
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            branchSeed = i6 % 128;
            Throwable th = ((Result.Failure) obj).exception;
            if (i6 % 2 != 0) {
                throw sneakyThrow(th);
            }
            Object[] objArr = null;
            int length = objArr.length;
            throw sneakyThrow(th);
        }
        // The action is fixed to RECORD_CLICKED; only the boolean value differs between instances.
        RecordSingleCommandOuterClass.RecordSingleCommand.Builder builder = RecordSingleCommandOuterClass.RecordSingleCommand.newBuilder().setAction(RecordSingleCommandOuterClass.RecordSingleCommand.ActionType.RECORD_CLICKED);
        boolean z = this.recordState;
        int seed = branchSeed;
        int i7 = seed & 0x39;
        int i8 = (seed ^ 0x39 | i7) << 1;
        int i9 = -((seed | 0x39) & ~i7);
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        branchState = i10 % 128;
        RecordSingleCommandOuterClass.RecordSingleCommand command = builder.setBoolValue(z).build();
        CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        if (i10 % 2 != 0) {
            int i11 = 14 / 0;
        }
        // The message type is set to MESSAGE_RECORD_SINGLE_COMMAND to go with the record command
        // payload set on the same builder.
        CommunicationMessageOuterClass.CommunicationMessage.MessageType messageType = CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_RECORD_SINGLE_COMMAND;
        CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setType(messageType).setRecordSingleCommand(command).build();
        OutgoingMessage outgoingMessage = new OutgoingMessage(message);
        int seed2 = branchSeed;
        int i12 = (seed2 ^ 0x13 | seed2 & 0x13) << 1;
        int i13 = -(~seed2 & 0x13 | seed2 & ~0x13);
        int i14 = (i12 & i13) + (i13 | i12);
        branchState = i14 % 128;
        int i15 = i14 % 2;
        // The send goes through the companion with the stored session, and nothing here waits for
        // a reply; Unit is returned straight after it.
        RemoteConnection.Session.Companion.send(this.session, outgoingMessage);
        Unit unit = Unit.INSTANCE;
        int seed3 = branchSeed;
        int i16 = seed3 & 3;
        int i17 = ((seed3 ^ 3 | i16) << 1) - ((seed3 | 3) & ~i16);
        branchState = i17 % 128;
        int i18 = i17 % 2;
        return unit;
    }

    /**
     * Arity 2 matches the two arguments of Function2, the scope and the completion continuation.
     */
    RecordCommandContinuation(boolean z, RemoteConnection.Session remoteSession, Continuation<? super RecordCommandContinuation> completion) {
        super(2, (Continuation) completion);
        this.recordState = z;
        this.session = remoteSession;
    }

    private Object invokeInternal(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        int b = branchSeed;
        int i = b & 0x2d;
        int i2 = ((b | 0x2d) & ~i) + (i << 1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        RecordCommandContinuation recordCommandContinuation;
        Unit unit;
        if (i3 != 0) {
            // create ignores the scope it is given, so the copy depends only on this instance's
            // flag and session and on the completion.
            recordCommandContinuation = (RecordCommandContinuation) (Object) create(coroutineScope, completion);
            unit = Unit.INSTANCE;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            recordCommandContinuation = (RecordCommandContinuation) (Object) create(coroutineScope, completion);
            unit = Unit.INSTANCE;
        }
        int state = branchState;
        int i4 = state ^ 0x6f;
        int i5 = (state & 0x6f | i4) << 1;
        int i6 = -i4;
        int i7 = (i5 & i6) + (i5 | i6);
        branchSeed = i7 % 128;
        int i8 = i7 % 2;
        // Passing Unit rather than a Result.Failure makes invokeSuspend skip the rethrow and go on
        // to build and send the message.
        Object invokeSuspend = recordCommandContinuation.invokeSuspend(unit);
        int state2 = branchState;
        int i9 = state2 & 0x3d;
        int i10 = i9 + (state2 ^ 0x3d | i9);
        branchSeed = i10 % 128;
        if (i10 % 2 == 0) {
            Object[] objArr2 = null;
            objArr2.hashCode();
        }
        return invokeSuspend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance receives this instance's flag and session together with the supplied
        // completion; obj is not used.
        RecordCommandContinuation recordCommandContinuation = new RecordCommandContinuation(this.recordState, this.session, (Continuation) completion);
        int b = branchState;
        int i = ((b | 0x23) << 1) - (b ^ 0x23);
        branchSeed = i % 128;
        Continuation continuation = recordCommandContinuation;
        if (i % 2 == 0) {
            Object[] objArr = null;
            objArr.hashCode();
        }
        int i2 = branchState;
        int i3 = i2 + 44 - 1;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr2 = null;
            int length2 = objArr2.length;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int b = branchSeed;
        int i = b & 0x79;
        int i1 = ((b | 0x79) & ~i) - ~(i << 1) - 1;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // The value returned is the one invokeSuspend produced, which is Unit after a send.
        Object invokeInternal = invokeInternal((CoroutineScope) obj, (Continuation) obj2);
        int state = branchState;
        int i3 = (state & 0x6e) + (state | 0x6e);
        int i4 = ~i3 + ((i3 & ~0) << 1);
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 4 / 0;
        }
        return invokeInternal;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
