package o

// Position of each resolution issue in the warning lookup, 0 for issues without one
internal object ResolutionIssueMapper {

    /**
     * Indexed by ordinal, so every issue has a slot. Codes 1 to 3 must match the when in
     * RenderStatusAction.updateWarning.
     */
    val value = IntArray(ResolutionViewModel.ResolutionIssue.values().size) {
        ordinal ->
        when (ResolutionViewModel.ResolutionIssue.entries[ordinal]) {
            ResolutionViewModel.ResolutionIssue.RESOLUTION_NOT_SUPPORTED -> 1

            ResolutionViewModel.ResolutionIssue.SAMSUNG_10_BIT_ISSUE -> 2

            ResolutionViewModel.ResolutionIssue.CODEC_CHANGED -> 3

            else -> 0
        }
    }
}
