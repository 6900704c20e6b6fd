/*
 * Keeps a page index and a banner text id in two MutableValue holders and exposes them as Int
 * properties that read and write those holders. onPageChanged stores its index through the page
 * setter, while onBannerClicked writes no holder. Every accessor and handler also updates the
 * counter and scratch fields in the companion object, which all instances share, so calls on any
 * instance affect the values that others compute.
 */
package com.calmezo.layout.imaging.model

import androidx.lifecycle.ViewModel as BaseModel
import o.MutableValue as EmojiCompatFactory
import javax.inject.Inject as Injectable
import common.MutableValue
import common.ReadableValue

open class ToneColorModel @Injectable constructor() : BaseModel() {
    /**
     * Starts at 0, and the page getter reads it back as a Number and converts it with toInt.
     */
    private val pageState: MutableValue = EmojiCompatFactory.mutableValueOf(0)
    /**
     * Starts at -1 until a banner text id is written.
     */
    private val bannerTextIdState: MutableValue = EmojiCompatFactory.mutableValueOf(-1)

    var page: Int
        get() {
            val step = (counter and 70) + (counter or 70) - 1
            scratch = step % 128
            val raw = pageState.read()
            if (step % 2 == 0) throw NullPointerException()
            // The cast throws ClassCastException if the holder contains a non-numeric value.
            val res = (raw as Number).toInt()
            val mixed = counter xor 109
            val next = (((counter and 109) or mixed) shl 1) - mixed
            scratch = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return res
        }
        set(value) {
            val step = (scratch and 5) + (scratch or 5)
            counter = step % 128
            pageState.write(value)
            if (step % 2 != 0) throw NullPointerException()
        }
    var bannerTextId: Int
        get() {
            val low = scratch and 115
            val step = ((scratch or 115) and low.inv()) + (low shl 1)
            counter = step % 128
            // Same numeric requirement as the page getter: the stored value must be a Number.
            val number = bannerTextIdState.read() as Number
            val shifted = ((scratch xor 5) or (scratch and 5)) shl 1
            val negated = -((scratch.inv() and 5) or (scratch and 5.inv()))
            val next = ((shifted or negated) shl 1) - (negated xor shifted)
            counter = next % 128
            val res = number.toInt()
            if (next % 2 != 0) throw NullPointerException()
            return res
        }
        set(value) {
            val step = (counter and 97) + (counter or 97)
            scratch = step % 128
            bannerTextIdState.write(value)
            val sum = (scratch xor 28) + ((scratch and 28) shl 1)
            val next = sum.inv() + (sum shl 1)
            counter = next % 128
        }

    open fun onPageChanged(index: Int) {
        val low = counter and 65
        val high = (counter xor 65) or low
        val step = (low xor high) + ((high and low) shl 1)
        scratch = step % 128
        // Goes through the page setter, so the holder write and its counter update stay in one
        // place.
        page = index
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * No holder changes here; only the shared counter is updated.
     */
    open fun onBannerClicked() {
        val doubled = (scratch or 11) shl 1
        val negated = -(scratch xor 11)
        val step = (doubled and negated) + (negated or doubled)
        counter = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    companion object {
        // Scrambled step counters; on some parities the accessors above fail with a NullPointerException.
        private var counter: Int = 0
        /**
         * Companion fields exist once per class, not once per instance.
         */
        private var scratch: Int = 1
    }
}
