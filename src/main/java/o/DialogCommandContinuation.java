/*
 * Sends one dialog command as a coroutine body. invoke casts its two arguments and passes them to
 * start, start gets a fresh copy through create, and the copy's invokeSuspend does the work.
 * invokeSuspend builds a protobuf DialogSingleCommand from the captured action type and option
 * index, wraps it in a CommunicationMessage, and hands it as an OutgoingMessage to
 * MessageSender.send for the captured owner, then returns Unit. If resumed with a Result.Failure,
 * it throws that failure's exception instead. All instances share the static counters controlSeed
 * and controlToggle, and each step rewrites them.
 */
package o;

import kotlin.coroutines.Continuation;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.dialog.DialogSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

final class DialogCommandContinuation extends ContinuationBase implements BinaryFunction<Object, Object, Object> {
    // Opaque control-flow state: each step stores a value mod 128 and branches on its parity.
    private static int controlToggle = 1;

    /**
     * Partner counter to controlToggle: each step computes one from the other and stores it mod
     * 128, so both stay in 0..127.
     */
    private static int controlSeed;
    private int label;
    /**
     * Captured in the constructor and copied into every instance that create makes.
     */
    private DialogSingleCommandOuterClass.DialogSingleCommand.ActionType actionType;
    private int optionIndex;
    private MessageSender owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // With controlSeed at 0, i is 33 and controlToggle becomes 33.
            int i = controlSeed + 33;
            controlToggle = i % 128;
            Object suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            if (!(i % 2 != 0)) {
                int i1 = 78 / 0;
            }
            // Only a failure result matters here; any other resume value is ignored.
            if (!(obj instanceof kotlin.Result.Failure)) {
                Object objBuild = DialogSingleCommandOuterClass.DialogSingleCommand.newBuilder().setAction(this.actionType).setSelectedOptionIndex(this.optionIndex).build();
                int i2 = controlSeed + 107;
                controlToggle = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 69 / 0;
                }
                // The envelope's type must match the payload that is set, so
                // MESSAGE_DIALOG_SINGLE_COMMAND goes with the dialog command.
                CommunicationMessageOuterClass.CommunicationMessage message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_DIALOG_SINGLE_COMMAND).setDialogSingleCommand((DialogSingleCommandOuterClass.DialogSingleCommand) objBuild).build();
                OutgoingMessage messageAdapter = new OutgoingMessage(message);
                controlToggle = (controlSeed + 7) % 128;
                // The return value of send is not used, so the body ends without suspending and
                // returns Unit.
                MessageSender.send(this.owner, messageAdapter);
                Unit done = Unit.INSTANCE;
                int i4 = controlToggle + 51;
                controlSeed = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 33 / 0;
                }
                return done;
            }
            int i2 = controlToggle + 63;
            controlSeed = i2 % 128;
            kotlin.Result.Failure failure = (kotlin.Result.Failure) obj;
            if (i2 % 2 != 0) {
                Throwable error = failure.exception;
                Object[] objArr = null;
                int length = objArr.length;
            }
            // rethrow lets the original exception, even a checked one, propagate unchanged;
            // writing throw before it tells the compiler this path ends.
            throw rethrow(failure.exception);
        } catch (ArithmeticException e) {
            throw e;
        }
    }

    DialogCommandContinuation(DialogSingleCommandOuterClass.DialogSingleCommand.ActionType actionType, int i, MessageSender messageSender, Continuation<? super DialogCommandContinuation> continuation) {
        // The 2 matches the two arguments invoke receives, a scope and a continuation.
        super(2, continuation);
        this.actionType = actionType;
        this.optionIndex = i;
        this.owner = messageSender;
    }

    private Object start(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        try {
            int i = controlToggle + 7;
            controlSeed = i % 128;
            if (i % 2 == 0) {
                // On this path the result of invokeSuspend, which is Unit after a successful send,
                // is returned as is.
                Object objInvokeSuspend = ((DialogCommandContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                int i2 = controlSeed;
                controlToggle = (i2 + 11) % 128;
                return objInvokeSuspend;
            }
            DialogCommandContinuation dialogCommandContinuationCreate = (DialogCommandContinuation) (Object) create(coroutineScope, continuation);
            Unit done = Unit.INSTANCE;
            throw null;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        try {
            // Each call yields an independent instance with the same action, index and owner,
            // bound to the given continuation.
            DialogCommandContinuation dialogCommandContinuation = new DialogCommandContinuation(this.actionType, this.optionIndex, this.owner, (Continuation) continuation);
            int i = controlSeed + 121;
            controlToggle = i % 128;
            if (i % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i2 = controlToggle + 13;
            controlSeed = i2 % 128;
            if (i2 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return (Continuation) dialogCommandContinuation;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = controlToggle + 125;
            controlSeed = i % 128;
            if (!(i % 2 != 0)) {
                // The arguments are cast without checks, so passing anything else raises
                // ClassCastException.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation<? super Unit> continuation = (Continuation) obj2;
                Object objStart = start(coroutineScope, continuation);
                int i3 = controlSeed;
                // (i3 & 99) + (i3 | 99) equals i3 + 99; with i3 at 1 this is 1 + 99 = 100.
                controlToggle = ((i3 & 99) + (i3 | 99)) % 128;
                return objStart;
            }
            Object objStart2 = start((CoroutineScope) obj, (Continuation) obj2);
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return objStart2;
            } catch (Throwable th) {
                throw th;
            }
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable leaves as it
        // is.
        throw (T) thrown;
    }
}
