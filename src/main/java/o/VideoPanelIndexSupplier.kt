package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.internal.Lambda

// Supplies the currently selected video panel index of the settings screen.
internal class VideoPanelIndexSupplier(
    private val model: SettingFragmentViewModel
) : Lambda<Int?>(0), () -> Int? {

    /**
     * Reads the model on every call rather than once, so callers always get the latest index,
     * which may be null.
     */
    override fun invoke(): Int? {
        return value()
    }

    fun value(): Int? {
        return model.videoPanelIndex.value
    }
}
