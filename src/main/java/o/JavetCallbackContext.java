/*
 * Provider that wraps a fresh value from its single supplier in a new
 * IJavetDirectCallable$ThisAndResult on each value() call.
 */
package o;

public final class JavetCallbackContext implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private final underrun<setHandle> supplier;

    public JavetCallbackContext(underrun<setHandle> supplier) {
        this.supplier = supplier;
    }

    @Override // o.lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
    public final Object value() {
        return new IJavetDirectCallable$ThisAndResult(this.supplier.value());
    }
}
