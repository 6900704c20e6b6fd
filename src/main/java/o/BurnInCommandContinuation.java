/*
 * Runs a two-argument suspend lambda whose body builds a LUT panel burn-in command from the stored
 * flag, wraps it in a communication message and hands it to the stored session. Calling invoke
 * with a scope and continuation goes through invokeInternal, which makes a fresh instance with
 * create and runs its invokeSuspend once with Unit. Two static counters shared by every instance
 * are recomputed from each other at each of these steps.
 */
package o;

import kotlin.Result;

import com.calmezo.remote.RemoteConnection;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.imagingpanel.LutPanelSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends a LUT panel burn-in command through the communication controller.
 * The static counters are scrambled on every step; some of their parities deliberately end in a
 * division by zero.
 */
final class BurnInCommandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both counters are rewritten only as the other counter plus a constant, reduced modulo 128.
     */
    private static int stateSlot;
    private static int guard = 1;
    private int label;
    private boolean burnIn;
    /**
     * Session that receives the outgoing message; create passes it to each new instance.
     */
    private RemoteConnection.Session controller;

    BurnInCommandContinuation(boolean z, RemoteConnection.Session controller, Continuation<? super BurnInCommandContinuation> continuation) {
        // The arity of 2 matches Function2, so the lambda takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.burnIn = z;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        boolean z = this.burnIn;
        RemoteConnection.Session controller = this.controller;
        // Copies the flag and session into a new instance bound to the caller's continuation; the
        // receiver is ignored.
        BurnInCommandContinuation next = new BurnInCommandContinuation(z, controller, (Continuation) continuation);
        int i = guard;
        int i2 = (i & ~0x6f | ~i & 0x6f) - ~-(-((i & 0x6f) << 1)) - 1;
        stateSlot = i2 % 128;
        int i3 = guard;
        int i4 = i3 & 0x61;
        int i5 = i3 ^ 0x61 | i4;
        // Adds i4 and i5 as xor plus shifted carry; since i5 is guard OR 0x61, this equals guard +
        // 97, so with guard at 1 stateSlot becomes 98.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        stateSlot = i6 % 128;
        if ((i6 % 2 != 0 ? 99 : 7) != 99) {
            return (Continuation) next;
        }
        int i7 = 68 / 0;
        return (Continuation) next;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = stateSlot;
        // AND plus OR of the same operands equals their sum, so guard becomes (stateSlot + 45) %
        // 128.
        int i2 = (i & 0x2d) + (i | 0x2d);
        guard = i2 % 128;
        // The actual work; the counter updates around it do not change the returned value.
        Object result = invokeInternal((CoroutineScope) obj, (Continuation) obj2);
        int i3 = stateSlot;
        int i4 = i3 & 0x6d;
        int i5 = i3 ^ 0x6d | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        guard = i6 % 128;
        if ((i6 % 2 == 0 ? 30 : 38) != 30) {
            return result;
        }
        int i7 = 36 / 0;
        return result;
    }

    private Object invokeInternal(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = guard;
        int i2 = ((i | 0x34) << 1) - (i ^ 0x34);
        // Adding i2 OR -1 (which is -1) subtracts one, so stateSlot ends as (guard + 51) % 128.
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        stateSlot = i3 % 128;
        Continuation<Unit> created = create(coroutineScope, continuation);
        Object result = ((BurnInCommandContinuation) (Object) created).invokeSuspend(Unit.INSTANCE);
        int i4 = guard;
        int i5 = i4 & 0x3d;
        int i6 = (i4 ^ 0x3d | i5) << 1;
        int i7 = -((i4 | 0x3d) & ~i5);
        int i8 = (i6 & i7) + (i7 | i6);
        stateSlot = i8 % 128;
        if (i8 % 2 == 0) {
            return result;
        }
        int i9 = 58 / 0;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = guard;
        int i2 = i & 0x27;
        int i3 = i2 + (i ^ 0x27 | i2);
        stateSlot = i3 % 128;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Result.Failure means the lambda was resumed with an exception, which the else path
        // rethrows.
        if (!(obj instanceof Result.Failure)) {
            LutPanelSingleCmdOuterClass.LutPanelSingleCmd.Builder builder = LutPanelSingleCmdOuterClass.LutPanelSingleCmd.newBuilder()
                    .setType(LutPanelSingleCmdOuterClass.LutPanelSingleCmd.CmdType.BURN_IN)
                    .setBurnIn(this.burnIn);
            int i4 = stateSlot;
            int i5 = (i4 ^ 0x1b) + ((i4 & 0x1b) << 1);
            guard = i5 % 128;
            LutPanelSingleCmdOuterClass.LutPanelSingleCmd cmd = builder.build();
            CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_LUT_SINGLE_COMMAND)
                    .setLutPanelSingleCmd(cmd)
                    .build();
            // The protobuf message is wrapped in OutgoingMessage before it is handed to the
            // session.
            OutgoingMessage outgoing = new OutgoingMessage(message);
            int i6 = stateSlot;
            int i7 = i6 & 0x11;
            int i8 = i6 ^ 0x11 | i7;
            int i9 = (i7 & i8) + (i8 | i7);
            guard = i9 % 128;
            // Sends through the companion helper with the stored session, then the body returns
            // Unit.
            RemoteConnection.Session.Companion.send(this.controller, outgoing);
            Unit unit = Unit.INSTANCE;
            int i10 = stateSlot;
            int i11 = i10 ^ 0x45;
            int i12 = (i10 & 0x45) << 1;
            int i13 = (i11 & i12) + (i12 | i11);
            guard = i13 % 128;
            return unit;
        }
        int i14 = guard;
        int i15 = i14 & 0x7b;
        int i16 = (i14 ^ 0x7b | i15) << 1;
        int i17 = -((i14 | 0x7b) & ~i15);
        int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
        stateSlot = i18 % 128;
        // The exception stored in the failure is thrown unchanged, keeping its original type and
        // stack trace.
        throw rethrow(((Result.Failure) obj).exception);
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
