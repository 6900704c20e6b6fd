package common

/** The restore screen's state in the generation that only tracks whether a restore runs. */
data class RestorePurchasesState(val isRestoreInProgress: Boolean)
