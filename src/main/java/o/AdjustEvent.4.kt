package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel
import com.calmezo.viewmodel.GraphicProcessorViewModel

object AdjustEvent {

    @JvmStatic
    private fun setUpPanel(
        encodingPanelViewModel: EncodingPanelViewModel,
        graphicProcessorViewModel: GraphicProcessorViewModel,
        onBackCallback: () -> Unit,
        navigator: getColor, side: Int
    ) {
        val builder = navigator.ServiceStartNotAllowedException(-655387186)
        val is4kSupported = encodingPanelViewModel.is4kSupported(graphicProcessorViewModel)
        val panelTitle = setSamplerTexId.ServiceStartNotAllowedException(2132017703, builder)
        val panelMessage = String.format(
            setSamplerTexId.ServiceStartNotAllowedException(2132018677, builder),
            encodingPanelViewModel.getResolutionName(false)
        )
        builder.SuppressLint(-1282781465)
        // Without 4K support an empty recommendation is passed, not null.
        val panelRecommendation = if (is4kSupported) {
            setSamplerTexId.ServiceStartNotAllowedException(2132017175, builder)
        } else {
            ""
        }
        builder.createSpecializedTypeReference()

        val panelAction = setSamplerTexId.ServiceStartNotAllowedException(2132017152, builder)
        val panelButtonName = setSamplerTexId.ServiceStartNotAllowedException(2132017374, builder)
        // The trailing 96 marks the boolean and nullable arguments as defaults
        SettingsPanel.show(
            panelTitle,
            panelMessage,
            panelRecommendation,
            panelAction,
            panelButtonName,
            false,
            null,
            {
                // Each choice applies its setting before onBackCallback runs.
                encodingPanelViewModel.set4kResolution()
                onBackCallback()
            },
            {
                encodingPanelViewModel.setFhdResolution()
                onBackCallback()
            },
            {
                encodingPanelViewModel.disable10Bit()
                onBackCallback()
            },
            builder,
            0,
            96
        )
        // With a null result no re-run callback is registered, so the panel is set up just once.
        val pendingTransitions = builder.getArrayClass()
            ?: return

        pendingTransitions.ForegroundServiceStartNotAllowedException { navigatorToken: getColor, _: Int ->
            // Re-run with the caller's flags forced and their low/high bit pairs normalised
            val flags = side or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Each high bit of a pair moves down to its low bit: side 4 yields 3, while side 6
            // keeps both bits and yields 7.
            val changedFlags = (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or
                ((lowBits shl 1) and highBits)
            setUpPanel(encodingPanelViewModel, graphicProcessorViewModel, onBackCallback, navigatorToken, changedFlags)
        } // End pendingTransitions.callback
    }
}
