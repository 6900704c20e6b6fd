/*
 * Exposes one shared content function, built by getPopEnterAnim with DismissAction, then cast.
 */
package o

object DefaultContent {
    val content: (getColor, Int) -> Unit =
        getPopEnterAnim(-1759434350, false).also { it.ForegroundServiceStartNotAllowedException(DismissAction) }
            as getPostOnViewCreatedAlpha as (getColor, Int) -> Unit
}
