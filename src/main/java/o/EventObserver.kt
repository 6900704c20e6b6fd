package o

/** Hears events of type T one at a time (the camera fragment's camera events). */
fun interface EventObserver<T> : java.util.function.Consumer<T>
