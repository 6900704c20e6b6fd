package app

import o.Loader

/**
 * Holds the focus selection setting.
 */
object FocusSettings {
    /**
     * Preference backing [isFocusSelected].
     */
    @JvmStatic
    val focusSelected: Loader<Boolean> = Loader("focus_selected", true, true)

    /**
     * Whether focus selection is enabled.
     *
     * Default value is `true`
     */
    @JvmStatic
    var isFocusSelected: Boolean by focusSelected
}
