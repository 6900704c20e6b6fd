/*
 * Sends a single zoom-rocker command over a remote session from a coroutine lambda that captures a
 * speed and a session. invoke hands off to sendZoomCommand, which uses create to make a fresh
 * instance with the same speed and session and runs its invokeSuspend body with Unit. That body
 * builds an ArcSingleCommand carrying the speed, wraps it in a CommunicationMessage envelope and
 * sends it through the session. Two static counters, shared by every instance, are updated on each
 * call.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

final class ZoomRockerSpeedLambda extends CoroutineLambda implements TwoArgFunction<Object, Object, Object> {
    // Rolling counters; the parity of each new value selects the path taken.
    private static int sSlot = 1;

    /**
     * Session the message goes through; create copies it into each new instance.
     */
    private RemoteConnection.Session sender;
    /**
     * Written as the command's float value.
     */
    private float speed;
    private int count;

    /**
     * Counter paired with sSlot; each update takes a remainder mod 128, so it stays in 0..127.
     */
    private static int sSlotOut;

    ZoomRockerSpeedLambda(float speed, RemoteConnection.Session sender, CoroutineContinuation<? super ZoomRockerSpeedLambda> continuation) {
        super(2, continuation);

        this.speed = speed;
        this.sender = sender;
    }

    private Object sendZoomCommand(CoroutineScope coroutineScope, CoroutineContinuation<? super UnitValue> continuation) {
        // With sSlot at its start value 1, this gives 6, so sSlotOut becomes 6 and the parity is
        // even.
        int i = sSlot + 5;
        sSlotOut = i % 128;
        int i2 = i % 2;
        // create ignores the scope argument and binds the new instance to the given continuation.
        ZoomRockerSpeedLambda lambda = (ZoomRockerSpeedLambda) (Object) create(coroutineScope, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        int i3 = sSlot + 25;
        sSlotOut = i3 % 128;
        // Runs the body directly and returns Unit once the message has been sent.
        Object result = lambda.invokeSuspend(unit);
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i4 = sSlot + 105;
        sSlotOut = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = sSlot + 13;
        sSlotOut = i % 128;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // A Failure means the coroutine was resumed with an exception, which is rethrown as is and
        // nothing is sent.
        if (obj instanceof ResultValue.Failure) {
            int i5 = sSlot + 7;
            sSlotOut = i5 % 128;
            if (i5 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            throw sneakyThrow(((ResultValue.Failure) obj).exception);
        }

        GeneratedMessageLite.Builder builder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.ZOOM_ROCKER_TRANSITION_SPEED_TO_MAX).setFloatValue(speed);
        int i6 = sSlot + 69;
        sSlotOut = i6 % 128;
        // build is typed on the generic lite builder, so the cast restores the concrete command
        // type.
        ArcSingleCommandOuterClass.ArcSingleCommand command = (ArcSingleCommandOuterClass.ArcSingleCommand) builder.build();
        // The envelope type must match the payload set on it, here the ARC single command.
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(command).build();
        OutgoingMessage wrapper = new OutgoingMessage(message);
        int i7 = sSlot + 37;
        sSlotOut = i7 % 128;
        // The companion's send is given the session explicitly.
        RemoteConnection.Session.Companion.sendMessage(sender, wrapper);
        UnitValue unit = UnitValue.INSTANCE;
        int i14 = sSlot + 69;
        sSlotOut = i14 % 128;
        return unit;
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> continuation) {
        ZoomRockerSpeedLambda roller = new ZoomRockerSpeedLambda(speed, sender, (CoroutineContinuation) continuation);
        int i = sSlot + 93;
        sSlotOut = i % 128;
        CoroutineContinuation result = roller;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = sSlotOut + 23;
        sSlot = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = sSlotOut + 67;
        sSlot = i % 128;
        // The casts expect the scope first and the continuation second; other types throw
        // ClassCastException.
        Object sendZoomCommand = sendZoomCommand((CoroutineScope) obj, (CoroutineContinuation) obj2);
        if (i % 2 == 0) {
            int quotient = 10 / 0;
        }
        int i5 = sSlot + 15;
        sSlotOut = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return sendZoomCommand;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so a checked exception passes through without being declared,
        // and the return type lets callers write throw.
        throw (T) thrown;
    }
}
