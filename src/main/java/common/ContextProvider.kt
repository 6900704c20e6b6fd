package common

/** The running application's context (core.ApplicationHolder) under the name the clip metadata calls use. */
typealias ContextProvider = core.ApplicationHolder
