package app

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import com.prirevex.alpha.R
import o.VoidingDelegate
import o.isLoading

/**
 * The settings panel over the camera screen (tag "SettingsPanel"), opened by the main screen's
 * settings button; closing it removes it. Its pieces in `o` (o.SettingsFragment, o.SettingFragment,
 * o.VideoSettingsFragment) reach its view models through the accessors below: the settings
 * screen's own view model and the graphic processor's, both taken from the activity.
 */
open class SettingsPanelFragment : Fragment() {

    private var model: SettingFragmentViewModel? = null

    /** The dialog of changed settings while it waits for keep or revert; discarding it closes it. */
    private var pendingChanges: VoidingDelegate? = null

    val viewModel: SettingFragmentViewModel
        get() = model!!

    /** The same view model, under the name the video panel's pieces read it by. */
    val settingViewModel: SettingFragmentViewModel
        get() = viewModel

    val graphicProcessorViewModel: GraphicProcessorViewModel by lazy {
        isLoading(requireActivity()).ServiceStartNotAllowedException(GraphicProcessorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = isLoading(requireActivity()).ServiceStartNotAllowedException(SettingFragmentViewModel::class.java)
        this.model = model
        // The panel opens on its main list, with the settings as they are now as the state to revert to.
        model.setOriginalData()
        model.observeSettings(this)
    }

    open fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        /** The tag the screen is found and closed by (CalmezoActivityViewModel.closeSettingsPanel). */
        const val TAG = "SettingsPanel"

        /** Opens the settings over the camera screen, once. */
        @JvmStatic
        fun show(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (manager.findFragmentByTag(TAG) != null) return
            manager.beginTransaction().add(R.id.main_layout, SettingsPanelFragment(), TAG).commitNowAllowingStateLoss()
        }

        @JvmStatic
        fun getSettingViewModel(fragment: SettingsPanelFragment): SettingFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getSettingsViewModel(fragment: SettingsPanelFragment): SettingFragmentViewModel? = fragment.model

        @JvmStatic
        fun settingsViewModel(fragment: SettingsPanelFragment): SettingFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getGraphicProcessorViewModel(fragment: SettingsPanelFragment): GraphicProcessorViewModel =
            fragment.graphicProcessorViewModel

        @JvmStatic
        fun graphicProcessorViewModel(fragment: SettingsPanelFragment): GraphicProcessorViewModel =
            fragment.graphicProcessorViewModel

        @JvmStatic
        fun getHostActivity(fragment: SettingsPanelFragment): Activity = fragment.requireActivity()

        @JvmStatic
        fun pendingChanges(fragment: SettingsPanelFragment): VoidingDelegate? = fragment.pendingChanges
    }
}
