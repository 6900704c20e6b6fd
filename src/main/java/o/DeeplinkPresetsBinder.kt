/*
 * Builds a PresetBinding for the listener the first time it is invoked outside the main settings
 * panel, using a PresetsViewModel resolved from the current view-model store owner, then always
 * calls listener.notifyListener. invoke casts its three untyped arguments, so arguments of the
 * wrong type throw ClassCastException.
 */
package o

import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.PresetsViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

internal class DeeplinkPresetsBinder(private val listener: DeeplinkResponseListener) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {
    fun bind(deliveredRequest: DeliveredRequest, composer: getColor, i: Int) {
        // start of the composer group that wraps the preset binding
        composer.SuppressLint(-634934643)
        // An existing PresetBinding is reused, so the view model lookup runs only once; any other
        // value, including null, is replaced here.
        if (listener.presetListener !is PresetBinding) {
            val settingsModel: SettingFragmentViewModel = listener.settingsModel
            if (!settingsModel.isMainPanel()) {
                composer.SuppressLint(-550968255)
                // With no owner there is no store to resolve the view model from, so the else
                // branch throws IllegalStateException.
                val owner = setRepeatMode.TargetApi(composer)
                if (owner != null) {
                    val factory = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, composer)
                    composer.SuppressLint(564614654)
                    val obj = setTrackSelectionParameters.value(PresetsViewModel::class.java, owner, factory, composer)
                    // These two calls match the two SuppressLint group starts above, in the same
                    // nesting order.
                    composer.createSpecializedTypeReference()
                    composer.createSpecializedTypeReference()
                    val presetsViewModel = obj as PresetsViewModel
                    val deeplinkResponseListener = listener
                    val activity: CalmezoActivity = deeplinkResponseListener.activity
                    val activityViewModel: CalmezoActivityViewModel = listener.activityViewModel
                    val viewLifecycleOwner = listener.viewLifecycleOwner
                    val settingsModel2: SettingFragmentViewModel = listener.settingsModel
                    deeplinkResponseListener.presetListener = PresetBinding(activity, activityViewModel, viewLifecycleOwner, settingsModel2, presetsViewModel)
                } else {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
            }
        }
        // This runs on every path, so the listener is notified even in the main panel or when the
        // binding already existed.
        composer.createSpecializedTypeReference()
        listener.notifyListener(composer, 81)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        bind(p1 as DeliveredRequest, p2 as getColor, (p3 as Number).toInt())
        return Unit
    }
}
