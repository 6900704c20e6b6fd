/*
 * Sends one saturation setting to a remote panel as a coroutine body. invoke passes through
 * invokeInternal, which uses create to make a fresh instance with the same saturation and session,
 * then runs its invokeSuspend with Unit. invokeSuspend builds a saturation color-behavior command,
 * nests it in a panel single command and then a communication message, and sends it once through
 * the session. The two static counters are shared by every instance and change on each call, and
 * their parity decides whether the branches that throw are taken.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SaturationContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Control-flow counters updated alongside the real work; odd values select guard branches.
    private static int flowState;
    private static int flowCounter = 1;
    private int label;
    private RemoteConnection.Session owner;
    private float saturation;

    SaturationContinuation(float f, RemoteConnection.Session owner, checkDeviceLocationSettings<? super SaturationContinuation> continuation) {
        // The arity of 2 matches invoke, which takes a scope and a continuation.
        super(2, (checkDeviceLocationSettings) continuation);
        this.saturation = f;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Example: with flowCounter at its initial 1, state is 30, which is even, so the throwing
        // branch is skipped.
        int state = flowCounter + 29;
        flowState = state % 128;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state % 2 != 0) {
            // Guard branch: always throws NullPointerException
            ((Object) null).hashCode();
        }
        // A result of type getIterator.TargetApi carries a throwable in its field, and that
        // throwable is rethrown before any message is built or sent.
        if (result instanceof getIterator.TargetApi) {
            flowCounter = (flowState + 1) % 128;
            throw rethrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
        }
        ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.Builder builder = ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.newBuilder().setType(ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.CmdType.SATURATION);
        flowCounter = (flowState + 13) % 128;
        // The stored float goes into the command's value unchanged, with no range check here.
        ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd colorCmd = builder.setValue(this.saturation).build();
        com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
        flowState = (flowCounter + 123) % 128;
        // Choosing COLOR_BEHAVIOR as the panel must go with setting the color-behavior command,
        // because the receiver reads that panel's payload.
        com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand panelCmd = panelBuilder.setPanel(com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.COLOR_BEHAVIOR).setColorBehaviorSingleCmd(colorCmd).build();
        flowState = (flowCounter + 23) % 128;
        com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage message = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelCmd).build();
        // The finished message is wrapped in OutgoingMessage, the form that the session send
        // method takes.
        OutgoingMessage adapter = new OutgoingMessage(message);
        int sendState = flowCounter + 73;
        flowState = sendState % 128;
        // Both paths hand the adapter to the owner exactly once and return Unit.INSTANCE.
        if (sendState % 2 != 0) {
            RemoteConnection.Session.Companion.send(this.owner, adapter);
            // Guard branch: always throws NullPointerException
            int length = ((Object[]) null).length;
            return Unit.INSTANCE;
        }
        RemoteConnection.Session.Companion.send(this.owner, adapter);
        return Unit.INSTANCE;
    }

    @Override // o.getDisplayCutoutList
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> continuation) {
        // Only saturation and owner are copied, so the new instance starts with label at zero and
        // has no progress from this one.
        SaturationContinuation saturationContinuation = new SaturationContinuation(this.saturation, this.owner, (checkDeviceLocationSettings) continuation);
        flowState = (flowCounter + 23) % 128;
        flowCounter = (flowState + 53) % 128;
        return (checkDeviceLocationSettings) saturationContinuation;
    }

    @Override // o.getDisplayCutoutList
    public final Object invoke(Object scope, Object continuation) {
        flowCounter = (flowState + 39) % 128;
        Object invokeInternal = invokeInternal((CoroutineScope) scope, (checkDeviceLocationSettings) continuation);
        flowCounter = (flowState + 33) % 128;
        return invokeInternal;
    }

    private Object invokeInternal(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> continuation) {
        int state = flowCounter + 125;
        flowState = state % 128;
        // The cast is valid because create always returns a SaturationContinuation.
        SaturationContinuation saturationContinuation = (SaturationContinuation) (Object) create(scope, continuation);
        if (state % 2 != 0) {
            // Guard branch: always throws ArithmeticException
            int guard = 1 / 0;
        }
        flowState = (flowCounter + 47) % 128;
        // Unit is passed as the result, so the getIterator.TargetApi check fails and the command
        // is built and sent.
        Object invokeSuspend = saturationContinuation.invokeSuspend(Unit.INSTANCE);
        flowCounter = (flowState + 83) % 128;
        return invokeSuspend;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable, checked ones included, leaves
        // here without a throws clause, and the RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
