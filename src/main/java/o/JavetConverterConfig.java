/*
 * Provider that assembles a validateDepth from eleven suppliers on every value() call. Ten
 * suppliers are resolved on the spot, in constructor-parameter order, and the eleventh is passed
 * on unresolved. No result is kept, so each call produces a new object and asks the ten resolved
 * suppliers again.
 */
package o;

import android.bluetooth.BluetoothGatt;

public final class JavetConverterConfig implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private final underrun<getAverageCallbackContextCount> countSupplier;
    private final underrun<getDefaultByte> gdbSupplier;
    private final underrun<BluetoothGatt> gattSupplier;
    private final underrun<getDefaultChar> gdcSupplier;
    private final underrun<setConfig> configSupplier;
    private final underrun<convert> convertSupplier;
    private final underrun<IJavetDirectCallable$SetterAndThis> satSupplier;
    private final underrun<isSkipFunctionInObject> objectSupplier;
    /**
     * The only supplier whose value() this class never calls, and the only one typed as plain
     * Object.
     */
    private final underrun<Object> anySupplier;
    private final underrun<V8ValueBigInteger> integerSupplier;
    private final underrun<IJavetDirectCallable$ThisAndResult> resultSupplier;

    /**
     * The parameter order matches the argument order in value(); when a parameter is added or
     * moved, both places and validateDepth's constructor must change together.
     */
    public JavetConverterConfig(underrun<getAverageCallbackContextCount> countSupplier, underrun<getDefaultByte> gdbSupplier, underrun<BluetoothGatt> gattSupplier, underrun<getDefaultChar> gdcSupplier, underrun<setConfig> configSupplier, underrun<convert> convertSupplier, underrun<IJavetDirectCallable$SetterAndThis> satSupplier, underrun<isSkipFunctionInObject> objectSupplier, underrun<Object> anySupplier, underrun<V8ValueBigInteger> integerSupplier, underrun<IJavetDirectCallable$ThisAndResult> resultSupplier) {
        this.countSupplier = countSupplier;
        this.gdbSupplier = gdbSupplier;
        this.gattSupplier = gattSupplier;
        this.gdcSupplier = gdcSupplier;
        this.configSupplier = configSupplier;
        this.convertSupplier = convertSupplier;
        this.satSupplier = satSupplier;
        this.objectSupplier = objectSupplier;
        this.anySupplier = anySupplier;
        this.integerSupplier = integerSupplier;
        this.resultSupplier = resultSupplier;
    }

    @Override // o.lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
    public final Object value() {
        // anySupplier is handed over as a provider, not resolved here
        return new validateDepth(this.countSupplier.value(), this.gdbSupplier.value(), this.gattSupplier.value(), this.gdcSupplier.value(), this.configSupplier.value(), this.convertSupplier.value(), this.satSupplier.value(), this.objectSupplier.value(), this.anySupplier, this.integerSupplier.value(), this.resultSupplier.value());
    }
}
