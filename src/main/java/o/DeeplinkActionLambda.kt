/*
 * Serves as a three-argument click callback that unboxes its arguments, lazily creates the
 * information panel view model and the settings adapter on the fragment, and then asks the
 * fragment to update the clicked grid item. The panel view model has to be stored first, because
 * the adapter is built from that stored instance together with the fragment's setting view model.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calmezo.activity.CalmezoActivity
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class DeeplinkActionLambda(private val listener: SettingFragment) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(view: Any?, item: Any?, position: Any?) {
        // A caller passing other argument types gets a ClassCastException here; the position can
        // be any Number and is converted with toInt.
        return performAction(view as SettingCell, item as GridItem, (position as Number).toInt())
    }

    fun performAction(holder: SettingCell, gridViewHolder: GridItem, position: Int) {
        var informationPanelViewModel: InformationPanelViewModel? = SettingFragment.getInformationPanelViewModel(listener)

        // Create the information panel view model when the fragment has none yet
        if (informationPanelViewModel == null) {
            // The provider is scoped to the activity, so it returns the activity's existing
            // instance if one is there; the two URLs are written into it each time this branch
            // runs.
            informationPanelViewModel = ViewModelProvider(SettingFragment.getCalmezoActivity(listener) as ViewModelStoreOwner).get(InformationPanelViewModel::class.java)
            informationPanelViewModel.setTermsOfServiceUrl(listener.getLinks().getTermsOfServiceUrl())
            informationPanelViewModel.setPrivacyNoticeUrl(listener.getLinks().getPrivacyNoticeUrl())
            SettingFragment.setInformationPanelViewModel(listener, informationPanelViewModel)
        }

        // Set up the adapter only if it is not already a SettingsAdapter
        if (SettingFragment.getAdapter(listener) !is SettingsAdapter) {
            val activity: CalmezoActivity = SettingFragment.getCalmezoActivity(listener)
            // Reads back the instance stored above; a missing setting view model makes this throw
            // before any adapter is created.
            val panelViewModel: InformationPanelViewModel = SettingFragment.getInformationPanelViewModel(listener)
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            val settingFragmentViewModel: SettingFragmentViewModel = SettingFragment.getSettingFragmentViewModel(listener)
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")

            val setActionMap = SettingsAdapter(activity, panelViewModel, settingFragmentViewModel)
            SettingFragment.setAdapter(listener, setActionMap)
        }
        // Runs the item update only when an adapter is present, which the branch above sets
        // whenever the current one is not a SettingsAdapter.
        if (SettingFragment.getAdapter(listener) != null) {
            listener.updateItem(gridViewHolder, 8)
        }
    }
}
