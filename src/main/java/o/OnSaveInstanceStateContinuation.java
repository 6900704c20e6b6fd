/*
 * Builds a camera command that sets the target auto-exposure ISO to the stored integer, wraps it
 * in a communication message of the single-command type, and sends it over the stored remote
 * session. The body runs as a two-argument suspend lambda: invoke hands off to runSuspend, which
 * calls create for a fresh instance carrying the same ISO value and session, then runs
 * invokeSuspend on that instance with Unit. Every step also advances two static counters shared by
 * all instances, keeping each in 0..127 through mod 128. Any throwable, checked or not, leaves
 * unchanged through rethrow.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

final class OnSaveInstanceStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Rolling parity counters; certain parities deliberately throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private int label;
    private int isoValue;
    private RemoteConnection.Session synchronizer;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = secondaryCounter + 114;
            // (i & ~0) is i and (i | 0xffffffff) is -1, so this is i - 1; for example, a secondary
            // of 0 gives 113.
            int i1 = (i & ~0) + (i | 0xffffffff);
            primaryCounter = i1 % 128;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // obj is the value the coroutine resumes with; a Result.Failure carries the exception
            // from the prior step.
            if (!(obj instanceof Result.Failure)) {
                GeneratedMessageLite.Builder builder = ArcSingleCommand.newBuilder()
                        .setAction(ArcSingleCommand.ActionType.TARGET_AE_ISO)
                        .setIntValue(this.isoValue);
                int i3 = primaryCounter;
                // (a & b) + (a | b) equals a + b, so this is primary + 46; the next line reduces
                // to i4 - 1, giving primary + 45.
                int i4 = (i3 & 0x2e) + (i3 | 0x2e);
                int i5 = ~i4 + ((i4 & ~0) << 1);
                secondaryCounter = i5 % 128;
                ArcSingleCommand command = (ArcSingleCommand) builder.build();
                CommunicationMessage message = CommunicationMessage.newBuilder()
                        .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                        .setArcSingleCommand(command).build();
                // The wrapper owns the built message that the session's companion send receives
                // next.
                OutgoingMessage commandRequest = new OutgoingMessage(message);
                int i7 = primaryCounter;
                int i8 = (i7 & 0x19) + (i7 | 0x19);
                secondaryCounter = i8 % 128;
                RemoteConnection.Session.Companion.send(this.synchronizer, commandRequest);
                Unit unit = Unit.INSTANCE;
                int value = secondaryCounter;
                int i10 = value ^ 0x71;
                // Since a + b equals 2(a | b) - (a ^ b), this reduces to value + 113.
                int i11 = ((value & 0x71 | i10) << 1) - ~-i10 - 1;
                primaryCounter = i11 % 128;
                if (i11 % 2 == 0) {
                    int fault = 14 / 0;
                }
                return unit;
            }
            int value = secondaryCounter;
            int i3 = value & 0x17;
            int i4 = (value | 0x17) & ~i3;
            int i5 = i3 << 1;
            // i4 is value ^ 0x17 and i5 is twice value & 0x17, so i6 is their sum, value + 23.
            int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
            primaryCounter = i6 % 128;
            // rethrow rethrows the original exception rather than a wrapper, so callers see the
            // failure's real type.
            throw rethrow(((Result.Failure) obj).exception);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    OnSaveInstanceStateContinuation(int i, RemoteConnection.Session synchronizer,
            Continuation<? super OnSaveInstanceStateContinuation> continuation) {
        // Arity 2 matches the Function2 contract of scope plus continuation.
        super(2, (Continuation) continuation);
        this.isoValue = i;
        this.synchronizer = synchronizer;
    }

    private Object runSuspend(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        try {
            int i = primaryCounter;
            int i1 = i ^ 0x6b;
            int i2 = (i & 0x6b | i1) << 1;
            int i3 = -i1;
            // i2 is 2(i | 0x6b) and i3 is -(i ^ 0x6b), so i4 is i + 107.
            int i4 = (i2 & i3) + (i2 | i3);
            secondaryCounter = i4 % 128;
            Continuation<Unit> created = create(coroutineScope, continuation);
            OnSaveInstanceStateContinuation state = (OnSaveInstanceStateContinuation) (Object) created;
            Unit unit = Unit.INSTANCE;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
            int value = secondaryCounter;
            int i7 = value | 0x6d;
            // Reduces to value + 109.
            int i5 = (i7 << 1) - ~-(~(value & 0x6d) & i7) - 1;
            primaryCounter = i5 % 128;
            // Unit is passed as a successful resume value, so the success branch builds and sends
            // the command.
            Object result = state.invokeSuspend(unit);
            value = secondaryCounter;
            int i8 = value & 0x15;
            // Reduces to (value & 0x15) + (value | 0x15), that is, value + 21.
            int i9 = i8 - ~-(-(value ^ 0x15 | i8)) - 1;
            primaryCounter = i9 % 128;
            if (i9 % 2 == 0) {
                int fault = 3 / 0;
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the ISO value and session, so each run starts from a fresh instance
        // rather than this one.
        OnSaveInstanceStateContinuation onSaveInstanceStateContinuation = new OnSaveInstanceStateContinuation(this.isoValue, this.synchronizer, (Continuation) continuation);
        int i = primaryCounter;
        int i1 = i + 66 - 1;
        secondaryCounter = i1 % 128;
        Continuation continuation2 = onSaveInstanceStateContinuation;
        int value = secondaryCounter;
        int i4 = value & 0x4d;
        int i5 = -(-(value | 0x4d));
        // Reduces to value + 77.
        int i6 = (i4 & i5) + (i5 | i4);
        primaryCounter = i6 % 128;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = secondaryCounter;
        // The xor term plus twice the and term gives value + 17.
        int i = (value & ~0x11 | ~value & 0x11) - ~-(-((value & 0x11) << 1)) - 1;
        primaryCounter = i % 128;
        Object result = runSuspend((CoroutineScope) obj, (Continuation) obj2);
        // Simplifies to primary + 37.
        int i2 = primaryCounter + 39 - 1 + 0 - 1;
        secondaryCounter = i2 % 128;
        return result;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared; the RuntimeException
     * return type lets callers write throw rethrow(...) so the compiler treats the call as ending
     * the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
