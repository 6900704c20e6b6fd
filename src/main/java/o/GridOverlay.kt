package o

import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager

/**
 * The framing overlay laid over the picture, and the grid in it. The graphic processor view model
 * imports it as LoaderErrorThrower, a name that o/LoaderErrorThrower.kt (a provider module) holds.
 */
object GridOverlay {

    private val overlaySetting = PropertyLiveData("overlay_enabled", false)
    private val gridSetting = PropertyLiveData("overlay_grid", false)

    init {
        PropertyManager.getInstance().register(overlaySetting)
        PropertyManager.getInstance().register(gridSetting)
    }

    // The two keys add up to the member: 20 reads whether the overlay is on, 35 whether it shows
    // the grid, 18 shows or hides the grid as args[0] says.
    @JvmStatic
    fun containsTypeVariable(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            20 -> overlaySetting.value == true
            35 -> gridSetting.value == true
            18 -> gridSetting.postValue(args[0] as Boolean)
            else -> null
        }
}
