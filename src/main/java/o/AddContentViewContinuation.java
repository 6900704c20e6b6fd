/*
 * Sends one SHUTTER command that carries a long value over a remote session. invoke casts its two
 * arguments to a scope and a continuation and hands them to runSuspend. runSuspend gets a fresh
 * copy of this object from create and runs invokeSuspend on it with Unit. That builds the command,
 * wraps it in a MESSAGE_ARC_SINGLE_COMMAND message and sends it in the same call. The static
 * counters are shared by all instances and are read and rewritten on nearly every step.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda that sends an ARC shutter command carrying a long value.
final class AddContentViewContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object>
{
    private int label;
    /**
     * Set as the command's long value; create carries it over to every copy.
     */
    private long value;
    /**
     * Each update takes a sum modulo 128, so seq and tick stay in 0..127; with tick at 0, the
     * first step sets seq to 97.
     */
    private static int seq = 1;
    private static int tick;
    /**
     * The session passed as the first argument to the companion send.
     */
    private RemoteConnection.Session synced;

    @Override
    public final Object invokeSuspend(Object result) {
        // seq and tick are rolling counters; their parity picks between normal and trapping paths
        int n = tick + 97;
        seq = n % 128;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A getIterator.TargetApi result holds a Throwable in its ServiceStartNotAllowedException
        // field, which is rethrown below instead of sending anything.
        if (!(result instanceof getIterator.TargetApi)) {
            ArcSingleCommand.Builder commandBuilder = ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.SHUTTER);
            // This local hides the field of the same name but holds the same number.
            long value = this.value;
            int n2 = tick + 125;
            seq = n2 % 128;
            final ArcSingleCommand build = commandBuilder.setLongValue(value).build();
            CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder();
            int n3 = tick + 71;
            seq = n3 % 128;
            CommunicationMessage message = messageBuilder.setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build();
            OutgoingMessage outgoingMessage = new OutgoingMessage(message);
            int n4 = seq + 47;
            tick = n4 % 128;
            // The send is called directly and nothing here returns COROUTINE_SUSPENDED, so a
            // normal run finishes in one call and returns Unit.INSTANCE.
            RemoteConnection.Session.Companion.send(synced, outgoingMessage);
            final Unit instance = Unit.INSTANCE;
            if (n4 % 2 != 0) {
                int trap = 15 / 0;
            }
            int n5 = tick + 53;
            seq = n5 % 128;
            if (n5 % 2 == 0) {
                int trap = 25 / 0;
            }
            return instance;
        }
        int n6 = seq + 69;
        tick = n6 % 128;
        Throwable exception = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
        if (n6 % 2 != 0) {
            ((Object) null).hashCode();
        }
        // sneakyThrow throws on every call, so this throw never runs; it is there only to end the
        // method for the compiler.
        throw AddContentViewContinuation.<RuntimeException>sneakyThrow(exception);
    }

    AddContentViewContinuation(final long value, final RemoteConnection.Session synced,
            final checkDeviceLocationSettings<? super AddContentViewContinuation> checkDeviceLocationSettings) {
        // The 2 matches the two arguments that invoke receives.
        super(2, (checkDeviceLocationSettings) checkDeviceLocationSettings);
        this.value = value;
        this.synced = synced;
    }

    private Object runSuspend(final CoroutineScope coroutineScope, final checkDeviceLocationSettings<? super Unit> checkDeviceLocationSettings) {
        int n = tick + 91;
        seq = n % 128;
        // The copy from create has the same value and session, and its label is at its default
        // value.
        AddContentViewContinuation continuation = (AddContentViewContinuation) (Object) create(coroutineScope, checkDeviceLocationSettings);
        Unit instance = Unit.INSTANCE;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        int n2 = tick + 65;
        seq = n2 % 128;
        // Starting with Unit.INSTANCE, which is not a TargetApi, always takes the send path.
        Object result = continuation.invokeSuspend(instance);
        if (n2 % 2 == 0) {
            int trap = 12 / 0;
        }
        int n3 = seq + 97;
        tick = n3 % 128;
        if (n3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(final Object value, final checkDeviceLocationSettings<?> checkDeviceLocationSettings) {
        // The first argument is ignored; only the fields and the continuation shape the copy.
        AddContentViewContinuation continuation = new AddContentViewContinuation(this.value, this.synced,
                (checkDeviceLocationSettings) checkDeviceLocationSettings);
        int n = tick + 37;
        seq = n % 128;
        checkDeviceLocationSettings result = (checkDeviceLocationSettings) continuation;
        int n2 = seq + 95;
        tick = n2 % 128;
        if (n2 % 2 != 0) {
            int trap = 2 / 0;
        }
        return result;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int n = seq + 9;
        tick = n % 128;
        // Arguments of other types fail here with a ClassCastException.
        final Object runSuspend = runSuspend((CoroutineScope) o, (checkDeviceLocationSettings) o2);
        int n2 = seq + 115;
        tick = n2 % 128;
        if (n2 % 2 != 0) {
            int trap = 96 / 0;
        }
        return runSuspend;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at run time and the throwable
        // leaves unchanged, checked or not.
        throw (T) thrown;
    }
}
