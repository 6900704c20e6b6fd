package app

/**
 * Edits the [ExternalIdsStorage] data store in order to clear the app set id value.
 */
internal suspend fun ExternalIdsStorage.clearAppSetId() {
    with(this) {
        dataStore.modifyData {
            // Removes only the app set id. The other stored ids remain unchanged.
            clearAppsetid()
        }
    }
}
