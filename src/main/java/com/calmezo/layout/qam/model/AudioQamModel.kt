/*
 * Holds observable audio settings state in mutable value holders, each seeded with a default: a
 * gain and its allowed range, a list of source names with a selected index, and three flags. The
 * handler methods write user input straight into these holders.
 */
package com.calmezo.layout.qam.model

import android.util.Range
import o.BaseModel
import o.MutableValue as EmojiCompatFactory
import o.V8ValueWeakSet
import o.MutableValue as ValueHolder

open class AudioQamModel @V8ValueWeakSet constructor() : BaseModel() {

    /**
     * The default of 50 is the midpoint of audioGainRange, which includes both ends, 0 and 100.
     */
    open val audioGain: ValueHolder<Int> = EmojiCompatFactory.create(Integer.valueOf(50))

    open val audioGainRange: Range<Int> = Range(Integer.valueOf(0), Integer.valueOf(100))

    open val sourceEntries: ValueHolder<List<String>> = EmojiCompatFactory.create(listOf("Test 1", "Test 2", "Test 3", "Test 4"))

    /**
     * Index 1 picks the second default entry, "Test 2".
     */
    open val sourceIndex: ValueHolder<Int> = EmojiCompatFactory.create(Integer.valueOf(1))

    open val isVideoOnly: ValueHolder<Boolean> = EmojiCompatFactory.create(false)

    open val isOffSpeed: ValueHolder<Boolean> = EmojiCompatFactory.create(false)

    open val isSourceSelectable: ValueHolder<Boolean> = EmojiCompatFactory.create(true)

    /**
     * Unlike the other holders, this one is not open, so subclasses cannot override it.
     */
    val isAudioQamProFeature: ValueHolder<Boolean> = EmojiCompatFactory.create(false)

    open fun onAudioGainChanged(audioGain: Int) {
        // Stores the value as given, with no clamping to audioGainRange.
        this.audioGain.setValue(Integer.valueOf(audioGain))
    }

    open fun onDisableVideoOnlyClicked() {
        // Only ever clears the flag; nothing in this class sets it to true.
        this.isVideoOnly.setValue(false)
    }

    open fun onSourceChanged(index: Int) {
        // The index is not checked against the size of sourceEntries.
        this.sourceIndex.setValue(Integer.valueOf(index))
    }

    open fun onProFeatureClicked() {
        // Intentionally does nothing.
    }
}
