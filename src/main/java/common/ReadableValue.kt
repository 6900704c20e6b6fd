package common

/** The read side of an untyped o.MutableValue, as the models cast their states to read them. */
typealias ReadableValue = o.MutableValue<Any?>
