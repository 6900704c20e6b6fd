/*
 * Singleton lifecycle observer that switches camera face tracking on or off and holds the most
 * recent detected faces. When onCreate runs, it subscribes to CameraManager's filters, clearing
 * the stored faces on every emission, and to a "face_tracking" state whose Boolean values go to
 * updateTracking. setTracking takes the same path directly. updateTracking picks a mode from
 * supportedModes and sends it, or OFF, to CameraManager.
 */
package com.calmezo.features

import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calmezo.camera.CameraManager
import kotlinx.coroutines.launch
import o.ConcatenatingMediaSource
import o.ValueDelegate
import o.clearOutputSurfaceInfo
import o.clearSupportsManualExposure

object FaceTracking : DefaultLifecycleObserver {
    /**
     * Starts empty and is reset to empty by filter changes and by onCreate.
     */
    private var detectedFaces: Array<ExtendedFace> by ValueDelegate(emptyArray())
    private var mode: ConcatenatingMediaSource = ConcatenatingMediaSource.OFF
    private val faceTrackingState = clearOutputSurfaceInfo("face_tracking", false)
    private val lastBoundsRect = Rect()
    private val previousBoundsRect = Rect()

    /**
     * Both getters hand out the same Rect instances, so callers share and can mutate them.
     */
    @get:JvmStatic val lastBounds: Rect
        get() = lastBoundsRect
    @get:JvmStatic val previousBounds: Rect
        get() = previousBoundsRect

    private val boundsList = arrayListOf<ConcatenatingMediaSource>()
    /**
     * Returns the live list, not a copy, and updateTracking reads it on each call.
     */
    @get:JvmStatic val supportedModes: ArrayList<ConcatenatingMediaSource>
        get() = boundsList

    private val dataObserver = Observer<Boolean> { state ->
        updateTracking(state)
    }

    private val filtersObserver = Observer<Any?> {
        detectedFaces = emptyArray()
    }

    @JvmStatic
    fun setTracking(enable: Boolean) {
        updateTracking(enable)
    }

    private fun updateTracking(enable: Boolean) {
        // Prefer the most capable mode the camera supports, falling back to OFF
        mode = if (boundsList.contains(ConcatenatingMediaSource.containsTypeVariable)) {
            ConcatenatingMediaSource.containsTypeVariable
        } else if (boundsList.contains(ConcatenatingMediaSource.SIMPLE)) {
            ConcatenatingMediaSource.SIMPLE
        } else {
            ConcatenatingMediaSource.OFF
        }
        // The mode is chosen before checking enable, so a list holding only SIMPLE with enable
        // false still stores SIMPLE in mode but sends OFF.
        if (enable) {
            CameraManager.setFaceTrackingMode(mode)
        } else {
            CameraManager.setFaceTrackingMode(ConcatenatingMediaSource.OFF)
        }
    }

    /**
     * Equality and hashCode depend on both the bounds and the id.
     */
    class ExtendedFace(val normalizedBounds: RectF, private val id: Int) {
        override fun toString(): String {
            return "ExtendedFace(normalizedBounds=$normalizedBounds, id=$id)"
        }

        override fun hashCode(): Int {
            return normalizedBounds.hashCode() * 31 + id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExtendedFace) return false
            return normalizedBounds == other.normalizedBounds && id == other.id
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Removing the observer before adding it keeps a repeated onCreate from registering it
        // twice, and observeForever stays active regardless of the owner's lifecycle.
        CameraManager.callFilters().removeObserver(filtersObserver)
        CameraManager.callFilters().observeForever(filtersObserver)
        owner.lifecycleScope.launch(clearSupportsManualExposure.createSpecializedTypeReference()) {
            detectedFaces = emptyArray()
        }
        // Same remove-then-add pattern, but here the observer is bound to the owner's lifecycle.
        faceTrackingState.removeObserver(dataObserver)
        faceTrackingState.observe(owner, dataObserver)
    }
}
