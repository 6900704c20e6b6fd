package ui

/** kotlin.Unit under another name. */
typealias UnitValue = Unit
