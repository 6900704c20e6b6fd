/*
 * Accepts data only when the parent parse succeeds and the parsed value field then equals 24.
 */
package o;

public class V8FileExecutor extends lambda$enabled$0$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    @Override // o.lambda$enabled$0$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
    public boolean parseFrom(byte[] data) {
        return super.parseFrom(data) && this.value == 24;
    }
}
