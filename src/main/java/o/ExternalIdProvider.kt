/*
 * Suspending lookup of an external identifier by type, yielding either an IdError or the
 * identifier. The factory gives the implementation the type map, deferred advertising-ID and
 * app-set-ID fetchers, a clock and a provider environment.
 */
package o

import android.content.Context
import com.dormevan.concierge.domain.entities.Id
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Tasks

interface ExternalIdProvider {
    suspend fun getExternalId(type: Id.Predefined.External.Type): Outcome<IdError, Id.Predefined.External>

    companion object {
        fun create(
            context: Context,
            map: Map<Id.IdType, String>
        ): ExternalIdProvider =
            ExternalIdProviderImpl(
                map,
                { AdvertisingIdClient.getAdvertisingIdInfo(context) },
                { Tasks.await<AppSetIdInfo>(AppSet.getClient(context).getAppSetIdInfo()) },
                CurrentTimeSupplier,
                ProviderEnvironment.create()
            )
    }
}
