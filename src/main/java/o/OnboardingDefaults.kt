/*
 * Builds a five-chunk onboarding list for use as a no-argument function, with one chunk for each
 * MediaRange step from 0 to 4 against 5. Unlike DestinationHolder's list, no entry leaves the
 * range at its default or passes isLast.
 */
package o

import kotlin.jvm.internal.Lambda

object OnboardingDefaults : Lambda<List<OnboardingChunk>>(0), Function0<List<OnboardingChunk>> {
    override fun invoke(): List<OnboardingChunk> {
        return buildChunks()
    }

    /**
     * A fresh list is produced on every call. Its first entry has the same URL, drawable, range
     * and title as DestinationHolder's first entry.
     */
    fun buildChunks(): List<OnboardingChunk> {
        // Only the first chunk omits a description resource. Entries 1 to 4 pass the matching
        // onboarding_chunk title and description pair.
        return listOf(
            OnboardingChunk(
                "https://content.example/assets/32027860d94f7ca2c56d88753df7bf98f0364e66.mp4",
                R.drawable.ic_destination_holder_0215,
                MediaRange(0, 5),
                R.string.onboarding_chunk_0_title,
            ),
            OnboardingChunk(
                "https://content.example/assets/c1695818825f96b7249e5769457b3b95c564f688.mp4",
                R.drawable.ic_onboarding_defaults_020e,
                MediaRange(1, 5),
                R.string.onboarding_chunk_1_title,
                R.string.onboarding_chunk_1_desc,
            ),
            OnboardingChunk(
                "https://content.example/assets/dc18214a87057c661a9388159e44e64ca250f0d7.mp4",
                R.drawable.ic_onboarding_defaults_020d,
                MediaRange(2, 5),
                R.string.onboarding_chunk_2_title,
                R.string.onboarding_chunk_2_desc,
            ),
            OnboardingChunk(
                "https://content.example/assets/1f26cbd5f4d416efba81fe750c7a3cfa51314c80.mp4",
                R.drawable.ic_onboarding_defaults_020c,
                MediaRange(3, 5),
                R.string.onboarding_chunk_3_title,
                R.string.onboarding_chunk_3_desc,
            ),
            OnboardingChunk(
                "https://content.example/assets/bbd62e9844562e6e9765ea9bc70aa27e6464cbf5.mp4",
                R.drawable.yt_hyper_mega_mix,
                MediaRange(4, 5),
                R.string.onboarding_chunk_4_title,
                R.string.onboarding_chunk_4_desc,
            ),
        )
    }
}
