/*
 * Holds experimental settings as three private delegates, each made by
 * `EmojiCompatInitializer$1`.ServiceStartNotAllowedException with a starting value: false for IAP
 * unlocked and debug panel visible, true for nuclear exception enabled. Each setter passes its
 * Boolean straight to its own delegate's ServiceStartNotAllowedException method.
 */
package com.calmezo.layout.settings.experimental.model

import kotlin.jvm.JvmName

import o.`EmojiCompatInitializer$1`
import o.V8ValueWeakSet
import o.getPlaylistMetadata

open class ExperimentalInfoModel @V8ValueWeakSet constructor() : getPlaylistMetadata() {

    @JvmField
    val crashOptions = arrayOf("Completely", "DJI SDK", "UI", "Camera")

    @JvmName(name = "setIapUnlocked")
    fun setIapUnlocked(isUnlocked: Boolean) {
        isIapUnlockedDelegate.ServiceStartNotAllowedException(isUnlocked)
    }

    private val isIapUnlockedDelegate = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)

    @JvmName(name = "setDebugPanelVisible")
    fun setDebugPanelVisible(isVisible: Boolean) {
        isDebugPanelVisibleDelegate.ServiceStartNotAllowedException(isVisible)
    }

    private val isDebugPanelVisibleDelegate = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)

    private val isNuclearExceptionEnabledDelegate = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(true)

    @JvmName(name = "setNuclearExceptionEnabled")
    fun setNuclearExceptionEnabled(isEnabled: Boolean) {
        isNuclearExceptionEnabledDelegate.ServiceStartNotAllowedException(isEnabled)
    }

}
