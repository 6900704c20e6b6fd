package o

/** The privacy banner's trackers and the consent stored for them (TrackerRepository). */
interface TrackerStore {
    suspend fun shouldShowBanner(): Boolean

    suspend fun updateTracker(tracker: TrackingConsent)

    fun trackerList(): List<TrackingConsent>

    suspend fun trackerStates(): Map<String, Boolean>

    suspend fun setTracker(name: String, enabled: Boolean)

    suspend fun setAllTrackers(enabled: Boolean)

    suspend fun hasConsent(): Boolean

    suspend fun saveVersion()
}
