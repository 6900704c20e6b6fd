package o

/** Tracks analytics events; no analytics service is here, so they are not sent. */
interface AnalyticsTracker {
    fun track(event: Analytics.Event) {}

    fun trackAll(event: Analytics.Event) {}
}
