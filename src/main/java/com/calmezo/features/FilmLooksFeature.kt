package com.calmezo.features

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager

/**
 * Film looks: a colour look (a 3D LUT) that the graphic processor lays over the picture. The
 * selected look is stored by its id; [NO_LOOK_ID] means none. One instance, [current], observes the
 * camera screen's lifecycle.
 */
class FilmLooksFeature private constructor() : DefaultLifecycleObserver {

    val selectedLookSetting = PropertyLiveData("film_look_id", NO_LOOK_ID)

    val selectedLookId: String
        get() = selectedLookSetting.value ?: NO_LOOK_ID

    override fun onCreate(owner: LifecycleOwner) {
        PropertyManager.getInstance().register(selectedLookSetting)
    }

    companion object {
        const val NO_LOOK_ID = "none"

        @JvmField
        val current = FilmLooksFeature()

        /** The look chosen in the film looks panel, which the camera fragment applies. */
        @JvmField
        val selectedLook = MutableLiveData<o.FilmLook>()

        @JvmStatic
        fun initialize() {
            // The selected look arrives when the lifecycle registers its setting.
        }

        // The two keys add up to the member: 12 tells whether no look is selected, 5 is the
        // selected look's id, 16 selects none.
        @JvmStatic
        fun getComponentType(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
            when (key + offset) {
                12 -> current.selectedLookId == NO_LOOK_ID
                5 -> current.selectedLookId
                16 -> current.selectedLookSetting.postValue(NO_LOOK_ID)
                else -> null
            }

        /** Selects the look with the given id; [NO_LOOK_ID] takes the look off. */
        @JvmStatic
        fun selectLook(id: String) {
            current.selectedLookSetting.postValue(id)
        }

        /** A look is applied when one is selected and the recording mode goes through the graphic processor. */
        @JvmStatic
        fun isEnabled(feature: FilmLooksFeature): Boolean =
            feature.selectedLookId != NO_LOOK_ID && Record.pipeline().supportsGraphicProcessor()
    }
}
