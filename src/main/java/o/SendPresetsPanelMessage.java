/*
 * Builds a protobuf presets-panel request from an action plus an optional preset ID and name,
 * nests it in a settings message and then in a communication message, and hands the result to a
 * MessageSender as an OutgoingMessage. invoke receives a coroutine scope and a continuation and
 * passes them to execute. execute calls create to get a fresh instance carrying the same four
 * captured values, then runs invokeSuspend on that instance with Unit. invokeSuspend either
 * rethrows a Throwable carried by a getIterator.TargetApi argument or does the build and send in
 * one pass and returns Unit.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.settings.PresetsPanelMessageOuterClass;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class SendPresetsPanelMessage extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters that only steer the obfuscated control flow.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private int state;
    private MessageSender sender;
    private String presetId;
    private String presetName;
    private PresetsPanelMessageOuterClass.PresetsPanelMessage.Action presetAction;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = branchCounter + 17;
        branchSeed = i % 128;
        // A getIterator.TargetApi argument carries a Throwable, which is rethrown as is, so
        // nothing is built or sent in that case.
        if (obj instanceof getIterator.TargetApi) {
            int i2 = branchSeed + 51;
            branchCounter = i2 % 128;
            Throwable th = ((getIterator.TargetApi) obj).ServiceStartNotAllowedException;
            if (i2 % 2 != 0) {
                int i3 = 12 / 0;
            }
            // sneakyThrow never returns; writing it as the operand of throw lets the compiler
            // treat this branch as ending here.
            throw sneakyThrow(th);
        }
        // The action is always set. The ID and name are set only when non-null, because generated
        // protobuf string setters throw NullPointerException on null.
        PresetsPanelMessageOuterClass.PresetsPanelMessage.Builder builder = PresetsPanelMessageOuterClass.PresetsPanelMessage.newBuilder().setAction(this.presetAction);
        String id = this.presetId;
        branchCounter = (branchSeed + 109) % 128;
        if (id != null) {
            branchCounter = (branchSeed + 1) % 128;
            builder.setPresetID(id);
            branchSeed = (branchCounter + 53) % 128;
        }
        String name = this.presetName;
        if (name != null) {
            branchCounter = (branchSeed + 93) % 128;
            builder.setPresetName(name);
            branchSeed = (branchCounter + 111) % 128;
        }
        builder.build();
        SettingsMessageOuterClass.SettingsMessage.Builder newBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder();
        int i4 = branchCounter + 33;
        branchSeed = i4 % 128;
        // setPresetsPanelMessage takes the builder itself, so the ID and name set above are part
        // of the nested message.
        SettingsMessageOuterClass.SettingsMessage settings = newBuilder.setType(SettingsMessageOuterClass.SettingsMessage.PanelType.PRESET_PANEL_MESSAGE).setPresetsPanelMessage(builder).build();
        if (i4 % 2 == 0) {
            Object obj2 = null;
            int hashCode = obj2.hashCode();
        }
        // The settings message is wrapped once more, with type MESSAGE_SETTINGS, so the outer
        // communication message names which payload field it carries.
        CommunicationMessageOuterClass.CommunicationMessage build2 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS).setSettings(settings).build();
        OutgoingMessage response = new OutgoingMessage(build2);
        int i5 = branchSeed + 59;
        branchCounter = i5 % 128;
        MessageSender messageSender = this.sender;
        // send is called statically with the sender passed as its first argument.
        MessageSender.send(messageSender, response);
        Unit result = Unit.INSTANCE;
        if (i5 % 2 != 0) {
            int i6 = 5 / 0;
        }
        int i7 = branchCounter + 31;
        branchSeed = i7 % 128;
        if (i7 % 2 == 0) {
            Object obj3 = null;
            int hashCode2 = obj3.hashCode();
        }
        // Returning Unit.INSTANCE rather than a suspension marker means the work finishes within
        // this single call.
        return result;
    }

    SendPresetsPanelMessage(PresetsPanelMessageOuterClass.PresetsPanelMessage.Action action, String presetId, String presetName, MessageSender messageSender, checkDeviceLocationSettings<? super SendPresetsPanelMessage> continuation) {
        // The first argument, 2, matches the two parameters that invoke accepts. The continuation
        // is handed to the superclass while the four inputs are kept for create to copy.
        super(2, (checkDeviceLocationSettings) continuation);
        this.presetAction = action;
        this.presetId = presetId;
        this.presetName = presetName;
        this.sender = messageSender;
    }

    private Object execute(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> continuation) {
        branchSeed = (branchCounter + 69) % 128;
        // create returns a new instance, so each execution runs on its own copy, not on the
        // receiver.
        SendPresetsPanelMessage sendPresetsPanelMessage = (SendPresetsPanelMessage) (Object) create(coroutineScope, continuation);
        Object invokeSuspend = sendPresetsPanelMessage.invokeSuspend(Unit.INSTANCE);
        int i = branchCounter + 15;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return invokeSuspend;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> continuation) {
        // The scope argument is ignored. Only the four captured inputs and the new continuation go
        // into the copy.
        SendPresetsPanelMessage sendPresetsPanelMessage = new SendPresetsPanelMessage(this.presetAction, this.presetId, this.presetName, this.sender, (checkDeviceLocationSettings) continuation);
        branchSeed = (branchCounter + 9) % 128;
        int i = branchSeed + 117;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return (checkDeviceLocationSettings) sendPresetsPanelMessage;
    }

    @Override // o.onRecordingToFileDescriptorStopped
    public final Object invoke(Object obj, Object obj2) {
        branchSeed = (branchCounter + 43) % 128;
        Object value = execute((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
        branchCounter = (branchSeed + 71) % 128;
        return value;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased at run time, so the original throwable, checked or not, propagates unchanged
        // without being declared, and the RuntimeException return type is never actually produced.
        throw (T) throwable;
    }
}
