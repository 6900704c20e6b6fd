package com.calmezo.remote.features

import android.os.Handler
import android.os.Looper
import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The clip naming of the camera phone as the controlling phone sees it: content management on or
 * off, the slate values (production, scene, take, camera id, reel, clip, date, random value) and the
 * pattern that joins them into the next clip's file name. The CMS panel and its single commands
 * fill it (SettingsData); the CMS screen reads and edits it.
 */
object NamingConvention {

    /** The built-in patterns. Each {name} is replaced by the value of that name. */
    enum class Type(private val pattern: String) {
        DATE("{date}_{clip}");

        fun pattern(): String = pattern
    }

    /** Takes that a slate can show. */
    @JvmField
    val range: Range<Int> = Range(1, 999)

    private val reels: Range<Int> = Range(1, 999)

    private val cameraIds = ('A'..'Z').map { it.toString() }

    private val cmsEnabled = MutableLiveData(false)
    private val customConvention = MutableLiveData(false)
    private val production = MutableLiveData("")
    private val scene = MutableLiveData("")
    private val take = MutableLiveData(1)
    private val cameraId = MutableLiveData(cameraIds.first())
    private val reel = MutableLiveData(padded(1))
    private val clip = MutableLiveData(padded(1))
    private val clipCount = MutableLiveData(1)
    private val random = MutableLiveData("")
    private val fileName = MutableLiveData("")
    private var date = SimpleDateFormat("yyMMdd", Locale.US).format(Date())
    private var customPattern = "{production}_{scene}_{take}_{camera}{reel}_{clip}"
    private var activePattern = Type.DATE.pattern()

    init {
        refreshFileName()
    }

    /** Sets the value at once on the main thread, otherwise posts it there. */
    private fun <T> MutableLiveData<T>.publish(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }

    /** Three digits with leading zeros, as slates number reels and clips. */
    private fun padded(number: Int): String = String.format(Locale.US, "%03d", number)

    // Pattern and file name

    /** The file name that the pattern gives with the current values. */
    fun format(pattern: String): String = pattern
        .replace("{production}", production.value.orEmpty())
        .replace("{scene}", scene.value.orEmpty())
        .replace("{take}", (take.value ?: 1).toString())
        .replace("{camera}", cameraId())
        .replace("{reel}", reelText())
        .replace("{clip}", clip.value.orEmpty())
        .replace("{date}", date)
        .replace("{random}", random.value.orEmpty())

    fun resolve(pattern: String): String = format(pattern)

    fun applyPattern(pattern: String): String = format(pattern)

    fun fileNameFor(pattern: String): String = format(pattern)

    fun currentPattern(): String = activePattern

    fun getPattern(): String = currentPattern()

    fun getKey(): String = currentPattern()

    fun namingPattern(): String = currentPattern()

    fun getCustomPattern(): String = customPattern

    fun setActivePattern(pattern: String) {
        activePattern = pattern
        refreshFileName()
    }

    fun fileNameLiveData(): LiveData<String> = fileName

    private fun refreshFileName() {
        if (Looper.myLooper() == Looper.getMainLooper()) fileName.value = format(activePattern)
        else Handler(Looper.getMainLooper()).post { fileName.value = format(activePattern) }
    }

    // Content management

    fun contentManagementEnabledLiveData(): LiveData<Boolean> = cmsEnabled

    fun setCmsEnabled(enabled: Boolean) = cmsEnabled.publish(enabled)

    fun setContentManagement(enabled: Boolean) = setCmsEnabled(enabled)

    /** True while the custom pattern names the clips. */
    fun contentManagementLiveData(): LiveData<Boolean> = customConvention

    fun usesFirstContentManagementOption(): Boolean = customConvention.value == true

    fun useCustomConvention() {
        customConvention.publish(true)
        setActivePattern(customPattern)
    }

    fun useDefaultConvention() {
        customConvention.publish(false)
        setActivePattern(Type.DATE.pattern())
    }

    fun applyConvention() = useCustomConvention()

    fun resetConvention() = useDefaultConvention()

    // Slate values

    fun productionLiveData(): LiveData<String> = production

    fun setProductionName(name: String) {
        production.publish(name)
        refreshFileName()
    }

    fun applyName(name: String) = setProductionName(name)

    fun sceneLiveData(): LiveData<String> = scene

    fun setSceneName(name: String) {
        scene.publish(name)
        refreshFileName()
    }

    fun applyScene(name: String) = setSceneName(name)

    fun takeLiveData(): LiveData<Int> = take

    fun setTake(number: Int) {
        take.publish(number)
        refreshFileName()
    }

    fun applyLimit(number: Int) = setTake(number)

    fun cameraIdOptions(): List<String> = cameraIds

    fun cameraId(): String = cameraId.value ?: cameraIds.first()

    fun cameraIdLiveData(): LiveData<String> = cameraId

    fun setCameraId(id: String) {
        cameraId.publish(id)
        refreshFileName()
    }

    fun reelRange(): Range<Int> = reels

    fun reel(): Int = reelText().toIntOrNull() ?: reels.lower

    fun reelText(): String = reel.value ?: padded(reels.lower)

    fun reelLiveData(): LiveData<String> = reel

    fun setReel(number: Int) = setReel(padded(number))

    fun setReel(text: String) {
        reel.publish(text)
        refreshFileName()
    }

    fun clipLiveData(): LiveData<String> = clip

    fun clipCountLiveData(): LiveData<Int> = clipCount

    fun getClipCount(): Int = clipCount.value ?: 1

    /** The number of the next clip; it also counts the clips recorded under this slate. */
    fun setClip(number: Int) {
        clipCount.publish(number)
        clip.publish(padded(number))
        refreshFileName()
    }

    fun setClipNumber(number: Int) = setClip(number)

    fun getDate(): String = date

    fun setDate(text: String) {
        date = text
        refreshFileName()
    }

    fun randomLiveData(): LiveData<String> = random

    fun setRandomValue(value: String) {
        random.publish(value)
        refreshFileName()
    }
}
