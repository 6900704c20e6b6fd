package shared

/** kotlin.Unit under another name. */
typealias UnitValue = Unit
