/*
 * Sends one APPLY_LUT command for a stored LUT position through a remote session, packaged as a
 * coroutine body. Control runs invoke → createAndRun → create → invokeSuspend: a fresh copy
 * carrying the same position and session is built and run at once. invokeSuspend wraps a
 * LutPanelSingleCmd in a MESSAGE_LUT_SINGLE_COMMAND CommunicationMessage and an OutgoingMessage,
 * then sends it through RemoteConnection.Session.Companion.send. A failure result is rethrown
 * instead, and nothing is sent. The static counters branchState and branchSeed are shared by all
 * instances and rewritten as the methods run.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.LutPanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SendLutCommandContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Branch counters updated on every call; their parity selects the path taken.
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * LUT position written into the command; create copies it into the new instance.
     */
    private int position;
    /**
     * Session the message is sent through; create copies it along with position.
     */
    private RemoteConnection.Session owner;

    /**
     * Runs the whole body in one call and has no suspension point. It sends a single APPLY_LUT
     * command for the stored position and returns Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int seed = branchSeed;
        int low = seed & 0x2b;
        int mixed = -(-(seed ^ 0x2b | low));
        int next = (low & mixed) + (mixed | low);
        // Traced with seed 0: low is 0, mixed is 43 because the double negation cancels out, and
        // next is 0 + 43 = 43, so branchState becomes 43 and the odd branch runs.
        branchState = next % 128;
        boolean failed;
        // Either branch sets failed from the same instanceof test on result.
        if (next % 2 == 0) {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean isFailure = result instanceof getIterator.TargetApi;
            int length = ((Object[]) null).length;
            failed = isFailure;
        } else {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            failed = result instanceof getIterator.TargetApi;
        }

        // A TargetApi result carries a throwable in ServiceStartNotAllowedException, and that
        // throwable is rethrown unchanged, so no command is built or sent.
        if (failed) {
            int failureSeed = branchSeed;
            int failureLow = failureSeed & 0x27;
            int failureMixed = -(-(failureSeed ^ 0x27 | failureLow));
            int failureNext = (failureLow & failureMixed) + (failureMixed | failureLow);
            branchState = failureNext % 128;
            Throwable failure = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            if (failureNext % 2 == 0) {
                ((Object) null).hashCode();
            }
            // sneakyThrow always throws itself; the outer throw only tells Java's reachability
            // rules that this path ends here.
            throw sneakyThrow(failure);
        }

        // The command is built first because it becomes the payload of the CommunicationMessage.
        LutPanelSingleCmdOuterClass.LutPanelSingleCmd.Builder builder = LutPanelSingleCmdOuterClass.LutPanelSingleCmd.newBuilder()
                .setType(LutPanelSingleCmdOuterClass.LutPanelSingleCmd.CmdType.APPLY_LUT);
        int lutPosition = this.position;
        int state = branchState;
        int stateLow = state & 0xf;
        int shifted = (state ^ 0xf | stateLow) << 1;
        int negated = -((state | 0xf) & ~stateLow);
        int buildNext = (shifted & negated) + (negated | shifted);
        branchSeed = buildNext % 128;
        // The stored position is passed as is, with no range check here.
        LutPanelSingleCmdOuterClass.LutPanelSingleCmd command = builder.setPosition(lutPosition).build();
        CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        if (buildNext % 2 != 0) {
            int crash = 75 / 0;
        }
        CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_LUT_SINGLE_COMMAND)
                .setLutPanelSingleCmd(command).build();
        OutgoingMessage adapter = new OutgoingMessage(message);

        int sendSeed = branchSeed;
        int sendNext = (sendSeed ^ 0x4b) + ((sendSeed & 0x4b) << 1);
        branchState = sendNext % 128;
        // Hands the message to owner. If this call throws, the exception leaves invokeSuspend and
        // Unit.INSTANCE is not returned.
        RemoteConnection.Session.Companion.send(owner, adapter);
        Unit unit = Unit.INSTANCE;
        if (sendNext % 2 == 0) {
            ((Object) null).hashCode();
        }

        int endState = branchState;
        int endLow = endState & 0x3f;
        int endHigh = (endState | 0x3f) & ~endLow;
        int endShifted = endLow << 1;
        int endNext = ((endHigh | endShifted) << 1) - (endHigh ^ endShifted);
        branchSeed = endNext % 128;
        return unit;
    }

    /**
     * Keeps position and session so that create can copy them into a fresh instance bound to a new
     * completion.
     */
    SendLutCommandContinuation(int position, RemoteConnection.Session synced, checkDeviceLocationSettings<? super SendLutCommandContinuation> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.position = position;
        this.owner = synced;
    }

    /**
     * The scope is passed to create as its value argument, which create does not use, so only
     * completion affects the new instance.
     */
    private Object createAndRun(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        int seed = branchSeed;
        int sum = (seed ^ 0xa) + ((seed & 0xa) << 1);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        branchState = next % 128;
        SendLutCommandContinuation continuation = (SendLutCommandContinuation) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        int runNext = branchState + 15;
        branchSeed = runNext % 128;
        // The fresh continuation does the work, not this one. Passing Unit.INSTANCE as the
        // result sends it down the success path.
        Object outcome = continuation.invokeSuspend(unit);
        int endSeed = branchSeed;
        int endLow = endSeed & 0x79;
        int endNext = endLow - ~(endSeed ^ 0x79 | endLow) - 1;
        branchState = endNext % 128;
        if (endNext % 2 == 0) {
            ((Object) null).hashCode();
        }
        // The result is whatever the fresh continuation's invokeSuspend returned, which is
        // Unit.INSTANCE when the send completes.
        return outcome;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        SendLutCommandContinuation continuation = new SendLutCommandContinuation(position, owner, (checkDeviceLocationSettings) completion);
        int seed = branchSeed;
        int sum = (seed ^ 0x17) + ((seed & 0x17) << 1);
        branchState = sum % 128;
        checkDeviceLocationSettings result = (checkDeviceLocationSettings) continuation;
        int endSeed = branchSeed;
        int endLow = endSeed & 0x7b;
        int endNext = endLow + (endSeed ^ 0x7b | endLow);
        branchState = endNext % 128;
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int seed = branchSeed;
        int low = seed & 0x3b;
        int next = low - ~-(-(seed ^ 0x3b | low)) - 1;
        branchState = next % 128;
        Object outcome = createAndRun((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        // The step adds 45 in all: 47 minus 1 minus 1.
        int endNext = branchState + 47 - 1 - 1;
        branchSeed = endNext % 128;
        if (endNext % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return outcome;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does no check, and a checked exception leaves the
        // method without a throws clause naming it.
        throw (T) thrown;
    }
}
