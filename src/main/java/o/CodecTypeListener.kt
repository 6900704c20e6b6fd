/*
 * Callback that writes a value computed from source into the MediaMetadataCompat$1 property of v's
 * entry, found under scope's key.
 */
package o

public class CodecTypeListener(
    private val scope: getCodecsOfType,
    private val source: getLocaleLanguageTag) :
    connectToServices(1), Function1<getSystemLocalesV24, Unit> {

    override fun invoke(v: getSystemLocalesV24): Unit {
        assign(v)
        return Unit
    }

    public fun assign(v: getSystemLocalesV24) {
        // The cast throws ClassCastException unless source is a
        // getPlayoutDurationForMediaDuration.
        v.ServiceStartNotAllowedException(this.scope.ServiceStartNotAllowedException).`MediaMetadataCompat$1` =
            (this.source as getPlayoutDurationForMediaDuration).value(v)
    }
}
