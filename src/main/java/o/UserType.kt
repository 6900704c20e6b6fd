package o

/** Whether the onboarding was shown to a user who had the app before (OnboardingFragment reports it). */
enum class UserType { OLD_USER, NEW_USER }
