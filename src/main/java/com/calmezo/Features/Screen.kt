/*
 * Tracks the display's size and rotation and turns them into orientation requests and camera flip
 * flags. A lifecycle owner drives it: on start it registers as a display listener, reads the real
 * display size into the shared ScreenInfo, and observes two persisted properties, the rotation
 * lock and the orientation mask; on stop it unregisters. Display changes refresh the mask,
 * recompute the flip flags in VideoSettings and, after a delayed check, post an orientation
 * constant to orientationRequestLiveData. All of this state lives in one singleton, so every owner
 * shares one mask and one ScreenInfo.
 */
package com.calmezo.Features

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.support.v4.app.Fragment
import android.view.Display
import android.view.Surface
import com.calmezo.Core.CalmezoApp
import com.calmezo.camera.CameraManager
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager
import com.calmezo.settings.VideoSettings
import com.calmezo.ui.utils.DelegatedLiveData
import com.calmezo.utils.thread.ThreadPool
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object Screen : LifecycleObserver, DisplayManager.DisplayListener {
  class ScreenInfo {
    var size: Point = Point(0, 0)
    /**
     * Long side over short side, so orientation does not matter: 1080x1920 gives 1.778. Before
     * start fills the size it is 0x0, and 0f/0 yields NaN.
     */
    fun getAspectRatio(): Float {
      val widthPixels = max(size.x, size.y)
      val heightPixels = min(size.x, size.y)

      return widthPixels.toFloat() / heightPixels
    }

    /**
     * In landscape this is half the width fraction left over when a 16:9 area fills the height.
     * For example, 2340x1080 has a ratio of 2.167, and (1 - 1.778/2.167)/2 is about 0.09.
     */
    fun getUiRightOffset(): Float {
      return if (size.x > size.y) {
        val ratio169 = 16f / 9f
        (1 - ratio169 / getAspectRatio()) / 2f
      } else {
        0f
      }
    }

    /**
     * Uses x/y directly rather than the ratio above, so only a landscape size can pass: 1920x1080
     * gives 0, but 1080x1920 gives 0.5625, which is 1.2 away.
     */
    fun isDisplay169() = abs(size.x.toFloat() / size.y.toFloat() - 16f / 9f) < 0.2

    override fun toString(): String = "Screen(size=$size, aspectRatio=${getAspectRatio()}, uiRightOffset=${getUiRightOffset()}, " +
        "isLandscape()=${size.x > size.y}, isDisplay169=${isDisplay169()})"
  }

  class DisplayChangedEvent

  /**
   * These values are posted to orientationRequestLiveData by requestOrientationMask, the same
   * channel that carries ActivityInfo orientation constants elsewhere in this object.
   */
  enum class OrientationMask(val value: Int) {
    LANDSCAPE_L(0),
    LANDSCAPE_R(8),
    PORTRAIT(1),
    PORTRAIT_R(9),
    ALL(13)
  }

  private var isNewConfigurationTriggered: Boolean = false
  private var atLeastStarted: Boolean = false
  val cutouts: Rect by lazy { Rect() }
  val screenLiveData: DelegatedLiveData<ScreenInfo> by lazy {
    DelegatedLiveData<ScreenInfo>(ScreenInfo())
  }
  /**
   * Delegates to the LiveData's value, so start writes the real size into this same object in
   * place before posting it.
   */
  val screen: ScreenInfo by screenLiveData

  val displayChangedLD = MutableLiveData<DisplayChangedEvent>()
  val orientationRequestLiveData = MutableLiveData<Int>()
  private val autoRotateLockLiveData = PropertyLiveData("auto_rotate_lock", false)
  val orientationMaskLiveData = PropertyLiveData("orientation_mask", Screen.OrientationMask.ALL.name)
  var isOrientationLocked: Boolean by autoRotateLockLiveData
  var orientationMask: String by orientationMaskLiveData
  private var mDefaultDisplay: Display? = null
  private var currentDisplayRotation: Int = 0

  /**
   * The mask is only re-applied while rotation is locked. When unlocked, mask changes are just
   * recorded.
   */
  private val orientationMaskObserver: Observer<String> = Observer {
    if (it != null && isOrientationLocked) {
        requestOrientationMask()
    }
  }
  /**
   * Turning the lock on applies the stored mask. Turning it off requests full-sensor rotation.
   */
  private val autoRotateLockObserver = Observer<Boolean> {
    if (it != null) {
      if (it) requestOrientationMask() else unlockOrientation()
    }
  }


  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate(owner: LifecycleOwner) {
    updateOrientationMask()
    PropertyManager.getInstance().register(orientationMaskLiveData)
    PropertyManager.getInstance().register(autoRotateLockLiveData)
  }

  fun lockCurrentOrientation(){
    updateOrientationMask()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun start(owner: LifecycleOwner) {
    if ( owner is Activity){
      updateDisplayManagerListener(owner, true)
    } else if (owner is Fragment) {
      owner.activity?.let {
        updateDisplayManagerListener(it, true)
      }
    }
    val lDefaultDisplay = mDefaultDisplay

    if (lDefaultDisplay != null) {
      // getRealSize fills the existing Point, so readers holding screen see the new size.
      lDefaultDisplay.getRealSize(screen.size)
    }

    updateOrientationMask()

    screenLiveData.postValue(screen)
    // Removes before observing, so repeated starts do not add a second copy of each observer.
    orientationMaskLiveData.removeObserver(orientationMaskObserver)
    orientationMaskLiveData.observe(owner, orientationMaskObserver)
    autoRotateLockLiveData.removeObserver(autoRotateLockObserver)
    autoRotateLockLiveData.observe(owner, autoRotateLockObserver)

    atLeastStarted = true
  }

  private fun updateDisplayManagerListener(activity: Activity, registerListener: Boolean) {
    val displayManager: DisplayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    if (registerListener) {
      displayManager.registerDisplayListener(this, null)
      mDefaultDisplay = activity.windowManager.defaultDisplay
    } else {
      displayManager.unregisterDisplayListener(this)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun stop(owner: LifecycleOwner) {
    // A Fragment is resolved to its activity. If the fragment is detached, the listener is left as
    // it is.
    if ( owner is Activity){
      updateDisplayManagerListener(owner, false)
    } else if (owner is Fragment) {
      owner.activity?.let {
        updateDisplayManagerListener(it, false)
      }
    }
    atLeastStarted = false
  }

  override fun onDisplayChanged(displayId: Int) {
    updateOrientationMask()
    currentDisplayRotation = mDefaultDisplay?.rotation ?: -1
    setFlip()
    // While video is busy or the app state is 3, only an event is posted. Otherwise the reset flag
    // lets a later configuration change cancel the task scheduled 500 ms out before it re-requests
    // orientation.
    if (!VideoSettings.isBusy() && CalmezoApp.getInstance().appState != 3) {
      isNewConfigurationTriggered = false
      ThreadPool.schedule(Runnable {
        if (!isNewConfigurationTriggered) {
          requestOrientationForRotation()
          lockCurrentOrientation()
        }
      }, 500, TimeUnit.MILLISECONDS)
    } else
      displayChangedLD.postValue(DisplayChangedEvent())
  }

  fun requestOrientationForRotation(){
    // A null display or an unknown rotation posts nothing.
    when (mDefaultDisplay?.rotation) {
      Surface.ROTATION_0 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
      Surface.ROTATION_90 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
      Surface.ROTATION_180 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
      Surface.ROTATION_270 -> orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
    }
  }

  /**
   * While locked, the saved mask is kept as it is. While unlocked, it follows the current
   * rotation: for example, ROTATION_90 stores LANDSCAPE_L.
   */
  fun updateOrientationMask(){
    if (!isOrientationLocked) {
      when (mDefaultDisplay?.rotation) {
        Surface.ROTATION_0 -> orientationMask = Screen.OrientationMask.PORTRAIT.name
        Surface.ROTATION_90 -> orientationMask = Screen.OrientationMask.LANDSCAPE_L.name
        Surface.ROTATION_180 -> orientationMask = Screen.OrientationMask.PORTRAIT_R.name
        Surface.ROTATION_270 -> orientationMask = Screen.OrientationMask.LANDSCAPE_R.name
      }
    }
  }

  fun isUpsideDown(): Boolean {
    return currentDisplayRotation == Surface.ROTATION_270 || currentDisplayRotation == Surface.ROTATION_180
  }

  fun isOrientationMaskReversedLandscape(): Boolean {
    return orientationMask == Screen.OrientationMask.LANDSCAPE_R.name
  }

  /**
   * For example, at ROTATION_180 with a flipped camera this gives flipV true, flipH false and
   * preference true. The -1 set when there is no display matches no branch, so all three flags
   * stay false.
   */
  fun setFlip() {
    var flipH = false
    var flipV = false
    var preference = false

    when (currentDisplayRotation) {
      Surface.ROTATION_0 -> {
        flipV = CameraManager.isFlipped()
        flipH = flipV
      }
      Surface.ROTATION_90 -> {
        flipV = CameraManager.isFlipped()
      }
      Surface.ROTATION_180 -> {
        flipV = CameraManager.isFlipped()
        flipH = !flipV
        preference = true
      }
      Surface.ROTATION_270 -> {
        flipV = CameraManager.isFlipped()
        flipH = true
        preference = true
      }
    }
    VideoSettings.setOrientationFlags(preference, flipH, flipV)
  }

  override fun onDisplayAdded(displayId: Int) {
    currentDisplayRotation = mDefaultDisplay?.rotation ?: -1
    setFlip()
  }

  override fun onDisplayRemoved(displayId: Int) {
  }

  /**
   * Picks the sensor-driven variant of whichever orientation the stored size shows. A square or
   * 0x0 size counts as portrait.
   */
  fun requestOrientationForShape() {
    val screenInfo = screen
    if (screenInfo.size.x > screenInfo.size.y) {
      Screen.orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    } else {
      Screen.orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
    }
  }

  fun unlockOrientation() {
    // The property is read again here, so this only unlocks if the lock is still off when it is
    // called.
    if (!isOrientationLocked) {
      orientationRequestLiveData.postValue(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }
  }

  fun isLandscapeOrientation(): Boolean {
    val lScreenLiveData = screen
    return lScreenLiveData.size.x > lScreenLiveData.size.y
  }

  fun isPortraitOrientation(): Boolean {
    val lScreenLiveData = screen
    return lScreenLiveData.size.y > lScreenLiveData.size.x
  }

  fun requestOrientationMask(){
    // For example, a stored value of "FOO" is overwritten with ALL, and ALL's value is posted.
    val mask = try {
      OrientationMask.valueOf(orientationMask)
    } catch (e: IllegalArgumentException) {
      // an unknown stored mask falls back to ALL
      orientationMask = Screen.OrientationMask.ALL.name
      OrientationMask.valueOf(orientationMask)

    }
    orientationRequestLiveData.postValue(mask.value)
  }
}
