package common

/** The lazily made setting behind a `by lazy` property of the remote AppSettings (kotlin.Lazy under another name). */
typealias ValueDelegate = Lazy<o.Loader<Boolean>>
