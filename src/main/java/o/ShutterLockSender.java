/*
 * Sends the remote device one command that sets its shutter-locked state to a given boolean, run
 * as a coroutine body. invoke passes its arguments to sendShutterLocked. That method calls create
 * to build a fresh instance holding the same flag and session, then runs invokeSuspend on it with
 * Unit. invokeSuspend rethrows a failure carried in its result; otherwise it wraps the command in
 * a CommunicationMessage and sends it on the session. Two static counters are shared by every
 * instance and rewritten in each of these four methods.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Both counters are advanced on every call; some parities deliberately end in a runtime exception.
final class ShutterLockSender extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Each update takes the other counter plus a constant, modulo 128, so both stay within 0..127.
     */
    private static int stateFlags = 0;
    private static int valueFlags = 1;
    private int cursor;
    /**
     * The session the message goes out on; create copies it into each new instance.
     */
    private RemoteConnection.Session synced;
    private boolean locked;

    ShutterLockSender(boolean locked, RemoteConnection.Session synced, checkDeviceLocationSettings<? super ShutterLockSender> completion) {
        // The arity 2 matches invoke, which takes a receiver and a continuation.
        super(2, (checkDeviceLocationSettings) completion);
        this.locked = locked;
        this.synced = synced;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int step = valueFlags + 41;
        stateFlags = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        // A resumed result that wraps a failure is rethrown as is, and nothing is sent.
        if (result instanceof getIterator.TargetApi) {
            step = stateFlags + 125;
            valueFlags = step % 128;
            Throwable th = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            if (step % 2 == 0) {
                int i = 57 / 0;
            }
            // sneakyThrow never returns; the leading throw lets the compiler treat this branch as
            // ended.
            throw ShutterLockSender.<RuntimeException>sneakyThrow(th);
        }
        GeneratedMessageLite.Builder builder = ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommand.ActionType.SHUTTER_LOCKED)
                .setBoolValue(locked);
        valueFlags = (stateFlags + 3) % 128;
        // build() returns the generic lite message type, so the cast recovers ArcSingleCommand.
        ArcSingleCommand command = (ArcSingleCommand) builder.build();
        CommunicationMessage message = CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(command)
                .build();
        OutgoingMessage outgoing = new OutgoingMessage(message);
        stateFlags = (valueFlags + 63) % 128;
        RemoteConnection.Session.Companion.send(synced, outgoing);
        stateFlags = (valueFlags + 113) % 128;
        // Unit marks completion with no value.
        return Unit.INSTANCE;
    }

    private Object sendShutterLocked(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkdevicelocationsettings) {
        int step = stateFlags + 15;
        valueFlags = step % 128;
        // The cast holds because create always constructs a ShutterLockSender.
        checkDeviceLocationSettings create = create(coroutineScope, checkdevicelocationsettings);
        // Passing Unit skips the failure branch, so the message is sent before this returns.
        Object obj = ((ShutterLockSender) create).invokeSuspend(Unit.INSTANCE);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateFlags = (valueFlags + 41) % 128;
        return obj;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> checkdevicelocationsettings) {
        // Only locked and synced carry over; the scope passed as value is not used.
        checkDeviceLocationSettings shutterLockSender = new ShutterLockSender(locked, synced, (checkDeviceLocationSettings) checkdevicelocationsettings);
        valueFlags = (stateFlags + 121) % 128;
        int step = valueFlags + 69;
        stateFlags = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return shutterLockSender;
    }

    @Override
    public final Object invoke(Object receiver, Object obj) {
        int step = stateFlags + 53;
        valueFlags = step % 128;
        Object obj2 = sendShutterLocked((CoroutineScope) receiver, (checkDeviceLocationSettings) obj);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = stateFlags + 77;
        valueFlags = step % 128;
        if (step % 2 == 0) {
            int i = 65 / 0;
        }
        return obj2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so even a checked throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
