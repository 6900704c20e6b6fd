package core

/** kotlin.Unit under another name. */
typealias UnitValue = Unit
