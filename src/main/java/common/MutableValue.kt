package common

/** o.MutableValue (Compose state) holding any value, as the models of this name keep their states untyped. */
typealias MutableValue = o.MutableValue<Any?>
