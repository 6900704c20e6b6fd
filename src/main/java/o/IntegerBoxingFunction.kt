/*
 * Boxes each Int into a nullable Int through the Function1 interface.
 */
package o

internal object IntegerBoxingFunction : Lambda(1),
    Function1<Int, Int?> {

    fun box(int: Int): Int? {
        return int
    }

    override fun invoke(p1: Int): Int? {
        return box(p1)
    }
}
