package o

/** kotlin.Unit under another name. */
typealias VoidValue = Unit
