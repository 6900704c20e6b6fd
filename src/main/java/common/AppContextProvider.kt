package common

/** The running application's context (core.ApplicationHolder) under the launcher view model's name. */
typealias AppContextProvider = core.ApplicationHolder
