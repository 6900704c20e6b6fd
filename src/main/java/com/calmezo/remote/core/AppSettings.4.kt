package com.calmezo.remote.core

import androidx.lifecycle.DefaultLifecycleObserver
import o.Loader
import common.Observables
import common.SettingKey
import common.StoreRef

class AppSettings : DefaultLifecycleObserver {

    /**
     * Any accessor touched before settingKeys is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        // Keys of the persisted settings; the accessors below pick theirs by index.
        private lateinit var settingKeys: Array<SettingKey<Any>>
        private val firstStore: StoreRef
        private val secondStore: StoreRef
        private val toggleLoader: Loader<Boolean>
        private val secondToggleLoader: Loader<Boolean>
        private val flagLoader: Loader<Any>
        private val optionLoader: Loader<Any>
        private val extraLoader: Loader<Any>
        private val flagSource: Observables.Callback<Boolean>

        /**
         * Uses key index 2 through flagLoader; a stored value that is not a Boolean fails the cast
         * with ClassCastException.
         */
        @JvmStatic
        var flagEnabled: Boolean
            get() = flagLoader.read(settingKeys[2]) as Boolean
            set(value) {
                flagLoader.write(settingKeys[2], value)
            }

        @JvmStatic
        var optionEnabled: Boolean
            get() = optionLoader.read(settingKeys[3]) as Boolean
            set(value) {
                optionLoader.write(settingKeys[3], value)
            }

        /**
         * Key index 4 goes through toggleLoader, not secondToggleLoader.
         */
        @JvmStatic
        var toggleEnabled: Boolean
            get() = toggleLoader.read(settingKeys[4]) as Boolean
            set(value) {
                toggleLoader.write(settingKeys[4], value)
            }
    }
}
