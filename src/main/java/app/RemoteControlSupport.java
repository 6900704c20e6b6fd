/*
 * Supplies screen and helper objects, including RemoteControlFragment, with coroutine dispatchers
 * and a shared AppService taken from providers on an AppComponentImpl. ControllerTask_1 has one
 * inject method per target type. Each method fetches values from the singleton component's
 * providers, passes them to the matching static injector, and returns the same object it was
 * given. Two static counters, shared by every instance, are advanced with small arithmetic on each
 * call, and their parity chooses between branch arms. Every catch block ends in a throw, so no
 * caught exception is swallowed.
 */
package app;
import com.calmezo.remote.ui.main.RemoteControlFragment;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the nested injector class and declares no methods of its own.
 */
public final class RemoteControlSupport {

    private static int seed = 1;
    private static int spare;

    // Injects dispatchers and the shared service into screen instances.
    static final class ControllerTask_1 extends JobHolder.Base {
        // Counters that only steer the branch choices below.
        private static int flowState;
        /**
         * Starts at 1 while flowState starts at 0. Each step adds a small constant and reduces
         * modulo 128, so both counters stay in 0..127. Because they are static, the branch any
         * call takes depends on every earlier call made by any instance.
         */
        private static int flowSeed = 1;
        private final ControllerTask_1 self;
        /**
         * Of the three components, the inject methods here read only this one. Every dispatcher
         * and AppService comes from its providers.
         */
        private final AppComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * Stores the three component references as given, with no null checks.
         */
        ControllerTask_1(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.self = this;
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        private DispatcherTarget injectDispatcherTarget(DispatcherTarget target) {
            int seedValue;
            RuntimeException failure;
            try {
                seedValue = flowSeed;
            } catch (NullPointerException caught) {
                failure = caught;
                throw failure;
            }
            int mixed = seedValue + 39;
            int next = mixed % 128;
            try {
                flowState = next;
            } catch (ArrayStoreException caught) {
                failure = caught;
                throw failure;
            }
            int parity = mixed % 2;
            int zero = 0;
            RuntimeException error;
            body: {
                CoroutineDispatcher dispatcher;
                // Both arms fetch the primary dispatcher from the same provider. The cast fails
                // with ClassCastException if the provider yields anything other than a
                // CoroutineDispatcher.
                if ((parity != 0 ? 1 : 0) != 0) {
                    try {
                        dispatcher = (CoroutineDispatcher) AppComponentImpl.primaryDispatcherProvider(singletonComponent)
                                .get();
                    } catch (IllegalArgumentException caught) {
                        error = caught;
                        break body;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                } else {
                    dispatcher = (CoroutineDispatcher) AppComponentImpl.primaryDispatcherProvider(singletonComponent)
                            .get();
                }
                // The primary dispatcher is injected before the secondary provider is even looked
                // up. If a later step throws, target is left with only its primary dispatcher set.
                try {
                    DispatcherTargetInjector.injectPrimaryDispatcher(target, dispatcher);
                } catch (IllegalArgumentException caught) {
                    error = caught;
                    break body;
                }
                ValueProvider provider;
                try {
                    try {
                        provider = AppComponentImpl.secondaryDispatcherProvider(singletonComponent);
                    } catch (IllegalArgumentException caught) {
                        error = caught;
                        break body;
                    }
                } catch (ArrayStoreException caught) {
                    error = caught;
                    break body;
                }
                Object result;
                try {
                    try {
                        try {
                            result = provider.get();
                        } catch (IllegalArgumentException caught) {
                            error = caught;
                            break body;
                        }
                    } catch (ArrayStoreException caught) {
                        error = caught;
                        break body;
                    }
                } catch (NullPointerException caught) {
                    error = caught;
                    break body;
                }
                int current = flowState;
                int sum = (current & 0x35) + (current | 0x35);
                flowSeed = sum % 128;
                if ((sum % 2 != 0 ? 1 : zero) != 1) {
                    try {
                        DispatcherTargetInjector.injectSecondaryDispatcher(target, (CoroutineDispatcher) result);
                    } catch (NullPointerException caught) {
                        error = caught;
                        break body;
                    }
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable caught) {
                        throw caught;
                    }
                } else {
                    DispatcherTargetInjector.injectSecondaryDispatcher(target, (CoroutineDispatcher) result);
                }
                // The caller gets back the exact instance it passed in, now populated.
                return target;
            }
            // Reached only through a break body, and rethrows the exception that the break
            // recorded.
            throw error;
        }

        private PrimaryDispatcherTarget injectPrimaryDispatcherTarget(PrimaryDispatcherTarget target) {
            try {
                RuntimeException failure;
                body: {
                    int mixed;
                    int next;
                    try {
                        int state = flowState;
                        int shifted = (state | 0x3b) << 1;
                        int negated = -(~state & 0x3b | state & ~0x3b);
                        mixed = (shifted ^ negated) + ((negated & shifted) << 1);
                        next = mixed % 128;
                    } catch (IllegalStateException caught) {
                        failure = caught;
                        break body;
                    }
                    Exception error;
                    inner: {
                        try {
                            try {
                                flowSeed = next;
                            } catch (IllegalStateException caught) {
                                failure = caught;
                                break body;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break inner;
                        }
                        try {
                            // This parity is computed but does not choose anything. The branch is
                            // chosen later, from flowSeed.
                            int parity = mixed % 2;
                        } catch (IllegalStateException caught) {
                            failure = caught;
                            break body;
                        }
                        lookup: {
                            AppComponentImpl component;
                            try {
                                component = singletonComponent;
                            } catch (UnsupportedOperationException caught) {
                                error = caught;
                                break lookup;
                            }
                            ValueProvider provider;
                            try {
                                try {
                                    provider = AppComponentImpl.primaryDispatcherProvider(component);
                                } catch (UnsupportedOperationException caught) {
                                    error = caught;
                                    break lookup;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break inner;
                            }
                            Object result;
                            int branch;
                            try {
                                try {
                                    result = provider.get();
                                } catch (UnsupportedOperationException caught) {
                                    error = caught;
                                    break lookup;
                                }
                                int state = flowSeed;
                                int sum = ((state | 7) << 1) - (state ^ 7);
                                flowState = sum % 128;
                                branch = sum % 2 != 0 ? 63 : 46;
                            } catch (RuntimeException caught) {
                                failure = caught;
                                throw failure;
                            }
                            // Both arms cast the fetched value to CoroutineDispatcher and inject
                            // it as the primary dispatcher.
                            if (branch != 63) {
                                CoroutineDispatcher dispatcher;
                                try {
                                    dispatcher = (CoroutineDispatcher) result;
                                } catch (Exception caught) {
                                    error = caught;
                                    break inner;
                                }
                                try {
                                    try {
                                        PrimaryDispatcherTargetInjector.injectPrimaryDispatcher(target, dispatcher);
                                    } catch (Exception caught) {
                                        error = caught;
                                        break inner;
                                    }
                                } catch (UnsupportedOperationException caught) {
                                    failure = caught;
                                    throw failure;
                                }
                            } else {
                                try {
                                    PrimaryDispatcherTargetInjector.injectPrimaryDispatcher(target, (CoroutineDispatcher) result);
                                } catch (RuntimeException caught) {
                                    error = caught;
                                    throw error;
                                }
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            // Returns the same instance that was passed in.
                            return target;
                        }
                    }
                    throw error;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets only the AppService on target and returns it. The dispatcher providers are not
         * consulted.
         */
        private ServiceTarget injectServiceTarget(ServiceTarget target) {
            try {
                RuntimeException failure;
                body: {
                    int state;
                    try {
                        state = flowState;
                    } catch (UnsupportedOperationException caught) {
                        failure = caught;
                        break body;
                    }
                    // flowSeed becomes (flowState + 7) % 128. For example, flowState 106 gives
                    // 113.
                    int sum = state + 7;
                    int next = sum % 128;
                    Exception error;
                    try {
                        flowSeed = next;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    int parity = sum % 2;
                    AppComponentImpl component;
                    try {
                        component = singletonComponent;
                    } catch (ClassCastException caught) {
                        error = caught;
                        throw error;
                    }
                    AppService service;
                    try {
                        service = (AppService) AppComponentImpl.appServiceProvider(component)
                                .get();
                    } catch (ClassCastException caught) {
                        failure = caught;
                        break body;
                    }
                    int mixed;
                    int nextSeed;
                    try {
                        int current = flowState;
                        int masked = current & 0x2f;
                        int combined = -(-(current ^ 0x2f | masked));
                        mixed = ((masked | combined) << 1) - (combined ^ masked);
                        nextSeed = mixed % 128;
                    } catch (ArrayStoreException caught) {
                        failure = caught;
                        break body;
                    }
                    try {
                        try {
                            flowSeed = nextSeed;
                            int parityCheck = mixed % 2;
                        } catch (ArrayStoreException caught) {
                            failure = caught;
                            break body;
                        }
                    } catch (NumberFormatException caught) {
                        error = caught;
                        throw error;
                    }
                    try {
                        ServiceTargetInjector.injectAppService(target, service);
                    } catch (RuntimeException caught) {
                        failure = caught;
                        break body;
                    }
                    int branch;
                    try {
                        int total = flowState + 44 - 1;
                        flowSeed = total % 128;
                        branch = total % 2 == 0 ? 30 : 61;
                    } catch (IllegalStateException caught) {
                        error = caught;
                        throw error;
                    }
                    if (branch != 30) {
                        return target;
                    }
                    try {
                        int trap = 17 / 0;
                        return target;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                // Reached only through break body, carrying the exception recorded just before the
                // break.
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets the primary dispatcher, then the secondary dispatcher, then the AppService on
         * target, in that order. A failure part way leaves the earlier members set.
         */
        private ServiceDispatcherTarget injectServiceDispatcherTarget(ServiceDispatcherTarget target) {
            try {
                int state = flowState;
                // The expression reduces to state + 95, because ~(-x) is x - 1 and (s ^ 0x5f | s &
                // 0x5f) is s | 0x5f. For example, flowState 106 makes flowSeed 201 % 128, which is
                // 73.
                int mixed = ((state ^ 0x5f | state & 0x5f) << 1) - ~-(~state & 0x5f | state & ~0x5f) - 1;
                flowSeed = mixed % 128;
                int parity = mixed % 2;
                Exception error;
                body: {
                    AppComponentImpl component;
                    try {
                        component = singletonComponent;
                    } catch (ClassCastException caught) {
                        error = caught;
                        break body;
                    }
                    Object primary;
                    try {
                        try {
                            // The primary dispatcher is fetched and cast once, before the branch.
                            // Both arms below reuse that same object.
                            primary = AppComponentImpl.primaryDispatcherProvider(component).get();
                        } catch (ClassCastException caught) {
                            error = caught;
                            break body;
                        }
                    } catch (IllegalStateException caught) {
                        error = caught;
                        break body;
                    }
                    CoroutineDispatcher dispatcher;
                    RuntimeException failure;
                    try {
                        try {
                            try {
                                dispatcher = (CoroutineDispatcher) primary;
                            } catch (ClassCastException caught) {
                                error = caught;
                                break body;
                            }
                        } catch (IllegalStateException caught) {
                            error = caught;
                            break body;
                        }
                    } catch (RuntimeException caught) {
                        failure = caught;
                        throw failure;
                    }
                    int current = flowState;
                    int sum = ((current | 0x45) << 1) - (current ^ 0x45);
                    flowSeed = sum % 128;
                    Object secondary;
                    resolve: {
                        // Both arms inject the primary dispatcher and then fetch the secondary
                        // dispatcher from singletonComponent. They differ only in how failures are
                        // routed.
                        if ((sum % 2 == 0 ? 1 : 0) != 1) {
                            fetch: {
                                try {
                                    DispatcherTargetInjector.injectPrimaryDispatcher(target, dispatcher);
                                } catch (Exception caught) {
                                    error = caught;
                                    break fetch;
                                }
                                provide: {
                                    AppComponentImpl source;
                                    try {
                                        try {
                                            source = singletonComponent;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break fetch;
                                        }
                                    } catch (IndexOutOfBoundsException caught) {
                                        error = caught;
                                        break provide;
                                    }
                                    ValueProvider provider;
                                    try {
                                        try {
                                            try {
                                                provider = AppComponentImpl.secondaryDispatcherProvider(source);
                                            } catch (Exception caught) {
                                                error = caught;
                                                break fetch;
                                            }
                                        } catch (IndexOutOfBoundsException caught) {
                                            error = caught;
                                            break provide;
                                        }
                                    } catch (UnsupportedOperationException caught) {
                                        error = caught;
                                        break provide;
                                    }
                                    try {
                                        try {
                                            secondary = provider.get();
                                            break resolve;
                                        } catch (Exception caught) {
                                            error = caught;
                                        }
                                    } catch (IndexOutOfBoundsException caught) {
                                        error = caught;
                                    }
                                }
                            }
                            // Reached only when a catch inside the fetch or provide blocks has
                            // stored an exception in error.
                            throw error;
                        }
                        DispatcherTargetInjector.injectPrimaryDispatcher(target, dispatcher);
                        secondary = AppComponentImpl.secondaryDispatcherProvider(singletonComponent).get();
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    // The secondary value is cast here, after the branch, so a ClassCastException
                    // surfaces at this line in either arm.
                    DispatcherTargetInjector.injectSecondaryDispatcher(target, (CoroutineDispatcher) secondary);
                    ValueProvider serviceProvider = AppComponentImpl.appServiceProvider(singletonComponent);
                    // flowState becomes (flowSeed + 11) % 128. The parity computed on the next
                    // line is not used to choose anything.
                    int total = flowSeed + 12 - 0 - 1;
                    flowState = total % 128;
                    int parityCheck = total % 2;
                    // The AppService is injected last, after both dispatchers.
                    ServiceDispatcherTargetInjector.injectAppService(target, (AppService) serviceProvider.get());
                    int latest;
                    try {
                        latest = flowState;
                    } catch (RuntimeException caught) {
                        failure = caught;
                        throw failure;
                    }
                    // ((l | 0x23) << 1) - (l ^ 0x23) equals l + 35, so flowSeed becomes (flowState
                    // + 35) % 128.
                    int combined = ((latest | 0x23) << 1) - (latest ^ 0x23);
                    int nextSeed = combined % 128;
                    try {
                        flowSeed = nextSeed;
                    } catch (NumberFormatException caught) {
                        error = caught;
                        throw error;
                    }
                    if ((combined % 2 == 0 ? 60 : 94) != 94) {
                        try {
                            ((Object) null).hashCode();
                            return target;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    // Returns the same instance that was passed in, with all three members set.
                    return target;
                }
                // Reached only through break body, after a catch stored the exception in error.
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private RemoteControlFragment injectRemoteControlFragment(RemoteControlFragment fragment) {
            try {
                int state = flowSeed;
                int masked = state & 0x13;
                int combined = state ^ 0x13 | masked;
                int mixed = ((masked | combined) << 1) - (combined ^ masked);
                flowState = mixed % 128;
                Exception error;
                body: {
                    AppService service;
                    // Both arms fetch the AppService from the same singleton provider. The second
                    // arm stores the provider in a local first.
                    if ((mixed % 2 != 0 ? 82 : 68) != 82) {
                        service = (AppService) AppComponentImpl.appServiceProvider(singletonComponent)
                                .get();
                    } else {
                        AppComponentImpl component;
                        try {
                            component = singletonComponent;
                        } catch (IllegalStateException caught) {
                            error = caught;
                            break body;
                        }
                        ValueProvider serviceProvider;
                        try {
                            serviceProvider = AppComponentImpl.appServiceProvider(component);
                        } catch (ArrayStoreException caught) {
                            error = caught;
                            throw error;
                        }
                        service = (AppService) serviceProvider.get();
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                    inject: {
                        try {
                            // The service is set before any dispatcher is fetched. A failure later
                            // in the method leaves the fragment with its service but no
                            // dispatcher.
                            RemoteControlFragmentInjector.injectAppService(fragment, service);
                        } catch (Exception caught) {
                            error = caught;
                            break inject;
                        }
                        lookup: {
                            AppComponentImpl source;
                            try {
                                try {
                                    source = singletonComponent;
                                } catch (Exception caught) {
                                    error = caught;
                                    break inject;
                                }
                            } catch (UnsupportedOperationException caught) {
                                error = caught;
                                break lookup;
                            }
                            fetch: {
                                ValueProvider provider;
                                try {
                                    try {
                                        try {
                                            // The catch order means an Exception from this call is
                                            // caught by the innermost handler. The outer
                                            // UnsupportedOperationException and RuntimeException
                                            // handlers only see what the inner one rethrows, which
                                            // here is nothing, because it breaks instead.
                                            provider = AppComponentImpl.primaryDispatcherProvider(source);
                                        } catch (Exception caught) {
                                            error = caught;
                                            break inject;
                                        }
                                    } catch (UnsupportedOperationException caught) {
                                        error = caught;
                                        break lookup;
                                    }
                                } catch (RuntimeException caught) {
                                    error = caught;
                                    break fetch;
                                }
                                Object result;
                                RuntimeException failure;
                                try {
                                    try {
                                        try {
                                            try {
                                                result = provider.get();
                                            } catch (Exception caught) {
                                                error = caught;
                                                break inject;
                                            }
                                        } catch (UnsupportedOperationException caught) {
                                            error = caught;
                                            break lookup;
                                        }
                                    } catch (RuntimeException caught) {
                                        error = caught;
                                        break fetch;
                                    }
                                } catch (ClassCastException caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                int mixedNext;
                                int next;
                                try {
                                    int current = flowSeed;
                                    // (c & 0x7d) - ~(c | 0x7d) - 1 equals c + 125. From 20 this
                                    // gives 145, so flowState becomes 17.
                                    mixedNext = (current & 0x7d) - ~(current | 0x7d) - 1;
                                    next = mixedNext % 128;
                                } catch (IllegalStateException caught) {
                                    error = caught;
                                    break body;
                                }
                                try {
                                    try {
                                        flowState = next;
                                        int parity = mixedNext % 2;
                                    } catch (IllegalStateException caught) {
                                        error = caught;
                                        break body;
                                    }
                                } catch (UnsupportedOperationException caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                RemoteControlFragmentInjector.injectPrimaryDispatcher(fragment,
                                        (CoroutineDispatcher) result);
                                int latest;
                                try {
                                    latest = flowSeed;
                                } catch (UnsupportedOperationException caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                int latestMasked = latest & 0x2d;
                                // The expression reduces to latest + 45, because ~(-x) is x - 1
                                // and ((l | 0x2d) & ~(l & 0x2d)) is l ^ 0x2d. flowState then takes
                                // that sum modulo 128.
                                int sum = ((latest ^ 0x2d | latestMasked) << 1) - ~-((latest | 0x2d) & ~latestMasked) - 1;
                                int nextState = sum % 128;
                                try {
                                    flowState = nextState;
                                } catch (IllegalArgumentException caught) {
                                    error = caught;
                                    throw error;
                                }
                                if ((sum % 2 != 0 ? 0 : 1) != 1) {
                                    try {
                                        ((Object) null).hashCode();
                                        return fragment;
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                // Returns the same fragment that was passed in, now holding its
                                // AppService and primary dispatcher.
                                return fragment;
                            }
                        }
                    }
                }
                // Rethrows whichever exception one of the labelled exits recorded.
                throw error;
            } catch (Throwable thrown) {
                // Any Throwable from the body is handed to sneakyThrow, so the method never
                // returns normally after a failure.
                throw sneakyThrow(thrown);
            }
        }
    }
}
