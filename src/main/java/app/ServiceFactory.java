package app;
import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

// Dependency graph: the registry holds the providers, and each Binding builds the one
// dependency chosen by its case id.
public final class ServiceFactory {
    private static int sequence = 1;
    private static int counter;

    /**
     * Registry of typed providers plus a context holder. Each Binding keeps one registry and
     * resolves every input of its case through the registry's static accessor methods, so that one
     * instance decides which provider answers each dependency.
     */
    static final class ComponentRegistry extends AppComponent.Base {
        /**
         * Provider slots, one per dependency type. Binding never reads them as fields. It calls
         * static accessors such as getRemoteServiceProvider(registry) and casts the get() result
         * to the type it expects.
         */
        private InstanceProvider<RemoteService> remoteServiceProvider;
        private InstanceProvider<CoroutineScope> scopeProvider;
        private InstanceProvider<CoroutineDispatcher> dispatcherProvider;
        private InstanceProvider<AccessGateway> accessGatewayProvider;
        private InstanceProvider<DefaultFactory> defaultFactoryProvider;
        private InstanceProvider<SessionStore> sessionStoreProvider;
        private InstanceProvider<HubClient> hubClientProvider;
        private InstanceProvider<StateTracker> stateTrackerProvider;
        private InstanceProvider<DataBuffer> dataBufferProvider;
        private InstanceProvider<SettingsSource> settingsSourceProvider;
        private InstanceProvider<SessionHandle> sessionHandleProvider;
        private InstanceProvider<ScopedTask> scopedTaskProvider;
        private InstanceProvider<HubConfig> hubConfigProvider;
        private InstanceProvider<OkHttpClient> clientProvider;
        private InstanceProvider<StatusOption> statusOptionProvider;
        /**
         * Another registry of the same type, fixed at construction; Binding does not consult it.
         */
        private final ComponentRegistry parent;
        /**
         * Source of the Android Context. Every context-dependent Binding case reads it through
         * getContextHolder(registry).context() and rejects a null result with a
         * NullPointerException.
         */
        private final ContextHolder contextHolder;

        /**
         * One InstanceProvider implementation serves every dependency. caseId picks one branch of
         * the switch in get(), which gathers that dependency's inputs from the registry and calls
         * a constructor or a static module method. Binding stores no result, so each get() call
         * runs its case again.
         */
        static final class Binding<T> implements InstanceProvider<T> {
            /**
             * stepIndex and stepBase are static, so every Binding, whatever its T or caseId, reads
             * and overwrites the same two counters. They start at 1 and 0, and every write adds a
             * positive constant before % 128, so both stay within 0 to 127. Several cases test the
             * parity of a fresh value to choose between two arms.
             */
            private static int stepIndex = 1;
            private static int stepBase;
            /**
             * Registry passed to every accessor call, so all inputs of a case come from this one
             * instance.
             */
            private final ComponentRegistry registry;
            /**
             * Selects the switch case. Values 0 to 26 build something; any other value ends in the
             * AssertionError of the default case.
             */
            private final int caseId;

