package o

import java.util.Collections

object ChunkListProvider : connectToServices(0), navigateToDestination<List<OnboardingPage>> {

    override fun invoke(): List<OnboardingPage> {
        return buildChunks()
    }

    fun buildChunks(): List<OnboardingPage> {
        val chunk = OnboardingPage(
            url = "https://media.example/assets/onboarding/intro.mp4",
            scrollUpIcon = 2131231250,
            titleRes = 2132018174,
            subtitleRes = 2132018173,
            selectable = true
        )
        // singletonList is immutable, so callers always get exactly one page and cannot add or
        // remove entries.
        return Collections.singletonList(chunk)
    }
}
