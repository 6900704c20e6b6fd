/*
 * Builds a stabilization-mode settings command and sends it over a remote session as a
 * two-argument coroutine body. A caller invokes it with a scope and a continuation; invoke passes
 * these to runCommand, which makes a fresh instance through create and runs invokeSuspend on it.
 * invokeSuspend rethrows a failed incoming result, or else nests the command in a settings message
 * and a communication message, wraps it in a MessageEnvelope and hands it to the session. Two
 * static counters are shared by every instance and are updated modulo 128 as the methods run.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass;
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends one stabilization-mode setting through the RemoteConnection.Session. It
 * never suspends, so a run ends with UnitValue or an exception.
 */
final class StabilizationCommandSender extends SuspendingBlock implements BinaryFunction<Object, Object, Object> {
    /**
     * Static, so all instances and threads update the same value; several branches below test the
     * parity of the sum before it is stored back.
     */
    private static int preGuardState;
    private static int postGuardState = 1;
    private int label;
    /**
     * Captured by the constructor and passed unchanged to every copy made by create, so each run
     * sends the same mode to the same session.
     */
    private CameraInfoOuterClass.CameraInfo.StabilizationMode $stabilizationMode;
    private RemoteConnection.Session this$0;

    StabilizationCommandSender(CameraInfoOuterClass.CameraInfo.StabilizationMode stabilizationMode, RemoteConnection.Session settingsSynchronizer, CoroutineContinuation<? super StabilizationCommandSender> continuation) {
        super(2, continuation);
        this.$stabilizationMode = stabilizationMode;
        this.this$0 = settingsSynchronizer;
    }

    @Override
    public final CoroutineContinuation<UnitValue> create(Object obj, CoroutineContinuation<?> continuation) {
        try {
            // The first argument is ignored: the copy keeps this instance's mode and session and
            // takes only the new continuation, so each run starts from a fresh object.
            StabilizationCommandSender sender = new StabilizationCommandSender(this.$stabilizationMode, this.this$0, (CoroutineContinuation) continuation);
            int i = preGuardState + 61;
            postGuardState = i % 128;
            int i2 = preGuardState + 93;
            postGuardState = i2 % 128;
            return (CoroutineContinuation) sender;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    /**
     * UnitValue is passed as the starting result; it is not a ResultValue.Failed, so invokeSuspend
     * goes on to build and send the command.
     */
    private Object runCommand(CoroutineScope scope, CoroutineContinuation<? super UnitValue> continuation) {
        int i = postGuardState + 123;
        preGuardState = i % 128;
        if (i % 2 == 0) {
            return ((StabilizationCommandSender) (Object) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
        Object objRunCommand = ((StabilizationCommandSender) (Object) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        // Opaque guard: always throws ArithmeticException
        int i2 = 5 / 0;
        return objRunCommand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = preGuardState + 107;
            postGuardState = i % 128;
            if (i % 2 == 0) {
                Object objRunCommand = runCommand((CoroutineScope) obj, (CoroutineContinuation) obj2);
                // Opaque guard: always throws NullPointerException
                ((Object) null).hashCode();
                return objRunCommand;
            }
            return runCommand((CoroutineScope) obj, (CoroutineContinuation) obj2);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so any Throwable, checked or not, is
     * thrown as is without a throws clause; the RuntimeException return type only lets callers
     * write throw, since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = preGuardState + 23;
            postGuardState = i % 128;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A Failed result carries the error from the step being resumed, so the command is not
            // sent and that exception is thrown instead.
            if (obj instanceof ResultValue.Failed) {
                int i2 = postGuardState + 61;
                preGuardState = i2 % 128;
                if (i2 % 2 == 0) {
                    throw ((ResultValue.Failed) obj).exception;
                }
                Throwable failure = ((ResultValue.Failed) obj).exception;
                // Opaque guard: always throws ArithmeticException
                int i3 = 94 / 0;
                throw failure;
            }
            // Messages are built from the inside out because each built message is the argument to
            // the next builder's setter: command, then settings message, then communication
            // message.
            SettingsSingleCommandOuterClass.SettingsSingleCommand.Builder commandBuilder = SettingsSingleCommandOuterClass.SettingsSingleCommand.newBuilder().setSetting(SettingsSingleCommandOuterClass.SettingsSingleCommand.SettingType.STABILIZATION);
            int i4 = postGuardState + 27;
            preGuardState = i4 % 128;
            SettingsSingleCommandOuterClass.SettingsSingleCommand settingsSingleCommandBuild = commandBuilder.setStabilizationCurrentValue(this.$stabilizationMode).build();
            SettingsMessageOuterClass.SettingsMessage.Builder builderNewBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder();
            int i5 = postGuardState + 103;
            preGuardState = i5 % 128;
            // SINGLE_COMMAND matches the single command attached in the next statement.
            SettingsMessageOuterClass.SettingsMessage.PanelType panelType = SettingsMessageOuterClass.SettingsMessage.PanelType.SINGLE_COMMAND;
            SettingsMessageOuterClass.SettingsMessage settingsMessageBuild = builderNewBuilder.setType(panelType).setSingleCommand(settingsSingleCommandBuild).build();
            int i6 = preGuardState + 3;
            postGuardState = i6 % 128;
            CommunicationMessageOuterClass.CommunicationMessage.Builder builderNewBuilder2 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS);
            if (i6 % 2 == 0) {
                // Opaque guard: always throws NullPointerException
                ((Object) null).hashCode();
            }
            CommunicationMessageOuterClass.CommunicationMessage communicationMessageBuild = builderNewBuilder2.setSettings(settingsMessageBuild).build();
            // The fully built communication message is wrapped before sending, as the session
            // helper takes the envelope.
            MessageEnvelope messageEnvelope = new MessageEnvelope(communicationMessageBuild);
            int i7 = postGuardState + 115;
            preGuardState = i7 % 128;
            // Goes through the companion's static helper with the captured session as its first
            // argument; any exception it throws reaches the outer catch and is rethrown unchanged.
            RemoteConnection.Session.Companion.sendMessage(this.this$0, messageEnvelope);
            UnitValue unit = UnitValue.INSTANCE;
            int i8 = preGuardState + 67;
            postGuardState = i8 % 128;
            if (i8 % 2 == 0) {
                // Opaque guard: always throws ArithmeticException
                int i9 = 80 / 0;
                return unit;
            }
            // Returning UnitValue rather than a suspension marker ends the run once the message
            // has been handed to the session.
            return unit;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
