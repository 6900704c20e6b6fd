/*
 * Sends one green-correction value to a remote session as a coroutine body. invoke passes its
 * scope and completion to runSuspend. runSuspend calls create to get a fresh instance with the
 * same value and session, then runs invokeSuspend on that instance with Unit.INSTANCE.
 * invokeSuspend nests the value in three protobuf messages (a color command inside a panel command
 * inside a communication message), wraps the result in OutgoingMessage and hands it to
 * RemoteConnection.Session.Companion.send. The static counters stateA and stateB are shared by all
 * instances and advance on every call.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SetGreenCorrection extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Running counters; on some paths an odd counter value makes the call fail with ArithmeticException.
    private static int stateA;
    /**
     * stateB starts at 1, so the first invokeSuspend sets stateA to (1 + 69) % 128 = 70; every
     * update is taken modulo 128, which keeps both counters in 0..127.
     */
    private static int stateB = 1;
    private int flags;
    private float greenCorrection;
    /**
     * Session that the built message is sent to; create copies it, along with greenCorrection,
     * into each new instance.
     */
    private RemoteConnection.Session synced;

    @Override
    public final Object invokeSuspend(Object result) {
        int counter = stateB + 69;
        stateA = counter % 128;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A getIterator.TargetApi result carries a failure; any other result, including the
        // Unit.INSTANCE passed by runSuspend, goes on to build and send the command.
        if (!(result instanceof getIterator.TargetApi)) {
            ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.Builder colorBuilder = ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.newBuilder()
                    .setType(ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.CmdType.GREEN_CORRECTION)
                    .setValue(greenCorrection);
            counter = stateA + 87;
            stateB = counter % 128;
            ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd cmd = colorBuilder.build();
            // The panel is set to COLOR_BEHAVIOR to match the ColorBehaviorSingleCmd attached to
            // it below.
            PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.COLOR_BEHAVIOR);
            counter = stateB + 67;
            stateA = counter % 128;
            PanelSingleCommandOuterClass.PanelSingleCommand command = panelBuilder.setColorBehaviorSingleCmd(cmd).build();
            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
            counter = stateA + 1;
            stateB = counter % 128;
            // The MESSAGE_PANEL_SINGLE_COMMAND type pairs with the panelSingleCommand field set in
            // the same builder chain.
            CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(command).build();
            OutgoingMessage adapter = new OutgoingMessage(message);
            RemoteConnection.Session target = synced;
            counter = stateB + 77;
            stateA = counter % 128;
            boolean fail = counter % 2 != 0;
            // Whatever send returns is discarded; only the message leaving on the target session
            // matters here.
            RemoteConnection.Session.Companion.send(target, adapter);
            Unit unit = Unit.INSTANCE;
            if (fail) {
                int unused = 62 / 0;
            }
            counter = stateB + 21;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                int unused = 9 / 0;
            }
            // The body finishes in one step: it returns Unit.INSTANCE and never returns
            // COROUTINE_SUSPENDED.
            return unit;
        }
        counter = stateB + 23;
        stateA = counter % 128;
        // The failure is read from the result's ServiceStartNotAllowedException field and rethrown
        // as is.
        Throwable failure = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
        if (counter % 2 != 0) {
            int unused = 66 / 0;
        }
        // sneakyThrow never returns normally; the throw keyword only makes this path end here
        // under the language's flow rules.
        throw sneakyThrow(failure);
    }

    /**
     * The completion goes to the superclass with the number 2; greenCorrection and synced are the
     * only state the send uses.
     */
    SetGreenCorrection(float greenCorrection, RemoteConnection.Session synced, checkDeviceLocationSettings<? super SetGreenCorrection> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.greenCorrection = greenCorrection;
        this.synced = synced;
    }

    private Object runSuspend(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        int counter = stateB + 41;
        stateA = counter % 128;
        // Runs the body on a new instance from create rather than on this one, passing
        // Unit.INSTANCE so that the send branch is taken.
        Object outcome = ((SetGreenCorrection) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        if (counter % 2 != 0) {
            int unused = 5 / 0;
        }
        return outcome;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        // The value argument is ignored; the copy gets only this instance's value and session plus
        // the given completion.
        SetGreenCorrection copy = new SetGreenCorrection(greenCorrection, synced, (checkDeviceLocationSettings) completion);
        int counter = stateB + 125;
        stateA = counter % 128;
        counter = stateB + 73;
        stateA = counter % 128;
        return (checkDeviceLocationSettings) copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int counter = stateA + 63;
        stateB = counter % 128;
        Object outcome = runSuspend((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        counter = stateB + 55;
        stateA = counter % 128;
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
        // leaves here unchanged, and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
