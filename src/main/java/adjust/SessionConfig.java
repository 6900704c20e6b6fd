/*
 * Holds the immutable set of collaborators a session needs and creates sessions from them. The
 * public constructor fills optional arguments with defaults according to a bit mask. The private
 * constructor then rejects any null argument, stores each value and finally builds a
 * SessionProvider around the finished config. newSession passes this config, together with
 * per-request arguments, into a new Session.
 */
package adjust;

import java.util.Collections;
import java.util.List;

public final class SessionConfig {
    public final ErrorHandler errorHandler;
    public final FeatureSet features;
    public final SessionListener listener;
    public final RetryPolicy retryPolicy;
    public final Options options;
    public final LutDatabase database;
    public final StartMode startMode;
    public final Converter<ConverterKey, ConverterEntry<?>> value;
    public final Iterable<Interceptor> interceptors;
    public final CmsModel model;
    public final Registry registry;
    /**
     * Package-private like dispatcher, scheduler, connector, policy, executor and stopMode; it
     * becomes a single DefaultPlugin when mask bit 524288 is set.
     */
    final List<Plugin> plugins;
    public final ResultCache cache;
    final StopMode stopMode;
    public final Clock clock;
    private final Tracer tracer;
    /**
     * The only field not passed in: it is built from this config during construction.
     */
    public final SessionProvider provider;
    final Dispatcher dispatcher;
    final Scheduler scheduler;
    final Connector connector;
    final Policy policy;
    final TaskExecutor executor;

    private SessionConfig(LutDatabase database, Registry registry, ErrorHandler errorHandler, Dispatcher dispatcher, Converter<? extends ConverterKey, ? extends ConverterEntry<?>> value, Scheduler scheduler, Connector connector, ResultCache cache, Options options, Policy policy, Iterable<? extends Interceptor> interceptors, SessionListener listener, TaskExecutor executor, RetryPolicy retryPolicy, StartMode startMode, CmsModel model, Clock clock, Tracer tracer, StopMode stopMode, List<? extends Plugin> plugins, FeatureSet features) {
        // All 21 arguments are checked before any field is assigned, so a null argument stops
        // construction before any state is stored.
        NullChecks.checkParameter(database, "");
        NullChecks.checkParameter(registry, "");
        NullChecks.checkParameter(errorHandler, "");
        NullChecks.checkParameter(dispatcher, "");
        NullChecks.checkParameter(value, "");
        NullChecks.checkParameter(scheduler, "");
        NullChecks.checkParameter(connector, "");
        NullChecks.checkParameter(cache, "");
        NullChecks.checkParameter(options, "");
        NullChecks.checkParameter(policy, "");
        NullChecks.checkParameter(interceptors, "");
        NullChecks.checkParameter(listener, "");
        NullChecks.checkParameter(executor, "");
        NullChecks.checkParameter(retryPolicy, "");
        NullChecks.checkParameter(startMode, "");
        NullChecks.checkParameter(model, "");
        NullChecks.checkParameter(clock, "");
        NullChecks.checkParameter(tracer, "");
        NullChecks.checkParameter(stopMode, "");
        NullChecks.checkParameter(plugins, "");
        NullChecks.checkParameter(features, "");
        this.database = database;
        this.registry = registry;
        this.errorHandler = errorHandler;
        this.dispatcher = dispatcher;
        // The unchecked casts only drop the wildcard bounds; the same references are stored.
        this.value = (Converter<ConverterKey, ConverterEntry<?>>) (Converter) value;
        this.scheduler = scheduler;
        this.connector = connector;
        this.cache = cache;
        this.options = options;
        this.policy = policy;
        this.interceptors = (Iterable<Interceptor>) interceptors;
        this.listener = listener;
        this.executor = executor;
        this.retryPolicy = retryPolicy;
        this.startMode = startMode;
        this.model = model;
        this.clock = clock;
        this.tracer = tracer;
        this.stopMode = stopMode;
        this.plugins = (List<Plugin>) plugins;
        this.features = features;
        // Runs last, so the provider receives a config whose other fields are already set.
        this.provider = new SessionProvider(this);
    }

    // Bits of mask select default values for the optional arguments.
    public SessionConfig(LutDatabase database, Registry registry, ErrorHandler errorHandler, Dispatcher dispatcher, Converter value, Scheduler scheduler, Connector connector, ResultCache cache, Options options, Policy policy, Iterable interceptors, SessionListener listener, TaskExecutor executor, RetryPolicy retryPolicy, StartMode startMode, CmsModel model, Clock clock, Tracer tracer, StopMode stopMode, List plugins, FeatureSet features, int mask) {
        // Bit n of mask replaces parameter n, counted from 0, with its default, and the passed
        // value is ignored, so it may be null. For example, mask 73728 (8192 + 65536) replaces
        // retryPolicy and clock and keeps every other passed value. Only retryPolicy, startMode,
        // clock, stopMode, plugins and features have defaults; the rest must still be non-null. A
        // set clock bit creates a fresh Clock for each config.
        this(database, registry, errorHandler, dispatcher, value, scheduler, connector, cache, options, policy, interceptors, listener, executor, (mask & 8192) != 0 ? (RetryPolicy) RetryPolicy.Companion.DEFAULT : retryPolicy, (mask & 16384) != 0 ? (StartMode) StartMode.Companion.DEFAULT : startMode, model, (mask & 65536) != 0 ? (Clock) Clock.Companion.create() : clock, tracer, (mask & 262144) != 0 ? (StopMode) StopMode.Companion.DEFAULT : stopMode, (mask & 524288) != 0 ? Collections.singletonList(DefaultPlugin.INSTANCE) : plugins, (mask & 1048576) != 0 ? (FeatureSet) FeatureSet.Companion.DEFAULT : features);
    }

    public final Session newSession(Request request, ResponseHandler responseHandler, Timeout timeout, Priority priority, RequestTag tag, RequestMetadata metadata) {
        // metadata is the only argument not null-checked here.
        NullChecks.checkParameter(request, "");
        NullChecks.checkParameter(responseHandler, "");
        NullChecks.checkParameter(timeout, "");
        NullChecks.checkParameter(priority, "");
        NullChecks.checkParameter(tag, "");
        // Only RequestImpl instances are accepted; any other Request implementation throws
        // ClassCastException.
        RequestImpl requestImpl = (RequestImpl) request;
        // Each new session starts with an empty refresh-request list, and the argument just before
        // it is passed as null.
        List refreshRequests = (List) EmptyItems.INSTANCE;
        return new Session(this, responseHandler, requestImpl, timeout, priority, tag, metadata, null, refreshRequests);
    }
}
