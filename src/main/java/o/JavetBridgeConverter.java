/*
 * Provider that builds a new getDefaultChar on every value() call by resolving its three
 * suppliers, first, second and third, in that order. No result is cached, so each call asks every
 * supplier again.
 */
package o;

import android.bluetooth.BluetoothGatt;

public final class JavetBridgeConverter implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private final underrun<getAverageCallbackContextCount> first;
    private final underrun<BluetoothGatt> second;
    private final underrun<isSkipFunctionInObject> third;

    public JavetBridgeConverter(underrun<getAverageCallbackContextCount> first, underrun<BluetoothGatt> second, underrun<isSkipFunctionInObject> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // o.lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
    public final Object value() {
        // The argument order must match getDefaultChar's constructor, with the BluetoothGatt value
        // in the middle.
        return new getDefaultChar(this.first.value(), this.second.value(), this.third.value());
    }
}
