/*
 * Builds a white balance scene command from a stored tag and sends it through a remote panel
 * session, packaged as a two-argument suspending block. A call enters at invoke, which casts its
 * arguments and calls runSuspend. runSuspend uses create to copy the tag and owner into a fresh
 * instance tied to the given continuation, then runs that instance's invokeSuspend with a unit
 * value. invokeSuspend nests the tag inside a WhiteBalanceSingleCmd, then a PanelSingleCommand,
 * then a CommunicationMessage, wraps that in an OutgoingMessage, sends it and returns the unit
 * value without suspending. invoke, runSuspend, create and invokeSuspend each also rewrite two
 * static counters shared by all instances.
 */
package core;

import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass;
import com.google.protobuf.GeneratedMessageLite;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that wraps a white balance scene tag into a panel command message
 * and hands it to the owning session for sending.
 */
final class SendSceneTagCoroutine extends SuspendingBlock implements BinaryFunction<Object, Object, Object> {
    /**
     * Two static counters shared by every instance. Each method adds a positive constant to one
     * and stores the result mod 128 in the other, and the parity of the sum picks a branch. They
     * start at 1 and 0, and since every added constant is positive they stay within 0 to 127.
     */
    private static int sequenceA = 1;
    private static int sequenceB;
    private int counter;
    /**
     * Scene tag placed into every command this instance sends. It is set only by the constructor,
     * and create copies it into each new instance.
     */
    private String tag;
    /**
     * Session that the finished message is handed to through the static
     * RemotePanelSession.sendMessage.
     */
    private RemotePanelSession owner;

