/*
 * Shows SubscriptionsScreen as a settings panel and forwards the screen's clicks to an
 * InformationPanelViewModel. On construction it starts a coroutine in the activity's lifecycle
 * scope that passes each view action to onViewAction. onStart, onStop and revertChanges go to the
 * model, and onStop also hands it the settings view model.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import com.calmezo.activity.CalmezoActivity
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AttributionPanel(
    activity: CalmezoActivity,
    val model: InformationPanelViewModel,
    @JvmField var settingsModel: SettingFragmentViewModel
) : SettingsPanel(activity) {

    @JvmField
    var flag = false

    /**
     * Starts as false and is passed to SubscriptionsScreen as its scroll-to-attribution listener;
     * as a field, the same instance is reused across recompositions.
     */
    private val attributionFlag = AttributionFlag(false)

    init {
        // Handles the view model's actions for as long as the activity's lifecycle scope is active.
        activity.lifecycleScope.launch {
            model.viewAction
                .onEach { action -> onViewAction(action) }
                .forCollection()
                .collect()
        }
    }

    @Composable
    override fun Content() {
        // Runs once when Content enters the composition, not on every recomposition.
        LaunchedEffect(Unit) {
            model.hideSubscriptionsPanel()
        }

        // The monthly price becomes an empty string when there is no active subscription, and the
        // last, unnamed argument is passed as null.
        SubscriptionsScreen(
            navigationListener = model as NavigationListener,
            showSubscriptionsClickListener = { model.showSubscriptionsPanel() },
            isYearlyType = model.shouldShowYearlySwitch,
            monthlyPrice = model.activeSubscription?.formattedPrice().orEmpty(),
            yearlyPrice = model.yearlySubscriptionItemPrice,
            upgradeClickListener = { model.upgradeToYearly(this) },
            isSubscriptionLoading = model.isLoading,
            scrollToAttributionListener = attributionFlag,
            onBackPressedClickListener = { model.hideSubscriptionsPanel() },
            onPrivacyPolicyClickListener = { model.openPrivacyPolicy() },
            null
        )
    }

    override fun onStart() {
        model.onStart()
    }

    override fun onStop() {
        model.onStop(settingsModel)
    }

    override fun revertChanges() {
        model.revertChanges()
    }

    override fun applyChanges() {
        // Nothing to apply for this panel.
    }
}
