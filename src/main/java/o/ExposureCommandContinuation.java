/*
 * Sends one exposure command to a remote session as a coroutine body. invoke hands the scope and
 * completion to runSuspend, which asks create for a fresh instance carrying the same float and
 * session and runs its invokeSuspend at once. invokeSuspend builds an ArcSingleCommand with action
 * EXPOSURE_CURRENT_POSITION and the stored float, wraps it in a CommunicationMessage of type
 * MESSAGE_ARC_SINGLE_COMMAND and then an OutgoingMessage, and sends it through
 * RemoteConnection.Session.Companion.send. Two static counters, sequence and nextSequence, are
 * shared by every instance, and each method steps them by a fixed constant modulo 128.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ExposureCommandContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        int parity;
        int cycle;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Counter updates below are integrity checks; some parities deliberately fault.
        parity = sequence;
        // The mask arithmetic reduces to adding 0x17: from the initial sequence of 1, cycle is 1
        // and mixed is 46 - 22 = 24, so nextSequence becomes 24.
        cycle = parity & 0x17;
        int mixed = ((parity ^ 0x17 | cycle) << 1) - ((parity | 0x17) & ~cycle);
        nextSequence = mixed % 128;

        // A getIterator.TargetApi result holds a throwable in ServiceStartNotAllowedException,
        // which is rethrown so a failed resumption ends the body before any command is built.
        if (result instanceof getIterator.TargetApi) {
            parity = nextSequence;
            // These three lines add 69 to nextSequence before the throw.
            int shifted = (parity ^ 0x45 | parity & 0x45) << 1;
            int negated = -(~parity & 0x45 | parity & ~0x45);
            int next = ((shifted | negated) << 1) - (negated ^ shifted);
            sequence = next % 128;
            throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
        }

        ArcSingleCommand.Builder commandBuilder = ArcSingleCommand.newBuilder();
        ArcSingleCommand.Builder action = commandBuilder.setAction(ArcSingleCommand.ActionType.EXPOSURE_CURRENT_POSITION);
        float f = this.value;

        parity = sequence;
        // This block works out to sequence + 45; from the initial 1 that gives 46.
        int xored = parity ^ 0x2d;
        int shifted = (parity & 0x2d | xored) << 1;
        int negated = -xored;
        int next = (shifted ^ negated) + ((shifted & negated) << 1);
        nextSequence = next % 128;

        ArcSingleCommand command;
        CommunicationMessage.Builder messageBuilder;
        // Both arms build the same command from the stored float; which one runs rests on the
        // parity of sequence + 45.
        if (next % 2 == 0) {
            command = action.setFloatValue(f).build();
            messageBuilder = CommunicationMessage.newBuilder();
        } else {
            command = action.setFloatValue(f).build();
            messageBuilder = CommunicationMessage.newBuilder();
            int i = 84 / 0;
        }
        // Type and payload are set together so the message carries MESSAGE_ARC_SINGLE_COMMAND with
        // the matching ArcSingleCommand field filled.
        CommunicationMessage communicationMessage = messageBuilder.setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build();
        OutgoingMessage outgoingMessage = new OutgoingMessage(communicationMessage);

        parity = nextSequence;
        // Since ~-y equals y - 1, this is nextSequence + 55.
        next = ((parity | 0x37) << 1) - ~-(~parity & 0x37 | parity & ~0x37) - 1;
        sequence = next % 128;

        // The return value of the send is ignored, so this body always ends with Unit.INSTANCE
        // rather than suspending here.
        RemoteConnection.Session.Companion.send(this.synced, outgoingMessage);

        Unit unit = Unit.INSTANCE;
        // Adds 77 to sequence; either way the method returns Unit.INSTANCE.
        next = sequence + 78 - 0 - 1;
        nextSequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            return unit;
        }
        return unit;
    }

    /**
     * Keeps the float to send and the session to send it on; create copies both into each new
     * instance.
     */
    ExposureCommandContinuation(float f, RemoteConnection.Session synced, checkDeviceLocationSettings<? super ExposureCommandContinuation> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.value = f;
        this.synced = synced;
    }

    private Object runSuspend(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> completion) {
        int parity = sequence;
        // Equals sequence + 89.
        int next = (parity ^ 0x5a) + ((parity & 0x5a) << 1) - 1;
        nextSequence = next % 128;

        // Each call runs on a fresh copy made by create, then starts it at once with
        // Unit.INSTANCE as the initial result.
        ExposureCommandContinuation continuation = (ExposureCommandContinuation) (Object) create(coroutineScope, completion);
        Object invokeSuspend = continuation.invokeSuspend(Unit.INSTANCE);

        parity = sequence;
        int masked = parity & 0x65;
        int combined = parity ^ 0x65 | masked;
        // (p & 0x65) + (p | 0x65) is p + 101.
        next = (masked & combined) + (combined | masked);
        nextSequence = next % 128;
        if (next % 2 == 0) {
            // The value from invokeSuspend is passed up unchanged, so it is Unit.INSTANCE unless
            // invokeSuspend threw.
            return invokeSuspend;
        }
        int length = ((Object[]) null).length;
        return invokeSuspend;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> completion) {
        // The first argument is not stored; only the completion differs from this instance.
        ExposureCommandContinuation continuation = new ExposureCommandContinuation(value, synced, (checkDeviceLocationSettings) completion);

        int parity = nextSequence;
        int masked = parity & 0x63;
        // Adds 99 to nextSequence.
        int next = ((parity | 0x63) & ~masked) + (masked << 1);
        sequence = next % 128;

        checkDeviceLocationSettings settings = (checkDeviceLocationSettings) continuation;

        next = nextSequence + 62 - 1;
        sequence = next % 128;
        return settings;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Both arms pass the scope and the completion, cast, to runSuspend and return its result.
        int next = sequence + 122 - 0 - 1;
        nextSequence = next % 128;
        if (next % 2 != 0) {
            coroutineScope = runSuspend((CoroutineScope) coroutineScope, (checkDeviceLocationSettings) obj);
            int length = ((Object[]) null).length;
        } else {
            coroutineScope = runSuspend((CoroutineScope) coroutineScope, (checkDeviceLocationSettings) obj);
        }

        int parity = sequence;
        int combined = parity | 0x57;
        // Works out to sequence + 87.
        next = (combined << 1) - ~-(~(parity & 0x57) & combined) - 1;
        nextSequence = next % 128;
        return coroutineScope;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as is without a throws clause;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    private int label;
    /**
     * Sent as the command's float value.
     */
    private float value;
    /**
     * Session passed to send.
     */
    private RemoteConnection.Session synced;
    /**
     * Shared by all instances. It and nextSequence (starting at 0) only grow by positive constants
     * from a value in 0..127 before % 128, so both stay within 0..127.
     */
    private static int sequence;
    static {
        sequence = 1;
    }
    private static int nextSequence;
}
