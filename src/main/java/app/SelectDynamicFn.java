/*
 * Sends one dynamic-function selection to a remote session, written as a two-argument coroutine
 * body. invoke passes the scope and completion to invokeOn, which calls create to build a fresh
 * instance with the same function name and session, then runs that copy's invokeSuspend with Unit.
 * invokeSuspend puts fnName in a SELECTED_DYNAMIC_FN command, wraps that in a FUNCTION_MESSAGE
 * CommunicationMessage and an OutgoingMessage, and passes it to the owner session's companion
 * send. Every method also rewrites the static counters flag and guard, which all instances share.
 */
package app;

import com.calmezo.remote.RemoteConnection;
import o.OutgoingMessage;

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass;

import kotlinx.coroutines.CoroutineScope;
import o.checkDeviceLocationSettings;
import o.getDisplayCutoutList;
import o.getIterator;
import kotlin.Unit;
import o.onRecordingToFileDescriptorStopped;

final class SelectDynamicFn
extends getDisplayCutoutList
implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Each update sets this counter or guard to the other counter plus a constant, modulo 128, so
     * both stay in 0..127 from their start at 1 and 0.
     */
    private static int flag = 1;
    private int label;
    private String fnName;
    private RemoteConnection.Session owner;
    private static int guard;

    SelectDynamicFn(String fnName, RemoteConnection.Session owner, checkDeviceLocationSettings<? super SelectDynamicFn> completion) {
        // The arity passed to the superclass is 2, matching the scope and completion arguments of
        // invoke.
        super(2, (checkDeviceLocationSettings)completion);
        this.fnName = fnName;
        this.owner = owner;
    }

    /*
     * Sends a SELECTED_DYNAMIC_FN command for fnName through the owner.
     * The flag/guard counters are updated on every call; on an even parity
     * the method deliberately dereferences null.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        int n = guard;
        int n1 = n & 0x33;
        int n2 = -(-(n | 0x33));
        // The masked terms add up to n plus 0x33: with guard 0, n1 is 0 and n2 is 51, so flag
        // becomes 51, which is odd, and the first branch is skipped.
        int n3 = (n1 ^ n2) + ((n2 & n1) << 1);
        flag = n3 % 128;
        if (n3 % 2 == 0) {
            boolean failed = object instanceof getIterator.TargetApi;
            // always throws NullPointerException
            ((Object) null).hashCode();
            if (failed) {
                throw sneakyThrow(((getIterator.TargetApi)object).ServiceStartNotAllowedException);
            }
        } else if (object instanceof getIterator.TargetApi) {
            // When the resumed value is a getIterator.TargetApi, its
            // ServiceStartNotAllowedException field is rethrown unchecked, and nothing is sent.
            throw sneakyThrow(((getIterator.TargetApi)object).ServiceStartNotAllowedException);
        }
        FunctionSingleCmdOuterClass.FunctionSingleCmd.Builder builder = FunctionSingleCmdOuterClass.FunctionSingleCmd.newBuilder().setType(FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.SELECTED_DYNAMIC_FN).setFnName(this.fnName);
        int n4 = flag;
        // This reduces to n4 plus 0x21, since twice (a or b) minus (a xor b) equals a plus b.
        int n5 = ((n4 ^ 0x21 | n4 & 0x21) << 1) - (~n4 & 0x21 | n4 & ~0x21);
        guard = n5 % 128;
        FunctionSingleCmdOuterClass.FunctionSingleCmd cmd = builder.build();
        // The command goes in the message's function slot, and the message's type field is set to
        // FUNCTION_MESSAGE.
        CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.FUNCTION_MESSAGE).setFunctionSingleCmd(cmd).build();
        OutgoingMessage outgoing = new OutgoingMessage(message);
        int n6 = guard;
        int n7 = (n6 & ~0x4d | ~n6 & 0x4d) - ~((n6 & 0x4d) << 1) - 1;
        flag = n7 % 128;
        // The session passed to the constructor receives the message, and whatever send returns is
        // discarded in favour of Unit.
        RemoteConnection.Session.Companion.send(this.owner, outgoing);
        Unit unit = Unit.INSTANCE;
        if (n7 % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int n8 = flag;
        int n9 = (n8 ^ 0x73) + ((n8 & 0x73) << 1);
        guard = n9 % 128;
        return unit;
    }

    private Object invokeOn(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        int n = guard;
        int n1 = n & 0x3b;
        // This reduces to n plus 0x3b, so with guard 51 flag becomes 110.
        int n2 = ((n | 0x3b) & ~n1) - ~-(-(n1 << 1)) - 1;
        flag = n2 % 128;
        checkDeviceLocationSettings<Unit> created = this.create(scope, completion);
        // The cast holds because create always returns a new SelectDynamicFn.
        SelectDynamicFn selectDynamicFn = (SelectDynamicFn)(Object)created;
        Unit unit = Unit.INSTANCE;
        int n3 = guard;
        int n4 = n3 & 0xb;
        int n5 = (n3 ^ 0xb | n4) << 1;
        int n6 = -((n3 | 0xb) & ~n4);
        int n7 = (n5 & n6) + (n6 | n5);
        flag = n7 % 128;
        // The copy runs with Unit, so the failure rethrow in invokeSuspend does not apply to this
        // call.
        Object outcome = selectDynamicFn.invokeSuspend(unit);
        if (n7 % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int n8 = guard;
        int n9 = n8 & 0xb;
        int n10 = ((n8 ^ 0xb | n9) << 1) - ((n8 | 0xb) & ~n9);
        flag = n10 % 128;
        if (n10 % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return outcome;
    }

    @Override
    public final checkDeviceLocationSettings<Unit> create(Object object, checkDeviceLocationSettings<?> completion) {
        // The copy keeps fnName and owner but takes the new completion; the first argument, the
        // scope, is unused here.
        SelectDynamicFn selectDynamicFn = new SelectDynamicFn(this.fnName, this.owner, (checkDeviceLocationSettings)completion);
        int n = flag;
        int n2 = (n | 7) << 1;
        int n3 = -(~(n & 7) & (n | 7));
        int n4 = (n2 ^ n3) + ((n3 & n2) << 1);
        guard = n4 % 128;
        checkDeviceLocationSettings result = (checkDeviceLocationSettings)selectDynamicFn;
        n = guard;
        int n5 = ((n | 0x65) << 1) - (~n & 0x65 | n & 0xFFFFFF9A);
        flag = n5 % 128;
        return result;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = guard;
        int n1 = n & 0x4d;
        int n2 = ((n ^ 0x4d | n1) << 1) - ((n | 0x4d) & ~n1);
        flag = n2 % 128;
        if (n2 % 2 == 0) {
            Object outcome = this.invokeOn((CoroutineScope)object, (checkDeviceLocationSettings)object2);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            return outcome;
        }
        // Both paths cast the arguments unchecked, so a non-scope first argument fails with
        // ClassCastException inside invokeOn.
        return this.invokeOn((CoroutineScope)object, (checkDeviceLocationSettings)object2);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into nothing at runtime, so a checked throwable escapes
        // without a throws clause; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
