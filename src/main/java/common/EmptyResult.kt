package common

/** kotlin.Unit under another name (an alias of o.keyFor). */
typealias EmptyResult = o.keyFor
