/*
 * Each property is set once, when the object is first used. A getPopEnterAnim is made with a fixed
 * key and false, given one content object, then cast unchecked to the composable function type.
 */
package o

/**
 * Holds the search content lambdas wrapped in [getPopEnterAnim].
 */
@Suppress("UNCHECKED_CAST")
object EventDispatcherSearchHandlers {
    val searchTitle: (getColor, Int) -> Unit

    val searchIcon: (getColor, Int) -> Unit

    init {
        val titleAnim = getPopEnterAnim(-1554791354, false)
        titleAnim.ForegroundServiceStartNotAllowedException(EventDispatcherSearchDialogListenerA)
        searchTitle = titleAnim as (getColor, Int) -> Unit

        val iconAnim = getPopEnterAnim(-1154030621, false)
        iconAnim.ForegroundServiceStartNotAllowedException(EventDispatcherSearchDialogListenerB)
        searchIcon = iconAnim as (getColor, Int) -> Unit
    }
}
