package common

/** The graph's message repository, shared.ExceptionManager, as the files of this package name it. */
typealias ExceptionManager = shared.ExceptionManager
