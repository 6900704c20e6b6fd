/*
 * Picks a representative key colour for chroma keying from an image. getMedianHueColor shrinks the
 * image, converts each pixel to LCh and drops dark or weakly coloured ones. The remaining pixels
 * go into hue buckets, which createChromophorePool lays out around the base hues of the sampling
 * mode. The fullest bucket is sorted by hue, and its middle pixel is returned.
 */
package com.calmezo.filters.cubiform

import android.graphics.Bitmap
import helpers.ColorMath
import java.util.Collections

/**
 * Any mode other than 1 to 4, this one included, seeds green, blue and magenta buckets together.
 */
const val AUTO_SAMPLING_MODE_AUTO = 0

const val AUTO_SAMPLING_MODE_GREEN = 1

const val AUTO_SAMPLING_MODE_BLUE = 2

const val AUTO_SAMPLING_MODE_MAGENTA = 3

const val AUTO_SAMPLING_MODE_YELLOW = 4

fun getMedianHueColor(image: Bitmap, mode: Int): LCHPixel {
    // Downscaling caps the sampling at 2,500 pixels whatever the input size.
    val bmSample80 = Bitmap.createScaledBitmap(image, 50, 50, true)
    val pumpkin = createChromophorePool(mode)
    for (i in 0 until bmSample80.width) {
        for (j in 0 until bmSample80.height) {
            val rgbPixelValue = bmSample80.getPixel(i, j)
            val plusPixel = LCHPixel(translateRGBToLCh(rgbPixelValue))
            val phRatio = ColorMath.Functions.normalize((plusPixel.c / 16.22134).toFloat())
            // Both lightness and the normalized chroma must exceed 0.05.
            if (plusPixel.l > 0.05 && phRatio > 0.05) {
                // A pixel is added to every hue bucket it lies close to
                for (pickPixel in pumpkin.keys) {
                    if (hueDistance(
                            pickPixel,
                            plusPixel.h
                        ) < 5.0) {
                        pumpkin[pickPixel]!!.add(plusPixel)
                    }
                }
            }
        }
    }

    // Every mode seeds at least its base hue, so index 0 always exists. Ties below keep the
    // earlier bucket in HashMap order.
    var availPixels: MutableList<LCHPixel> =
        pumpkin.values.toTypedArray()[0]

    var keyPumpkin: MutableList<LCHPixel>

    keyPumpkin = availPixels

    // Pick the most populated hue bucket
    for (currentList in pumpkin.values) {
        if (currentList.size > keyPumpkin.size) {
            keyPumpkin = currentList
        }
    }
    // When no pixel reached any bucket, every sampled pixel is used instead.
    if (keyPumpkin.isEmpty()) {
        for (i in 0 until bmSample80.width) {
            for (j in 0 until bmSample80.height) {
                // This list is the empty bucket itself, so the fallback fills that map entry.
                keyPumpkin.add(LCHPixel(translateRGBToLCh(bmSample80.getPixel(i, j))))
            }
        }
    }
    val sorterFunc =
        Comparator<LCHPixel> { pixel1, pixel2 -> compareHueValues(pixel1, pixel2) }
    if (keyPumpkin.size > 1) {
        Collections.sort(keyPumpkin, sorterFunc)
    }
    // Index size / 2 is the middle for odd sizes and the upper middle for even ones, e.g. 8 pixels
    // give index 4.
    return keyPumpkin[keyPumpkin.size / 2]
}

private fun compareHueValues(h1: LCHPixel, h2: LCHPixel): Int {
    return h1.h.compareTo(h2.h)
}

fun createChromophorePool(mode: Int): MutableMap<Double, MutableList<LCHPixel>> {
    val pickPixels = HashMap<Double, MutableList<LCHPixel>>()
    when (mode) {
        AUTO_SAMPLING_MODE_GREEN -> populateChromophorePool(pickPixels, HueConstants.green, 20)
        AUTO_SAMPLING_MODE_BLUE -> populateChromophorePool(pickPixels, HueConstants.blue, 20)
        AUTO_SAMPLING_MODE_MAGENTA -> populateChromophorePool(pickPixels, HueConstants.magenta, 15)
        AUTO_SAMPLING_MODE_YELLOW -> populateChromophorePool(pickPixels, HueConstants.yellow, 10)
        else -> {
            populateChromophorePool(pickPixels, HueConstants.green, 20)
            populateChromophorePool(pickPixels, HueConstants.blue, 20)
            populateChromophorePool(pickPixels, HueConstants.magenta, 15)
        }
    }
    return pickPixels
}

private fun populateChromophorePool(
        pickPixels: MutableMap<Double, MutableList<LCHPixel>>,
        baseHue: Double,
        range: Int
) {
    // A key written twice gets a fresh empty list, so overlapping hues share one bucket.
    pickPixels[baseHue] = mutableListOf()
    for (k in 0 until range) {
        val carrotCollector = range.toDouble() * 2.0
        // Each offset is applied above and below the base hue, giving at most 2 * range + 1
        // buckets per base colour.
        val offset = ColorMath.Functions.stepOffset(range.toDouble(), carrotCollector, k.toDouble())
        pickPixels[baseHue + offset] = mutableListOf()
        pickPixels[baseHue - offset] = mutableListOf()
    }
}
