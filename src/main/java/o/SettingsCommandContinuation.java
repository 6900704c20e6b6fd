/*
 * Builds a CAMERA single-command settings message for a stored camera id and hands it to a stored
 * remote session from inside a coroutine body. invoke casts its two arguments to a CoroutineScope
 * and a completion and passes them to invokeInternal. invokeInternal asks create for a new
 * instance that carries the same cameraId and owner, then runs invokeSuspend on that instance with
 * Unit.INSTANCE. invokeSuspend nests the command in a SettingsMessage, then in a
 * CommunicationMessage and an OutgoingMessage, and sends it. Two static ints shared by every
 * instance are each written as the other plus a constant, modulo 128, and the parity of that sum
 * picks a branch.
 */
package o;

import com.calmezo.remote.RemoteConnection;
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that sends a single "current camera" settings command to the owner.
 */
final class SettingsCommandContinuation extends getDisplayCutoutList implements onRecordingToFileDescriptorStopped<Object, Object, Object> {
    /**
     * Static and shared across instances, starting at 1. It is written only as (lastSlot +
     * constant) % 128 or (pendingSlot + constant) % 128 from nonnegative values, so it stays
     * within 0..127.
     */
    private static int pendingSlot = 1;
    /**
     * Starts at 0 and is written only as (pendingSlot + constant) % 128 or (lastSlot + constant) %
     * 128. For example, invoke stores (pendingSlot + 121) % 128, so a pendingSlot of 61 gives 182
     * % 128 = 54.
     */
    private static int lastSlot;
    private int spare;
    /**
     * Set once by the constructor and copied unchanged by create. invokeSuspend reads it as the
     * current camera id placed in the outgoing command.
     */
    private String cameraId;
    /**
     * Receives the built message through RemoteConnection.Session.value and is copied into each new continuation.
     */
    private RemoteConnection.Session owner;

