/*
 * Provides a ModuleInstance built from the values currently supplied by a settings source and an
 * integer source.
 */
package o;

public final class ObjectProvider implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private final ValueSource<Integer> intProvider;
    private final ValueSource<ModuleSettings> moduleProvider;

    public ObjectProvider(ValueSource<ModuleSettings> moduleProvider, ValueSource<Integer> intProvider) {
        this.moduleProvider = moduleProvider;
        this.intProvider = intProvider;
    }

    @Override
    public final Object value() {
        // Both sources are read on every call, so each call returns a new ModuleInstance, and a
        // null integer fails at intValue().
        ModuleSettings value = this.moduleProvider.value();
        return new ModuleInstance(value, this.intProvider.value().intValue());
    }
}
