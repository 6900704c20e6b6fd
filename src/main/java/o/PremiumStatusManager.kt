/*
 * Keeps premium status in one in-memory override. premiumUserFlow and isPremiumUser derive the
 * status from premiumOverride, and currentStatus pairs it with a bundle list that is always empty.
 * events() exposes a state flow that this class leaves at NoEvent.
 */
package o

import android.content.Context
import com.dormevan.oracle.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The networking module's premium status source, built by PremiumStatusSourceFactory. No purchase
 * is served here, so the user is unpaid: premium only while the override says so (setPremium).
 */
class PremiumStatusManager(
    private val context: Context,
    private val oracleService: DrmSession,
    private val listener: DrmSessionEventListener,
    private val purchasesClient: MediaCodecAdapter.OnFrameRenderedListener,
    private val policy: DataSourceManager,
    private val eventHandler: AndroidEventHandler,
    private val config: DefaultPremiumConfig,
    private val billing: BillingSystem.Dependencies,
    private val adapterFactory: AsynchronousMediaCodecAdapter.Factory
) : PremiumStatusSource {

    /** No event has happened yet. */
    private object NoEvent : PremiumEvent

    /**
     * Starts at NoEvent and is never reassigned here, so a collector of events() sees only
     * NoEvent.
     */
    private val eventState = MutableStateFlow<PremiumEvent>(NoEvent)

    override val premiumOverride: PanelSingleCommandOuterClass<Boolean?> = MutableStateFlow(null)

    /**
     * Both null and false map to false; only an explicit true makes the user premium.
     */
    override val premiumUserFlow: Flow<Boolean> = premiumOverride.map { it == true }

    override val bundleSubscriptions: Flow<List<User.BundleSubscription>> = flowOf(emptyList())

    fun oracleService(): DrmSession = oracleService

    /**
     * The mapped flow comes from a state flow, which always holds a value, so first() returns the
     * current status without waiting for a change.
     */
    override suspend fun isPremiumUser(): Boolean = premiumUserFlow.first()

    override fun events(): clearFrameRateSingleCmd<PremiumEvent> = eventState

    override suspend fun fetchBundles(): List<User.BundleSubscription> = bundleSubscriptions.first()

    override suspend fun currentStatus(): StatusSnapshot = StatusSnapshot(isPremiumUser(), fetchBundles())

    override fun setPremium(isPremium: Boolean?) {
        // Passing null clears the override, as the debug menu's entry does; premiumUserFlow then
        // reads that as not premium.
        premiumOverride.value = isPremium
    }

    override fun keys(): Flow<List<String>> = flowOf(emptyList())
}
