/*
 * Tracks the default display's rotation and turns it into screen-orientation requests and camera
 * flip flags. A fragment's lifecycle drives it: onCreate registers the two persisted properties,
 * start registers for display callbacks and observes the mask and lock, and stop unregisters. Each
 * display change stores the rotation in mCurrentDisplayRotation and recomputes the flip flags in
 * VideoSettings. It also updates the stored orientation mask unless rotation is locked.
 * Orientation requests go out on orientationRequestLiveData as ActivityInfo constants, while
 * display-change and orientation events are posted on their own LiveData.
 */
package com.calmezo.Features

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.display.DisplayManager
import android.support.v4.app.Fragment
import android.view.Display
import android.view.Surface
import com.calmezo.Core.AppProfile
import com.calmezo.camera.CameraManager
import com.calmezo.persistence.PropertyManager
import com.calmezo.settings.VideoSettings
import com.calmezo.utils.thread.ThreadPool
import java.util.concurrent.TimeUnit
import o.AppState
import o.PropertyLiveData

object OrientationChangeDetector : DisplayManager.DisplayListener, LifecycleObserver {

    /**
     * Internal codes for currentOrientation, not ActivityInfo constants.
     */
    private const val LANDSCAPE_ORIENTATION = 0
    private const val PORTRAIT_ORIENTATION = 1

    /**
     * Current application orientation, landscape or portrait
     */
    private var currentOrientation = LANDSCAPE_ORIENTATION
    /**
     * Set only in start from the fragment activity's window manager. Until then it is null, and
     * every rotation read falls back to -1, which matches no Surface rotation.
     */
    var defaultDisplay: Display? = null
    /**
     * Gets a DisplayChangedEvent at once when onDisplayChanged takes its immediate branch.
     */
    val displayChangedLD: MutableLiveData<DisplayChangedEvent> = MutableLiveData()

    /**
     * Carries ActivityInfo orientation constants or an OrientationMask value for an observer to
     * apply. Every write uses postValue, so it is also fed from the ThreadPool task.
     */
    val orientationRequestLiveData: MutableLiveData<Int> = MutableLiveData()
    val orientationEventLD: MutableLiveData<OrientationEvent> = MutableLiveData()
    /**
     * Last rotation read in onDisplayAdded or onDisplayChanged. It is -1 without a display, which
     * makes updateCameraOrientationFlags clear every flag.
     */
    var mCurrentDisplayRotation = Surface.ROTATION_0
    /**
     * Reset to false before each delayed check in onDisplayChanged. The delayed task acts only
     * while it is still false.
     */
    private var newConfigurationTriggered = false
    var started = false

    /**
     * Persisted auto rotate lock flag
     */
    private val autoRotateLockProperty = PropertyLiveData("auto_rotate_lock", false)
    /**
     * Holds an enum constant name. Any stored text that is not a name is handled by
     * requestOrientationMask.
     */
    private val orientationMaskProperty = PropertyLiveData("orientation_mask", OrientationMask.ALL.name)

    /**
     * Delegated to orientationMaskProperty, so reads and writes go through that property rather
     * than a field here.
     */
    var orientationMask: String by orientationMaskProperty

    /**
     * Updates flip flags in VideoSettings depending on the current display rotation and camera
     */
    fun updateCameraOrientationFlags() {
        val landscape90degrees: Boolean
        val landscape180degrees: Boolean
        val portrait: Boolean
        // Example: at ROTATION_180 with the front camera, landscape90degrees is true,
        // landscape180degrees is false and portrait is true. With the back camera the two
        // landscape flags swap.
        when (mCurrentDisplayRotation) {
            Surface.ROTATION_0 -> {
                landscape90degrees = CameraManager.isFrontCamera()
                landscape180degrees = landscape90degrees
                portrait = false
            }
            Surface.ROTATION_90 -> {
                landscape90degrees = CameraManager.isFrontCamera()
                portrait = false
                landscape180degrees = false
            }
            Surface.ROTATION_180 -> {
                landscape90degrees = CameraManager.isFrontCamera()
                landscape180degrees = !landscape90degrees
                portrait = true
            }
            Surface.ROTATION_270 -> {
                landscape90degrees = CameraManager.isFrontCamera()
                portrait = true
                landscape180degrees = true
            }
            else -> {
                landscape180degrees = false
                landscape90degrees = landscape180degrees
                portrait = landscape90degrees
            }
        }
        VideoSettings.setFlipFlags(portrait, landscape180degrees, landscape90degrees)
    }

