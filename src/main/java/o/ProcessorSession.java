/*
 * Assembles a SessionProcessor from twelve required collaborators plus fixed defaults. The
 * constructor null-checks every argument, then inspects the initialization requester's state. When
 * that state is a TrackedState whose current value has the needed type, the value supplies the
 * analytics mappings or the initialization state, and each missing one falls back to its
 * singleton. Marker is a shared token, and its nested Binding pairs a session with a handler.
 */
package o;

public final class ProcessorSession {
    public static final Marker MARKER = new Marker((byte) 0);
    /**
     * Built once in the constructor and never replaced.
     */
    public final SessionProcessor processor;

    public ProcessorSession(final LutDatabase database, final InitializationRequester initializationRequester, final DataFlowBinder dataFlowBinder, final TextureBinder textureBinder, final PolicyHolder policyHolder, final OutputConfigProvider outputConfigProvider, final ConfigValidator configValidator, final CommandRepository commandRepository, final FrameStatsReporter frameStatsReporter, final BatchController batchController, final PermissionsScreenKt$PermissionsList$3$1$1 inputScheduler, final ComputationExecutor computationExecutor) {
        NullChecks.requireParameter(database, "");
        NullChecks.requireParameter(initializationRequester, "");
        NullChecks.requireParameter(dataFlowBinder, "");
        NullChecks.requireParameter(textureBinder, "");
        NullChecks.requireParameter(policyHolder, "");
        NullChecks.requireParameter(outputConfigProvider, "");
        NullChecks.requireParameter(configValidator, "");
        NullChecks.requireParameter(commandRepository, "");
        NullChecks.requireParameter(frameStatsReporter, "");
        NullChecks.requireParameter(batchController, "");
        NullChecks.requireParameter(inputScheduler, "");
        NullChecks.requireParameter(computationExecutor, "");

        // A tracked state supplies the analytics mappings and the initialization state; otherwise the fallbacks are used.
        final RequesterState requesterState = initializationRequester.state();
        final TrackedState trackedState = (requesterState instanceof TrackedState) ? (TrackedState) requesterState : null;
        Object mappings;
        // current() is called again for each check, so the mappings and the initialization value
        // each come from their own call; a value of only one type leaves the other on its
        // fallback.
        if (trackedState == null || !((mappings = trackedState.current()) instanceof CalmezoAnalytics$WhenMappings)) {
            mappings = CalmezoAnalytics$WhenMappings.Fallback.INSTANCE;
        }
        Object initialization;
        if (trackedState == null || !((initialization = trackedState.current()) instanceof InitializationState)) {
            initialization = InitializationState.Fallback.INSTANCE;
        }
        // computationExecutor contributes only its entries, and the database is passed both
        // directly and as the backing of a DatabaseListSource over the default list.
        this.processor = new SessionProcessor(
                database,
                initializationRequester,
                dataFlowBinder,
                textureBinder,
                policyHolder,
                outputConfigProvider,
                SessionOption.Defaults.DEFAULT,
                commandRepository,
                frameStatsReporter,
                RoleDefaults.DEFAULT_ROLE,
                ListDefaults.DEFAULT_LIST,
                configValidator,
                batchController,
                (CalmezoAnalytics$WhenMappings) mappings,
                (InitializationState) initialization,
                ZoomQamModel.cmsModel(),
                inputScheduler,
                new DatabaseListSource(database, ListDefaults.DEFAULT_LIST),
                null,
                computationExecutor.entries,
                FeatureDefaults.DEFAULT_FEATURE,
                262144
        );
    }

    public static final class Marker {
        private Marker() {
        }

        /**
         * The byte argument is ignored; MARKER is the instance built through it.
         */
        public Marker(final byte b) {
            this();
        }

        public static final class Binding {
            public final ProcessorSession owner;
            public final BindingHandler handler;

            /**
             * Both owner and handler must be non-null.
             */
            public Binding(final ProcessorSession owner, final BindingHandler handler) {
                NullChecks.requireParameter(owner, "");
                NullChecks.requireParameter(handler, "");
                this.owner = owner;
                this.handler = handler;
            }
        }
    }
}
