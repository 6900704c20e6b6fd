package app

import com.dormevan.concierge.domain.entities.Id

/**
 * Edits the [ExternalIdsStorage] data store in order to upsert the given app set id.
 *
 * @param id [Id.Predefined.External.AppSetId] to set.
 */
internal suspend fun ExternalIdsStorage.copyAppSetId(id: Id.Predefined.External.AppSetId) {
    with(this) {
        dataStore.modifyData {
            // Replaces the stored entry whole. Value, expiration and scope all come from id, and
            // nothing is merged.
            setAppsetid(
                StoredExternalId.newBuilder()
                    .setValue(id.value)
                    .setExpirationTimestamp(id.expirationTimestamp)
                    .setScope(id.scope)
                    .build()
            )
        }
    }
}
