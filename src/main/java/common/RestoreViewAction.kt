package common

/** One-off requests of the restore-purchases view model to its screen. */
interface RestoreViewAction
