package app

import com.dormevan.concierge.domain.entities.Id

/**
 * Edits the [ExternalIdsStorage] data store in order to upsert the given AAID.
 *
 * @param aaid [Id.Predefined.External.AAID] to set.
 */
internal suspend fun ExternalIdsStorage.copyAaid(aaid: Id.Predefined.External.AAID) {
    with(this) {
        dataStore.modifyData {
            // Replaces any stored AAID whole. No scope is set, so a previous scope is not kept.
            setAaid(
                StoredExternalId.newBuilder()
                    .setValue(aaid.value)
                    .setExpirationTimestamp(aaid.expirationTimestamp)
                    .build()
            )
        }
    }
}