    /**
     * True for ROTATION_180 and ROTATION_270, the same two rotations that set portrait in
     * updateCameraOrientationFlags.
     */
    fun isUpsideDown(): Boolean {
        return mCurrentDisplayRotation == Surface.ROTATION_270 || mCurrentDisplayRotation == Surface.ROTATION_180
    }

    /**
     * Requests the sensor orientation matching the current orientation
     */
    fun postCurrentOrientationEvent() {
        // Depends only on currentOrientation, which setPortraitOrientation,
        // setLandscapeOrientation or the screen size set, not on the display rotation.
        if (isPortraitOrientation) {
            orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        } else {
            orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        }
    }

    /**
     * determines if application currently running in Portrait
     */
    val isPortraitOrientation: Boolean
        get() = currentOrientation == PORTRAIT_ORIENTATION

    fun setPortraitOrientation() {
        currentOrientation = PORTRAIT_ORIENTATION
    }

    /**
     * Checks device orientation and posts appropriate event value depending on current device rotation
     */
    fun checkOrientation() {
        // A missing display or an unknown rotation posts nothing.
        when (defaultDisplay?.rotation ?: -1) {
            Surface.ROTATION_0 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            Surface.ROTATION_90 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            Surface.ROTATION_180 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
            Surface.ROTATION_270 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
        }
    }

    fun isOrientationReversedPortrait(): Boolean {
        // Compares the stored constant name, not the current display rotation.
        return orientationMask == OrientationMask.PORTRAIT_R.name
    }

    /**
     * Updates orientation mask from the current display rotation unless orientation is locked
     */
    private fun updateOrientationMask() {
        // While locked, the stored mask is kept, so the locked orientation survives display
        // changes.
        if (!isOrientationLocked) {
            when (defaultDisplay?.rotation ?: -1) {
                Surface.ROTATION_0 -> orientationMask = OrientationMask.PORTRAIT.name
                Surface.ROTATION_90 -> orientationMask = OrientationMask.LANDSCAPE_L.name
                Surface.ROTATION_180 -> orientationMask = OrientationMask.PORTRAIT_R.name
                Surface.ROTATION_270 -> orientationMask = OrientationMask.LANDSCAPE_R.name
            }
        }
    }

    fun setLandscapeOrientation() {
        currentOrientation = LANDSCAPE_ORIENTATION
    }

    /**
     * determines if application currently running in Landscape
     */
    val isLandscapeOrientation: Boolean
        get() = currentOrientation == LANDSCAPE_ORIENTATION

    /**
     * Persisted auto rotate lock flag
     */
    var isOrientationLocked: Boolean by autoRotateLockProperty

    fun isOrientationReversedLandscape(): Boolean {
        return orientationMask == OrientationMask.LANDSCAPE_R.name
    }

    /**
     * Posts the ActivityInfo value of the stored mask name.
     */
    private fun requestOrientationMask() {
        var maskValue: Int
        try {
            maskValue = OrientationMask.valueOf(orientationMask).value
            orientationRequestLiveData.postValue(maskValue)
        } catch (ex: IllegalArgumentException) {
            orientationMask = OrientationMask.ALL.name
            maskValue = OrientationMask.valueOf(orientationMask).value
            orientationRequestLiveData.postValue(maskValue)
        }
    }

    fun updateCurrentOrientationDependingOnDisplaySize() {
        // Wider than tall counts as landscape. A square screen counts as portrait.
        currentOrientation = if (AppProfile.screenSize.x > AppProfile.screenSize.y) {
            LANDSCAPE_ORIENTATION
        } else {
            PORTRAIT_ORIENTATION
        }
    }

