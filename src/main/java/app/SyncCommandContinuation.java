/*
 * Builds and sends one command to the resolution panel that sets whether the crop source is
 * enabled, packaged as a two-argument coroutine body. A call to invoke goes to runSuspend. That
 * uses create to make a fresh instance carrying the same flag and session, then runs its
 * invokeSuspend with the unit value. invokeSuspend nests a CROP_SOURCE command inside a RESOLUTION
 * panel command, inside a panel-single-command message. It sends that message once through the
 * session and returns unit. The static counters sequence and lastSequence are shared by all
 * instances and rewritten on every call.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that sends a crop-source command for the resolution panel.
final class SyncCommandContinuation extends SuspendLambdaBase implements TwoArgFunction<Object, Object, Object> {
    // Counters updated on every call; their parity only picks the branches below.
    private static int sequence;
    private static int lastSequence = 1;
    private int unusedCount;
    /**
     * Copied verbatim into the command's crop-source field; set only by the constructor and
     * carried into each copy made by create.
     */
    private boolean cropSourceEnabled;
    /**
     * Session the built message is sent through; passed unchanged to every copy made by create.
     */
    private RemoteConnection.Session syncState;

    @Override
    public final Object invokeSuspend(Object result) {
        int i = sequence;
        int i1 = ((i | 0x7c) << 1) - (i ^ 0x7c);
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure box as the resume value means the awaited work failed, so its exception is
        // rethrown unchanged and nothing is built or sent.
        if (result instanceof ResultBox.Failure) {
            int i4 = sequence;
            int i5 = (i4 ^ 0x3b | i4 & 0x3b) << 1;
            int i6 = -(~i4 & 0x3b | i4 & ~0x3b);
            int i7 = (i5 & i6) + (i6 | i5);
            lastSequence = i7 % 128;
            Throwable exception = ((ResultBox.Failure) result).exception;
            if (i7 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            throw sneakyThrow(exception);
        }

        // Innermost layer: the command type is fixed to CROP_SOURCE, so only the enabled flag
        // varies between calls.
        ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.Builder builder = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder()
                .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.CROP_SOURCE);
        boolean enabled = cropSourceEnabled;
        int i4 = sequence + 30 - 1;
        lastSequence = i4 % 128;
        int i5 = i4 % 2;
        ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd cmd = builder.setCropSourceEnabled(enabled)
                .build();
        PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
        int i6 = sequence;
        int i7 = (i6 ^ 0x64) + ((i6 & 0x64) << 1);
        int i8 = ~i7 + ((i7 & ~0) << 1);
        lastSequence = i8 % 128;
        // Middle layer routes the inner command to the RESOLUTION panel; the panel and
        // inner-command fields must agree for the receiver to find it.
        PanelSingleCommandOuterClass.PanelSingleCommand command = panelBuilder
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
                .setResolutionSingleCmd(cmd).build();
        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
        }

        int i9 = lastSequence;
        int i10 = i9 & 0x25;
        int i11 = -(-(i9 | 0x25));
        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
        sequence = i12 % 128;
        int i13 = i12 % 2;
        // Outer envelope whose type MESSAGE_PANEL_SINGLE_COMMAND tells the receiver which payload
        // field to read.
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(command).build();
        OutgoingMessage outgoing = new OutgoingMessage(message);

        int i14 = sequence;
        int i15 = i14 & 0x4b;
        int i16 = i15 + (i14 ^ 0x4b | i15);
        lastSequence = i16 % 128;
        int i17 = i16 % 2;
        // There is no suspension point, so this method never returns COROUTINE_SUSPENDED; it
        // either throws above or sends exactly once and returns unit.
        RemoteConnection.Session.Companion.send(this.syncState, outgoing);
        UnitValue unit = UnitValue.INSTANCE;
        int i18 = lastSequence;
        int i19 = i18 & ~1 | ~i18 & 1;
        int i20 = -(-((i18 & 1) << 1));
        int i21 = ((i19 | i20) << 1) - (i20 ^ i19);
        sequence = i21 % 128;
        if (i21 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    /**
     * Arity 2 passed to the base class matches the two arguments taken by invoke.
     */
    SyncCommandContinuation(boolean $cropSourceEnabled, RemoteConnection.Session $syncState, SuspendContinuation<? super SyncCommandContinuation> $completion) {
        super(2, (SuspendContinuation) $completion);
        this.cropSourceEnabled = $cropSourceEnabled;
        this.syncState = $syncState;
    }

    /**
     * Runs a fresh copy rather than this instance, so repeated invocations do not share one
     * continuation's state; the copy's result is returned as is.
     */
    private Object runSuspend(CoroutineScope coroutineScope, SuspendContinuation<? super UnitValue> suspendContinuation) {
        int i = lastSequence;
        int i1 = ((i | 0x33) << 1) - (i ^ 0x33);
        sequence = i1 % 128;
        int i2 = i1 % 2;
        SyncCommandContinuation continuation = (SyncCommandContinuation) (Object) create(coroutineScope, suspendContinuation);
        UnitValue unit = UnitValue.INSTANCE;
        int i3 = sequence + 5;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        Object result = continuation.invokeSuspend(unit);
        int i5 = sequence + 66 - 1;
        lastSequence = i5 % 128;
        int i6 = i5 % 2;
        return result;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> suspendContinuation) {
        SyncCommandContinuation syncCommandContinuation = new SyncCommandContinuation(this.cropSourceEnabled, this.syncState, (SuspendContinuation) suspendContinuation);
        int i = sequence;
        int i2 = ((i | 9) << 1) - (i ^ 9);
        lastSequence = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        if (z2) {
            int i3 = 94 / 0;
        }
        return (SuspendContinuation) syncCommandContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = lastSequence;
        int i2 = i & 111;
        int i3 = i ^ 111 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            return runSuspend((CoroutineScope) obj, (SuspendContinuation) obj2);
        }
        Object result = runSuspend((CoroutineScope) obj, (SuspendContinuation) obj2);
        ((Object) null).hashCode();
        return result;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
