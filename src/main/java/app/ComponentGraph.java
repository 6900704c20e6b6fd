/*
 * Gives out a component's dependency providers through static accessors. Each accessor takes a
 * ComponentImpl, loads one provider field from it and returns it as a raw DependencyProvider.
 * Around that load, every accessor updates the shared static ints counter and index: it reads one
 * of them, adds a fixed constant through bitwise arithmetic that reduces to plain addition, and
 * writes the sum modulo 128 back. Many accessors then test that sum's parity, and on one parity
 * they reach a null dereference or a division by zero, so the call ends in that exception instead
 * of returning. The fields are static and unsynchronized, so the parity an accessor sees depends
 * on every earlier accessor call.
 */
package app;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComponentGraph {
    private static int minSdkVersion = 1;

    /**
     * Each accessor below is static and takes the component instance as its argument, so it reads
     * that instance's provider field while the counters it updates stay class-wide.
     */
    static final class ComponentImpl extends AppComponents.BaseComponent {
        // Scrambled access counters; they never change which provider is returned.
        private static int counter;
        /**
         * counter starts at 0 and index at 1. Every write shown stores a value in 0..127 plus a
         * positive constant below 128, taken modulo 128, so both stay in 0..127 and no sum
         * overflows.
         */
        private static int index = 1;
        /**
         * Provider fields belong to each instance; the generic argument names what each provider
         * yields, while the accessors return the raw DependencyProvider type.
         */
        private DependencyProvider<DrmSessionEventListener> drmSessionEventListenerProvider;
        private DependencyProvider<ServerPolicy> serverPolicyProvider;
        private DependencyProvider<SpatializationCheck> spatializationCheckProvider;
        private DependencyProvider<DefaultMediaCodecAdapterFactory> defaultMediaCodecAdapterFactoryProvider;
        /**
         * Two fields share the CoroutineDispatcher type, so callers tell them apart only by
         * accessor: getDispatcherProvider reads this one and getSecondaryDispatcherProvider reads
         * secondaryDispatcherProvider.
         */
        private DependencyProvider<CoroutineDispatcher> dispatcherProvider;
        private DependencyProvider<SelectionOverrideHandler> selectionOverrideHandlerProvider;
        private DependencyProvider<SourceSession> sourceSessionProvider;
        private DependencyProvider<CoroutineDispatcher> secondaryDispatcherProvider;
        private DependencyProvider<InAppReviewManager> inAppReviewManagerProvider;
        private DependencyProvider<FrameCounter> frameCounterProvider;
        private DependencyProvider<InstallManager> outputBufferProcessorProvider;
        private DependencyProvider<FrameworkDrmHandler> frameworkDrmHandlerProvider;
        private DependencyProvider<DrmSession> drmSessionProvider;
        private DependencyProvider<AsyncCodecAdapterFactory> asyncCodecAdapterFactoryProvider;
        private DependencyProvider<BufferSizer> bufferSizerProvider;
        private DependencyProvider<TunnelingSwitch> tunnelingSwitchProvider;

        /**
         * Returns drmSessionEventListenerProvider only when counter plus 27 is odd. Trace from
         * counter 0: the sum is 27, index becomes 27, the odd branch takes the early break, and
         * counter becomes (27 + 69) % 128 = 96.
         */
        static DependencyProvider getDrmSessionEventListenerProvider(ComponentImpl reference) {
            int i1;
            RuntimeException e;
            try {
                i1 = counter;
            } catch (ClassCastException e1) {
                e = e1;
                throw e;
            }
            // i2 is 2*(counter|27) and i3 is -(counter^27). Since a+b equals 2*(a|b) minus (a^b),
            // their sum, formed again as xor plus shifted and, is counter + 27.
            int i2 = (i1 | 0x1b) << 1;
            int i3 = -(i1 ^ 0x1b);
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            // index is written before the parity test, so it advances even when the test then ends
            // the call in an exception.
            int i5 = i4 % 128;
            try {
                index = i5;
            } catch (NumberFormatException e1) {
                e = e1;
                throw e;
            }
            // i6 is 1 for an even sum; an odd sum (i6 = 0) takes the early break and goes on to
            // the return.
            int i6 = i4 % 2 == 0 ? 1 : 0;
            DependencyProvider<DrmSessionEventListener> provider;
            RuntimeException e1;
            l1: {
                try {
                    if (i6 != 1) {
                        provider = reference.drmSessionEventListenerProvider;
                        break l1;
                    }
                    provider = reference.drmSessionEventListenerProvider;
                } catch (UnsupportedOperationException e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    // On the even branch the division by zero throws ArithmeticException and its
                    // catch rethrows it, so index is already updated, counter is not, and nothing
                    // is returned.
                    int i7 = 81 / 0;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            l2: {
                int i7;
                int i8;
                try {
                    int i9 = index;
                    int i10 = i9 & 0x45;
                    int i11 = (i9 | 0x45) & ~i10;
                    int i12 = -(-(i10 << 1));
                    i7 = ((i11 | i12) << 1) - (i11 ^ i12);
                    i8 = i7 % 128;
                } catch (ClassCastException e2) {
                    e1 = e2;
                    break l2;
                }
                try {
                    try {
                        // counter is written only on the returning path, after index was set from
                        // the old counter.
                        counter = i8;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        break l2;
                    }
                } catch (NullPointerException e2) {
                    e = e2;
                    throw e;
                }
                try {
                    int i9 = i7 % 2;
                    return provider;
                } catch (ClassCastException e2) {
                    e1 = e2;
                }
            }
            throw e1;
        }

        /**
         * Returns secondaryDispatcherProvider when counter + 45 is odd. index gets that sum mod
         * 128, then counter gets index + 39 mod 128. From counter 96: 141 gives index 13, which is
         * odd, so the field is returned and counter becomes 52.
         */
        static DependencyProvider getSecondaryDispatcherProvider(ComponentImpl reference) {
            int i1;
            RuntimeException e;
            try {
                i1 = counter;
            } catch (IllegalArgumentException e1) {
                e = e1;
                throw e;
            }
            // (a&b)+(a|b) equals a+b, so i2 is counter + 45.
            int i2 = (i1 & 0x2d) + (i1 | 0x2d);
            int i3 = i2 % 128;
            int i4;
            try {
                index = i3;
                i4 = i2 % 2 == 0 ? 0 : 1;
            } catch (ArrayStoreException e1) {
                throw e1;
            }
            DependencyProvider<CoroutineDispatcher> provider;
            if (i4 != 0) {
                try {
                    provider = reference.secondaryDispatcherProvider;
                } catch (IllegalArgumentException e1) {
                    e = e1;
                    throw e;
                }
            } else {
                try {
                    provider = reference.secondaryDispatcherProvider;
                } catch (NumberFormatException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    // An even sum loads the field and then divides by zero; the
                    // ArithmeticException is rethrown, leaving index updated and counter
                    // unchanged.
                    int i5 = 13 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            l1: {
                int i5;
                int i6;
                try {
                    int i7 = index;
                    // i8 is index^39 and i9 is twice index&39, and adding them as and plus or
                    // gives index + 39.
                    int i8 = i7 & ~0x27 | ~i7 & 0x27;
                    int i9 = (i7 & 0x27) << 1;
                    i5 = (i8 & i9) + (i9 | i8);
                    i6 = i5 % 128;
                } catch (RuntimeException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        counter = i6;
                    } catch (RuntimeException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (UnsupportedOperationException e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i7 = i5 % 2;
                    return provider;
                } catch (RuntimeException e1) {
                    e = e1;
                }
            }
            throw e;
        }

        /**
         * Reads index instead of counter. index + 117 goes into counter mod 128, and the provider
         * is returned only when that sum is even. From index 13: 130 is even, counter becomes 2,
         * and the second return hands back the field.
         */
        static DependencyProvider getDefaultMediaCodecAdapterFactoryProvider(ComponentImpl reference) {
            int i1;
            RuntimeException e;
            try {
                i1 = index;
            } catch (UnsupportedOperationException e1) {
                e = e1;
                throw e;
            }
            int i2 = (i1 & ~0x75 | ~i1 & 0x75) + ((i1 & 0x75) << 1);
            int i3 = i2 % 128;
            try {
                counter = i3;
            } catch (NumberFormatException e1) {
                e = e1;
                throw e;
            }
            RuntimeException e1;
            // The condition holds for an odd sum. That branch loads the field, then reads the
            // length of a null array, so it ends in a NullPointerException that its catch
            // rethrows.
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                DependencyProvider<DefaultMediaCodecAdapterFactory> provider;
                try {
                    provider = reference.defaultMediaCodecAdapterFactoryProvider;
                } catch (IndexOutOfBoundsException e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    int length = ((Object[]) null).length;
                    return provider;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            try {
                return reference.defaultMediaCodecAdapterFactoryProvider;
            } catch (IllegalStateException e2) {
                e1 = e2;
            }
            throw e1;
        }

        /**
         * Sets counter from index + 101 and then index from counter + 103, returning
         * spatializationCheckProvider only when the second sum is odd. Since 128 is even, counter
         * comes out even exactly when index was odd on entry, so an odd starting index returns.
         * From index 1: counter becomes 102, and index becomes (102 + 103) % 128 = 77.
         */
        static DependencyProvider getSpatializationCheckProvider(ComponentImpl reference) {
            NullPointerException e;
            l1: {
                int i1;
                int i2;
                try {
                    int i3 = index;
                    // i4 is index + 102 by the identity 2*(a|b) - (a^b) = a+b. Then i4 | -1 is -1
                    // and i4 & ~0 is i4, so i1 is index + 101.
                    int i4 = ((i3 | 0x66) << 1) - (i3 ^ 0x66);
                    i1 = (i4 & ~0) + (i4 | 0xffffffff);
                    i2 = i1 % 128;
                } catch (NullPointerException e1) {
                    e = e1;
                    break l1;
                }
                RuntimeException e1;
                try {
                    try {
                        counter = i2;
                        int i3 = i1 % 2;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                } catch (IllegalStateException e2) {
                    e1 = e2;
                    throw e1;
                }
                DependencyProvider<SpatializationCheck> provider;
                try {
                    provider = reference.spatializationCheckProvider;
                } catch (RuntimeException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i3;
                try {
                    i3 = counter;
                } catch (UnsupportedOperationException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i4 = (i3 ^ 0x67) + ((i3 & 0x67) << 1);
                int i5 = i4 % 128;
                try {
                    index = i5;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    throw e1;
                }
                // An even second sum selects 36 and calls hashCode on null, so the call ends in
                // NullPointerException after both counters are written.
                if ((i4 % 2 == 0 ? 36 : 14) != 36) {
                    return provider;
                }
                try {
                    ((Object) null).hashCode();
                    return provider;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e;
        }

        /**
         * Adds 5 to index, stores the sum mod 128 in counter, and returns dispatcherProvider only
         * for an even sum. From index 77: 82 is even, counter becomes 82, and the field comes back
         * through the second branch.
         */
        static DependencyProvider getDispatcherProvider(ComponentImpl reference) {
            RuntimeException e;
            l1: {
                int i1;
                int i2;
                try {
                    int i3 = index;
                    i1 = (i3 & 5) + (i3 | 5);
                    i2 = i1 % 128;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l1;
                }
                int i3;
                RuntimeException e1;
                try {
                    try {
                        counter = i2;
                        i3 = i1 % 2 != 0 ? 1 : 0;
                    } catch (ClassCastException e2) {
                        e = e2;
                        break l1;
                    }
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    throw e1;
                }
                DependencyProvider<CoroutineDispatcher> provider;
                // i3 is 1 for an odd sum. That branch loads the field, then calls hashCode on
                // null, so the call ends in NullPointerException with counter already written.
                if (i3 != 0) {
                    try {
                        provider = reference.dispatcherProvider;
                    } catch (IllegalArgumentException e2) {
                        e = e2;
                        throw e;
                    }
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e2) {
                        throw e2;
                    }
                    return provider;
                }
                try {
                    provider = reference.dispatcherProvider;
                    return provider;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                }
                throw e1;
            }
            throw e;
        }

        /**
         * Has no parity branch, so it returns inAppReviewManagerProvider for any counter value.
         * counter is only read; index is written twice and keeps the second value, counter + 35
         * mod 128. From counter 82, index becomes 113 and then 117.
         */
        static DependencyProvider getInAppReviewManagerProvider(ComponentImpl reference) {
            RuntimeException e;
            l1: {
                int i1;
                int i2;
                try {
                    int i3 = counter;
                    // (c^32)+((c&32)<<1) is c + 32, so i1 is counter + 31.
                    i1 = (i3 ^ 0x20) + ((i3 & 0x20) << 1) - 1;
                    i2 = i1 % 128;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        index = i2;
                    } catch (IndexOutOfBoundsException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    int i3 = i1 % 2;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    break l1;
                }
                DependencyProvider<InAppReviewManager> provider;
                try {
                    provider = reference.inAppReviewManagerProvider;
                } catch (IllegalStateException e1) {
                    e = e1;
                    throw e;
                }
                l2: {
                    int i3;
                    int i4;
                    try {
                        int i5 = counter;
                        // i6 is counter^35 and i7 is twice counter&35, so i3 is counter + 35.
                        // counter has not changed since the first read, so this write replaces the
                        // earlier index.
                        int i6 = i5 & ~0x23 | ~i5 & 0x23;
                        int i7 = -(-((i5 & 0x23) << 1));
                        i3 = (i6 & i7) + (i7 | i6);
                        i4 = i3 % 128;
                    } catch (IllegalArgumentException e1) {
                        e = e1;
                        break l2;
                    }
                    try {
                        try {
                            index = i4;
                            int i5 = i3 % 2;
                            return provider;
                        } catch (IllegalArgumentException e1) {
                            e = e1;
                        }
                    } catch (UnsupportedOperationException e1) {
                        e = e1;
                    }
                }
            }
            throw e;
        }

        /**
         * Writes index twice from counter, first counter + 25 and then counter + 69. It returns
         * selectionOverrideHandlerProvider only when the second sum is odd, that is, when counter
         * is even. From counter 82: index becomes 107, then 151 % 128 = 23, which is odd, so the
         * field is returned.
         */
        static DependencyProvider getSelectionOverrideHandlerProvider(ComponentImpl reference) {
            RuntimeException e;
            try {
                int i1 = counter;
                int i2 = i1 & 0x19;
                // (c^25)|(c&25) is c|25, and (c&25) + (c|25) is c + 25.
                int i3 = i2 + (i1 ^ 0x19 | i2);
                index = i3 % 128;
                int i4 = i3 % 2;
            } catch (ClassCastException e1) {
                e = e1;
                throw e;
            }
            DependencyProvider<SelectionOverrideHandler> provider;
            try {
                provider = reference.selectionOverrideHandlerProvider;
            } catch (UnsupportedOperationException e1) {
                throw e1;
            }
            l1: {
                int i1;
                int i2;
                try {
                    int i3 = counter;
                    int i4 = (i3 ^ 0x46) + ((i3 & 0x46) << 1);
                    // With i4 = counter + 70, ~i4 + 2*i4 equals i4 - 1, so i1 is counter + 69.
                    i1 = ~i4 + ((i4 & ~0) << 1);
                    i2 = i1 % 128;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    break l1;
                }
                int i3;
                try {
                    try {
                        index = i2;
                        i3 = i1 % 2 == 0 ? 13 : 25;
                    } catch (IndexOutOfBoundsException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (NumberFormatException e1) {
                    e = e1;
                    break l1;
                }
                // An even second sum gives 13 and reads the length of a null array, so the call
                // ends in NullPointerException.
                if (i3 != 25) {
                    try {
                        int length = ((Object[]) null).length;
                        return provider;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return provider;
            }
            throw e;
        }

        /**
         * Reads counter twice and writes only index, first counter + 29 and then counter + 53;
         * frameCounterProvider is returned when the second sum is odd. From counter 82: index is
         * first 111, then 135 % 128 = 7, which is odd, so the field is returned.
         */
        static DependencyProvider getFrameCounterProvider(ComponentImpl reference) {
            RuntimeException e;
            try {
                int i1 = counter;
                int i2 = i1 & 0x1d;
                int i3 = i1 ^ 0x1d | i2;
                int i4 = (i2 & i3) + (i3 | i2);
                index = i4 % 128;
                int i5 = i4 % 2;
            } catch (IllegalStateException e1) {
                e = e1;
                throw e;
            }
            DependencyProvider<FrameCounter> provider;
            RuntimeException e1;
            try {
                provider = reference.frameCounterProvider;
            } catch (ClassCastException e2) {
                e1 = e2;
                throw e1;
            }
            l1: {
                int i1;
                int i2;
                int i3;
                try {
                    int i4 = counter;
                    int i5 = i4 ^ 0x35;
                    i1 = 1;
                    // i5 is c^53 and (c&53)|i5 is c|53, so twice the or minus the xor gives
                    // counter + 53. i1 holds 1 only to feed the parity test below.
                    i2 = ((i4 & 0x35 | i5) << 1) - i5;
                    i3 = i2 % 128;
                } catch (UnsupportedOperationException e2) {
                    e1 = e2;
                    break l1;
                }
                try {
                    try {
                        index = i3;
                    } catch (UnsupportedOperationException e2) {
                        e1 = e2;
                        break l1;
                    }
                } catch (IllegalArgumentException e2) {
                    e = e2;
                    throw e;
                }
                try {
                    // An odd sum yields 0 and returns. An even sum yields i1 and reaches hashCode
                    // on null, so the call ends in NullPointerException.
                    if ((i2 % 2 != 0 ? 0 : i1) == 0) {
                        return provider;
                    }
                } catch (UnsupportedOperationException e2) {
                    e1 = e2;
                    break l1;
                }
                try {
                    ((Object) null).hashCode();
                    return provider;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e1;
        }

        /**
         * Returns sourceSessionProvider for any counter value: index gets counter + 83, then
         * counter gets index + 53, both mod 128. From counter 82: index is 165 % 128 = 37, and
         * counter becomes 90.
         */
        static DependencyProvider getSourceSessionProvider(ComponentImpl reference) {
            try {
                int i1;
                Exception e;
                try {
                    i1 = counter;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = (i1 & 0x53) + (i1 | 0x53);
                int i3 = i2 % 128;
                RuntimeException e1;
                try {
                    index = i3;
                    int i4 = i2 % 2;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    throw e1;
                }
                DependencyProvider<SourceSession> provider;
                try {
                    provider = reference.sourceSessionProvider;
                } catch (ClassCastException e2) {
                    e = e2;
                    throw e;
                }
                try {
                    int i4 = index;
                    int i5 = i4 ^ 0x35;
                    int i6 = (i4 & 0x35) << 1;
                    int i7 = (i5 & i6) + (i6 | i5);
                    counter = i7 % 128;
                    int i8 = i7 % 2;
                    return provider;
                } catch (NullPointerException e2) {
                    e1 = e2;
                }
                throw e1;
            } catch (Throwable thrown) {
                // Any Throwable from the body goes to rethrow, and whatever that call returns is
                // thrown; the inner catches only pass their exceptions up to here.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns bufferSizerProvider for any counter value and writes only index, first counter +
         * 43 and then counter + 51, keeping the second. From counter 90: index is first 5, then
         * 141 % 128 = 13.
         */
        static DependencyProvider getBufferSizerProvider(ComponentImpl reference) {
            try {
                RuntimeException e;
                l1: {
                    int i1;
                    int i2;
                    try {
                        // counter + 44 - 1 is counter + 43.
                        i1 = counter + 44 - 1;
                        i2 = i1 % 128;
                    } catch (RuntimeException e1) {
                        e = e1;
                        break l1;
                    }
                    Exception e1;
                    try {
                        try {
                            index = i2;
                            int i3 = i1 % 2;
                        } catch (RuntimeException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (IllegalArgumentException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    DependencyProvider<BufferSizer> provider;
                    try {
                        provider = reference.bufferSizerProvider;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i3;
                    try {
                        i3 = counter;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i4 = (i3 ^ 0x33 | i3 & 0x33) << 1;
                    int i5 = -(~i3 & 0x33 | i3 & ~0x33);
                    int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                    int i7 = i6 % 128;
                    try {
                        index = i7;
                    } catch (IllegalArgumentException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i8 = i6 % 2;
                    return provider;
                }
                throw e;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Reads index and stores index + 119 mod 128 in counter. It then stores the new counter +
         * 3 mod 128 in index and returns asyncCodecAdapterFactoryProvider, with no parity branch.
         * From index 13: counter is 132 % 128 = 4, then index is 7.
         */
        static DependencyProvider getAsyncCodecAdapterFactoryProvider(ComponentImpl reference) {
            int i1;
            RuntimeException e;
            try {
                i1 = index;
            } catch (ClassCastException e1) {
                e = e1;
                throw e;
            }
            int i2 = i1 ^ 0x77;
            int i3 = -(-((i1 & 0x77) << 1));
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            int i5 = i4 % 128;
            try {
                counter = i5;
            } catch (RuntimeException e1) {
                e = e1;
                throw e;
            }
            int i6 = i4 % 2;
            DependencyProvider<AsyncCodecAdapterFactory> provider;
            try {
                provider = reference.asyncCodecAdapterFactoryProvider;
            } catch (UnsupportedOperationException e1) {
                e = e1;
                throw e;
            }
            int i7;
            try {
                i7 = counter;
            } catch (ArrayStoreException e1) {
                e = e1;
                throw e;
            }
            int i8 = i7 & 3;
            // With i8 = c&3, (c^3)|i8 is c|3 and (c|3)&~i8 is c^3, so i9 is twice the or minus the
            // xor, which is counter + 3.
            int i9 = ((i7 ^ 3 | i8) << 1) - ((i7 | 3) & ~i8);
            int i10 = i9 % 128;
            try {
                index = i10;
                int i11 = i9 % 2;
                return provider;
            } catch (IllegalArgumentException e1) {
                throw e1;
            }
        }

        /**
         * Writes index from counter twice, first counter + 47 and then counter + 89. It returns
         * serverPolicyProvider only when the second sum is odd, which happens for an even counter.
         * From counter 4: index is 51, then 93, which is odd, so the field is returned.
         */
        static DependencyProvider getServerPolicyProvider(ComponentImpl reference) {
            IndexOutOfBoundsException e;
            l1: {
                int i1;
                int i2;
                try {
                    int i3 = counter + 49 - 1;
                    // i3 is counter + 48, and ~i3 + 2*i3 is i3 - 1, giving counter + 47.
                    i1 = ~i3 + ((i3 & ~0) << 1);
                    i2 = i1 % 128;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    break l1;
                }
                RuntimeException e1;
                l2: {
                    try {
                        try {
                            index = i2;
                        } catch (IndexOutOfBoundsException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        break l2;
                    }
                    try {
                        int i3 = i1 % 2;
                    } catch (IndexOutOfBoundsException e2) {
                        e = e2;
                        break l1;
                    }
                    DependencyProvider<ServerPolicy> provider;
                    try {
                        provider = reference.serverPolicyProvider;
                    } catch (UnsupportedOperationException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i3;
                    int i4;
                    try {
                        int i5 = counter;
                        int i6 = i5 & 0x59;
                        // i7 is counter|89 and i6 is counter&89, so adding them as and plus or
                        // gives counter + 89.
                        int i7 = -(-(i5 ^ 0x59 | i6));
                        i3 = (i6 & i7) + (i7 | i6);
                        i4 = i3 % 128;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i5;
                    try {
                        try {
                            index = i4;
                            i5 = i3 % 2 == 0 ? 77 : 72;
                        } catch (NumberFormatException e2) {
                            e1 = e2;
                            break l2;
                        }
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        break l2;
                    }
                    // An even sum gives 77 and reads the length of a null array, so the call ends
                    // in NullPointerException with index already at its second value.
                    if (i5 != 72) {
                        try {
                            int length = ((Object[]) null).length;
                            return provider;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    return provider;
                }
                throw e1;
            }
            throw e;
        }
    }
}
