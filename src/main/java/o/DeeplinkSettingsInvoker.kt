/*
 * A three-argument callback that makes sure the settings fragment has an audio panel view model
 * and a SettingsPanel fragment type, creating each only when absent, and then applies the given
 * tint.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel

internal class DeeplinkSettingsInvoker(private val listener : SettingsFragment) : ArityLambda(3), Callback3<Delivery,Tint,Int,UnitResult>{

    override operator fun invoke(dl: Delivery, tint: Tint, scrollTo: Int) : UnitResult{

        sendSettings(dl,tint,scrollTo)

        return UnitResult
    }

    fun sendSettings(dl: Delivery, tint: Tint, scrollTo: Int) {
        // Create the audio panel view model in the activity scope on first use
        if (listener.audioPanelModel() == null) {
            listener.setAudioModel(
                ModelStoreProvider(listener.activityOf()).getViewModel(
                    AudioPanelViewModel::class.java)
            )
        }

        // An existing SettingsPanel is kept, so repeated invocations do not rebuild it.
        if(listener.fragmentTypeOf() !is SettingsPanel)
            // Throws UninitializedPropertyAccessException if either view model is still null.
            listener.setFragmentType(SettingsPanel(listener.activityOf(), listener.viewLifecycleOwner, listener.activityViewModel(), listener.settingViewModel() ?: throw UninitializedPropertyAccessException(""), listener.audioPanelModel() ?: throw UninitializedPropertyAccessException("")))
        listener.setTint(tint, 8)

    }

}
