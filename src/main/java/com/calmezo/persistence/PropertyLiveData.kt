package com.calmezo.persistence

import android.arch.lifecycle.MediatorLiveData
import android.graphics.PointF
import android.os.Looper
import com.calmezo.camera.utils.ExposureConfig
import kotlin.reflect.KProperty

/**
 * A setting stored under [name]. It holds [defaultValue] until [PropertyManager.register] gives it
 * the stored value; from then on each value it takes is stored under the same name. It is also a
 * property delegate: `var stitchMode: Boolean by stitchModeLiveData`. It can also follow other
 * LiveData, as a MediatorLiveData.
 */
open class PropertyLiveData<T>(val name: String, @JvmField val defaultValue: T) : MediatorLiveData<T>() {

    constructor(name: String, defaultValue: T, marker: Byte) : this(name, defaultValue)

    init {
        // setValue is allowed on the main thread only; elsewhere the default arrives with the next
        // main loop pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = defaultValue
        } else {
            postValue(defaultValue)
        }
    }

    override fun getValue(): T? = if (super.getValue() == null) defaultValue else super.getValue()

    /** True while the setting holds its default value. */
    fun isDefault(): Boolean = value == defaultValue

    /** Back to the default value (from another thread with the next main loop pass). */
    fun reset() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = defaultValue
        } else {
            postValue(defaultValue)
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    fun setValue(property: KProperty<*>, value: T) {
        this.value = value
    }

    fun set(property: KProperty<*>, value: T) {
        this.value = value
    }

    /** The text stored for [value], such as "true", "0.5" or "0.5,0.5"; null for no value. */
    internal fun asString(value: Any?): String? = when (value) {
        null -> null
        is PointF -> "${value.x},${value.y}"
        is ExposureConfig -> "shutter=${value.shutterSpeedInNanos}, aperture=${value.aperture}, ISO=${value.iso}"
        is Enum<*> -> value.name
        else -> value.toString()
    }

    /** Takes the value that [text] stands for; text that does not read as the setting's type is left out. */
    @Suppress("UNCHECKED_CAST")
    internal fun restore(text: String) {
        val restored: Any? = try {
            when (val default = defaultValue) {
                is Boolean -> text.toBooleanStrictOrNull()
                is Int -> text.toInt()
                is Long -> text.toLong()
                is Float -> text.toFloat()
                is Double -> text.toDouble()
                is String -> text
                is PointF -> text.split(",").let { PointF(it[0].toFloat(), it[1].toFloat()) }
                is android.util.Size -> android.util.Size.parseSize(text)
                is ExposureConfig -> ExposureConfig.fromString(text)
                is Enum<*> -> default.javaClass.enumConstants.firstOrNull { (it as Enum<*>).name == text }
                else -> null
            }
        } catch (e: RuntimeException) {
            null
        }
        if (restored != null) {
            value = restored as T
        }
    }
}
