/*
 * Builds a hardware-panel command that turns horizontal flip on or off and sends it over a remote
 * session, as the body of a two-argument suspend lambda. Calls run invoke, then runInvoke, then
 * create, then invokeSuspend. create copies the flag and session into a fresh instance bound to
 * the caller's continuation. invokeSuspend nests the flag into a hardware command, a panel command
 * and a message, then hands it to the session. Every instance shares the two static counters and
 * updates them on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import kotlin.coroutines.Continuation;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel;
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd;
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType;

import kotlinx.coroutines.CoroutineScope;

final class HorizontalFlipCoroutine extends ContinuationBase implements BinaryFunction<Object, Object, Object> {
    // Rolling counters whose parity picks branches; some of those branches fail on purpose.
    private static int state = 1;
    /**
     * Each update reads one counter, adds a constant and stores the result mod 128 in the other,
     * so starting from non-negative values both stay within 0 to 127.
     */
    private static int savedState;
    private int label;
    /**
     * The flip setting the command carries; create copies it into each new instance.
     */
    private boolean enabled;
    private RemoteConnection.Session sender;

    @Override
    public final Object invokeSuspend(Object result) {
        int currentIntrinsics = savedState;
        // The xor plus the doubled and equals savedState + 92, so i is savedState + 91; from 0,
        // state becomes 91.
        int i = ((currentIntrinsics ^ 92) + ((currentIntrinsics & 92) << 1)) - 1;
        state = i % 128;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A Failure result means the resumed step failed, so its exception is rethrown unchanged
        // and no command is sent.
        if (result instanceof Outcome.Failure) {
            int i2 = state;
            i = ((i2 | 13) << 1) - (i2 ^ 13);
            savedState = i % 128;
            throw sneakyThrow(((Outcome.Failure) result).exception);
        }
        // HORIZONTAL_FLIP plus the boolean form the innermost layer; it is wrapped in a panel
        // command addressed to Panel.HARDWARE, then in a message of type
        // MESSAGE_PANEL_SINGLE_COMMAND.
        HardwarePanelSingleCmd.Builder baseRow = HardwarePanelSingleCmd.newBuilder().setType(CmdType.HORIZONTAL_FLIP);
        boolean flipEnabled = this.enabled;
        i = savedState + 51;
        state = i % 128;
        HardwarePanelSingleCmd hardwareCmd = baseRow.setHorizontalFlipEnabled(flipEnabled).build();
        PanelSingleCommand.Builder panelBuilder = PanelSingleCommand.newBuilder();
        i = savedState + 35;
        state = i % 128;
        PanelSingleCommand panelCmd = panelBuilder.setPanel(Panel.HARDWARE).setHardwareSingleCmd(hardwareCmd).build();
        i = savedState + 109;
        state = i % 128;
        CommunicationMessage.Builder builder;
        if ((i % 2 == 0 ? 82 : 28) != 82) {
            builder = CommunicationMessage.newBuilder().setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
        } else {
            builder = CommunicationMessage.newBuilder().setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
            int crash = 35 / 0;
        }
        OutgoingMessage msg = new OutgoingMessage(builder.setPanelSingleCommand(panelCmd).build());
        currentIntrinsics = state;
        // Twice the or minus the xor equals state + 31; for example, state 91 gives 122.
        i = ((currentIntrinsics | 31) << 1) - (currentIntrinsics ^ 31);
        savedState = i % 128;
        if (i % 2 != 0) {
            RemoteConnection.Session.Companion.sendMessage(this.sender, msg);
            ((Object) null).hashCode();
        } else {
            // The result of sendMessage is ignored, so this body never suspends and finishes with
            // UnitResult.INSTANCE.
            RemoteConnection.Session.Companion.sendMessage(this.sender, msg);
        }
        i = savedState + 105;
        state = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object object, Continuation<?> continuation) {
        // The scope argument is ignored; the copy carries the same flag and session, with the
        // given continuation as its completion.
        HorizontalFlipCoroutine coroutine = new HorizontalFlipCoroutine(this.enabled, this.sender, (Continuation) continuation);
        int currentIntrinsics = state;
        int i = ((currentIntrinsics | 37) << 1) - (currentIntrinsics ^ 37);
        savedState = i % 128;
        if (i % 2 != 0) {
            int crash = 84 / 0;
        }
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int r0 = savedState + 93;
        state = r0 % 128;
        // The arguments are cast to CoroutineScope and Continuation, so a value of another type
        // throws ClassCastException.
        Object outcome = runInvoke((CoroutineScope) obj, (Continuation) obj2);
        r0 = savedState + 25;
        state = r0 % 128;
        return outcome;
    }

    HorizontalFlipCoroutine(boolean z, RemoteConnection.Session commandSender, Continuation<? super HorizontalFlipCoroutine> completion) {
        // Arity 2 matches the two parameters of BinaryFunction.
        super(2, completion);
        this.enabled = z;
        this.sender = commandSender;
    }

    private Object runInvoke(CoroutineScope coroutineScope, Continuation<? super UnitResult> continuation) {
        int i = state;
        int i2 = ((i | 73) << 1) - (i ^ 73);
        savedState = i2 % 128;
        int i3 = i2 % 2 != 0 ? 14 : 46;
        if (i3 == 46) {
            // A fresh coroutine is started with UnitResult.INSTANCE as a successful result, so the
            // Failure check in invokeSuspend does not fire on this path.
            return ((HorizontalFlipCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(UnitResult.INSTANCE);
        }
        Object outcome = ((HorizontalFlipCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(UnitResult.INSTANCE);
        int crash = 24 / 0;
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect at runtime and the original throwable
        // propagates; the RuntimeException return type exists only so callers can write throw at
        // the call site.
        throw (T) thrown;
    }
}
