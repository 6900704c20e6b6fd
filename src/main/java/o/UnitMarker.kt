package o

/** kotlin.Unit under another name. */
typealias UnitMarker = Unit
