package core

/** The app's own analytics events, reported through Ramen. */
sealed class AnalyticsEvent {
    /** The user asked for the legacy app from the information panel. */
    object DownloadLegacyAppClicked : AnalyticsEvent()
}
