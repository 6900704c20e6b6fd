package com.calmezo.layout.remote.model

import android.content.Context
import androidx.compose.runtime.MutableState as PropertyDelegate
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList as StateList
import androidx.lifecycle.ViewModel as BasePresenter
import common.RemoteDialog as AppDialog
import common.SatelliteCamera
import o.Injectable

/**
 * View-independent presentation model for the satellite camera list.
 *
 * Holds the list of satellite cameras, manages the settings panel visibility state,
 * and exposes event handlers that callers wire to view events (e.g. button clicks, dialog results).
 */
open class SatelliteCameraListModel @Injectable constructor() : BasePresenter() {

    // The list of satellite cameras displayed in the camera list view.
    val list: StateList<SatelliteCamera> = mutableStateListOf()

    // Whether the settings panel is currently visible.
    private val settingsPanelVisibleDelegate: PropertyDelegate<Any?> =
        mutableStateOf(false)

    // The currently displayed dialog, if any.
    private val dialogDelegate: PropertyDelegate<Any?> =
        mutableStateOf(null)

    /**
     * Returns the currently displayed dialog, if any.
     *
     * @return The current [AppDialog] or null.
     */
    fun getDialog(): AppDialog? { return dialogDelegate.value as AppDialog? }

    /**
     * Sets the dialog to display.
     *
     * @param dialog The dialog to display, or null to dismiss.
     */
    fun setDialog(dialog: AppDialog?) { dialogDelegate.value = dialog }

    /**
     * Returns whether the settings panel is currently visible.
     *
     * @return True if the settings panel should be shown.
     */
    fun isSettingsPanelVisible(): Boolean {
        // The state starts as false and only setSettingsPanelVisible writes it, so the cast never
        // sees null; any non-Boolean value would throw ClassCastException.
        return settingsPanelVisibleDelegate.value as Boolean
    }

    /**
     * Sets the visibility of the settings panel.
     *
     * @param visible True to show the settings panel, false to hide it.
     */
    fun setSettingsPanelVisible(visible: Boolean) {
        settingsPanelVisibleDelegate.value = visible
    }

    // region Event Handlers

    /**
     * Handles the gear button being clicked.
     * Shows the settings panel overlay.
     */
    open fun onGearClicked() {
        // Overrides must call super or keep this call, otherwise the gear no longer opens the
        // panel.
        setSettingsPanelVisible(true)
    }

    /**
     * Handles the settings panel background being clicked.
     * Dismisses the settings panel overlay.
     */
    open fun onSettingsPanelBackgroundClicked() {
        // Setting false again when already hidden is harmless; the value just stays false.
        setSettingsPanelVisible(false)
    }

    /**
     * Handles a dialog result being returned.
     * Clears the current dialog.
     *
     * @param dialog The dialog that produced the result.
     * @param confirmClicked True if the confirm button was clicked.
     * @param extra The data returned from the dialog, if any.
     */
    open fun onDialogResult(dialog: AppDialog, confirmClicked: Boolean, extra: Any?) {
        // Clears whatever dialog is current, even if it is not the one passed in, and whether or
        // not confirm was clicked; extra is ignored here. Overrides that skip super leave the
        // dialog set.
        setDialog(null)
    }

    // endregion
    /**
     * Initializes the presentation model.
     */
    open fun initialize() {
    }

    /**
     * Handles the close button being clicked.
     */
    open fun onCloseClicked() {
    }

    /**
     * Handles a satellite camera item being selected.
     *
     * @param context The Android context.
     * @param satelliteCamera The satellite camera that was selected.
     */
    open fun onSatelliteCameraClicked(context: Context, satelliteCamera: SatelliteCamera) {
    }

}
