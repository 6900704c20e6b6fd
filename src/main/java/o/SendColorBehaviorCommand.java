/*
 * Sends one blue-correction value to a remote panel as a coroutine step that finishes without
 * suspending. invoke hands off to runSuspend, which calls create to make a fresh instance carrying
 * the same correction value and session plus the new completion, then runs invokeSuspend on that
 * instance with Unit. invokeSuspend nests the value in a color-behavior command, a panel command
 * and a communication message, wraps the result in an OutgoingMessage and passes it with the
 * stored session to the session companion's sendMessage. Each method reads one of the two shared
 * static counters and writes the other.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda taking a scope and a completion that sends one blue-correction command to the
 * color behavior panel and then finishes with Unit.INSTANCE.
 */
final class SendColorBehaviorCommand extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters stepped on every call; the parity of each new value picks the branch taken.
    private static int indexState = 1;
    private static int stateValue;
    private int label;
    /**
     * Correction value placed in every command this instance builds; create passes it unchanged to
     * the new instance.
     */
    private float blueCorrection;
    /**
     * Session the finished message is sent through, set at construction and handed on by create.
     */
    private RemoteConnection.Session owner;

    @Override
    public final Object invokeSuspend(Object result) {
        int state = stateValue;
        // (state ^ 93) | (state & 93) is state | 93, and (a & b) + (a | b) equals a + b, so the
        // counter is state + 93; from stateValue 0 it is 93, odd, so the first branch runs.
        int counter = (state & 93) + ((state ^ 93) | (state & 93));
        indexState = counter % 128;
        if (counter % 2 != 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A result of this type carries a throwable, which is rethrown unchecked so that no
            // command is built or sent.
            if (result instanceof getIterator.TargetApi) {
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = result instanceof getIterator.TargetApi;
            int trap = 86 / 0;
            if (failed) {
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        }
        // Each layer names the kind of payload it holds: this command has type BLUE_CORRECTION,
        // the panel command below names COLOR_BEHAVIOR, and the outer message names
        // MESSAGE_PANEL_SINGLE_COMMAND.
        com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.Builder cmdBuilder = com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.newBuilder().setType(com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.CmdType.BLUE_CORRECTION).setValue(blueCorrection);
        state = stateValue;
        counter = (state & 55) + ((state ^ 55) | (state & 55));
        indexState = counter % 128;
        com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd singleCmd = cmdBuilder.build();
        com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.COLOR_BEHAVIOR);
        state = stateValue;
        // Twice (state | 117) minus (state ^ 117) equals state + 117; from 0 this gives 117, odd.
        counter = (((state & 117) | (state ^ 117)) << 1) - (state ^ 117);
        indexState = counter % 128;
        com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand panelCommand;
        com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
        if (counter % 2 != 0) {
            panelCommand = panelBuilder.setColorBehaviorSingleCmd(singleCmd).build();
            messageBuilder = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        } else {
            panelCommand = panelBuilder.setColorBehaviorSingleCmd(singleCmd).build();
            messageBuilder = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
            int trap = 22 / 0;
        }
        com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage communicationMessage = messageBuilder.setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelCommand).build();
        // The built protobuf message is wrapped so that sendMessage receives an OutgoingMessage
        // rather than the raw message.
        OutgoingMessage outgoing = new OutgoingMessage(communicationMessage);
        RemoteConnection.Session messenger = owner;
        state = stateValue;
        counter = (state ^ 93) + ((state & 93) << 1);
        indexState = counter % 128;
        if (counter % 2 == 0) {
            RemoteConnection.Session.Companion.sendMessage(messenger, outgoing);
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            return unit;
        }
        // After the send, the step returns Unit instead of COROUTINE_SUSPENDED, so callers see it
        // complete at once.
        RemoteConnection.Session.Companion.sendMessage(messenger, outgoing);
        return Unit.INSTANCE;
    }

    SendColorBehaviorCommand(float correction, RemoteConnection.Session messenger, checkDeviceLocationSettings<? super SendColorBehaviorCommand> completion) {
        // The 2 passed up matches the two arguments that invoke accepts.
        super(2, (checkDeviceLocationSettings) completion);
        blueCorrection = correction;
        owner = messenger;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int state = indexState;
        // (a & b) + (a | b) is a + b, so stateValue becomes (indexState + 57) % 128 before the
        // step runs.
        int counter = (state & 57) + (state | 57);
        stateValue = counter % 128;
        Object outcome = runSuspend((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        state = stateValue;
        int mask = state & 69;
        // The first part is state ^ 69, and subtracting ~(mask << 1) adds 2 * (state & 69) + 1,
        // which the final - 1 removes, leaving state + 69.
        counter = ((state | 69) & ~mask) - ~(mask << 1) - 1;
        indexState = counter % 128;
        if (counter % 2 != 0) {
            return outcome;
        }
        ((Object) null).hashCode();
        return outcome;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> completion) {
        // Each call builds a separate instance holding only the given completion; the receiver
        // argument is not used.
        SendColorBehaviorCommand command = new SendColorBehaviorCommand(blueCorrection, owner, (checkDeviceLocationSettings) completion);
        int state = stateValue;
        // (a ^ b) + ((a & b) << 1) is a + b, so the counter is state + 33.
        int counter = (state ^ 33) + ((state & 33) << 1);
        indexState = counter % 128;
        if (counter % 2 != 0) {
            return (checkDeviceLocationSettings) command;
        }
        int trap = 30 / 0;
        return (checkDeviceLocationSettings) command;
    }

    /**
     * create must run before invokeSuspend, because the new instance made by create is the one
     * that runs, with Unit as its input so the throwable check finds nothing.
     */
    private Object runSuspend(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        int state = indexState;
        int mask = state & 29;
        int doubled = ((state ^ 29) | mask) << 1;
        int negated = -((state | 29) & ~mask);
        // doubled is 2 * (state | 29) and negated is -(state ^ 29), and this line adds them,
        // giving state + 29; from indexState 1 that is 58 - 28 = 30.
        int counter = ((doubled | negated) << 1) - (negated ^ doubled);
        stateValue = counter % 128;
        SendColorBehaviorCommand command = (SendColorBehaviorCommand) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        // For example, indexState 93 gives 180, stored as 52; 180 is even, so the last return
        // runs.
        counter = indexState + 88 - 1;
        stateValue = counter % 128;
        if (counter % 2 != 0) {
            Object outcome = command.invokeSuspend(unit);
            ((Object) null).hashCode();
            return outcome;
        }
        return command.invokeSuspend(unit);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
