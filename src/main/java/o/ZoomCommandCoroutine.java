/*
 * Sends one ARC zoom preset command from inside a coroutine. invoke casts its two arguments and
 * hands them to runCoroutine, which calls create to make a new instance holding the same zoom
 * value and session. runCoroutine then runs that instance's invokeSuspend with Unit. invokeSuspend
 * either rethrows a failure carried by a getIterator.TargetApi argument, or builds the command,
 * wraps it in a CommunicationMessage and sends it through the session. Every call rewrites the
 * static flowToken and flowSeed counters, which all instances share.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends an ARC zoom preset command carrying the given value.
 */
final class ZoomCommandCoroutine extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters driven by the obfuscated control flow; each method reads one and writes the other.
    private static int flowToken = 1;
    /**
     * Starts at 0; runCoroutine and invoke write it, and invokeSuspend and create read it.
     */
    private static int flowSeed;
    private int label;
    /**
     * Float put into the command's float value; create copies it into each new instance.
     */
    private float zoomValue;
    /**
     * Session the message goes through; create passes it unchanged to each copy.
     */
    private RemoteConnection.Session controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = flowSeed;
        // (i & 105) + (i | 105) equals i + 105, so a flowSeed of 0 leaves flowToken at 105.
        int i1 = (i & 105) + (i | 105);
        flowToken = i1 % 128;
        int i2 = i1 % 2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A getIterator.TargetApi argument counts as failure: its ServiceStartNotAllowedException
        // field is rethrown through sneakyThrow, and no message is sent.
        if (obj instanceof getIterator.TargetApi) {
            int i3 = flowSeed;
            int i4 = i3 & 3;
            int i5 = ((i3 | 3) & (~i4)) + (i4 << 1);
            flowToken = i5 % 128;
            int i6 = i5 % 2;
            throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
        }
        // Action and float value are the only fields set on the command, so instances differ only
        // in zoomValue.
        ArcSingleCommand.Builder commandBuilder = ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.ZOOM_PRESET2).setFloatValue(this.zoomValue);
        int i7 = flowSeed;
        // These bit steps add 125 to flowSeed; for example, 10 gives 135, and flowToken keeps 135
        // % 128 = 7.
        int i8 = (i7 & (~125)) | ((~i7) & 125);
        int i9 = (i7 & 125) << 1;
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        flowToken = i10 % 128;
        ArcSingleCommand build;
        CommunicationMessage.Builder messageBuilder;
        if (i10 % 2 == 0) {
            build = commandBuilder.build();
            messageBuilder = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND);
            ((Object) null).hashCode();
        } else {
            build = commandBuilder.build();
            messageBuilder = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND);
        }
        // The ARC command sits inside a MESSAGE_ARC_SINGLE_COMMAND envelope, which is then wrapped
        // in OutgoingMessage for sending.
        OutgoingMessage outgoingMessage = new OutgoingMessage(messageBuilder.setArcSingleCommand(build).build());
        int i11 = flowSeed;
        int i12 = i11 & 73;
        // Adds 73 to flowSeed.
        int i13 = ((i11 | 73) & (~i12)) + (i12 << 1);
        flowToken = i13 % 128;
        if (i13 % 2 != 0) {
            // Either branch sends exactly one message and yields Unit.INSTANCE.
            RemoteConnection.Session.Companion.sendMessage(this.controller, outgoingMessage);
            return Unit.INSTANCE;
        }
        RemoteConnection.Session.Companion.sendMessage(this.controller, outgoingMessage);
        Unit unit = Unit.INSTANCE;
        Object[] objArr = null;
        int length = objArr.length;
        return unit;
    }

    ZoomCommandCoroutine(float f, RemoteConnection.Session controller, checkDeviceLocationSettings<? super ZoomCommandCoroutine> checkdevicelocationsettings) {
        super(2, (checkDeviceLocationSettings) checkdevicelocationsettings);
        this.zoomValue = f;
        this.controller = controller;
    }

    /**
     * Ignores the scope, because create does not use its first argument. Runs a fresh instance
     * bound to the given continuation right away, with Unit as the resume value, and returns what
     * invokeSuspend returns.
     */
    private Object runCoroutine(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkdevicelocationsettings) {
        ZoomCommandCoroutine zoomCommandCoroutine;
        Unit unit;
        int i = flowToken;
        // Adds 17 to flowToken, so the starting value of 1 sets flowSeed to 18.
        int i1 = (i & 18) + (i | 18) - 1;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            zoomCommandCoroutine = (ZoomCommandCoroutine) (Object) create(coroutineScope, checkdevicelocationsettings);
            unit = Unit.INSTANCE;
            int i2 = 42 / 0;
        } else {
            zoomCommandCoroutine = (ZoomCommandCoroutine) (Object) create(coroutineScope, checkdevicelocationsettings);
            unit = Unit.INSTANCE;
        }
        int i3 = flowToken;
        int i4 = ((i3 ^ 39) | (i3 & 39)) << 1;
        int i5 = -(((~i3) & 39) | (i3 & (~39)));
        // 2 * (i | 39) - (i ^ 39) equals i + 39, so flowSeed becomes (flowToken + 39) % 128.
        int i6 = (i4 & i5) + (i5 | i4);
        flowSeed = i6 % 128;
        if (i6 % 2 != 0) {
            Object result = zoomCommandCoroutine.invokeSuspend(unit);
            ((Object) null).hashCode();
            return result;
        }
        return zoomCommandCoroutine.invokeSuspend(unit);
    }

    /**
     * Takes untyped arguments and casts them for runCoroutine; an argument of the wrong type
     * throws ClassCastException before anything is sent.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = flowToken;
        // 2 * (i | 110) - (i ^ 110) - 1 equals flowToken + 109.
        int i2 = ((i | 110) << 1) - (i ^ 110) - 1;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            Object invoke = runCoroutine((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
            ((Object) null).hashCode();
            return invoke;
        }
        return runCoroutine((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
    }

    /**
     * Builds the new instance from this one's zoomValue and controller plus the supplied
     * continuation, and ignores obj.
     */
    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> checkdevicelocationsettings) {
        ZoomCommandCoroutine zoomCommandCoroutine = new ZoomCommandCoroutine(this.zoomValue, this.controller, (checkDeviceLocationSettings) checkdevicelocationsettings);
        int i = flowSeed;
        int i2 = ((i ^ 55) | (i & 55)) << 1;
        int i3 = -(((~i) & 55) | (i & (~55)));
        // Adds 55 to flowSeed; the later step that adds 89 overwrites this flowToken.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowToken = i4 % 128;
        int i5 = i4 % 2;
        checkDeviceLocationSettings checkdevicelocationsettings2 = (checkDeviceLocationSettings) zoomCommandCoroutine;
        int i6 = flowSeed;
        int i7 = i6 & 89;
        int i8 = (i6 | 89) & (~i7);
        int i9 = i7 << 1;
        int i10 = (i8 & i9) + (i8 | i9);
        flowToken = i10 % 128;
        int i11 = i10 % 2;
        return checkdevicelocationsettings2;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so checked exceptions escape
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
