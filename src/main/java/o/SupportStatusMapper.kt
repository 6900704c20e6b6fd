package o

import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

// Maps each support status ordinal to its branch index; unmapped entries stay 0.
internal object SupportStatusMapper {
    /**
     * Sized from SupportStatus.values(), so every status ordinal indexes within bounds, including
     * statuses added later.
     */
    val value: IntArray = IntArray(EncodingPanelViewModel.SupportStatus.values().size).apply {
        this[EncodingPanelViewModel.SupportStatus.RESOLUTION_NOT_SUPPORTED.ordinal] = 1
        this[EncodingPanelViewModel.SupportStatus.SAMSUNG_10_BIT_ISSUE.ordinal] = 2
        this[EncodingPanelViewModel.SupportStatus.CODEC_CHANGED.ordinal] = 3
    }
}
