package core

/** kotlin.Unit under another name. */
typealias Done = Unit
