package ui

/** kotlin.Unit under another name. */
typealias UnitResult = Unit
