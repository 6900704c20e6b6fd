/*
 * Sends a white-balance tint value to a remote session as the body of a coroutine. The constructor
 * captures the tint and the session. invoke passes the scope and continuation to runSuspended,
 * which calls create to make a fresh instance with the same two values and then runs its
 * invokeSuspend. invokeSuspend nests a TINT command in a WHITE_BALANCE panel command, wraps that
 * in a CommunicationMessage and hands it to the Session companion's sendMessage. The static
 * counters are read and rewritten in every method, so all instances share them.
 */
package o;

import kotlin.Result;

import com.calmezo.remote.RemoteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class TintCommandSender extends SuspendLambda implements Function2<Object, Object, Object> {
    private int index;
    /**
     * Tint value written into each command; create passes it on to the new instance.
     */
    private float tint;
    /**
     * Session the message is sent through; create carries it over like tint.
     */
    private RemoteConnection.Session owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = counter + 51;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i1 = 99 / 0;
        }
        // A Result.Failure resume value means the awaited step failed, so its exception is
        // rethrown before any message is built.
        if ((obj instanceof Result.Failure ? '?' : ']') != ']') {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        int i2 = counter + 103;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.newBuilder().setType(WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType.TINT).setTint(this.tint).build();
            PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
            throw null;
        }
        // The tint command sets only its type and tint, and it sits inside a panel command whose
        // panel is WHITE_BALANCE, matching the field it fills.
        PanelSingleCommandOuterClass.PanelSingleCommand build = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.WHITE_BALANCE).setWhiteBalanceSingleCmd(WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.newBuilder().setType(WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType.TINT).setTint(this.tint).build()).build();
        int i4 = counter + 121;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
            throw null;
        }
        // The MESSAGE_PANEL_SINGLE_COMMAND type matches the panelSingleCommand payload set on the
        // same message.
        CommunicationMessageOuterClass.CommunicationMessage build2 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(build).build();
        OutgoingMessage outgoingMessage = new OutgoingMessage(build2);
        int i5 = sequence + 55;
        counter = i5 % 128;
        int i6 = i5 % 2;
        // The captured session goes in as the first argument, and the body has no suspension
        // point, so on this path it ends by returning Unit.
        RemoteConnection.Session.Companion.sendMessage(this.owner, outgoingMessage);
        int i7 = counter + 121;
        sequence = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return Unit.INSTANCE;
    }

    // Counters driving the branch checks; odd results lead to throwing branches
    private static int counter = 1;
    private static int sequence = 0;

    /**
     * Arity 2 given to SuspendLambda matches the two-argument invoke of Function2.
     */
    TintCommandSender(float f, RemoteConnection.Session owner, Continuation<? super TintCommandSender> continuation) {
        super(2, (Continuation) continuation);
        this.tint = f;
        this.owner = owner;
    }

    private Object runSuspended(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = counter + 57;
        sequence = i % 128;
        int i1 = i % 2;
        // A new instance runs with the given continuation instead of this one's.
        Continuation<Unit> create = create(coroutineScope, continuation);
        int i2 = counter + 71;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? (char) 19 : (char) 0) == 19) {
            return ((TintCommandSender) (Object) create).invokeSuspend(Unit.INSTANCE);
        }
        ((TintCommandSender) (Object) create).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only tint and owner are copied; the scope passed as obj is not stored.
        TintCommandSender tintCommandSender = new TintCommandSender(this.tint, this.owner, (Continuation) continuation);
        int i = counter + 13;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i1 = 4 / 0;
        }
        int i2 = counter + 89;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return (Continuation) tintCommandSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = sequence + 35;
        counter = i % 128;
        // Both arguments are cast from Object, so invoke expects a CoroutineScope followed by a
        // Continuation.
        Object runSuspended = runSuspended((CoroutineScope) obj, (Continuation) obj2);
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = counter + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return runSuspended;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
