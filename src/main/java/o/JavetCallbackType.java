/*
 * Provider that builds a new JavetGCCallback on each value() call from the current values of four
 * suppliers. Nothing is cached, so every call asks each supplier again.
 */
package o;

public final class JavetCallbackType implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private final underrun<getAverageCallbackContextCount> countSupplier;
    private final underrun<isSkipFunctionInObject> objectSupplier;
    private final underrun<setModule> moduleSupplier;
    private final underrun<getThisObjectRequired> requiredSupplier;

    public JavetCallbackType(underrun<getAverageCallbackContextCount> countSupplier, underrun<getThisObjectRequired> requiredSupplier, underrun<setModule> moduleSupplier, underrun<isSkipFunctionInObject> objectSupplier) {
        this.countSupplier = countSupplier;
        this.requiredSupplier = requiredSupplier;
        this.moduleSupplier = moduleSupplier;
        this.objectSupplier = objectSupplier;
    }

    @Override // o.lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
    public final Object value() {
        // The suppliers are resolved in constructor-parameter order (count, required, module,
        // object), not in field-declaration order, and that order must match JavetGCCallback's
        // parameters.
        return new JavetGCCallback(this.countSupplier.value(), this.requiredSupplier.value(), this.moduleSupplier.value(), this.objectSupplier.value());
    }
}
