/*
 * Builds a device-panel command that sets the orientation-locked flag and sends it over a remote
 * session as a running block of code. The constructor and create capture the flag and the session,
 * and create makes a fresh copy with a new completion. The public invoke casts its arguments,
 * creates that copy and starts it with Unit.INSTANCE. invokeSuspend then nests three protobuf
 * messages from the inside out, wraps the result in OutgoingMessage and passes it to
 * RemoteConnection.Session.Companion.send. A failure result given to invokeSuspend is rethrown
 * instead of sent.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SyncLambda extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    private static int displayHeight = 0;
    private static int displayWidth = 1;
    /**
     * Session given to the send call, captured once at construction and carried into every copy
     * made by create.
     */
    private RemoteConnection.Session owner;
    private int nestedScrollAxes;
    /**
     * Despite its name, this value becomes the orientation-locked flag of the inner command and
     * nothing else.
     */
    private boolean needBuzzer;

    /**
     * The completion is forwarded to the superclass along with the constant 2, and both captured
     * values are stored for later copies.
     */
    SyncLambda(boolean needBuzzer, RemoteConnection.Session owner, checkDeviceLocationSettings<? super SyncLambda> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.needBuzzer = needBuzzer;
        this.owner = owner;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> completion) {
        SyncLambda syncLambda = new SyncLambda(this.needBuzzer, this.owner, (checkDeviceLocationSettings) completion);
        int i = displayHeight;
        int i2 = ((i | 22) << 1) - (i ^ 22);
        int i3 = (i2 & ~0) + (i2 | -1);
        displayWidth = i3 % 128;
        int i4 = i3 % 2;
        int i5 = displayWidth;
        int i6 = i5 ^ 69;
        int i7 = (i5 & 69) << 1;
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        displayHeight = i8 % 128;
        int i9 = i8 % 2;
        return (checkDeviceLocationSettings) syncLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = displayHeight;
        int i2 = ((i | 26) << 1) - (i ^ 26);
        int i3 = ((i2 | -1) << 1) - (~i2);
        displayWidth = i3 % 128;
        int i4 = i3 % 2;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (!(result instanceof Result.Failure)) {
            // Innermost layer: the command type is ORIENTATION_LOCKED. With needBuzzer true,
            // orientationLocked is true, and with false it is false.
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.Builder builder = DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.newBuilder().setType(DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED);
            boolean locked = this.needBuzzer;
            int i5 = displayHeight;
            int i6 = ((i5 | 111) << 1) - (i5 ^ 111);
            displayWidth = i6 % 128;
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd build = builder.setOrientationLocked(locked).build();
            PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
            if (i6 % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            // Middle layer: the panel target is DEVICE, and it carries the single command built
            // above.
            PanelSingleCommandOuterClass.PanelSingleCommand build2 = panelBuilder.setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.DEVICE).setDeviceSingleCmd(build).build();
            int i7 = displayHeight;
            int i8 = i7 | 75;
            int i9 = i8 << 1;
            int i10 = -((~(i7 & 75)) & i8);
            int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
            displayWidth = i11 % 128;
            // The envelope type MESSAGE_PANEL_SINGLE_COMMAND matches the payload set on it next
            // through setPanelSingleCommand.
            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
            if (i11 % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
            CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setPanelSingleCommand(build2).build();
            OutgoingMessage adapter = new OutgoingMessage(message);
            int i12 = displayHeight;
            int i13 = i12 & 107;
            int i14 = ((i12 | 107) & ~i13) + (i13 << 1);
            displayWidth = i14 % 128;
            int i15 = i14 % 2;
            // Hands the wrapped message to RemoteConnection.Session.value together with the owner captured at
            // construction.
            RemoteConnection.Session.Companion.send(this.owner, adapter);
            // Returning Unit rather than the suspended marker tells the caller the work finished
            // in this one call.
            Unit result2 = Unit.INSTANCE;
            int i16 = displayHeight;
            int i17 = i16 & 5;
            int i18 = (i16 | 5) & ~i17;
            int i19 = i17 << 1;
            int i20 = ((i18 | i19) << 1) - (i18 ^ i19);
            displayWidth = i20 % 128;
            int i21 = i20 % 2;
            return result2;
        } else {
            // Failure branch: the exception stored in the failure is rethrown without being
            // wrapped or changed.
            int i5 = displayWidth;
            int i6 = ((i5 | 86) << 1) - (i5 ^ 86);
            int i7 = ((i6 | -1) << 1) - (~i6);
            displayHeight = i7 % 128;
            if (i7 % 2 == 0) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
            Throwable exception = ((Result.Failure) result).exception;
            Object obj = null;
            obj.hashCode();
            throw sneakyThrow(exception);
        }
    }

    /**
     * Typed form of invoke: the completion goes to create, so the copy, not this instance, runs
     * the body and reports to that completion.
     */
    private Object invoke(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> completion) {
        int i = displayHeight;
        int i2 = ((i | 69) << 1) - (i ^ 69);
        displayWidth = i2 % 128;
        int i3 = i2 % 2;
        Object obj = create(coroutineScope, completion);
        // Starts the fresh copy with Unit.INSTANCE, which is not a failure wrapper, so the body
        // takes the send branch.
        Object result = ((SyncLambda) obj).invokeSuspend(Unit.INSTANCE);
        int i4 = displayWidth;
        int i5 = ((i4 ^ 85) | (i4 & 85)) << 1;
        int i6 = -(((~i4) & 85) | (i4 & (~85)));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        displayHeight = i7 % 128;
        int i8 = i7 % 2;
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = displayWidth;
        int i2 = i & 39;
        int i3 = ((i | 39) & ~i2) - ~(i2 << 1) - 1;
        displayHeight = i3 % 128;
        int i4 = i3 % 2;
        Object result = invoke((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        int i5 = displayWidth;
        int i6 = i5 & 61;
        int i7 = ((i5 ^ 61) | i6) << 1;
        int i8 = -((i5 | 61) & ~i6);
        int i9 = (i7 & i8) + (i8 | i7);
        displayHeight = i9 % 128;
        if (i9 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return result;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Its declared RuntimeException return type lets callers write throw sneakyThrow(x), so
        // the compiler treats that branch as ending. The method itself never returns.
        throw (T) thrown;
    }
}
