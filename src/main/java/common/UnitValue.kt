package common

/** kotlin.Unit under another name. */
typealias UnitValue = Unit
