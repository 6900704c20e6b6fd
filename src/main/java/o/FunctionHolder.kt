package o

/** An observer wrapper that hands out the function it wraps, so two wrappers of one function are equal. */
interface FunctionHolder {
    fun getFunction(): Function<*>
}
