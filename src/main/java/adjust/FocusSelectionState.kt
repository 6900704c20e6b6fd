/*
 * Exposes one Boolean flag whose reads and writes pass through a shared Loader delegate.
 */
package adjust

import o.Loader

object FocusSelectionState {
    @JvmStatic
    val focusSelectedLoader: Loader<Boolean> by lazy { Loader("focus_selected", true, true) }

    /**
     * Reading the lazy property here creates the Loader as soon as this object initializes.
     */
    private val focusSelected = focusSelectedLoader

    @JvmStatic
    var isFocusSelected: Boolean by focusSelected
}
