/*
 * Keeps a live analytics mode in a delegate-backed property, plus two float levels used only in
 * mode 5. A hold call sets a level to 0.75, freezes it, and derives a decay step from the frame
 * rate. After the matching release, each decay call lowers that level by the step until it reaches
 * zero.
 */
package o

import com.calmezo.settings.VideoSettings

object SettingsState {

    /**
     * The mode starts at 0, and getCallback hands this same delegate out to callers.
     */
    private val callback = SettingDelegate<Int>(0)

    @JvmStatic
    fun getCallback(): SettingDelegate<Int> = callback

    @JvmStatic
    var liveAnalyticsMode: Int by callback
        private set

    fun isLiveAnalyticsEnabled(): Boolean = when {
        liveAnalyticsMode != 0 -> true
        else -> false
    }

    private var firstLevel = 0f
    private var firstLevelHeld = false
    /**
     * The step stays 0 until a hold call runs, so decaying before any hold leaves both levels
     * unchanged.
     */
    private var levelStep = 0f
    private var secondLevel = 0f
    private var secondLevelHeld = false

    // Lowers the level by one step while it is not held, never below zero.
    @JvmStatic
    fun decaySecondLevel(): Float {
        if (!secondLevelHeld) {
            val updated = secondLevel - levelStep
            secondLevel = updated
            if (updated < 0f) secondLevel = 0f
        }
        return secondLevel
    }

    // Lowers the level by one step while it is not held, never below zero.
    @JvmStatic
    fun decayFirstLevel(): Float {
        if (!firstLevelHeld) {
            val updated = firstLevel - levelStep
            firstLevel = updated
            if (updated < 0f) firstLevel = 0f
        }
        return firstLevel
    }

    fun updateLiveAnalyticsMode(position: Int) {
        // Returning early on an unchanged mode means that selecting 5 again does not clear the
        // levels.
        if (liveAnalyticsMode == position) return
        var mode = position
        // Positions 0 to 6 are stored as given, and any other value is stored as 0.
        when (position) {
            6, 3, 2, 1, 0 -> {}
            4 -> {
                VideoSettings.getFrameSize().width
                VideoSettings.getFrameSize().height
            }
            5 -> {
                firstLevel = 0f
                secondLevel = 0f
                VideoSettings.getFrameSize().width
                VideoSettings.getFrameSize().height
            }
            else -> mode = 0
        }
        liveAnalyticsMode = mode
    }

    fun holdFirstLevel() {
        when {
            liveAnalyticsMode != 5 -> return
        }
        firstLevel = 0.75f
        firstLevelHeld = true
        // At 30 fps the step is 1/30/1.5 ≈ 0.0222, so a released 0.75 reaches zero after 34 decay
        // calls.
        VideoSettings.getFrameRate()
            .let { frameRate -> levelStep = 1.0f / frameRate / 1.5f }
    }

    fun holdSecondLevel() {
        when {
            liveAnalyticsMode != 5 -> return
        }
        secondLevel = 0.75f
        secondLevelHeld = true
        VideoSettings.getFrameRate()
            .let { frameRate -> levelStep = 1.0f / frameRate / 1.5f }
    }

    fun releaseFirstLevel() {
        when (liveAnalyticsMode) {
            // The held flag is cleared only in mode 5.
            5 -> firstLevelHeld = false
            else -> {}
        }
    }

    fun releaseSecondLevel() {
        when (liveAnalyticsMode) {
            5 -> secondLevelHeld = false
            else -> {}
        }
    }
}
