/*
 * Sends one boolean to a device by building a protobuf CELL_DATA single command, wrapping it in a
 * communication message and an envelope, and handing it to the captured command channel. invoke
 * casts its arguments and calls invokeInternal. invokeInternal uses create to make a fresh
 * instance carrying the same flag and channel, then runs invokeSuspend on that instance with
 * Unit.INSTANCE. The static counters are shared by every instance, and each method advances them
 * to choose a branch.
 */
package o;

import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass;

import adjust.CommandChannel;
import adjust.CommandEnvelope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda that sends a Frame.io CELL_DATA command carrying a boolean value.
final class SendBoolCommand extends getDisplayCutoutList
        implements onRecordingToFileDescriptorStopped<Object, Object, Object> {

    private int label;
    /**
     * Value written into the command's bool field; fixed at construction and copied by create.
     */
    private boolean enabled;
    /**
     * Destination for the envelope; also copied by create.
     */
    private CommandChannel channel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Each step adds a constant and reduces modulo 128, so the static counters stay within
        // 0..127.
        int index = stateSeed + 73;
        stateIndex = index % 128;
        if (index % 2 == 0) {
            Object[] array = null;
            int length = array.length;
            throw null;
        } else {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When the incoming result is a getIterator.TargetApi, nothing is sent. Its
            // ServiceStartNotAllowedException throwable is thrown unchecked through rethrow.
            if (result instanceof getIterator.TargetApi) {
                throw rethrow(((getIterator.TargetApi) result).ServiceStartNotAllowedException);
            } else {
                int seed = stateSeed + 27;
                stateIndex = seed % 128;
                FrameIoSingleCmdOuterClass.FrameIoSingleCmd cmd = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.newBuilder()
                        .setType(FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.CELL_DATA)
                        .setBoolValue(enabled)
                        .build();

                // The MESSAGE_FRAME_IO_SINGLE_COMMAND tag names the payload field that
                // setFrameIoSingleCmd fills, so the tag and the payload must be kept in step.
                com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage message = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
                        .setFrameIoSingleCmd(cmd)
                        .build();

                CommandEnvelope envelope = new CommandEnvelope(message);
                // Example: if stateIndex is 1, i is 44, stateSeed becomes 44, and 44 % 2 == 0
                // selects the first branch.
                int i = stateIndex + 43;
                stateSeed = i % 128;
                if (!(i % 2 != 0)) {
                    // The send is not awaited and Unit.INSTANCE is returned instead of the
                    // suspended marker, so the lambda finishes in this one call.
                    CommandChannel.send(channel, envelope);
                    coroutine_suspended = Unit.INSTANCE;
                    return coroutine_suspended;
                } else {
                    CommandChannel.send(channel, envelope);
                    coroutine_suspended = Unit.INSTANCE;
                    int i2 = 18 / 0;
                    return coroutine_suspended;
                }
            }
        }
    }

    /**
     * Plain statics shared by all instances and all calls, not per coroutine.
     */
    private static int stateIndex = 1;
    private static int stateSeed;
    SendBoolCommand(boolean enabled, CommandChannel channel, checkDeviceLocationSettings<? super SendBoolCommand> completion) {
        super(2, completion);
        this.enabled = enabled;
        this.channel = channel;
    }

    /**
     * Any result of invokeSuspend, whether Unit.INSTANCE or a thrown failure, passes straight back
     * to invoke.
     */
    private Object invokeInternal(CoroutineScope p1, checkDeviceLocationSettings<? super Unit> continuation) {
        int i = stateIndex + 117;
        stateSeed = i % 128;
        int i2 = i % 2;
        // invoke always builds a new instance through create and starts it with Unit.INSTANCE as
        // the initial result.
        Object invokeSuspend = ((SendBoolCommand) (Object) create(p1, continuation)).invokeSuspend(Unit.INSTANCE);
        int i3 = stateIndex + 1;
        stateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return invokeSuspend;
        }
        Object obj2 = null;
        obj2.hashCode();
        return invokeSuspend;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> continuation) {
        // The first argument is ignored. Only enabled and channel carry over, and continuation
        // becomes the new instance's completion.
        checkDeviceLocationSettings sendBoolCommand = new SendBoolCommand(enabled, channel, (checkDeviceLocationSettings) continuation);
        // Example: with stateSeed at 44, i is 115, stateIndex becomes 115, and 115 is odd, so the
        // new instance is returned at once.
        int i = (stateSeed + 72) - 1;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            return sendBoolCommand;
        }
        Object obj2 = null;
        obj2.hashCode();
        return sendBoolCommand;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // p1 must be a CoroutineScope, or the cast below throws ClassCastException.
        int i = stateSeed + 121;
        stateIndex = i % 128;
        int i2 = i % 2;
        Object invokeInternal = invokeInternal((CoroutineScope) p1, (checkDeviceLocationSettings) continuation);
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = stateSeed + 47;
        stateIndex = i3 % 128;
        return invokeInternal;
    }

    // Throws a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so any throwable, checked or not, leaves
        // unchanged. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
