/*
 * Sends one video-quality change to a remote session as a suspendable step. invoke hands the scope
 * and completion to runSuspend, which makes a fresh copy through create with the same quality and
 * session and runs that copy's invokeSuspend once. invokeSuspend rethrows any failure carried in
 * the resumed value. It then nests the quality in a resolution panel command, a panel single
 * command and a communication message, and passes that message, wrapped in an OutgoingMessage, to
 * the session's send. invoke, create, runSuspend and invokeSuspend each also advance two static
 * counters: every step stores into one a value mod 128 computed from the other, and that value's
 * parity picks which of two branches runs.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.ResolutionPanelOuterClass;
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class VideoQualityContinuation
extends getDisplayCutoutList
implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * stateIndex and sharedValue are static, so every instance and every call shares them.
     * Starting from 1 and 0, a first invoke sets sharedValue to 36, and the run ends with
     * stateIndex 111 and sharedValue 98.
     */
    private static int stateIndex = 1;
    private static int sharedValue;
    private int label;
    private ResolutionPanelOuterClass.ResolutionPanel.Quality quality;
    private RemoteConnection.Session synced;

    /**
     * quality and synced are the only per-instance data, and create copies them into each new
     * instance; the constructor passes 2 and the completion to the superclass.
     */
    VideoQualityContinuation(ResolutionPanelOuterClass.ResolutionPanel.Quality quality, RemoteConnection.Session synced, checkDeviceLocationSettings<? super VideoQualityContinuation> completion) {
        super(2, (checkDeviceLocationSettings)completion);
        this.quality = quality;
        this.synced = synced;
    }

    /*
     * Builds a VIDEO_QUALITY resolution panel command, wraps it in a communication
     * message and sends it through the panel connection.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The try covers the whole body, so anything thrown, including a failure unwrapped from
        // result, reaches the catch below.
        try {
            int shared = sharedValue;
            int n = shared | 0x15;
            int n2 = n << 1;
            int n3 = -(~(shared & 0x15) & n);
            // n2 minus the xor held in n3 equals a sum, so n4 is shared + 21. With sharedValue 0
            // this gives 21, stored as stateIndex, and because 21 is odd, branch is 95 and the
            // first path runs.
            int n4 = (n2 & n3) + (n3 | n2);
            stateIndex = n4 % 128;
            int branch = n4 % 2 == 0 ? 48 : 95;
            if (branch != 48) {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resumed value of type getIterator.TargetApi carries a Throwable in its
                // ServiceStartNotAllowedException field. It is thrown here before any message is
                // built, so nothing is sent.
                if (result instanceof getIterator.TargetApi) {
                    throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
                }
            } else {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean failed = result instanceof getIterator.TargetApi;
                // deliberately throws ArithmeticException on this path
                int trap = 37 / 0;
                if (failed) {
                    throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
                }
            }
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.Builder builder = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder();
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType type = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_QUALITY;
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.Builder typedBuilder = builder.setType(type);
            ResolutionPanelOuterClass.ResolutionPanel.Quality quality = this.quality;
            int n5 = stateIndex;
            // n6 is stateIndex + 80, and adding (n6 | -1) subtracts 1, so n7 is stateIndex + 79.
            // From stateIndex 21 this gives 100, which is even, so the first path below runs.
            int n6 = ((n5 | 0x50) << 1) - (n5 ^ 0x50);
            int n7 = (n6 & ~0) + (n6 | 0xffffffff);
            sharedValue = n7 % 128;
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd cmd;
            PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder;
            // Both paths build the same command and a fresh panel builder; the parity only decides
            // whether the second path's extra statement runs.
            if ((n7 % 2 != 0 ? 59 : 17) != 59) {
                cmd = typedBuilder.setVideoQuality(quality).build();
                panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
            } else {
                cmd = typedBuilder.setVideoQuality(quality).build();
                panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
                // deliberately throws NullPointerException on this path
                int trap = ((Object[]) null).length;
            }
            int n8 = sharedValue;
            // Xor plus twice the and is the sum, so this is sharedValue + 35; 100 gives 135,
            // stored as 7.
            int n9 = (n8 ^ 0x24) + ((n8 & 0x24) << 1) - 1;
            stateIndex = n9 % 128;
            // build returns a GeneratedMessageLite for the RESOLUTION panel, and it is cast back
            // to PanelSingleCommand below.
            GeneratedMessageLite lite = panelBuilder.setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
                    .setResolutionSingleCmd(cmd).build();
            int n10 = stateIndex;
            int n11 = n10 & 0x27;
            // Because ^ binds tighter than |, this is (n10 & 39) + (n10 | 39), which equals n10 +
            // 39. From 7 it gives 46, which is even, so the first path runs.
            int n12 = n11 + (n10 ^ 0x27 | n11);
            sharedValue = n12 % 128;
            PanelSingleCommandOuterClass.PanelSingleCommand command;
            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
            if ((n12 % 2 != 0 ? 36 : 31) != 36) {
                command = (PanelSingleCommandOuterClass.PanelSingleCommand) lite;
                messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
            } else {
                command = (PanelSingleCommandOuterClass.PanelSingleCommand) lite;
                messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
                // deliberately throws NullPointerException on this path
                int trap = ((Object[]) null).length;
            }
            CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setPanelSingleCommand(command).build();
            OutgoingMessage outgoing = new OutgoingMessage(message);
            int n13 = sharedValue;
            int n14 = n13 & 0x53;
            // The masked term is the xor, and subtracting ~(2·and) and then 1 adds twice the and,
            // so n15 is sharedValue + 83; 46 gives 129, stored as 1.
            int n15 = ((n13 | 0x53) & ~n14) - ~(n14 << 1) - 1;
            stateIndex = n15 % 128;
            // The command is sent only after the message is fully built; Unit.INSTANCE is then
            // returned as the completed result.
            RemoteConnection.Session.Companion.send(this.synced, outgoing);
            Unit unit = Unit.INSTANCE;
            int n16 = stateIndex;
            int n17 = n16 & 0x3d;
            int n18 = n16 ^ 0x3d | n17;
            // n18 equals n16 | 61 and contains n17, so the sum is n16 + 61; from 1 this stores 62.
            int n19 = (n17 & n18) + (n18 | n17);
            sharedValue = n19 % 128;
            return unit;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front of it only tells the compiler this
            // path ends, so the original Throwable leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int n = stateIndex;
        int n1 = n ^ 0x23;
        int n2 = -(-((n & 0x23) << 1));
        // n1 + n2 is the xor plus twice the and, so n3 is stateIndex + 35. An even n3 returns
        // runSuspend's value directly.
        int n3 = (n1 & n2) + (n2 | n1);
        sharedValue = n3 % 128;
        if ((n3 % 2 != 0 ? 51 : 31) != 51) {
            return this.runSuspend((CoroutineScope)scope, (checkDeviceLocationSettings)completion);
        }
        Object result = this.runSuspend((CoroutineScope)scope, (checkDeviceLocationSettings)completion);
        // deliberately throws NullPointerException on this path
        ((Object) null).hashCode();
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        // The copy takes this instance's quality and session plus the new completion, so each run
        // sends the same quality to the same session.
        ResolutionPanelOuterClass.ResolutionPanel.Quality quality = this.quality;
        RemoteConnection.Session synced = this.synced;
        VideoQualityContinuation continuation = new VideoQualityContinuation(quality, synced, (checkDeviceLocationSettings)completion);
        int n = sharedValue;
        int n2 = n & 0x53;
        int n3 = (n ^ 0x53 | n2) << 1;
        int n4 = -((n | 0x53) & ~n2);
        // n3 + n4 is 2(n | 83) minus (n ^ 83), so n5 is sharedValue + 83. An odd n5 makes the
        // condition false, and the new continuation is returned at the end.
        int n5 = ((n3 | n4) << 1) - (n4 ^ n3);
        stateIndex = n5 % 128;
        if ((n5 % 2 == 0 ? 39 : 96) != 96) {
            checkDeviceLocationSettings result = (checkDeviceLocationSettings)continuation;
            // deliberately throws NullPointerException on this path
            int trap = ((Object[]) null).length;
            return result;
        }
        return (checkDeviceLocationSettings)continuation;
    }

    /**
     * Runs a fresh copy from create directly, passing Unit.INSTANCE as the resumed result, and
     * returns whatever invokeSuspend returns.
     */
    private Object runSuspend(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> completion) {
        int n = sharedValue;
        int n2 = n & 0x59;
        // n3 reduces to sharedValue + 89; an odd result takes the first path.
        int n3 = ((n ^ 0x59 | n2) << 1) - ((n | 0x59) & ~n2);
        stateIndex = n3 % 128;
        VideoQualityContinuation continuation;
        Unit unit;
        if (n3 % 2 != 0) {
            continuation = (VideoQualityContinuation)(Object)this.create(coroutineScope, completion);
            unit = Unit.INSTANCE;
        } else {
            continuation = (VideoQualityContinuation)(Object)this.create(coroutineScope, completion);
            unit = Unit.INSTANCE;
            // deliberately throws NullPointerException on this path
            int trap = ((Object[]) null).length;
        }
        // The copy's invokeSuspend builds and sends the message and, on completion, returns
        // Unit.INSTANCE, which becomes result; any failure inside propagates out of this call.
        Object result = continuation.invokeSuspend(unit);
        // The constants sum to 13, so stateIndex becomes (sharedValue + 13) mod 128. After a first
        // send sharedValue is 98, which gives 111; that is odd, so result is returned.
        int n4 = sharedValue + 15 - 1 - 0 - 1;
        stateIndex = n4 % 128;
        if (n4 % 2 != 0) {
            return result;
        }
        // deliberately throws NullPointerException on this path
        int trap = ((Object[]) null).length;
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
