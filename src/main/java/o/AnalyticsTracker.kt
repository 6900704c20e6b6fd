package o

/** Tracks analytics events; no analytics service is here, so they are not sent. */
interface AnalyticsTracker {
    fun track(event: Analytics.Event) {}

    fun trackAll(event: Analytics.Event) {}

    fun submit(event: core.AnalyticsEvent) {}

    /**
     * Whether the user had the app before this version: the user status that Ramen keeps in its
     * preferences (whether the app's metadata database was there when Ramen first ran).
     */
    fun isOldUser(): Boolean = UserStatusPreferences(core.ApplicationHolder.context()).oldUser()
}
