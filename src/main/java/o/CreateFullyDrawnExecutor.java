/*
 * Builds a left-arc pull-point command for the zoom slider and sends it over a remote session, as
 * a two-argument coroutine body. invoke hands the scope and continuation to write, which asks
 * create for a new instance carrying the same flag and session, then runs invokeSuspend on it with
 * Unit.INSTANCE as the first event. invokeSuspend picks the top or bottom action from the flag,
 * wraps the command in a CommunicationMessage and an OutgoingMessage, sends it on the owner
 * session and returns Unit.INSTANCE. Two static counters are shared by every instance and advanced
 * modulo 128 on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class CreateFullyDrawnExecutor extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Session the message is sent on; create copies it unchanged into each new instance.
     */
    private RemoteConnection.Session owner;
    private int value;
    /**
     * True selects the top pull point, false the bottom one; set only by the constructor.
     */
    private boolean topPullPoint;
    // Counters stepped on every path; their parity selects branches that throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    @Override
    public final Object invokeSuspend(Object event) {
        // Each step adds a constant and keeps the sum modulo 128, so both counters stay in 0..127;
        // with secondaryCounter at 0 this gives 117.
        int intValue = secondaryCounter + 117;
        primaryCounter = intValue % 128;
        int i = intValue % 2;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An event of this type carries a Throwable in ServiceStartNotAllowedException, which is
        // rethrown here, so no command is built or sent.
        if (event instanceof getIterator.TargetApi) {
            int failureStep = primaryCounter + 73;
            secondaryCounter = failureStep % 128;
            if (failureStep % 2 == 0) {
                throw sneakyThrow(((getIterator.TargetApi) event).ServiceStartNotAllowedException);
            }
            Throwable failure = ((getIterator.TargetApi) event).ServiceStartNotAllowedException;
            ((Object) null).hashCode();
            throw sneakyThrow(failure);
        }
        ArcSingleCommand.Builder actionType = ArcSingleCommand.newBuilder();
        ArcSingleCommand.ActionType action;
        // Both parity branches choose the same action, so only the flag decides top or bottom.
        if (topPullPoint) {
            int i2 = primaryCounter + 75;
            secondaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                action = ArcSingleCommand.ActionType.LEFT_ARC_TOP_PULL_POINT_SELECTED;
            } else {
                action = ArcSingleCommand.ActionType.LEFT_ARC_TOP_PULL_POINT_SELECTED;
                int i4 = 49 / 0;
            }
            i2 = primaryCounter + 63;
            secondaryCounter = i2 % 128;
        } else {
            action = ArcSingleCommand.ActionType.LEFT_ARC_BOTTOM_PULL_POINT_SELECTED;
            int i2 = primaryCounter + 21;
            secondaryCounter = i2 % 128;
        }
        // The slider type is fixed to ZOOM_SLIDER whichever pull point is chosen.
        ArcSingleCommand build = actionType.setAction(action).setSliderType(ArcSingleCommand.SliderType.ZOOM_SLIDER).build();
        int messageStep = secondaryCounter + 99;
        primaryCounter = messageStep % 128;
        CommunicationMessage message;
        if (messageStep % 2 == 0) {
            message = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build();
            int length = ((Object[]) null).length;
        } else {
            message = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build();
        }
        // The protocol message is wrapped in an OutgoingMessage before the companion send hands it
        // to the owner session.
        OutgoingMessage adapter = new OutgoingMessage(message);
        RemoteConnection.Session target = this.owner;
        int sendStep = primaryCounter + 93;
        secondaryCounter = sendStep % 128;
        RemoteConnection.Session.Companion.send(target, adapter);
        Unit unit = Unit.INSTANCE;
        int returnStep = secondaryCounter + 33;
        primaryCounter = returnStep % 128;
        if (returnStep % 2 == 0) {
            ((Object) null).hashCode();
            return unit;
        }
        return unit;
    }

    /**
     * The 2 given to the superclass matches the two arguments invoke takes; the continuation also
     * goes to the superclass.
     */
    CreateFullyDrawnExecutor(boolean z, RemoteConnection.Session owner, checkDeviceLocationSettings<? super CreateFullyDrawnExecutor> continuation) {
        super(2, (checkDeviceLocationSettings) continuation);
        this.topPullPoint = z;
        this.owner = owner;
    }

    /**
     * create ignores the scope it receives, so only the continuation is bound to the fresh
     * instance that runs the body.
     */
    private Object write(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkdevicelocationsettings) {
        Object invokeSuspend;
        int i = primaryCounter + 107;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            // Runs the body on a fresh copy from create, starting it with Unit.INSTANCE as the
            // first event.
            invokeSuspend = ((CreateFullyDrawnExecutor) (Object) create(coroutineScope, checkdevicelocationsettings)).invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
        } else {
            invokeSuspend = ((CreateFullyDrawnExecutor) (Object) create(coroutineScope, checkdevicelocationsettings)).invokeSuspend(Unit.INSTANCE);
        }
        i = secondaryCounter + 55;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return invokeSuspend;
        }
        int length = ((Object[]) null).length;
        return invokeSuspend;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> checkdevicelocationsettings) {
        // Each call yields a new instance with the same flag and session, so repeated runs share
        // only the static counters.
        CreateFullyDrawnExecutor createFullyDrawnExecutor = new CreateFullyDrawnExecutor(topPullPoint, owner, (checkDeviceLocationSettings) checkdevicelocationsettings);
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        checkDeviceLocationSettings create = (checkDeviceLocationSettings) createFullyDrawnExecutor;
        i = secondaryCounter + 37;
        primaryCounter = i % 128;
        i2 = i % 2;
        return create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object obj;
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            obj = write((CoroutineScope) p1, (checkDeviceLocationSettings) p2);
            ((Object) null).hashCode();
        } else {
            obj = write((CoroutineScope) p1, (checkDeviceLocationSettings) p2);
        }
        int i2 = primaryCounter + 117;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return obj;
        }
        int length = ((Object[]) null).length;
        return obj;
    }

    /**
     * T is inferred as RuntimeException at each call, so a checked Throwable passes through
     * undeclared; the return type lets callers write throw sneakyThrow(...) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
