/*
 * Supplies the onboarding content as a one-page list; invoke delegates to buildChunks, which
 * builds a fresh page on each call.
 */
package o

import java.util.Collections

object ChunkListProvider : connectToServices(0), Function0<List<OnboardingPage>> {

    override fun invoke(): List<OnboardingPage> {
        return buildChunks()
    }

    fun buildChunks(): List<OnboardingPage> {
        val chunk = OnboardingPage(
            url = "https://media.example/assets/onboarding/intro.mp4",
            scrollUpIcon = R.drawable.ic_scroll_up_icon_0212,
            titleRes = R.string.title_res_03fe,
            subtitleRes = R.string.subtitle_res_03fd,
            selectable = true
        )
        // singletonList returns an immutable list, so callers cannot add or remove pages.
        return Collections.singletonList(chunk)
    }
}
