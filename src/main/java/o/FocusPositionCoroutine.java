/*
 * Sends one Arc single command of type FOCUS_CURRENT_POSITION that carries the stored float,
 * wrapped in a CommunicationMessage of type MESSAGE_ARC_SINGLE_COMMAND and then in an
 * OutgoingMessage, over the stored session. invoke hands off to value, which calls create for a
 * fresh instance holding the same float and session and then runs invokeSuspend with Unit. The
 * body has no suspension point, so the send happens inside that call and Unit is returned. Two
 * static counters, shared by every instance, are advanced modulo 128 on each call and pick between
 * the parallel branches.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends an Arc "focus current position" command carrying the stored float value.
 */
final class FocusPositionCoroutine extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Copied unchanged into each instance that create builds; it is the value put into
     * setFloatValue.
     */
    private float focusPosition;
    /**
     * The session that the built message is sent on; create passes it to the new instance.
     */
    private RemoteConnection.Session synced;
    private int label;
    // Counters that only steer the opaque parity checks below.
    private static int opaqueIndex;
    /**
     * Starts at 1, so the first invokeSuspend sets opaqueIndex to (1 + 123) % 128 = 124.
     */
    private static int opaqueSeed = 1;

    FocusPositionCoroutine(float f, RemoteConnection.Session isSynced, checkDeviceLocationSettings<? super FocusPositionCoroutine> checkDeviceLocationSettings) {
        super(2, (checkDeviceLocationSettings) checkDeviceLocationSettings);
        this.focusPosition = f;
        this.synced = isSynced;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = opaqueSeed;
        int i2 = i ^ 123;
        int i3 = (i & 123) << 1;
        // The bit arithmetic reduces to i + 123, since (i ^ 123) + ((i & 123) << 1) equals i +
        // 123.
        int i4 = (i2 & i3) + (i3 | i2);
        opaqueIndex = i4 % 128;
        int i5 = i4 % 2;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A getIterator.TargetApi argument holds a throwable in its
        // ServiceStartNotAllowedException field, and the else branch rethrows it; any other
        // argument, such as Unit from value, builds and sends the command.
        if (!(obj instanceof getIterator.TargetApi)) {
            ArcSingleCommandOuterClass.ArcSingleCommand.Builder builder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder().setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.FOCUS_CURRENT_POSITION);
            float f = this.focusPosition;
            int i6 = opaqueSeed;
            int i7 = i6 ^ 3;
            int i8 = (i6 & 3) << 1;
            // This is opaqueSeed + 3; with opaqueSeed still 1 it gives 4, which is even, so the
            // else branch below runs.
            int i9 = (i7 & i8) + (i8 | i7);
            opaqueIndex = i9 % 128;
            ArcSingleCommandOuterClass.ArcSingleCommand build;
            CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
            if (i9 % 2 != 0) {
                build = builder.setFloatValue(f).build();
                messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
                // odd counter values end in a NullPointerException
                ((Object) null).hashCode();
            } else {
                build = builder.setFloatValue(f).build();
                messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
            }
            CommunicationMessageOuterClass.CommunicationMessage build2 = messageBuilder.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build();
            OutgoingMessage getadapter = new OutgoingMessage(build2);
            int i10 = opaqueIndex;
            int i11 = i10 & 33;
            // The expression reduces to i10 + 33, because (i10 ^ 33) | (i10 & 33) equals i10 | 33.
            int i12 = i11 - ~-(-((i10 ^ 33) | i11)) - 1;
            opaqueSeed = i12 % 128;
            // The message is fully built before this call, and Unit is returned only after send
            // comes back.
            RemoteConnection.Session.Companion.send(this.synced, getadapter);
            Unit unit = Unit.INSTANCE;
            int i13 = opaqueIndex;
            int i14 = ((i13 | 61) << 1) - (i13 ^ 61);
            opaqueSeed = i14 % 128;
            return unit;
        } else {
            int i15 = opaqueIndex;
            int i16 = i15 ^ 61;
            int i17 = ((i15 & 61) | i16) << 1;
            int i18 = -i16;
            // i17 + i18 works out to i15 + 61.
            int i19 = (i17 & i18) + (i17 | i18);
            opaqueSeed = i19 % 128;
            if (i19 % 2 == 0) {
                Throwable exception = ((getIterator.TargetApi) obj).ServiceStartNotAllowedException;
                // even counter values end in a NullPointerException
                int length = ((Object[]) null).length;
                throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
            }
            throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
        }
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> checkDeviceLocationSettings) {
        float f = this.focusPosition;
        RemoteConnection.Session isSynced = this.synced;
        // The obj argument is not used; only the new continuation differs from this instance.
        FocusPositionCoroutine focusPositionCoroutine = new FocusPositionCoroutine(f, isSynced, (checkDeviceLocationSettings) checkDeviceLocationSettings);
        int i = opaqueSeed;
        int i2 = i & 33;
        int i3 = i | 33;
        int i4 = (i2 & i3) + (i3 | i2);
        opaqueIndex = i4 % 128;
        if (i4 % 2 != 0) {
            // odd counter values end in a NullPointerException
            int length = ((Object[]) null).length;
        }
        return (checkDeviceLocationSettings) focusPositionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = opaqueIndex + 120;
        // (i & ~0) + (i | -1) is i - 1, so opaqueSeed becomes (opaqueIndex + 119) % 128.
        int i2 = (i & ~0) + (i | -1);
        opaqueSeed = i2 % 128;
        Object value = value((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
        int i3 = opaqueSeed;
        opaqueIndex = ((i3 & 69) - ~(i3 | 69) - 1) % 128;
        return value;
    }

    private Object value(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkDeviceLocationSettings) {
        int i = opaqueSeed;
        int i2 = (i & 65) + (i | 65);
        opaqueIndex = i2 % 128;
        // The result of create is cast back to this class so that its invokeSuspend can be called
        // directly.
        checkDeviceLocationSettings<Unit> create = create(coroutineScope, checkDeviceLocationSettings);
        FocusPositionCoroutine focusPositionCoroutine = (FocusPositionCoroutine) (Object) create;
        Unit unit = Unit.INSTANCE;
        Object obj = focusPositionCoroutine.invokeSuspend(unit);
        int i3 = opaqueIndex;
        int i4 = i3 & 11;
        // This reduces to i3 + 11, so its parity follows opaqueIndex.
        int i5 = ((i4 ^ (-1)) & (i3 | 11)) + (i4 << 1);
        opaqueSeed = i5 % 128;
        if (i5 % 2 == 0) {
            // even counter values end in a NullPointerException
            int length = ((Object[]) null).length;
        }
        return obj;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so a checked throwable passes through unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler needs a throw.
        throw (T) thrown;
    }
}
