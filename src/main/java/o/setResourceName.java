/*
 * Factory that assembles an isWasm from fourteen underrun providers. The constructor only stores
 * the providers. Each value() call asks thirteen of them for their value(), hands the
 * configuration provider itself to a helper, and passes all fourteen results to a new isWasm in a
 * fixed order. Nothing is cached, so every call yields a fresh isWasm built from whatever the
 * providers return at that moment.
 */
package o;

public final class setResourceName implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
{
    /**
     * Each provider is read on every value() call rather than once, so a provider that changes
     * what it returns affects later isWasm instances.
     */
    private final underrun<isAutoSendGCNotification> notificationProvider;
    private final underrun<setTimeoutMillis> millisProvider;
    private final underrun<echoString<getResourceLineOffset.ForegroundServiceStartNotAllowedException>> stringProvider;
    private final underrun<isGCBeforeEngineClose> closeProvider;
    private final underrun<getPoolIdleTimeoutSeconds> secondsProvider;
    /**
     * Unlike the others, this provider is never asked for its value here; it is passed whole to
     * the helper in value().
     */
    private final underrun<JavetEngineConfig> configProvider;
    private final underrun<getConstructors> constructorsProvider;
    private final underrun<toProxiedV8Value> valueProvider;
    private final underrun<unregisterCustomObject> objectProvider;
    private final underrun<getPrimitive<lambda$toObject$3$com_velratra_javet_interop_converters_JavetObjectConverter, setDefaultEngineGuardTimeoutMillis>> primitiveProvider;
    private final underrun<V8ValueBigInteger> integerProvider;
    private final underrun<initializeV8ValueCache.TargetApi> apiProvider;
    private final underrun<getWaitForEngineMaxRetryCount> countProvider;
    private final underrun<setActive> activeProvider;
    
    /**
     * Stores the providers without calling them, so building this factory creates no dependencies,
     * and any provider failure only surfaces in value().
     */
    public setResourceName(final underrun<isAutoSendGCNotification> notificationProvider, final underrun<setTimeoutMillis> millisProvider, final underrun<echoString<getResourceLineOffset.ForegroundServiceStartNotAllowedException>> stringProvider, final underrun<isGCBeforeEngineClose> closeProvider, final underrun<getPoolIdleTimeoutSeconds> secondsProvider, final underrun<JavetEngineConfig> configProvider, final underrun<getConstructors> constructorsProvider, final underrun<toProxiedV8Value> valueProvider, final underrun<unregisterCustomObject> objectProvider, final underrun<getPrimitive<lambda$toObject$3$com_velratra_javet_interop_converters_JavetObjectConverter, setDefaultEngineGuardTimeoutMillis>> primitiveProvider, final underrun<V8ValueBigInteger> integerProvider, final underrun<initializeV8ValueCache.TargetApi> apiProvider, final underrun<getWaitForEngineMaxRetryCount> countProvider, final underrun<setActive> activeProvider) {
        this.notificationProvider = notificationProvider;
        this.millisProvider = millisProvider;
        this.stringProvider = stringProvider;
        this.closeProvider = closeProvider;
        this.secondsProvider = secondsProvider;
        this.configProvider = configProvider;
        this.constructorsProvider = constructorsProvider;
        this.valueProvider = valueProvider;
        this.objectProvider = objectProvider;
        this.primitiveProvider = primitiveProvider;
        this.integerProvider = integerProvider;
        this.apiProvider = apiProvider;
        this.countProvider = countProvider;
        this.activeProvider = activeProvider;
    }
    
    @Override
    public final Object value() {
        // Arguments are positional and follow isWasm's constructor order; the sixth comes from the
        // helper applied to configProvider rather than from configProvider.value().
        return new isWasm(this.notificationProvider.value(), this.millisProvider.value(), this.stringProvider.value(), this.closeProvider.value(), this.secondsProvider.value(), lambda$positionAdvancing$3$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher.ForegroundServiceStartNotAllowedException(this.configProvider), this.constructorsProvider.value(), this.valueProvider.value(), this.objectProvider.value(), this.primitiveProvider.value(), this.integerProvider.value(), this.apiProvider.value(), this.countProvider.value(), this.activeProvider.value());
    }
}
