/*
 * Holds the current qam type as Compose state, starting at NONE, so any composition reading it
 * recomposes when it is reassigned.
 */
package com.calmezo.layout.qam.model

import common.QamType as EmojiCompatFactory
import androidx.compose.runtime.MutableState as StateHolder
import androidx.compose.runtime.mutableStateOf as create
import o.V8ValueWeakSet
import o.getPlaylistMetadata

/** Data model for qam */
open class QamModel @V8ValueWeakSet constructor() : getPlaylistMetadata() {
    /**
     * Replace the type by assigning qamType.value, because the property reference itself is
     * read-only.
     */
    val qamType: StateHolder<EmojiCompatFactory> = create(EmojiCompatFactory.NONE)
}
