package o

/** kotlin.Unit under another name. */
typealias Done = Unit
