package app

import com.dormevan.concierge.domain.entities.Id

/**
 * Reads the stored app set id from the [ExternalIdsStorage] data store. If none is stored,
 * returns null.
 *
 * @return [Id.Predefined.External.AppSetId] or null if it doesn't exist.
 */
internal suspend fun ExternalIdsStorage.getAppSetId(): Id.Predefined.External.AppSetId? =
    with(this) {
        dataStore.readData(StoredExternalIds.getDefaultInstance()).let {
            // The presence check is needed because an unset message field reads as a default
            // instance rather than null, so absence can't be told otherwise.
            if (it.hasAppsetid()) {
                Id.Predefined.External.AppSetId(
                    value = it.appsetid.value,
                    expirationTimestamp = it.appsetid.expirationTimestamp,
                    scope = it.appsetid.scope
                )
            } else {
                null
            }
        }
    }