    /**
     * Coroutine body, run with the resume value. A failure outcome ends the call with an exception
     * and nothing is sent. Any other value is ignored, and the command is built and sent once,
     * returning VoidValue.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        try {
            int state = sequenceB;
            // Equals state + 65, because (a|b)·2 − (a^b) is a + b. With sequenceB at 0 this stores
            // 65 in sequenceA and gives parity 1.
            int next = ((state | 0x41) << 1) - (state ^ 0x41);
            sequenceA = next % 128;
            int parity = next % 2;
            Object suspended = SuspendState.COROUTINE_SUSPENDED;
            // Only an Outcome.Failure resume value takes the error branch. Any other input, null
            // included, fails instanceof and goes on to build the command.
            int flag = input instanceof Outcome.Failure ? 93 : 55;
            int zero = 0;
            if (flag != 55) {
                int s5 = sequenceB;
                // Adds 0x64 to sequenceB, and the next line subtracts one, because (x & ~0) + (x |
                // −1) is x − 1. The net result is sequenceB + 99.
                int s6 = (s5 ^ 0x64) + ((s5 & 0x64) << 1);
                int s7 = (s6 & ~0) + (s6 | 0xffffffff);
                sequenceA = s7 % 128;
                int s8 = s7 % 2 == 0 ? 1 : zero;
                // The error carried by the failure. Both paths below leave the method by throwing,
                // and the outer catch passes the throwable on unchanged.
                Throwable e = ((Outcome.Failure) input).error;
                if (s8 != 1) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    throw e;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // The nested labelled blocks only route a caught exception to one of the two throws at
            // the end, through e or e1. No catch recovers, so any failure while building stops the
            // send.
            RuntimeException e;
            l1: {
                l2: {
                    WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.Builder builder;
                    try {
                        builder = WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.newBuilder();
                    } catch (IllegalArgumentException e1) {
                        e = e1;
                        break l2;
                    }
                    RuntimeException e1;
                    l3: {
                        l4: {
                            WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType type;
                            try {
                                try {
                                    // The command type is fixed to SCENE. The tag set below is the
                                    // only part of the inner command that varies between calls.
                                    type = WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType.SCENE;
                                } catch (IllegalArgumentException e2) {
                                    e = e2;
                                    break l2;
                                }
                            } catch (ClassCastException e2) {
                                e1 = e2;
                                break l4;
                            }
                            WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.Builder builder1;
                            try {
                                try {
                                    try {
                                        // The setters return the same builder, so builder,
                                        // builder1 and builder2 all refer to one
                                        // WhiteBalanceSingleCmd builder.
                                        builder1 = builder.setType(type);
                                    } catch (IllegalArgumentException e2) {
                                        e = e2;
                                        break l2;
                                    }
                                } catch (ClassCastException e2) {
                                    e1 = e2;
                                    break l4;
                                }
                            } catch (NumberFormatException e2) {
                                e = e2;
                                break l1;
                            }
                            GeneratedMessageLite.Builder builder2;
                            try {
                                try {
                                    // Protobuf-lite setters reject null, so a null tag raises
                                    // NullPointerException here. That exception matches none of
                                    // these catches and reaches the outer rethrow, so nothing is
                                    // sent.
                                    builder2 = builder1.setSceneTag(this.tag);
                                } catch (IllegalArgumentException e2) {
                                    e = e2;
                                    break l2;
                                }
                            } catch (ClassCastException e2) {
                                e1 = e2;
                                break l4;
                            }
                            int s5 = sequenceA;
                            // Same add pattern: sequenceA + 115 (0x74 − 1) is stored mod 128 in
                            // sequenceB. The parity in s8 is not read.
                            int s6 = (s5 ^ 0x74) + ((s5 & 0x74) << 1);
                            int s7 = (s6 & ~0) + (s6 | 0xffffffff);
                            sequenceB = s7 % 128;
                            int s8 = s7 % 2;
                            GeneratedMessageLite lite;
                            try {
                                // build() on the generic builder type returns
                                // GeneratedMessageLite. The cast below holds because builder2 is
                                // the WhiteBalanceSingleCmd builder returned by the setters.
                                lite = builder2.build();
                            } catch (RuntimeException e2) {
                                e = e2;
                                break l1;
                            }
                            WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd cmd;
                            try {
                                cmd = (WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd) lite;
                            } catch (IllegalStateException e2) {
                                e1 = e2;
                                break l3;
                            }
                            com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder builder3;
                            com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel panel;
                            try {
                                try {
                                    // The white balance command is wrapped in a PanelSingleCommand
                                    // addressed to the WHITE_BALANCE panel.
                                    builder3 = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder();
                                    panel = com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel.WHITE_BALANCE;
                                } catch (IllegalStateException e2) {
                                    e1 = e2;
                                    break l3;
                                }
                            } catch (UnsupportedOperationException e2) {
                                e = e2;
                                break l1;
                            }
                            com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Builder builder4;
                            try {
                                try {
                                    try {
                                        builder4 = builder3.setPanel(panel);
                                    } catch (IllegalStateException e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                } catch (UnsupportedOperationException e2) {
                                    e = e2;
                                    break l1;
                                }
                            } catch (ClassCastException e2) {
                                e1 = e2;
                                break l4;
                            }
                            // Computes sequenceA + 1: s11 is 2·(s9|1), s12 is −(s9^1), and the
                            // final sum is s11 + s12, which is s9 + 1. For example, a sequenceA of
                            // 65 gives 66, which is even.
                            int s9 = sequenceA;
                            int s10 = s9 & 1;
                            int s11 = (s9 ^ 1 | s10) << 1;
                            int s12 = -((s9 | 1) & ~s10);
                            int s13 = (s11 & s12) + (s12 | s11);
                            sequenceB = s13 % 128;
                            com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand command;
                            com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.Builder builder5;
                            com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType type1;
                            // Both branches build the same PanelSingleCommand and the same
                            // envelope builder and type. The parity of s13 decides only which
                            // branch runs.
                            if ((s13 % 2 != 0 ? 0 : 1) != 0) {
                                command = builder4.setWhiteBalanceSingleCmd(cmd).build();
                                builder5 = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
                                type1 = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND;
                            } else {
                                command = builder4.setWhiteBalanceSingleCmd(cmd).build();
                                builder5 = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.newBuilder();
                                type1 = com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            // The outer envelope carries the type MESSAGE_PANEL_SINGLE_COMMAND and
                            // the panel command. It is then wrapped in an OutgoingMessage, the
                            // form the session's send method takes.
                            com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage message = builder5.setType(type1)
                                    .setPanelSingleCommand(command).build();
                            OutgoingMessage adapter = new OutgoingMessage(message);
                            int s14;
                            try {
                                s14 = sequenceB;
                            } catch (NumberFormatException e2) {
                                e1 = e2;
                                break l3;
                            }
                            // Adds 0x46 and subtracts one, giving sequenceB + 69. For example, 66
                            // gives 135, which is stored as 7 and is odd.
                            int s15 = ((s14 | 0x46) << 1) - (s14 ^ 0x46) - 1;
                            int s16 = s15 % 128;
                            try {
                                sequenceA = s16;
                            } catch (RuntimeException e2) {
                                e = e2;
                                break l1;
                            }
                            VoidValue kf;
                            // Both branches call RemotePanelSession.sendMessage once with the same
                            // owner and message, and take VoidValue.INSTANCE as the result.
                            if ((s15 % 2 != 0 ? 1 : zero) != 1) {
                                RemotePanelSession.sendMessage(owner, adapter);
                                kf = VoidValue.INSTANCE;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            } else {
                                RemotePanelSession.sendMessage(owner, adapter);
                                kf = VoidValue.INSTANCE;
                            }
                            return kf;
                        }
                    }
                    // Reached only through a break from a catch that stored its exception in e1.
                    throw e1;
                }
            }
            // Reached only through a break from a catch that stored its exception in e.
            throw e;
        } catch (Throwable t) {
            // rethrow throws t itself, so checked throwables, such as the failure error above,
            // leave the method without being declared or wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Stores the tag and owner. The value 2 and the continuation are passed to SuspendingBlock.
     * The try blocks around the plain field stores only rethrow what they catch.
     */
    SendSceneTagCoroutine(String tag, RemotePanelSession owner, Resumable<? super SendSceneTagCoroutine> settings) {
        super(2, (Resumable) settings);
        try {
            this.tag = tag;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
        try {
            this.owner = owner;
            return;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    /**
     * Starts one run. It gets a fresh instance from create, bound to the caller's continuation,
     * and runs that instance's body with VoidValue.INSTANCE, so this instance's fields are only
     * read. The scope is passed to create, which does not use it.
     */
    private Object runSuspend(CoroutineScope scope, Resumable<? super VoidValue> settings) {
        RuntimeException e;
        l1: {
            l2: {
                int s;
                int s1;
                try {
                    int s2 = sequenceA;
                    // sequenceA + 125 (0x7e − 1) mod 128 goes into sequenceB. From the starting
                    // value of 1 this gives 126.
                    int s3 = (s2 ^ 0x7e) + ((s2 & 0x7e) << 1);
                    s = (s3 & ~0) + (s3 | 0xffffffff);
                    s1 = s % 128;
                } catch (IllegalStateException e1) {
                    e = e1;
                    break l2;
                }
                try {
                    try {
                        sequenceB = s1;
                    } catch (IllegalStateException e1) {
                        e = e1;
                        break l2;
                    }
                } catch (IllegalArgumentException e1) {
                    e = e1;
                    break l2;
                }
                try {
                    // The remainder is computed but not read. The counter update above is the only
                    // effect of this block.
                    int s2 = s % 2;
                } catch (IllegalStateException e1) {
                    e = e1;
                    break l2;
                }
                RuntimeException e1;
                l3: {
                    Resumable<VoidValue> settings1;
                    try {
                        settings1 = create(scope, settings);
                    } catch (RuntimeException e2) {
                        e1 = e2;
                        break l3;
                    }
                    l4: {
                        SendSceneTagCoroutine result;
                        VoidValue kf;
                        try {
                            try {
                                // create returns a new SendSceneTagCoroutine, so the cast through
                                // Object matches the instance it built.
                                result = (SendSceneTagCoroutine) (Object) settings1;
                                kf = VoidValue.INSTANCE;
                            } catch (RuntimeException e2) {
                                e1 = e2;
                                break l3;
                            }
                        } catch (NullPointerException e2) {
                            e1 = e2;
                            break l4;
                        }
                        Object o1;
                        try {
                            try {
                                try {
                                    // The body's result is passed back unchanged:
                                    // VoidValue.INSTANCE after a send. On a failure, the exception
                                    // propagates through these catches to the throws at the end.
                                    o1 = result.invokeSuspend(kf);
                                } catch (RuntimeException e2) {
                                    e1 = e2;
                                    break l3;
                                }
                            } catch (NullPointerException e2) {
                                e1 = e2;
                                break l4;
                            }
                        } catch (ClassCastException e2) {
                            e1 = e2;
                            break l4;
                        }
                        int s2;
                        int s3;
                        try {
                            // s4 is sequenceB + 56, and ~x + 2x is x − 1, so s2 is sequenceB + 55.
                            // Its parity chooses the return statement.
                            int s4 = sequenceB + 57 - 1;
                            s2 = ~s4 + ((s4 & ~0) << 1);
                            s3 = s2 % 128;
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            try {
                                sequenceA = s3;
                            } catch (NullPointerException e2) {
                                e = e2;
                                break l1;
                            }
                        } catch (NumberFormatException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            if ((s2 % 2 == 0 ? 34 : 61) == 61) {
                                return o1;
                            }
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            ((Object) null).hashCode();
                            return o1;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                }
                throw e1;
            }
        }
        throw e;
    }

    /**
     * Copies this instance's tag and owner into a new instance tied to the given continuation. The
     * receiver argument is not read, so the copy is the same whatever scope is passed.
     */
    @Override
    public final Resumable<VoidValue> create(Object receiver, Resumable<?> settings) {
        try {
            Exception e;
            l1: {
                String tag;
                try {
                    tag = this.tag;
                } catch (NullPointerException e1) {
                    e = e1;
                    break l1;
                }
                l2: {
                    RemotePanelSession synced;
                    try {
                        try {
                            synced = owner;
                        } catch (NullPointerException e1) {
                            e = e1;
                            break l1;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    SendSceneTagCoroutine result;
                    try {
                        result = new SendSceneTagCoroutine(tag, synced, (Resumable) settings);
                    } catch (NullPointerException e1) {
                        e = e1;
                        break l1;
                    }
                    int s;
                    try {
                        s = sequenceB;
                    } catch (IllegalArgumentException e1) {
                        throw e1;
                    }
                    // sequenceB + 59 mod 128 is stored in sequenceA. Below, sequenceA is
                    // overwritten with sequenceB + 89, because (a & b) + (a | b) is a + b.
                    int s1 = ((s | 0x3c) << 1) - (s ^ 0x3c) - 1;
                    int s2 = s1 % 128;
                    try {
                        sequenceA = s2;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        throw e;
                    }
                    int s3 = s1 % 2;
                    Resumable settings1;
                    try {
                        // The new instance is returned as the Resumable that runSuspend casts back
                        // and runs.
                        settings1 = (Resumable) result;
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                    int s4;
                    try {
                        s4 = sequenceB;
                    } catch (IndexOutOfBoundsException e1) {
                        e = e1;
                        throw e;
                    }
                    int s5 = (s4 & 0x59) + (s4 | 0x59);
                    int s6 = s5 % 128;
                    try {
                        sequenceA = s6;
                    } catch (IllegalArgumentException e1) {
                        e = e1;
                        throw e;
                    }
                    // The parity of sequenceB + 89 selects the return statement. Either way, the
                    // instance built above is the value handed back.
                    if ((s5 % 2 == 0 ? 0 : 1) != 1) {
                        try {
                            int s7 = 88 / 0;
                            return settings1;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    return settings1;
                }
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Entry point for the two-argument call. The first argument must be a CoroutineScope and the
     * second a Resumable; otherwise the casts throw ClassCastException, which no catch here
     * handles.
     */
    @Override
    public final Object invoke(Object scopeArg, Object settingsArg) {
        int s;
        RuntimeException e;
        try {
            s = sequenceB;
        } catch (ArrayStoreException e1) {
            e = e1;
            throw e;
        }
        // s1 adds 0x58 to sequenceB and s2 subtracts one, so sequenceA becomes sequenceB + 87 mod
        // 128. For example, 0 gives 87.
        int s1 = (s & 0x58) + (s | 0x58);
        int s2 = ~s1 + ((s1 & ~0) << 1);
        int s3 = s2 % 128;
        RuntimeException e1;
        try {
            sequenceA = s3;
            int s4 = s2 % 2;
        } catch (ClassCastException e2) {
            e1 = e2;
            throw e1;
        }
        CoroutineScope scope;
        try {
            scope = (CoroutineScope) scopeArg;
        } catch (IllegalStateException e2) {
            e1 = e2;
            throw e1;
        }
        Resumable settings;
        try {
            settings = (Resumable) settingsArg;
        } catch (IllegalStateException e2) {
            e = e2;
            throw e;
        }
        Object result;
        try {
            // Runs the whole build and send. The result is returned unchanged after the counter
            // update below, and exceptions from runSuspend pass through.
            result = runSuspend(scope, settings);
        } catch (NullPointerException e2) {
            e1 = e2;
            throw e1;
        }
        l1: {
            int s4;
            int s5;
            try {
                // sequenceB + 111 mod 128 goes into sequenceA. The parity s6 is computed but not
                // read before the return.
                s4 = sequenceB + 112 - 1;
                s5 = s4 % 128;
            } catch (IndexOutOfBoundsException e2) {
                e = e2;
                break l1;
            }
            try {
                try {
                    sequenceA = s5;
                } catch (IndexOutOfBoundsException e2) {
                    e = e2;
                    break l1;
                }
            } catch (RuntimeException e2) {
                e1 = e2;
                throw e1;
            }
            try {
                int s6 = s4 % 2;
                return result;
            } catch (IndexOutOfBoundsException e2) {
                e = e2;
            }
        }
        throw e;
    }

    /**
     * Rethrows any throwable unchanged. The cast to T is erased at run time, so the original
     * throwable, checked or not, is thrown as is. The RuntimeException return type lets callers
     * write throw rethrow(t), which tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
