/*
 * Runs a coroutine body that sends one panel command carrying a storage-location string. invoke
 * casts its arguments and passes them to createAndInvoke. That method builds a fresh instance
 * through create, which copies type and sender, and then runs invokeSuspend with Unit.
 * invokeSuspend first rethrows a failure passed in as its argument. Otherwise it nests a CMS
 * storage-location command inside a panel single command inside a communication message, hands the
 * result to MessageSender.send and returns Unit. The two static counters are shared by all
 * instances and rewritten on each call; in createAndInvoke and create their parity picks the
 * branch taken.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SendStorageLocation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * The storage-location value written into the command; create copies it into every new
     * instance.
     */
    private String type;
    private MessageSender sender;
    // Counters scrambled on every call; their parity selects the trap branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    private int label;

    /**
     * The completion is handed straight to the superclass along with the arity value.
     */
    SendStorageLocation(String type, MessageSender sender, checkDeviceLocationSettings<? super SendStorageLocation> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        this.type = type;
        this.sender = sender;
    }

    // Builds a CMS storage-location command, wraps it in a panel message and sends it.
    @Override
    public final Object invokeSuspend(Object result) {
        int current = opaqueState;
        // (a & b) + (a | b) equals a + b, so when opaqueState is 0 the sum is 0x47, which is 71,
        // and opaqueCounter becomes 71. Java's % keeps the sign, so a negative sum gives a counter
        // between -127 and 0.
        int sum = (current & 0x47) + (current | 0x47);
        opaqueCounter = sum % 128;
        int parity = sum % 2;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the argument is a getIterator.TargetApi, its ServiceStartNotAllowedException field is
        // thrown through sneakyThrow before any message is built.
        if (result instanceof getIterator.TargetApi) {
            current = opaqueCounter;
            int low = current & 0x3f;
            int doubled = (current ^ 0x3f | low) << 1;
            int negated = -((current | 0x3f) & ~low);
            sum = (doubled ^ negated) + ((negated & doubled) << 1);
            opaqueState = sum % 128;
            parity = sum % 2;
            throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
        }
        // The STORAGE_LOCATION command type is paired with this.type as its payload.
        GeneratedMessageLite.Builder builder = CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.newBuilder()
                .setType(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.STORAGE_LOCATION)
                .setStorageLocation(this.type);
        current = opaqueCounter;
        int xor = current ^ 0x61;
        int carry = (current & 0x61) << 1;
        sum = (xor ^ carry) + ((carry & xor) << 1);
        opaqueState = sum % 128;
        parity = sum % 2;
        // The cast is needed because the builder is held as the generic
        // GeneratedMessageLite.Builder, whose build returns the base message type.
        CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd cmd = (CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd) builder.build();
        // The panel is set to CMS here, and the CMS command built above is attached a few lines
        // further down.
        PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelBuilder = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.CMS);
        current = opaqueState;
        int both = current & 0x3b;
        int either = (current | 0x3b) & ~both;
        int shifted = both << 1;
        sum = ((either | shifted) << 1) - (either ^ shifted);
        opaqueCounter = sum % 128;
        parity = sum % 2;
        PanelSingleCommandOuterClass.PanelSingleCommand.Builder panelCommand = panelBuilder.setCmsSingleCmd(cmd);
        CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        // This message type marks the payload as a panel single command and must match the
        // setPanelSingleCommand call that follows.
        CommunicationMessageOuterClass.CommunicationMessage.MessageType messageType = CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND;
        GeneratedMessageLite.Builder messageWithCommand = messageBuilder.setType(messageType).setPanelSingleCommand(panelCommand);
        CommunicationMessageOuterClass.CommunicationMessage message = (CommunicationMessageOuterClass.CommunicationMessage) messageWithCommand.build();
        // The finished message is wrapped and sent through the static MessageSender.send, using
        // this instance's sender.
        OutgoingMessage outgoing = new OutgoingMessage(message);
        current = opaqueCounter;
        int flipped = current ^ 0x3f;
        int twice = (current & 0x3f | flipped) << 1;
        int negFlipped = -flipped;
        sum = (twice & negFlipped) + (twice | negFlipped);
        opaqueState = sum % 128;
        parity = sum % 2;
        MessageSender.send(this.sender, outgoing);
        Unit unit = Unit.INSTANCE;
        sum = opaqueCounter + 77;
        opaqueState = sum % 128;
        parity = sum % 2;
        return unit;
    }

    /**
     * Passes Unit as the resumed value, so the new instance goes straight to building and sending.
     */
    private Object createAndInvoke(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> completion) {
        int current = opaqueState;
        int shiftedSum = current + 45 - 1;
        // (x | -1) << 1 is -2, and -2 - ~x equals x - 1, so sum is current + 43; when opaqueState
        // is 0, opaqueCounter becomes 43.
        int sum = ((shiftedSum | 0xffffffff) << 1) - ~shiftedSum;
        opaqueCounter = sum % 128;
        int parity = sum % 2;
        checkDeviceLocationSettings<Unit> created = create(coroutineScope, completion);
        SendStorageLocation lambda = (SendStorageLocation) (Object) created;
        Unit unit = Unit.INSTANCE;
        current = opaqueState;
        int xor = current ^ 0x7d;
        int carry = -(-((current & 0x7d) << 1));
        sum = (xor & carry) + (carry | xor);
        opaqueCounter = sum % 128;
        Object result;
        // An even sum selects the first branch. An odd sum, including a negative one whose
        // remainder is -1, selects the else branch.
        if ((sum % 2 == 0 ? 83 : 57) != 57) {
            result = lambda.invokeSuspend(unit);
            // Trap branch: always throws ArithmeticException.
            int trap = 79 / 0;
        } else {
            result = lambda.invokeSuspend(unit);
        }
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object receiver, checkDeviceLocationSettings<?> completion) {
        // The new instance copies type and sender and is bound to the given completion.
        SendStorageLocation lambda = new SendStorageLocation(this.type, this.sender, (checkDeviceLocationSettings) completion);
        int current = opaqueState;
        int both = current & 0x4f;
        int either = current ^ 0x4f | both;
        int sum = ((both | either) << 1) - (either ^ both);
        opaqueCounter = sum % 128;
        int parity = sum % 2;
        checkDeviceLocationSettings created = (checkDeviceLocationSettings) lambda;
        current = opaqueCounter;
        int xor = current & ~0x11 | ~current & 0x11;
        int carry = -(-((current & 0x11) << 1));
        sum = ((xor | carry) << 1) - (carry ^ xor);
        opaqueState = sum % 128;
        // An even sum returns at once. An odd sum, including a remainder of -1, falls through to
        // the null-array access.
        if ((sum % 2 != 0 ? 76 : 20) != 76) {
            return created;
        }
        // Trap branch: always throws NullPointerException.
        int length = ((Object[]) null).length;
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int current = opaqueCounter;
        int xor = current ^ 0x43;
        int carry = -(-((current & 0x43) << 1));
        int sum = ((xor | carry) << 1) - (carry ^ xor);
        opaqueState = sum % 128;
        int parity = sum % 2;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        checkDeviceLocationSettings continuation = (checkDeviceLocationSettings) completion;
        Object result = createAndInvoke(coroutineScope, continuation);
        current = opaqueState;
        int added = ((current | 0x68) << 1) - (current ^ 0x68);
        sum = ~added + ((added & ~0) << 1);
        opaqueCounter = sum % 128;
        parity = sum % 2;
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
