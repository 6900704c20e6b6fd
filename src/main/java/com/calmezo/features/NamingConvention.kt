package com.calmezo.features

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.calmezo.persistence.PropertyManager

import com.calmezo.persistence.PropertyLiveData as PreferenceDelegate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    /** The take number written into the last clip; -1 before any. */
    private var clipNumber = -1

    /** The convention file names follow: DATE_TIME, or CMS (production, scene and take). */
    val current: String
        get() = namingConvention

    /** Clips are numbered by take only under the CMS convention. */
    fun isNumberingEnabled(): Boolean = namingConvention == CMS

    fun getProjectName(): String = production

    fun getClipName(): String = scene

    fun getClipNumber(): Int = clipNumber

    /** Gives the clip being saved the current take and moves the take on for the next clip. */
    fun write(): Boolean {
        clipNumber = take
        takeDelegate.postValue(take + 1)
        return true
    }

    /** For example "Untitled_1A_T3" under CMS, or "20261215_061500" by date and time. */
    fun buildFileName(convention: String): String =
        if (convention == CMS) "${production}_${scene}_T$take"
        else SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    private const val CMS = "CMS"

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
