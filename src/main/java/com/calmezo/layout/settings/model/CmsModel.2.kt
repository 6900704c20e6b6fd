package com.calmezo.layout.settings.model

import androidx.lifecycle.ViewModel as BaseModel
import common.MutableValue
import common.ReadableValue

// Content management settings. Each property is stored in its own value holder;
// reads go through the holder's readable view, writes through the holder itself.
open class CmsModel(

    private val fileNameDelegate: MutableValue,

    private val isFileSizeLimitedDelegate: MutableValue,

    private val isUnlimitedFileSizeSupportedDelegate: MutableValue,

    private val isContentManagementEnabledDelegate: MutableValue

) : BaseModel() {

    /**
     * Each getter casts its holder to ReadableValue and the stored value to the property's type,
     * so a holder that is not readable, or that holds null or another type, throws on read rather
     * than returning a default.
     */
    @get:JvmName("getFileName")
    @set:JvmName("setFileName")
    var fileName: String
        get() = (fileNameDelegate as ReadableValue).get() as String
        set(value) {
            fileNameDelegate.set(value)
        }

    @get:JvmName("isFileSizeLimited")
    @set:JvmName("setFileSizeLimited")
    var isFileSizeLimited: Boolean
        get() = (isFileSizeLimitedDelegate as ReadableValue).get() as Boolean
        set(value) {
            isFileSizeLimitedDelegate.set(value)
        }

    @get:JvmName("isUnlimitedFileSizeSupported")
    @set:JvmName("setUnlimitedFileSizeSupported")
    var isUnlimitedFileSizeSupported: Boolean
        get() = (isUnlimitedFileSizeSupportedDelegate as ReadableValue).get() as Boolean
        set(value) {
            isUnlimitedFileSizeSupportedDelegate.set(value)
        }

    /**
     * This model exposes no setter for this flag, so only code that owns the holder can change it.
     */
    @get:JvmName("isContentManagementEnabled")
    val isContentManagementEnabled: Boolean
        get() = (isContentManagementEnabledDelegate as ReadableValue).get() as Boolean
}
