package com.calmezo.features

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager

/**
 * Colour behaviour of the picture: the red, green and blue gains, saturation and vibrance that the
 * graphic processor applies. Like the tone curves, it needs a recording mode that goes through the
 * graphic processor.
 */
object ColorBehaviorFeature : DefaultLifecycleObserver {

    // The settings themselves: the imaging repository (o.ImagingManager) sets and follows them.

    val redSetting = PropertyLiveData("color_red", 1f)
    val greenSetting = PropertyLiveData("color_green", 1f)
    val blueSetting = PropertyLiveData("color_blue", 1f)
    val saturationSetting = PropertyLiveData("color_saturation", 1f)
    val vibranceSetting = PropertyLiveData("color_vibrance", 0f)

    val red: Float
        get() = redSetting.value ?: 1f

    val green: Float
        get() = greenSetting.value ?: 1f

    val blue: Float
        get() = blueSetting.value ?: 1f

    val saturation: Float
        get() = saturationSetting.value ?: 1f

    val vibrance: Float
        get() = vibranceSetting.value ?: 0f

    @JvmStatic
    fun initialize() {
        // The stored values arrive when the lifecycle registers the settings; nothing else to set up.
    }

    override fun onCreate(owner: LifecycleOwner) {
        PropertyManager.getInstance().register(redSetting)
        PropertyManager.getInstance().register(greenSetting)
        PropertyManager.getInstance().register(blueSetting)
        PropertyManager.getInstance().register(saturationSetting)
        PropertyManager.getInstance().register(vibranceSetting)
    }

    @JvmStatic
    fun isEnabled(): Boolean = Record.pipeline().supportsGraphicProcessor()

    // The two keys add up to the member: 12 tells whether the saturation is neutral, 13 whether the
    // colour gains are, 0 whether there is no vibrance, 10 whether all of them are neutral, 16
    // resets them.
    @JvmStatic
    fun createSpecializedTypeReference(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            12 -> saturation == 1f
            13 -> red == 1f && green == 1f && blue == 1f
            0 -> vibrance == 0f
            10 -> saturation == 1f && red == 1f && green == 1f && blue == 1f && vibrance == 0f
            16 -> reset()
            else -> null
        }

    /** Neutral gains, saturation 1 and no vibrance. */
    @JvmStatic
    fun reset() {
        redSetting.postValue(1f)
        greenSetting.postValue(1f)
        blueSetting.postValue(1f)
        saturationSetting.postValue(1f)
        vibranceSetting.postValue(0f)
    }
}
