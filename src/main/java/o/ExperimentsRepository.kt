package o

/** The oracle's experiments as the debug menu's "Set experiments" page reads and forces them. */
interface ExperimentsRepository {
    /** Each experiment's name with its segments' names, or null when the oracle can't be read. */
    suspend fun experiments(): Map<String, List<String>>?

    /** Forces the segment (by index) of each named experiment; true when the oracle took it. */
    suspend fun setSegments(segments: Map<String, Int>): Boolean
}
