package common

/** The session check (o.SessionChecker, the class the injection graph builds) under the launcher's name. */
typealias SessionChecker = o.SessionChecker
