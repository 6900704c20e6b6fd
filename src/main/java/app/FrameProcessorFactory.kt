package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class FrameProcessorFactory(private val scope: CoroutineScope) {

    private var context: Context

    private var accentEnabled: Boolean = false

    private var settings: DisplaySettings

    private val settingsData: LiveValue<DisplaySettings>

    private var editedSettingsData: LiveValue<DisplaySettings>

    private val viewState: StateHolder<ViewState>

    private val items: List<SettingsItem>

    private val entries: StateHolder<List<ListEntry>>

    private val currentItem: StateHolder<SettingsItem>

    private val settingsItem: StateHolder<SettingsItem>

    private var baseSettings: DisplaySettings

    /** Pushes the held settings to both observers and rebuilds the derived items. */
    fun publishSettings() {
        // Both observers get the held settings before the derived items are rebuilt from them.
        editedSettingsData.TargetApi(settings)
        settingsData.TargetApi(settings)
        settingsItem.value = toItem(settings)
        currentItem.value = toItem(currentSettings())
        refreshItems()
        notifyStateChanged()
    }

    /**
     * Stores the given emphasis in the view state. When the current settings decide the
     * emphasis themselves, the given mode is replaced by the one they call for.
     */
    fun applyEmphasis(mode: EmphasisMode) {
        var emphasis = mode
        if (currentSettings().autoEmphasis) {
            // Accent takes priority over the active check, so it applies even to inactive settings
            // when enabled and not suppressed by AccentPolicy.
            emphasis = if (accentEnabled && !AccentPolicy.isAccentSuppressed()) {
                EmphasisMode.ACCENTUATE
            } else if (!currentSettings().isActive) {
                EmphasisMode.NORMAL
            } else {
                EmphasisMode.ACTIVE
            }
        }
        val state = viewState
        // Only emphasisMode changes; the rest of the view state is kept.
        state.value = state.value.copy(emphasisMode = emphasis)
        notifyStateChanged()
    }

    companion object {

        // Applies the emphasis already held in the view state once more.
        @JvmStatic
        private fun refreshEmphasis(factory: FrameProcessorFactory) {
            // Passing the held mode back lets autoEmphasis settings recompute it, while manual
            // settings keep it unchanged.
            val emphasis = factory.viewState.value.emphasisMode
            factory.applyEmphasis(emphasis)
        }

        @JvmStatic
        fun dispatch(factory: FrameProcessorFactory, value: Any?) {
            handle(factory, value)
        }
    }
}
