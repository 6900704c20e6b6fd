/*
 * Sends a single ARC command with action FOCUS_PRESET1 and a stored float as a coroutine block.
 * invoke hands its scope and continuation to sendFocusPreset. That method makes a fresh instance
 * through create and runs invokeSuspend with Unit. invokeSuspend builds the command, wraps it in a
 * CommunicationMessage and an OutgoingMessage, and passes it to MessageSender.send. All instances
 * share the two static counters, and every entry point updates them.
 */
package o;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class FocusPresetSender extends getDisplayCutoutList
implements onRecordingToFileDescriptorStopped<Object, Object, Object> {

    // Counters mixed on every call; their parity picks the branch taken.
    private static int stateA;
    private static int stateB = 1;
    private int flags;
    /**
     * Becomes the command's float value, and create copies it into each new instance.
     */
    private float value;
    private MessageSender sender;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int state = stateB;
            int andA = state & 33;
            int orA = (state ^ 33) | andA;
            // Computes (stateB + 33) % 128, written as a bitwise sum. The starting stateB of 1
            // gives 1 + 33 = 34.
            stateA = ((andA ^ orA) + ((andA & orA) << 1)) % 128;
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A result that is not a getIterator.TargetApi takes the send path. The Unit passed by
            // sendFocusPreset always does.
            if (!(result instanceof getIterator.TargetApi)) {
                ArcSingleCommand.Builder builder = ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.FOCUS_PRESET1).setFloatValue(this.value);
                int state2 = stateA;
                int and = state2 & 97;
                int or = (state2 ^ 97) | and;
                // Equals stateA + 97. For example, 34 + 97 = 131, so stateB becomes 3, and b is
                // odd.
                int b = (and ^ or) + ((and & or) << 1);
                stateB = b % 128;
                ArcSingleCommand build = builder.build();
                CommunicationMessage.Builder builder2 = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND);
                if (b % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                // The message type is set before the command is attached, and both go into one
                // immutable message.
                CommunicationMessage build2 = builder2.setArcSingleCommand(build).build();
                OutgoingMessage messageAdapter = new OutgoingMessage(build2);
                int i2 = stateB;
                int b2 = i2 + 115;
                stateA = b2 % 128;
                int i3 = b2 % 2;
                // The static send takes the sender explicitly, so the message goes to the sender
                // passed to the constructor.
                MessageSender.send(this.sender, messageAdapter);
                Unit unit = Unit.INSTANCE;
                int state3 = stateA;
                int xor = state3 ^ 85;
                int shl = (state3 & 85) << 1;
                // Equals (stateA + 85) % 128, because (x & y) + (x | y) is x + y.
                int i4 = ((xor & shl) + (xor | shl)) % 128;
                stateB = i4;
                boolean z = i4 % 2 == 0;
                Object[] objArr2 = null;
                if (!z) {
                    return unit;
                }
                int length2 = objArr2.length;
                return unit;
            }
            // Failure path: the result carries a throwable in its ServiceStartNotAllowedException
            // field.
            int state4 = stateB;
            int xor2 = state4 ^ 109;
            int shl2 = (state4 & 109) << 1;
            int and2 = xor2 & shl2;
            int i5 = (xor2 | shl2) & ~and2;
            int i6 = (and2 | and2) << 1;
            // Simplifies to stateB + 109, since i5 is xor2 ^ shl2 and i6 is the carry.
            int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
            stateA = i7 % 128;
            if (i7 % 2 == 0) {
                // The carried throwable is rethrown as it is, not wrapped.
                throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            }
            Throwable th = ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
            int i9 = 45 / 0;
            throw th;
        } catch (Throwable th) {
            // Rethrows any failure, including checked ones, without wrapping.
            throw rethrow(th);
        }
    }

    FocusPresetSender(float f, MessageSender messageSender, checkDeviceLocationSettings<? super FocusPresetSender> continuation) {
        super(2, (checkDeviceLocationSettings) continuation);
        this.value = f;
        this.sender = messageSender;
    }

    /**
     * Returns whatever invokeSuspend returns, which is Unit.INSTANCE once the message has been
     * sent.
     */
    private Object sendFocusPreset(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> continuation) {
        try {
            int i = stateA;
            int i2 = (i ^ 35) + ((i & 35) << 1);
            stateB = i2 % 128;
            int i3 = i2 % 2;
            Object invokeSuspend = ((FocusPresetSender) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            int i4 = stateA;
            int i5 = i4 + 22;
            // ((x | -1) << 1) - ~x reduces to x - 1, so stateB becomes (stateA + 21) % 128.
            int i6 = (((i5 | -1) << 1) - (~i5)) % 128;
            stateB = i6;
            return invokeSuspend;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> continuation) {
        try {
            float f = this.value;
            FocusPresetSender focusPresetSender = new FocusPresetSender(f, this.sender, (checkDeviceLocationSettings) continuation);
            int i2 = stateB + 6;
            // Equals stateB + 5, by the same reduction as in sendFocusPreset.
            int i = ((i2 | -1) << 1) - (~i2);
            stateA = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return (checkDeviceLocationSettings) focusPresetSender;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = stateB;
            int i2 = i & 39;
            int i3 = (i | 39) & ~i2;
            int i4 = i2 << 1;
            // Equals stateB + 39, since i3 is i ^ 39 and i4 is the carry.
            int i5 = (i3 & i4) + (i3 | i4);
            stateA = i5 % 128;
            if (i5 % 2 == 0) {
                return sendFocusPreset((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
            }
            Object sendFocusPreset = sendFocusPreset((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
            int length = ((Object[]) null).length;
            return sendFocusPreset;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates. The RuntimeException
        // return type lets callers write throw rethrow(th).
        throw (T) th;
    }

   private int label;

    private Object unused;
}
