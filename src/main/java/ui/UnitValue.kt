package ui

/** kotlin.Unit under another name (an alias of o.keyFor). */
typealias UnitValue = o.keyFor
