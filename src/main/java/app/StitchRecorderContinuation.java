/*
 * Sends the device panel a single command that sets the stitch recorder on or off, as the body of
 * a coroutine. The constructor stores the flag and a remote session. create copies both into a
 * fresh instance tied to a completion. invoke calls runSuspend, which makes that instance and
 * drives its invokeSuspend with the unit value, then hands back whatever it returns. Along the way
 * every method rewrites the two static counters, which all instances share, by adding a fixed
 * amount and keeping the result modulo 128; the branches test the parity of those sums.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import kotlin.Result;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that tells the device panel whether the stitch recorder is enabled.
 */
final class StitchRecorderContinuation extends SuspendLambdaBase implements TwoArgFunction<Object, Object, Object> {
    // Opaque counters; the parity checks on them select paths that either go on or throw.
    private static int sState;
    private static int value = 1;
    private int label;
    /**
     * Copied into the protobuf command as the enabled value, and passed on unchanged by create.
     */
    private boolean stitchRecorderEnabled;
    /**
     * Session the built message is sent through; create hands the same reference to the new
     * instance.
     */
    private RemoteConnection.Session connection;

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final int entryValue = StitchRecorderContinuation.value;
            final int entryMask = entryValue & 0x73;
            // Since -~y - 1 equals y, this is (value & 0x73) + (value | 0x73), which is value +
            // 115; with value 1 it gives 116, so sState becomes 116.
            final int entryNext = entryMask - ~(entryValue ^ 0x73 | entryMask) - 1;
            StitchRecorderContinuation.sState = entryNext % 128;
            final int entryParity = entryNext % 2;
            Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            // A Failure result means the coroutine was resumed with an exception, so nothing is
            // built or sent and that exception is rethrown.
            if (result instanceof Result.Failure) {
                final int failureState = StitchRecorderContinuation.sState;
                final int failureMask = failureState & 0x69;
                final int failureDouble = (failureState ^ 0x69 | failureMask) << 1;
                final int failureNegated = -((failureState | 0x69) & ~failureMask);
                // The two terms are 2·(s | 0x69) and -(s ^ 0x69), and their bitwise sum is s +
                // 105; an sState of 116 gives 221, stored as 93.
                final int failureNext = (failureDouble ^ failureNegated) + ((failureNegated & failureDouble) << 1);
                StitchRecorderContinuation.value = failureNext % 128;
                if (failureNext % 2 != 0) {
                    throw ((Result.Failure) result).exception;
                }
                final Throwable exception = ((Result.Failure) result).exception;
                final int fault = 46 / 0;
                throw exception;
            }
            else {
                // Innermost layer: a device command of type STITCH_RECORDER_ENABLED that carries
                // the stored flag.
                final DevicePanelSingleCmd cmd = DevicePanelSingleCmd.newBuilder().setType(DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED).setStitchRecorderEnabled(this.stitchRecorderEnabled).build();
                final int cmdState = StitchRecorderContinuation.sState;
                final int cmdXor = cmdState ^ 0x1F;
                // XOR plus twice the AND is ordinary addition, so this is sState + 31.
                final int cmdNext = cmdXor + ((cmdState & 0x1F) << 1);
                StitchRecorderContinuation.value = cmdNext % 128;
                final int cmdParity = cmdNext % 2;
                // Middle layer routes the command to the DEVICE panel.
                final PanelSingleCommand command = PanelSingleCommand.newBuilder().setPanel(PanelSingleCommand.Panel.DEVICE).setDeviceSingleCmd(cmd).build();
                final int commandState = StitchRecorderContinuation.sState;
                // AND plus OR of the same operands equals their sum, so this is sState + 91.
                final int commandNext = (commandState & 0x5B) + (commandState | 0x5B);
                StitchRecorderContinuation.value = commandNext % 128;
                final int commandParity = commandNext % 2;
                // Outer envelope; its type has to name the panel-single-command payload it
                // carries.
                final CommunicationMessage message = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(command).build();
                final OutgoingMessage outgoingMessage = new OutgoingMessage(message);
                final int sendValue = StitchRecorderContinuation.value;
                final int sendMask = sendValue & 0x25;
                // Reduces to value + 37; with value 79 this gives 116 for sState.
                final int sendNext = sendMask - ~(-(-(sendValue ^ 0x25 | sendMask))) - 1;
                StitchRecorderContinuation.sState = sendNext % 128;
                final int sendParity = sendNext % 2;
                // The send result is not read; the send goes through the companion with the
                // session stored at construction.
                RemoteConnection.Session.Companion.send(this.connection, outgoingMessage);
                UnitValue unit = UnitValue.INSTANCE;
                // With sState at 116 this is 169, which is odd, so the unit value is returned and
                // value becomes 41.
                final int exitNext = StitchRecorderContinuation.sState + 53;
                StitchRecorderContinuation.value = exitNext % 128;
                if (exitNext % 2 != 0) {
                    return unit;
                }
                throw null;
            }
        }
        catch (final Throwable thrown) {
            // Routed through sneakyThrow so that checked exceptions, including the Failure
            // exception, leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    StitchRecorderContinuation(final boolean stitchRecorderEnabled, final RemoteConnection.Session connection, final SuspendContinuation<? super StitchRecorderContinuation> completion) {
        // Passes 2 and the completion to the base class before the fields are set.
        super(2, completion);
        try {
            this.stitchRecorderEnabled = stitchRecorderEnabled;
            this.connection = connection;
        }
        catch (final ArrayStoreException ex) {
            throw ex;
        }
        catch (final NullPointerException ex2) {
            throw ex2;
        }
    }

    /**
     * Builds a new instance through create, so each run has its own copy of the flag and session,
     * then resumes it with the unit value.
     */
    private Object runSuspend(final CoroutineScope coroutineScope, final SuspendContinuation<? super UnitValue> completion) {
        try {
            final int entryState = StitchRecorderContinuation.sState;
            final int entryMask = entryState & 0x5;
            final int entryOr = entryState ^ 0x5 | entryMask;
            // The masked bits are a subset of the OR, so this is (s & 5) + (s | 5), which is
            // sState + 5.
            final int entryNext = (entryMask & entryOr) + (entryOr | entryMask);
            StitchRecorderContinuation.value = entryNext % 128;
            final int entryParity = entryNext % 2;
            final StitchRecorderContinuation continuation = (StitchRecorderContinuation) (Object) this.create(coroutineScope, completion);
            UnitValue unit = UnitValue.INSTANCE;
            final int callState = StitchRecorderContinuation.sState;
            final int callXor = (callState & -2) | (~callState & 0x1);
            final int callCarry = (callState & 0x1) << 1;
            // Reduces to (s ^ 1) + 2·(s & 1), which is sState + 1.
            final int callNext = ((callXor | callCarry) << 1) - (callCarry ^ callXor);
            StitchRecorderContinuation.value = callNext % 128;
            final Object outcome;
            if (callNext % 2 == 0) {
                outcome = continuation.invokeSuspend(unit);
                final int fault = 45 / 0;
            }
            else {
                outcome = continuation.invokeSuspend(unit);
            }
            final int exitValue = StitchRecorderContinuation.value;
            final int exitXor = (exitValue & -92) | (~exitValue & 0x5B);
            final int exitCarry = -(-((exitValue & 0x5B) << 1));
            // Adds value and 91 through XOR and a doubled carry; for value 41 the result is 132,
            // so sState becomes 4.
            final int exitNext = (exitXor ^ exitCarry) + ((exitCarry & exitXor) << 1);
            StitchRecorderContinuation.sState = exitNext % 128;
            final int exitParity = exitNext % 2;
            return outcome;
        }
        catch (final IndexOutOfBoundsException ex) {
            throw ex;
        }
    }

    @Override
    public final SuspendContinuation<UnitValue> create(final Object receiver, final SuspendContinuation<?> completion) {
        evenParity: {
            try {
                final StitchRecorderContinuation stitchRecorderContinuation = new StitchRecorderContinuation(this.stitchRecorderEnabled, this.connection, (SuspendContinuation<? super StitchRecorderContinuation>)completion);
                final int state = StitchRecorderContinuation.sState;
                // The sum is sState + 37, and only an odd result returns the new instance.
                final int next = (state & 0x25) + (state | 0x25);
                StitchRecorderContinuation.value = next % 128;
                if (next % 2 != 0) {
                    return (SuspendContinuation<UnitValue>)(Object)stitchRecorderContinuation;
                }
                break evenParity;
            }
            catch (final ArrayStoreException ex) {
                throw ex;
            }
        }
        try {
            throw null;
        }
        catch (final NullPointerException ex2) {
            throw ex2;
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        try {
            final int value = StitchRecorderContinuation.value;
            final int microsecondsForFrame = value & 0x6F;
            // The value named microsecondsForFrame is only value & 0x6F here; the sum works out to
            // value + 111.
            final int next = microsecondsForFrame + (value ^ 0x6F | microsecondsForFrame);
            StitchRecorderContinuation.sState = next % 128;
            if (next % 2 != 0) {
                final Object discarded = this.runSuspend((CoroutineScope)scope, (SuspendContinuation<? super UnitValue>)completion);
                throw null;
            }
            final Object outcome = this.runSuspend((CoroutineScope)scope, (SuspendContinuation<? super UnitValue>)completion);
            final int exitState = StitchRecorderContinuation.sState;
            final int exitDouble = (exitState | 0x71) << 1;
            // 2·(s | 0x71) - (s ^ 0x71) is sState + 113, and an odd result returns the outcome.
            final int exitNext = exitDouble - (exitState ^ 0x71);
            StitchRecorderContinuation.value = exitNext % 128;
            if (exitNext % 2 != 0) {
                return outcome;
            }
            throw null;
        }
        catch (final RuntimeException ex) {
            throw ex;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as it is. The declared
        // RuntimeException return lets callers write throw sneakyThrow(...) so the compiler sees
        // that the path ends there.
        throw (T) thrown;
    }
}
