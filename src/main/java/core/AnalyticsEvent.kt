package core

/** The app's own analytics events, reported through Ramen. */
sealed class AnalyticsEvent {
    /** The user asked for the legacy app from the information panel. */
    object DownloadLegacyAppClicked : AnalyticsEvent()

    /** The onboarding (o.OnboardingFragment) was shown to a user of this type. */
    data class OnboardingShown(val userType: o.UserType) : AnalyticsEvent()

    /** The onboarding's first page was shown. */
    object FirstPageShown : AnalyticsEvent()

    /** The onboarding's last page was shown. */
    object OnboardingFinished : AnalyticsEvent()

    /** The terms of service (app.LegalFragment) were shown. */
    object LegalShown : AnalyticsEvent()

    /** The terms of service were accepted. */
    object LegalAccepted : AnalyticsEvent()
}
