/*
 * Sends one white balance preset command over a remote session as a two-argument suspend block.
 * invoke casts its arguments and calls runSuspend, which makes a fresh copy through create and
 * runs its invokeSuspend once. invokeSuspend either rethrows a throwable handed in as the resume
 * value or builds nested protobuf messages around the preset tag and sends them, returning Unit.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class SendWhiteBalancePreset extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object>
{
    private String presetTag;
    private RemoteConnection.Session synced;
    private int label;
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A resume value of type getIterator.TargetApi carries a throwable, which is rethrown
        // before anything is built or sent.
        if (o instanceof getIterator.TargetApi) {
            throw sneakyThrow(((getIterator.TargetApi)o).ServiceStartNotAllowedException);
        }
        // Wraps the preset tag in a white balance panel command and sends it
        final WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd whiteBalanceSingleCmd = WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.newBuilder().setType(WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType.PRESET).setPresetTag(this.presetTag).build();
        // The WHITE_BALANCE panel value matches the whiteBalanceSingleCmd payload set beside it.
        final PanelSingleCommandOuterClass.PanelSingleCommand panelSingleCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.WHITE_BALANCE).setWhiteBalanceSingleCmd(whiteBalanceSingleCmd).build();
        // The MESSAGE_PANEL_SINGLE_COMMAND type pairs with the setPanelSingleCommand payload.
        final OutgoingMessage outgoingMessage = new OutgoingMessage(CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelSingleCommand).build());
        // The session is passed explicitly to the companion's send, and its result is ignored.
        RemoteConnection.Session.Companion.send(this.synced, outgoingMessage);
        return Unit.INSTANCE;
    }
    
    SendWhiteBalancePreset(final String presetTag, final RemoteConnection.Session synced, final checkDeviceLocationSettings<? super SendWhiteBalancePreset> checkDeviceLocationSettings) {
        // The arity of 2 matches invoke's two parameters.
        super(2, (checkDeviceLocationSettings)checkDeviceLocationSettings);
        this.presetTag = presetTag;
        this.synced = synced;
    }
    
    private Object runSuspend(final CoroutineScope scope, final checkDeviceLocationSettings<? super Unit> checkDeviceLocationSettings) {
        // Resuming with Unit.INSTANCE, which is not a TargetApi, means the first run skips the
        // rethrow branch.
        return ((SendWhiteBalancePreset)(Object)this.create(scope, checkDeviceLocationSettings)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final checkDeviceLocationSettings<Unit> create(final Object o, final checkDeviceLocationSettings<?> checkDeviceLocationSettings) {
        // The scope argument is unused; only the tag and session carry over to the copy.
        return (checkDeviceLocationSettings)new SendWhiteBalancePreset(this.presetTag, this.synced, (checkDeviceLocationSettings)checkDeviceLocationSettings);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.runSuspend((CoroutineScope)o, (checkDeviceLocationSettings)o2);
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, leaves here unchanged.
        throw (T)thrown;
    }
}
