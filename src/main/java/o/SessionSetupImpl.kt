/*
 * Answers id queries by reading the store and the gateway afresh on every call, so nothing is
 * cached here. fetchDefault makes sure the ids exist and then pushes the current set to the
 * outlet. A lookup that finds nothing returns a Failure instead of throwing.
 */
package o

import com.dormevan.concierge.domain.entities.Id

/** The ID session: the ids from its store (IdSessionStore) and gateway, handed to the attached callbacks. */
class SessionSetupImpl(
    private val offload: IdSessionStore,
    private val gateway: SessionGateway,
    private val out: IdSessionOutlet
) : SessionSetup {

    /**
     * The set is filled in order: internal ids, then external ids, then custom ids. The external
     * ids are absent while the gateway is disabled.
     */
    fun currentIds(): Set<Id> = buildSet {
        Id.Predefined.Internal.Type.values().forEach { offload.internalId(it)?.let(::add) }
        Id.Predefined.External.Type.values().forEach { gateway.externalId(it)?.let(::add) }
        addAll(offload.customIds())
    }

    /** Deletes the stored ids; new ones are made on the next start. */
    fun deleteIds() {
        offload.delete()
        // Dispatching after the delete lets the callbacks see the reduced set.
        out.dispatch(currentIds())
    }

    override suspend fun fetchDefault(): Outcome<IdError, Unit> {
        offload.ensureIds()
        out.dispatch(currentIds())
        return Outcome.Success(Unit)
    }

    override suspend fun fetchIds(): Set<Id> = currentIds()

    override suspend fun fetchId(name: String): Outcome<IdError, Id.CustomId> =
        found(offload.customIds().firstOrNull { it.type.key == name }, name)

    override suspend fun fetchId(type: Id.Predefined.External.Type): Outcome<IdError, Id.Predefined.External> =
        found(gateway.externalId(type), type.key)

    override suspend fun fetchId(type: Id.Predefined.Internal.Type): Outcome<IdError, Id.Predefined.Internal> =
        found(offload.internalId(type), type.key)

    override fun attach(handler: SessionCallback) = out.attach(handler)

    /**
     * A null id becomes a Failure carrying NoSuchElementException, whose message names the key.
     */
    private fun <T> found(id: T?, key: String): Outcome<IdError, T> =
        if (id != null) Outcome.Success(id) else Outcome.Failure(NoSuchElementException("No id $key"))
}
