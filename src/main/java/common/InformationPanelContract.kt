package common

/** The information panel's click handlers that its actions call on the view model. */
interface InformationPanelContract {
    fun onDownloadLegacyAppClicked()

    fun onVersionClicked()
}
