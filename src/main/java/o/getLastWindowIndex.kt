/*
 * Wraps getLastWindowIndex$2 over a modifier in a tracked getPopEnterAnim with a fixed key, then
 * casts it to the three-argument form that Layout calls.
 */
@file:Suppress("UNCHECKED_CAST")

package o

/** androidx.compose.ui.layout.LayoutKt under an obfuscated name: the modifier materializers of Layout. */
object getLastWindowIndex {
    @JvmStatic
    fun ServiceStartNotAllowedException(modifier: performOptionsMenuClosed): Function3<`AbsSavedState$2`<`access$4300`>, getColor, Int, Unit> =
        getPopEnterAnim(-1586257396, true).also { it.ForegroundServiceStartNotAllowedException(`getLastWindowIndex$2`(modifier)) } as Function3<`AbsSavedState$2`<`access$4300`>, getColor, Int, Unit>

    /**
     * Gives the same result as ServiceStartNotAllowedException under a second name.
     */
    @JvmStatic
    fun SuppressLint(modifier: performOptionsMenuClosed) = ServiceStartNotAllowedException(modifier)
}
