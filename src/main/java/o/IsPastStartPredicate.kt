/*
 * Zero-argument predicate that is true while the element's position in value is strictly above 0.
 */
package o

internal class IsPastStartPredicate(
    private val element: DrawWithCacheElement
) : connectToServices(0), Function0<Boolean> {
    fun isPastStart(): Boolean {
        return (element.value as OperationCanceledException).SuppressLint() > 0.0f
    }

    override fun invoke(): Boolean {
        return isPastStart()
    }
}
