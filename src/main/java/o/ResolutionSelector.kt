/*
 * One-argument callback that turns a chosen VideoFormat into a FormatChange. It hands the format,
 * the fragment's host activity and its graphic processor view model to the resolution view model,
 * and returns that result unchanged.
 */
package o

import android.app.Activity
import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import kotlin.jvm.internal.Lambda

internal class ResolutionSelector(
    private val listener: VideoSettingsFragment
) : Lambda<EncodingPanelViewModel.FormatChange>(1), (VideoFormat) -> EncodingPanelViewModel.FormatChange {

    override fun invoke(format: VideoFormat): EncodingPanelViewModel.FormatChange {
        return selectResolution(format)
    }

    fun selectResolution(format: VideoFormat): EncodingPanelViewModel.FormatChange {
        val viewModel = listener.settingViewModel
        // The cast throws ClassCastException when hostActivity is not an Activity.
        return viewModel.resolutionViewModel.onFormatChanged(listener.hostActivity as Activity, listener.graphicProcessorViewModel, format)
    }
}