    /**
     * Ignores result and returns a new instance that takes this one's cameraId and owner and has
     * completion attached. Each run therefore gets its own continuation while it targets the same
     * session. Every exception caught in the blocks below is rethrown as the same object, not
     * wrapped.
     */
    @Override
    public final checkDeviceLocationSettings<Unit> create(Object result, checkDeviceLocationSettings<?> completion) {
        RuntimeException failure;
        outer: {
            SettingsCommandContinuation continuation;
            String id;
            try {
                id = cameraId;
            } catch (NumberFormatException ex) {
                failure = ex;
                break outer;
            }
            try {
                try {
                    continuation = new SettingsCommandContinuation(id, owner, (checkDeviceLocationSettings) completion);
                } catch (NumberFormatException ex) {
                    failure = ex;
                    break outer;
                }
            } catch (ArrayStoreException ex) {
                failure = ex;
                break outer;
            }
            int slot;
            try {
                slot = lastSlot;
            } catch (ClassCastException ex) {
                failure = ex;
                throw failure;
            }
            int one = 1;
            // The bit expression works out to slot + 41, because (a|b)*2 - (a^b) equals a + b. A
            // lastSlot of 0 gives 41, so pendingSlot becomes 41.
            int slotA = ((slot ^ 41 | slot & 41) << 1) - ~-(~slot & 41 | slot & ~41) - 1;
            int slotB = slotA % 128;
            try {
                pendingSlot = slotB;
            } catch (NumberFormatException ex) {
                failure = ex;
                break outer;
            }
            int parity = slotA % 2;
            checkDeviceLocationSettings settings;
            try {
                settings = (checkDeviceLocationSettings) continuation;
            } catch (IllegalStateException ex) {
                failure = ex;
                throw failure;
            }
            int slot2;
            RuntimeException ex2;
            try {
                slot2 = lastSlot;
            } catch (RuntimeException ex) {
                ex2 = ex;
                throw ex2;
            }
            // maskC is slot2 + 104. ORing with all ones yields -1, so maskD is maskC - 1, which is
            // slot2 + 103.
            int maskC = (slot2 & 104) + (slot2 | 104);
            int maskD = (maskC & ~0) + (maskC | 0xffffffff);
            int slotC = maskD % 128;
            try {
                pendingSlot = slotC;
            } catch (ClassCastException ex) {
                ex2 = ex;
                throw ex2;
            }
            // An odd maskD returns the new continuation here. With lastSlot 0, maskD is 103, which
            // is odd, so this return is taken.
            if ((maskD % 2 == 0 ? 0 : one) != 0) {
                return settings;
            }
            try {
                ((Object) null).hashCode();
                return settings;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        throw failure;
    }

    /**
     * This is the two-argument entry point. first must be a CoroutineScope and second the
     * completion. A wrong type fails its cast with ClassCastException, which is caught as a
     * RuntimeException and rethrown unchanged at the end.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int one;
        RuntimeException failure;
        try {
            int slot = lastSlot;
            int maskA = slot & 61;
            int maskB = slot | 61;
            one = 1;
            // slotSum reduces to lastSlot + 61. Starting from lastSlot 0, pendingSlot becomes 61
            // before the body runs.
            int slotSum = ((maskA | maskB) << 1) - (maskB ^ maskA);
            pendingSlot = slotSum % 128;
            int parity = slotSum % 2;
        } catch (NumberFormatException ex) {
            failure = ex;
            throw failure;
        }
        RuntimeException caught;
        outer: {
            CoroutineScope scope;
            try {
                scope = (CoroutineScope) first;
            } catch (RuntimeException ex) {
                caught = ex;
                break outer;
            }
            inner: {
                checkDeviceLocationSettings completion;
                try {
                    try {
                        completion = (checkDeviceLocationSettings) second;
                    } catch (RuntimeException ex) {
                        caught = ex;
                        break outer;
                    }
                } catch (IllegalArgumentException ex) {
                    caught = ex;
                    break inner;
                }
                Object outcome;
                try {
                    try {
                        try {
                            // The whole send happens inside this call. outcome is whatever
                            // invokeSuspend on the new instance returned, which is Unit.INSTANCE
                            // when the message was sent.
                            outcome = invokeInternal(scope, completion);
                        } catch (RuntimeException ex) {
                            caught = ex;
                            break outer;
                        }
                    } catch (IllegalArgumentException ex) {
                        caught = ex;
                        break inner;
                    }
                } catch (UnsupportedOperationException ex) {
                    caught = ex;
                    break inner;
                }
                int slot2;
                try {
                    slot2 = pendingSlot;
                } catch (ClassCastException ex) {
                    failure = ex;
                    throw failure;
                }
                // slotNext is pendingSlot + 121, stored modulo 128 in lastSlot. Tracing a first
                // call from the initial statics, pendingSlot is 61 by this point. That gives 182,
                // which is even, so lastSlot becomes 54 and the return at 180 hands back outcome.
                int slotNext = slot2 + 122 - 1;
                int slotWrap = slotNext % 128;
                try {
                    lastSlot = slotWrap;
                } catch (ArrayStoreException ex) {
                    caught = ex;
                    throw caught;
                }
                if ((slotNext % 2 == 0 ? 0 : one) != 0) {
                    try {
                        ((Object) null).hashCode();
                        return outcome;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return outcome;
            }
        }
        throw caught;
    }

    // Creates a fresh continuation for the given completion and runs its body with Unit.
    private Object invokeInternal(CoroutineScope scope, checkDeviceLocationSettings<? super Unit> completion) {
        RuntimeException failure;
        outer: {
            int slotSum;
            int slotWrap;
            try {
                int slot = lastSlot;
                int maskA = slot & 61;
                // The nested negations cancel, leaving (slot & 61) + (slot | 61), which is
                // lastSlot + 61. A lastSlot of 0 gives 61, which is odd, so the path just below
                // runs.
                slotSum = maskA - ~-(-(slot ^ 61 | maskA)) - 1;
                slotWrap = slotSum % 128;
            } catch (IllegalStateException ex) {
                failure = ex;
                break outer;
            }
            try {
                try {
                    pendingSlot = slotWrap;
                } catch (IllegalStateException ex) {
                    failure = ex;
                    break outer;
                }
            } catch (UnsupportedOperationException ex) {
                failure = ex;
                break outer;
            }
            int parity;
            try {
                parity = slotSum % 2 == 0 ? 0 : 1;
            } catch (IllegalStateException ex) {
                failure = ex;
                break outer;
            }
            // On the odd-parity path a fresh continuation from create runs its body once with
            // Unit.INSTANCE. Its return value becomes this method's result.
            if (parity == 1) {
                RuntimeException caught;
                inner: {
                    checkDeviceLocationSettings<Unit> created;
                    try {
                        // scope goes into create's result parameter, which create ignores. The new
                        // instance, not this one, runs the body, so this instance's cameraId and
                        // owner are only read.
                        created = create(scope, completion);
                    } catch (NullPointerException ex) {
                        caught = ex;
                        break inner;
                    }
                    SettingsCommandContinuation continuation;
                    try {
                        try {
                            // The cast goes through Object. create returns a
                            // SettingsCommandContinuation, so the cast holds for results of this
                            // class's create.
                            continuation = (SettingsCommandContinuation) (Object) created;
                        } catch (NullPointerException ex) {
                            caught = ex;
                            break inner;
                        }
                    } catch (UnsupportedOperationException ex) {
                        caught = ex;
                        break inner;
                    }
                    block: {
                        Unit unit;
                        try {
                            try {
                                unit = Unit.INSTANCE;
                            } catch (NullPointerException ex) {
                                caught = ex;
                                break inner;
                            }
                        } catch (RuntimeException ex) {
                            caught = ex;
                            break block;
                        }
                        try {
                            try {
                                try {
                                    return continuation.invokeSuspend(unit);
                                } catch (NullPointerException ex) {
                                    caught = ex;
                                }
                            } catch (RuntimeException ex) {
                                caught = ex;
                            }
                        } catch (ClassCastException ex) {
                            caught = ex;
                        }
                    }
                }
                throw caught;
            }
            second: {
                checkDeviceLocationSettings<Unit> created;
                try {
                    created = create(scope, completion);
                } catch (IllegalArgumentException ex) {
                    failure = ex;
                    break second;
                }
                SettingsCommandContinuation continuation;
                try {
                    try {
                        continuation = (SettingsCommandContinuation) (Object) created;
                    } catch (IllegalArgumentException ex) {
                        failure = ex;
                        break second;
                    }
                } catch (ClassCastException ex) {
                    failure = ex;
                    break second;
                }
                Unit unit;
                try {
                    try {
                        try {
                            unit = Unit.INSTANCE;
                        } catch (IllegalArgumentException ex) {
                            failure = ex;
                            break second;
                        }
                    } catch (ClassCastException ex) {
                        failure = ex;
                        break second;
                    }
                } catch (RuntimeException ex) {
                    failure = ex;
                    throw failure;
                }
                Object outcome;
                try {
                    try {
                        try {
                            outcome = continuation.invokeSuspend(unit);
                        } catch (IllegalArgumentException ex) {
                            failure = ex;
                            break second;
                        }
                    } catch (ClassCastException ex) {
                        failure = ex;
                        break second;
                    }
                } catch (ArrayStoreException ex) {
                    failure = ex;
                    break second;
                }
                try {
                    int unused = 88 / 0;
                    return outcome;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
        }
        throw failure;
    }

    /**
     * result is the value the body is resumed with, and invokeInternal passes Unit.INSTANCE. A
     * result that is a getIterator.TargetApi is not sent: on the odd-sum path its
     * ServiceStartNotAllowedException field is thrown at the end instead. The constants 77, 3, 61,
     * 125, 115 and 8 below feed the two shared statics in turn.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int slot = lastSlot;
            int maskA = slot & 77;
            int maskB = slot ^ 77 | maskA;
            // slotSum reduces to lastSlot + 77, because maskB is lastSlot | 77. With lastSlot 0 it
            // is 77, which is odd, so the first branch with the instanceof test runs.
            int slotSum = ((maskA | maskB) << 1) - (maskB ^ maskA);
            pendingSlot = slotSum % 128;
            outer: {
                RuntimeException failure;
                inner: {
                    RuntimeException caught;
                    if ((slotSum % 2 == 0 ? 81 : 6) != 81) {
                        try {
                            Object files = CoroutineSingletons.COROUTINE_SUSPENDED;
                        } catch (NumberFormatException ex) {
                            failure = ex;
                            break inner;
                        }
                        int isInstance;
                        try {
                            try {
                                // isInstance is 0 for a TargetApi result, so the break at 370
                                // skips to the throw at 550. Any other result, Unit included,
                                // falls through to building the command.
                                isInstance = result instanceof getIterator.TargetApi ? 0 : 1;
                            } catch (NumberFormatException ex) {
                                failure = ex;
                                break inner;
                            }
                        } catch (IndexOutOfBoundsException ex) {
                            caught = ex;
                            throw caught;
                        }
                        if (isInstance != 1) {
                            break outer;
                        }
                    } else {
                        Object files = CoroutineSingletons.COROUTINE_SUSPENDED;
                        boolean isTarget = result instanceof getIterator.TargetApi;
                        int isInstance;
                        try {
                            ((Object) null).hashCode();
                            isInstance = isTarget ? 1 : 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                        if (isInstance == 1) {
                            break outer;
                        }
                    }
                    // The single command is marked with setting CAMERA. The camera id is added to
                    // this same builder on the branch chosen below.
                    com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass.SettingsSingleCommand.Builder builder = com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass.SettingsSingleCommand.newBuilder()
                            .setSetting(com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass.SettingsSingleCommand.SettingType.CAMERA);
                    String id = cameraId;
                    int slot2 = lastSlot;
                    int low = slot2 & 3;
                    int high = slot2 | 3;
                    // low + high equals slot2 + 3, since (a ^ b) + ((a & b) << 1) is a + b. With
                    // lastSlot 0 the sum is 3, which is odd, so control continues at 456.
                    int slotMix = (low ^ high) + ((high & low) << 1);
                    pendingSlot = slotMix % 128;
                    com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass.SettingsSingleCommand command;
                    SettingsMessageOuterClass.SettingsMessage.Builder messageBuilder;
                    block3: {
                        if ((slotMix % 2 == 0 ? 48 : 88) == 48) {
                            block4: {
                                GeneratedMessageLite.Builder idBuilder;
                                try {
                                    idBuilder = builder.setCurrentCameraID(id);
                                } catch (IllegalStateException ex) {
                                    caught = ex;
                                    break block4;
                                }
                                block5: {
                                    GeneratedMessageLite lite;
                                    try {
                                        try {
                                            lite = idBuilder.build();
                                        } catch (IllegalStateException ex) {
                                            caught = ex;
                                            break block4;
                                        }
                                    } catch (RuntimeException ex) {
                                        caught = ex;
                                        break block5;
                                    }
                                    try {
                                        try {
                                            try {
                                                command = (com.calmezo.protobuf.communication.SettingsSingleCommandOuterClass.SettingsSingleCommand) lite;
                                            } catch (IllegalStateException ex) {
                                                caught = ex;
                                                break block4;
                                            }
                                        } catch (RuntimeException ex) {
                                            caught = ex;
                                            break block5;
                                        }
                                    } catch (UnsupportedOperationException ex) {
                                        caught = ex;
                                        throw caught;
                                    }
                                    try {
                                        try {
                                            messageBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder();
                                        } catch (IllegalStateException ex) {
                                            caught = ex;
                                            break block4;
                                        }
                                    } catch (RuntimeException ex) {
                                        caught = ex;
                                        break block5;
                                    }
                                    try {
                                        int unused = 45 / 0;
                                        break block3;
                                    } catch (Throwable ex) {
                                        throw ex;
                                    }
                                }
                            }
                            throw caught;
                        }
                        // The command is built from cameraId, and an empty SettingsMessage builder
                        // is created for the next step.
                        command = builder.setCurrentCameraID(id).build();
                        messageBuilder = SettingsMessageOuterClass.SettingsMessage.newBuilder();
                    }
                    int slot3 = pendingSlot;
                    int maskC = slot3 & 61;
                    int negD = -(-(slot3 ^ 61 | maskC));
                    // slotE reduces to pendingSlot + 61. A pendingSlot of 3 gives 64, stored in
                    // lastSlot.
                    int slotE = ((maskC | negD) << 1) - (negD ^ maskC);
                    lastSlot = slotE % 128;
                    int parity = slotE % 2;
                    // The single command is wrapped in a SettingsMessage whose type is
                    // SINGLE_COMMAND.
                    GeneratedMessageLite lite = messageBuilder.setType(SettingsMessageOuterClass.SettingsMessage.PanelType.SINGLE_COMMAND)
                            .setSingleCommand(command).build();
                    int slot4;
                    try {
                        slot4 = lastSlot;
                    } catch (ArrayStoreException ex) {
                        failure = ex;
                        throw failure;
                    }
                    // slotF reduces to lastSlot + 125, because (slot ^ 125) + 2 * (slot & 125) is
                    // slot + 125. With lastSlot 64 it is 189, which is odd, so the else branch at
                    // 494 runs and pendingSlot becomes 61.
                    int slotF = (slot4 & ~125 | ~slot4 & 125) - ~((slot4 & 125) << 1) - 1;
                    int slotG = slotF % 128;
                    try {
                        pendingSlot = slotG;
                    } catch (ClassCastException ex) {
                        failure = ex;
                        throw failure;
                    }
                    SettingsMessageOuterClass.SettingsMessage message;
                    com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.Builder commBuilder;
                    if ((slotF % 2 == 0 ? 1 : 0) != 0) {
                        message = (SettingsMessageOuterClass.SettingsMessage) lite;
                        commBuilder = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                                .setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS);
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        message = (SettingsMessageOuterClass.SettingsMessage) lite;
                        commBuilder = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                                .setType(com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_SETTINGS);
                    }
                    // The outer CommunicationMessage is typed MESSAGE_SETTINGS and carries the
                    // settings message. The built message is passed to a new OutgoingMessage,
                    // which is the object send receives.
                    com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage commMessage = commBuilder.setSettings(message)
                            .build();
                    OutgoingMessage adapter = new OutgoingMessage(commMessage);
                    int slot5 = pendingSlot;
                    int maskH = slot5 & 115;
                    // slotI reduces to pendingSlot + 115. A pendingSlot of 61 gives 176, so
                    // lastSlot becomes 48.
                    int slotI = maskH - ~-(-(slot5 ^ 115 | maskH)) - 1;
                    lastSlot = slotI % 128;
                    int parity2 = slotI % 2;
                    // The finished message reaches the owner only through RemoteConnection.Session.value, and only
                    // after every wrapper layer has been built. Any failure above means nothing is
                    // handed over.
                    RemoteConnection.Session.Companion.send(owner, adapter);
                    // The body never returns COROUTINE_SUSPENDED, so a run ends in this one call
                    // and resumes its completion with Unit.INSTANCE.
                    Unit unit = Unit.INSTANCE;
                    int slot6;
                    try {
                        slot6 = pendingSlot;
                    } catch (NumberFormatException ex) {
                        failure = ex;
                        break inner;
                    }
                    int slotJ = (slot6 & 8) + (slot6 | 8);
                    int slotK = ((slotJ | 0xffffffff) << 1) - ~slotJ;
                    int slotL = slotK % 128;
                    int branch;
                    try {
                        lastSlot = slotL;
                        branch = slotK % 2 != 0 ? 55 : 11;
                    } catch (ClassCastException ex) {
                        caught = ex;
                        throw caught;
                    }
                    if (branch != 11) {
                        try {
                            int unused = 22 / 0;
                            return unit;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    return unit;
                }
                throw failure;
            }
            int slot7 = pendingSlot;
            int maskM = slot7 & 77;
            int maskN = (slot7 | 77) & ~maskM;
            int shifted = maskM << 1;
            // maskN + shifted is (slot ^ 77) + 2 * (slot & 77), which is pendingSlot + 77. It is
            // stored in lastSlot before the TargetApi path throws.
            int slotO = ((maskN | shifted) << 1) - (maskN ^ shifted);
            lastSlot = slotO % 128;
            int parity3 = slotO % 2;
            // This is reached only after the instanceof test above succeeded. The exception object
            // held by the result is thrown in place of sending anything.
            throw ((getIterator.TargetApi) result).ServiceStartNotAllowedException;
        } catch (Throwable undeclaredThrowable) {
            // Every throwable from the body leaves here as the same object, checked ones included,
            // without being wrapped.
            throw jumpToEndOfExpiry(undeclaredThrowable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException jumpToEndOfExpiry(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown. The
        // method cannot return normally; its return type only lets the caller write throw in front
        // of the call.
        throw (T) thrown;
    }

    /**
     * Passes 2 and completion to the superclass, then stores cameraId and owner. create is the
     * caller shown here, and it forwards the fields of an existing instance.
     */
    SettingsCommandContinuation(String cameraId, RemoteConnection.Session owner, checkDeviceLocationSettings<? super SettingsCommandContinuation> completion) {
        super(2, (checkDeviceLocationSettings) completion);
        outer: {
            RuntimeException failure;
            inner: {
                try {
                    this.cameraId = cameraId;
                } catch (NumberFormatException ex) {
                    failure = ex;
                    break inner;
                }
                try {
                    try {
                        this.owner = owner;
                    } catch (NumberFormatException ex) {
                        failure = ex;
                        break inner;
                    }
                } catch (ArrayStoreException ex) {
                    failure = ex;
                    break inner;
                }
                break outer;
            }
            throw failure;
        }
    }
}
