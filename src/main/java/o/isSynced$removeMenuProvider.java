/*
 * Implements a two-argument coroutine lambda: invoke casts its arguments and passes them to
 * invokeWithScope, which calls create to build a fresh instance holding the same shutterValue and
 * owner, then runs invokeSuspend on that copy with Unit. invokeSuspend first rethrows any failure
 * carried by a getIterator.TargetApi input; otherwise it builds an ArcSingleCommand, puts it in a
 * CommunicationMessage of type MESSAGE_ARC_SINGLE_COMMAND, and hands that to isSynced.value inside
 * a getAdapter. The two static counters are shared by every instance and updated on each call, so
 * which branch runs depends on the calls made before.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends one TARGET_AE_SHUTTER command carrying shutterValue to owner and then
 * returns Unit.INSTANCE.
 */
final class isSynced$removeMenuProvider extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters whose parity selects which branch runs; some branches fault on purpose.
    private static int branchCounter = 1;
    private static int branchIndex;
    private int value;

    /**
     * Copied into every instance made by create, so the value sent is fixed when the lambda is
     * constructed.
     */
    private long shutterValue;

    private isSynced owner;

    isSynced$removeMenuProvider(long value, isSynced owner, checkDeviceLocationSettings<? super isSynced$removeMenuProvider> checkdevicelocationsettings) {
        super(2, (checkDeviceLocationSettings) checkdevicelocationsettings);
        this.shutterValue = value;
        this.owner = owner;
    }

    private Object invokeWithScope(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkdevicelocationsettings) {
        // Example: with branchIndex at 0, i is 61, branchCounter becomes 61, and since 61 is odd
        // the final return runs.
        int i = branchIndex + 61;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            Object result = ((isSynced$removeMenuProvider) (Object) create(coroutineScope, checkdevicelocationsettings)).invokeSuspend(Unit.INSTANCE);
            int trap = 29 / 0;
            return result;
        }
        return ((isSynced$removeMenuProvider) (Object) create(coroutineScope, checkdevicelocationsettings)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> checkdevicelocationsettings) {
        // create ignores obj, so the new instance carries only this instance's fields and the
        // given continuation, and each run starts from a fresh state.
        long j = this.shutterValue;
        isSynced synced = this.owner;
        isSynced$removeMenuProvider provider = new isSynced$removeMenuProvider(j, synced, (checkDeviceLocationSettings) checkdevicelocationsettings);
        int i = branchIndex + 115;
        branchCounter = i % 128;
        int i2 = branchIndex + 77;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return (checkDeviceLocationSettings) provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = branchCounter + 101;
        branchIndex = i % 128;
        // The first argument must be a CoroutineScope and the second a continuation, or the casts
        // throw ClassCastException.
        Object result = invokeWithScope((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
        int i2 = branchCounter + 9;
        branchIndex = i2 % 128;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object transfers) {
        int i = branchIndex + 95;
        branchCounter = i % 128;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (i % 2 == 0) {
            int trap = 89 / 0;
        }
        // A getIterator.TargetApi input carries the failure of a previous step, and its throwable
        // is rethrown unchanged without being wrapped.
        if (transfers instanceof getIterator.TargetApi) {
            int i2 = branchIndex + 17;
            branchCounter = i2 % 128;
            Throwable failure = ((getIterator.TargetApi) transfers).ServiceStartNotAllowedException;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Writing throw lets the compiler treat this path as ending, although sneakyThrow
            // throws before it can return.
            throw sneakyThrow(failure);
        }
        // The shutter value travels in the command's long field.
        GeneratedMessageLite.Builder builder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder().setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.TARGET_AE_SHUTTER).setLongValue(this.shutterValue);
        int i3 = branchCounter + 25;
        branchIndex = i3 % 128;
        ArcSingleCommandOuterClass.ArcSingleCommand command = (ArcSingleCommandOuterClass.ArcSingleCommand) builder.build();
        CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND);
        if (i3 % 2 != 0) {
            int trap = 86 / 0;
        }
        getAdapter adapter = new getAdapter(messageBuilder.setArcSingleCommand(command).build());
        int i4 = branchIndex + 81;
        branchCounter = i4 % 128;
        // This call never suspends, so COROUTINE_SUSPENDED is not returned and the body finishes
        // in one step.
        isSynced.value(this.owner, adapter);
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i5 = branchIndex + 65;
        branchCounter = i5 % 128;
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown as it
        // is.
        throw (T) thrown;
    }
}
