package adjust

/** kotlin.Unit under another name. */
typealias VoidResult = Unit