            /**
             * Advances the shared counters, reads caseId, then runs one switch case that resolves
             * the dependency's inputs from registry providers and returns the built object cast
             * unchecked to T. Failures leave by three routes: an unlabeled break from a catch
             * reaches throw pending, a break block1 reaches throw pendingRuntime, and any
             * Throwable leaving the outer try is passed to rethrow. Because the cast to T is
             * unchecked, a mismatched T only fails where the caller uses the value.
             */
            @Override
            public final T get() {
                try {
                    // step1 to step4 reduce to stepBase + 31. step3 | 0xffffffff is always -1,
                    // shifting it gives -2, and subtracting ~step3 (which is -step3 - 1) leaves
                    // step3 - 1. So with stepBase 0, stepIndex becomes 31 before any case runs.
                    int step1 = stepBase + 33;
                    // step2 is always 1. It serves as the odd-parity result of the arm tests in
                    // cases 11 and 13.
                    int step2 = 1;
                    int step3 = step1 - 1;
                    int step4 = ((step3 | 0xffffffff) << 1) - ~step3;
                    stepIndex = step4 % 128;
                    int step5 = step4 % 2;
                    int caseIndex;
                    // Holds the exception for the unlabeled-break route. It is assigned only in a
                    // catch, immediately before a break that leaves the switch and lands on throw
                    // pending.
                    Exception pending;
                    try {
                        caseIndex = caseId;
                    } catch (Exception err) {
                        pending = err;
                        throw pending;
                    }
                    // step6, step7 and step8 never change. They are used only as the alternative
                    // results of parity tests in cases 22, 24 and 14.
                    int step6 = 21;
                    int step7 = 88;
                    int step8 = 63;
                    // Holds the exception for the break block1 route. It is assigned only in a
                    // catch just before that labeled break, which lands on throw pendingRuntime.
                    RuntimeException pendingRuntime;
                    // Each case builds one dependency; the step counters are updated along the way.
                    block1: {
                        // Cases 0, 2 and 16 call constructors, and the others call static module
                        // methods. Cases 1, 6, 17, 18 and 19 take no inputs from the registry,
                        // while the rest pull everything from registry providers.
                        switch (caseIndex) {
                            case 0:
                                {
                                    // Reading this static field makes the JVM initialise
                                    // ServiceHub before any provider is asked; the value itself is
                                    // not used.
                                    Object statisticValue = ServiceHub.marker;
                                    // Inputs are fetched in a fixed order, scope first and Context
                                    // last. An exception from any provider therefore stops the
                                    // case before later providers are asked and before the null
                                    // check on the Context.
                                    CoroutineScope scope = (CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                            .get();
                                    ContextService estimator = (ContextService) ComponentRegistry.getContextServiceProvider(registry)
                                            .get();
                                    SessionStore session = (SessionStore) ComponentRegistry.getSessionStoreProvider(registry)
                                            .get();
                                    HubSettings bytes = (HubSettings) ComponentRegistry.getHubSettingsProvider(registry)
                                            .get();
                                    StateTracker count = (StateTracker) ComponentRegistry.getStateTrackerProvider(registry)
                                            .get();
                                    HubConfig data = (HubConfig) ComponentRegistry.getHubConfigProvider(registry)
                                            .get();
                                    PremiumStatusSource premium = (PremiumStatusSource) ComponentRegistry.getPremiumStatusProvider(registry)
                                            .get();
                                    SessionHandle drmSession = (SessionHandle) ComponentRegistry.getSessionHandleProvider(registry)
                                            .get();
                                    RemoteService listener = (RemoteService) ComponentRegistry.getRemoteServiceProvider(registry)
                                            .get();
                                    AccessGateway denied = (AccessGateway) ComponentRegistry.getAccessGatewayProvider(registry)
                                            .get();
                                    SharedFactory factory = (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get();
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    // Same rule and message as every context-dependent case: a
                                    // null Context throws before the hub is constructed.
                                    if (context == null) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    Context context1 = (Context) context;
                                    // Arguments follow the constructor order: CoroutineScope,
                                    // ContextService, SessionStore, HubSettings, StateTracker,
                                    // HubConfig, PremiumStatusSource, SessionHandle,
                                    // RemoteService, AccessGateway, SharedFactory, Context.
                                    return (T) new ServiceHub(scope, estimator, session, bytes, count, data, premium,
                                            drmSession, listener, denied, factory, context1);
                                }
                            case 1:
                                {
                                    // The scope comes from a static method, so this case needs
                                    // neither the registry nor a Context.
                                    CoroutineScope scope = ScopeProvider.provideScope();
                                    // (a ^ b) + ((a & b) << 1) is carry-style addition, and (x &
                                    // 45) + (x | 45) equals x + 45, so step12 = stepBase + 45.
                                    // From stepBase 100, stepIndex becomes 145 % 128 = 17.
                                    int step9 = stepBase;
                                    int step10 = step9 & 0x2d;
                                    int step11 = -(-(step9 | 0x2d));
                                    int step12 = (step10 ^ step11) + ((step11 & step10) << 1);
                                    stepIndex = step12 % 128;
                                    int step13 = step12 % 2;
                                    return (T) scope;
                                }
                            case 2:
                                {
                                    // Reading this static field initialises ContextService before
                                    // the Context is fetched; the value is not used.
                                    Object obj1 = ContextService.marker;
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    // A null Context throws here, before the counters move or the
                                    // service is constructed.
                                    if (context == null) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step9 = stepBase;
                                    // step10 adds 0x50 (80) by the carry identity. step11 =
                                    // (step10 & ~0) + (step10 | -1) = step10 - 1, so stepIndex =
                                    // (stepBase + 79) % 128; stepBase 60 gives 139 % 128 = 11.
                                    int step10 = (step9 ^ 0x50) + ((step9 & 0x50) << 1);
                                    int step11 = (step10 & ~0) + (step10 | 0xffffffff);
                                    stepIndex = step11 % 128;
                                    int step12 = step11 % 2;
                                    Context context1 = (Context) context;
                                    // ContextService is built from the Context alone.
                                    return (T) new ContextService(context1);
                                }
                            case 3:
                                {
                                    // Unlike most cases, the Context is fetched without an
                                    // immediate null check. The check runs inside the parity arms
                                    // below, and a null value leaves block3 for the
                                    // NullPointerException after it.
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    int step9 = stepBase;
                                    // step11 is x | 0x67 written as (x ^ 0x67) | (x & 0x67), and
                                    // (a & b) + (a | b) = a + b, so step12 = stepBase + 103.
                                    // stepBase 30 gives 133 % 128 = 5, which is odd.
                                    int step10 = step9 & 0x67;
                                    int step11 = step9 ^ 0x67 | step10;
                                    int step12 = (step10 & step11) + (step11 | step10);
                                    stepIndex = step12 % 128;
                                    block3: {
                                        // Odd step12 takes the first arm, where only the null test
                                        // runs; even step12 takes the else arm.
                                        if ((step12 % 2 == 0 ? 86 : 79) != 86) {
                                            // A null Context breaks out of block3, skipping the
                                            // whole build and landing on the NullPointerException
                                            // throw.
                                            if ((context != null ? 0 : 1) != 0) {
                                                break block3;
                                            }
                                        } else {
                                            int step13;
                                            try {
                                                int step14 = 54 / 0;
                                                step13 = context != null ? 32 : 85;
                                            } catch (Throwable err) {
                                                throw err;
                                            }
                                            if (step13 != 32) {
                                                break block3;
                                            }
                                        }
                                        // step14 is 2 * (x | 0x65) and step15 is -(x ^ 0x65);
                                        // their sum is x + 0x65. So stepBase = (stepIndex + 101) %
                                        // 128, and stepIndex 5 gives 106.
                                        int step13 = stepIndex;
                                        int step14 = (step13 ^ 0x65 | step13 & 0x65) << 1;
                                        int step15 = -(~step13 & 0x65 | step13 & ~0x65);
                                        int step16 = (step14 ^ step15) + ((step15 & step14) << 1);
                                        stepBase = step16 % 128;
                                        int step17 = step16 % 2;
                                        Context context1 = (Context) context;
                                        // SettingsSource is resolved before SharedFactory; both
                                        // then go, with the Context, to the session store module.
                                        SettingsSource lambda = (SettingsSource) ComponentRegistry.getSettingsSourceProvider(registry)
                                                .get();
                                        Object obj1 = ComponentRegistry.getSharedFactoryProvider(registry)
                                                .get();
                                        int step18;
                                        int step19;
                                        try {
                                            // step21 = (x & 6) + (x | 6) = x + 6, and step18 =
                                            // ~step21 + 2 * step21 = step21 - 1. So step18 is
                                            // stepIndex + 5, and stepBase becomes that value mod
                                            // 128; stepIndex 5 gives 10.
                                            int step20 = stepIndex;
                                            int step21 = (step20 & 6) + (step20 | 6);
                                            step18 = ~step21 + ((step21 & ~0) << 1);
                                            step19 = step18 % 128;
                                        } catch (RuntimeException err) {
                                            pending = err;
                                            break;
                                        }
                                        int step20;
                                        try {
                                            try {
                                                stepBase = step19;
                                                // step20 is 1 when step18 is even and 0 when it is
                                                // odd. stepIndex 5 makes step18 10, so step20 is 1
                                                // and the plain return below is used.
                                                step20 = step18 % 2 != 0 ? 0 : 1;
                                            } catch (RuntimeException err) {
                                                pending = err;
                                                break;
                                            }
                                        } catch (IndexOutOfBoundsException err) {
                                            pendingRuntime = err;
                                            break block1;
                                        }
                                        // step20 other than 1 (odd step18) enters this arm, which
                                        // builds the store from the same three inputs.
                                        if (step20 != 1) {
                                            SessionStore session = SessionStoreModule.provideSessionStore(context1,
                                                    lambda, (SharedFactory) obj1);
                                            try {
                                                ((Object) null).hashCode();
                                                return (T) session;
                                            } catch (Throwable err) {
                                                throw err;
                                            }
                                        }
                                        // Even step18 returns the store directly from the module
                                        // method.
                                        return (T) SessionStoreModule.provideSessionStore(context1,
                                                lambda, (SharedFactory) obj1);
                                    }
                                    // Reached through break block3 when the Context is null.
                                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                }
                            case 4:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    // The ternary keeps the usual rule: a null Context throws
                                    // before any provider is asked.
                                    if ((context != null ? 60 : 43) != 60) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step9 = stepIndex;
                                    // step11 = (x & 0x25) + (x | 0x25) = stepIndex + 37. stepBase
                                    // is overwritten a few lines later, so only the second value
                                    // survives.
                                    int step10 = step9 & 0x25;
                                    int step11 = step10 + (step9 ^ 0x25 | step10);
                                    stepBase = step11 % 128;
                                    int step12 = step11 % 2;
                                    int step13 = stepIndex;
                                    // step15 is 2 * (x | 0x5b) and step16 is -(x ^ 0x5b), so
                                    // step17 = x + 91. With stepIndex 1, step17 is 92, which is
                                    // even, so the first arm runs and stepBase becomes 92.
                                    int step14 = step13 ^ 0x5b;
                                    int step15 = (step13 & 0x5b | step14) << 1;
                                    int step16 = -step14;
                                    int step17 = (step15 ^ step16) + ((step15 & step16) << 1);
                                    stepBase = step17 % 128;
                                    Context context1;
                                    SharedFactory factory;
                                    // Both arms cast the same Context and fetch the SharedFactory;
                                    // odd step17 takes the else arm.
                                    if ((step17 % 2 != 0 ? 64 : 22) != 64) {
                                        context1 = (Context) context;
                                        factory = (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                                .get();
                                    } else {
                                        context1 = (Context) context;
                                        factory = (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                                .get();
                                        try {
                                            int step18 = 95 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    // SettingsSource is built from the Context and the shared
                                    // factory only.
                                    SettingsSource lambda = SettingsSourceModule.provideSettingsSource(context1,
                                            factory);
                                    // step19 = 2 * (x | 0xf) - (x ^ 0xf) = stepBase + 15.
                                    // Continuing the example, stepBase 92 gives stepIndex 107,
                                    // which is odd, so the early return just below is taken.
                                    int step18 = stepBase;
                                    int step19 = ((step18 | 0xf) << 1) - (step18 ^ 0xf);
                                    stepIndex = step19 % 128;
                                    if ((step19 % 2 == 0 ? 1 : 0) != 1) {
                                        return (T) lambda;
                                    }
                                    try {
                                        ((Object) null).hashCode();
                                        return (T) lambda;
                                    } catch (Throwable err) {
                                        throw err;
                                    }
                                }
                            case 5:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 42 : 0) != 42) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    Context context1 = (Context) context;
                                    // The OkHttpClient is fetched as Object and cast only in the
                                    // call, so a provider of another type surfaces as a
                                    // ClassCastException at the module call.
                                    Object obj1 = ComponentRegistry.getClientProvider(registry).get();
                                    // + 22 + 0 - 1 is + 21, so stepBase = (stepIndex + 21) % 128;
                                    // stepIndex 120 gives 141 % 128 = 13.
                                    int step9 = stepIndex + 22 + 0 - 1;
                                    stepBase = step9 % 128;
                                    int step10 = step9 % 2;
                                    return (T) ClientBoundModule.provide(context1,
                                            (OkHttpClient) obj1);
                                }
                            // Cases 6, 18 and 19 return a module value built with no inputs.
                            // Unlike cases 1 and 17, they leave both counters untouched.
                            case 6:
                                return (T) DefaultValueModule.provide();
                            case 7:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    // The Context is checked for null before either counter
                                    // changes.
                                    if ((context != null ? 37 : 12) == 12) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step9 = stepBase;
                                    // step12 = (x & 0x19) + (x | 0x19) = stepBase + 25, and
                                    // stepIndex is overwritten three lines later.
                                    int step10 = step9 & 0x19;
                                    int step11 = step9 ^ 0x19 | step10;
                                    int step12 = (step10 & step11) + (step11 | step10);
                                    stepIndex = step12 % 128;
                                    int step13 = step12 % 2;
                                    int step14 = stepBase;
                                    // step15 = 2 * (x | 0x28) - (x ^ 0x28) = x + 40, and step16
                                    // subtracts 1, so stepIndex = (stepBase + 39) % 128; stepBase
                                    // 0 gives 39.
                                    int step15 = ((step14 | 0x28) << 1) - (step14 ^ 0x28);
                                    int step16 = (step15 & ~0) + (step15 | 0xffffffff);
                                    stepIndex = step16 % 128;
                                    int step17 = step16 % 2;
                                    Context context1 = (Context) context;
                                    // An existing SessionStore and SessionHandle are both inputs
                                    // to the module. SharedFactory and SettingsSource are fetched
                                    // later, inside the call's argument list.
                                    SessionStore session = (SessionStore) ComponentRegistry.getSessionStoreProvider(registry)
                                            .get();
                                    SessionHandle drmSession = (SessionHandle) ComponentRegistry.getSessionHandleProvider(registry)
                                            .get();
                                    // step19 = stepIndex + 116 - 1 = stepIndex + 115. Continuing
                                    // the example, stepIndex 39 gives 154 % 128 = 26 for stepBase.
                                    int step18 = stepIndex + 116;
                                    int step19 = (step18 & ~0) + (step18 | 0xffffffff);
                                    stepBase = step19 % 128;
                                    int step20 = step19 % 2;
                                    // Java evaluates arguments left to right, so the SharedFactory
                                    // provider is asked before the SettingsSource provider.
                                    return (T) SessionHandleModule.provide(context1, session, drmSession,
                                            (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get(),
                                            (SettingsSource) ComponentRegistry.getSettingsSourceProvider(registry)
                                            .get());
                                }
                            case 8:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 1 : 0) != 1) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step9 = stepBase;
                                    // step11 is 2 * (x | 0x23) and step12 is -(x ^ 0x23), so
                                    // step13 = step11 + step12 = stepBase + 35.
                                    int step10 = step9 | 0x23;
                                    int step11 = step10 << 1;
                                    int step12 = -(~(step9 & 0x23) & step10);
                                    int step13 = ((step11 | step12) << 1) - (step12 ^ step11);
                                    stepIndex = step13 % 128;
                                    int step14 = step13 % 2;
                                    int step15 = stepBase;
                                    // step18 = (x ^ 0x77) + 2 * (x & 0x77) = stepBase + 119,
                                    // replacing the stepIndex just written.
                                    int step16 = step15 ^ 0x77;
                                    int step17 = (step15 & 0x77) << 1;
                                    int step18 = (step16 ^ step17) + ((step17 & step16) << 1);
                                    stepIndex = step18 % 128;
                                    int step19 = step18 % 2;
                                    // step22 is 2 * (y | 0x33) and step23 is -(y ^ 0x33), so
                                    // step24 = stepIndex + 51. With stepBase 0, stepIndex becomes
                                    // 119, step24 = 170 and stepBase = 42; 170 is even, so the
                                    // first arm runs.
                                    int step20 = stepIndex;
                                    int step21 = step20 & 0x33;
                                    int step22 = (step20 ^ 0x33 | step21) << 1;
                                    int step23 = -((step20 | 0x33) & ~step21);
                                    int step24 = ((step22 | step23) << 1) - (step23 ^ step22);
                                    stepBase = step24 % 128;
                                    Context context1;
                                    Object obj1;
                                    if ((step24 % 2 != 0 ? 7 : 98) != 7) {
                                        context1 = (Context) context;
                                        // The RemoteService is fetched as Object and cast only in
                                        // the module call below.
                                        obj1 = ComponentRegistry.getRemoteServiceProvider(registry).get();
                                    } else {
                                        context1 = (Context) context;
                                        obj1 = ComponentRegistry.getRemoteServiceProvider(registry).get();
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    // RemoteBoundModule receives Context, RemoteService,
                                    // SharedFactory and SettingsSource; the last two are fetched
                                    // in that order while the arguments are evaluated.
                                    return (T) RemoteBoundModule.provide(context1,
                                            (RemoteService) obj1,
                                            (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get(),
                                            (SettingsSource) ComponentRegistry.getSettingsSourceProvider(registry)
                                            .get());
                                }
                            case 9:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 72 : 13) == 13) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    // stepIndex = (stepBase + 43) % 128. step12 = ~s + 2s = s - 1
                                    // for s = stepIndex + 122, so stepBase = (stepIndex + 121) %
                                    // 128. From stepBase 0: stepIndex 43, then stepBase 164 % 128
                                    // = 36.
                                    int step9 = stepBase + 44 - 1;
                                    stepIndex = step9 % 128;
                                    int step10 = step9 % 2;
                                    int step11 = stepIndex + 123 - 1;
                                    int step12 = ~step11 + ((step11 & ~0) << 1);
                                    stepBase = step12 % 128;
                                    int step13 = step12 % 2;
                                    Context context1 = (Context) context;
                                    // Inputs are gathered in the order DataBuffer, SessionStore,
                                    // SharedFactory, OkHttpClient, ContextService.
                                    DataBuffer buffer = (DataBuffer) ComponentRegistry.getDataBufferProvider(registry)
                                            .get();
                                    SessionStore session = (SessionStore) ComponentRegistry.getSessionStoreProvider(registry)
                                            .get();
                                    Object obj1 = ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get();
                                    int step14 = stepIndex;
                                    // step16 = 2 * (x | 0x27) - (x ^ 0x27) = stepIndex + 39. With
                                    // stepIndex 43, step16 is 82, which is even and yields 17, so
                                    // the else arm runs.
                                    int step15 = step14 | 0x27;
                                    int step16 = (step15 << 1) - (~(step14 & 0x27) & step15);
                                    stepBase = step16 % 128;
                                    Object obj2;
                                    SharedFactory factory;
                                    if ((step16 % 2 != 0 ? 91 : 17) != 17) {
                                        factory = (SharedFactory) obj1;
                                        obj2 = ComponentRegistry.getClientProvider(registry).get();
                                        try {
                                            int step17 = 16 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        factory = (SharedFactory) obj1;
                                        obj2 = ComponentRegistry.getClientProvider(registry).get();
                                    }
                                    int step17 = stepIndex;
                                    // step20 = (x & 0x15) + (x | 0x15) = stepIndex + 21; with
                                    // stepIndex 43, stepBase becomes 64.
                                    int step18 = step17 & 0x15;
                                    int step19 = step17 ^ 0x15 | step18;
                                    int step20 = ((step18 | step19) << 1) - (step19 ^ step18);
                                    stepBase = step20 % 128;
                                    int step21 = step20 % 2;
                                    OkHttpClient client = (OkHttpClient) obj2;
                                    Object obj3 = ComponentRegistry.getContextServiceProvider(registry).get();
                                    int step22 = stepIndex;
                                    // step25 = stepIndex + 0x37 (55). With stepIndex 43 it is 98,
                                    // which is even and yields 6, so the direct return is taken.
                                    int step23 = step22 ^ 0x37;
                                    int step24 = (step22 & 0x37) << 1;
                                    int step25 = (step23 ^ step24) + ((step24 & step23) << 1);
                                    stepBase = step25 % 128;
                                    if ((step25 % 2 != 0 ? 49 : 6) != 49) {
                                        // The ContextService from the registry is passed last,
                                        // after the client.
                                        return (T) RemoteServiceModule.provideRemoteService(context1,
                                                buffer, session, factory, client, (ContextService) obj3);
                                    }
                                    RemoteService listener = RemoteServiceModule.provideRemoteService(context1,
                                            buffer, session, factory, client, (ContextService) obj3);
                                    try {
                                        ((Object) null).hashCode();
                                        return (T) listener;
                                    } catch (Throwable err) {
                                        throw err;
                                    }
                                }
                            case 10:
                                {
                                    ComponentRegistry reference;
                                    // Copying the registry and reading the Context sit inside
                                    // nested catches. An UnsupportedOperationException goes to
                                    // pendingRuntime via break block1, and a ClassCastException
                                    // goes to pending via the unlabeled break.
                                    try {
                                        reference = registry;
                                    } catch (UnsupportedOperationException err) {
                                        pendingRuntime = err;
                                        break block1;
                                    }
                                    Context context;
                                    int step9;
                                    try {
                                        try {
                                            context = ComponentRegistry.getContextHolder(reference)
                                                    .context();
                                            step9 = context != null ? 1 : 0;
                                        } catch (UnsupportedOperationException err) {
                                            pendingRuntime = err;
                                            break block1;
                                        }
                                    } catch (ClassCastException err) {
                                        pending = err;
                                        break;
                                    }
                                    // step9 holds 1 only for a non-null Context, so any other
                                    // value means null and throws.
                                    if (step9 != 1) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step10 = stepBase;
                                    // ~-(-a) is ~a, that is -a - 1, so the expression reduces to
                                    // (x ^ 0x2f) + 2 * (x & 0x2f) = stepBase + 47. stepBase 90
                                    // gives 137 % 128 = 9.
                                    int step11 = (step10 & ~0x2f | ~step10 & 0x2f) - ~-(-((step10 & 0x2f) << 1)) - 1;
                                    stepIndex = step11 % 128;
                                    int step12 = step11 % 2;
                                    // SessionStoreBoundModule gets only the Context and the
                                    // SessionStore. The provider is read through registry, which
                                    // reference above simply copies.
                                    return (T) SessionStoreBoundModule.provide((Context) context,
                                            (SessionStore) ComponentRegistry.getSessionStoreProvider(registry)
                                            .get());
                                }
                            case 11:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    // Here the counters advance before the Context null check:
                                    // step12 = (x & 0x45) + (x | 0x45) = stepIndex + 69, so even a
                                    // null Context leaves stepBase changed.
                                    int step9 = stepIndex;
                                    int step10 = step9 & 0x45;
                                    int step11 = -(-(step9 ^ 0x45 | step10));
                                    int step12 = (step10 ^ step11) + ((step11 & step10) << 1);
                                    stepBase = step12 % 128;
                                    int step13 = step12 % 2;
                                    if ((context != null ? 1 : 0) != 1) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step14 = stepBase;
                                    // step15 = x + 4 and step16 = step15 - 1, so stepIndex =
                                    // (stepBase + 3) % 128. Odd step16 skips the block below.
                                    int step15 = (step14 ^ 4) + ((step14 & 4) << 1);
                                    int step16 = (step15 & ~0) + (step15 | 0xffffffff);
                                    stepIndex = step16 % 128;
                                    if ((step16 % 2 == 0 ? 0 : 1) != 1) {
                                        try {
                                            int step17 = 79 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    int step17 = stepBase;
                                    // step20 = 2 * (x | 0x3b) - (x ^ 0x3b) = stepBase + 59. Odd
                                    // step20 selects the else arm, and even selects the first.
                                    int step18 = (step17 ^ 0x3b | step17 & 0x3b) << 1;
                                    int step19 = -(~step17 & 0x3b | step17 & ~0x3b);
                                    int step20 = (step18 ^ step19) + ((step19 & step18) << 1);
                                    stepIndex = step20 % 128;
                                    Context context1;
                                    Object obj1;
                                    if ((step20 % 2 == 0 ? 80 : 89) != 89) {
                                        context1 = (Context) context;
                                        obj1 = ComponentRegistry.getAccessGatewayProvider(registry)
                                                .get();
                                        try {
                                            int step21 = 46 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        context1 = (Context) context;
                                        obj1 = ComponentRegistry.getAccessGatewayProvider(registry)
                                                .get();
                                    }
                                    // StateTracker is built from Context, AccessGateway and
                                    // SharedFactory, fetched in that order.
                                    StateTracker count = StateTrackerModule.provideStateTracker(context1,
                                            (AccessGateway) obj1,
                                            (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get());
                                    int step21 = stepIndex;
                                    // step24 = (x & 5) + (x | 5) = stepIndex + 5, and even step24
                                    // yields 0, so the plain return runs. Tracing stepIndex 1
                                    // through the case: stepBase 70, stepIndex 73 (odd, block
                                    // skipped), step20 129 (odd, else arm), stepIndex 1, step24 6
                                    // (even).
                                    int step22 = step21 & 5;
                                    int step23 = -(-(step21 ^ 5 | step22));
                                    int step24 = ((step22 | step23) << 1) - (step23 ^ step22);
                                    stepBase = step24 % 128;
                                    if ((step24 % 2 == 0 ? 0 : step2) != 0) {
                                        try {
                                            int step25 = 29 / 0;
                                            return (T) count;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    return (T) count;
                                }
                            case 12:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 45 : 22) != 45) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    // stepIndex = (stepBase + 95) % 128. Then stepBase =
                                    // (stepIndex + 33) % 128, since (x ^ 0x21) + 2 * (x & 0x21) is
                                    // x + 33.
                                    int step9 = stepBase + 95;
                                    stepIndex = step9 % 128;
                                    int step10 = step9 % 2;
                                    int step11 = stepIndex;
                                    int step12 = (step11 & ~0x21 | ~step11 & 0x21) + ((step11 & 0x21) << 1);
                                    stepBase = step12 % 128;
                                    int step13 = step12 % 2;
                                    Context context1 = (Context) context;
                                    SessionStore session = (SessionStore) ComponentRegistry.getSessionStoreProvider(registry)
                                            .get();
                                    Object obj1 = ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get();
                                    int step14 = stepIndex;
                                    // step17 = (x ^ 0x39) + 2 * (x & 0x39) = stepIndex + 57, and
                                    // even step17 yields 89 and takes the else arm. From stepBase
                                    // 0: stepIndex 95, stepBase 0, then step17 152, which is even.
                                    int step15 = step14 & ~0x39 | ~step14 & 0x39;
                                    int step16 = (step14 & 0x39) << 1;
                                    int step17 = ((step15 | step16) << 1) - (step16 ^ step15);
                                    stepBase = step17 % 128;
                                    SharedFactory factory;
                                    Object obj2;
                                    if ((step17 % 2 != 0 ? 43 : 89) != 89) {
                                        factory = (SharedFactory) obj1;
                                        obj2 = ComponentRegistry.getSessionHandleProvider(registry).get();
                                        try {
                                            int step18 = 59 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        factory = (SharedFactory) obj1;
                                        obj2 = ComponentRegistry.getSessionHandleProvider(registry).get();
                                    }
                                    // AccessGateway is assembled from six inputs. The DataBuffer
                                    // and OkHttpClient providers are asked only here, after the
                                    // SessionHandle.
                                    AccessGateway denied = AccessGatewayModule.provideAccessGateway(context1, session,
                                            factory, (SessionHandle) obj2,
                                            (DataBuffer) ComponentRegistry.getDataBufferProvider(registry)
                                            .get(),
                                            (OkHttpClient) ComponentRegistry.getClientProvider(registry).get());
                                    int step18 = stepBase;
                                    // step21 = (y & 3) + (y | 3) = stepBase + 3. This updates
                                    // stepIndex after the gateway is built and does not affect the
                                    // returned value.
                                    int step19 = step18 & 3;
                                    int step20 = -(-(step18 ^ 3 | step19));
                                    int step21 = (step19 & step20) + (step20 | step19);
                                    stepIndex = step21 % 128;
                                    int step22 = step21 % 2;
                                    return (T) denied;
                                }
                            case 13:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 60 : 48) == 48) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step9 = stepBase;
                                    // step11 = (x & 0x5f) - ~(x | 0x5f) - 1 = (x & 0x5f) + (x |
                                    // 0x5f) = stepBase + 95. The next block overwrites stepIndex
                                    // with stepBase + 75 the same way.
                                    int step10 = step9 & 0x5f;
                                    int step11 = step10 - ~(step9 ^ 0x5f | step10) - 1;
                                    stepIndex = step11 % 128;
                                    int step12 = step11 % 2;
                                    Context context1 = (Context) context;
                                    Object obj1 = ComponentRegistry.getSessionHandleProvider(registry).get();
                                    int step13 = stepBase;
                                    int step14 = step13 & 0x4b;
                                    int step15 = step14 - ~(step13 ^ 0x4b | step14) - 1;
                                    stepIndex = step15 % 128;
                                    int step16 = step15 % 2;
                                    SessionHandle session = (SessionHandle) obj1;
                                    RemoteService listener = (RemoteService) ComponentRegistry.getRemoteServiceProvider(registry)
                                            .get();
                                    Object obj2 = ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get();
                                    int step17 = stepIndex;
                                    // step19 = (x ^ 0x4b) + 2 * (x & 0x4b) = stepIndex + 75, which
                                    // becomes stepBase. step24 below, 2 * (x | 9) - (x ^ 9), is
                                    // stepIndex + 9.
                                    int step18 = step17 & 0x4b;
                                    int step19 = ((step17 | 0x4b) & ~step18) - ~(step18 << 1) - 1;
                                    stepBase = step19 % 128;
                                    int step20 = step19 % 2;
                                    SharedFactory factory = (SharedFactory) obj2;
                                    Object obj3 = ComponentRegistry.getSettingsSourceProvider(registry)
                                            .get();
                                    int step21 = stepIndex;
                                    int step22 = (step21 ^ 9 | step21 & 9) << 1;
                                    int step23 = -(~step21 & 9 | step21 & ~9);
                                    int step24 = ((step22 | step23) << 1) - (step23 ^ step22);
                                    stepBase = step24 % 128;
                                    SettingsSource lambda;
                                    Object obj4;
                                    // Odd step24 makes the test compare step2 (1) against 0 and
                                    // take the first arm, while even takes the else arm. From
                                    // stepBase 0: stepIndex 75, stepBase 22, step24 84, which is
                                    // even.
                                    if ((step24 % 2 == 0 ? 0 : step2) != 0) {
                                        lambda = (SettingsSource) obj3;
                                        obj4 = ComponentRegistry.getAccessGatewayProvider(registry)
                                                .get();
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        lambda = (SettingsSource) obj3;
                                        obj4 = ComponentRegistry.getAccessGatewayProvider(registry)
                                                .get();
                                    }
                                    // GatewayBoundModule takes Context, SessionHandle,
                                    // RemoteService, SharedFactory, SettingsSource and
                                    // AccessGateway, all fetched earlier in that order.
                                    return (T) GatewayBoundModule.provide(context1, session, listener, factory,
                                            lambda, (AccessGateway) obj4);
                                }
                            case 14:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 17 : 57) == 57) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    // stepIndex = (stepBase + 115) % 128. It is replaced below by
                                    // (stepBase + 87) % 128 from the same stepBase.
                                    int step9 = stepBase + 115;
                                    stepIndex = step9 % 128;
                                    int step10 = step9 % 2;
                                    Context context1 = (Context) context;
                                    SessionHandle session = (SessionHandle) ComponentRegistry.getSessionHandleProvider(registry)
                                            .get();
                                    RemoteService listener = (RemoteService) ComponentRegistry.getRemoteServiceProvider(registry)
                                            .get();
                                    Object obj1 = ComponentRegistry.getDefaultFactoryProvider(registry)
                                            .get();
                                    int step11 = stepBase;
                                    int step12 = step11 & 0x57;
                                    // The subtraction reduces to (x ^ 0x57) + 2 * (x & 0x57) =
                                    // stepBase + 87. Odd step13 equals 41 and takes the else arm;
                                    // even yields step8 (63) and takes the first.
                                    int step13 = ((step11 | 0x57) & ~step12) - ~-(-(step12 << 1)) - 1;
                                    stepIndex = step13 % 128;
                                    Object obj2;
                                    DefaultFactory factory;
                                    if ((step13 % 2 != 0 ? 41 : step8) != 41) {
                                        factory = (DefaultFactory) obj1;
                                        obj2 = ComponentRegistry.getAccessGatewayProvider(registry)
                                                .get();
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        factory = (DefaultFactory) obj1;
                                        obj2 = ComponentRegistry.getAccessGatewayProvider(registry)
                                                .get();
                                    }
                                    // The DefaultFactory and the SharedFactory come from separate
                                    // providers, and PremiumStatusModule receives both.
                                    AccessGateway denied = (AccessGateway) obj2;
                                    Object obj3 = ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get();
                                    int step14 = stepIndex;
                                    int step15 = step14 ^ 0x15;
                                    // step16 = 2 * (x | 0x15) - (x ^ 0x15) = stepIndex + 21, and
                                    // step19 below is stepIndex + 125. From stepBase 0: stepIndex
                                    // 87 (odd), stepBase 108, then 212 % 128 = 84 (even), so the
                                    // else arm builds premium.
                                    int step16 = ((step14 & 0x15 | step15) << 1) - step15;
                                    stepBase = step16 % 128;
                                    int step17 = step16 % 2;
                                    SharedFactory secondFactory = (SharedFactory) obj3;
                                    Object obj4 = ComponentRegistry.getSettingsSourceProvider(registry)
                                            .get();
                                    int step18 = stepIndex;
                                    int step19 = (step18 ^ 0x7d) + ((step18 & 0x7d) << 1);
                                    stepBase = step19 % 128;
                                    PremiumStatusSource premium;
                                    if ((step19 % 2 != 0 ? 0 : 1) != 1) {
                                        premium = PremiumStatusModule.providePremiumStatusSource(context1, session, listener, factory, denied,
                                                secondFactory, (SettingsSource) obj4);
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        // Seven inputs in call order: Context, SessionHandle,
                                        // RemoteService, DefaultFactory, AccessGateway,
                                        // SharedFactory, SettingsSource.
                                        premium = PremiumStatusModule.providePremiumStatusSource(context1, session, listener, factory, denied,
                                                secondFactory, (SettingsSource) obj4);
                                    }
                                    return (T) premium;
                                }
                            case 15:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 0 : 1) == 1) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    // stepBase = (stepIndex + 51) % 128, then stepIndex =
                                    // (stepBase + 63) % 128, because (x ^ 0x3f) + 2 * (x & 0x3f)
                                    // is x + 63. From stepIndex 1: stepBase 52, step12 115 (odd),
                                    // which yields 55 and takes the first arm.
                                    int step9 = stepIndex + 52 - 1;
                                    stepBase = step9 % 128;
                                    int step10 = step9 % 2;
                                    Context context1 = (Context) context;
                                    Object obj1 = ComponentRegistry.getAccessGatewayProvider(registry)
                                            .get();
                                    int step11 = stepBase;
                                    int step12 = (step11 ^ 0x3f) + ((step11 & 0x3f) << 1);
                                    stepIndex = step12 % 128;
                                    AccessGateway denied;
                                    Object obj2;
                                    if ((step12 % 2 == 0 ? 47 : 55) != 47) {
                                        denied = (AccessGateway) obj1;
                                        obj2 = ComponentRegistry.getSessionStoreProvider(registry).get();
                                    } else {
                                        denied = (AccessGateway) obj1;
                                        obj2 = ComponentRegistry.getSessionStoreProvider(registry).get();
                                        try {
                                            int step13 = 5 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    // GatewaySessionModule gets Context, AccessGateway,
                                    // SessionStore and SharedFactory.
                                    return (T) GatewaySessionModule.provide(context1, denied, (SessionStore) obj2,
                                            (SharedFactory) ComponentRegistry.getSharedFactoryProvider(registry)
                                            .get());
                                }
                            case 16:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if (context == null) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    Context context1 = (Context) context;
                                    // HubClient combines the Context with the object from the
                                    // registry's ServiceHub provider.
                                    Object obj1 = ComponentRegistry.getServiceHubProvider(registry)
                                            .get();
                                    try {
                                        ServiceHub statistic = (ServiceHub) obj1;
                                        return (T) new HubClient(context1, statistic);
                                    } catch (IllegalStateException err) {
                                        pending = err;
                                        break;
                                    }
                                }
                            case 17:
                                {
                                    // The dispatcher comes from a static module before the counter
                                    // update. step12 = (x ^ 0x3f) + 2 * (x & 0x3f) = stepIndex +
                                    // 63.
                                    CoroutineDispatcher dispatcher = DispatcherModule.provideDispatcher();
                                    int step9 = stepIndex;
                                    int step10 = step9 & ~0x3f | ~step9 & 0x3f;
                                    int step11 = -(-((step9 & 0x3f) << 1));
                                    int step12 = ((step10 | step11) << 1) - (step11 ^ step10);
                                    stepBase = step12 % 128;
                                    int step13 = step12 % 2;
                                    return (T) dispatcher;
                                }
                            case 18:
                                return (T) DefaultInstanceModule.provide();
                            case 19:
                                return (T) DefaultSettingsModule.provide();
                            case 20:
                                {
                                    CoroutineScope scope = (CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                            .get();
                                    int step9 = stepIndex;
                                    // step13 = (x ^ 0x49) + 2 * (x & 0x49) = stepIndex + 73. Even
                                    // step13 yields 2 and takes the else arm; for example,
                                    // stepIndex 1 gives 74.
                                    int step10 = step9 & 0x49;
                                    int step11 = (step9 | 0x49) & ~step10;
                                    int step12 = step10 << 1;
                                    int step13 = (step11 & step12) + (step12 | step11);
                                    stepBase = step13 % 128;
                                    // ScopedTaskModule builds the task from the CoroutineScope
                                    // alone.
                                    ScopedTask required;
                                    if ((step13 % 2 != 0 ? 39 : 2) != 2) {
                                        required = ScopedTaskModule.provideScopedTask(scope);
                                        try {
                                            int step14 = 29 / 0;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        required = ScopedTaskModule.provideScopedTask(scope);
                                    }
                                    return (T) required;
                                }
                            case 21:
                                {
                                    CoroutineScope scope = (CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                            .get();
                                    int step9 = stepBase;
                                    // step13 = (x ^ 0x13) + 2 * (x & 0x13) = stepBase + 19. Odd
                                    // step13 makes the test yield 0 and take the first arm; for
                                    // example, stepBase 0 gives 19.
                                    int step10 = step9 & 0x13;
                                    int step11 = (step9 | 0x13) & ~step10;
                                    int step12 = -(-(step10 << 1));
                                    int step13 = (step11 & step12) + (step11 | step12);
                                    stepIndex = step13 % 128;
                                    CoroutineDispatcher dispatcher;
                                    if ((step13 % 2 == 0 ? 1 : 0) != 1) {
                                        dispatcher = (CoroutineDispatcher) ComponentRegistry.getDispatcherProvider(registry)
                                                .get();
                                    } else {
                                        dispatcher = (CoroutineDispatcher) ComponentRegistry.getDispatcherProvider(registry)
                                                .get();
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    // BackgroundJobModule receives the scope and the dispatcher,
                                    // both fetched from the registry's providers.
                                    return (T) BackgroundJobModule.provide(scope, dispatcher);
                                }
                            case 22:
                                {
                                    Context context = ComponentRegistry.getContextHolder(registry)
                                            .context();
                                    if ((context != null ? 0 : 1) != 0) {
                                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                                    }
                                    int step9 = stepIndex;
                                    // step10 = 2 * (y | 3) - (y ^ 3) = stepIndex + 3, and odd
                                    // values enter the block below.
                                    int step10 = ((step9 | 3) << 1) - (step9 ^ 3);
                                    stepBase = step10 % 128;
                                    if ((step10 % 2 != 0 ? 1 : 0) != 0) {
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    Context context1 = (Context) context;
                                    Object obj1 = ComponentRegistry.getClientProvider(registry).get();
                                    int step11 = stepIndex;
                                    // step12 adds 0x34 (52) and step13 subtracts 1, so stepBase =
                                    // (stepIndex + 51) % 128. Odd step13 equals 88 and takes the
                                    // else arm; even yields step6 (21) and takes the first.
                                    int step12 = (step11 ^ 0x34) + ((step11 & 0x34) << 1);
                                    int step13 = (step12 & ~0) + (step12 | 0xffffffff);
                                    stepBase = step13 % 128;
                                    OkHttpClient client;
                                    Object obj2;
                                    if ((step13 % 2 != 0 ? 88 : step6) != 88) {
                                        client = (OkHttpClient) obj1;
                                        obj2 = ComponentRegistry.getSessionStoreProvider(registry).get();
                                    } else {
                                        client = (OkHttpClient) obj1;
                                        obj2 = ComponentRegistry.getSessionStoreProvider(registry).get();
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    }
                                    int step14 = stepIndex;
                                    int step15 = step14 & 0x1d;
                                    // step16 is 2 * (y | 0x1d) and step17 is -(y ^ 0x1d), so
                                    // step18 = stepIndex + 29. Even step18 yields 38 and takes the
                                    // else arm.
                                    int step16 = (step14 ^ 0x1d | step15) << 1;
                                    int step17 = -((step14 | 0x1d) & ~step15);
                                    int step18 = ((step16 | step17) << 1) - (step17 ^ step16);
                                    stepBase = step18 % 128;
                                    SessionStore session;
                                    Object obj3;
                                    // In the first arm, a NullPointerException from the cast goes
                                    // to pendingRuntime through break block1. Exceptions while
                                    // copying the registry or fetching the factory go to pending
                                    // through the unlabeled break.
                                    if ((step18 % 2 != 0 ? 28 : 38) != 38) {
                                        try {
                                            session = (SessionStore) obj2;
                                        } catch (NullPointerException err) {
                                            pendingRuntime = err;
                                            break block1;
                                        }
                                        ComponentRegistry reference;
                                        try {
                                            reference = registry;
                                        } catch (RuntimeException err) {
                                            pending = err;
                                            break;
                                        }
                                        try {
                                            obj3 = ComponentRegistry.getSharedFactoryProvider(reference)
                                                    .get();
                                        } catch (IllegalStateException err) {
                                            pending = err;
                                            break;
                                        }
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        session = (SessionStore) obj2;
                                        obj3 = ComponentRegistry.getSharedFactoryProvider(registry)
                                                .get();
                                    }
                                    SharedFactory factory = (SharedFactory) obj3;
                                    Object obj4 = ComponentRegistry.getSettingsSourceProvider(registry)
                                            .get();
                                    int step19 = stepIndex;
                                    // ~-(z) is z - 1, so step20 = 2 * (y | 0x6b) - (y ^ 0x6b) =
                                    // stepIndex + 107, and even step20 takes the else arm. Tracing
                                    // stepIndex 1 through this case gives step10 4, step13 52,
                                    // step18 30 and step20 108, all even; stepIndex is unchanged
                                    // and stepBase ends at 108.
                                    int step20 = ((step19 | 0x6b) << 1) - ~-(step19 ^ 0x6b) - 1;
                                    stepBase = step20 % 128;
                                    AudioRendererListener renderListener;
                                    if ((step20 % 2 != 0 ? 0 : 1) != 1) {
                                        renderListener = AudioRendererListenerModule.provideListener(context1, client,
                                                session, factory, (SettingsSource) obj4);
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        // AudioRendererListenerModule receives Context,
                                        // OkHttpClient, SessionStore, SharedFactory and
                                        // SettingsSource.
                                        renderListener = AudioRendererListenerModule.provideListener(context1, client,
                                                session, factory, (SettingsSource) obj4);
                                    }
                                    return (T) renderListener;
                                }
                            case 23:
                                // Scope and dispatcher are fetched inline as arguments, scope
                                // first, and neither counter changes.
                                return (T) SelectionOverrideSupplier.supply((CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                        .get(),
                                        (CoroutineDispatcher) ComponentRegistry.getDispatcherProvider(registry).get());
                            case 24:
                                {
                                    CoroutineScope scope = (CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                            .get();
                                    int step9 = stepBase;
                                    // step10 = stepBase + 0x75 (117). Odd step10 equals 19 and
                                    // takes the else arm, while even yields step7 (88) and takes
                                    // the first; stepBase 2 gives 119, which is odd.
                                    int step10 = (step9 ^ 0x75) + ((step9 & 0x75) << 1);
                                    stepIndex = step10 % 128;
                                    CoroutineDispatcher dispatcher;
                                    if ((step10 % 2 != 0 ? 19 : step7) != 19) {
                                        dispatcher = (CoroutineDispatcher) ComponentRegistry.getDispatcherProvider(registry)
                                                .get();
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable err) {
                                            throw err;
                                        }
                                    } else {
                                        dispatcher = (CoroutineDispatcher) ComponentRegistry.getDispatcherProvider(registry)
                                                .get();
                                    }
                                    return (T) BackgroundWorkerModule.provide(scope,
                                            dispatcher);
                                }
                            case 25:
                                {
                                    CoroutineScope scope = (CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                            .get();
                                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) ComponentRegistry.getDispatcherProvider(registry)
                                            .get();
                                    int step9 = stepIndex;
                                    // step13 = (x ^ 0x71) + 2 * (x & 0x71) = stepIndex + 113,
                                    // computed after both inputs are fetched.
                                    int step10 = step9 & 0x71;
                                    int step11 = (step9 | 0x71) & ~step10;
                                    int step12 = -(-(step10 << 1));
                                    int step13 = ((step11 | step12) << 1) - (step11 ^ step12);
                                    stepBase = step13 % 128;
                                    int step14 = step13 % 2;
                                    return (T) BackgroundObserverModule.provide(scope, dispatcher);
                                }
                            case 26:
                                {
                                    CoroutineScope scope = (CoroutineScope) ComponentRegistry.getScopeProvider(registry)
                                            .get();
                                    Object obj1 = ComponentRegistry.getDispatcherProvider(registry).get();
                                    int step9 = stepBase;
                                    // (x & 0x53) + (x | 0x53) = stepBase + 83; stepBase 50 gives
                                    // 133 % 128 = 5.
                                    int step10 = (step9 & 0x53) + (step9 | 0x53);
                                    stepIndex = step10 % 128;
                                    int step11 = step10 % 2;
                                    return (T) BackgroundRunnerModule.provide(scope,
                                            (CoroutineDispatcher) obj1);
                                }
                            default:
                                {
                                    // Any id outside 0 to 26, for instance 27 or a negative value,
                                    // ends here with the id as the AssertionError message.
                                    int caseValue = caseId;
                                    throw new AssertionError(caseValue);
                                }
                        }
                        // Reached only by an unlabeled break from a catch, which has set pending
                        // first.
                        throw pending;
                    }
                    // Reached only by break block1, which has set pendingRuntime first.
                    throw pendingRuntime;
                } catch (Throwable failure) {
                    // Every Throwable from the body, including the NullPointerExceptions and the
                    // AssertionError above, is handed to rethrow. Writing throw before the call
                    // tells the compiler that this path ends the method.
                    throw rethrow(failure);
                }
            }
        }
    }
}
