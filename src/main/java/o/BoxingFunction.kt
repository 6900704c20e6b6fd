/*
 * Maps each Int to itself, returned as an untyped value.
 */
package o

internal object BoxingFunction : (Int) -> Any? {

    override fun invoke(int: Int) = int
}
