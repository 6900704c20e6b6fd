/*
 * Sends one remote-panel command that sets whether a stream is tuned for latency or for quality,
 * as the body of a Kotlin coroutine. Calling invoke goes to runSuspend, which uses create to build
 * a new instance with the same flag and session, then runs invokeSuspend with Unit. invokeSuspend
 * picks LATENCY or QUALITY from the flag and nests the command in a CommunicationMessage. It wraps
 * that in an OutgoingMessage and hands it to the session companion's sendMessage. Two static
 * counters shared by every instance move by fixed offsets in each method, and their parity steers
 * some branches.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.RemotePanelOuterClass.RemotePanel.StreamOptimizedFor;
import com.calmezo.protobuf.communication.RemotePanelSingleCmdOuterClass.RemotePanelSingleCmd;

import kotlinx.coroutines.CoroutineScope;

final class SetStreamOptimizedForLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Opaque-predicate counters: their parity decides whether the guarded null dereferences below throw.
    private static int sequenceIndex = 0;
    private static int sequenceOffset = 1;
    private int label;
    /**
     * True selects LATENCY and false selects QUALITY; the constructor sets it and create copies
     * it.
     */
    private boolean optimizeForLatency;
    /**
     * The session the command goes out on; it is passed to the companion's sendMessage rather than
     * called directly.
     */
    private RemoteConnection.Session connection;

    @Override
    public final Object invokeSuspend(Object $result) {
        int i = sequenceOffset;
        // The bit arithmetic reduces to adding 5, so with the starting sequenceOffset of 1,
        // sequenceIndex becomes 6.
        int i2 = (i ^ 5) - ~((i & 5) << 1) - 1;
        sequenceIndex = i2 % 128;
        int l2 = i2 % 2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result skips sending and rethrows its stored exception at the end.
        if (!($result instanceof Result.Failure)) {
            StreamOptimizedFor streamOptimizedFor;
            if (!this.optimizeForLatency) {
                streamOptimizedFor = StreamOptimizedFor.QUALITY;
                int i3 = sequenceOffset + 93 - 1;
                // This reduces to sequenceOffset + 91.
                int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
                sequenceIndex = i4 % 128;
                int i5 = i4 % 2;
            } else {
                int i6 = sequenceIndex;
                int i7 = i6 & ~0x29 | ~i6 & 0x29;
                int i8 = (i6 & 0x29) << 1;
                // The sum reduces to sequenceIndex + 41; for example 6 gives 47, which is odd, so
                // the branch below is skipped.
                int i9 = (i7 & i8) + (i8 | i7);
                sequenceOffset = i9 % 128;
                streamOptimizedFor = StreamOptimizedFor.LATENCY;
                if (i9 % 2 == 0) {
                    // Deliberately throws NullPointerException
                    ((Object) null).hashCode();
                }
            }
            // The command carries only the action type and the chosen target.
            RemotePanelSingleCmd build = RemotePanelSingleCmd.newBuilder().setAction(RemotePanelSingleCmd.ActionType.STREAM_OPTIMIZED_FOR).setStreamOptimizedFor(streamOptimizedFor).build();
            int i10 = sequenceIndex;
            int i11 = i10 ^ 0x71;
            int i12 = -(-((i10 & 0x71) << 1));
            // This equals sequenceIndex + 113, stored in sequenceOffset modulo 128.
            int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
            sequenceOffset = i13 % 128;
            CommunicationMessage.Builder builder = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_REMOTE_PANEL_SINGLE_COMMAND).setRemotePanelSingleCmd(build);
            if (i13 % 2 == 0) {
                // Deliberately throws NullPointerException
                int length = ((Object[]) null).length;
            }
            // The message is built after the parity check, so a throwing path never reaches
            // message construction or sending.
            CommunicationMessage communicationMessage = builder.build();
            OutgoingMessage message = new OutgoingMessage(communicationMessage);
            int i14 = sequenceOffset;
            int i15 = i14 & ~0x1f | ~i14 & 0x1f;
            int i16 = (i14 & 0x1f) << 1;
            // This equals sequenceOffset + 31.
            int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
            sequenceIndex = i17 % 128;
            int i18 = i17 % 2;
            // Nothing suspends here; the lambda returns Unit right after the send, and label is
            // never read or changed.
            RemoteConnection.Session.Companion.sendMessage(this.connection, message);
            Unit unit = Unit.INSTANCE;
            int i19 = sequenceOffset;
            int i20 = i19 & 0x41;
            int i21 = -(-(i19 ^ 0x41 | i20));
            int i22 = (i20 ^ i21) + ((i21 & i20) << 1);
            sequenceIndex = i22 % 128;
            int i23 = i22 % 2;
            return unit;
        }
        int i24 = sequenceOffset;
        int i25 = i24 & 0x65;
        int i26 = -(-(i24 | 0x65));
        // This equals sequenceOffset + 101.
        int i27 = (i25 ^ i26) + ((i26 & i25) << 1);
        sequenceIndex = i27 % 128;
        int i28 = i27 % 2;
        // sneakyThrow rethrows the stored exception unchanged and unwrapped, so the outer throw is
        // never reached and only ends the method.
        throw sneakyThrow(((Result.Failure) $result).exception);
    }

    SetStreamOptimizedForLambda(boolean z, RemoteConnection.Session connection, Continuation<? super SetStreamOptimizedForLambda> continuation) {
        // Arity 2 matches the two arguments taken by the Function2 invoke.
        super(2, (Continuation) continuation);
        this.optimizeForLatency = z;
        this.connection = connection;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call yields a new instance, so invokeSuspend runs on a copy rather than on this
        // one; the value argument is ignored.
        SetStreamOptimizedForLambda lambda = new SetStreamOptimizedForLambda(this.optimizeForLatency, this.connection, (Continuation) continuation);
        int i = sequenceIndex;
        // This reduces to sequenceIndex + 99; an odd result returns at once.
        int i1 = i + 100 - 1;
        sequenceOffset = i1 % 128;
        if (i1 % 2 != 0) {
            return (Continuation) lambda;
        }
        // Deliberately throws NullPointerException
        int length = ((Object[]) null).length;
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = sequenceIndex;
        int i1 = ((i | 0xe) << 1) - (i ^ 0xe);
        // Adding 14 and then subtracting 1 makes sequenceOffset equal to sequenceIndex + 13,
        // modulo 128.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        // The casts expect the first argument to be a CoroutineScope and the second a
        // Continuation; any other type throws ClassCastException.
        Object result = runSuspend((CoroutineScope) obj, (Continuation) obj2);
        int i4 = sequenceIndex;
        int i5 = i4 & 0x43;
        int i6 = -(-(i4 ^ 0x43 | i5));
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        sequenceOffset = i7 % 128;
        int i8 = i7 % 2;
        return result;
    }

    private Object runSuspend(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = sequenceIndex;
        int i1 = (i | 9) << 1;
        int i2 = -(~i & 9 | i & ~9);
        // This sums to sequenceIndex + 9; the counter's parity chooses between the two otherwise
        // identical calls below.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        sequenceOffset = i3 % 128;
        if (i3 % 2 == 0) {
            Object invokeSuspend = ((SetStreamOptimizedForLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Deliberately throws NullPointerException
            ((Object) null).hashCode();
            return invokeSuspend;
        }
        // Unit is never a Result.Failure, so invokeSuspend takes its sending path.
        return ((SetStreamOptimizedForLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked ones included, propagates
        // as is.
        throw (T) thrown;
    }
}
