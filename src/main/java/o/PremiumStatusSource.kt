/*
 * Declares the premium status contract, which offers a one-shot check and a flow of the flag,
 * bundle subscriptions, an event stream, a status snapshot, a manual override and its setter.
 */
package o

import com.dormevan.oracle.models.User
import kotlinx.coroutines.flow.Flow
import o.PanelSingleCommandOuterClass
import o.clearFrameRateSingleCmd

interface PremiumStatusSource : SourceBase,
        KeysSource
{

    suspend fun isPremiumUser(): Boolean

    val premiumUserFlow: Flow<Boolean>

    fun events(): clearFrameRateSingleCmd<PremiumEvent>

    suspend fun fetchBundles(): List<User.BundleSubscription>

    /** Manually set premium value; null when not overridden. */
    val premiumOverride: PanelSingleCommandOuterClass<Boolean?>

    suspend fun currentStatus(): StatusSnapshot

    val bundleSubscriptions: Flow<List<User.BundleSubscription>>

    fun setPremium(isPremium: Boolean?)

    // The companion object extends PremiumStatusBase, so that base's members are reached through
    // the interface name.
    companion object : PremiumStatusBase<PremiumStatusSource>()
}
