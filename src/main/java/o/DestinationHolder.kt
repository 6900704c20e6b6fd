/*
 * Builds the six-chunk onboarding list returned when this object is invoked as a no-argument
 * function. Each chunk pairs a video URL and a drawable with string resources. The first five also
 * take a MediaRange whose first value steps from 0 to 4 against 5. Only the sixth passes isLast.
 */
package o

import kotlin.jvm.internal.Lambda

object DestinationHolder : Lambda<List<OnboardingChunk>>(0), Function0<List<OnboardingChunk>> {
    override fun invoke(): List<OnboardingChunk> {
        return buildChunks()
    }

    /**
     * Each call constructs new chunk objects and a new list, so no instances are shared between
     * calls.
     */
    fun buildChunks(): List<OnboardingChunk> {
        // The first entry matches OnboardingDefaults' first entry and passes only a title. The
        // later entries take both a title and a description from the about_chunk resources.
        return listOf(
            OnboardingChunk(
                "https://content.example/assets/32027860d94f7ca2c56d88753df7bf98f0364e66.mp4",
                R.drawable.ic_destination_holder_0215,
                MediaRange(0, 5),
                R.string.onboarding_chunk_0_title,
            ),
            OnboardingChunk(
                "https://content.example/assets/ad28616117c09a000cf1de534a21607893217d92.mp4",
                R.drawable.ic_destination_holder_0213,
                MediaRange(1, 5),
                R.string.about_chunk_1_title,
                R.string.about_chunk_1_desc,
            ),
            OnboardingChunk(
                "https://content.example/assets/76c7dd1779486873a0ca0f1ca76e92407243cd92.mp4",
                R.drawable.yt_high_quality,
                MediaRange(2, 5),
                R.string.about_chunk_2_title,
                R.string.about_chunk_2_desc,
            ),
            OnboardingChunk(
                "https://content.example/assets/e25f4b7b35af01dec085c397fee9e10129f74895.mp4",
                R.drawable.ic_destination_holder_0214,
                MediaRange(3, 5),
                R.string.about_chunk_3_title,
                R.string.about_chunk_3_desc,
            ),
            OnboardingChunk(
                "https://content.example/assets/2102a3f25ac0350a672c609eecf5985c4b98ecf8.mp4",
                R.drawable.ic_destination_holder_0211,
                MediaRange(4, 5),
                R.string.about_chunk_4_title,
                R.string.about_chunk_4_desc,
            ),
            // The range is left at its default value here.
            OnboardingChunk(
                "https://content.example/assets/9a12c262d86524272a47493e3debff4ad6e985ca.mp4",
                R.drawable.ic_scroll_up_icon_0212,
                titleRes = R.string.about_chunk_5_title,
                descriptionRes = R.string.about_chunk_5_desc,
                isLast = true,
            ),
        )
    }
}
