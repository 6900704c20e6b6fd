/*
 * Declares suspending operations for external ids. initialize, refresh and getExternalId report
 * failure as an ExternalIdError in an Outcome, while getExternalIds returns a set with no error
 * type. The companion's create assembles ExternalIdManagerImpl from a context, an id map and a
 * token-update callback.
 */
package o

import android.content.Context
import com.dormevan.concierge.domain.entities.Id

interface ExternalIdManager {

    suspend fun getExternalIds()
        : Set<Id.Predefined.External>

    suspend fun initialize()
        : Outcome<ExternalIdError, Unit>

    suspend fun refresh()
        : Outcome<ExternalIdError, Unit>

    suspend fun getExternalId(type: Id.Predefined.External.Type)
        : Outcome<ExternalIdError, Id.Predefined.External>

    companion object {

        /** Builds the default implementation. */
        fun create(
            context: Context,
            externalIds: Map<Id.IdType, String?>,
            onTokenUpdate: Function0<Boolean>
        ): ExternalIdManager {
            // Only IdMapper receives externalIds; the source gets just the context, and
            // onTokenUpdate passes through unchanged.
            return ExternalIdManagerImpl(
                onTokenUpdate,
                IdMapper.create(context, externalIds),
                ExternalIdSource.create(context),
                TimestampProvider,
                DefaultIdDispatcher as IdDispatcher
            )
        }
    }
}
