/*
 * Sends one remote-control command that moves the zoom rocker's transition speed to its minimum,
 * as a Kotlin suspend lambda. A call to invoke goes through invokeTyped, which uses create to make
 * a fresh instance with the same alpha and target. It then runs invokeSuspend on that instance.
 * invokeSuspend builds an ArcSingleCommand, wraps it in a CommunicationMessage and an
 * OutgoingMessage, and passes it to the session's sendMessage. Two static counters are shared by
 * every instance and rewritten on each call, but the message sent depends only on alpha.
 */
package o;

import kotlin.Result;
import com.calmezo.remote.RemoteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ZoomRockerSpeedToMinLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Static, so all instances and threads share it. Each update takes a sum modulo 128, which
     * keeps it in 0..127 while the sum stays non-negative.
     */
    private static int stateIndex = 1;
    private static int value;
    private int counter;
    /**
     * Carried unchanged into the command's float field and copied into each instance that create
     * makes.
     */
    private float alpha;
    /**
     * Session the command is sent through; create passes it to every copy.
     */
    private RemoteConnection.Session target;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result;
            boolean z;
            // (v & k) + (v | k) always equals v + k. For example, with value 0 this gives 0 + 97 =
            // 97, so stateIndex becomes 97.
            int i = (value & 97) + (value | 97);
            stateIndex = i % 128;
            int i2 = 8;
            int i3 = i % 2 == 0 ? 'C' : '\b';
            try {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (i3 != 'C') {
                    // When the coroutine resumes with a failed Result, its stored exception is
                    // rethrown before any message is built. Nothing is sent in that case.
                    z = obj instanceof Result.Failure;
                    if (z) {
                        throw sneakyThrow(((Result.Failure) obj).exception);
                    }
                } else {
                    z = obj instanceof Result.Failure;
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable th2) {
                        throw th2;
                    }
                    if (z) {
                        throw sneakyThrow(((Result.Failure) obj).exception);
                    }
                }
            } catch (UnsupportedOperationException th3) {
                throw th3;
            } catch (ClassCastException | IndexOutOfBoundsException e) {
                throw e;
            }
            com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.Builder newBuilder = com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder();
            try {
                try {
                    int i4 = (value & 113) + (value | 113);
                    stateIndex = i4 % 128;
                    // The action names the zoom rocker speed-to-minimum transition, and the float
                    // value is alpha. For example, alpha 0.0f sends 0.0 with that action.
                    com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand command = newBuilder.setAction(com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.ZOOM_ROCKER_TRANSITION_SPEED_TO_MIN).setFloatValue(alpha).build();
                    int i5 = (value & 71) + (value | 71);
                    stateIndex = i5 % 128;
                    // The envelope type must match the payload set on it, so the receiver reads
                    // the ARC single-command field.
                    com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage message = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command).build();
                    try {
                        // The protobuf envelope is wrapped as the outgoing unit that sendMessage
                        // accepts.
                        OutgoingMessage packet = new OutgoingMessage(message);
                        try {
                            int i6 = (value & 43) + (value | 43);
                            stateIndex = i6 % 128;
                            if (i6 % 2 == 0) {
                                i2 = 'C';
                            }
                            try {
                                if (i2 == 'C') {
                                    RemoteConnection.Session.Companion.sendMessage(target, packet);
                                    result = Unit.INSTANCE;
                                    int[][] array = (int[][]) ((Object) null);
                                    array.hashCode();
                                } else {
                                    try {
                                        // sendMessage is called as a plain method and its return
                                        // value is ignored. invokeSuspend therefore finishes with
                                        // Unit rather than returning COROUTINE_SUSPENDED.
                                        RemoteConnection.Session.Companion.sendMessage(target, packet);
                                        result = Unit.INSTANCE;
                                    } catch (ArrayStoreException e3) {
                                        throw e3;
                                    }
                                }
                            } catch (NullPointerException th4) {
                                throw th4;
                            }
                        } catch (ArrayStoreException e4) {
                            throw e4;
                        }
                    } catch (NumberFormatException e5) {
                        throw e5;
                    }
                    try {
                        try {
                            return result;
                        } catch (IllegalArgumentException e6) {
                            throw e6;
                        }
                    } catch (IllegalStateException th5) {
                        throw th5;
                    }
                } catch (NumberFormatException e7) {
                    throw e7;
                }
            } catch (IllegalStateException e8) {
                throw e8;
            }
        } catch (NullPointerException th6) {
            throw th6;
        }
    }

    /**
     * Arity 2 matches Function2, so the runtime checks create and invoke against two arguments.
     * Only the last continuation is stored through super.
     */
    ZoomRockerSpeedToMinLambda(float f, RemoteConnection.Session synced, Continuation<? super ZoomRockerSpeedToMinLambda> completion) {
        super(2, (Continuation) completion);
        this.alpha = f;
        try {
            this.target = synced;
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (IllegalStateException e2) {
            throw e2;
        }
    }

    /**
     * Builds a fresh instance through create and resumes it at once with Unit as its input. A
     * non-failure input skips the Result.Failure rethrow.
     */
    private Object invokeTyped(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        try {
            // Another counter step without the bitwise form. With stateIndex 20, for instance,
            // value becomes 129 % 128 = 1.
            int i = stateIndex + 109;
            value = i % 128;
            int i2 = i % 2;
            try {
                Object result = ((ZoomRockerSpeedToMinLambda) (Object) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                int i3 = (stateIndex & 49) + (stateIndex | 49);
                value = i3 % 128;
                int i4 = i3 % 2;
                return result;
            } catch (Exception e) {
                throw e;
            }
        } catch (RuntimeException e3) {
            throw e3;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        try {
            Object lambda = new ZoomRockerSpeedToMinLambda(alpha, target, (Continuation) completion);
            try {
                int i = ((value | 80) + (value & 80)) - 1;
                stateIndex = i % 128;
                int i2 = i % 2;
                int i3 = (stateIndex & 29) + (stateIndex | 29);
                value = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 97 / 0;
                }
                return (Continuation) lambda;
            } catch (UnsupportedOperationException e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            boolean z;
            int i = (value | 61) + (value & 61);
            stateIndex = i % 128;
            int i2 = i % 2;
            try {
                Object result;
                if (i2 == 0) {
                    try {
                        result = invokeTyped((CoroutineScope) obj, (Continuation) obj2);
                        z = true;
                    } catch (RuntimeException th) {
                        throw th;
                    }
                } else {
                    result = invokeTyped((CoroutineScope) obj, (Continuation) obj2);
                    z = false;
                }
                try {
                    if (z) {
                        ((Object) null).hashCode();
                    }
                    return result;
                } catch (Throwable th2) {
                    throw th2;
                }
            } catch (ArrayStoreException th3) {
                throw th3;
            }
        } catch (UnsupportedOperationException th4) {
            throw th4;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased at runtime, so the cast performs no check and checked
        // exceptions escape undeclared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
