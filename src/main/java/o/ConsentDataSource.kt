package o

/** Where TrackerRepository keeps the consent per tracker and per category, and the trackers version the user saw. */
interface ConsentDataSource {
    suspend fun hasConsent(): Boolean

    suspend fun trackersVersion(): Int?

    suspend fun loadTrackerStates(): Map<String, Boolean>

    suspend fun loadCategoryStates(): Map<Category, Boolean>

    suspend fun saveTrackerStates(states: Map<String, Boolean>, version: Int)

    suspend fun saveCategoryStates(states: Map<Category, Boolean>)

    suspend fun saveVersion(version: Int)
}
