/*
 * Sends one zoom command to a remote session as a coroutine body that finishes without suspending.
 * invoke passes the scope and continuation to startAndRun, which calls create to get a fresh
 * instance with the same zoom value and session, then runs invokeSuspend on it. invokeSuspend
 * rethrows a failure result, wraps the zoom value in an ArcSingleCommand, CommunicationMessage and
 * OutgoingMessage, and hands that to sendMessage. The static counters are shared by every instance
 * and change on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;

final class SendZoomCommand extends CoroutineLambda implements TwoArgFunction<Object, Object, Object> {
    // Counters that steer the opaque branches below; some parities take paths that throw.
    private static int branchStateNext = 1;
    /**
     * Zoom amount placed in the command's float value field; create copies it into each new
     * instance.
     */
    private float zoomValue;
    private static int branchState;
    private int label;
    /**
     * Session the message goes out on, also copied by create.
     */
    private RemoteConnection.Session connection;

    /**
     * Passes 2 to the superclass, the same as the number of arguments invoke takes.
     */
    SendZoomCommand(float f, RemoteConnection.Session connection, checkDeviceLocationSettings<? super SendZoomCommand> continuation) {
        super(2, (checkDeviceLocationSettings) continuation);
        this.zoomValue = f;
        this.connection = connection;
    }

    private Object startAndRun(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super UnitValue> continuation) {
        int first = (branchState + 40) - 1;
        branchStateNext = first % 128;
        SendZoomCommand command;
        if (first % 2 != 0) {
            command = (SendZoomCommand) (Object) create(coroutineScope, continuation);
        } else {
            command = (SendZoomCommand) (Object) create(coroutineScope, continuation);
            int i = 23 / 0;
        }
        int second = branchStateNext + 16 + 0 - 1;
        branchState = second % 128;
        // Runs the body on the instance from create, not on this one.
        Object result = command.invokeSuspend(UnitValue.INSTANCE);
        if (second % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int third = (branchState + 104) - 1;
        branchStateNext = third % 128;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Equals branchState + 125; with branchState 0 the sum is 125, which is odd, so the first
        // branch runs.
        int first = (branchState ^ 0x7d) + ((branchState & 0x7d) << 1);
        branchStateNext = first % 128;
        if (first % 2 != 0) {
            Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            // A failure result handed in is rethrown instead of being turned into a command.
            if (obj instanceof ResultBox.Failure) {
                throw sneakyThrow(((ResultBox.Failure) obj).exception);
            }
        } else {
            Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            boolean failed = obj instanceof ResultBox.Failure;
            int length = ((Object[]) null).length;
            if (failed) {
                throw sneakyThrow(((ResultBox.Failure) obj).exception);
            }
        }
        // Action and float value are the only fields set on the command.
        ArcSingleCommand build = ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.ZOOM_CURRENT_POSITION).setFloatValue(this.zoomValue).build();
        int second = ((branchState | 23) << 1) - (branchState ^ 23);
        branchStateNext = second % 128;
        OutgoingMessage arcCommunicationMessage = new OutgoingMessage(CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build());
        int third = branchState + 103;
        branchStateNext = third % 128;
        RemoteConnection.Session.Companion.sendMessage(this.connection, arcCommunicationMessage);
        if (third % 2 == 0) {
            int i = 48 / 0;
        }
        int fourth = (branchStateNext & 0x19) + (branchStateNext | 0x19);
        branchState = fourth % 128;
        if (fourth % 2 != 0) {
            int i = 89 / 0;
        }
        // Returns UnitValue.INSTANCE directly, never the COROUTINE_SUSPENDED value read above, so
        // the body completes on its first run.
        return UnitValue.INSTANCE;
    }

    @Override
    public final checkDeviceLocationSettings<UnitValue> create(Object obj, checkDeviceLocationSettings<?> continuation) {
        SendZoomCommand sendZoomCommand = new SendZoomCommand(this.zoomValue, this.connection, (checkDeviceLocationSettings) continuation);
        // Equals branchStateNext + 55, but the next step overwrites it with branchStateNext + 13.
        branchState = ((((branchStateNext ^ 55) | (branchStateNext & 55)) << 1) - ((branchStateNext | 55) & ~(branchStateNext & 55))) % 128;
        int next = (branchStateNext & 13) + ((branchStateNext ^ 13) | (branchStateNext & 13));
        branchState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return (checkDeviceLocationSettings) sendZoomCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int first = (((branchState ^ 3) | (branchState & 3)) << 1) + (-((branchState | 3) & (~(branchState & 3))));
        branchStateNext = first % 128;
        Object result = startAndRun((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
        int second = ((branchState | 96) << 1) - (branchState ^ 96) + 0 - 1;
        branchStateNext = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so callers need not catch or declare
        // checked exceptions passed through here.
        throw (T) thrown;
    }
}
