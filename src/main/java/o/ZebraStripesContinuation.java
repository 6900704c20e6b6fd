/*
 * Sends one ZEBRA_STRIPES command, carrying the enabled flag as its boolean value, over a remote
 * session as the body of a coroutine. invoke casts its two arguments and hands them to runCommand.
 * runCommand calls create to build a fresh instance with the same flag and session, then runs that
 * copy's invokeSuspend with Unit. invokeSuspend wraps the command in a MESSAGE_ARC_SINGLE_COMMAND
 * communication message and an OutgoingMessage, passes it to the session's sendMessage, and
 * returns Unit without suspending. The static counters are shared by every instance and are
 * rewritten on each call.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass;
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ZebraStripesContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    // Counters that only drive the opaque branch predicates below
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Sent as the command's boolean value, and copied unchanged into each instance made by create.
     */
    private boolean enabled;
    private int label;
    /**
     * Session handed to sendMessage; create copies this reference, so every copy sends on the same
     * session.
     */
    private RemoteConnection.Session owner;

    @Override
    public final Object invoke(Object scopeArg, Object settingsArg) {
        try {
            int i5 = flowState;
            // (x & 19) + (x | 19) equals x + 19, so with flowState 0 this stores 19 in
            // flowCounter; % 128 keeps non-negative results within 0 to 127.
            int i = (i5 & 19) + (i5 | 19);
            flowCounter = i % 128;
            Object o3;
            // Both branches make the same casts and the same call; a caller passing other types
            // gets a ClassCastException here.
            if (!(i % 2 == 0)) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                checkDeviceLocationSettings settings = (checkDeviceLocationSettings) settingsArg;
                o3 = runCommand(scope, settings);
            } else {
                CoroutineScope scope2 = (CoroutineScope) scopeArg;
                checkDeviceLocationSettings settings2 = (checkDeviceLocationSettings) settingsArg;
                o3 = runCommand(scope2, settings2);
                int i3 = 88 / 0;
            }
            int i2 = flowCounter + 125;
            flowState = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return o3;
            }
            int i4 = 92 / 0;
            return o3;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The 2 matches the two arguments invoke accepts.
     */
    ZebraStripesContinuation(boolean z, RemoteConnection.Session synced, checkDeviceLocationSettings<? super ZebraStripesContinuation> settings) {
        super(2, (checkDeviceLocationSettings) settings);
        this.enabled = z;
        this.owner = synced;
    }

    /**
     * Runs the body on a new instance from create rather than on this one, so the receiver's
     * enabled and owner are only read, never changed.
     */
    private Object runCommand(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> settings) {
        try {
            int i = flowState;
            int i2 = i + 47;
            flowCounter = i2 % 128;
            Object invokeSuspend;
            if ((i2 % 2 == 0 ? '+' : 'C') != '+') {
                ZebraStripesContinuation result = (ZebraStripesContinuation) (Object) create(scope, settings);
                Unit instance = Unit.INSTANCE;
                invokeSuspend = result.invokeSuspend(instance);
            } else {
                invokeSuspend = ((ZebraStripesContinuation) (Object) create(scope, settings)).invokeSuspend(Unit.INSTANCE);
                ((Object) null).hashCode();
            }
            int i3 = flowCounter + 119;
            flowState = i3 % 128;
            return invokeSuspend;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Ignores scope and binds a new instance to settings, carrying the current enabled and owner,
     * so the copy sends exactly the command this one would.
     */
    @Override
    public final checkDeviceLocationSettings<Unit> create(Object scope, checkDeviceLocationSettings<?> settings) {
        try {
            boolean z = this.enabled;
            RemoteConnection.Session synced = this.owner;
            ZebraStripesContinuation result = new ZebraStripesContinuation(z, synced, (checkDeviceLocationSettings) settings);
            int i = (flowState + 22) - 1;
            flowCounter = i % 128;
            checkDeviceLocationSettings settings2 = i % 2 == 0 ? (checkDeviceLocationSettings) result : (checkDeviceLocationSettings) result;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            int i2 = flowState;
            // Because ~y is -y - 1, this reduces to flowState + 33; with flowState 5, flowCounter
            // becomes 38.
            flowCounter = (((i2 & 33) - (~(-(-(i2 | 33))))) - 1) % 128;
            return settings2;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so th leaves unchanged; the RuntimeException return
        // type only lets callers write throw rethrowChecked(th).
        throw (T) th;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = flowCounter + 71;
            flowState = i % 128;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // An argument that is a getIterator.TargetApi carries a throwable in its
            // ServiceStartNotAllowedException field, which is thrown below and nothing is sent;
            // any other value, such as the Unit from runCommand, sends the command.
            if (!(obj instanceof getIterator.TargetApi)) {
                // The command sets only the action and the flag; for example, enabled true yields
                // a ZEBRA_STRIPES command with boolValue true.
                ArcSingleCommandOuterClass.ArcSingleCommand.Builder action = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder().setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.ZEBRA_STRIPES);
                boolean z = this.enabled;
                int i1 = flowState;
                // (x ^ 61) + ((x & 61) << 1) equals x + 61.
                int i2 = (i1 ^ 61) + ((i1 & 61) << 1);
                flowCounter = i2 % 128;
                ArcSingleCommandOuterClass.ArcSingleCommand command = action.setBoolValue(z).build();
                int i3 = flowCounter + 43;
                flowState = i3 % 128;
                // Both ternary branches build an identical message of type
                // MESSAGE_ARC_SINGLE_COMMAND holding command.
                CommunicationMessageOuterClass.CommunicationMessage message = (i3 % 2 == 0 ? CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build() : CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build());
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                OutgoingMessage outgoing = new OutgoingMessage(message);
                int i4 = flowCounter;
                int i5 = (i4 & 7) + (i4 | 7);
                flowState = i5 % 128;
                // sendMessage is reached through the Companion with the session as its first
                // argument, and its result is not used here.
                if (i5 % 2 != 0) {
                    RemoteConnection.Session.Companion.sendMessage(this.owner, outgoing);
                    int length = ((Object[]) null).length;
                } else {
                    RemoteConnection.Session.Companion.sendMessage(this.owner, outgoing);
                }
                int i6 = flowCounter;
                int i7 = (i6 & 105) + (i6 | 105);
                flowState = i7 % 128;
                if (i7 % 2 == 0) {
                    // Returns Unit.INSTANCE as soon as the message is passed on, without
                    // suspending.
                    return Unit.INSTANCE;
                }
                int length = ((Object[]) null).length;
                return Unit.INSTANCE;
            }
            int i8 = flowCounter;
            int i9 = (i8 ^ 103) + ((i8 & 103) << 1);
            flowState = i9 % 128;
            if (!(i9 % 2 != 0)) {
                throw ((getIterator.TargetApi) obj).ServiceStartNotAllowedException;
            }
            Throwable exception = ((getIterator.TargetApi) obj).ServiceStartNotAllowedException;
            int i10 = 94 / 0;
            throw exception;
        } catch (Throwable th) {
            // Every throwable, including the one taken from a getIterator.TargetApi argument,
            // leaves through rethrowChecked without being wrapped.
            throw rethrowChecked(th);
        }
    }
}
