/*
 * Builds a padded vertical list layout and registers a callback that rebuilds it later.
 * entryListBody opens a group on the compose context, hands a one-argument content lambda to
 * ListLayout.column, then closes the group; only if that close returns a restart scope does it
 * store a two-argument lambda there, which calls entryListBody again with the saved list, spec and
 * flags. The content lambda fills the container in a fixed order: a leading element, a header only
 * when its guard allows and the list is non-empty, an item slot attached at the last index, and a
 * trailing element. Static counters flowKey and flowSeed carry guard state from one step to the
 * next. Each step adds a fixed constant to the counter, keeps the sum modulo 128, and uses its
 * parity to choose a branch.
 */
package ui;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static state and a single static method; each nested lambda class is declared locally
 * inside entryListBody, so it captures nothing from an instance.
 */
public final class ChangelogScreen {
    // State for the opaque branch guards below.
    private static int flowKey;
    /**
     * The starting values feed the first guard in entryListBody. With flowKey 0 and flowSeed 1,
     * the first step stores 83 into flowSeed.
     */
    private static int flowSeed = 1;

    /**
     * Renders one list for the given entries. The changed flags pass unchanged into both lambdas;
     * only the restart path later adjusts them before calling back here.
     */
    private static final void entryListBody(List<ColorModifier> list, DataSpec spec,
            ComposeContext context, int changed) {
        int startKey = flowKey;
        // (k ^ 0x54) + ((k & 0x54) << 1) equals k + 84, because XOR adds without carries and the
        // shifted AND supplies the carries. The next line subtracts one, giving k + 83: for k = 0
        // that is 84, then 83.
        int startSum = (startKey ^ 0x54) + ((startKey & 0x54) << 1);
        int startStep = ((startSum | 0xffffffff) << 1) - ~startSum;
        flowSeed = startStep % 128;
        int startParity = startStep % 2;
        // Opens the group that finishGroup closes further down; the layout call must happen
        // between the two so that its work is recorded inside this group.
        ComposeContext group = context.startGroup(-1309046897);
        ViewModifier baseModifier = (ViewModifier) ViewModifier.BASE;
        int groupSeed = flowSeed;
        // (s & 0x15) + (s | 0x15) equals s + 21. With flowSeed 83 this gives 104, which is stored
        // in flowKey.
        int groupStep = (groupSeed & 0x15) + (groupSeed | 0x15);
        flowKey = groupStep % 128;
        int groupParity = groupStep % 2;
        // Horizontal padding comes from the shared spacing value, and vertical padding is zero.
        float horizontal = Spacing.horizontal();
        float vertical = Dimension.of(0.0F);
        // With flowKey 104 this is 165. flowSeed becomes 37, and the odd parity takes the else
        // branch below, so layoutFlag is false.
        int paddingStep = flowKey + 61;
        flowSeed = paddingStep % 128;
        ViewModifier paddedModifier;
        boolean layoutFlag;
        // Both branches build the same padded modifier; the guard's parity decides only
        // layoutFlag, which is later passed to ListLayout.column.
        if ((paddingStep % 2 == 0 ? 0 : 1) != 1) {
            paddedModifier = Paddings.apply(baseModifier, horizontal, vertical);
            layoutFlag = true;
        } else {
            paddedModifier = Paddings.apply(baseModifier, horizontal, vertical);
            layoutFlag = false;
        }
        // Fills the list container with the header and one item per entry.
        final class EntryListContent extends AbstractLambda
                implements UnaryFunction {
            /**
             * These static fields shadow ChangelogScreen's fields of the same names, so guard
             * state inside this class advances apart from the counters in entryListBody.
             */
            private static int flowSeed = 1;
            private static int flowKey;
            /**
             * The three values passed to entryListBody, kept so that fillContainer can build the
             * header and item callbacks from them.
             */
            private List<ColorModifier> items;
            private DataSpec spec;
            private int changed;

            /**
             * Receives the container from the layout, fills it through fillContainer, and returns
             * the shared VoidResult instance.
             */
            @Override
            public final Object invoke(Object o1) {
                try {
                    Exception e;
                    l1: {
                        int key;
                        // Most guarded steps that catch an exception store it in e and break out
                        // of l1; the throw after the labelled block then passes it on to the
                        // caller.
                        try {
                            key = flowKey;
                        } catch (UnsupportedOperationException e1) {
                            e = e1;
                            break l1;
                        }
                        int mixed = key ^ 0x6d;
                        // Because (k & 0x6d | k ^ 0x6d) is k | 0x6d, this computes 2·(k | 0x6d) −
                        // (k ^ 0x6d), which equals k + 109. An even result selects 56, an odd one
                        // selects 7.
                        int step = ((key & 0x6d | mixed) << 1) - mixed;
                        int seed = step % 128;
                        int branch;
                        try {
                            flowSeed = seed;
                            branch = step % 2 == 0 ? 56 : 7;
                        } catch (Exception e1) {
                            e = e1;
                            break l1;
                        }
                        VoidResult result;
                        RuntimeException e1;
                        if (branch != 7) {
                            Container container;
                            try {
                                // If the argument is not a Container, the cast fails and the
                                // ClassCastException is rethrown as caught.
                                container = (Container) o1;
                            } catch (ClassCastException e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                // Both branches make this same call, so the container is filled
                                // the same way whichever branch the guard picks.
                                fillContainer(container);
                            } catch (RuntimeException e2) {
                                e = e2;
                                break l1;
                            }
                            try {
                                result = VoidResult.INSTANCE;
                            } catch (IndexOutOfBoundsException e2) {
                                e = e2;
                                break l1;
                            }
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        } else {
                            Container container;
                            try {
                                container = (Container) o1;
                            } catch (IndexOutOfBoundsException e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                fillContainer(container);
                            } catch (NullPointerException e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                result = VoidResult.INSTANCE;
                            } catch (ArrayStoreException e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        int nextStep;
                        int nextKey;
                        try {
                            // The guard advances by 121 before the result is returned; the parity
                            // of nextStep decides which of the two following blocks runs.
                            nextStep = flowSeed + 121;
                            nextKey = nextStep % 128;
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            try {
                                flowKey = nextKey;
                            } catch (NullPointerException e2) {
                                e = e2;
                                break l1;
                            }
                        } catch (NumberFormatException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            if ((nextStep % 2 != 0 ? 51 : 0) == 0) {
                                return result;
                            }
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            ((Object) null).hashCode();
                            return result;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    // Reached only through a break out of l1, with e holding the exception caught
                    // at that step.
                    throw e;
                } catch (Throwable undeclared$) {
                    // Passes any caught Throwable to the caller through sneakyThrow, so checked
                    // exceptions are not wrapped even though invoke declares none.
                    throw sneakyThrow(undeclared$);
                }
            }

            /**
             * Adds the container's children in order: a leading element, the header under a guard,
             * one item slot, then the trailing element.
             */
            private void fillContainer(Container container) {
                int seed = flowSeed;
                int low = seed & 0x63;
                // (s & 0x63) + ((s ^ 0x63) | (s & 0x63)) is (s & 0x63) + (s | 0x63), which equals
                // s + 99.
                int step = low + (seed ^ 0x63 | low);
                flowKey = step % 128;
                if ((step % 2 != 0 ? 71 : 98) != 98) {
                    ConnectionUtil.init(container, "");
                    RunnableHolder holder = RunnableHolder.DEFAULT;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    ConnectionUtil.init(container, "");
                    RunnableHolder holder = RunnableHolder.DEFAULT;
                }
                // The leading element uses the default content from RunnableHolder, with 3 as the
                // last argument.
                Container.show(container, null, RunnableHolder.defaults(), 3);
                Collection<ColorModifier> collection = (Collection) items;
                int emptySeed = flowSeed;
                // This adds 57 to flowSeed, and the parity of the sum decides how the emptiness
                // test below is applied.
                int emptyStep = (emptySeed & 0x39) + (emptySeed | 0x39);
                flowKey = emptyStep % 128;
                l1: {
                    // For an even step, empty is 1 for an empty list, so (1 | 1) & ~(1 & 1) = 0
                    // and the header is skipped. A non-empty list gives 1 & ~0 = 1, so the header
                    // is shown. For an odd step, isEmpty() & false is always false, so the header
                    // is always skipped.
                    if ((emptyStep % 2 != 0 ? 0 : 1) != 0) {
                        int empty = collection.isEmpty() ? 1 : 0;
                        if (((empty | 1) & ~(empty & 1)) == 0) {
                            break l1;
                        }
                    } else if (!(collection.isEmpty() & false)) {
                        break l1;
                    }
                    // The header callback gets the same list, spec and flags that this lambda
                    // holds.
                    IfClause ifClause = new IfClause(items,
                            spec, changed);
                    ConnectionUtil.init(ifClause, "");
                    AnimHolder headerAnim = new AnimHolder(-985535893, true);
                    int headerSeed = flowSeed;
                    // ((s | 0x29) << 1) − (s ^ 0x29) equals s + 41. An odd result passes 5 as the
                    // last argument to show, and an even one passes 3.
                    int headerStep = ((headerSeed | 0x29) << 1) - (headerSeed ^ 0x29);
                    flowKey = headerStep % 128;
                    if ((headerStep % 2 != 0 ? 3 : 63) != 63) {
                        headerAnim.setCallback(ifClause);
                        Container.show(container, null,
                                (TernaryFunction) (LambdaHandle) headerAnim, 5);
                    } else {
                        headerAnim.setCallback(ifClause);
                        Container.show(container, null,
                                (TernaryFunction) (LambdaHandle) headerAnim, 3);
                    }
                }
                // This equals items.size() − 1, so an empty list gives −1. The item slot is
                // attached even when the header block was skipped.
                int attachIdx = items.size() - 0 - 1;
                // The item callback is built from the same three values as the header callback,
                // but with its own AnimHolder key.
                InputField inputField = new InputField(items,
                        spec, changed);
                ConnectionUtil.init(inputField, "");
                AnimHolder itemAnim = new AnimHolder(-985535779, true);
                int itemKey = flowKey;
                // (k & 0x22) + (k | 0x22) is k + 34, and the next line subtracts one, giving k +
                // 33.
                int itemSum = (itemKey & 0x22) + (itemKey | 0x22);
                int itemStep = ((itemSum | 0xffffffff) << 1) - ~itemSum;
                flowSeed = itemStep % 128;
                QuaternaryFunction<Object, Object, ComposeContext, Integer, Object> itemContent;
                // Both branches wire the same InputField callback into itemAnim and cast it to the
                // four-argument function type used by attach.
                if ((itemStep % 2 == 0 ? 6 : 46) != 46) {
                    itemAnim.setCallback(inputField);
                    itemContent = (QuaternaryFunction) (LambdaHandle) itemAnim;
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    itemAnim.setCallback(inputField);
                    itemContent = (QuaternaryFunction) (LambdaHandle) itemAnim;
                }
                int attachKey = flowKey;
                // This equals flowKey + 93, because 2·(k | b) − (k ^ b) = k + b.
                int attachStep = ((attachKey | 0x5d) << 1) - (attachKey ^ 0x5d);
                flowSeed = attachStep % 128;
                int attachParity = attachStep % 2;
                // Attaches the item content at attachIdx, the last index of the list.
                Container.attach(container, attachIdx, itemContent);
                RunnableHolder holder = RunnableHolder.DEFAULT;
                // The trailing element uses RunnableHolder.files() as its content.
                TernaryFunction<ItemScope, ComposeContext, Integer, VoidResult> trailer = RunnableHolder.files();
                int tailSeed = flowSeed;
                int tailMix = tailSeed ^ 0x7b;
                // Since ~-x equals x − 1, this reduces to 2·(s | 0x7b) − (s ^ 0x7b), which is s +
                // 123. An odd result passes 2 to show, and an even one passes 3.
                int tailStep = ((tailSeed & 0x7b | tailMix) << 1) - ~-tailMix - 1;
                flowKey = tailStep % 128;
                if ((tailStep % 2 != 0 ? 68 : 49) != 49) {
                    Container.show(container, null, trailer, 2);
                } else {
                    Container.show(container, null, trailer, 3);
                }
            }

            /**
             * Passes 1 to the base constructor, matching the one-argument invoke, then keeps the
             * list, spec and flags for fillContainer.
             */
            EntryListContent(List<ColorModifier> list1,
                    DataSpec spec1, int changed1) {
                super(1);
                RuntimeException e;
                try {
                    items = list1;
                } catch (NullPointerException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    spec = spec1;
                } catch (ArrayStoreException e1) {
                    throw e1;
                }
                try {
                    changed = changed1;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    throw e;
                }
            }

            /**
             * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method
             * that declares none. The return type lets callers write throw sneakyThrow(...) so the
             * compiler sees the path end.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // A new content lambda is made on each call, so it always holds this call's list, spec and
        // flags.
        UnaryFunction<Container, VoidResult> content = (UnaryFunction) new EntryListContent(list,
                spec, changed);
        int listKey = flowKey;
        // This adds 15 to flowKey and stores the result in flowSeed.
        int listStep = ((listKey | 0xf) << 1) - (listKey ^ 0xf);
        flowSeed = listStep % 128;
        int listParity = listStep % 2;
        // Lays out a column with the padded modifier, layoutFlag and the content lambda inside the
        // open group, with 0 and 254 as the last two arguments.
        ListLayout.column(paddedModifier, null, null, false, null, null, null, layoutFlag, content, group,
                0, 254);
        // Closing the group returns a scope or null. With null, no restart lambda is made and the
        // method goes straight to the final guard step.
        RestartScope restartScope = group.finishGroup();
        if (restartScope != null) {
            // Runs the list again with the same arguments when the scope is restarted.
            final class EntryListRestart extends AbstractLambda
                    implements BinaryFunction {
                /**
                 * These shadow the outer counters as well, so the restart lambda's guard state is
                 * separate from both entryListBody and EntryListContent.
                 */
                private static int flowSeed = 1;
                private static int flowKey;
                private List<ColorModifier> items;
                private DataSpec spec;
                private int changed;

                /**
                 * Passes 2 to the base constructor, matching the two-argument invoke, and keeps
                 * the same three values that entryListBody received.
                 */
                EntryListRestart(List<ColorModifier> list1,
                        DataSpec spec1, int changed1) {
                    super(2);
                    RuntimeException e;
                    try {
                        items = list1;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        throw e;
                    }
                    try {
                        spec = spec1;
                    } catch (UnsupportedOperationException e1) {
                        e = e1;
                        throw e;
                    }
                    try {
                        changed = changed1;
                    } catch (IllegalArgumentException e1) {
                        throw e1;
                    }
                }

                /**
                 * Reads the saved fields, adjusts the flags, and calls entryListBody again with
                 * the given context.
                 */
                private void recompose(ComposeContext context) {
                    try {
                        Exception e;
                        l1: {
                            int key;
                            try {
                                key = flowKey;
                            } catch (UnsupportedOperationException e1) {
                                e = e1;
                                break l1;
                            }
                            // (k & 0x31) + (k | 0x31) equals k + 49. An odd step reads the three
                            // fields and leaves l2 by its break, and an even step runs the second
                            // block of reads instead.
                            int step = (key & 0x31) + (key | 0x31);
                            int seed = step % 128;
                            try {
                                flowSeed = seed;
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                            List<ColorModifier> list;
                            DataSpec entrySpec;
                            int flags;
                            RuntimeException e1;
                            l2: {
                                if ((step % 2 == 0 ? 63 : 47) == 47) {
                                    l3: {
                                        try {
                                            list = items;
                                        } catch (IllegalStateException e2) {
                                            e = e2;
                                            break l3;
                                        }
                                        try {
                                            entrySpec = spec;
                                        } catch (NullPointerException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                        try {
                                            flags = changed;
                                            break l2;
                                        } catch (IllegalStateException e2) {
                                            e = e2;
                                        }
                                    }
                                    break l1;
                                }
                                try {
                                    list = items;
                                } catch (NumberFormatException e2) {
                                    e = e2;
                                    break l1;
                                }
                                try {
                                    entrySpec = spec;
                                } catch (UnsupportedOperationException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    flags = changed;
                                } catch (RuntimeException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            int nextKey;
                            try {
                                nextKey = flowKey;
                            } catch (NumberFormatException e2) {
                                e1 = e2;
                                throw e1;
                            }
                            // 2·(k | 0x5b) − (k ^ 0x5b) equals k + 91. Its parity decides how the
                            // saved flags are changed before the call.
                            int nextStep = ((nextKey | 0x5b) << 1) - (nextKey ^ 0x5b);
                            flowSeed = nextStep % 128;
                            if ((nextStep % 2 == 0 ? 10 : 56) == 56) {
                                // An odd step forces bit 0 on while keeping the other bits: saved
                                // flags of 6 are passed as 7.
                                ChangelogScreen.entryListBody(list, entrySpec, context, flags | 1);
                                return;
                            }
                            // An even step keeps only bit 0: saved flags of 6 are passed as 0, and
                            // 7 is passed as 1.
                            int maskedFlags = flags & 1;
                            try {
                                ChangelogScreen.entryListBody(list, entrySpec, context, maskedFlags);
                                return;
                            } catch (RuntimeException e2) {
                                e1 = e2;
                            }
                            throw e1;
                        }
                        throw e;
                    } catch (Throwable undeclared$) {
                        throw sneakyThrow(undeclared$);
                    }
                }

                /**
                 * Called with the compose context and an integer argument. It runs recompose on
                 * the context and returns the shared VoidResult.
                 */
                @Override
                public final Object invoke(Object o1, Object o2) {
                    try {
                        Exception e;
                        l1: {
                            int step;
                            int seed;
                            try {
                                int key = flowKey;
                                int doubled = (key ^ 0x31 | key & 0x31) << 1;
                                int negated = -(~key & 0x31 | key & ~0x31);
                                // doubled is 2·(k | 0x31) and negated is −(k ^ 0x31). Adding them,
                                // written as (a & b) + (a | b), gives k + 49.
                                step = (doubled & negated) + (negated | doubled);
                                seed = step % 128;
                            } catch (NullPointerException e1) {
                                e = e1;
                                break l1;
                            }
                            try {
                                try {
                                    flowSeed = seed;
                                } catch (NullPointerException e1) {
                                    e = e1;
                                    break l1;
                                }
                            } catch (RuntimeException e1) {
                                e = e1;
                                throw e;
                            }
                            try {
                                int parity = step % 2;
                            } catch (NullPointerException e1) {
                                e = e1;
                                break l1;
                            }
                            IllegalStateException e1;
                            l2: {
                                ComposeContext context;
                                try {
                                    // The first argument must be a ComposeContext. A wrong type
                                    // fails this cast with a ClassCastException, which the outer
                                    // catch passes on.
                                    context = (ComposeContext) o1;
                                } catch (IllegalStateException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                                l3: {
                                    try {
                                        try {
                                            Number number = (Number) o2;
                                        } catch (IllegalStateException e2) {
                                            e1 = e2;
                                            break l2;
                                        }
                                    } catch (IllegalArgumentException e2) {
                                        e = e2;
                                        break l3;
                                    }
                                    try {
                                        try {
                                            try {
                                                // Rebuilding happens here; any exception from
                                                // entryListBody reaches the outer catch and goes to
                                                // the caller through sneakyThrow.
                                                recompose(context);
                                            } catch (IllegalStateException e2) {
                                                e1 = e2;
                                                break l2;
                                            }
                                        } catch (IllegalArgumentException e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    } catch (ArrayStoreException e2) {
                                        e = e2;
                                        break l3;
                                    }
                                    VoidResult result;
                                    try {
                                        try {
                                            try {
                                                result = VoidResult.INSTANCE;
                                            } catch (IllegalStateException e2) {
                                                e1 = e2;
                                                break l2;
                                            }
                                        } catch (IllegalArgumentException e2) {
                                            e = e2;
                                            break l3;
                                        }
                                    } catch (Exception e2) {
                                        e = e2;
                                        throw e;
                                    }
                                    l4: {
                                        int lastStep;
                                        int lastSeed;
                                        try {
                                            int lastKey = flowSeed;
                                            // (k ^ 9) − ~((k & 9) << 1) − 1 is (k ^ 9) + 2·(k &
                                            // 9), which equals k + 9. An even result returns
                                            // directly.
                                            lastStep = (lastKey & ~9 | ~lastKey & 9) - ~((lastKey & 9) << 1) - 1;
                                            lastSeed = lastStep % 128;
                                        } catch (IndexOutOfBoundsException e2) {
                                            e = e2;
                                            break l4;
                                        }
                                        try {
                                            try {
                                                flowKey = lastSeed;
                                            } catch (IndexOutOfBoundsException e2) {
                                                e = e2;
                                                break l4;
                                            }
                                        } catch (NumberFormatException e2) {
                                            e = e2;
                                            break l4;
                                        }
                                        try {
                                            if ((lastStep % 2 != 0 ? 1 : 0) != 1) {
                                                return result;
                                            }
                                        } catch (IndexOutOfBoundsException e2) {
                                            e = e2;
                                            break l4;
                                        }
                                        try {
                                            ((Object) null).hashCode();
                                            return result;
                                        } catch (Throwable e2) {
                                            throw e2;
                                        }
                                    }
                                }
                                throw e;
                            }
                            throw e1;
                        }
                        throw e;
                    } catch (Throwable undeclared$) {
                        throw sneakyThrow(undeclared$);
                    }
                }

                /**
                 * Same pattern as in EntryListContent: the cast to T lets invoke throw checked
                 * exceptions without declaring them.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // The restart lambda holds this call's arguments, so each rebuild gets the list, spec
            // and flags of the call that created it.
            BinaryFunction<ComposeContext, Integer, VoidResult> restart = (BinaryFunction) new EntryListRestart(list,
                    spec, changed);
            int scopeSeed = flowSeed;
            int scopeLow = scopeSeed & 0x17;
            int scopeMix = scopeSeed ^ 0x17 | scopeLow;
            // scopeMix equals s | 0x17, and scopeMix ^ scopeLow equals s ^ 0x17, so this reduces
            // to s + 23.
            int scopeStep = ((scopeLow | scopeMix) << 1) - (scopeMix ^ scopeLow);
            flowKey = scopeStep % 128;
            int scopeParity = scopeStep % 2;
            // Stores the restart lambda in the scope returned by finishGroup.
            restartScope.updateScope(restart);
            int updateKey = flowKey;
            int updateMix = updateKey | 0x21;
            // ~(k & 0x21) & (k | 0x21) is k ^ 0x21, so the step is 2·(k | 0x21) − (k ^ 0x21),
            // which equals k + 33.
            int updateStep = (updateMix << 1) - (~(updateKey & 0x21) & updateMix);
            flowSeed = updateStep % 128;
            int updateParity = updateStep % 2;
        }
        // ~x + 2x equals x − 1, so flowKey becomes (flowSeed + 1) modulo 128. For example,
        // flowSeed 37 gives 39, then 38.
        int exitStep = flowSeed + 2;
        int exitNext = ~exitStep + ((exitStep & ~0) << 1);
        flowKey = exitNext % 128;
        int exitParity = exitNext % 2;
    }
}
