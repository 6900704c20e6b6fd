/*
 * Saves, reads and clears the two external ids as fields of one ExternalIds record in the store,
 * and each update copies the record so the other field is kept. Every operation runs inside
 * runSafely or runSafelyForResult tagged CRITICAL and EXTERNAL_ID, and returns an Outcome.
 */
package o

import com.dormevan.concierge.domain.entities.Id

/**
 * Keeps the predefined external ids (AAID and App Set ID) in a [PersistentStore].
 */
class ExternalIdRepositoryImpl(
    private val store: PersistentStore<ExternalIds>
) : ExternalIdRepository {

    override suspend fun saveExternalId(
        external: Id.Predefined.External
    ): Outcome<AppError, Unit> {
        // The when needs no else because it covers both External subtypes; a new subtype would
        // stop it compiling.
        return when (external) {
            is Id.Predefined.External.AAID -> runSafely(
                AppError.Severity.CRITICAL,
                AppError.Category.EXTERNAL_ID
            ) {
                store.update { it.copy(aaid = external) }
            }
            is Id.Predefined.External.AppSetId -> runSafely(
                AppError.Severity.CRITICAL,
                AppError.Category.EXTERNAL_ID
            ) {
                store.update { it.copy(appSetId = external) }
            }
        }
    }

    override suspend fun getExternalId(
        type: Id.Predefined.External.Type
    ): Outcome<AppError, Id.Predefined.External> {
        return when (type) {
            Id.Predefined.External.Type.AAID -> runSafelyForResult(
                AppError.Severity.CRITICAL,
                AppError.Category.EXTERNAL_ID
            ) {
                // checkNotNull throws IllegalStateException when no AAID is stored, so a missing
                // id reaches runSafelyForResult as an exception, not as a null.
                checkNotNull(store.read().aaid)
            }
            Id.Predefined.External.Type.APP_SET_ID -> runSafelyForResult(
                AppError.Severity.CRITICAL,
                AppError.Category.EXTERNAL_ID
            ) {
                checkNotNull(store.read().appSetId)
            }
        }
    }

    override suspend fun deleteExternalId(
        type: Id.Predefined.External.Type
    ): Outcome<AppError, Unit> {
        return when (type) {
            Id.Predefined.External.Type.AAID -> runSafely(
                AppError.Severity.CRITICAL,
                AppError.Category.EXTERNAL_ID
            ) {
                // Sets the field to null instead of removing the record, so a later get for this
                // type fails at checkNotNull.
                store.update { it.copy(aaid = null) }
            }
            Id.Predefined.External.Type.APP_SET_ID -> runSafely(
                AppError.Severity.CRITICAL,
                AppError.Category.EXTERNAL_ID
            ) {
                store.update { it.copy(appSetId = null) }
            }
        }
    }
}
