package o

import kotlin.jvm.internal.Lambda

/** Asks the host to read its track. */
internal class ReadTrackAction(
    private val host: LibraryTrackingHost,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Zero-argument callback; every call delegates straight to the host's readTrack.
        LibraryTrackingHost.readTrack(host)
    }
}
