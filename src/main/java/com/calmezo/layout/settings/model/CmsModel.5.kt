package com.calmezo.layout.settings.model

import common.BaseSettingsModel
import common.ValueList

open class CmsModel(
    private val storageLocationList: ValueList<String>
) : BaseSettingsModel() {

    override fun onStorageLocationSelected(position: Int) {
        // An out-of-range position, including a negative one, is ignored and leaves the storage
        // location unchanged.
        if ((position >= 0).not() || (position < storageLocationList.size).not()) {
        } else {
            setStorageLocation(storageLocationList[position])
        }
    }

    fun showSafWarningDialog() {
        setDialog(Dialog.SafWarning())
    }

    override fun onSafDialogAccepted() {
        closeDialog()
    }

    /**
     * Like accepting, the neutral button only closes the dialog.
     */
    override fun onSafDialogNeutralClicked() {
        closeDialog()
    }

    override fun onLimitFileSizeChanged(enabled: Boolean) {
        setFileSizeLimited(enabled)
    }

    fun onLimitedFileSizeInfoClicked() {
        setDialog(Dialog.LimitedFileSizeInfo())
    }

    override fun onContentManagementChanged(enabled: Boolean) {
        setContentManagementEnabled(enabled)
    }

    override fun onContentManagementOptionSelected(index: Int) {
        setContentManagementOptionIndex(index)
    }

    fun onProductionClicked() {
        // The production is read at click time and passed into the dialog.
        setDialog(Dialog.Production(getProduction()))
    }

    fun onSceneClicked() {
        setDialog(Dialog.Scene(getScene()))
    }
}
