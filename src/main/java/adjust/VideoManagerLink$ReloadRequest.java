/*
 * Builds a video-manager RELOAD protobuf message naming a reload trigger and sends it through a
 * VideoManagerLink. The message is wrapped in a CommunicationMessage of type MESSAGE_VIDEO_MANAGER
 * and then in an OutgoingMessage. Calls run invoke, then runInScope, then create, which makes a
 * fresh instance holding the same trigger and owner, then invokeSuspend on that instance, which
 * does the building and sending. Two static counters are shared by every instance and are
 * rewritten on each call.
 */
package adjust;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.VideoManagerMessagesOuterClass.VideoManagerMessages;

import kotlinx.coroutines.CoroutineScope;

final class VideoManagerLink$ReloadRequest extends SuspendingBlock implements BinaryFunction<Object, Object, Object> {
    // Branch counters: the parity of each update decides which path runs next.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private int label;
    /**
     * Trigger whose enum constant name becomes the camera reload trigger field of the message.
     */
    private ReloadTrigger value;
    /**
     * Link handed to VideoManagerLink.sendMessage together with the finished message.
     */
    private VideoManagerLink owner;

    VideoManagerLink$ReloadRequest(ReloadTrigger trigger, VideoManagerLink output,
            Resumable<? super VideoManagerLink$ReloadRequest> resumable) {
        super(2, (Resumable) resumable);
        this.value = trigger;
        this.owner = output;
    }

    private Object runInScope(CoroutineScope coroutinescope, Resumable<? super UnitValue> resumable) {
        Object result;
        int i = branchState + 67;
        // Counters only ever grow by positive constants before the modulo, so both stay in 0..127.
        branchSeed = i % 128;
        if (i % 2 == 0) {
            result = ((VideoManagerLink$ReloadRequest) (Object) create(coroutinescope, resumable)).invokeSuspend(UnitValue.INSTANCE);
            int length = ((Object[]) null).length;
        } else {
            result = ((VideoManagerLink$ReloadRequest) (Object) create(coroutinescope, resumable)).invokeSuspend(UnitValue.INSTANCE);
        }
        int i2 = branchSeed;
        // Twice (i2 | 54) minus (54 ^ i2) equals i2 + 54, so this is i2 + 53; with branchSeed 1
        // the result is 54, and branchState becomes 54.
        int i3 = ((i2 | 54) << 1) - (54 ^ i2) - 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        int i4 = 31 / 0;
        return result;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> resumable) {
        // The scope argument is ignored; only the stored trigger and owner are copied, so the new
        // instance sends the same message as this one.
        ReloadTrigger trigger = this.value;
        VideoManagerLink output = this.owner;
        VideoManagerLink$ReloadRequest request = new VideoManagerLink$ReloadRequest(trigger, output, (Resumable) resumable);
        int i = branchSeed + 103;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i2 = 87 / 0;
        }
        return (Resumable) request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = branchState + 75;
        branchSeed = i % 128;
        boolean z = i % 2 != 0;
        // The first argument must be a CoroutineScope and the second a Resumable, or the casts
        // throw ClassCastException.
        Object result = runInScope((CoroutineScope) obj, (Resumable) obj2);
        int i2 = branchState;
        // The AND plus the OR of two ints equals their sum, so this is i2 + 73.
        int i3 = (i2 & 73) + (i2 | 73);
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 'A' : '4') == 'A') {
            Object[] objArr = null;
            objArr.hashCode();
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReloadTrigger trigger;
        int i = branchSeed + 57;
        branchState = i % 128;
        Object obj2 = obj;
        if ((i % 2 != 0 ? '1' : '.') != '1') {
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            // A failure outcome passed in is rethrown before any message is built, so nothing is
            // sent.
            if (obj2 instanceof Outcome.Failure) {
                throw rethrowUnchecked(((Outcome.Failure) obj2).exception);
            }
        } else {
            Object suspended2 = SuspendState.COROUTINE_SUSPENDED;
            boolean failed = obj2 instanceof Outcome.Failure;
            int i1 = 82 / 0;
            if ((failed ? 'O' : (char) 5) != 5) {
                throw rethrowUnchecked(((Outcome.Failure) obj2).exception);
            }
        }
        VideoManagerMessages.Builder newBuilder = VideoManagerMessages.newBuilder();
        VideoManagerMessages.Type type = VideoManagerMessages.Type.RELOAD;
        VideoManagerMessages.Builder type2 = newBuilder.setType(type);
        trigger = this.value;
        int i2 = branchSeed;
        // The expression reduces to i2 + 1; for example, branchSeed 4 gives 5.
        int i3 = (((i2 ^ 1) | (i2 & 1)) << 1) - (((~i2) & 1) | (i2 & (-2)));
        branchState = i3 % 128;
        // name() returns the enum constant's declared name, so the receiver gets the trigger's
        // identifier as text.
        String name = trigger.name();
        VideoManagerMessages.Builder cameraReloadTrigger = type2.setCameraReloadTrigger(name);
        VideoManagerMessages videoManagerMessages = cameraReloadTrigger.build();
        CommunicationMessage.MessageType messageType = CommunicationMessage.MessageType.MESSAGE_VIDEO_MANAGER;
        CommunicationMessage.Builder builder;
        int i4 = branchState + 9;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            builder = CommunicationMessage.newBuilder().setType(messageType);
        } else {
            builder = CommunicationMessage.newBuilder().setType(messageType);
            int i5 = 98 / 0;
        }
        CommunicationMessage build = builder.setVideoManagerMessages(videoManagerMessages).build();
        OutgoingMessage outgoing = new OutgoingMessage(build);
        int i6 = branchState;
        // XOR plus the doubled AND is the sum, so this is i6 + 25.
        int i7 = (i6 ^ 25) + ((i6 & 25) << 1);
        branchSeed = i7 % 128;
        // Sending happens exactly once per invokeSuspend, after both builders have been built.
        VideoManagerLink.sendMessage(this.owner, outgoing);
        Object result = UnitValue.INSTANCE;
        int i8 = branchState;
        int i9 = (i8 & 79) + (i8 | 79);
        branchSeed = i9 % 128;
        if (i9 % 2 == 0) {
            Object obj5 = null;
            obj5.hashCode();
        }
        return result;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // checked or not; the RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
