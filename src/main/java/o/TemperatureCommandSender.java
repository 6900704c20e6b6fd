/*
 * Builds a white balance temperature command and sends it on a remote session, wrapping it as a
 * panel single command inside a communication message. Calls run invoke, then runSuspend, then
 * create, then invokeSuspend. create makes a fresh instance holding the same temperature and
 * session, and invokeSuspend does the build and send in one pass before returning
 * UnitResult.INSTANCE. The static guardIndex and guardState are shared by every instance and
 * rewritten at nearly every step.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends a white balance temperature command to the panel.
 */
final class TemperatureCommandSender extends SuspendLambdaBase implements TwoArgFunction<Object, Object, Object> {
    // Counters that drive the opaque predicates; the branches that throw on purpose are decoys.
    private static int guardIndex;
    /**
     * Starts at 1; each later update adds a constant to one counter and keeps the remainder mod
     * 128.
     */
    private static int guardState = 1;
    private int unusedCount;

    private float temperature;

    /**
     * Session the finished message goes out on; create copies it to each new instance.
     */
    private RemoteConnection.Session connection;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Reduces to guardState + 89, because ~~x is x and (a|b)+(a&b) equals a+b; with guardState
        // 1 this gives 90.
        int i2 = (~(~(guardState | 89))) - (-(guardState & 89));
        guardIndex = i2 % 128;
        Object coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A Failure resume value means an earlier step failed, so its exception is rethrown before
        // anything is built.
        boolean failed = obj instanceof ResultBox.Failure;
        if (i2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        if (failed) {
            int i4 = guardState;
            int i5 = i4 & 105;
            // Equals guardState + 105, by the same (a&b)+(a|b) identity.
            int i7 = i5 - ~((i4 ^ 105) | i5) - 1;
            guardIndex = i7 % 128;
            throw rethrowUnchecked(((ResultBox.Failure) obj).exception);
        }
        // The TEMPERATURE type tells the reader to use the temperature field set next.
        WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.Builder builder = WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.newBuilder().setType(WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType.TEMPERATURE);
        int i9 = guardIndex;
        // Equals guardIndex + 93, since 2(a|b) minus (a^b) is a+b.
        int i12 = ((i9 ^ 93 | i9 & 93) << 1) - (~i9 & 93 | i9 & ~93);
        guardState = i12 % 128;
        WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd whiteBalanceCmd = builder.setTemperature(this.temperature).build();
        PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
        if (i12 % 2 == 0) {
            int quotient = 75 / 0;
        }
        // WHITE_BALANCE must agree with the white balance sub-command attached as payload.
        PanelSingleCommandOuterClass.PanelSingleCommand panelCommand = panelBuilder.setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.WHITE_BALANCE).setWhiteBalanceSingleCmd(whiteBalanceCmd).build();
        int i13 = guardState;
        int i14 = i13 & 69;
        int i15 = (i13 ^ 69) | i14;
        // i15 is guardState|69, so this sum is guardState + 69.
        int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
        guardIndex = i16 % 128;
        // The message type has to match the panel single command set as payload below.
        CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
        if (i16 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setPanelSingleCommand(panelCommand).build();
        OutgoingMessage panelMessage = new OutgoingMessage(message);
        int i17 = guardState;
        int i18 = i17 & 119;
        int i19 = (i17 ^ 119 | i18) << 1;
        int i20 = -((i17 | 119) & ~i18);
        // i19 + i20 is 2(a|b) - (a^b), which is guardState + 119.
        int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
        guardIndex = i21 % 128;
        RemoteConnection.Session.Companion.send(this.connection, panelMessage);
        UnitResult result = UnitResult.INSTANCE;
        int i22 = guardState;
        int i23 = ((i22 | 46) << 1) - (i22 ^ 46);
        // i23 is guardState + 46, and this step subtracts one, giving guardState + 45.
        int i24 = ((i23 | 0xffffffff) << 1) - ~i23;
        guardIndex = i24 % 128;
        return result;
    }

    TemperatureCommandSender(float f, RemoteConnection.Session session, CoroutineContinuation<? super TemperatureCommandSender> continuation) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        try {
            this.temperature = f;
            this.connection = session;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    /**
     * Runs a fresh copy, resuming it with UnitResult.INSTANCE; that value is not a Failure, so the
     * command is built and sent.
     */
    private Object runSuspend(CoroutineScope coroutineScope, CoroutineContinuation<? super UnitResult> continuation) {
        try {
            // Equals guardIndex + 31.
            int i = (guardIndex + 32) - 1;
            guardState = i % 128;
            Object invokeSuspend = ((TemperatureCommandSender) (Object) create(coroutineScope, continuation)).invokeSuspend(UnitResult.INSTANCE);
            int i2 = guardIndex + 121;
            guardState = i2 % 128;
            return invokeSuspend;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final CoroutineContinuation<UnitResult> create(Object obj, CoroutineContinuation<?> continuation) {
        try {
            TemperatureCommandSender temperatureCommandSender = new TemperatureCommandSender(this.temperature, this.connection, (CoroutineContinuation) continuation);
            // Equals guardState + 71.
            int i = (guardState & ~71 | ~guardState & 71) - ~((guardState & 71) << 1) - 1;
            guardIndex = i % 128;
            int i4 = guardIndex;
            int i5 = (i4 | 83) << 1;
            int i6 = -(i4 ^ 83);
            // i5 + i6 is 2(a|83) - (a^83), so guardIndex + 83.
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            guardState = i7 % 128;
            return (CoroutineContinuation) temperatureCommandSender;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = guardIndex;
            // Equals guardIndex + 101, since (a^b) + 2(a&b) is a+b.
            int i1 = (i & ~101 | ~i & 101) + ((i & 101) << 1);
            guardState = i1 % 128;
            Object runSuspend = runSuspend((CoroutineScope) obj, (CoroutineContinuation) obj2);
            int i2 = guardState;
            int i3 = (i2 ^ 114) + ((i2 & 114) << 1);
            // i3 is guardState + 114, and this step subtracts one, giving 113 over guardState.
            int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
            guardIndex = i4 % 128;
            return runSuspend;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged; the return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
