/*
 * Sends one LUT-panel command that sets the visualization mode over a remote session, written as a
 * two-argument suspend lambda body. The constructor stores the mode and session. invoke asks
 * create for a fresh instance that carries both values, then runs invokeSuspend on it.
 * invokeSuspend maps the mode to the protobuf enum and wraps the command in a CommunicationMessage
 * and then an OutgoingMessage. It passes that to the session companion's send and returns
 * Unit.INSTANCE directly.
 */
package o;

import com.calmezo.layout.qam.data.LutVisualizationMode;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.LutPanelOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.LutPanelSingleCmdOuterClass;

import kotlin.NoWhenBranchMatchedException;

import com.calmezo.remote.RemoteConnection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class LutVisualizationSender extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    private int label;
    /**
     * Session that receives the built message, copied unchanged into every instance made by
     * create.
     */
    private RemoteConnection.Session channel;
    /**
     * Mode read once per run in invokeSuspend, and passed on by create.
     */
    private LutVisualizationMode visualizationMode;

    LutVisualizationSender(LutVisualizationMode splitMode, RemoteConnection.Session channel, checkDeviceLocationSettings<? super LutVisualizationSender> completion) {
        // The arity 2 matches the two-argument invoke below, which takes a CoroutineScope and a
        // continuation.
        super(2, (checkDeviceLocationSettings) completion);

        this.visualizationMode = splitMode;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        LutPanelOuterClass.LutPanel.LutVisualizationMode lutVisualizationMode1;
        LutPanelOuterClass.LutPanel.LutVisualizationMode lutVisualizationMode;

        // A resume value of this type wraps a throwable in its ServiceStartNotAllowedException
        // field, which is rethrown before any command is built or sent.
        if (arg0 instanceof getIterator.TargetApi) {
            throw sneakyThrow(((getIterator.TargetApi) arg0).ServiceStartNotAllowedException);
        }

        // The command type is fixed here, and the mode field is only filled in once the switch has
        // picked a value.
        LutPanelSingleCmdOuterClass.LutPanelSingleCmd.Builder cmdBuilder = LutPanelSingleCmdOuterClass.LutPanelSingleCmd.newBuilder().setType(LutPanelSingleCmdOuterClass.LutPanelSingleCmd.CmdType.VISUALIZATION_MODE);
        LutVisualizationMode it = this.visualizationMode;

        // Because this switch is on an enum, a null mode throws NullPointerException before any
        // case is tried.
        switch (it) {
            case FULL: {
                lutVisualizationMode1 = LutPanelOuterClass.LutPanel.LutVisualizationMode.FULL;
                lutVisualizationMode = lutVisualizationMode1;
                break;
            }
            case VERTICAL_SPLIT: {
                lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.VERTICAL_SPLIT;
                break;
            }
            case VERTICAL_SPLIT_INVERTED: {
                lutVisualizationMode = LutPanelOuterClass.LutPanel.LutVisualizationMode.VERTICAL_SPLIT_INVERTED;
                break;
            }
            case DIAGONAL_SPLIT: {
                lutVisualizationMode1 = LutPanelOuterClass.LutPanel.LutVisualizationMode.DIAGONAL_SPLIT;
                lutVisualizationMode = lutVisualizationMode1;
                break;
            }
            case DIAGONAL_SPLIT_INVERTED: {
                lutVisualizationMode1 = LutPanelOuterClass.LutPanel.LutVisualizationMode.DIAGONAL_SPLIT_INVERTED;
                lutVisualizationMode = lutVisualizationMode1;
                break;
            }
            // Each LutVisualizationMode constant maps to the LutVisualizationMode of the same name, so a new
            // LutVisualizationMode constant needs its own case here or sending throws.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        // For example, VERTICAL_SPLIT yields a VISUALIZATION_MODE command whose mode is the
        // protobuf VERTICAL_SPLIT.
        LutPanelSingleCmdOuterClass.LutPanelSingleCmd cmd = cmdBuilder.setVisualizationMode(lutVisualizationMode).build();
        // The MESSAGE_LUT_SINGLE_COMMAND type tags which payload the envelope carries, set
        // together with the single command.
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_LUT_SINGLE_COMMAND)
                .setLutPanelSingleCmd(cmd).build();

        OutgoingMessage envelope1 = new OutgoingMessage(message);
        RemoteConnection.Session channel = this.channel;
        // send is called without a continuation, so this body finishes in one pass.
        RemoteConnection.Session.Companion.send(channel, envelope1);

        return Unit.INSTANCE;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object object, checkDeviceLocationSettings<?> continuation) {
        LutVisualizationMode it = this.visualizationMode;

        // Only the continuation changes between copies, while the mode and session are shared with
        // this instance.
        LutVisualizationSender lutVisualizationSender = new LutVisualizationSender(it, this.channel, (checkDeviceLocationSettings) continuation);

        return (checkDeviceLocationSettings) lutVisualizationSender;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both arguments are cast, so a caller passing other types gets a ClassCastException here.
        return invoke((CoroutineScope) arg0, (checkDeviceLocationSettings) arg1);
    }

    private Object invoke(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> continuation) {
        // The body runs on a fresh copy built by create, which keeps this mode and channel, and it
        // runs straight through with Unit.INSTANCE as the resume value.
        LutVisualizationSender lutVisualizationSender = (LutVisualizationSender) (Object) create(scope, continuation);

        return lutVisualizationSender.invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave the method with no throws clause, and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
