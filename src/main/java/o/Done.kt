package o

/** kotlin.Unit under another name (an alias of Unit). */
typealias Done = Unit
