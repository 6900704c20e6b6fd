/*
 * Sends a camera edge-mode setting over a remote session from inside a Kotlin coroutine body.
 * invoke casts its first argument to a scope and hands off to runInternal, which calls create to
 * get a fresh instance holding the same edge mode and session, then runs invokeSuspend on it with
 * Unit. invokeSuspend nests the edge mode in a device single command, a DEVICE panel command and a
 * panel-single-command message, then passes it to the session's send. Both static counters are
 * shared by every instance and rewritten on each call.
 */
package o;

import kotlin.Result;

import com.calmezo.remote.RemoteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass;
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

final class EdgeModeCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    // Counters driving the opaque predicates; some parities end in a deliberate exception.
    private static int sequenceA = 1;
    private static int sequenceB;
    private int label;
    /**
     * Set by the constructor and copied by create into each new instance; becomes the command's
     * initial edge mode.
     */
    private CameraInfoOuterClass.CameraInfo.EdgeMode edgeMode;
    private RemoteConnection.Session syncTarget;

    @Override
    public final Object invokeSuspend(Object outcomeObj) {
        try {
            // With the starting sequenceA of 1 this gives 40, so sequenceB becomes 40.
            int rotation = sequenceA + 40 - 1;
            sequenceB = rotation % 128;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (rotation % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // A coroutine resumed with a failed result rethrows that failure here, before any
            // message is built.
            if (outcomeObj instanceof Result.Failure) {
                int flagA = sequenceB;
                int flagB = flagA & 0x4b;
                int flagC = flagA ^ 0x4b | flagB;
                // Equals flagA + 0x4b, because flagC reduces to flagA | 0x4b and (x & y) + (x | y)
                // is x + y.
                int counter = (flagB ^ flagC) + ((flagC & flagB) << 1);
                sequenceA = counter % 128;
                int parity = counter % 2;
                throw ((Result.Failure) outcomeObj).exception;
            }

            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.Builder deviceBuilderObj =
                    DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.newBuilder()
                            .setType(DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.EDGE_MODE);
            CameraInfoOuterClass.CameraInfo.EdgeMode edgeModeValue = edgeMode;
            rotation = sequenceB + 106 - 1;
            sequenceA = rotation % 128;
            int rotationParity = rotation % 2;
            // The device command carries both its EDGE_MODE type and the chosen mode; the panel
            // and message layers below only wrap it.
            DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd deviceCommand = deviceBuilderObj.setInitEdgeMode(edgeModeValue).build();
            PanelSingleCommandOuterClass.PanelSingleCommand.Builder commandBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();

            int flagA = sequenceB;
            // Reduces to flagA + 0x1d: with sequenceB at 40 this is 69.
            int flagB = (flagA & 0x1d) + (flagA | 0x1d);
            sequenceA = flagB % 128;
            GeneratedMessageLite panelLite = commandBuilder
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.DEVICE)
                    .setDeviceSingleCmd(deviceCommand)
                    .build();
            if (flagB % 2 == 0) {
                int trap = 17 / 0;
            }

            PanelSingleCommandOuterClass.PanelSingleCommand command = (PanelSingleCommandOuterClass.PanelSingleCommand) panelLite;
            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
            flagB = sequenceA;
            // Reduces to flagB + 0x4d, since -(-x) is x and ~x is -x - 1.
            int counter = (flagB & 0x4d) - ~-(-(flagB | 0x4d)) - 1;
            sequenceB = counter % 128;
            int counterParity = counter % 2;
            CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setPanelSingleCommand(command).build();
            OutgoingMessage adapter = new OutgoingMessage(message);
            RemoteConnection.Session sync = syncTarget;
            int flagC = sequenceA;
            // Equals flagC + 5.
            int flagD = (flagC ^ 5) + ((flagC & 5) << 1);
            sequenceB = flagD % 128;
            // No suspension point is reached, so Unit is returned directly rather than a suspended
            // marker.
            RemoteConnection.Session.Companion.send(sync, adapter);
            Unit result = Unit.INSTANCE;
            if (flagD % 2 != 0) {
                int trap = 10 / 0;
            }
            return result;
        } catch (Throwable thr) {
            // Passes any Throwable on unchanged, without wrapping it.
            throw rethrow$(thr);
        }
    }

    EdgeModeCommand(CameraInfoOuterClass.CameraInfo.EdgeMode mode, RemoteConnection.Session sync, Continuation<? super EdgeModeCommand> completion) {
        // Arity 2 matches the two arguments of invoke.
        super(2, (Continuation) completion);
        edgeMode = mode;
        syncTarget = sync;
    }

    private Object runInternal(CoroutineScope scope, Continuation<? super Unit> completion) {
        int temp = sequenceB + 20;
        // Reduces to temp - 1, so sequenceA gets sequenceB + 19 modulo 128.
        temp = ~temp + ((temp & ~0) << 1);
        sequenceA = temp % 128;
        int parity = temp % 2;
        // The receiver acts only as a template; create builds a fresh instance, so each run gets
        // its own state.
        EdgeModeCommand command = (EdgeModeCommand) (Object) create(scope, completion);
        Object result = command.invokeSuspend(Unit.INSTANCE);
        int current = sequenceB;
        int flagA = current & 5;
        int flagB = current | 5;
        // Twice (current | 5) minus (current ^ 5), which equals current + 5.
        int temp2 = ((flagA | flagB) << 1) - (flagB ^ flagA);
        sequenceA = temp2 % 128;
        int parity2 = temp2 % 2;
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; only the edge mode, the session and the completion are
        // carried over.
        Object commandO = new EdgeModeCommand(edgeMode, syncTarget, (Continuation) completion);

        int current = sequenceB;
        int flagA = current & 0x1f;
        int flagB = -(-(current ^ 0x1f | flagA));
        // Reduces to current + 0x1f.
        int temp = ((flagA | flagB) << 1) - (flagB ^ flagA);
        sequenceA = temp % 128;
        int parity = temp % 2;

        current = sequenceB;
        int flagC = current ^ 0x27;
        int flagD = -(-((current & 0x27) << 1));
        // Reduces to current + 0x27, the sum of flagC and flagD.
        int temp2 = (flagC ^ flagD) + ((flagD & flagC) << 1);
        sequenceA = temp2 % 128;

        if (temp2 % 2 == 0) {
            ((Object) null).hashCode();
        }

        return (Continuation<Unit>) commandO;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        int temp = sequenceA;
        int flagA = (temp ^ 0x39 | temp & 0x39) << 1;
        int flagB = -(~temp & 0x39 | temp & ~0x39);
        // Reduces to temp + 0x39: twice (temp | 0x39) minus (temp ^ 0x39).
        int sum = (flagA & flagB) + (flagB | flagA);
        sequenceB = sum % 128;

        CoroutineScope scope = (CoroutineScope) scopeObj;
        Object result = runInternal(scope, (Continuation) completionObj);
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
        }

        int current = sequenceB;
        int temp4 = current & 0x29;
        int temp5 = -(-(current ^ 0x29 | temp4));
        // Reduces to current + 0x29.
        int temp6 = (temp4 ^ temp5) + ((temp5 & temp4) << 1);
        sequenceA = temp6 % 128;
        if (temp6 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves as-is; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thr) throws T {
        throw (T) thr;
    }
}
