package app

/** kotlin.Unit under another name. */
typealias EmptyResult = Unit
