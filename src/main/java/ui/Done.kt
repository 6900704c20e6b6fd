package ui

/** kotlin.Unit under another name. */
typealias Done = Unit
