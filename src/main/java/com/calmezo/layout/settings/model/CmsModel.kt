/*
 * Holds the settings screen's state in observable holders and provides the handlers the screen
 * calls when the user interacts with it. Dialog, storage location, option index, production and
 * scene use Compose mutableStateOf. The other settings use mutableValueOf and are read and written
 * through casts to MutableValue, ReadableValue or SettingProperty. A click handler puts one Dialog
 * into dialog, and it stays open until a changed handler or closeDialog sets dialog back to null.
 * Open members let a subclass replace any of these steps.
 */
package com.calmezo.layout.settings.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.calmezo.R
import o.V8ValueWeakSet
import o.mutableValueOf
import common.MutableValue
import common.ReadableSettingProperty
import common.ReadableValue
import common.getValue
import common.SettingProperty
import common.ChoiceDialogData
import core.StringResource

// Observable state of the settings: the open dialog, the storage location and its options,
// and the values used to build the recorded file names.
open class CmsModel @V8ValueWeakSet constructor() : ViewModel() {

    /**
     * This is Compose snapshot state, so composables that read dialog recompose when it changes.
     * The default equality policy is structural, but Dialog subclasses don't override equals, so
     * assigning a new instance always counts as a change.
     */
    private val dialogState: MutableState<Dialog?> = mutableStateOf(null)
    var dialog: Dialog?
        get() = dialogState.value
        set(value) {
            dialogState.value = value
        }

    /**
     * An observable list that onStorageLocationSelected indexes into, so its order fixes what each
     * position means. With one entry, position 0 is the only valid choice.
     */
    val storageLocationList = mutableStateListOf(
        "Internal",
    )
    /**
     * Starts equal to the list's single entry, so the selected location is one of the listed
     * options.
     */
    private val storageLocationState = mutableStateOf("Internal")
    /**
     * Marked open, so a subclass can replace this accessor. onStorageLocationSelected assigns
     * through it, so an override also receives list selections.
     */
    open var storageLocation: String
        get() = storageLocationState.value
        set(value) {
            storageLocationState.value = value
        }

    /**
     * fileName starts as a full preview sentence rather than a bare name, and setting it replaces
     * the whole string.
     */
    private val fileNameState = mutableValueOf("File name preview: Untitled_1A_1_5P4R.mp4")
    private val isFileSizeLimitedState = mutableValueOf(false)
    private val isUnlimitedFileSizeSupportedState = mutableValueOf(true)
    private val isContentManagementEnabledState = mutableValueOf(false)
    private val contentManagementOptionIndexState = mutableStateOf(0)
    private val productionState = mutableStateOf("Production")
    private val sceneState = mutableStateOf("Scene")
    /**
     * Take is kept as an Int, so onTakeChanged must convert the dialog's text before it can write
     * here.
     */
    private val takeState = mutableValueOf(1)
    private val cameraIdState = mutableValueOf("A")
    /**
     * Reel and clip are strings, so leading zeros survive: "001" stays "001" instead of becoming
     * 1.
     */
    private val reelState = mutableValueOf("001")
    private val clipState = mutableValueOf("002")
    private val isClipEnabledState = mutableValueOf(true)
    private val dateState = mutableValueOf("15112021")
    private val randomState = mutableValueOf("5K8L")
    private val isInitializedState = mutableValueOf(false)


    // Content management settings. Each property is stored in its own value holder;
    // reads go through the holder's readable view, writes through the holder itself.
    private val fileNameDelegate: MutableValue = fileNameState as MutableValue

    private val isFileSizeLimitedDelegate: MutableValue = isFileSizeLimitedState as MutableValue

    private val isUnlimitedFileSizeSupportedDelegate: MutableValue = isUnlimitedFileSizeSupportedState as MutableValue

    private val isContentManagementEnabledDelegate: MutableValue = isContentManagementEnabledState as MutableValue

    /**
     * These annotations pin the JVM accessor names. The getter casts the holder to ReadableValue
     * and the result to String, so a holder with a non-String value throws ClassCastException when
     * read.
     */
    @get:JvmName("getFileName")
    @set:JvmName("setFileName")
    var fileName: String
        get() = (fileNameDelegate as ReadableValue).get() as String
        set(value) {
            fileNameDelegate.set(value)
        }

    /**
     * For a Boolean whose name starts with "is", these names match Kotlin's default getter and
     * setter names. The annotations make them explicit.
     */
    @get:JvmName("isFileSizeLimited")
    @set:JvmName("setFileSizeLimited")
    var isFileSizeLimited: Boolean
        get() = (isFileSizeLimitedDelegate as ReadableValue).get() as Boolean
        set(value) {
            isFileSizeLimitedDelegate.set(value)
        }

    @get:JvmName("isUnlimitedFileSizeSupported")
    @set:JvmName("setUnlimitedFileSizeSupported")
    var isUnlimitedFileSizeSupported: Boolean
        get() = (isUnlimitedFileSizeSupportedDelegate as ReadableValue).get() as Boolean
        set(value) {
            isUnlimitedFileSizeSupportedDelegate.set(value)
        }

