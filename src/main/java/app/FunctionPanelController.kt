/*
 * Holds the UI state of a function panel: observable holders for the function button, list
 * sections, selected functions and main-panel visibility, plus a selected setting kept through a
 * setting delegate. Selector visibility is recomputed on each read from the main-panel holder and
 * the enabled flag.
 */
package app

import android.content.Context

class FunctionPanelController {
    private companion object {
        // Change callback: whatever value arrives, the controller is refreshed.
        private fun onChanged(controller: FunctionPanelController, value: Any) {
            refresh(controller)
        }
    }

    /**
     * Starts false, so isSelectorVisible reports false until this flag is set, even while the
     * panel is visible.
     */
    private var enabled: Boolean = false

    private lateinit var context: Context

    private var initialized: Boolean = false

    private var selectedSetting: FunctionSetting? = null

    private val settingDelegate: SettingDelegate<FunctionSetting>

    private lateinit var dynamicSettingDelegate: SettingDelegate<FunctionSetting>

    /**
     * Reads and writes go through settingDelegate's getValue and setValue rather than a backing
     * field.
     */
    @set:JvmName("setFnSelectedSetting")
    var fnSelectedSetting: FunctionSetting by settingDelegate

    @get:JvmName("getFunctionButtonState")
    val functionButtonState: StateHolder<FunctionButtonState>

    @get:JvmName("getQuickAccessFunctions")
    val quickAccessFunctions: List<PanelFunction>

    @get:JvmName("getListSectionsState")
    val listSectionsState: StateHolder<List<ListSection>>

    @get:JvmName("getSelectedFunctionState")
    val selectedFunctionState: StateHolder<PanelFunction>

    @get:JvmName("getSelDynamicFnSettingState")
    val selDynamicFnSettingState: StateHolder<PanelFunction>

    @get:JvmName("isMainPanelVisible")
    val isMainPanelVisible: StateHolder<Boolean>

    // The selector is only visible while the main panel is visible and selection is enabled.
    @get:JvmName("isSelectorVisible")
    val isSelectorVisible: Boolean
        get() {
            val panelVisible = isMainPanelVisible.value
            return if (panelVisible) {
                this.enabled
            } else {
                // Reached only when panelVisible is false, so this returns false whatever enabled
                // holds.
                panelVisible
            }
        }
}
