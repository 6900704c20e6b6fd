/*
 * Builds a new TextTrackList on each call, holding eight preset TextTrack entries in a fixed
 * order.
 */
package o

object TrackListSupplier : () -> TextTrackList<TextTrack> {

    override operator fun invoke() = TextTrackList<TextTrack>().also {
        // The last entry reuses "1" but pairs it with "m", so the first string alone does not tell
        // entries apart.
        it.addAll(
            arrayOf(
                TextTrack("1", "s"),
                TextTrack("2", "s"),
                TextTrack("3", "s"),
                TextTrack("5", "s"),
                TextTrack("10", "s"),
                TextTrack("30", "s"),
                TextTrack("45", "s"),
                TextTrack("1", "m")
            ).asList()
        )
    }
}
