package app

/**
 * Edits the [ExternalIdsStorage] data store in order to clear the AAID value.
 */
internal suspend fun ExternalIdsStorage.clearAaid() {
    with(this) {
        dataStore.modifyData {
            // This calls the receiver's clearAaid, not this extension, because the innermost
            // receiver wins.
            clearAaid()
        }
    }
}
