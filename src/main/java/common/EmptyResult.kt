package common

/** kotlin.Unit under another name. */
typealias EmptyResult = Unit
