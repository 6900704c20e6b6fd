/*
 * Exposes the Adjust SDK as a service adapter and an id provider. It holds the dependencies that
 * the coroutine classes in this package read: the event logger, the config provider and the
 * internal id provider. It also owns a coroutine scope on the default dispatcher whose context
 * includes its own job element.
 */
package o

import android.content.Context
import com.adjust.sdk.Adjust
import com.dormevan.concierge.domain.entities.Id
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class AdjustAdapter(
    @JvmField val context: Context,
    @JvmField val idRepository: IdRepository,
    @JvmField val configProvider: ServiceAdapter.ConfigProvider,
    @JvmField internal val eventLogger: EventLogger,
    @JvmField val internalIdProvider: InternalIdProvider
) : ServiceAdapter, IdProvider {

    /**
     * Created once per adapter and added to scope's context below, so every coroutine launched in
     * scope runs with this element.
     */
    private val job: setProgressDialogSingleCommand = hasHudMessage(null) as setProgressDialogSingleCommand

    @JvmField
    val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default.plus(job as CoroutineContext)
    )

    // Returns the Adjust advertising id as a custom id, or an empty set when it is not available yet.
    override fun ids(): Any {
        val adid: String? = Adjust.getAdid()
        if (adid != null) {
            // Adjust.getAdid() stays null until the SDK has received an id, so callers can get the
            // empty fallback first and the id on a later call.
            return Collections.singleton(Id.CustomId.Companion.invoke("adid", adid))
        }
        return CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException as Set<*>
    }
}
