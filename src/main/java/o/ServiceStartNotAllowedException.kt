package o

/** Compose's mutableStateOf under the name that the quick-menu models call it by. */
fun <T> ServiceStartNotAllowedException(value: T): MutableValue<T> = mutableValueOf(value)
