/*
 * Sends a torch on/off settings command to a remote session as the body of a two-argument suspend
 * lambda. invoke goes through sIndexCall, which calls create to copy the torch flag and session
 * into a fresh instance bound to the given completion, then runs that instance's invokeSuspend
 * with Unit. invokeSuspend nests a TORCH single command inside a settings message inside a
 * communication message, wraps it in OutgoingMessage and hands it to the session. All instances
 * share the two static counters, which each step updates modulo 128 and whose parity picks a
 * branch.
 */
package o;

import com.calmezo.remote.RemoteConnection;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass.SettingsSingleCommand;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass.SettingsMessage;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The 2 passed to the superclass matches the two arguments invoke takes, scope and completion.
 */
final class TorchSettingsListener extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Rolling counters; their parity picks branches, some of which fault on purpose.
    private static int sIndex;
    /**
     * sIndex starts at 0 and sValue at 1; every update reduces modulo 128, so both stay within 0
     * to 127.
     */
    private static int sValue = 1;
    private int mInt;
    private boolean mTorchOn;
    private RemoteConnection.Session mSynced;

    TorchSettingsListener(boolean torchOn, RemoteConnection.Session controller, checkDeviceLocationSettings<? super TorchSettingsListener> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.mTorchOn = torchOn;
        this.mSynced = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // For example, sValue 43 gives step 86, so sIndex becomes 86 and the even branch runs.
        int step = sValue + 43;
        sIndex = step % 128;
        Object suspended;
        if (step % 2 == 0) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resume value of type getIterator.TargetApi is not sent; its
            // ServiceStartNotAllowedException field is rethrown instead.
            if (result instanceof getIterator.TargetApi) {
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        } else {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            boolean failed = result instanceof getIterator.TargetApi;
            int length = ((Object[]) null).length;
            if (failed) {
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        }
        // The innermost command carries only the setting kind and the on/off flag captured at
        // construction.
        SettingsSingleCommand.Builder commandBuilder = SettingsSingleCommand.newBuilder()
                .setSetting(SettingsSingleCommand.SettingType.TORCH)
                .setTorchOn(mTorchOn);
        int buildStep = sValue + 5;
        sIndex = buildStep % 128;
        SettingsSingleCommand command = commandBuilder.build();
        // The SINGLE_COMMAND panel type is paired with setSingleCommand below, so the receiver
        // reads the single-command field.
        SettingsMessage.Builder settingsBuilder = SettingsMessage.newBuilder()
                .setType(SettingsMessage.PanelType.SINGLE_COMMAND);
        int messageStep = sIndex + 11;
        sValue = messageStep % 128;
        SettingsMessage message = settingsBuilder.setSingleCommand(command).build();
        CommunicationMessage.Builder communicationBuilder = CommunicationMessage.newBuilder();
        // MESSAGE_SETTINGS marks the outer message as carrying the settings payload set on the
        // next line.
        CommunicationMessage.MessageType type = CommunicationMessage.MessageType.MESSAGE_SETTINGS;
        if (messageStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        CommunicationMessage communicationMessage = communicationBuilder.setType(type).setSettings(message).build();
        OutgoingMessage outgoing = new OutgoingMessage(communicationMessage);
        int sendStep = sValue + 19;
        sIndex = sendStep % 128;
        // The session captured at construction is the only target; the result of send is not
        // examined.
        RemoteConnection.Session.Companion.send(mSynced, outgoing);
        Unit unit = Unit.INSTANCE;
        int doneStep = sValue + 125;
        sIndex = doneStep % 128;
        return unit;
    }

    /**
     * The erased cast to T lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs the body at once on a fresh copy made by create, passing Unit as the resume value, and
     * returns whatever invokeSuspend returns.
     */
    private Object sIndexCall(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> completion) {
        int step = sIndex + 89;
        sValue = step % 128;
        TorchSettingsListener listener = (TorchSettingsListener) (Object) create(coroutineScope, completion);
        Object result = listener.invokeSuspend(Unit.INSTANCE);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = sValue + 69;
        sIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 25 / 0;
        }
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> completion) {
        // The receiver argument is not stored; only the torch flag, the session and the new
        // completion reach the copy.
        TorchSettingsListener listener = new TorchSettingsListener(this.mTorchOn, this.mSynced, (checkDeviceLocationSettings) completion);
        int step = sValue + 7;
        sIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        int nextStep = sIndex + 75;
        sValue = nextStep % 128;
        return (checkDeviceLocationSettings) listener;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int step = sIndex + 81;
        sValue = step % 128;
        if (step % 2 != 0) {
            return sIndexCall((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        }
        Object result = sIndexCall((CoroutineScope) scope, (checkDeviceLocationSettings) completion);
        int quotient = 25 / 0;
        return result;
    }
}
