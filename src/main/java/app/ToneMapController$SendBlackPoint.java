/*
 * Builds and sends a single tone-map black-point command as a coroutine body. The captured point
 * value goes into a POINT_BLACK command, is wrapped in a TONE_MAP panel command and then a
 * panel-single-command message, and is sent through the captured session. `create` copies the
 * captured values into a fresh instance, and `invoke` runs that instance at once. The body has no
 * suspension point, so one call does all the work.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import o.checkDeviceLocationSettings;
import o.getDisplayCutoutList;
import o.getIterator;
import kotlin.Unit;
import o.onRecordingToFileDescriptorStopped;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ToneMapController$SendBlackPoint extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    private static int sequence = 0;
    private static int phase = 1;
    private int label;
    private float pointValue;
    private RemoteConnection.Session synced;

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value of this type carries a throwable. It is rethrown unchecked before
        // anything is built, so a failed resume sends no command.
        if ($result instanceof getIterator.TargetApi) {
            throw rethrow$(((getIterator.TargetApi) $result).ServiceStartNotAllowedException);
        }
        // Nesting goes inner to outer. Each layer's type tag (POINT_BLACK, TONE_MAP,
        // MESSAGE_PANEL_SINGLE_COMMAND) must match the field set on it.
        ToneMapSingleCmdOuterClass.ToneMapSingleCmd toneMapCmd = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.newBuilder()
                .setType(ToneMapSingleCmdOuterClass.ToneMapSingleCmd.CmdType.POINT_BLACK)
                .setPointValue(this.pointValue)
                .build();
        PanelSingleCommandOuterClass.PanelSingleCommand panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.TONE_MAP).setToneMapSingleCmd(toneMapCmd).build();
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelCommand).build();
        // The session is passed to the companion's send as its receiver.
        RemoteConnection.Session.Companion.send(this.synced, new OutgoingMessage(message));
        return Unit.INSTANCE;
    }

    /**
     * The 2 given to the superclass matches the two arguments `invoke(Object, Object)` accepts.
     */
    ToneMapController$SendBlackPoint(float pointValue, RemoteConnection.Session $receiver, checkDeviceLocationSettings<? super ToneMapController$SendBlackPoint> $completion) {
        super(2, (checkDeviceLocationSettings) $completion);
        this.pointValue = pointValue;
        this.synced = $receiver;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object coroutineScope, checkDeviceLocationSettings<?> completion) {
        float pointValue = this.pointValue;
        RemoteConnection.Session synced = this.synced;
        ToneMapController$SendBlackPoint created = new ToneMapController$SendBlackPoint(pointValue, synced, (checkDeviceLocationSettings) completion);
        return (checkDeviceLocationSettings) created;
    }

    private Object invoke(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        // Runs the new instance at once, resuming it with Unit.INSTANCE.
        return ((ToneMapController$SendBlackPoint) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return invoke((CoroutineScope) p1, (checkDeviceLocationSettings) p2);
    }
}
