/*
 * Builds a highlight-boost tone-map command for the panel and sends it as a coroutine body. invoke
 * passes its arguments to invokeInScope, which calls create to make a fresh instance holding the
 * same boost value and session, then runs invokeSuspend on that instance. invokeSuspend either
 * rethrows the failure carried in its result or nests the command in ToneMapSingleCmd,
 * PanelSingleCommand, CommunicationMessage and OutgoingMessage and sends it. Every method also
 * updates the static counters flowSeed and flowState, which all instances share.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends one highlight-boost tone-map command to the panel through
 * RemoteConnection.Session.
 */
final class PanelClosedContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {

    // Obfuscation counters; whether a computed value is odd or even picks the branch that runs.
    private static int flowSeed;
    private static int flowState = 1;
    private int label;
    private float highlightBoost;
    private RemoteConnection.Session panelController;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int state = flowState;
            // These four lines add 0x29 to flowState using bitwise steps: (a^b) plus 2(a&b) equals
            // a+b. For example, a flowState of 1 gives 1+41 = 42, which is stored mod 128 in
            // flowSeed.
            int common = state & 0x29;
            int diff = (state | 0x29) & ~common;
            int carry = common << 1;
            int next = ((diff | carry) << 1) - (diff ^ carry);
            flowSeed = next % 128;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A getIterator.TargetApi result carries a failure from the resumed step, so only a
            // result of any other type builds and sends the command.
            if (!(result instanceof getIterator.TargetApi)) {
                ToneMapSingleCmdOuterClass.ToneMapSingleCmd.Builder toneMapBuilder = ToneMapSingleCmdOuterClass.ToneMapSingleCmd.newBuilder()
                        .setType(ToneMapSingleCmdOuterClass.ToneMapSingleCmd.CmdType.HIGHLIGHT_BOOST);
                float boost = this.highlightBoost;
                int seed = flowSeed;
                // ~-x equals x-1, so the whole expression reduces to seed+0x53. For example, a
                // seed of 42 gives 125.
                int mixed = ((seed | 0x53) << 1) - ~-(seed ^ 0x53) - 1;
                flowState = mixed % 128;
                ToneMapSingleCmdOuterClass.ToneMapSingleCmd toneMapCmd = toneMapBuilder.setHighlightBoost(boost).build();
                PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
                seed = flowSeed;
                int flipped = seed ^ 0x65;
                // This reduces to 2(s|c) minus (s^c), which is seed+0x65. For example, 42+101 =
                // 143 gives a flowState of 15 mod 128.
                mixed = ((seed & 0x65 | flipped) << 1) - flipped;
                flowState = mixed % 128;
                PanelSingleCommandOuterClass.PanelSingleCommand command = panelBuilder
                        .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.TONE_MAP)
                        .setToneMapSingleCmd(toneMapCmd)
                        .build();
                state = flowState;
                // sum is state+0x74, and the next line gives sum-1 because (sum|-1)<<1 is -2 and
                // ~sum is -sum-1. For example, a state of 15 gives 131, then 130, so flowSeed is
                // 2.
                int sum = (state ^ 0x74) + ((state & 0x74) << 1);
                next = ((sum | 0xffffffff) << 1) - ~sum;
                flowSeed = next % 128;
                CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                CommunicationMessageOuterClass.CommunicationMessage message = messageBuilder.setPanelSingleCommand(command).build();
                OutgoingMessage outgoing = new OutgoingMessage(message);
                state = flowState;
                common = state & 0x1d;
                diff = (state | 0x1d) & ~common;
                carry = common << 1;
                // This is state+0x1d. For example, a state of 15 gives common 13, diff 18 and
                // carry 26, so 8+36 = 44.
                next = (diff ^ carry) + ((diff & carry) << 1);
                flowSeed = next % 128;
                // The only side effect of this body; afterwards it returns Unit.INSTANCE rather
                // than a suspension marker.
                RemoteConnection.Session.Companion.sendMessage(this.panelController, outgoing);
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                }
                int step = flowSeed + 33;
                flowState = step % 128;
                return Unit.INSTANCE;
            }
            int seed = flowSeed;
            // (s&c) minus ~(s|c) minus 1 equals (s&c)+(s|c), which is seed+0x2f.
            int mixed = (seed & 0x2f) - ~(seed | 0x2f) - 1;
            flowState = mixed % 128;
            Throwable failure = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            if (mixed % 2 == 0) {
                int trap = 26 / 0;
            }
            // The throw reaches the catch below, which passes the same throwable on unchanged.
            throw failure;
        } catch (Throwable thrown) {
            // The catch lets any throwable, checked or not, leave the method without being
            // declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The constructor stores the boost value and session, and create copies them into every new
     * instance.
     */
    PanelClosedContinuation(float highlightBoost, RemoteConnection.Session panelController, checkDeviceLocationSettings<? super PanelClosedContinuation> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.highlightBoost = highlightBoost;
        this.panelController = panelController;
    }

    private Object invokeInScope(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        try {
            int state = flowState;
            int common = state & 0x23;
            // (s^c | s&c) is s|c, so this adds (s&c) and (s|c), giving flowState+0x23.
            int next = common + (state ^ 0x23 | common);
            flowSeed = next % 128;
            // The result is a new PanelClosedContinuation bound to completion. The scope is passed
            // only as create's ignored value argument.
            checkDeviceLocationSettings<Unit> created = create(scope, completion);
            // Runs the new instance at once with Unit.INSTANCE as its result, rather than
            // running this one.
            Object outcome = ((PanelClosedContinuation) (Object) created).invokeSuspend(Unit.INSTANCE);
            int seed = flowSeed;
            // doubled plus negated is 2(s|c) minus (s^c), which is flowSeed+0x2d.
            int doubled = (seed | 0x2d) << 1;
            int negated = -(~seed & 0x2d | seed & ~0x2d);
            int mixed = (doubled & negated) + (negated | doubled);
            flowState = mixed % 128;
            if (mixed % 2 == 0) {
                int trap = 87 / 0;
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        // Only completion is used here; the value argument plays no part in the new instance.
        PanelClosedContinuation panelClosedContinuation = new PanelClosedContinuation(this.highlightBoost, this.panelController, (checkDeviceLocationSettings) completion);
        int seed = flowSeed;
        // flipped is s^0xd and carry is 2(s&0xd), so mixed becomes flowSeed+13.
        int flipped = seed & ~0xd | ~seed & 0xd;
        int carry = -(-((seed & 0xd) << 1));
        int mixed = (flipped & carry) + (carry | flipped);
        flowState = mixed % 128;
        checkDeviceLocationSettings<Unit> continuation = (checkDeviceLocationSettings) panelClosedContinuation;
        seed = flowSeed;
        int common = seed & 0x55;
        // This uses the same (s&c)+(s|c) identity, so mixed becomes flowSeed+0x55.
        mixed = common + (seed ^ 0x55 | common);
        flowState = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 73 / 0;
        }
        return continuation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        try {
            int shifted = flowSeed + 18;
            // ~x plus 2x equals x-1, so with shifted = flowSeed+18 this stores flowSeed+17.
            int mixed = ~shifted + ((shifted & ~0) << 1);
            flowState = mixed % 128;
            // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
            // checkDeviceLocationSettings.
            Object outcome = invokeInScope((CoroutineScope) scopeArg, (checkDeviceLocationSettings) continuationArg);
            if (mixed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the unchecked cast compiles. The
        // declared return type lets callers write throw sneakyThrow(...), which tells the compiler
        // that control ends there.
        throw (T) thrown;
    }
}
