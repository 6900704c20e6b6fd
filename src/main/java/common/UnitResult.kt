package common

/** kotlin.Unit under another name. */
typealias UnitResult = Unit
