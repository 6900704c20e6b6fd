package com.calmezo.layout.qam.model

import o.EmojiCompatFactory
import adjust.StateHolder
import adjust.create
import o.V8ValueWeakSet
import o.getPlaylistMetadata

/** Data model for qam */
open class QamModel @V8ValueWeakSet constructor() : getPlaylistMetadata() {
    /**
     * Starts as NONE; each model instance gets its own holder.
     */
    val qamType: StateHolder<EmojiCompatFactory> = create(EmojiCompatFactory.NONE)
}
