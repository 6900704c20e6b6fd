package ui

/** kotlin.Unit under another name. */
typealias VoidResult = Unit
