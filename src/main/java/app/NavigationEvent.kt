package app

/** Where the licences screen goes next; `LicenseFragment` carries each one out. */
sealed class NavigationEvent {
    object Close : NavigationEvent()

    object Back : NavigationEvent()

    object Reset : NavigationEvent()

    data class OpenCustomItem(val customItemId: String) : NavigationEvent()

    data class OpenMenuItem(val menuItemId: String) : NavigationEvent()
}
