/*
 * Singleton Int function whose invocation hands back the given value without changing it.
 */
package o

internal object IntegerIdentity : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return value
    }
}