    fun lockCurrentOrientation() {
        // Acts only when unlocked, asking for full sensor rotation so the screen follows the
        // device again.
        if (!isOrientationLocked) {
            orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
        }
    }

    fun refreshOrientationMask() {
        updateOrientationMask()
    }

    fun isNewConfigurationTriggered():Boolean{
        return newConfigurationTriggered
    }

    override fun onDisplayAdded(displayId: Int) {
        // Reads the default display's rotation whatever displayId was added.
        mCurrentDisplayRotation = defaultDisplay?.rotation ?: -1
        updateCameraOrientationFlags()
    }

    override fun onDisplayChanged(displayId: Int) {
        // The mask and the flags are both taken from the default display's rotation at this
        // moment.
        updateOrientationMask()
        mCurrentDisplayRotation = defaultDisplay?.rotation ?: -1
        updateCameraOrientationFlags()
        // The first branch posts its event without delay. The other waits 500 ms and skips its
        // work if newConfigurationTriggered became true in that time.
        if (VideoSettings.isReloadDisabled() ||
            AppState.getInstance().state == 3) {
            displayChangedLD.postValue(DisplayChangedEvent())
        }else {
            newConfigurationTriggered = false
            // After 500 ms on a pool thread, requests the orientation matching the rotation,
            // refreshes the mask and posts an OrientationEvent, all through postValue.
            ThreadPool.schedule(Runnable {
                if (!isNewConfigurationTriggered()) {
                    checkOrientation()
                    refreshOrientationMask()
                    orientationEventLD.postValue(OrientationEvent())
                }
            }, 500, TimeUnit.MILLISECONDS)
        }
    }


    override fun onDisplayRemoved(displayId: Int) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start(owner: LifecycleOwner) {
        if (owner is Fragment) {
            // Only a Fragment owner registers for display callbacks and sets defaultDisplay; other
            // owners only get the observers below. activity!! throws if the fragment has no
            // activity.
            val displayManager = owner.activity!!.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            displayManager.registerDisplayListener(this, null)
            val wm = owner.activity!!.windowManager
            defaultDisplay = wm.defaultDisplay
            updateOrientationMask()
        }
        // The mask is re-requested only while locked, so mask changes do not move an unlocked
        // screen.
        orientationMaskProperty.observe(owner, Observer { orientationMask: String? ->
            if (orientationMask != null && isOrientationLocked) {
                requestOrientationMask()
            }
        })
        // A lock re-requests the mask; an unlock lets the screen turn freely again.
        autoRotateLockProperty.observe(owner, Observer { lock: Boolean? ->
            if (lock != null) {
                if (lock) requestOrientationMask() else lockCurrentOrientation()
            }
        })
        // Set after the observers are attached and cleared again in stop.
        started = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop(owner: LifecycleOwner) {
        if (owner is Fragment) {
            // Mirrors start: only a Fragment owner unregisters from display callbacks.
            val displayManager = owner.activity!!.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            displayManager.unregisterDisplayListener(this)
        }
        started = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // Before the first start, defaultDisplay is null, so this leaves the mask unchanged unless
        // an earlier start already set the display.
        updateOrientationMask()
        // Both persisted properties are handed to PropertyManager here, before start observes
        // them.
        PropertyManager.getInstance().register(orientationMaskProperty)
        PropertyManager.getInstance().register(autoRotateLockProperty)
    }

    /**
     * Marker event carrying no data; only the fact that one was posted matters.
     */
    class OrientationEvent

    class DisplayChangedEvent

    /**
     * value is what requestOrientationMask posts, while orientationMask stores the constant name,
     * not this value.
     */
    enum class OrientationMask(val value: Int) {
        LANDSCAPE_L(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE), LANDSCAPE_R(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE), PORTRAIT(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ),
        PORTRAIT_R(
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        ),
        /**
         * ALL is both the default mask and the fallback for an unrecognised stored name.
         */
        ALL(13);

    }
}
