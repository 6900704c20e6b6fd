/*
 * Sends one focus-reticle-clicked command as the body of a suspend lambda. The public invoke casts
 * its arguments and hands them to the private invoke, which asks create for a fresh instance
 * carrying the same flag and owner and runs its invokeSuspend with Unit.INSTANCE. invokeSuspend
 * rethrows a failure result, builds an ArcSingleCommand whose bool value is the flag, wraps it in
 * a CommunicationMessage of type MESSAGE_ARC_SINGLE_COMMAND and then in an OutgoingMessage, and
 * passes that to MessageSender.send with the owner. Two static counters are updated at each step,
 * and their parity picks between branches that build the same values.
 */
package o;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class ReticleClickSender extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Obfuscation counters, mixed on every call; some of the branches they select throw at runtime.
    private static int stateCounter = 1;
    /**
     * Counters hand off to each other: every step adds a fixed constant to one and stores the sum
     * mod 128 in the other. Both start within 0..127 and the added constants are positive, so the
     * sums stay small, never overflow and the remainder is never negative.
     */
    private static int sharedValue;
    private int label;
    /**
     * Becomes the bool value of the command.
     */
    private boolean flag;
    /**
     * Receives the built message through MessageSender.send.
     */
    private MessageSender owner;

    /**
     * create calls this to copy the captured flag and owner into a new instance for each run.
     */
    ReticleClickSender(boolean flag, MessageSender owner, checkDeviceLocationSettings<? super ReticleClickSender> completion) {
        super(2, (checkDeviceLocationSettings) completion);

        try {
            this.flag = flag;
            this.owner = owner;
        } catch (UnsupportedOperationException e) {
            throw e;
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        int counter = stateCounter;
        int common = counter & 0x79;
        // This sums to counter + 0x79. Starting from 1: common is 1, the other term is 121, mixed
        // is 122, sharedValue becomes 122, and the even result selects the else branch.
        int mixed = common + (counter ^ 0x79 | common);
        sharedValue = mixed % 128;
        if (mixed % 2 != 0) {
            boolean failed = result instanceof getIterator.TargetApi;
            ((Object) null).hashCode();
            if (failed) {
                throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            }
        } else if (result instanceof getIterator.TargetApi) {
            throw sneakyThrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
        }

        com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.Builder builder = com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder().setAction(com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.FOCUS_RETICLE_CLICKED);
        boolean flag = this.flag;
        int shared = sharedValue;
        int toggled = shared & ~0x27 | ~shared & 0x27;
        int carry = -(-((shared & 0x27) << 1));
        // This reduces to shared + 0x27. For example, 122 + 39 = 161 stores 33 in stateCounter,
        // and the odd value selects the first branch.
        mixed = (toggled ^ carry) + ((carry & toggled) << 1);
        stateCounter = mixed % 128;
        com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand command;
        com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.Builder messageBuilder;
        if (mixed % 2 != 0) {
            // Both branches build the same command from the flag and start a new message builder.
            command = builder.setBoolValue(flag).build();
            messageBuilder = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        } else {
            command = builder.setBoolValue(flag).build();
            messageBuilder = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
            int length = ((Object[]) null).length;
        }

        int shifted = sharedValue + 73 - 1;
        // Since (shifted | -1) << 1 is -2 and ~shifted is -shifted - 1, this becomes sharedValue +
        // 71.
        mixed = ((shifted | 0xffffffff) << 1) - ~shifted;
        stateCounter = mixed % 128;
        com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage message;
        if (mixed % 2 == 0) {
            message = messageBuilder.setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build();
            int length = ((Object[]) null).length;
        } else {
            message = messageBuilder.setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build();
        }

        OutgoingMessage outgoing = new OutgoingMessage(message);
        counter = stateCounter;
        int xored = counter ^ 0x59;
        // This simplifies to counter + 0x59.
        mixed = ((counter & 0x59 | xored) << 1) - ~-xored - 1;
        sharedValue = mixed % 128;
        Unit done;
        if (mixed % 2 != 0) {
            // The send happens before Unit.INSTANCE is returned, so a throwing send propagates
            // out of invokeSuspend.
            MessageSender.send(this.owner, outgoing);
            done = Unit.INSTANCE;
            int quotient = 18 / 0;
        } else {
            MessageSender.send(this.owner, outgoing);
            done = Unit.INSTANCE;
        }

        shared = sharedValue;
        common = shared & 0x17;
        // This reduces to shared + 0x17, which keeps stateCounter moving before the method returns
        // Unit.INSTANCE.
        mixed = ((shared | 0x17) & ~common) - ~-(-(common << 1)) - 1;
        stateCounter = mixed % 128;
        return done;
    }

    private Object invoke(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        int counter = stateCounter;
        int common = counter & 0x35;
        int other = counter ^ 0x35 | common;
        // This reduces to counter + 0x35.
        int mixed = (common ^ other) + ((other & common) << 1);
        sharedValue = mixed % 128;
        Object result;
        if (mixed % 2 == 0) {
            // Starts the body with Unit.INSTANCE as the resume value, so the failure check at
            // the top never fires on this path.
            result = ((ReticleClickSender) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        } else {
            result = ((ReticleClickSender) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            ((Object) null).hashCode();
        }

        int shared = sharedValue;
        int both = shared & 0x6d;
        // Sum of shared and 0x6d.
        mixed = both + (shared ^ 0x6d | both);
        stateCounter = mixed % 128;
        return result;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object value, checkDeviceLocationSettings<?> completion) {
        boolean flag = this.flag;
        MessageSender owner = this.owner;
        ReticleClickSender sender = new ReticleClickSender(flag, owner, (checkDeviceLocationSettings) completion);
        int shared = sharedValue;
        int toggled = shared & ~0x33 | ~shared & 0x33;
        int carry = (shared & 0x33) << 1;
        // This equals shared + 0x33.
        int mixed = (toggled ^ carry) + ((carry & toggled) << 1);
        stateCounter = mixed % 128;
        checkDeviceLocationSettings created;
        if (mixed % 2 != 0) {
            created = (checkDeviceLocationSettings) sender;
        } else {
            created = (checkDeviceLocationSettings) sender;
            ((Object) null).hashCode();
        }

        int counter = stateCounter;
        // Since (a & b) + (a | b) = a + b, this is counter + 0x72 - 1.
        mixed = (counter & 0x72) + (counter | 0x72) - 1;
        sharedValue = mixed % 128;
        if (mixed % 2 == 0) {
            return created;
        }
        ((Object) null).hashCode();
        return created;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int shared = sharedValue;
        int common = shared & 0x43;
        // This is shared + 0x43.
        int mixed = ((shared ^ 0x43 | common) << 1) - ~-((shared | 0x43) & ~common) - 1;
        stateCounter = mixed % 128;
        // A wrong argument type fails here with ClassCastException before any message is built.
        CoroutineScope scope = (CoroutineScope) p1;
        checkDeviceLocationSettings completion = (checkDeviceLocationSettings) p2;
        Object result = invoke(scope, completion);
        int counter = stateCounter;
        int xored = counter ^ 0x5d;
        int carry = (counter & 0x5d) << 1;
        mixed = (xored ^ carry) + ((carry & xored) << 1);
        sharedValue = mixed % 128;
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the given throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...), so the compiler treats the branch
        // as ending.
        throw (T) thrown;
    }
}
