package common

/** The running application's context (core.ApplicationHolder) for code that holds no context of its own. */
typealias AppContextHolder = core.ApplicationHolder
