package common

/** kotlin.Unit under another name. */
typealias NoValue = Unit
