package app

/** What a tapped link of the licences screen leads to (`LicenseViewModel.LinkResolver`). */
sealed class LinkTarget {
    /** A web page, opened outside the app. */
    data class External(val uri: String) : LinkTarget()

    /** Another entry of the licence list, opened on its own screen. */
    object MenuItem : LinkTarget()

    data class CustomItem(val id: String) : LinkTarget()

    /** The entry already shown. */
    object None : LinkTarget()
}
