/*
 * Assembles a fixed graph of script-engine collaborators from one Android Context and hands parts
 * of it out through the AlignmentMapper, ResourceColumnOffset and TargetClass accessors. The outer
 * constructor builds each shared object in dependency order and keeps it in a field that the
 * nested classes read back through their enclosing instance. Two nested scopes follow the same
 * pattern: StringProvider collects a String and builds a BindingContextImpl, and BooleanBuilder
 * collects two Booleans and a FunctionMap and builds a TargetClassProvider. Each builder must
 * receive its values before build or value is called, or it throws IllegalStateException naming
 * the missing type.
 */
package o;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScriptEngineComponent implements AlignmentMapper {
    /**
     * The package-private fields here are read by BindingContextImpl and TargetClassProvider
     * through ScriptEngineComponent.this or outerComponent(). The private fields are used by the
     * constructor wiring or by getResourceLineOffset.
     */
    underrun<V8ValueBigInteger> serviceStartProvider;
    underrun<V8ValueBigInteger> valueProvider;
    underrun<TimeoutMillis> timeoutProvider;
    underrun<ExecutorService> executorProvider2;
    private underrun<Constructors> constructorsProvider;
    private underrun<ProxiedValue> proxiedValueProvider;
    private underrun<EntityMap> entityMapProvider;
    private underrun<ResourceLineOffset> resourceLineOffsetProvider;
    private underrun<BindingContext.value> bindingValueProvider;
    private underrun<Context> contextProvider;
    private underrun<ActiveMarker> activeMarkerProvider;
    private underrun<ProxyMode> proxyModeProvider;
    private underrun<ExecutorService> executorProvider;
    SleepInterval sleepInterval;
    ScriptIdFactory scriptIdFactory;
    Context context;
    PromiseRejectReceiver promiseRejectReceiver;
    private AverageReferenceCount averageReferenceCount;
    private ResourceName resourceName;
    private JavetProxyConverter proxyConverter;
    private ConstructorsConverter objectConverter2;
    private GcEpilogueRegistry gcEpilogueRegistry;
    private ModuleRegistry moduleRegistry;
    private EngineGuardTimeout engineGuardTimeout;
    private PromiseRejectRegistry promiseRejectRegistry;
    private Escaper escaper;
    private ModuleRemover moduleRemover;
    private PoolSizer poolSizer;
    private EntityMapConverter objectConverter1;
    private JavetObjectConverter$$ExternalSyntheticLambda2 objectConverterLambda2;
    private JavetObjectConverter$$ExternalSyntheticLambda1 objectConverterLambda1;
    private V8Scope v8Scope;
    private ContextReset contextReset;
    private IsolateReset isolateReset;
    private GuardCheckInterval guardCheckInterval;
    private GlobalNameProvider globalNameProvider;
    private Converter converter;
    private DebugDisabler debugDisabler;
    private IJavetEngineGuard engineGuard;
    private MaxDepth maxDepth;
    private ActiveEngineCount activeEngineCount;

    @Override
    public final ResourceLineOffset getResourceLineOffset() {
        // Delegates to the provider that wraps the ResourceName built at the end of the
        // constructor, and ResourceName receives much of the shared graph.
        return resourceLineOffsetProvider.value();
    }

    /**
     * Builder.build reaches this through the byte overload, after checking that builder.value is
     * non-null.
     */
    private ScriptEngineComponent(Builder builder) {
        // The raw Context is kept for session(), which passes it to QuitMonitor. contextProvider
        // wraps the same Context for collaborators that take an underrun.
        this.context = builder.value;
        this.contextProvider = skipSilenceEnabledChanged.ServiceStartNotAllowedException(builder.value);
        // Statement order is dependency order: every argument must already be assigned above,
        // because a field not yet assigned is still null when read here. For example,
        // EngineGuardTimeout two lines down reads gcEpilogueRegistry and moduleRegistry, so these
        // two lines must come first.
        this.gcEpilogueRegistry = new GcEpilogueRegistry(this.contextProvider);
        this.moduleRegistry = new ModuleRegistry(this.contextProvider);
        this.engineGuardTimeout = new EngineGuardTimeout(this.gcEpilogueRegistry, this.moduleRegistry);
        this.promiseRejectRegistry = new PromiseRejectRegistry(this.contextProvider);
        this.escaper = new Escaper(CallbackContextFactory.create(), this.promiseRejectRegistry);
        // Factories such as ActiveMarkerFactory go through the static value call before they are
        // stored, so consumers like PoolSizer receive the underrun wrapper rather than the factory
        // itself.
        this.activeMarkerProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new ActiveMarkerFactory(this.contextProvider, this.escaper));
        this.moduleRemover = new ModuleRemover(this.contextProvider, CallbackContextFactory.create());
        this.poolSizer = new PoolSizer(this.engineGuardTimeout, this.activeMarkerProvider, this.promiseRejectRegistry, this.moduleRemover);
        this.sleepInterval = new SleepInterval(ModuleResolver.create());
        // The same executorProvider wrapper is handed to BigIntegerFactory here and to
        // IsolateReset further down, so both share one instance.
        this.executorProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(ExecutorFactory.create());
        this.valueProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new BigIntegerFactory(this.executorProvider));
        this.averageReferenceCount = new AverageReferenceCount(this.valueProvider);
        // timeoutProvider is built from averageReferenceCount and is read again by
        // BindingContextImpl and TargetClassProvider through the outer instance.
        this.timeoutProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(this.averageReferenceCount);
        this.scriptIdFactory = new ScriptIdFactory(this.contextProvider);
        this.contextReset = new ContextReset(CallbackContextFactory.create(), LogInterval.create(), this.poolSizer);
        this.globalNameProvider = new GlobalNameProvider(this.contextProvider, this.contextReset);
        this.converter = new Converter(CallbackContextFactory.create(), this.globalNameProvider);
        this.guardCheckInterval = new GuardCheckInterval(this.sleepInterval, this.scriptIdFactory, this.converter, this.contextReset, GcSchedule.create());
        this.proxyModeProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(MethodsMap.create());
        // Anonymous underrun whose value() creates a new StringProvider on every call, so each
        // consumer of bindingValueProvider, here FieldMap, gets its own builder and its own
        // String.
        this.bindingValueProvider = new underrun<BindingContext.value>() {
            @Override
            public BindingContext.value value() {
                return ScriptEngineComponent.this.new StringProvider((byte) 0);
            }
        };
        // constructorsProvider feeds ConstructorsConverter and ResourceName, so it must exist
        // before both.
        this.constructorsProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new FieldMap(this.proxyModeProvider, this.bindingValueProvider));
        this.entityMapProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new EntityMapFactory(EvalPolicy.create()));
        this.proxyConverter = new JavetProxyConverter(GcSchedule.create());
        this.debugDisabler = new DebugDisabler(this.sleepInterval, this.entityMapProvider, this.proxyConverter);
        this.maxDepth = new MaxDepth(CallbackContextFactory.create());
        this.engineGuard = new IJavetEngineGuard(this.sleepInterval, this.entityMapProvider, this.proxyConverter, this.maxDepth);
        this.activeEngineCount = new ActiveEngineCount(this.sleepInterval, this.entityMapProvider, this.proxyConverter, this.maxDepth);
        this.proxiedValueProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new ProxiedValueFactory(CallbackContextFactory.create(), this.debugDisabler, this.engineGuard, this.activeEngineCount));
        this.objectConverterLambda2 = new JavetObjectConverter$$ExternalSyntheticLambda2(this.sleepInterval, this.contextReset);
        this.objectConverterLambda1 = new JavetObjectConverter$$ExternalSyntheticLambda1(this.objectConverterLambda2, GcSchedule.create());
        this.v8Scope = new V8Scope(CallbackContextFactory.create(), this.objectConverterLambda2, this.objectConverterLambda1);
        this.objectConverter2 = new ConstructorsConverter(this.constructorsProvider);
        // serviceStartProvider and executorProvider2 are not only wired here; DefaultBoolean,
        // IdleEngineCount and IJavetDirectCallable$NoThisAndNoResult read them later from the
        // nested scopes.
        this.serviceStartProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(ScopeFactory.create());
        this.executorProvider2 = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(GcPrologueExecutor.create());
        this.isolateReset = new IsolateReset(this.executorProvider, this.serviceStartProvider, this.executorProvider2);
        this.objectConverter1 = new EntityMapConverter(this.sleepInterval, this.maxDepth, this.entityMapProvider, this.objectConverter2);
        // ResourceName takes fourteen collaborators, which is why it is built almost last.
        this.resourceName = new ResourceName(this.sleepInterval, this.timeoutProvider, this.scriptIdFactory, EvalPolicy.create(), this.contextReset, this.guardCheckInterval, this.constructorsProvider, this.proxiedValueProvider, this.v8Scope, this.objectConverter2, this.valueProvider, this.isolateReset, this.objectConverter1, this.activeMarkerProvider);
        this.resourceLineOffsetProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(this.resourceName);
        // The outer wiring never uses promiseRejectReceiver; DefaultChar inside
        // TargetClassProvider reads it.
        this.promiseRejectReceiver = new PromiseRejectReceiver(this.contextProvider);
    }

    /**
     * Package-private overload that ignores its byte argument and forwards to the private
     * constructor.
     */
    ScriptEngineComponent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Collects the Context. setContext must be called before build, and a second call replaces the
     * first value.
     */
    static final class Builder implements AlignmentMapper.Builder {
        private static byte[] encodedBytes = {28, -43, -88, 21, -2, 22, 5, 2, 3, -46, 61,
                20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4};
        public static final int ID;
        private Context value;

        Builder(byte b) {
            this();
        }

        @Override
        public final AlignmentMapper build() {
            try {
                // A non-null Context builds the component; every other path through this method
                // ends in a throw.
                if (this.value != null) {
                    return new ScriptEngineComponent(this, (byte) 0);
                }
                // Null path: builds the "must be set" message from the canonical name of a class
                // whose name is rebuilt from encodedBytes.
                StringBuilder append = new StringBuilder();
                byte[] encoded = encodedBytes;
                byte[] decoded = new byte[23];
                int step = 2;
                int index;
                int current;
                int position;
                if (encoded == null) {
                    current = 97 + step - 8;
                    position = 2;
                    index = 0;
                } else {
                    index = 0;
                    current = 97;
                    position = 2;
                }
                // Rebuilds the encoded bytes one character at a time.
                while (true) {
                    position++;
                    decoded[index] = (byte) current;
                    // Each pass stores current and stops after 23 bytes; otherwise current
                    // advances by the next encoded byte minus 8. position starts at 2 and is
                    // incremented before use, so encoded indexes 3 through 24 are read, which lies
                    // within the 25-byte array.
                    if (++index == 23) {
                        break;
                    }
                    current = current + encoded[position] - 8;
                }
                // String(byte[], int) with high byte 0 maps each byte to one char. Class.forName
                // may throw ClassNotFoundException, which the catch hands to rethrow.
                append.append(Class.forName(new String(decoded, 0)).getCanonicalName());
                StringBuilder message = append.append(" must be set");
                throw new IllegalStateException(message.toString());
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final AlignmentMapper.Builder setContext(Context context) {
            // No null check here; a null Context is reported only later, by build.
            this.value = (Context) context;
            return this;
        }

        static {
            ID = 136;
        }

        private Builder() {
        }

        /**
         * The unchecked cast to T makes the compiler treat the throw as unchecked, so checked
         * exceptions leave without a throws clause. The method never returns; the RuntimeException
         * return type only allows callers to write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Builder for the binding scope: TargetApi stores the String, and value() turns it into a
     * BindingContextImpl tied to owner.
     */
    final class StringProvider implements BindingContext.value {
        private ScriptEngineComponent owner;
        String value;

        StringProvider(byte b) {
            this();
        }

        private StringProvider() {
            // owner captures the enclosing component so that value() can create BindingContextImpl
            // as its inner instance.
            this.owner = ScriptEngineComponent.this;
        }

        @Override
        public final BindingContext.value TargetApi(String str) {
            // Stored without a null check; a missing String is detected only in value().
            this.value = (String) str;
            return this;
        }

        @Override
        public final BindingContext value() {
            // A missing String is reported as an IllegalStateException naming java.lang.String. A
            // present one becomes both serviceName and stringProvider in the new scope.
            if (this.value != null) {
                return owner.new BindingContextImpl(this, (byte) 0);
            }
            StringBuilder append = new StringBuilder().append(String.class.getCanonicalName());
            append.append(" must be set");
            throw new IllegalStateException(append.toString());
        }
    }

    /**
     * Scope created by each StringProvider.value() call. It combines collaborators built from one
     * String with the outer shared fields, and TargetClassProvider reads its package-private
     * fields through owner.
     */
    final class BindingContextImpl implements BindingContext {
        underrun<String> stringProvider;
        String serviceName;
        private underrun<TargetClass.Builder> booleanProvider;
        private BindingEnabler bindingEnabler;
        private underrun columnOffsetProvider;
        private IJavetDirectCallable$NoThisAndNoResult directCallable;
        underrun<RuntimeSetter> runtimeSetterProvider;
        private underrun<Registry<TargetModule.Entry>> functionBuilderProvider;
        BindingSwitch bindingSwitch;

        BindingContextImpl(StringProvider api, byte b) {
            this(api);
        }

        private BindingContextImpl(StringProvider api) {
            // The String is wrapped as an underrun for BindingEnabler, CallbackFactory,
            // IdleEngineCount and DefaultChar, and also kept raw as serviceName for session().
            this.stringProvider = skipSilenceEnabledChanged.ServiceStartNotAllowedException(api.value);
            this.bindingEnabler = new BindingEnabler(this.stringProvider, ScriptEngineComponent.this.sleepInterval);
            // Like bindingValueProvider in the outer constructor, each value() call creates a new
            // BooleanBuilder, so IJavetDirectCallable$NoThisAndNoResult can produce independent
            // TargetClass scopes.
            this.booleanProvider = new underrun<TargetClass.Builder>() {
                @Override
                public TargetClass.Builder value() {
                    return BindingContextImpl.this.new BooleanBuilder((byte) 0);
                }
            };
            this.directCallable = new IJavetDirectCallable$NoThisAndNoResult(ScriptEngineComponent.this.timeoutProvider, this.booleanProvider, ScriptEngineComponent.this.serviceStartProvider);
            // functionBuilderProvider is shared by ClassDescriptor and RuntimeSetterFactory, so it
            // must be assigned before both.
            this.functionBuilderProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(PropertySetterMap.create());
            this.columnOffsetProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new ClassDescriptor(this.bindingEnabler, this.directCallable, this.functionBuilderProvider));
            this.serviceName = api.value;
            this.runtimeSetterProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new RuntimeSetterFactory(this.functionBuilderProvider));
            // bindingSwitch is read later by DefaultChar in each TargetClassProvider.
            this.bindingSwitch = new BindingSwitch(GcSchedule.create());
        }

        @Override
        public final ResourceColumnOffset ForegroundServiceStartNotAllowedException() {
            // columnOffsetProvider is a raw underrun, so its value must be cast; it wraps the
            // ClassDescriptor built in the constructor.
            return (ResourceColumnOffset) this.columnOffsetProvider.value();
        }

        /**
         * Innermost scope, created by BooleanBuilder.build. It reads the String-based pieces of
         * its BindingContextImpl through owner and the shared outer fields through
         * owner.outerComponent().
         */
        final class TargetClassProvider implements TargetClass {
            private JavetCallbackType callbackType;
            private underrun<Boolean> booleanProvider;
            private IJavetDirectCallable callable;
            private JavetCallbackContext callbackContext;
            private CallbackReceiver callbackReceiver;
            private ReturnResult returnResult;
            private DefaultShort defaultShort;
            private ThisObjectCheck thisObjectRequired;
            private underrun<DefaultByte> defaultByteProvider;
            private underrun<ValidateDepth> depthProvider;
            private Boolean flagValue;
            private underrun<AverageV8HeapStatistics> heapStatisticsProvider;
            private ProxySetSwitch proxySetEnabled;
            private underrun functionProvider;
            private underrun<FunctionMap> functionMapProvider;
            private underrun hashProvider;
            private underrun<TargetTypeSet> targetTypeProvider;
            private underrun bridgeConverterProvider;
            private underrun equalsProvider;
            private MethodLookup methodProvider;
            private DefaultFloat defaultFloat;
            private SourceExtractor extractFunctionSourceCode;
            private DefaultChar defaultChar;
            private underrun targetProvider;
            private underrun typeProvider;
            private underrun valueProvider;
            private BindingContextImpl owner;

            TargetClassProvider(BooleanBuilder api, byte b) {
                this(api);
            }

            private TargetClassProvider(BooleanBuilder api) {
                // targetTypeProvider is assigned first because DefaultBoolean, MethodLookup,
                // DefaultChar and session() all read it.
                this.targetTypeProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(TargetTypeMap.create());
                this.owner = BindingContextImpl.this;
                underrun<String> provider = this.owner.stringProvider;
                SleepInterval sleepInterval = this.owner.outerComponent().sleepInterval;
                ScriptIdFactory scriptIdFactory = this.owner.outerComponent().scriptIdFactory;
                this.functionProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new CallbackFactory(provider, sleepInterval, scriptIdFactory));
                this.defaultByteProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new DefaultBoolean(this.owner.outerComponent().serviceStartProvider, this.targetTypeProvider, this.functionProvider, JavetPromiseRejectCallback.SuppressLint()));
                // flagValue is the first Boolean from the builder. session() later unboxes it,
                // which cannot meet null because BooleanBuilder.build rejects a null first.
                this.flagValue = api.first;
                this.heapStatisticsProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new IdleEngineCount(this.owner.stringProvider, this.functionProvider, this.owner.outerComponent().executorProvider2, this.owner.outerComponent().valueProvider));
                this.methodProvider = new MethodLookup(this.targetTypeProvider);
                this.proxySetEnabled = new ProxySetSwitch(MethodDescriptor.ForegroundServiceStartNotAllowedException());
                // The builder's FunctionMap is wrapped as a provider for IJavetDirectCallable.
                this.functionMapProvider = skipSilenceEnabledChanged.ServiceStartNotAllowedException(api.functionMap);
                this.callable = new IJavetDirectCallable(GcSchedule.create(), this.functionMapProvider);
                this.defaultFloat = new DefaultFloat(this.defaultByteProvider, this.methodProvider, this.callable);
                this.extractFunctionSourceCode = new SourceExtractor(this.defaultByteProvider, this.methodProvider, this.proxySetEnabled, this.callable, this.owner.outerComponent().valueProvider, GcSchedule.create(), this.defaultFloat);
                this.bridgeConverterProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new JavetBridgeConverter(this.heapStatisticsProvider, this.methodProvider, this.extractFunctionSourceCode));
                this.valueProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new IJavetDirectCallable$NoThisAndResult(this.heapStatisticsProvider, this.extractFunctionSourceCode));
                this.typeProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new ConfigFactory(ReferenceRemover.create(), CallbackContextsRemover.create(), GcPrologueRemover.create(), this.methodProvider, this.defaultByteProvider, this.valueProvider));
                this.hashProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new CallbackHandlerFactory(this.defaultByteProvider, SymbolType.create()));
                // depthProvider starts as a positionAdvancing placeholder because DirectCallClass
                // and JavetCallbackType need a provider for it before JavetConverterConfig exists,
                // and that config itself depends on callbackType; the cycle is closed further
                // down.
                this.depthProvider = new positionAdvancing<>();
                this.equalsProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new DirectCallClass(this.depthProvider, UniqueKeySet.create()));
                this.callbackType = new JavetCallbackType(this.heapStatisticsProvider, this.equalsProvider, this.depthProvider, this.extractFunctionSourceCode);
                // booleanProvider wraps the second Boolean from the builder, and ThisObjectCheck
                // consumes it.
                this.booleanProvider = skipSilenceEnabledChanged.ServiceStartNotAllowedException(api.second);
                this.callbackReceiver = new CallbackReceiver(MethodDescriptor.ForegroundServiceStartNotAllowedException());
                this.returnResult = new ReturnResult(this.callbackReceiver);
                this.defaultShort = new DefaultShort(this.callbackReceiver);
                this.thisObjectRequired = new ThisObjectCheck(this.booleanProvider, this.returnResult, this.defaultShort);
                this.callbackContext = new JavetCallbackContext(this.thisObjectRequired);
                // The depth provider was created as a placeholder; bind its delegate now that the converter config exists.
                positionAdvancing delegateFactory = (positionAdvancing) this.depthProvider;
                // JavetConverterConfig takes eleven arguments, including callbackType, which
                // already holds the placeholder, so the config and the callback type reach each
                // other through it.
                underrun converterConfigProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new JavetConverterConfig(this.heapStatisticsProvider, this.defaultByteProvider, this.methodProvider, this.bridgeConverterProvider, this.typeProvider, this.hashProvider, this.valueProvider, this.extractFunctionSourceCode, this.callbackType, this.owner.outerComponent().valueProvider, this.callbackContext));
                // From here on, the field holds the real provider, so module() bypasses the
                // placeholder. DirectCallClass and JavetCallbackType keep the placeholder and
                // reach the config through its delegate.
                this.depthProvider = converterConfigProvider;
                // A null provider is rejected with IllegalArgumentException before the delegate is
                // touched.
                if (converterConfigProvider == null) {
                    throw new IllegalArgumentException();
                }
                // The delegate can be set only once; a placeholder that already has one raises
                // IllegalStateException instead of being rebound.
                if (delegateFactory.ForegroundServiceStartNotAllowedException != null) {
                    throw new IllegalStateException();
                }
                delegateFactory.ForegroundServiceStartNotAllowedException = converterConfigProvider;
                // DefaultChar draws on both enclosing scopes: stringProvider, bindingSwitch and
                // runtimeSetterProvider come from owner, and promiseRejectReceiver, valueProvider
                // and timeoutProvider's sibling fields come from the outer component.
                this.defaultChar = new DefaultChar(this.defaultByteProvider, this.targetTypeProvider, this.owner.stringProvider, this.owner.outerComponent().promiseRejectReceiver, this.owner.outerComponent().valueProvider, this.owner.bindingSwitch, this.owner.runtimeSetterProvider);
                this.targetProvider = lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.value(new IJavetDirectCallable$SetterAndNoThis(this.owner.outerComponent().timeoutProvider, this.defaultChar));
            }

            @Override
            public final Set<CallbackEntry> callbackEntries() {
                // Adds three entries to a builder with capacity 3: the hashProvider value, the
                // targetProvider value and one heap-statistics value.
                AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda0<CallbackEntry> setBuilder = new AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda0<CallbackEntry>(3).ServiceStartNotAllowedException((CallbackEntry) this.hashProvider.value()).ServiceStartNotAllowedException((CallbackEntry) this.targetProvider.value()).ServiceStartNotAllowedException(this.heapStatisticsProvider.value());
                int size = setBuilder.TargetApi.size();
                // The shape of the result follows the size: 0 gives an empty set, 1 a singleton,
                // and more an unmodifiable HashSet copy in which equal entries collapse, so two
                // equal entries out of three yield a set of two.
                if (size != 0) {
                    return size != 1 ? Collections.unmodifiableSet(new HashSet<>(setBuilder.TargetApi)) : Collections.singleton(setBuilder.TargetApi.get(0));
                }
                return Collections.emptySet();
            }

            @Override
            public final DefaultByte defaultByte() {
                // Asks the provider on each call; session() reads the same provider.
                return this.defaultByteProvider.value();
            }

            @Override
            public final DeviceSession session() {
                // serviceName is the String given to StringProvider, and here it is the argument
                // to getRemoteDevice.
                String str = this.owner.serviceName;
                ScriptEngineComponent component = this.owner.outerComponent();
                BluetoothDevice remoteDevice = new BluetoothAdapterHolder(AlignmentMapper.Holder.instance()).value.getRemoteDevice(str);
                // A null device aborts with a NullPointerException carrying this message instead
                // of building a session around null.
                if (remoteDevice == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                BluetoothDevice bluetoothDevice = remoteDevice;
                // QuitMonitor takes the Context stored by the outer Builder.
                QuitMonitor quitMonitor = new QuitMonitor(this.owner.outerComponent().context);
                DefaultByte defaultByte = this.defaultByteProvider.value();
                TargetTypeSet targetTypes = this.targetTypeProvider.value();
                V8ValueBigInteger bigInteger = GcSchedule.provideBigInteger();
                // Uses a fixed 35-second timeout paired with a big-integer value from GcSchedule.
                TimeoutPolicy timeoutPolicy = new TimeoutPolicy(35L, TimeUnit.SECONDS, bigInteger);
                // Unboxing is safe from null here because build required first to be set.
                boolean booleanValue = this.flagValue;
                return new DeviceSession(bluetoothDevice, quitMonitor, defaultByte, targetTypes, timeoutPolicy, booleanValue, this.owner.runtimeSetterProvider.value());
            }

            @Override
            public final TargetModule module() {
                // Reads depthProvider after its reassignment in the constructor, so the value
                // comes from the JavetConverterConfig provider and not from the placeholder.
                return this.depthProvider.value();
            }
        }

        /**
         * Collects first, second and functionMap. All three are required, and build checks them in
         * that order and reports only the first one missing.
         */
        final class BooleanBuilder implements TargetClass.Builder {
            FunctionMap functionMap;
            Boolean second;
            Boolean first;
            private BindingContextImpl owner;

            BooleanBuilder(byte b) {
                this();
            }

            private BooleanBuilder() {
                this.owner = BindingContextImpl.this;
            }

            @Override
            public final TargetClass.Builder setFirst(boolean z) {
                // Boolean.valueOf boxes the flag, and build tests the boxed value for null.
                this.first = (Boolean) Boolean.valueOf(z);
                return this;
            }

            @Override
            public final TargetClass.Builder setSecond(boolean z) {
                this.second = (Boolean) Boolean.valueOf(z);
                return this;
            }

            @Override
            public final TargetClass.Builder setFunctionMap(FunctionMap map) {
                this.functionMap = (FunctionMap) map;
                return this;
            }

            @Override
            public final TargetClass build() {
                // Both Boolean checks produce the same message naming java.lang.Boolean, so the
                // message alone does not show which setter was skipped.
                if (this.first == null) {
                    StringBuilder append = new StringBuilder().append(Boolean.class.getCanonicalName());
                    append.append(" must be set");
                    throw new IllegalStateException(append.toString());
                } else if (this.second == null) {
                    StringBuilder append2 = new StringBuilder().append(Boolean.class.getCanonicalName());
                    append2.append(" must be set");
                    throw new IllegalStateException(append2.toString());
                } else if (this.functionMap != null) {
                    // Each successful build creates a new TargetClassProvider with its own
                    // collaborator graph.
                    return owner.new TargetClassProvider(this, (byte) 0);
                } else {
                    StringBuilder append3 = new StringBuilder().append(FunctionMap.class.getCanonicalName());
                    append3.append(" must be set");
                    throw new IllegalStateException(append3.toString());
                }
            }
        }

        /**
         * Gives TargetClassProvider access to the outer component's package-private fields.
         */
        final ScriptEngineComponent outerComponent() {
            return ScriptEngineComponent.this;
        }
    }
}
