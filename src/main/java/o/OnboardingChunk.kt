package o

/**
 * One page of the onboarding (or about) video sequence: its video, image, place in the sequence,
 * title and description strings, and whether it is the last page.
 */
data class OnboardingChunk(
    val url: String,
    val imageRes: Int,
    val range: MediaRange? = null,
    val titleRes: Int,
    val descriptionRes: Int? = null,
    val isLast: Boolean = false
)
