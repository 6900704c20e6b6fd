package com.calmezo.layout.settings.model

import androidx.lifecycle.ViewModel as BaseModel
import common.ReadableSettingProperty
import common.SettingProperty

// Take, camera id, reel and clip settings; each value is stored in its own setting property.
open class CmsModel : BaseModel() {
    private val takeDelegate: SettingProperty
    private val cameraIdDelegate: SettingProperty
    private val reelDelegate: SettingProperty
    private val clipDelegate: SettingProperty

    @JvmName("setTake")
    fun setTake(i: Int) {
        // Take is stored as an Int, while camera id, reel and clip hold Strings.
        takeDelegate.setValue(i)
    }

    @JvmName("getCameraId")
    fun getCameraId(): String? {
        // Reading requires casting the delegate to ReadableSettingProperty, which throws
        // ClassCastException otherwise; a null value returns null, and a non-String value throws.
        return (cameraIdDelegate as ReadableSettingProperty).getValue() as String?
    }

    @JvmName("setCameraId")
    fun setCameraId(s: String) {
        cameraIdDelegate.setValue(s)
    }

    @JvmName("getReel")
    fun getReel(): String? {
        return (reelDelegate as ReadableSettingProperty).getValue() as String?
    }

    @JvmName("setReel")
    fun setReel(s: String) {
        reelDelegate.setValue(s)
    }

    @JvmName("getClip")
    fun getClip(): String? {
        return (clipDelegate as ReadableSettingProperty).getValue() as String?
    }

    @JvmName("setClip")
    fun setClip(s: String) {
        clipDelegate.setValue(s)
    }
}
