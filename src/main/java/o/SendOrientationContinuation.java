/*
 * Sends one screen-orientation update over a remote session as a coroutine body that finishes
 * without suspending. invoke goes through runSuspended, which uses create to make a new instance
 * carrying the same change source, orientation and session, then runs invokeSuspend on it. That
 * body builds an Orientation message, wraps it in a single remote-panel command and then in a
 * communication envelope, and passes it to Session.Companion.send. The two static counters are
 * shared by every instance and change on each call.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.RemotePanelOuterClass.RemotePanel;
import com.calmezo.protobuf.communication.RemotePanelSingleCmdOuterClass;
import com.calmezo.protobuf.communication.RemotePanelSingleCmdOuterClass.RemotePanelSingleCmd;

import com.calmezo.remote.RemoteConnection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

final class SendOrientationContinuation extends SuspendLambdaBase implements BinaryFunction<Object, Object, Object> {
    // Control-flow counters updated on every call; some parities deliberately throw.
    private static int stepState = 1;  private static int stateIndex;

    private int value;
    /**
     * Screen orientation value, copied unchanged into the Orientation message.
     */
    private int orientation;
    /**
     * Source handed to OrientationHelper.isDetermined to set the message's orientation-determined
     * flag.
     */
    private ChangeSource tunneling;
    /**
     * Session the finished envelope is sent on.
     */
    private RemoteConnection.Session output;

    /**
     * Runs the body in a single pass: after the send call returns, it returns UnitResult.INSTANCE,
     * so there is no resume point.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        SendOrientationContinuation innerState = this;
        int newState = stepState + 123;
        stateIndex = newState % 128;

        if (newState % 2 == 0) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A Failure result means an earlier step failed, so its exception is rethrown
            // unchecked before any message is built.
            if (result instanceof ResultBox.Failure) {
                throw sneakyThrow(((ResultBox.Failure) result).exception);
            }
        } else {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = result instanceof ResultBox.Failure;
            // deliberately throws NullPointerException on this path
            ((Object) null).hashCode();
            if (failed) {
                throw sneakyThrow(((ResultBox.Failure) result).exception);
            }
        }

        // The Orientation message sets both fields: the determined flag here and the screen
        // orientation before build.
        RemotePanel.Orientation.Builder orientationBuilder = RemotePanel.Orientation.newBuilder()
                .setOrientationDetermined(OrientationHelper.isDetermined(innerState.tunneling));
        int builderState = stepState + 67;
        stateIndex = builderState % 128;
        RemotePanel.Orientation orientationMsg = orientationBuilder.setScreenOrientation(innerState.orientation).build();
        // The action ORIENTATION_DETERMINED marks the command as carrying the Orientation message
        // set on it below.
        RemotePanelSingleCmd.Builder singleCmdBuilder = RemotePanelSingleCmdOuterClass.RemotePanelSingleCmd.newBuilder()
                .setAction(RemotePanelSingleCmdOuterClass.RemotePanelSingleCmd.ActionType.ORIENTATION_DETERMINED);
        int cmdState = stateIndex + 71;
        stepState = cmdState % 128;
        RemotePanelSingleCmd singleCmdMsg = singleCmdBuilder
                .setOrientation(orientationMsg)
                .build();

        // The envelope type MESSAGE_REMOTE_PANEL_SINGLE_COMMAND matches the remotePanelSingleCmd
        // field filled in, so a receiver that branches on type finds the payload it expects.
        CommunicationMessage.Builder builder = CommunicationMessage.newBuilder();
        int invSum = stateIndex + 19;

        stepState = invSum % 128;
        CommunicationMessage commMsg = builder
                .setType(CommunicationMessage.MessageType.MESSAGE_REMOTE_PANEL_SINGLE_COMMAND)
                .setRemotePanelSingleCmd(singleCmdMsg)
                .build();
        if (invSum % 2 == 0) {
            // deliberately throws ArithmeticException on this path
            int trap = 28 / 0;
        }

        // The built envelope is wrapped in an OutgoingMessage, the form passed to
        // Session.Companion.send.
        OutgoingMessage rpcCmd = new OutgoingMessage(commMsg);
        RemoteConnection.Session outputPipe = innerState.output;

        int sendState = stepState + 69;
        stateIndex = sendState % 128;

        if (sendState % 2 == 0) {
            RemoteConnection.Session.Companion.send(outputPipe, rpcCmd);
            return UnitResult.INSTANCE;
        } else {
            RemoteConnection.Session.Companion.send(outputPipe, rpcCmd);
            UnitResult unit = UnitResult.INSTANCE;
            // deliberately throws NullPointerException on this path
            ((Object) null).hashCode();
            return unit;
        }
    }

    /**
     * Builds a fresh instance with the stored change source, orientation and session plus the new
     * completion; the value argument is not used.
     */
    @Override
    public final CoroutineCallback<UnitResult> create(Object value, CoroutineCallback<?> completion) {
        SendOrientationContinuation continuation = new SendOrientationContinuation(tunneling, orientation, output, (CoroutineCallback) completion);
        int state = stateIndex + 3;
        stepState = state % 128;
        if (state % 2 == 0) {
            // deliberately throws ArithmeticException on this path
            int trap = 4 / 0;
        }
        return (CoroutineCallback) continuation;
    }

    /**
     * Two-argument entry point: the first argument is cast to CoroutineScope and the second to the
     * completion callback, and the call returns whatever runSuspended gives back.
     */
    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        int state = stepState + 41;
        stateIndex = state % 128;
        Object result = runSuspended((CoroutineScope) scopeObj, (CoroutineCallback) completionObj);
        int nextState = stateIndex + 5;
        stepState = nextState % 128;
        if (nextState % 2 == 0) {
            // deliberately throws NullPointerException on this path
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Runs create and then invokeSuspend straight away with UnitResult.INSTANCE, so a call sends
     * the message on the caller's thread before returning.
     */
    private Object runSuspended(CoroutineScope scope, CoroutineCallback<? super UnitResult> completion) {
        int state = stateIndex + 125;
        stepState = state % 128;
        SendOrientationContinuation continuation = (SendOrientationContinuation) (Object) create(scope, completion);
        Object result = continuation.invokeSuspend(UnitResult.INSTANCE);
        int nextState = stepState + 43;
        stateIndex = nextState % 128;
        return result;
    }

    SendOrientationContinuation(ChangeSource tunneling, int orientation, RemoteConnection.Session output, CoroutineCallback<? super SendOrientationContinuation> completion) {
        // The arity 2 given to the base class matches invoke's two arguments.
        super(2, completion);
        this.tunneling = tunneling;
        this.orientation = orientation;
        this.output = output;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked exception passes through without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(...),
        // although the method never returns.
        throw (T) thrown;
    }
}
