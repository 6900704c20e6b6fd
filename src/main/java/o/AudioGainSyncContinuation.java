/*
 * Sends one audio-gain command to a remote session as a coroutine body. invoke hands the scope and
 * completion to launch. launch builds a fresh copy through create, holding the same gain and
 * session, then runs invokeSuspend once with Unit. invokeSuspend builds a MedallionSingleCmd with
 * action AUDIO_GAIN and the stored gain, then wraps it in a CommunicationMessage of type
 * MESSAGE_MEDALLION_SINGLE_COMMAND and then an OutgoingMessage. It passes that to
 * RemoteConnection.Session.Companion.send and returns Unit rather than the suspended marker.
 * invoke, launch, create and invokeSuspend each step two static counters that all instances share.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.medallion.MedallionSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class AudioGainSyncContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Static counters kept modulo 128, so each stays in 0 to 127 and is shared across every
     * instance.
     */
    private static int state = 1;
    private static int sharedState;
    private int label;
    private float gain;
    private RemoteConnection.Session sync;

    AudioGainSyncContinuation(float f, RemoteConnection.Session sync, checkDeviceLocationSettings<? super AudioGainSyncContinuation> checkDeviceLocationSettings) {
        super(2, (checkDeviceLocationSettings) checkDeviceLocationSettings);
        this.gain = f;
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i2 = state;
            // The sum (i2 & 1) + (i2 | 1) equals i2 + 1; for example, with i2 = 4 it gives 0 + 5 =
            // 5.
            sharedState = ((i2 & 1) + (i2 | 1)) % 128;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any resume value other than a failed result starts the send.
            if (!(obj instanceof getIterator.TargetApi)) {
                MedallionSingleCmdOuterClass.MedallionSingleCmd.Builder builder = MedallionSingleCmdOuterClass.MedallionSingleCmd.newBuilder().setAction(MedallionSingleCmdOuterClass.MedallionSingleCmd.ActionType.AUDIO_GAIN);
                int i3 = sharedState;
                state = (i3 + 79) % 128;
                MedallionSingleCmdOuterClass.MedallionSingleCmd build = builder.setAudioGain(this.gain).build();
                CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
                int i4 = state;
                sharedState = (i4 + 13) % 128;
                OutgoingMessage getadapter = new OutgoingMessage(messageBuilder.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_MEDALLION_SINGLE_COMMAND).setMedallionSingleCmd(build).build());
                int i5 = sharedState;
                int i6 = i5 + 103;
                state = i6 % 128;
                // The parity only picks a branch; both branches send the same message on the same
                // session.
                if (i6 % 2 == 0) {
                    RemoteConnection.Session.Companion.send(this.sync, getadapter);
                    Unit unit = Unit.INSTANCE;
                    int i7 = 90 / 0;
                    return unit;
                }
                RemoteConnection.Session.Companion.send(this.sync, getadapter);
                return Unit.INSTANCE;
            }
            int i8 = sharedState;
            state = (i8 + 7) % 128;
            // The coroutine was resumed with a failed result: rethrow its exception
            throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object launch(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> checkDeviceLocationSettings) {
        int i = sharedState + 101;
        state = i % 128;
        // create returns a new instance, so the gain and session are copied into the coroutine
        // that actually runs.
        AudioGainSyncContinuation api = (AudioGainSyncContinuation) (Object) create(coroutineScope, checkDeviceLocationSettings);
        if (i % 2 == 0) {
            int i1 = 9 / 0;
        }
        // Unit.INSTANCE is not a getIterator.TargetApi, so this call takes the sending branch.
        Object invokeSuspend = api.invokeSuspend(Unit.INSTANCE);
        int i2 = state;
        sharedState = (i2 + 47) % 128;
        return invokeSuspend;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> checkDeviceLocationSettings) {
        checkDeviceLocationSettings<?> api = new AudioGainSyncContinuation(this.gain, this.sync, (checkDeviceLocationSettings<? super AudioGainSyncContinuation>) checkDeviceLocationSettings);
        int i = sharedState;
        // The expression ((i | 59) << 1) - (i ^ 59) equals i + 59; with i = 10 it gives 118 - 49 =
        // 69.
        state = (((i | 59) << 1) - (i ^ 59)) % 128;
        int i2 = state;
        sharedState = (i2 + 59) % 128;
        return (checkDeviceLocationSettings) api;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = state;
        // The sum (i & 117) + (i | 117) equals i + 117, and its parity selects the branch below.
        int i1 = (i & 117) + (i | 117);
        sharedState = i1 % 128;
        if (i1 % 2 != 0) {
            Object launch = launch((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
            int i2 = 9 / 0;
            return launch;
        }
        return launch((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so checked throwables pass through unwrapped.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
