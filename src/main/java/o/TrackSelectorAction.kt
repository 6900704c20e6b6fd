package o

/** The action whose read() ActionKeyProvider runs. */
interface TrackSelectorAction {
    fun read(): Any?
}
