package o

public class CodecTypeBinding(
    private val scope: getCodecsOfType,
    private val source: getLocaleLanguageTag) :
    connectToServices(1), onCameraSurfacesReleased<getSystemLocalesV24, keyFor> {

    override fun invoke(v: getSystemLocalesV24): keyFor {
        assign(v)
        return keyFor.INSTANCE
    }

    /**
     * Same as CodecTypeListener, except the result is written to toString instead of
     * MediaMetadataCompat$1.
     */
    public fun assign(v: getSystemLocalesV24) {
        v.ServiceStartNotAllowedException(this.scope.ServiceStartNotAllowedException).toString =
            (this.source as getPlayoutDurationForMediaDuration).value(v)
    }
}
