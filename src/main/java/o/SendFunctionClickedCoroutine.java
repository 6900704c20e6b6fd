/*
 * Builds and sends one "function clicked" command over a remote session, as the body of a
 * two-argument suspend lambda. invoke casts its arguments to a scope and a continuation and hands
 * them to value. value calls create to get a fresh instance that carries the same function name,
 * position and session, then runs invokeSuspend on that instance with Unit. invokeSuspend wraps
 * the command in a function-type CommunicationMessage, passes it to the session's send and returns
 * Unit without suspending. Two static int fields are rewritten by invoke, value, create and
 * invokeSuspend, and all instances share them.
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
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that sends a "function clicked" command for the given function name and position.
 */
final class SendFunctionClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Being static, this field and stateSeed are shared by every instance and every concurrent
     * run, and each write stores a remainder of 128 into one of them.
     */
    private static int stateFlag = 1;
    private static int stateSeed = 0;
    private int label;
    /**
     * fnName and fnPosition become the command's fields, and sync is the session it is sent
     * through; create copies all three into each new instance.
     */
    private String fnName;
    private String fnPosition;
    private RemoteConnection.Session sync;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = stateSeed;
        int i2 = i & 25;
        int i3 = (i | 25) & (~i2);
        int i4 = i2 << 1;
        int i5 = (i3 & i4) + (i3 | i4);
        stateFlag = i5 % 128;
        if (i5 % 2 != 0) {
            return value((CoroutineScope) obj, (Continuation) obj2);
        }
        Object value = value((CoroutineScope) obj, (Continuation) obj2);
        int i6 = 28 / 0;
        return value;
    }

    /**
     * Arity 2 matches Function2, and the given continuation is the completion that SuspendLambda
     * keeps.
     */
    SendFunctionClickedCoroutine(String str, String str2, RemoteConnection.Session volumeSync, Continuation<? super SendFunctionClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fnName = str;
        this.fnPosition = str2;
        this.sync = volumeSync;
    }

    /**
     * The result is whatever invokeSuspend returns, which is Unit on success; a failed Result
     * input makes it throw instead.
     */
    private Object value(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        int i = stateSeed;
        int i2 = (i & 103) + (i | 103);
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        // Creating a copy means each run works on its own object holding the same three captured
        // values. The cast below relies on create always returning this class.
        Continuation<Unit> create = create(coroutineScope, continuation);
        Object result = ((SendFunctionClickedCoroutine) (Object) create).invokeSuspend(Unit.INSTANCE);
        int i4 = stateFlag;
        int i5 = i4 & 81;
        int i6 = (i5 - (~((i4 ^ 81) | i5))) - 1;
        stateSeed = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument, the scope, is ignored; only the continuation is passed to the new
        // instance.
        SendFunctionClickedCoroutine sendFunctionClickedCoroutine = new SendFunctionClickedCoroutine(this.fnName, this.fnPosition, this.sync, (Continuation) continuation);
        int i = stateFlag;
        int i2 = (i ^ 20) + ((i & 20) << 1);
        int i3 = (i2 & (~0)) + (i2 | (-1));
        stateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 94 / 0;
        }
        int i5 = stateFlag + 57;
        stateSeed = i5 % 128;
        if (i5 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return (Continuation) sendFunctionClickedCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = stateSeed;
        int i2 = i ^ 125;
        int i3 = ((((i & 125) | i2) << 1) - (~(-i2))) - 1;
        stateFlag = i3 % 128;
        int i4 = i3 % 2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown before any message is built, so nothing reaches RemoteConnection.Session in
        // that case.
        if (obj instanceof Result.Failure) {
            int i5 = stateSeed;
            int i6 = (i5 ^ 93) + ((i5 & 93) << 1);
            stateFlag = i6 % 128;
            int i7 = i6 % 2;
            throw rethrow(((Result.Failure) obj).exception);
        }
        // The inner command has type FN_CLICKED and carries fnName; fnPosition is added before
        // build.
        FunctionSingleCmdOuterClass.FunctionSingleCmd.Builder builder = FunctionSingleCmdOuterClass.FunctionSingleCmd.newBuilder().setType(FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.FN_CLICKED).setFnName(this.fnName);
        int i8 = stateFlag;
        int i9 = (i8 & 33) + (i8 | 33);
        stateSeed = i9 % 128;
        FunctionSingleCmdOuterClass.FunctionSingleCmd build = builder.setFnPosition(this.fnPosition).build();
        // The outer envelope has type FUNCTION_MESSAGE and holds the built command as its
        // functionSingleCmd payload.
        CommunicationMessageOuterClass.CommunicationMessage.Builder builder2 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
        if (i9 % 2 != 0) {
            int i10 = 56 / 0;
        }
        int i11 = stateFlag + 37;
        stateSeed = i11 % 128;
        CommunicationMessageOuterClass.CommunicationMessage build2 = builder2.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.FUNCTION_MESSAGE).setFunctionSingleCmd(build).build();
        if (i11 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // OutgoingMessage wraps the finished envelope, and that wrapper is what the session
        // receives.
        OutgoingMessage messageWrapper = new OutgoingMessage(build2);
        RemoteConnection.Session volumeSync = this.sync;
        int i12 = stateSeed;
        int i13 = (i12 ^ 95) + ((i12 & 95) << 1);
        stateFlag = i13 % 128;
        int i14 = i13 % 2;
        // The send goes through the Companion with the session as its first argument; nothing is
        // awaited, so Unit follows straight after.
        RemoteConnection.Session.Companion.send(volumeSync, messageWrapper);
        int i15 = stateSeed;
        int i16 = (i15 & (~95)) | ((~i15) & 95);
        int i17 = (i15 & 95) << 1;
        int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
        stateFlag = i18 % 128;
        int i19 = i18 % 2;
        return Unit.INSTANCE;
    }

    // Throws any Throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
