/*
 * Saves a DrawWithCacheElement as a two-item list, offset first and vertical flag second, in the
 * order ElementFactory reads it back.
 */
package o

internal object ElementListMapper : Function2<isDetached, DrawWithCacheElement, List<Any>> {
    override fun invoke(p1: isDetached, p2: DrawWithCacheElement): List<Any> = mapElement(p1, p2)

    fun mapElement(scope: isDetached, value: DrawWithCacheElement): List<Any> {
        return listOf(value.value.SuppressLint(), value.orientationState.ForegroundServiceStartNotAllowedException() == FocusableElement.Vertical)
    }
}
