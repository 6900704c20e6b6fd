/*
 * Builds a protobuf command that turns 10-bit encoding on or off for the resolution panel, and
 * sends it over a remote session as a two-argument suspendable block. invoke casts its first
 * argument to a coroutine scope and passes it to doInvoke. doInvoke calls create to copy the flag
 * and session into a fresh instance, then runs that instance's invokeSuspend with the unit value.
 * invokeSuspend nests the command in a panel command and then in a communication message, hands it
 * to the session and returns the unit result. Two static counters, shared by every instance, are
 * rewritten at each step.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the flag to send and the session to send it on; each run works on a copy made by create.
 */
final class Encoding10BitCommandSender extends CoroutineBlock implements BinaryFunction<Object, Object, Object> {
    // Counters whose parity selects between the branches below.
    private static int flowState = 1;
    /**
     * Starts at 0 while flowState starts at 1, and each update takes the new value modulo 128.
     */
    private static int flowToken;
    private int label;
    private boolean enabled;
    private RemoteConnection.Session sender;

    /**
     * create relies on these two fields to build each copy.
     */
    Encoding10BitCommandSender(boolean z, RemoteConnection.Session sender, ContinuationHandle<? super Encoding10BitCommandSender> continuation) {
        super(2, continuation);
        this.enabled = z;
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // With the next line this yields flowToken + 23, since (i | -1) is -1 and -2 - ~i is i
            // - 1; with flowToken 0, flowState becomes 23.
            int i = flowToken + 24;
            int i1 = ((i | 0xffffffff) << 1) - ~i;
            flowState = i1 % 128;
            Object suspended = CoroutineState.COROUTINE_SUSPENDED;
            if (i1 % 2 != 0) {
                // A failure outcome passed in on resumption is rethrown before any message is
                // built.
                if (obj instanceof Outcome.Failure) {
                    throw ((Outcome.Failure) obj).exception;
                }
            } else {
                ((Object) null).hashCode();
                if (obj instanceof Outcome.Failure) {
                    throw ((Outcome.Failure) obj).exception;
                }
            }
            // ENCODING_10_BIT tells the receiver which field of the command carries the value.
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.Builder builder = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder()
                    .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ENCODING_10_BIT);
            boolean z = enabled;
            int i4 = flowToken + 96 - 1;
            flowState = i4 % 128;
            ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd cmd = builder.setEncoding10BitEnabled(z).build();
            PanelSingleCommandOuterClass.PanelSingleCommand.Builder panel = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
            if (i4 % 2 == 0) {
                int quotient = 71 / 0;
            }
            int i5 = flowState;
            // Equals flowState + 43, because twice (a | b) minus (a ^ b) is a + b; flowState 23
            // gives 66.
            int i6 = ((i5 | 0x2b) << 1) - (i5 ^ 0x2b);
            flowToken = i6 % 128;
            PanelSingleCommandOuterClass.PanelSingleCommand command = panel
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
                    .setResolutionSingleCmd(cmd).build();
            if (i6 % 2 != 0) {
                int nullLength = ((Object[]) null).length;
            }
            // The outer message type marks the payload as a panel single command, so the receiver
            // knows which field to read.
            CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(command).build();
            OutgoingMessage outgoing = new OutgoingMessage(message);
            int i9 = flowState;
            int i10 = i9 & 0x1f;
            int i11 = -(-(i9 ^ 0x1f | i10));
            // Reduces to flowState + 31, since (i9 & 31) + (i9 | 31) equals i9 + 31.
            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
            flowToken = i12 % 128;
            // Sending is a plain call here, so the block finishes in one pass and returns the unit
            // result.
            RemoteConnection.Session.Companion.send(sender, outgoing);
            UnitResult unit = UnitResult.INSTANCE;
            int token = flowToken;
            int i14 = ((token | 0x31) << 1) - (token ^ 0x31);
            flowState = i14 % 128;
            if (i14 % 2 != 0) {
                return unit;
            }
            int length = ((Object[]) null).length;
            return unit;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Object doInvoke(CoroutineScope coroutineScope, ContinuationHandle<? super UnitResult> continuation) {
        int i = flowState;
        // Computes flowState + 3, as (i ^ 3) plus twice (i & 3) is i + 3.
        int i2 = (i & ~3 | ~i & 3) + ((i & 3) << 1);
        flowToken = i2 % 128;
        // create builds a new instance from this one's flag and session without reading the scope,
        // which is why the cast succeeds.
        ContinuationHandle<UnitResult> create = create(coroutineScope, continuation);
        Encoding10BitCommandSender encoding10BitCommandSender = (Encoding10BitCommandSender) (Object) create;
        UnitResult unit = UnitResult.INSTANCE;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int token = flowToken;
        int i5 = token & ~3 | ~token & 3;
        int i6 = (3 & token) << 1;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        flowState = i7 % 128;
        // Runs the copy's body with the unit value, so the failure check at its start does not
        // throw.
        Object result = encoding10BitCommandSender.invokeSuspend(unit);
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final ContinuationHandle<UnitResult> create(Object obj, ContinuationHandle<?> continuation) {
        // The copy takes the new continuation, so its result goes to the caller's continuation
        // rather than this instance's.
        Encoding10BitCommandSender encoding10BitCommandSender = new Encoding10BitCommandSender(this.enabled, this.sender, (ContinuationHandle) continuation);
        int token = flowToken;
        int i = (token | 0x1d) << 1;
        int i1 = -(~token & 0x1d | token & ~0x1d);
        // Sums to flowToken + 29.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return (ContinuationHandle) encoding10BitCommandSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int state = flowState;
        int i3 = state | 0x27;
        // Reduces to flowState + 39, since the masked term equals state ^ 39.
        int i = (i3 << 1) - ~-(~(state & 0x27) & i3) - 1;
        flowToken = i % 128;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Object result = doInvoke(coroutineScope, (ContinuationHandle) obj2);
        // Adds 115 to flowToken.
        int i2 = flowToken + 116 + 0 - 1;
        flowState = i2 % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged, and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
