package com.calmezo.features

import android.hardware.display.DisplayManager
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.ApplicationHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen the app is shown on: its size, rotation and density, read from the default display
 * by [refresh] and published to the screens that lay themselves out by it.
 */
object Screen {

    /** The screen as last read; the default is a 1080x1920 portrait screen at density 1. */
    data class State(
        val width: Int = 1080,
        val height: Int = 1920,
        val rotation: Int = Surface.ROTATION_0,
        val density: Float = 1f,
    ) {
        fun isLandscape(): Boolean = width > height

        fun isPortrait(): Boolean = !isLandscape()

        /** The state was read from a display that shows something (it has a size). */
        fun isActive(): Boolean = width > 0 && height > 0
    }

    /** The display the app is shown on, with its id. */
    data class Display(val displayId: Int, val state: State)

    private val state = MutableStateFlow(State())
    private val stateData = MutableLiveData(State())
    private val displayData = MutableLiveData<Display>()

    val stateLiveData: LiveData<State> get() = stateData

    val currentDisplay: LiveData<Display> get() = displayData

    fun valueFlow(): StateFlow<State> = state

    /** Reads the default display again and publishes what it shows now. */
    @JvmStatic
    fun refresh() {
        val context = ApplicationHolder.appContext()
        val metrics = context.resources.displayMetrics
        val display = context.getSystemService(DisplayManager::class.java)
            ?.getDisplay(android.view.Display.DEFAULT_DISPLAY)
        val current = State(metrics.widthPixels, metrics.heightPixels, display?.rotation ?: Surface.ROTATION_0, metrics.density)
        state.value = current
        displayInfoDelegate.value.size.set(current.width, current.height)
        stateData.postValue(current)
        displayData.postValue(Display(display?.displayId ?: android.view.Display.DEFAULT_DISPLAY, current))
    }

    /** The screen's size in pixels: x its width and y its height. */
    class DisplayInfo {
        @JvmField val size = android.graphics.Point(1080, 1920)
    }

    /** Holds the [DisplayInfo] that [refresh] keeps up to date. */
    class DisplayInfoHolder {
        @JvmField val value = DisplayInfo()
    }

    @JvmField
    val displayInfoDelegate = DisplayInfoHolder()

    /** The screen is turned sideways from its natural orientation, at 90 or 270 degrees. */
    @JvmStatic
    fun isRotated(): Boolean =
        state.value.rotation == Surface.ROTATION_90 || state.value.rotation == Surface.ROTATION_270

    @JvmStatic
    fun isPortrait(): Boolean = state.value.isPortrait()

    fun isLandscape(): Boolean = state.value.isLandscape()

    /** The screen is turned upside down, at 180 or 270 degrees. */
    @JvmStatic
    fun isFlipped(): Boolean =
        state.value.rotation == Surface.ROTATION_180 || state.value.rotation == Surface.ROTATION_270

    /** At least twice the base density (xhdpi and above). */
    @JvmStatic
    fun isHighDensity(): Boolean = state.value.density >= 2f

    /** A size as the screens read it: [point] is the display's width (x) and height (y). */
    class SizeValue(private val size: android.graphics.Point) {
        fun point(): android.graphics.Point = size
    }

    private val safeInsets = android.graphics.Rect()
    private val orientationLock = MutableLiveData(false)

    /** Whether the screen's orientation is held where it is (while recording, for example). */
    val orientationLockLiveData: LiveData<Boolean> get() = orientationLock

    /** A new configuration (rotation, size) came in: the screen is read again. */
    @JvmStatic
    fun updateConfiguration(config: android.content.res.Configuration) = refresh()

    @JvmStatic
    fun lockOrientation() {
        orientationLock.postValue(true)
    }

    @JvmStatic
    fun unlockOrientation() {
        orientationLock.postValue(false)
    }

    /** The screen's rotation in degrees: 0, 90, 180 or 270. */
    @JvmStatic
    fun getType(): Int = when (state.value.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

    /** A front camera's picture is turned with the phone only in landscape. */
    @JvmStatic
    fun isFlipAllowed(): Boolean = isLandscape()

    @JvmStatic
    fun displaySize(): SizeValue = SizeValue(android.graphics.Point(state.value.width, state.value.height))

    /** The display cutout's safe insets, as the activity last measured them. */
    @JvmStatic
    fun safeInsetRect(): android.graphics.Rect = safeInsets

    // The two keys add up to the member: 43 lets the screen turn again, 44 holds its orientation,
    // 61 tells whether the screen is upside down.
    @JvmStatic
    fun createSpecializedTypeReference(args: Array<out Any?>, key: Int, offset: Int, hash: Int): Any? =
        when (key + offset) {
            43 -> unlockOrientation()
            44 -> lockOrientation()
            61 -> isFlipped()
            else -> null
        }

    /** The bottom safe inset applies in portrait, where the controls sit along the bottom edge. */
    @JvmStatic
    fun useBottomInset(): Boolean = isPortrait()
}
