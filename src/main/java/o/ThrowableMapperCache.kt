/*
 * Returns the throwable mapper for an exception class, built once per class by
 * ThrowableMappers.forClass and then reused from a ClassValue.
 */
package o

object ThrowableMapperCache : ThrowableMapperLookup() {
    // One mapper per exception class, built on first request.
    private val cache =
        object : ClassValue<UnaryFunction<Throwable, Throwable?>>() {
            override fun computeValue(javaClass: Class<*>): UnaryFunction<Throwable, Throwable?> {
                return ThrowableMappers.forClass(javaClass)
            }
        }

    override fun mapperFor(cls: Class<out Throwable>?): UnaryFunction<Throwable, Throwable?> {
        return cache[cls]
    }
}
