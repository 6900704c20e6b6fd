package com.calmezo.features

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.calmezo.persistence.PropertyManager

import o.PreferenceDelegate

object NamingConvention : LifecycleObserver {
    /**
     * Each delegate is kept in a field so the same instance backs its property and is registered
     * below.
     */
    private val namingConventionDelegate = PreferenceDelegate("file_naming_convention", "DATE_TIME")
    private val productionDelegate = PreferenceDelegate("cms_production", "Untitled")
    private val sceneDelegate = PreferenceDelegate("cms_scene", "1A")
    private val takeDelegate = PreferenceDelegate("cms_take", 1)

    val namingConvention by namingConventionDelegate
    val production by productionDelegate
    val scene by sceneDelegate
    val take by takeDelegate

    /**
     * Runs only when a lifecycle this object observes reaches ON_CREATE; until then none of the
     * delegates is registered with PropertyManager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun registerProperty() {
        PropertyManager.getInstance().register(namingConventionDelegate)
        PropertyManager.getInstance().register(productionDelegate)
        PropertyManager.getInstance().register(sceneDelegate)
        PropertyManager.getInstance().register(takeDelegate)
    }
}
