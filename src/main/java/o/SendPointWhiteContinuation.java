/*
 * Builds a tone-map command of type POINT_WHITE that carries the stored float, wraps it in a panel
 * message and sends it over the stored session as a coroutine step. invoke passes its two
 * arguments to runSuspend, which calls create to make a fresh instance with the same value and
 * session and then runs invokeSuspend on it. invokeSuspend rethrows a failure outcome before
 * anything is built. Two static ints, shared by all instances, are rewritten in each method, and
 * their parity only picks between branches.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class SendPointWhiteContinuation extends SuspendLambdaBase implements BinaryFunction<Object, Object, Object> {
    // Opaque branch state, stirred by every method of this class.
    private static int flowCounter;
    private static int flowState = 1;
    private int label;
    /**
     * The float copied into the command's point value; create passes it to each new instance.
     */
    private float pointValue;
    /**
     * The session that sendMessage delivers the finished message on.
     */
    private RemoteConnection.Session channel;

    SendPointWhiteContinuation(float f, RemoteConnection.Session panelConnection, ContinuationHandle<? super SendPointWhiteContinuation> continuation) {
        super(2, continuation);
        this.pointValue = f;
        this.channel = panelConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = flowState;
        // With flowState at its start value of 1, mixed is 134 - 67 = 67, and next is 67 + (67 |
        // -1) = 66, so flowCounter becomes 66.
        int mixed = ((state | 66) << 1) - (state ^ 66);
        int next = (mixed & ~0) + (mixed | -1);
        // Java's % keeps the sign, so the stored counter always lies between -127 and 127.
        flowCounter = next % 128;
        int parity = next % 2;
        Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed earlier step arrives as a Failure outcome; its exception is rethrown unchecked,
        // so nothing is built or sent.
        if (obj instanceof Outcome.Failure) {
            int state2 = flowCounter;
            int low2 = state2 & 125;
            int next2 = ((state2 ^ 125 | low2) << 1) - ((state2 | 125) & ~low2);
            flowState = next2 % 128;
            Throwable th = ((Outcome.Failure) obj).exception;
            if (next2 % 2 != 0) {
                throw sneakyThrow(th);
            }
            // On this branch a NullPointerException is thrown instead.
            Object obj2 = null;
            obj2.hashCode();
            throw sneakyThrow(th);
        }
        // The command carries only the type and the point value; no other fields are set here.
        ToneMapSingleCmdOuterClass.ToneMapSingleCmd toneMapCmd = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.newBuilder().setType(ToneMapSingleCmdOuterClass.ToneMapSingleCmd.CmdType.POINT_WHITE).setPointValue(this.pointValue).build();
        int sum3 = flowCounter + 9 - 1;
        int next3 = (sum3 & ~0) + (sum3 | -1);
        flowState = next3 % 128;
        int parity3 = next3 % 2;
        int state4 = flowCounter;
        int next4 = ((state4 ^ 39 | state4 & 39) << 1) - ~-(~state4 & 39 | state4 & ~39) - 1;
        flowState = next4 % 128;
        int parity4 = next4 % 2;
        int state5 = flowCounter;
        int low5 = state5 & 83;
        int shifted5 = (state5 ^ 83 | low5) << 1;
        int negated5 = -((state5 | 83) & ~low5);
        int next5 = ((shifted5 | negated5) << 1) - (negated5 ^ shifted5);
        flowState = next5 % 128;
        int parity5 = next5 % 2;
        // Three levels of nesting: the tone-map command sits inside a panel single command tagged
        // TONE_MAP, which sits inside a message tagged MESSAGE_PANEL_SINGLE_COMMAND.
        OutgoingMessage outgoingMessage = new OutgoingMessage(CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.TONE_MAP).setToneMapSingleCmd(toneMapCmd).build()).build());
        int state6 = flowState;
        int low6 = state6 & 11;
        int mixed6 = state6 ^ 11 | low6;
        int next6 = (low6 & mixed6) + (mixed6 | low6);
        flowCounter = next6 % 128;
        // Both branches send the same message once; the parity decides only what happens after the
        // send.
        if (next6 % 2 == 0) {
            RemoteConnection.Session.Companion.sendMessage(this.channel, outgoingMessage);
            return UnitValue.INSTANCE;
        }
        RemoteConnection.Session.Companion.sendMessage(this.channel, outgoingMessage);
        UnitValue unitValue = UnitValue.INSTANCE;
        // On this branch a NullPointerException is thrown after sending.
        Object[] objArr = null;
        int length = objArr.length;
        return unitValue;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        // The argument obj is not used; only the stored value and session carry over to the new
        // instance, together with the given continuation.
        SendPointWhiteContinuation sendPointWhiteContinuation = new SendPointWhiteContinuation(this.pointValue, this.channel, (ContinuationHandle) continuation);
        int state = flowCounter;
        int shifted = (state | 53) << 1;
        int negated = -(~state & 53 | state & ~53);
        int next = (shifted & negated) + (negated | shifted);
        flowState = next % 128;
        int parity = next % 2;
        ContinuationHandle continuationHandle = sendPointWhiteContinuation;
        int state2 = flowCounter;
        int mixed2 = (state2 ^ 124) + ((state2 & 124) << 1);
        int next2 = ((mixed2 | -1) << 1) - ~mixed2;
        flowState = next2 % 128;
        if (next2 % 2 == 0) {
            // On this branch a NullPointerException is thrown instead.
            Object obj2 = null;
            obj2.hashCode();
            return continuationHandle;
        }
        return continuationHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a ContinuationHandle, or the casts below throw
        // ClassCastException.
        int state = flowState;
        int low = state & 109;
        int high = (state | 109) & ~low;
        int shifted = low << 1;
        int next = (high & shifted) + (high | shifted);
        flowCounter = next % 128;
        int parity = next % 2;
        Object runSuspend = runSuspend((CoroutineScope) obj, (ContinuationHandle) obj2);
        int state2 = flowCounter;
        int low2 = state2 & 73;
        int next2 = low2 - ~-(-(state2 ^ 73 | low2)) - 1;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return runSuspend;
    }

    private Object runSuspend(CoroutineScope coroutineScope, ContinuationHandle<? super UnitValue> continuation) {
        int state = flowState;
        // Starting from flowState 1, next is 1 + 12 - 1 = 12, so flowCounter becomes 12 and the
        // parity is 0.
        int next = state + 12 - 1;
        flowCounter = next % 128;
        int parity = next % 2;
        // The cast holds because create always builds a SendPointWhiteContinuation.
        SendPointWhiteContinuation sendPointWhiteContinuation = (SendPointWhiteContinuation) (Object) create(coroutineScope, continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        int state2 = flowState;
        int mixed2 = ((state2 | 72) << 1) - (state2 ^ 72);
        int next2 = ~mixed2 + ((mixed2 & ~0) << 1);
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        // UnitValue is not a Failure outcome, so the fresh instance goes straight to building and
        // sending; on that path it returns UnitValue.INSTANCE.
        Object result = sendPointWhiteContinuation.invokeSuspend(unitValue);
        int state3 = flowCounter;
        int low3 = state3 & 63;
        int next3 = low3 + (state3 ^ 63 | low3);
        flowState = next3 % 128;
        if (next3 % 2 == 0) {
            // On this branch an ArithmeticException is thrown instead.
            int trap = 21 / 0;
            return result;
        }
        return result;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