    @get:JvmName("isContentManagementEnabled")
    @set:JvmName("setContentManagementEnabled")
    var isContentManagementEnabled: Boolean
        get() = (isContentManagementEnabledDelegate as ReadableValue).get() as Boolean
        set(value) {
            isContentManagementEnabledDelegate.set(value)
        }

    /**
     * The index is stored exactly as given, with no bounds check against any option list.
     */
    fun getContentManagementOptionIndex(): Int = contentManagementOptionIndexState.value

    fun setContentManagementOptionIndex(index: Int) {
        contentManagementOptionIndexState.value = index
    }

    fun getProduction(): String = productionState.value

    fun setProduction(production: String) {
        productionState.value = production
    }

    fun getScene(): String = sceneState.value

    fun setScene(scene: String) {
        sceneState.value = scene
    }

    // Take, camera id, reel and clip settings; each value is stored in its own setting property.
    private val takeDelegate: SettingProperty = takeState as SettingProperty
    private val cameraIdDelegate: SettingProperty = cameraIdState as SettingProperty
    private val reelDelegate: SettingProperty = reelState as SettingProperty
    private val clipDelegate: SettingProperty = clipState as SettingProperty

    @JvmName("setTake")
    fun setTake(i: Int) {
        takeDelegate.setValue(i)
    }

    @JvmName("getCameraId")
    fun getCameraId(): String? {
        // The cast to a nullable String lets a null value come back as null, while a non-String
        // value throws ClassCastException.
        return (cameraIdDelegate as ReadableSettingProperty).getValue() as String?
    }

    @JvmName("setCameraId")
    fun setCameraId(s: String) {
        cameraIdDelegate.setValue(s)
    }

    @JvmName("getReel")
    fun getReel(): String? {
        return (reelDelegate as ReadableSettingProperty).getValue() as String?
    }

    @JvmName("setReel")
    fun setReel(s: String) {
        reelDelegate.setValue(s)
    }

    @JvmName("getClip")
    fun getClip(): String? {
        return (clipDelegate as ReadableSettingProperty).getValue() as String?
    }

    @JvmName("setClip")
    fun setClip(s: String) {
        clipDelegate.setValue(s)
    }

    private val isClipEnabledDelegate: MutableValue = isClipEnabledState as MutableValue
    var isClipEnabled: Boolean
        get() {
            val step = stateCounter + 29
            lastState = step % 128
            val value = (isClipEnabledDelegate as ReadableValue).getValue() as Boolean
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            val next = stateCounter + 17
            lastState = next % 128
            if (next % 2 == 0) throw NullPointerException()
            return value
        }
        set(value) {
            val step = stateCounter + 15
            lastState = step % 128
            isClipEnabledDelegate.setValue(value)
            if (step % 2 == 0) throw NullPointerException()
        }

