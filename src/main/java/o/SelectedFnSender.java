/*
 * Sends one selected-function command over a remote session as the body of a coroutine. The
 * two-argument invoke casts its arguments and calls create, which builds a fresh instance holding
 * the same function name, position and session. It then runs that instance's invokeSuspend with
 * Unit. invokeSuspend builds a FunctionSingleCmd of type SELECTED_FN and nests it in a
 * FUNCTION_MESSAGE CommunicationMessage. It wraps that in an OutgoingMessage, passes it to the
 * session's send and returns Unit. The static counters are shared by all instances and are
 * rewritten on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage;
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The name, position and session are fixed at construction and never reassigned, so every copy
 * made by create sends the same command.
 */
final class SelectedFnSender extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    private String fnPosition;
    private String fnName;
    /**
     * Target session for the send, passed unchanged to every copy made by create.
     */
    private RemoteConnection.Session sink;
    // Opaque counters stepped on every call; on some parities the code takes a branch that throws.
    private static int flowSeed = 1;
    private static int flowState = 0;

    /**
     * The first string becomes fnName and the second fnPosition, so callers must pass the name
     * before the position.
     */
    SelectedFnSender(String str, String str2, RemoteConnection.Session messageSink, checkDeviceLocationSettings<? super SelectedFnSender> continuation) {
        super(2, (checkDeviceLocationSettings) continuation);
        this.fnName = str;
        this.fnPosition = str2;
        this.sink = messageSink;
    }

    /**
     * Returns a new instance carrying this one's name, position and session, bound to the given
     * continuation; the first argument is ignored.
     */
    @Override
    public final checkDeviceLocationSettings<Unit> create(Object obj, checkDeviceLocationSettings<?> continuation) {
        try {
            int i = flowState;
            // (i & 115) + (i | 115) equals i + 115, so from flowState 0 this stores 115 % 128 =
            // 115 in flowSeed; the other counter updates use the same identity or the shifted form
            // ((a | b) << 1) - (a ^ b) = a + b.
            int i2 = (i & 115) + (i | 115);
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            SelectedFnSender selectedFnSender = new SelectedFnSender(this.fnName, this.fnPosition, this.sink, (checkDeviceLocationSettings) continuation);
            int i4 = flowState;
            try {
                int i5 = (i4 & 24) + (i4 | 24) - 1;
                flowSeed = i5 % 128;
                if (i5 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return (checkDeviceLocationSettings) selectedFnSender;
            } catch (IllegalStateException e) {
                throw e;
            }
        } catch (IllegalStateException e2) {
            throw e2;
        } catch (UnsupportedOperationException e3) {
            throw e3;
        }
    }

    /**
     * Untyped entry point: the first argument must be a CoroutineScope and the second a
     * continuation, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = flowSeed + 71;
        flowState = i % 128;
        int i2 = i % 2;
        Object invoke = invoke((CoroutineScope) obj, (checkDeviceLocationSettings) obj2);
        int i3 = flowSeed;
        int i4 = ((i3 | 59) << 1) - (i3 ^ 59);
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return invoke;
    }

    private Object invoke(CoroutineScope coroutineScope, checkDeviceLocationSettings<? super Unit> continuation) {
        try {
            int i = flowState;
            int i2 = (i & 11) + (i | 11);
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // Each run works on its own fresh copy, so the fields of the instance that received
            // invoke are never used by the send itself.
            SelectedFnSender selectedFnSender = (SelectedFnSender) (Object) create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            int i4 = flowState;
            int i5 = (i4 & 59) + (i4 | 59);
            flowSeed = i5 % 128;
            int i6 = i5 % 2;
            Object invoke = selectedFnSender.invokeSuspend(unit);
            try {
                int i7 = flowSeed;
                int i8 = ((i7 | 111) << 1) - (i7 ^ 111);
                flowState = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return invoke;
            } catch (IndexOutOfBoundsException e) {
                throw e;
            }
        } catch (NullPointerException e2) {
            throw e2;
        }
    }

    /**
     * Either returns Unit after exactly one send or throws; no other value is returned.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            try {
                int i = flowState;
                int i2 = (i & 63) + (i | 63);
                flowSeed = i2 % 128;
                int i3 = i2 % 2;
                // Any input other than a getIterator.TargetApi leads to the send, while a
                // TargetApi skips it and rethrows the throwable stored in its
                // ServiceStartNotAllowedException field.
                if (!(obj instanceof getIterator.TargetApi)) {
                    FunctionSingleCmd.Builder cmdBuilder = FunctionSingleCmd.newBuilder().setType(FunctionSingleCmd.CmdType.SELECTED_FN);
                    int i4 = flowSeed;
                    int i5 = (i4 & 115) + (i4 | 115);
                    flowState = i5 % 128;
                    // Both strings go into the command, and protobuf string setters throw
                    // NullPointerException on null, so a null name or position fails here before
                    // anything is sent.
                    FunctionSingleCmd functionSingleCmd = cmdBuilder.setFnName(this.fnName).setFnPosition(this.fnPosition).build();
                    if (i5 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int i6 = flowSeed;
                    int i7 = (i6 & 17) + (i6 | 17);
                    flowState = i7 % 128;
                    CommunicationMessage.Builder messageBuilder = CommunicationMessage.newBuilder().setType(CommunicationMessage.MessageType.FUNCTION_MESSAGE);
                    if (i7 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    OutgoingMessage sendRequest = new OutgoingMessage(messageBuilder.setFunctionSingleCmd(functionSingleCmd).build());
                    try {
                        int i8 = flowSeed;
                        int i9 = (i8 & 9) + (i8 | 9);
                        flowState = i9 % 128;
                        // An exception from send propagates out unchanged, because the surrounding
                        // catch blocks only rethrow what they catch.
                        RemoteConnection.Session.Companion.send(this.sink, sendRequest);
                        Unit unit = Unit.INSTANCE;
                        if (i9 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        int i10 = flowSeed;
                        int i11 = (i10 & 87) + (i10 | 87);
                        flowState = i11 % 128;
                        int i12 = i11 % 2;
                        return unit;
                    } catch (IndexOutOfBoundsException e) {
                        throw e;
                    }
                }
                int i13 = flowSeed;
                int i14 = (i13 & 3) + (i13 | 3);
                flowState = i14 % 128;
                int i15 = i14 % 2;
                try {
                    // sneakyThrow never returns; its RuntimeException return type only lets this
                    // line be written as a throw statement.
                    throw sneakyThrow(((getIterator.TargetApi) obj).ServiceStartNotAllowedException);
                } catch (NullPointerException e2) {
                    throw e2;
                }
            } catch (RuntimeException e3) {
                throw e3;
            }
        } catch (IndexOutOfBoundsException e4) {
            throw e4;
        } catch (IllegalStateException e5) {
            throw e5;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
