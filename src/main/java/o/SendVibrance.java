/*
 * Sends one vibrance setting to a remote session as a coroutine body. invoke casts its two
 * arguments and calls start, which uses create to make a fresh instance holding the same vibrance
 * and session, then runs that instance's invokeSuspend. invokeSuspend rethrows a failed outcome,
 * and otherwise nests a VIBRANCE color-behavior command inside a panel single command inside a
 * communication message, then hands it to the session's sendMessage. Two static counters are
 * shared by every instance and stepped on each call, each step adding a constant and reducing
 * modulo 128.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.ColorBehaviorSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

final class SendVibrance extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
    // Counters that select between the equivalent branches below
    private static int flowState = 0;
    /**
     * Both counters stay in 0..127 because each update adds a positive constant to a value below
     * 128 and reduces the sum modulo 128, so the additions cannot overflow.
     */
    private static int flowSeed = 1;
    private int label;
    /**
     * Copied unchanged into every instance made by create and into the command built by
     * invokeSuspend.
     */
    private float vibrance;
    /**
     * Target session: create passes it to the copy, and invokeSuspend sends through it.
     */
    private RemoteConnection.Session owner;

    SendVibrance(float f, RemoteConnection.Session controller, ContinuationRef<? super SendVibrance> continuation) {
        super(2, continuation);
        this.vibrance = f;
        this.owner = controller;
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object obj, ContinuationRef<?> continuation) {
        try {
            // The new instance is bound to the given continuation, and obj is not used.
            SendVibrance sendVibrance = new SendVibrance(this.vibrance, this.owner, (ContinuationRef) continuation);
            int i = flowState;
            // The bitwise expression equals i + 17, so from flowState 0 it yields 17 and flowSeed
            // becomes 17.
            int i2 = (i & 17) - ~(i | 17) - 1;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 89 / 0;
            }
            int i4 = flowSeed;
            int i5 = ((i4 ^ 33) | (i4 & 33)) << 1;
            int i6 = -((~i4 & 33) | (i4 & ~33));
            // i5 is twice (i4 | 33) and i6 is minus (i4 ^ 33), so i7 equals i4 + 33. With flowSeed
            // 17, this gives 50.
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            flowState = i7 % 128;
            int i8 = i7 % 2;
            return (ContinuationRef) sendVibrance;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Object start(CoroutineScope coroutineScope, ContinuationRef<? super UnitValue> continuation) {
        try {
            int i = flowState;
            int i2 = i & 3;
            // Equals i + 3, since (i | 3) & ~(i & 3) is i ^ 3, and adding twice the shared bits
            // restores the sum.
            int i3 = ((i | 3) & ~i2) + (i2 << 1);
            flowSeed = i3 % 128;
            int i4 = i3 % 2 == 0 ? 35 : 25;
            // The receiver's fields are only copied, and the fresh instance is the one that runs.
            SendVibrance sendVibrance = (SendVibrance) (Object) create(coroutineScope, continuation);
            UnitValue unitValue = UnitValue.INSTANCE;
            if (i4 != 25) {
                int i5 = 42 / 0;
            }
            int i6 = flowState + 81;
            flowSeed = i6 % 128;
            // UnitValue is passed as the resumed value; it is not a Failure, so invokeSuspend goes
            // on to build and send.
            Object result = sendVibrance.invokeSuspend(unitValue);
            if (i6 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = flowSeed;
            int i2 = i & 113;
            // Reduces to i + 113, so the counter advances by 113 modulo 128 on each invoke.
            int i3 = (((i ^ 113) | i2) << 1) - ~(-((i | 113) & ~i2)) - 1;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            Object obj3 = null;
            // The arguments must be a CoroutineScope and a ContinuationRef, or the casts throw
            // ClassCastException.
            Object result = start((CoroutineScope) obj, (ContinuationRef) obj2);
            if (i4 != 0) {
                obj3.hashCode();
            }
            int i5 = flowSeed;
            int i6 = ((i5 | 67) << 1) - (i5 ^ 67);
            flowState = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 3 / 0;
            }
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = flowSeed;
            int i2 = i & 23;
            int i3 = ((i ^ 23) | i2) << 1;
            int i4 = -((i | 23) & ~i2);
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            flowState = i5 % 128;
            int i6 = i5 % 2;
            Object coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            // A Failure outcome stops the call, and its exception is thrown before any message is
            // built or sent.
            if ((obj instanceof Outcome.Failure ? '\r' : ',') == '\r') {
                int i7 = flowState;
                int i8 = (i7 & ~119) | (~i7 & 119);
                int i9 = (i7 & 119) << 1;
                int i10 = (i8 & i9) + (i9 | i8);
                flowSeed = i10 % 128;
                int i11 = i10 % 2;
                throw ((Outcome.Failure) obj).exception;
            }
            // The float vibrance becomes the command's value, with type VIBRANCE.
            ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd build = ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.newBuilder().setType(ColorBehaviorSingleCmdOuterClass.ColorBehaviorSingleCmd.CmdType.VIBRANCE).setValue(this.vibrance).build();
            int i12 = flowSeed;
            int i13 = i12 & 99;
            int i14 = -(-((i12 ^ 99) | i13));
            int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
            flowState = i15 % 128;
            int i16 = i15 % 2;
            int i17 = flowState + 67;
            flowSeed = i17 % 128;
            int i18 = i17 % 2;
            // The panel COLOR_BEHAVIOR selects the target, and the nested command goes in
            // colorBehaviorSingleCmd.
            PanelSingleCommandOuterClass.PanelSingleCommand build2 = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.COLOR_BEHAVIOR).setColorBehaviorSingleCmd(build).build();
            // The type MESSAGE_PANEL_SINGLE_COMMAND marks the panel single command field as this
            // message's payload.
            CommunicationMessageOuterClass.CommunicationMessage build3 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(build2).build();
            OutgoingMessage outgoingMessage = new OutgoingMessage(build3);
            int i19 = flowSeed;
            int i20 = i19 & 81;
            int i21 = i19 | 81;
            // Equals i + 81, because (i & 81) + (i | 81) counts every bit of both operands exactly
            // once.
            int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
            flowState = i22 % 128;
            if (i22 % 2 != 0) {
                RemoteConnection.Session.Companion.sendMessage(this.owner, outgoingMessage);
                UnitValue unitValue = UnitValue.INSTANCE;
                int length = ((Object[]) null).length;
                return unitValue;
            }
            RemoteConnection.Session.Companion.sendMessage(this.owner, outgoingMessage);
            return UnitValue.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged. sneakyThrow never returns; its
            // RuntimeException return type only lets the call be written as a throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
