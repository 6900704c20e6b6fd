/*
 * Builds a remote event of type DISCONNECTION that carries a reason string, nests it in an outer
 * message and sends it over a session, acting as a suspend lambda of two arguments. invoke hands
 * off to sendDisconnection, which has create make a fresh instance with the same reason and
 * session and then runs its invokeSuspend. The static counters are shared by every instance and
 * are updated at each step.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.remote.message.CalmezoRemoteMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class DisconnectionSender extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters that decide the opaque branches below; some of those branches end in a deliberate crash.
    private static int flowIndex = 1;
    private static int flowCounter;
    private int label;
    private String reason;
    private RemoteConnection.Session session;

    /**
     * The 2 given to the superclass matches the two arguments invoke takes; reason and session are
     * the only state each instance carries.
     */
    DisconnectionSender(String reason, RemoteConnection.Session session, checkDeviceLocationSettings<? super DisconnectionSender> continuation) {
        super(2, (checkDeviceLocationSettings) continuation);
        this.reason = reason;
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int entryStep = flowCounter + 65;
        flowIndex = entryStep % 128;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A result of type getIterator.TargetApi marks a failed resume, and its
        // ServiceStartNotAllowedException field is rethrown.
        boolean failed = result instanceof getIterator.TargetApi;
        // With flowCounter at 0, entryStep is 65, which is odd, so this branch is skipped and
        // flowIndex becomes 65.
        if (entryStep % 2 == 0) {
            int trap = 86 / 0;
        }
        if (failed) {
            throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
        }
        CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.RemoteEvent.Builder eventBuilder = CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.RemoteEvent.newBuilder().setType(CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.RemoteEvent.Type.DISCONNECTION);
        String reason = this.reason;
        int reasonStep = flowCounter + 117;
        flowIndex = reasonStep % 128;
        // Generated protobuf string setters throw NullPointerException on null, so a null reason
        // fails here before anything is sent.
        CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.RemoteEvent value = eventBuilder.setReason(reason).build();
        CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.Builder messageBuilder = CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage.newBuilder();
        if (reasonStep % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        int messageStep = flowIndex + 33;
        flowCounter = messageStep % 128;
        // The built event becomes the remoteEvent field of the outer message, so the receiver
        // reads type and reason from there.
        CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage build = messageBuilder.setRemoteEvent(value).build();
        if (messageStep % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        RemoteConnection.Session remoteSession = this.session;
        // The message is wrapped in OutgoingMessage because that is the form the companion's
        // sendMessage takes along with the session.
        OutgoingMessage messageWrapper = new OutgoingMessage(build);
        int sendStep = flowCounter + 17;
        flowIndex = sendStep % 128;
        RemoteConnection.Session.Companion.sendMessage(remoteSession, messageWrapper);
        Unit unit = Unit.INSTANCE;
        if (sendStep % 2 == 0) {
            int trap = 73 / 0;
        }
        return unit;
    }

    private Object sendDisconnection(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> continuation) {
        flowCounter = (flowIndex + 3) % 128;
        // Runs a fresh copy from create, resumed with Unit.INSTANCE, so the failure check above
        // does not trip.
        Object result = ((DisconnectionSender) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        int step = flowIndex + 111;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 63 / 0;
        }
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> continuation) {
        // The new instance copies reason and session from this one, so every run sends the same
        // reason over the same session.
        DisconnectionSender sender = new DisconnectionSender(this.reason, this.session, (checkDeviceLocationSettings) continuation);
        flowIndex = (flowCounter + 119) % 128;
        flowIndex = (flowCounter + 95) % 128;
        return (checkDeviceLocationSettings) sender;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int step = flowIndex + 23;
        flowCounter = step % 128;
        Object result = sendDisconnection((CoroutineScope) scope, (checkDeviceLocationSettings) continuation);
        if (step % 2 != 0) {
            int trap = 55 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
