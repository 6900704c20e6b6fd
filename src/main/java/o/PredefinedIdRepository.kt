/*
 * Serves ids by delegating to three sources: internal, external and custom. Each getById overload
 * goes to the source matching its id type, and custom id saves and deletions go to the custom
 * source. getAll merges all three sources. latest queries only the two predefined sources.
 */
package o

import com.dormevan.concierge.domain.entities.Id

class PredefinedIdRepository(
    private val internalSource: InternalIdSource,
    private val externalSource: ExternalIdSource,
    private val customSource: CustomIdSource
) : IdRepository {
    companion object

    override suspend fun getById(id: Id.Predefined.Internal.Type): Outcome<IdError, Id.Predefined.Internal> {
        return internalSource.getById(id)
    }

    override suspend fun getById(id: Id.Predefined.External.Type): Outcome<IdError, Id.Predefined.External> {
        return externalSource.getById(id)
    }

    override suspend fun saveCustomId(name: String) = customSource.saveCustomId(name)

    override fun deleteCustomId(id: CustomIdRemoval) = customSource.deleteCustomId(id)

    override suspend fun getAll(): Set<Id> {
        val internalIds = internalSource.getAll()
        val externalIds = externalSource.getAll()

        // Set union, so an id found in more than one source appears once.
        return internalIds + externalIds + customSource.getAll()
    }

    override suspend fun latest(): Outcome<IdError, IdSnapshot> {
        // Both predefined sources are queried together and their results merged
        return runConcurrently(
            internalSource::latest,
            externalSource::latest
        ).combine()
    }
}
