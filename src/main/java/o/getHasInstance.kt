package o

/**
 * Kotlin's lazy value (SynchronizedLazyImpl) under an obfuscated name: [initializer] makes the
 * value on the first read, under [lock] (this object when null).
 */
class getHasInstance<T>(initializer: () -> T, lock: Any? = null) : Lazy<T> by lazy(lock, initializer)
