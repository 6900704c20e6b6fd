/*
 * Reads StoredIds from the repository store through readOrDefault with the default instance, and
 * returns its AAID with value and expiration timestamp, or null when hasAaid is false.
 */
package app

import com.dormevan.concierge.domain.entities.Id

internal class AaidLoader(
    private val sink: IdsRepository,
) : suspend () -> Id.Predefined.External.AAID? {

    override suspend fun invoke(): Id.Predefined.External.AAID? {
        val defaultInstance = StoredIds.getDefaultInstance()
        val ids = readOrDefault(sink.store, defaultInstance)
        return if (ids.hasAaid()) {
            Id.Predefined.External.AAID(ids.aaid.value, ids.aaid.expirationTimestamp)
        } else {
            null
        }
    }
}
