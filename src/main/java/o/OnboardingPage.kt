package o

/** One onboarding page: its video, scroll-up icon, title and subtitle strings, and whether it can be selected. */
data class OnboardingPage(
    val url: String,
    val scrollUpIcon: Int,
    val titleRes: Int,
    val subtitleRes: Int,
    val selectable: Boolean
)
