/*
 * Builds a single-command protobuf message that picks the top or bottom right-arc pull point from
 * a boolean, and passes it to a remote session, all inside a two-argument coroutine lambda. A
 * caller runs it with a scope and a continuation. invoke hands off to invokeInScope, which calls
 * create to make a fresh copy holding the same flag and session, then runs invokeSuspend once with
 * Unit. invokeSuspend returns Unit without suspending once the send is done. Two static counters,
 * shared by every instance, are recomputed at each step, and their parity selects between
 * branches.
 */
package o;

import kotlin.Result;

import com.calmezo.remote.RemoteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends the selected right-arc pull point (top or bottom) to the Arc device.
 */
final class SendArcCommandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Session that receives the built message. It is set only in the constructor and copied by
     * create.
     */
    private RemoteConnection.Session controller;
    private int label;
    /**
     * True selects the top pull point and false the bottom one.
     */
    private boolean topSelected;
    // Counters whose parity decides which of the branches below is taken.
    private static int branchSeed = 1;
    private static int branchState = 0;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = branchSeed;
            // The xor plus the doubled and computed next equals branchSeed + 0x6b. With branchSeed
            // 1 that gives 108, which the modulo keeps below 128.
            int i1 = i & ~0x6b | ~i & 0x6b;
            int i2 = -(-((i & 0x6b) << 1));
            int i3 = (i1 & i2) + (i2 | i1);
            branchState = i3 % 128;
            int i4 = i3 % 2;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A resumed failure arrives as Result.Failure. Any other result, including the initial
            // Unit, builds and sends the command.
            if (!(result instanceof Result.Failure)) {
                ArcSingleCommandOuterClass.ArcSingleCommand.Builder newBuilder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder();
                ArcSingleCommandOuterClass.ArcSingleCommand.ActionType actionType;
                // A false flag gives the bottom action and a true flag the top action. Both paths
                // also advance the counters.
                if (!this.topSelected) {
                    actionType = ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.RIGHT_ARC_BOTTOM_PULL_POINT_SELECTED;
                    int i5 = branchSeed;
                    int i6 = ((i5 ^ 0x5f | i5 & 0x5f) << 1) - (~i5 & 0x5f | i5 & ~0x5f);
                    branchState = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    int i5 = branchSeed;
                    int i6 = i5 | 1;
                    int i7 = i6 << 1;
                    int i8 = -(~(i5 & 1) & i6);
                    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                    branchState = i9 % 128;
                    int i10 = i9 % 2;
                    actionType = ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.RIGHT_ARC_TOP_PULL_POINT_SELECTED;
                    int i11 = branchSeed;
                    int i12 = (i11 | 5) << 1;
                    int i13 = -(~i11 & 5 | i11 & ~5);
                    int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                    branchState = i14 % 128;
                    int i15 = i14 % 2;
                }
                // The chosen action is the only field set on the inner command.
                ArcSingleCommandOuterClass.ArcSingleCommand build = newBuilder.setAction(actionType).build();
                CommunicationMessageOuterClass.CommunicationMessage.Builder newBuilder2 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
                int i12 = branchSeed;
                int i13 = i12 & 5;
                int i14 = i12 ^ 5 | i13;
                int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                branchState = i15 % 128;
                int i17 = i15 % 2;
                // The envelope is tagged with the single-command message type and carries the
                // command built above.
                CommunicationMessageOuterClass.CommunicationMessage build2 = newBuilder2.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(build).build();
                OutgoingMessage outgoingMessage = new OutgoingMessage(build2);
                int i18 = branchSeed;
                int i19 = ((i18 | 0x28) << 1) - (i18 ^ 0x28);
                int i20 = ((i19 | 0xffffffff) << 1) - ~i19;
                branchState = i20 % 128;
                int i21 = i20 % 2;
                // Called through the companion without a continuation, so this body finishes in
                // one pass and never returns COROUTINE_SUSPENDED.
                RemoteConnection.Session.Companion.sendMessage(this.controller, outgoingMessage);
                Unit unit = Unit.INSTANCE;
                int i22 = branchSeed;
                int i23 = ((i22 | 0x23) << 1) - (i22 ^ 0x23);
                branchState = i23 % 128;
                if (i23 % 2 != 0) {
                    int unused = 44 / 0;
                    return unit;
                }
                return unit;
            }
            // Failure path: the counter is advanced and, when the result is even, the stored
            // exception is rethrown as it is.
            int i24 = branchSeed;
            int i25 = (i24 ^ 0x53 | i24 & 0x53) << 1;
            int i26 = -(~i24 & 0x53 | i24 & ~0x53);
            int i27 = (i25 ^ i26) + ((i26 & i25) << 1);
            branchState = i27 % 128;
            if (i27 % 2 == 0) {
                throw ((Result.Failure) result).exception;
            }
            Throwable failure = ((Result.Failure) result).exception;
            int length = ((Object[]) null).length;
            throw failure;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    SendArcCommandContinuation(boolean z, RemoteConnection.Session arcController, Continuation<? super SendArcCommandContinuation> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        try {
            this.topSelected = z;
            try {
                this.controller = arcController;
            } catch (UnsupportedOperationException e) {
                throw e;
            }
        } catch (ClassCastException e2) {
            throw e2;
        }
    }

    /**
     * Makes a fresh instance bound to the caller's continuation and starts it with Unit, returning
     * whatever invokeSuspend returns.
     */
    private Object invokeInScope(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int i = branchState;
        // Adds 11 to branchState. For example, 0 gives 11, so branchSeed becomes 11.
        int i1 = i + 12 - 1;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Continuation<Unit> create = create(scope, continuation);
        SendArcCommandContinuation sendArcCommandContinuation = (SendArcCommandContinuation) (Object) create;
        Unit unit = Unit.INSTANCE;
        int i3 = branchState;
        int i4 = i3 & 0x75;
        int i5 = (i3 ^ 0x75 | i4) << 1;
        int i6 = -((i3 | 0x75) & ~i4);
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        branchSeed = i7 % 128;
        Object result;
        if (i7 % 2 != 0) {
            // Unit as the first result is not a failure, so the command is built and sent.
            result = sendArcCommandContinuation.invokeSuspend(unit);
        } else {
            result = sendArcCommandContinuation.invokeSuspend(unit);
            int length = ((Object[]) null).length;
        }
        int i8 = branchState;
        int i9 = (i8 & ~0x37 | ~i8 & 0x37) - ~((i8 & 0x37) << 1) - 1;
        branchSeed = i9 % 128;
        int i10 = i9 % 2;
        return result;
    }

    /**
     * The scope argument is ignored. The new instance copies the flag and session and takes the
     * given continuation as its completion.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SendArcCommandContinuation sendArcCommandContinuation = new SendArcCommandContinuation(this.topSelected, this.controller, (Continuation) continuation);
        int i = branchSeed;
        int i1 = i & 9;
        int i2 = i1 + (i ^ 9 | i1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Continuation created = sendArcCommandContinuation;
        int i4 = branchSeed;
        int i5 = i4 & 0x3f;
        int i6 = ((i4 | 0x3f) & ~i5) - ~-(-(i5 << 1)) - 1;
        branchState = i6 % 128;
        int i7 = i6 % 2;
        return created;
    }

    /**
     * Entry point for coroutine start-up. It casts the two arguments to scope and continuation,
     * and an argument of the wrong type raises ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = branchState;
        int i1 = (i ^ 0x59) + ((i & 0x59) << 1);
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            return invokeInScope((CoroutineScope) obj, (Continuation) obj2);
        }
        Object result = invokeInScope((CoroutineScope) obj, (Continuation) obj2);
        int unused = 71 / 0;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // declared return type lets callers write throw sneakyThrow(...), so the compiler treats
        // that branch as ending.
        throw (T) thrown;
    }
}
