package shared

/** The remote launcher's name for the session check. */
typealias SessionChecker = o.SessionChecker
