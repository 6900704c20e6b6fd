package app

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel
import o.VoidingDelegate
import o.isLoading

/**
 * The settings panel over the camera screen (tag "SettingsPanel"); closing it removes it. Its
 * pieces in `o` (o.SettingsFragment, o.SettingFragment) reach its view models through the
 * accessors below: the settings screen's own view model and the graphic processor's, both taken
 * from the activity.
 */
open class SettingsPanelFragment : Fragment() {

    private var settingViewModel: SettingFragmentViewModel? = null

    /** The dialog of changed settings while it waits for keep or revert; discarding it closes it. */
    private var pendingChanges: VoidingDelegate? = null

    val viewModel: SettingFragmentViewModel
        get() = settingViewModel!!

    val graphicProcessorViewModel: GraphicProcessorViewModel by lazy {
        isLoading(requireActivity()).ServiceStartNotAllowedException(GraphicProcessorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = isLoading(requireActivity()).ServiceStartNotAllowedException(SettingFragmentViewModel::class.java)
        settingViewModel = model
        // The panel opens on its main list, with the settings as they are now as the state to revert to.
        model.setOriginalData()
        model.observeSettings(this)
    }

    open fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun getSettingViewModel(fragment: SettingsPanelFragment): SettingFragmentViewModel = fragment.viewModel

        @JvmStatic
        fun getSettingsViewModel(fragment: SettingsPanelFragment): SettingFragmentViewModel? = fragment.settingViewModel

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
