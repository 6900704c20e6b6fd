/*
 * Sends one remote command that turns the 35 mm adapter preview-only mode on or off for a
 * connected device, run as a two-argument coroutine body. invoke passes the scope and continuation
 * to runInScope, which calls create to get a fresh instance holding the same flag and session,
 * then runs that instance's invokeSuspend once with Unit. invokeSuspend wraps the flag in three
 * layers of protobuf messages: a hardware-panel command, a panel command, and a communication
 * message. It sends the result through the session and returns Unit without suspending. The static
 * counters are shared by every instance and are updated on each call.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import o.checkDeviceLocationSettings;
import o.getDisplayCutoutList;
import o.getIterator;
import kotlin.Unit;
import o.onRecordingToFileDescriptorStopped;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class Set35MmAdapterPreview extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Opaque counters: their parity picks a branch, and one branch of each pair hits a null dereference.
    private static int branchState;
    private static int branchToggle = 1;
    private int label;
    /**
     * Copied unchanged into the command as its is-35mm-adapter-preview-only flag; true asks for
     * preview-only mode.
     */
    private boolean enabled;
    /**
     * Session the finished message is sent on; create passes it on to each new instance.
     */
    private RemoteConnection.Session communicator;

    @Override
    public final Object invokeSuspend(Object result) {
        // Worked example: with branchState at 0, counter is 119, branchToggle becomes 119, and 119
        // is odd, so the first branch runs.
        int counter = branchState + 119;
        branchToggle = counter % 128;

        if (counter % 2 != 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resume value of this type carries a throwable in its
            // ServiceStartNotAllowedException field, which is rethrown here so the failure
            // surfaces from this body instead of the message being sent.
            if (result instanceof getIterator.TargetApi) {
                branchState = (branchToggle + 85) % 128;
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = result instanceof getIterator.TargetApi;
            ((Object) null).hashCode(); // always throws NullPointerException
            if (failed) {
                branchState = (branchToggle + 85) % 128;
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        }
        // Innermost layer: a hardware-panel command of type LENS_35_ADAPTER_PREVIEW.
        HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.Builder type = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.newBuilder().setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER_PREVIEW);
        boolean z = this.enabled;
        GeneratedMessageLite.Builder builder = type.setIs35MmAdapterPreviewOnlyEnabled(z);
        int buildCounter = branchToggle + 39;
        branchState = buildCounter % 128;
        HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd cmd;
        com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder;
        if (buildCounter % 2 == 0) {
            // Both branches build the same command and the same panel builder, so the message
            // content does not depend on counter parity.
            cmd = (HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd) builder.build();
            panelBuilder = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE);
        } else {
            cmd = (HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd) builder.build();
            panelBuilder = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE);
            ((Object) null).hashCode(); // always throws NullPointerException
        }
        // The hardware command goes into a panel command tagged HARDWARE. That panel command then
        // goes into a communication message whose type is MESSAGE_PANEL_SINGLE_COMMAND, so the
        // type tag matches the payload that is set.
        com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand command = panelBuilder.setHardwareSingleCmd(cmd).build();
        com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage message = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(command).build();
        OutgoingMessage outgoing = new OutgoingMessage(message);
        int sendCounter = branchState + 37;
        branchToggle = sendCounter % 128;
        Unit unit;
        if (sendCounter % 2 != 0) {
            // The send is an ordinary call, not a suspension point. The body finishes in one step
            // and returns Unit instead of COROUTINE_SUSPENDED.
            RemoteConnection.Session.Companion.sendMessage(this.communicator, outgoing);
            unit = Unit.INSTANCE;
        } else {
            RemoteConnection.Session.Companion.sendMessage(this.communicator, outgoing);
            unit = Unit.INSTANCE;
            ((Object) null).hashCode(); // always throws NullPointerException
        }
        return unit;
    }

    Set35MmAdapterPreview(boolean enabled, RemoteConnection.Session communicator, checkDeviceLocationSettings<? super Set35MmAdapterPreview> continuation) {
        // The arity of 2 matches invoke, which takes a scope and a continuation.
        super(2, (checkDeviceLocationSettings) continuation);
        this.enabled = enabled;
        this.communicator = communicator;
    }

    private Object runInScope(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> continuation) {
        int counter = branchToggle + 37;
        branchState = counter % 128;
        // The new instance starts with Unit.INSTANCE as its result, so the TargetApi check
        // cannot fire on this path.
        Set35MmAdapterPreview created = (Set35MmAdapterPreview) (Object) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        int resumeCounter = branchState + 85;
        branchToggle = resumeCounter % 128;
        // Runs the freshly created body once. Its return value, Unit after a send, is handed
        // straight back to invoke's caller.
        Object outcome = created.invokeSuspend(unit);
        int returnCounter = branchState + 81;
        branchToggle = returnCounter % 128;
        if (returnCounter % 2 != 0) {
            return outcome;
        }
        ((Object) null).hashCode(); // always throws NullPointerException
        return outcome;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object scope, checkDeviceLocationSettings<?> continuation) {
        // Each run gets a new instance tied to the caller's continuation, so the instance that
        // invoke is called on is never resumed itself. Only enabled and communicator carry over.
        Set35MmAdapterPreview copy = new Set35MmAdapterPreview(this.enabled, this.communicator, (checkDeviceLocationSettings) continuation);
        int counter = branchToggle + 79;
        branchState = counter % 128;
        checkDeviceLocationSettings result = (checkDeviceLocationSettings) copy;
        if (counter % 2 != 0) {
            ((Object) null).hashCode(); // always throws NullPointerException
        }
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int counter = branchState + 53;
        branchToggle = counter % 128;
        // The scope must be a CoroutineScope; any other object fails this cast with a
        // ClassCastException.
        Object outcome = runInScope((CoroutineScope) scope, (checkDeviceLocationSettings) continuation);
        int doneCounter = branchToggle + 19;
        branchState = doneCounter % 128;
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked throwable passes
        // without a throws clause. The declared RuntimeException return is never produced; it only
        // lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
