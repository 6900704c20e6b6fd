/*
 * Declares the ID session API: suspending fetchers for the default ID, the full ID set, and single
 * IDs by custom name or by predefined external or internal type, with most results wrapped in an
 * Outcome typed with IdError, plus a way to attach a SessionCallback. The companion's instance
 * gives the build a source that is always enabled and holds no IDs.
 */
package o

import android.content.Context
import com.dormevan.concierge.domain.entities.Id

interface SessionSetup {

    /**
     * Supplies preset IDs by type and an enabled flag; SessionSetupAction passes isEnabled on as a
     * function reference, so consumers query it when they need it rather than receiving a fixed
     * value.
     */
    interface Source {
        fun ids(): Map<Id.IdType, String>
        fun isEnabled(): Boolean
    }

    suspend fun fetchDefault(): Outcome<IdError, Unit>
    suspend fun fetchIds(): Set<Id>
    suspend fun fetchId(name: String): Outcome<IdError, Id.CustomId>
    suspend fun fetchId(type: Id.Predefined.External.Type): Outcome<IdError, Id.Predefined.External>
    suspend fun fetchId(type: Id.Predefined.Internal.Type): Outcome<IdError, Id.Predefined.Internal>
    fun attach(handler: SessionCallback)

    /**
     * instance builds the session through the holder's update, which receives a SessionSetupAction.
     */
    companion object: ActionBase<SessionSetup>() {

        fun instance(
            appContext: Context,
            idScopeRegistry: `FrameworkMediaDrm$$ExternalSyntheticLambda2`?,
            adapterFactory: AsynchronousMediaCodecAdapter.Factory
        ): SessionSetup {
            val source = object : SessionSetup.Source {
                override fun isEnabled(): Boolean = true
                override fun ids() = emptyMap<Id.IdType, String>()
            }

            return update(
                SessionSetupAction(
                    appContext = appContext,
                    source = source,
                    adapterFactory = adapterFactory,
                    idScopeRegistry = idScopeRegistry
                )
            )

        }

    }
}
