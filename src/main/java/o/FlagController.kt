package o

/** What TrackSelectionProvider5 triggers. */
interface FlagController {
    fun trigger()
}
