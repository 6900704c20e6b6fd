package common

/** What the information panel's view model asks its screen to do. */
sealed class InformationViewActions {
    /** Open [url] outside the app. */
    data class OpenExternalUrl(val url: String) : InformationViewActions()

    /** Tell the user that the purchase waits for the store. */
    object PurchasePending : InformationViewActions()
}
