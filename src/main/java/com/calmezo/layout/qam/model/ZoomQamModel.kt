/*
 * Holds zoom state as a position, a speed, two pull points and a zoom range, each kept in a
 * delegate built with a default value. Each delegate is written through TypeReference and read
 * through getComponentType with a cast. Handlers copy slider values into speed and position, save
 * the current position into pull point A or B, and move the position back to a saved point.
 */
package com.calmezo.layout.qam.model

import android.util.Range
import o.getSharedElementEnterTransition
import o.getTappableElementInsets
import o.hasReachedServerSideInsertedAdsTransition
import o.onZoomFactorSelected

open class ZoomQamModel @onZoomFactorSelected constructor() : hasReachedServerSideInsertedAdsTransition() {
    // zoom
    private val positionDelegate = getTappableElementInsets.getArrayClass(0.5f, getSharedElementEnterTransition.INSTANCE)
    /**
     * The getter casts whatever the delegate returns to Float, so a non-Float stored value would
     * throw ClassCastException on read.
     */
    var position: Float
        get() = positionDelegate.getComponentType() as Float
        set(value) {
            positionDelegate.TypeReference(value)
        }

    private val speedDelegate = getTappableElementInsets.getArrayClass(0.25f, getSharedElementEnterTransition.INSTANCE)
    var speed: Float
        get() = speedDelegate.getComponentType() as Float
        set(value) {
            speedDelegate.TypeReference(value)
        }

    private val pullPointADelegate = getTappableElementInsets.getArrayClass(0.33f, getSharedElementEnterTransition.INSTANCE)
    var pullPointA: Float
        get() = pullPointADelegate.getComponentType() as Float
        set(value) {
            pullPointADelegate.TypeReference(value)
        }

    private val pullPointBDelegate = getTappableElementInsets.getArrayClass(0.55f, getSharedElementEnterTransition.INSTANCE)
    var pullPointB: Float
        get() = pullPointBDelegate.getComponentType() as Float
        set(value) {
            pullPointBDelegate.TypeReference(value)
        }

    private val zoomRangeDelegate =
        getTappableElementInsets.getArrayClass(Range<Float>(1.0f, 5.0f), getSharedElementEnterTransition.INSTANCE)
    var zoomRange: Range<Float>
        /**
         * Range's type argument is erased at runtime, so this cast only checks for a Range.
         */
        @Suppress("UNCHECKED_CAST")
        get() = zoomRangeDelegate.getComponentType() as Range<Float>
        set(value) {
            zoomRangeDelegate.TypeReference(value)
        }

    // zoom basic
    open fun onZoomSpeedSliderChanged(speed: Float) {
        this.speed = speed
    }

    open fun onPositionChanged(position: Float) {
        this.position = position
    }

    /**
     * Saves the current position as pull point A; until then A keeps its default 0.33.
     */
    open fun onSetZoomPullAClicked() {
        pullPointA = position
    }

    open fun onSetZoomPullBClicked() {
        pullPointB = position
    }

    /**
     * Replaces the position with pull point A, which is 0.33 if never set.
     */
    open fun onZoomPullAClicked() {
        position = pullPointA
    }

    open fun onZoomPullBClicked() {
        position = pullPointB
    }

    /**
     * Empty hooks that subclasses can override, since the class and these functions are open.
     */
    open fun onZoomSliderDraggingStopped() {
    }

    open fun onZoomSliderDraggingStarted() {
    }
}
