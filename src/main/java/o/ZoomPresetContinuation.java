/*
 * Runs one step of a two-argument coroutine lambda that sends a ZOOM_PRESET1 command, carrying a
 * float step, over a remote session. invoke calls runSuspend, which uses create to make a fresh
 * instance holding the same step and session, then runs its invokeSuspend with Unit. invokeSuspend
 * rethrows a failure result; otherwise it builds the command, wraps it in a CommunicationMessage
 * and a MessageEnvelope, sends it and returns Unit. Every method also updates two static counters
 * that all instances share.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ZoomPresetContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Shared by all instances and not synchronized; each update is a sum reduced with Java's %,
     * which keeps the sign, so values range from -127 to 127.
     */
    private static int lastState;
    private static int stateCounter = 1;
    private int label;
    /**
     * Becomes the command's float value and is copied into each instance made by create.
     */
    private float zoomStep;
    /**
     * Session that invokeSuspend sends the built message through.
     */
    private RemoteConnection.Session controller;

    ZoomPresetContinuation(float zoomStep, RemoteConnection.Session controller,
            checkDeviceLocationSettings<? super ZoomPresetContinuation> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.zoomStep = zoomStep;
        this.controller = controller;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        // The value argument is ignored; the new instance only takes the completion plus this
        // instance's step and session.
        ZoomPresetContinuation continuation = new ZoomPresetContinuation(zoomStep, controller,
                (checkDeviceLocationSettings) completion);
        int i = lastState;
        // The bit arithmetic equals i + 63, so a lastState of 0 gives 63, and stateCounter becomes
        // 63.
        int j = (i ^ 0x3f) - ~-(-((i & 0x3f) << 1)) - 1;
        stateCounter = j % 128;
        int parity = j % 2;
        int counter = stateCounter;
        int k = counter & 0x31;
        int m = (counter | 0x31) & ~k;
        int n = -(-(k << 1));
        // This is counter + 49, so 63 becomes 112 and lastState becomes 112.
        int next = ((m | n) << 1) - (m ^ n);
        lastState = next % 128;
        int nextParity = next % 2;
        return (checkDeviceLocationSettings) continuation;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        int i = lastState;
        int j = i & 0x75;
        int k = -(-(i ^ 0x75 | j));
        // Equals i + 117; its parity only picks a branch, and both branches make the same
        // runSuspend call.
        int state = (j & k) + (k | j);
        stateCounter = state % 128;
        Object localObject1;
        if (state % 2 == 0) {
            // The first argument must be a CoroutineScope and the second a completion, or the
            // casts throw ClassCastException.
            localObject1 = runSuspend((CoroutineScope) paramObject1, (checkDeviceLocationSettings) paramObject2);
            ((Object) null).hashCode();
        } else {
            localObject1 = runSuspend((CoroutineScope) paramObject1, (checkDeviceLocationSettings) paramObject2);
        }
        int counter = stateCounter;
        int m = counter ^ 0x2d;
        int n = (counter & 0x2d | m) << 1;
        int negated = -m;
        // Reduces to counter + 45; for example, 10 gives 55.
        int next = (n ^ negated) + ((n & negated) << 1);
        lastState = next % 128;
        if (next % 2 == 0) {
            return localObject1;
        }
        int zero = 26 / 0;
        return localObject1;
    }

    private Object runSuspend(CoroutineScope paramCoroutineScope, checkDeviceLocationSettings<? super Unit> paramCompletion) {
        int i = lastState;
        int j = (i & 0x48) + (i | 0x48);
        // Adding -1 to j makes this i + 72 - 1, so a lastState of 8 gives 79.
        int state = (j & ~0) + (j | 0xffffffff);
        stateCounter = state % 128;
        Object localObject1;
        if (state % 2 != 0) {
            // This runs the body of a fresh continuation with Unit.INSTANCE as the resumed
            // result.
            localObject1 = ((ZoomPresetContinuation) (Object) create(paramCoroutineScope, paramCompletion))
                    .invokeSuspend(Unit.INSTANCE);
        } else {
            // Each call creates a new instance, so this object's own label and fields are never
            // advanced.
            localObject1 = ((ZoomPresetContinuation) (Object) create(paramCoroutineScope, paramCompletion))
                    .invokeSuspend(Unit.INSTANCE);
            int length = ((Object[]) null).length;
        }
        int counter = lastState;
        int k = counter & 0x25;
        int next = k - ~-(-(counter ^ 0x25 | k)) - 1;
        stateCounter = next % 128;
        int parity = next % 2;
        return localObject1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = lastState;
        int j = i & 0x77;
        // Equals i + 119; it only updates the shared counter.
        int state = j + (i ^ 0x77 | j);
        stateCounter = state % 128;
        int parity = state % 2;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous step is rethrown
        if (result instanceof getIterator.TargetApi) {
            int counter = stateCounter;
            int k = counter & 0x2b;
            int m = (counter ^ 0x2b | k) << 1;
            int n = -((counter | 0x2b) & ~k);
            int next = ((m | n) << 1) - (n ^ m);
            lastState = next % 128;
            if (next % 2 == 0) {
                // The Throwable stored in the failure wrapper's field is thrown unchanged, even if
                // it is a checked exception.
                throw rethrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
            Throwable failure = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            ((Object) null).hashCode();
            throw rethrow(failure);
        }

        // Builds the zoom preset command and hands it to the controller
        ArcSingleCommandOuterClass.ArcSingleCommand.Builder localBuilder3 = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.ZOOM_PRESET1);
        float step = zoomStep;
        int current = lastState;
        // Reduces to current + 65, so 0 gives 65.
        int shifted = ((current | 0x42) << 1) - (current ^ 0x42) - 0 - 1;
        stateCounter = shifted % 128;
        // The step stored at construction is sent as the command's float value.
        ArcSingleCommandOuterClass.ArcSingleCommand localArcSingleCommand = localBuilder3.setFloatValue(step).build();
        CommunicationMessageOuterClass.CommunicationMessage.Builder localBuilder1 =
                CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        if (shifted % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The type tag must name the payload field that is set next, here the single ARC command.
        CommunicationMessageOuterClass.CommunicationMessage message = localBuilder1
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(localArcSingleCommand).build();
        MessageEnvelope localMessageEnvelope = new MessageEnvelope(message);
        int before = lastState;
        int x = before ^ 0x2f;
        int sent = ((before & 0x2f | x) << 1) - x;
        stateCounter = sent % 128;
        int sentParity = sent % 2;
        // The envelope goes through the static companion helper, with the captured session as the
        // target.
        RemoteConnection.Session.Companion.sendMessage(controller, localMessageEnvelope);
        Unit unit = Unit.INSTANCE;
        int after = stateCounter;
        int last = (after ^ 0x5d) - ~((after & 0x5d) << 1) - 1;
        lastState = last % 128;
        if (last % 2 != 0) {
            int length = ((Object[]) null).length;
            return unit;
        }
        // There is no suspension point, so the step finishes with Unit instead of
        // COROUTINE_SUSPENDED.
        return unit;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
