/*
 * Singleton whose value() builds a new getUTCNow object on every call rather than returning a
 * cached one.
 */
package o;

public final class MethodDescriptor implements lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher {
    private static final MethodDescriptor INSTANCE = new MethodDescriptor();

    public static MethodDescriptor ForegroundServiceStartNotAllowedException() {
        return INSTANCE;
    }

    @Override // o.lambda$underrun$4$androidx_media3_exoplayer_audio_AudioRendererEventListener$EventDispatcher
    public final Object value() {
        return new getUTCNow();
    }
}
