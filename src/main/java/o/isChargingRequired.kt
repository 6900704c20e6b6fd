package o

/** The graph's exception manager under the name MainModule gives it. */
typealias isChargingRequired = shared.ExceptionManager
