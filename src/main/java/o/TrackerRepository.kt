/*
 * Keeps an in-memory registry of trackers keyed by name and reconciles each one with consent
 * choices stored through the data source. Registering a tracker restores its saved state and
 * notifies it. Consent changes run as a load, modify and save cycle: an updater edits copies of
 * the tracker and category maps, notifies the trackers it changes, and both maps are written back
 * with the current version.
 */
package o

import o.ConsentDataSource as DataSource
import o.ConsentEventLogger as EventLogger
import o.TrackingConsent as Tracker

class TrackerRepository(
    private val source: DataSource,
    private val logger: EventLogger?,
) : TrackerStore {
    private var version = 0
    private val trackers = mutableMapOf<String, Tracker>()

    override suspend fun shouldShowBanner(): Boolean {
        val showBanner: Boolean
        val hasConsent = source.hasConsent()
        val hasTrackers = trackers.isNotEmpty()
        // Counts as outdated when no version was saved or the saved one is below the in-memory
        // version; a null saved version gives true.
        val hasUpdates = source.trackersVersion().let { it == null || it < version }
        // With no registered trackers the banner never shows; otherwise it shows if the version is
        // outdated or no consent is stored.
        showBanner = hasTrackers && (hasUpdates || !hasConsent)

        logger?.logEvent(
            "should-show-banner",
            listOf(
                EventAttribute.BooleanAttribute("result", showBanner),
                EventAttribute.BooleanAttribute("trackers-exist", hasTrackers),
                EventAttribute.BooleanAttribute("preferences-exist", hasConsent),
                EventAttribute.BooleanAttribute("trackers-version-outdated", hasUpdates),
            ),
        )

        return showBanner
    }

    override suspend fun updateTracker(tracker: Tracker) {
        trackers[tracker.name] = tracker
        // A tracker's own saved state wins over its category's saved state; with neither, the
        // tracker is treated as disabled.
        val previous = source.loadTrackerStates()[tracker.name] ?: source.loadCategoryStates()[tracker.category] ?: false
        // onChange fires only when the restored state differs from the tracker's current flag.
        if (previous != tracker.enabled) {
            tracker.enabled = previous
            tracker.onChange(previous)
        }
    }

    override fun trackerList() = trackers.values.toList()

    override suspend fun trackerStates() = source.loadTrackerStates()

    override suspend fun setTracker(

        name: String,
        enabled: Boolean,
    ) {
        update(ConsentUpdater(name, enabled))
    }

    override suspend fun setAllTrackers(enabled: Boolean) {
        update(TrackerUpdater(enabled))
    }

    override suspend fun hasConsent() = source.hasConsent()

    override suspend fun saveVersion() {
        source.saveVersion(version)
    }

    /**
     * Both maps are reloaded on every call, so the updater edits persisted state rather than any
     * cached copy.
     */
    private suspend fun update(onUpdate: (MutableMap<String, Boolean>, MutableMap<TrackerCategory, Boolean>) -> Unit) {
        val trackers = source.loadTrackerStates().toMutableMap()
        val categories = source.loadCategoryStates().toMutableMap()
        onUpdate(trackers, categories)
        source.saveTrackerStates(trackers, version)
        source.saveCategoryStates(categories)
    }

    /**
     * A category is on if any registered tracker in it is enabled in the given map. Trackers
     * missing from the map count as off, so a category with no registered trackers gives false.
     */
    private fun enabledFor(
        trackers: Map<String, Boolean>,
        category: TrackerCategory,
    ) = this.trackers.values.filter { it.category == category }.any { trackers[it.name] ?: false }

    private inner class ConsentUpdater(
        private val name: String,
        private val enabled: Boolean,
    ) : (MutableMap<String, Boolean>, MutableMap<TrackerCategory, Boolean>) -> Unit {
        override fun invoke(
            trackers: MutableMap<String, Boolean>,
            categories: MutableMap<TrackerCategory, Boolean>,
        ) {
            // An unknown name changes neither map, though update still saves both.
            this@TrackerRepository.trackers[name]?.let { tracker ->
                if (enabled != tracker.enabled) {
                    tracker.enabled = enabled
                    tracker.onChange(enabled)
                }
                trackers[name] = enabled
                categories[tracker.category] = enabledFor(trackers, tracker.category)
            }
        }
    }

    private inner class TrackerUpdater(
        private val enabled: Boolean,
    ) : (MutableMap<String, Boolean>, MutableMap<TrackerCategory, Boolean>) -> Unit {
        override fun invoke(
            trackers: MutableMap<String, Boolean>,
            categories: MutableMap<TrackerCategory, Boolean>,
        ) {
            // TECHNICAL trackers keep their state. Only the ANALYTICS and PROFILING categories are
            // recomputed afterwards.
            this@TrackerRepository.trackers.values.filter { it.category != TrackerCategory.TECHNICAL }.forEach { tracker ->
                if (enabled != tracker.enabled) {
                    tracker.enabled = enabled
                    tracker.onChange(enabled)
                }
                trackers[tracker.name] = enabled
            }
            categories[TrackerCategory.ANALYTICS] =
                enabledFor(trackers, TrackerCategory.ANALYTICS)
            categories[TrackerCategory.PROFILING] =
                enabledFor(trackers, TrackerCategory.PROFILING)
        }
    }
}
