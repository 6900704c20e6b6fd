/*
 * Sends one shadow-boost value to an imaging panel over a remote session. The value is put into a
 * SHADOW_BOOST tone-map command, which is wrapped in a TONE_MAP panel command, then in a
 * panel-single-command communication message, then in an OutgoingMessage. Control runs from invoke
 * to runSuspend, then to create, which builds a fresh instance, and then to that instance's
 * invokeSuspend. Every method reads and rewrites the two static counters, stateIndex and
 * stateValue, which all instances share, and the parity of the new value picks which branch runs.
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
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends a tone-map shadow boost command to the panel.
 */
final class ShadowBoostSender extends SuspendLambda implements Function2<Object, Object, Object>
{
    ShadowBoostSender(final float shadowBoost, final RemoteConnection.Session synced, final Continuation<? super ShadowBoostSender> continuation) {
        // Arity 2 matches the Function2 that invoke implements, with a scope and a continuation as
        // its arguments.
        super(2, (Continuation) continuation);
        this.shadowBoost = shadowBoost;
        this.synced = synced;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Both branches rethrow the exception if the coroutine resumed with a Result.Failure, so
        // nothing is built or sent after a failure.
        final int index = ShadowBoostSender.stateValue + 101;
        ShadowBoostSender.stateIndex = index % 128;
        if (index % 2 != 0) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final boolean failed = value instanceof Result.Failure;
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            if (failed) {
                throw rethrow(((Result.Failure) value).exception);
            }
        }
        else {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (value instanceof Result.Failure) {
                throw rethrow(((Result.Failure) value).exception);
            }
        }
        // The float given to the constructor becomes the boost value.
        final ToneMapSingleCmdOuterClass.ToneMapSingleCmd.Builder toneMap = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.newBuilder().setType(ToneMapSingleCmdOuterClass.ToneMapSingleCmd.CmdType.SHADOW_BOOST).setShadowBoost(this.shadowBoost);
        final int currentIndex = ShadowBoostSender.stateIndex;
        final int n1 = currentIndex & 0x27;
        final int n2 = -(-(currentIndex ^ 0x27 | n1));
        // (n1 & n2) + (n2 | n1) equals n1 + n2, which is (x & 0x27) + (x | 0x27), or x + 39. From
        // stateIndex 28 this gives stateValue 67.
        ShadowBoostSender.stateValue = ((n1 & n2) + (n2 | n1)) % 128;
        final ToneMapSingleCmdOuterClass.ToneMapSingleCmd toneMapCmd = toneMap.build();
        final PanelSingleCommandOuterClass.PanelSingleCommand.Builder panel = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.TONE_MAP);
        final int stateValue = ShadowBoostSender.stateValue;
        final int n3 = stateValue & 0x27;
        // n4 is stateValue + 39 by the same identity, so 67 gives 106. Because 106 is even, the
        // branch at 60 is skipped.
        final int n4 = n3 + (stateValue ^ 0x27 | n3);
        ShadowBoostSender.stateIndex = n4 % 128;
        final PanelSingleCommandOuterClass.PanelSingleCommand panelSingleCommand = panel.setToneMapSingleCmd(toneMapCmd).build();
        final CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        if (n4 % 2 != 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        final CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelSingleCommand).build();
        final OutgoingMessage outgoing = new OutgoingMessage(message);
        final int n5 = ShadowBoostSender.stateValue + 51;
        ShadowBoostSender.stateIndex = n5 % 128;
        // The body never suspends, so it finishes by returning Unit.INSTANCE rather than
        // COROUTINE_SUSPENDED.
        RemoteConnection.Session.Companion.send(this.synced, outgoing);
        final Unit instance = Unit.INSTANCE;
        final int stateIndex2 = ShadowBoostSender.stateIndex;
        final int n6 = stateIndex2 & 0x3;
        // This works out to stateIndex + 3, so 118 becomes 121.
        ShadowBoostSender.stateValue = (n6 + (stateIndex2 ^ 0x3 | n6)) % 128;
        return instance;
    }

    /**
     * Makes a fresh instance through create and runs its body at once with Unit as the resume
     * value. A worked path: stateIndex 74 gives n1 = 74 + 57 = 131, so stateValue becomes 3 and
     * the odd branch runs.
     */
    private Object runSuspend(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        final int n = ShadowBoostSender.stateIndex + 59 - 1;
        final int n1 = ~n + ((n & ~0) << 1);
        ShadowBoostSender.stateValue = n1 % 128;
        if (n1 % 2 != 0) {
            final Continuation<Unit> created = this.create(scope, continuation);
            final ShadowBoostSender sender = (ShadowBoostSender) (Object) created;
            return sender.invokeSuspend(Unit.INSTANCE);
        }
        final Continuation<Unit> created = this.create(scope, continuation);
        final ShadowBoostSender sender = (ShadowBoostSender) (Object) created;
        final Object result = sender.invokeSuspend(Unit.INSTANCE);
        // always throws an ArithmeticException
        int quotient = 73 / 0;
        return result;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // Copies the boost value and session into a new instance bound to the caller's
        // continuation, so each launch runs on its own instance.
        final ShadowBoostSender shadowBoostSender = new ShadowBoostSender(this.shadowBoost, this.synced, (Continuation) continuation);
        final int stateValue = ShadowBoostSender.stateValue;
        // (x ^ 0x53) + ((x & 0x53) << 1) equals x + 83, so stateValue 3 gives 86, which is even.
        final int n = (stateValue ^ 0x53) + ((stateValue & 0x53) << 1);
        ShadowBoostSender.stateIndex = n % 128;
        Continuation continuation2;
        if (n % 2 == 0) {
            continuation2 = shadowBoostSender;
        }
        else {
            continuation2 = shadowBoostSender;
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        final int stateIndex2 = ShadowBoostSender.stateIndex;
        final int n2 = stateIndex2 ^ 0x61;
        final int n3 = -(-((stateIndex2 & 0x61) << 1));
        // This works out to stateIndex + 97, so 86 gives 183 % 128 = 55.
        ShadowBoostSender.stateValue = ((n2 & n3) + (n3 | n2)) % 128;
        return continuation2;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int stateValue = ShadowBoostSender.stateValue;
        // Starting from the initial stateValue of 1, index is 74 and even, so the first branch
        // runs.
        final int index = stateValue + 74 - 1;
        ShadowBoostSender.stateIndex = index % 128;
        Object result;
        if (index % 2 == 0) {
            result = this.runSuspend((CoroutineScope) o, (Continuation) o2);
        }
        else {
            result = this.runSuspend((CoroutineScope) o, (Continuation) o2);
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        final int stateValue2 = ShadowBoostSender.stateValue;
        final int n = stateValue2 + 108;
        // Adding n | 0xFFFFFFFF, which is -1, makes n2 = stateValue + 107. After one full send
        // from the initial state, this is 121 + 107 = 228, and the stored value is 100.
        final int n2 = (n & ~0) + (n | 0xFFFFFFFF);
        ShadowBoostSender.stateIndex = n2 % 128;
        if (n2 % 2 != 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is erased, so checked exceptions pass out unwrapped. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
    /**
     * These are shared by every instance and updated with plain static writes, without
     * synchronization.
     */
    private static int stateIndex;
    private static int stateValue;
    private int label;
    private float shadowBoost;
    private RemoteConnection.Session synced;
    
    static {
        // These starting values, 0 and 1, are the ones the traced example in the other comments
        // begins from.
        ShadowBoostSender.stateIndex = 0;
        ShadowBoostSender.stateValue = 1;
    }
}