    private val dateDelegate: MutableValue = dateState as MutableValue
    var date: String
        get() {
            lastState = (stateCounter + 77) % 128
            val value = (dateDelegate as ReadableValue).getValue() as String
            val step = stateCounter + 109
            lastState = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            return value
        }
        set(value) {
            lastState = (stateCounter + 9) % 128
            dateDelegate.setValue(value)
            val step = lastState + 77
            stateCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

    private val randomDelegate: MutableValue = randomState as MutableValue
    var random: String
        get() {
            lastState = (stateCounter + 45) % 128
            val value = (randomDelegate as ReadableValue).getValue() as String
            val step = stateCounter + 85
            lastState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return value
        }
        set(value) {
            stateCounter = (lastState + 17) % 128
            randomDelegate.setValue(value)
            lastState = (stateCounter + 43) % 128
        }

    private val isInitializedDelegate: MutableValue = isInitializedState as MutableValue
    var isInitialized: Boolean
        get() {
            lastState = (stateCounter + 21) % 128
            val value = (isInitializedDelegate as ReadableValue).getValue() as Boolean
            lastState = (stateCounter + 7) % 128
            val step = stateCounter + 75
            lastState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return value
        }
        set(value) {
            val step = stateCounter + 25
            lastState = step % 128
            isInitializedDelegate.setValue(value)
            if (step % 2 == 0) throw NullPointerException()
        }

    /**
     * Positions outside 0 until size are ignored and storageLocation stays unchanged. With the
     * one-entry list, 0 selects "Internal", while -1 or 1 do nothing. The open dialog is not
     * touched.
     */
    open fun onStorageLocationSelected(position: Int) {
        if ((position >= 0).not() || (position < storageLocationList.size).not()) {
        } else {
            storageLocation = storageLocationList[position]
        }
    }

    /**
     * The warning stays visible until closeDialog runs, which both SAF handlers below do.
     */
    fun showSafWarningDialog() {
        dialog = Dialog.SafWarning()
    }

    /**
     * In this class, accepting only closes the warning; a subclass can override it to act on the
     * choice.
     */
    open fun onSafDialogAccepted() {
        closeDialog()
    }

    open fun onSafDialogNeutralClicked() {
        closeDialog()
    }

    /**
     * Writes through the isFileSizeLimited setter into its holder. No dialog opens or closes here.
     */
    open fun onLimitFileSizeChanged(enabled: Boolean) {
        isFileSizeLimited = enabled
    }

    /**
     * dialog holds one dialog at a time, so this replaces whatever was open.
     */
    fun onLimitedFileSizeInfoClicked() {
        dialog = Dialog.LimitedFileSizeInfo()
    }

    open fun onContentManagementChanged(enabled: Boolean) {
        isContentManagementEnabled = enabled
    }

    /**
     * Passes the index through unchecked to setContentManagementOptionIndex.
     */
    open fun onContentManagementOptionSelected(index: Int) {
        setContentManagementOptionIndex(index)
    }

    /**
     * The dialog captures the current production string now, so a later setProduction call doesn't
     * change what this instance holds.
     */
    fun onProductionClicked() {
        dialog = Dialog.Production(getProduction())
    }

    /**
     * Same as onProductionClicked: the scene string is copied into the dialog when it opens.
     */
    fun onSceneClicked() {
        dialog = Dialog.Scene(getScene())
    }

    /**
     * Every changed handler ends here, and a null dialog tells the UI that nothing is open.
     */
    fun closeDialog() {
        dialog = null
    }

    // The handlers below are what the settings screen calls once a dialog is answered; each keeps
    // the answer in this model and closes the dialog. The remote model overrides them.
    open fun onProductionChanged(production: String) {
        // The value is stored before the dialog closes, so when the UI sees no dialog, the new
        // production is already in place.
        setProduction(production)
        closeDialog()
    }

    open fun onSceneChanged(scene: String) {
        setScene(scene)
        closeDialog()
    }

    /**
     * Text that isn't a whole Int, such as "1a" or "3.5", leaves take unchanged, but the dialog
     * still closes. "12" sets take to 12.
     */
    open fun onTakeChanged(take: String) {
        take.toIntOrNull()?.let { setTake(it) }
        closeDialog()
    }

    /**
     * In this class this only closes the dialog; the random value is not changed.
     */
    open fun onRandomClicked() {
        closeDialog()
    }

    open fun onCameraIdClicked() {
    }

    /**
     * Stores the new id, then closes the dialog, in the same order as the other changed handlers.
     */
    open fun onCameraIdChanged(cameraId: String) {
        setCameraId(cameraId)
        closeDialog()
    }

    /**
     * The reel text is stored as given, with no check of length or format.
     */
    open fun onReelChanged(reel: String) {
        setReel(reel)
        closeDialog()
    }

    /**
     * In this class this only closes the dialog; the clip value is left as it was.
     */
    open fun onClipReset() {
        closeDialog()
    }

    /** The dialogs this model opens; a null dialog means none is open. */
    sealed class Dialog {
        /**
         * These are plain classes, so two instances never compare equal, even with the same
         * contents.
         */
        class SafWarning : Dialog()
        class LimitedFileSizeInfo : Dialog()
        class FileSizeLimit : Dialog()
        /**
         * Production and Scene carry the string captured by the click handler that opened them.
         */
        class Production(val production: String) : Dialog()
        class Scene(val scene: String) : Dialog()
        /**
         * Wraps the ChoiceDialogData supplied by whoever creates it.
         */
        class Choice(val data: ChoiceDialogData) : Dialog()
    }

    /** Message types of this model; each passes its title resource id to the base class. */
    sealed class Message(titleRes: Int) {
        /**
         * Built once per instance from the resource id that each subclass passes to the
         * constructor.
         */
        val title: StringResource = StringResource(titleRes)

        /**
         * label returns the text given at construction, unchanged.
         */
        class DetailMessage(private val detail: String) : Message(R.string.cms_message_detail) {
            fun label(): String = detail

        }

        class SummaryMessage(private val summary: String) : Message(R.string.cms_message_summary) {
            fun label(): String = summary

        }

        class TextMessage(private val message: String) : Message(R.string.cms_message_text) {
            fun label(): String = message

        }

        class RailMessage(private val railId: String) : Message(R.string.cms_message_rail) {
            fun label(): String = railId
        }

        /**
         * The defaults are resource ids, and callers may pass others. ErrorCodeMessage and
         * CodeMessage pass the same title id, so they share a title.
         */
        class TypedCodeMessage(val code: Int = R.string.code_0528, val typeCode: Int = R.string.type_code_01c1) : Message(R.string.type_code_020d)
        class ErrorCodeMessage(val errorCode: Int = R.string.error_code_0145) : Message(R.string.error_code_02ff)
        class CodeMessage(val code: Int = R.string.code_05f2) : Message(R.string.error_code_02ff)
    }

    /**
     * Companion fields are shared by every CmsModel instance, so the counters carry over across
     * instances rather than resetting for each model.
     */
    companion object {
        private var stepIndex = 1
        private var stepCounter = 0

        // Counters stepped by every accessor; their parity decides whether an accessor throws.
        private var stateCounter = 0
        private var lastState = 1
    }
}
