/*
 * Zero-argument predicate that is true while the element's position in value is strictly below the
 * maximum in TargetApi, so it is false at the maximum.
 */
package o

internal class IsBeforeEndPredicate(
    private val element: DrawWithCacheElement
) : connectToServices(0), Function0<Boolean> {
    fun value(): Boolean {
        return (element.value as OperationCanceledException).SuppressLint() <
                (element.TargetApi as OperationCanceledException).SuppressLint()
    }

    override fun invoke(): Boolean {
        return value()
    }
}
