package common

/** kotlin.Unit under the name of the remote fragment's frame signal: one emission per processed frame. */
typealias Frame = Unit
