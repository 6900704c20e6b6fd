package o

/** One onboarding page: its video, scroll-up icon, title and subtitle strings, and whether it can be selected. */
data class OnboardingPage(
    val url: String,
    val scrollUpIcon: Int,
    val titleRes: Int,
    val subtitleRes: Int,
    val selectable: Boolean
) {
    companion object {
        /** The tour for a user who had the app before (DestinationHolder's six pages). */
        fun oldUserPages(): List<OnboardingPage> = DestinationHolder.buildChunks().map(::of)

        /** The default onboarding of a new user (OnboardingDefaults' five pages). */
        fun newUserPages(): List<OnboardingPage> = OnboardingDefaults.buildChunks().map(::of)

        /** The single page that ChunkListProvider builds. */
        fun disclaimerPages(): List<OnboardingPage> = ChunkListProvider.buildChunks()

        private fun of(chunk: OnboardingChunk) =
            OnboardingPage(chunk.url, chunk.imageRes, chunk.titleRes, chunk.descriptionRes ?: 0, false)
    }
}
