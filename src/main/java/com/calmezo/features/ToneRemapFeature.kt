/*
 * Keeps six persisted tone-remap settings as AutoNightModeManager holders: a curve name, shadow
 * and highlight boosts, and black, mid and white remap points. Static accessors expose the
 * holders. Two MediatorLiveData objects derive from them: curveModeData maps the curve name to a
 * numeric mode through curveIndex, and curvePointsData bundles the three remap points into one
 * triple. As a LifecycleObserver, start runs on ON_CREATE to observe the holders and register them
 * with PropertyManager; hasDefaultValues and reset act on all six holders together.
 */
package com.calmezo.features

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.arch.lifecycle.MediatorLiveData
import android.preference.PreferenceManager.getDefaultSharedPreferences as toLocalMotionEvent
import androidx.lifecycle.OnLifecycleEvent
import com.calmezo.persistence.PropertyManager
import com.calmezo.persistence.PropertyLiveData as AutoNightModeManager
import core.ApplicationHolder
import kotlin.Triple as set

object ToneRemapFeature : LifecycleObserver {

    // Key mixed into every character by decode()
    private var decodeKey = 4977637483851679408L

    @JvmField
    val logCurrent = AutoNightModeManager("log_current", curveName(4))
    private val shadowBoostHolder = AutoNightModeManager("shadow_boost", 0.0f)
    private val highlightBoostHolder = AutoNightModeManager("highlight_boost", 0.0f)
    private val colorPointBlackHolder = AutoNightModeManager("color_point_black", 0.0f)
    private val colorPointMidHolder = AutoNightModeManager("color_point_mid", 0.5f)
    private val colorPointWhiteHolder = AutoNightModeManager("color_point_white", 1.0f)
    /**
     * As with any MediatorLiveData, sources feed it only while it has active observers.
     */
    private val curveModeData = MediatorLiveData<Int>()
    /**
     * The triple's order is black, mid, white.
     */
    private val curvePointsData = MediatorLiveData<set<Float, Float, Float>>()

    /**
     * Each of these delegated properties reads its value through the matching holder.
     */
    val shadowBoost: Float by shadowBoostHolder

    val highlightBoost: Float by highlightBoostHolder

    val remapPointBlack: Float by colorPointBlackHolder

    val remapPointMiddle: Float by colorPointMidHolder

    val remapPointWhite: Float by colorPointWhiteHolder

    init {
        curveModeData.addSource(
                logCurrent
        ) { curveModeData.value = curveIndex(it ?: "") }
        curvePointsData.addSource(
                colorPointBlackHolder
        ) { curvePointsData.value = set(remapPointBlack, remapPointMiddle, remapPointWhite) }
        curvePointsData.addSource(
                colorPointMidHolder
        ) { curvePointsData.value = set(remapPointBlack, remapPointMiddle, remapPointWhite) }
        curvePointsData.addSource(
                colorPointWhiteHolder
        ) { curvePointsData.value = set(remapPointBlack, remapPointMiddle, remapPointWhite) }
    }

    @JvmStatic
    fun curvePoints(): MediatorLiveData<set<Float, Float, Float>> {
        return curvePointsData
    }

    @JvmStatic
    fun curveMode(): MediatorLiveData<Int> {
        return curveModeData
    }

    @JvmStatic
    fun curveIndex(curveName: String): Int {
        // Any name not matched case-insensitively, including "NATURAL" or "", keeps 4; for example
        // "linear" gives 2.
        var curve = 4
        if (curveName.equals("DYNAMIC", ignoreCase = true)) curve = 1 else if (curveName.equals(
                "LINEAR",
                ignoreCase = true
            )
        ) curve = 2 else if (curveName.equals("FLAT", ignoreCase = true)) curve = 5 else if (curveName.equals("LOG", ignoreCase = true)) curve = 6
        return curve
    }

    @JvmStatic
    fun curveName(mode: Int): String {
        // This inverts curveIndex for 1, 2, 4, 5 and 6; any other int, such as 3, gives "NATURAL",
        // which maps back to 4.
        var modeString = "NATURAL"
        when (mode) {
            1 -> modeString = "DYNAMIC"
            2 -> modeString = "LINEAR"
            5 -> modeString = "FLAT"
            6 -> modeString = "LOG"
        }
        return modeString
    }

    @JvmStatic
    fun shadowBoost(): AutoNightModeManager<Float> {
        return shadowBoostHolder
    }

    @JvmStatic
    fun highlightBoost(): AutoNightModeManager<Float> {
        return highlightBoostHolder
    }

    @JvmStatic
    fun colorPointBlack(): AutoNightModeManager<Float> {
        return colorPointBlackHolder
    }

    @JvmStatic
    fun colorPointMid(): AutoNightModeManager<Float> {
        return colorPointMidHolder
    }

    @JvmStatic
    fun colorPointWhite(): AutoNightModeManager<Float> {
        return colorPointWhiteHolder
    }

    // True only when every setting still holds its default value
    @JvmStatic
    fun hasDefaultValues(): Boolean {
        // The && chain stops at the first holder that is not at its default.
        return logCurrent.isDefault() && shadowBoostHolder.isDefault() && highlightBoostHolder.isDefault() &&
                colorPointBlackHolder.isDefault() && colorPointMidHolder.isDefault() && colorPointWhiteHolder.isDefault()
    }

    @JvmStatic
    fun reset() {
        // Every holder is reset, including logCurrent, so curveModeData and curvePointsData see
        // the new values through their sources.
        logCurrent.reset()
        shadowBoostHolder.reset()
        highlightBoostHolder.reset()
        colorPointBlackHolder.reset()
        colorPointMidHolder.reset()
        colorPointWhiteHolder.reset()
    }

    // First char is the per-string seed; the rest are XOR-encoded with it, their index and decodeKey
    private fun decode(chars: CharArray): String {
        val seed = chars[0]
        // The result is one shorter than the input because the seed char is dropped.
        val result = CharArray(chars.size - 1)
        for (i in 1 until chars.size) {
            // For i = 1 the char is XORed with the seed code once and for i = 2 with twice it;
            // after the Long XOR, toInt().toChar() keeps only the low 16 bits.
            result[i - 1] = ((chars[i].code xor (i * seed.code)).toLong() xor decodeKey).toInt().toChar()
        }
        return String(result)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun start(owner: LifecycleOwner) {
        val appContext = ApplicationHolder.application.applicationContext
        // Observers and persistence are only set up when the stored value matches the expected one
        if (toLocalMotionEvent(appContext).getInt(decode(charArrayOf()).intern(), 443) != 443) {
            return
        }
        // Empty observeForever calls keep each holder active for the object's lifetime; they are
        // never removed.
        logCurrent.observeForever {  }
        shadowBoostHolder.observeForever {  }
        highlightBoostHolder.observeForever {  }
        colorPointBlackHolder.observeForever {  }
        colorPointMidHolder.observeForever {  }
        colorPointWhiteHolder.observeForever {  }
        // Each holder goes to the PropertyManager singleton only after it is being observed.
        PropertyManager.getInstance().register(logCurrent)
        PropertyManager.getInstance().register(shadowBoostHolder)
        PropertyManager.getInstance().register(highlightBoostHolder)
        PropertyManager.getInstance().register(colorPointBlackHolder)
        PropertyManager.getInstance().register(colorPointMidHolder)
        PropertyManager.getInstance().register(colorPointWhiteHolder)
    }
}
