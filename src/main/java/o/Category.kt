package o

/** The category of a tracking consent (TrackingConsent): technically required, analytics or profiling. */
enum class Category {
    TECHNICAL,
    ANALYTICS,
    PROFILING
}
