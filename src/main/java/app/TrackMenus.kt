/*
 * Supplies a menu of eight text tracks, each pairing an amount with a unit, seven with "s" and one
 * with "m".
 */
package app

internal object TrackMenus : FunctionBase(0), ResultProducer {
    // Builds a fresh list on every call.
    override fun invoke(): Any = createOptions()

    fun createOptions(): OptionList<TextTrack> {
        val tracks = arrayOf(
            TextTrack("1", "s"),
            TextTrack("2", "s"),
            TextTrack("3", "s"),
            TextTrack("5", "s"),
            TextTrack("10", "s"),
            TextTrack("30", "s"),
            TextTrack("45", "s"),
            TextTrack("1", "m"),
        )
        // Entries keep the array's order, so the "m" entry comes last.
        val menu = OptionList<TextTrack>()
        menu.addAll(tracks.asList())
        return menu
    }
}
