/*
 * Sends one red-correction value to the imaging panel's color behavior as a coroutine body that
 * finishes in one step. invoke casts its arguments, and invokeWith gets a fresh instance from
 * create, which copies redCorrection and sender, then runs invokeSuspend on it with Unit.
 * invokeSuspend puts a RED_CORRECTION command inside a COLOR_BEHAVIOR panel command inside a
 * MESSAGE_PANEL_SINGLE_COMMAND message, wraps that in OutgoingMessage and passes it to
 * ColorBehaviorSender.sendMessage. invoke, invokeWith, create and invokeSuspend also advance the
 * static counters flowState and flowIndex, which all instances share.
 */
package adjust;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand;
import com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass;

import kotlin.Result;
import o.OutgoingMessage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

final class ColorBehaviorSenderLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Control-flow counters; on some parities the code takes paths that throw on purpose.
    private static int flowState = 1;
    private static int flowIndex;
    private int label;
    /**
     * The float sent as the command's value; create copies it unchanged into each new instance.
     */
    private float redCorrection;
    private ColorBehaviorSender sender;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = flowState;
        // Equals i + 0x29: the xor is the sum without carries and the shifted and adds the
        // carries, so from the starting flowState of 1 this gives 40 + 2 = 42 and flowIndex
        // becomes 42.
        int i1 = (i ^ 0x29) + ((i & 0x29) << 1);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Result.Failure means the coroutine was resumed with an exception; it is rethrown as is
        // through sneakyThrow and nothing is built or sent.
        if (obj instanceof Result.Failure) {
            int i3 = flowIndex;
            int i4 = (i3 & ~0x5b | ~i3 & 0x5b) + ((i3 & 0x5b) << 1);
            flowState = i4 % 128;
            Throwable exception = ((Result.Failure) obj).exception;
            if (i4 % 2 == 0) {
                int i5 = 85 / 0;
            }
            throw sneakyThrow(exception);
        }
        ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.Builder cmdBuilder = ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.newBuilder()
                .setType(ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.CmdType.RED_CORRECTION);
        float f = this.redCorrection;
        int i6 = flowIndex;
        // Reduces to i + 0x12 - 1, that is flowIndex + 17.
        int i7 = ((i6 | 0x12) << 1) - (i6 ^ 0x12) - 1;
        flowState = i7 % 128;
        // The value goes in exactly as passed to the constructor, with no range check here.
        ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd cmd = cmdBuilder.setValue(f).build();
        PanelSingleCommand.Builder panelBuilder = PanelSingleCommand.newBuilder();
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i8 = flowState;
        int i9 = ((i8 | 0x51) << 1) - (i8 ^ 0x51);
        flowIndex = i9 % 128;
        int i10 = i9 % 2;
        // The command is wrapped twice, first as a panel command and then as a communication
        // message, and each level marks its payload with an enum type.
        PanelSingleCommand command = panelBuilder.setPanel(PanelSingleCommand.Panel.COLOR_BEHAVIOR)
                .setColorBehaviorSingleCmd(cmd)
                .build();
        int i11 = flowIndex + 7 - 1;
        // i11 is flowIndex + 6, and (i11 | -1) is -1, so this is -2 - ~i11 = i11 - 1, which leaves
        // flowState at flowIndex + 5 before the mod.
        int i12 = ((i11 | 0xffffffff) << 1) - ~i11;
        flowState = i12 % 128;
        CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND);
        if (i12 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        CommunicationMessage message = messageBuilder.setPanelSingleCommand(command).build();
        OutgoingMessage outgoing = new OutgoingMessage(message);
        int i13 = flowState;
        int i14 = ((i13 | 0x32) << 1) - (i13 ^ 0x32) - 1;
        flowIndex = i14 % 128;
        // There is no suspension point, so the body returns Unit directly and never returns
        // COROUTINE_SUSPENDED.
        ColorBehaviorSender.sendMessage(this.sender, outgoing);
        Unit unit = Unit.INSTANCE;
        if (i14 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i15 = flowState;
        int i16 = ((i15 | 0x61) << 1) - (i15 ^ 0x61);
        flowIndex = i16 % 128;
        int i17 = i16 % 2;
        return unit;
    }

    ColorBehaviorSenderLambda(float f, ColorBehaviorSender colorBehaviorSender, Continuation<? super ColorBehaviorSenderLambda> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.redCorrection = f;
        this.sender = colorBehaviorSender;
    }

    private Object invokeWith(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = flowState;
        int i1 = i ^ 0x7d;
        int i2 = (i & 0x7d) << 1;
        int i3 = (i1 & i2) + (i2 | i1);
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        // create ignores the scope and binds a new instance to the continuation, so each invoke
        // runs on its own copy.
        Object created = create(coroutineScope, continuation);
        ColorBehaviorSenderLambda lambda = (ColorBehaviorSenderLambda) created;
        Unit unit = Unit.INSTANCE;
        int i5 = flowIndex;
        int i6 = (i5 & 0x40) + (i5 | 0x40) + 0 - 1;
        flowState = i6 % 128;
        int i7 = i6 % 2;
        // Unit is not a Result.Failure, so the body goes straight to building and sending.
        Object result = lambda.invokeSuspend(unit);
        int i8 = flowState;
        int i9 = i8 ^ 0x1b;
        // Reduces to i8 + 0x1b.
        int i10 = ((i8 & 0x1b | i9) << 1) - ~-i9 - 1;
        flowIndex = i10 % 128;
        int i11 = i10 % 2;
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        float f = this.redCorrection;
        ColorBehaviorSenderLambda lambda = new ColorBehaviorSenderLambda(f, this.sender, (Continuation) continuation);
        int i = flowState;
        int i1 = ((i | 9) << 1) - (i ^ 9);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        Continuation result = lambda;
        int i3 = flowState;
        int i4 = i3 & 0x6b;
        // Reduces to i3 + 0x6b.
        int i5 = ((i3 | 0x6b) & ~i4) - ~-(-(i4 << 1)) - 1;
        flowIndex = i5 % 128;
        if (i5 % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = flowIndex;
        int i1 = i & 1;
        // i2 is i | 1, so i3 below is (i & 1) + (i | 1) = i + 1.
        int i2 = -(-(i ^ 1 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowState = i3 % 128;
        // obj must be a CoroutineScope and obj2 a Continuation, otherwise the casts throw
        // ClassCastException.
        Object result = invokeWith((CoroutineScope) obj, (Continuation) obj2);
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
