package o

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import core.RamenWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The comparison paywall, shown through its own show() at the position a Pro feature's
 * tap names ("pro_feature"; no file of the first commit calls show), buys through the graph's
 * monetisation client, whose billing answers unpaid: the paywall stays open and the user has no
 * Pro; its close then reports no Pro and no restore, so no celebration follows.
 */
@RunWith(RobolectricTestRunner::class)
class ComparisonPaywallTest {

    private val results = mutableListOf<Bundle>()

    /** Shows the paywall through its own show() in an activity whose fragments get [subscriptions]. */
    private fun showPaywall(subscriptions: SubscriptionManager): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.ComparisonPaywallFragment })
        val manager = activity.supportFragmentManager
        // No file injects the paywall; the client is handed to it as an injector would.
        manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? ComparisonPaywallFragment)?.subscriptionManager = subscriptions
            }
        }, false)
        ComparisonPaywallFragment.show(
            "pro_feature", "pro_yearly", "pro_monthly", null, null,
            manager, activity, null, { _, bundle -> results.add(bundle) }, 0
        )
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aPurchaseAnsweredUnpaidLeavesNoProAndNoCelebration() {
        val ramen = RamenWrapper()
        val activity = showPaywall(ramen)
        val manager = activity.supportFragmentManager
        val paywall = manager.findFragmentByTag("ComparisonPaywallFragment") as ComparisonPaywallFragment
        val model = ViewModelProvider(paywall)[ComparisonPaywallViewModel::class.java]
        assertEquals("pro_yearly", model.state.value.primaryOption.productId)

        val storeAnswers = mutableListOf<PurchaseState>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            ramen.purchaseManager().purchaseState().collect { storeAnswers.add(it) }
        }
        model.onPurchaseClicked(activity, model.state.value.primaryOption.productId)
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()

        assertEquals(listOf(PurchaseState.ERROR), storeAnswers)
        assertFalse(model.isLoading)
        assertFalse(runBlocking { ramen.isPremiumUser().first() })
        assertEquals(emptyList<Bundle>(), results)
        assertSame(paywall, manager.findFragmentByTag("ComparisonPaywallFragment"))

        model.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        assertEquals(false, results[0].getBoolean("comparison-paywall-fragment-is-now-premium", true))
        assertEquals(false, results[0].getBoolean("comparison-paywall-fragment-restore-success-key", true))
        assertEquals(emptyList<Fragment>(), manager.fragments)
    }

    @Test
    fun aStoreThatIsNotReadyClosesThePaywallAtOnce() {
        val store = object : SubscriptionManager by RamenWrapper() {
            override fun isReady() = false
        }
        val manager = showPaywall(store).supportFragmentManager
        assertEquals(1, results.size)
        assertEquals(false, results[0].getBoolean("comparison-paywall-fragment-is-now-premium", true))
        assertEquals(emptyList<Fragment>(), manager.fragments)
    }
}
