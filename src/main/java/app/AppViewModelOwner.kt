package app

/** The activity that hosts LegalFragment and hands it its view model. */
interface AppViewModelOwner {
    fun getAppViewModel(): AppViewModel
}
