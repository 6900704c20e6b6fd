package o

/** kotlin.Unit under another name (an alias of keyFor). */
typealias UnitMarker = keyFor
