package com.calmezo.remote.core

import o.Loader
import adjust.SettingSource
import adjust.SettingValue
import androidx.lifecycle.DefaultLifecycleObserver

class AppSettings : DefaultLifecycleObserver {

    companion object {
        private val optionLoader = Loader<SettingValue>()

        private val enabledLoader = Loader<Boolean>()

        private val flagLoader = Loader<Boolean>()

        private val componentLoader = Loader<Boolean>()

        private val typeLoader = Loader<Boolean>()

        private val valueLoader = Loader<Boolean>()

        // The entry itself is exposed so callers can work with it directly
        @JvmStatic
        val activeSetting = SettingSource.Entry<Boolean>()

        /**
         * Reads and writes go through this loader's delegate operators.
         */
        @JvmStatic
        var iconCounter: Boolean by typeLoader

        @JvmStatic
        var isMainThreadLoader: Boolean by valueLoader

        @JvmStatic
        var isEnabled: Boolean by enabledLoader

        /**
         * Delegates to the exposed entry itself, so this property and direct use of activeSetting
         * act on the same object.
         */
        @JvmStatic
        var isActive: Boolean by activeSetting
    }
}
