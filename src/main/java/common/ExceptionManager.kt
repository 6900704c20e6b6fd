package common

/** The graph's exception manager under the name the experimental panel imports. */
typealias ExceptionManager = shared.ExceptionManager
