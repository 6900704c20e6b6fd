/*
 * Keeps a CmsModel in step with the storage and naming-convention settings, and passes the user's
 * edits back to them. In init, observers are registered with observeForever on the Storage and
 * NamingConvention LiveData. They copy each emitted value into the inherited model fields, and
 * onCleared must remove every one with the same instance. Callbacks such as onTakeChanged or
 * onReelChanged validate the input, write it to NamingConvention or Storage, and usually close the
 * open dialog. Storage-location entries are rebuilt on viewModelScope. Snapshots of the location
 * and the file-size-limit flag let hasChanged report edits made since the panel opened.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.R
import o.clearConnections
import o.getCurrentAdIndexInAdGroup
import o.willStartRecording
import android.app.Application
import o.`EmojiCompatInitializer$1`
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.features.NamingConvention
import com.calmezo.remote.features.Storage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import o.getCurrentMediaItemIndex
import o.isRound
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.activity.RemoteActivity
import com.calmezo.remote.RemoteData
import common.ChoiceDialogData
import com.calmezo.remote.SettingsData

/**
 * defaultDispatcher is used only to copy the storage location values in
 * refreshStorageLocationEntries. The state that is read and written here (storageLocation,
 * storageLocationList, dialog, isInitialized and the naming fields) comes from CmsModel.
 */
class CmsViewModel @Inject constructor(
    val app: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : CmsModel() {
    /**
     * Seeded with the current flag. The source added in init sets it again on each
     * maxFileSizeSetting emission, but MediatorLiveData only follows its sources while it has an
     * active observer.
     */
    private val fileSizeLimitedLd = MediatorLiveData<Boolean>(Storage.hasFileSizeLimit)
    /**
     * True only for more than one clip: a count of 2 gives true, a count of 1 gives false.
     */
    private val resetClipEnabledLd = MediatorLiveData<Boolean>(NamingConvention.getClipCount() > 1)
    private val dateLd = MediatorLiveData<String>(NamingConvention.getDate())
    /**
     * Values parallel to storageLocationList by index. They are matched against
     * Storage.storageLocation with indexOf, so a missing value gives -1 and sends the lookups that
     * follow into their IndexOutOfBoundsException handlers.
     */
    var storageLocationValueList: List<String> = emptyList()
    /**
     * This snapshot and the one below are what hasChanged compares against. onPanelOpened and
     * setOriginalSettings retake them.
     */
    private var originalStorageLocation = storageLocation
    private var originalFileSizeLimited = Storage.hasFileSizeLimit
    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the position. With no collector, the position is simply dropped.
     */
    private val _externalStorageChangedFlow = MutableSharedFlow<Int>()
    /**
     * Starts false. onStorageLocationChanged posts true when the chosen location needs the Storage
     * Access Framework.
     */
    private val _safStorageLocationDialogLd = getCurrentMediaItemIndex<Boolean>().apply { value = false }
    private val _isCmsCmsProFeature = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)
    private val _isCmsFrameIoProFeature = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false)

    /**
     * Each observer is kept in a field so onCleared can pass the same instance to removeObserver.
     * Both storage sources share the first one.
     */
    private val storageLocationObserver = Observer<Any?> { refreshStorageLocationEntries() }
    /**
     * Reads Storage.hasFileSizeLimit instead of the emitted size, so the model flag matches
     * whatever Storage derives from that setting.
     */
    private val maxFileSizeObserver = Observer<Long> { isFileSizeLimited = Storage.hasFileSizeLimit }
    private val contentManagementObserver = Observer<Boolean> {
        // Index 0 means the first option, matching onContentManagementOptionSelected, where 0
        // applies the convention.
        setContentManagementOptionIndex(if (NamingConvention.usesFirstContentManagementOption()) 0 else 1)
    }
    /**
     * These observers unwrap with !!, so a null emission from any of their LiveData throws
     * NullPointerException on delivery.
     */
    private val contentManagementEnabledObserver = Observer<Boolean> { isContentManagementEnabled = it!! }
    private val fileNameObserver = Observer<String> { fileName = it!! }
    private val productionObserver = Observer<String> { setProduction(it!!) }
    private val sceneObserver = Observer<String> { setScene(it!!) }
    private val takeObserver = Observer<Int> { setTake(it!!) }
    private val cameraIdObserver = Observer<String> { setCameraId(it!!) }
    private val reelObserver = Observer<String> { setReel(it!!) }
    private val clipObserver = Observer<String> { setClip(it!!) }
    private val clipCountObserver = Observer<Int> { isClipEnabled = it!! > 1 }
    private val randomObserver = Observer<String> { random = it!! }

    /**
     * observeForever is not tied to a lifecycle and delivers the current value at once if the
     * LiveData holds one, so most model fields are filled during construction.
     */
    init {
        // One observer serves both sources, so a change to either the setting or the list starts
        // its own refresh coroutine.
        Storage.storageLocationSetting.observeForever(storageLocationObserver)
        Storage.storageLocations.observeForever(storageLocationObserver)
        fileSizeLimitedLd.addSource(Storage.maxFileSizeSetting) {
            fileSizeLimitedLd.value = Storage.hasFileSizeLimit
        }
        Storage.maxFileSizeSetting.observeForever(maxFileSizeObserver)

        // Keep the model in sync with the naming convention settings.
        NamingConvention.contentManagementLiveData().observeForever(contentManagementObserver)
        dateLd.value = NamingConvention.getDate()
        // For example, a clip count of 3 makes the reset action available, while a count of 1
        // disables it.
        resetClipEnabledLd.addSource(NamingConvention.clipCountLiveData()) {
            resetClipEnabledLd.value = it!! > 1
        }
        NamingConvention.contentManagementEnabledLiveData().observeForever(contentManagementEnabledObserver)
        NamingConvention.fileNameLiveData().observeForever(fileNameObserver)
        NamingConvention.productionLiveData().observeForever(productionObserver)
        NamingConvention.sceneLiveData().observeForever(sceneObserver)
        NamingConvention.takeLiveData().observeForever(takeObserver)
        NamingConvention.cameraIdLiveData().observeForever(cameraIdObserver)
        NamingConvention.reelLiveData().observeForever(reelObserver)
        NamingConvention.clipLiveData().observeForever(clipObserver)
        NamingConvention.clipCountLiveData().observeForever(clipCountObserver)
        // The date is copied once here; none of the observers updates it later.
        date = NamingConvention.getDate()
        NamingConvention.randomLiveData().observeForever(randomObserver)

        // Select the entry of the storage location in use; an unknown value is reported to Crashlytics.
        try {
            // Picks the display entry at the index where Storage.storageLocation appears in
            // storageLocationValueList. If the value is absent, the exception is recorded and the
            // selection stays unchanged.
            storageLocation = storageLocationList[storageLocationValueList.indexOf(Storage.storageLocation)]
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The first expression equals toggleState + 61 written with bit operations. For example,
     * toggleState 1 gives 62, so toggleCount becomes 62. The flow is returned only when
     * toggleState + 73 is even (1 + 73 = 74); an odd sum throws NullPointerException.
     */
    val externalStorageChangedFlow: SharedFlow<Int>
        get() {
            val i = toggleState
            val i2 = ((i or 61) and (i and 61).inv()) + ((i and 61) shl 1)
            toggleCount = i2 % 128
            i2 % 2
            val r2 = _externalStorageChangedFlow
            val i4 = toggleState + 73
            toggleCount = i4 % 128
            return if (i4 % 2 == 0) {
                r2
            } else {
                throw NullPointerException()
            }
        }
    val safStorageLocationDialogLd: getCurrentMediaItemIndex<Boolean>
        get() {
            val i0 = toggleCount
            val i = ((i0 or 31) shl 1) - (i0 xor 31)
            toggleState = i % 128
            val r2 = _safStorageLocationDialogLd
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i3 = toggleCount
            toggleState = ((i3 xor 46) + ((i3 and 46) shl 1) - 1) % 128
            return r2
        }
    /**
     * i is toggleState + 123, because (a and b) + (a or b) equals a + b; an odd sum throws. For
     * example, toggleState 1 gives 124, which is even, so toggleCount becomes 124. Then 124 + 73 =
     * 197 is odd, so the LiveData is returned.
     */
    val isCmsFrameIoProFeature: isRound<Boolean>
        get() {
            val i0 = toggleState
            val i = (i0 and 123) + ((i0 xor 123) or (i0 and 123))
            toggleCount = i % 128
            val r2 = _isCmsFrameIoProFeature
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i3 = toggleCount
            val i6 = ((i3 or 73) shl 1) - (i3 xor 73)
            toggleState = i6 % 128
            return if (i6 % 2 != 0) {
                r2
            } else {
                throw NullPointerException()
            }
        }
    /**
     * i2 is toggleState + 13 written with bit operations, and this getter has no throwing branch.
     * For example, toggleState 1 sets toggleCount to 14, and toggleState then becomes (14 + 125) %
     * 128 = 11.
     */
    val isCmsCmsProFeature: isRound<Boolean>
        get() {
            val i = toggleState
            val i2 = (((i xor 13) or (i and 13)) shl 1) - ((i.inv() and 13) or (i and 13.inv()))
            toggleCount = i2 % 128
            i2 % 2
            val r2 = _isCmsCmsProFeature
            toggleState = (toggleCount + 126 - 1) % 128
            return r2
        }

    /**
     * Wraps a step that copies Storage.isUnlimitedFileSizeSupported() into the model in an object
     * with create, invoke and invokeSuspend. It then hands that object and viewModelScope to
     * setDeviceInfo.ServiceStartNotAllowedException.
     */
    private fun refreshUnlimitedFileSizeSupport() {
        val scope: CoroutineScope = viewModelScope

        class UnlimitedFileSizeRefresher(
            private val model: CmsViewModel,
            settings: checkDeviceLocationSettings<in UnlimitedFileSizeRefresher>?
        ) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

            override fun invokeSuspend(result: Any?): Any? {
                // A result of type getIterator.TargetApi is not processed: the value it holds in
                // ServiceStartNotAllowedException is thrown and the model is left unchanged.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Storage is queried on every run, so each refresh picks up the current support
                // value.
                model.isUnlimitedFileSizeSupported = Storage.isUnlimitedFileSizeSupported()
                return Unit
            }

            /**
             * value is ignored. The new copy keeps the same model and only takes the given
             * continuation.
             */
            override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
                return UnlimitedFileSizeRefresher(
                    model,
                    settings as checkDeviceLocationSettings<in UnlimitedFileSizeRefresher>
                )
            }

            // Runs a fresh copy of this block bound to the given continuation.
            private fun runWith(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
                val refresher = create(scope, settings) as UnlimitedFileSizeRefresher
                return refresher.invokeSuspend(Unit)
            }

            /**
             * Both arguments are cast, so a scope or continuation of another type throws
             * ClassCastException.
             */
            override fun invoke(scopeArg: Any?, settingsArg: Any?): Any? {
                return runWith(
                    scopeArg as CoroutineScope,
                    settingsArg as checkDeviceLocationSettings<in Unit>
                )
            }
        }

        // This first instance has no continuation; runs go through copies made by create.
        val handler = UnlimitedFileSizeRefresher(this, null)

        // Rolling counters; their parity picks the launch mask.
        val step = handlerIndex + 123
        handlerCount = step % 128
        // For example, handlerIndex 1 gives step 124, which is even, so the last argument is 3.
        // handlerIndex then becomes (124 + 29) % 128 = 25.
        if (step % 2 != 0) {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, handler, 4)
        } else {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, handler, 3)
        }
        handlerIndex = (handlerCount + 29) % 128
    }

    /**
     * Fill the list of storage locations, select the current one and mark the model as initialized
     */
    fun refreshStorageLocationEntries() {
        // The coroutine is cancelled with the view model. Runs started by separate emissions can
        // interleave at the withContext suspension.
        viewModelScope.launch {
            val entries = ArrayList<String>()
            // Collect the entries on the default dispatcher
            withContext(defaultDispatcher) {
                entries.addAll(storageLocationValueList)
            }

            // Clear and add again existing list
            storageLocationList.clear()
            // Clearing before adding keeps the list from holding entries from an earlier run
            // twice.
            storageLocationList.addAll(entries)

            // Unlimited clip enabled support
            refreshUnlimitedFileSizeSupport()

            try {
                // Default selection
                val index = storageLocationValueList.indexOf(Storage.storageLocation)
                storageLocation = storageLocationList[index]
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Set even when the default selection failed, so isInitialized only means that a
            // refresh has finished.
            isInitialized = true
        }
    }

    fun onStorageLocationChanged(remoteActivity: RemoteActivity, storageLocationIndex: Int) {
        try {
            // Storage.storageLocation is written before the check below, so a location that needs
            // the Storage Access Framework is also stored.
            val location = storageLocationValueList[storageLocationIndex]
            Storage.storageLocation = location
            if (!Storage.isSafLocation(location)) {
                storageLocation = location
                // When requestStorageAccess calls the lambda, it copies Storage.storageLocation
                // back into the model, so the model shows whatever Storage ended up with.
                remoteActivity.requestStorageAccess(storageLocation) {
                    storageLocation = Storage.storageLocation
                }
                updateFileSizeLimit()
                CalmezoAnalytics.logOnStorageLocationChanged(storageLocation, false)
            } else {
                // The location needs the Storage Access Framework
                safStorageLocationDialogLd.postValue(true)
                // This branch never assigns storageLocation, so the logged value is the model's
                // previous selection.
                CalmezoAnalytics.logOnStorageLocationChanged(storageLocation, true)
            }
        } catch (e: IndexOutOfBoundsException) {
            // Fall back to the first available location
            if (storageLocationValueList.isNotEmpty()) {
                // The fallback changes only the model field; Storage keeps whatever was written
                // before the exception.
                storageLocation = storageLocationValueList[0]
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only turns the limit on, and only for removable storage; it never turns a limit off.
     */
    private fun updateFileSizeLimit() {
        if (!isRemovableStorage(storageLocation)) return
        if (!Storage.hasFileSizeLimit)
            Storage.setMaxFileSizeEnabled(true)
    }

    override fun onLimitFileSizeChanged(enabled: Boolean) {
        // Turning the limit off on removable storage without unlimited support shows the
        // FileSizeLimit dialog and leaves Storage unchanged. Turning it on always goes through.
        if (!enabled && !isUnlimitedFileSizeAllowed()) {
            dialog = CmsModel.Dialog.FileSizeLimit()
            return
        }
        Storage.setMaxFileSizeEnabled(enabled)
    }

    override fun onStorageLocationSelected(position: Int) {
        // Publish the selected storage position to observers of the external storage flow
        viewModelScope.launch {
            // Launched because emit suspends until collectors have the position; the callback
            // itself returns at once.
            _externalStorageChangedFlow.emit(position)
        }
    }

    override fun onContentManagementChanged(enabled: Boolean) {
        NamingConvention.setContentManagement(enabled)
    }

    override fun onContentManagementOptionSelected(index: Int) {
        // Index 0 applies the convention and any other index resets it. The session is synced
        // afterwards only if one exists.
        val enableAutoManagement = index == 0
        if (enableAutoManagement) {
            NamingConvention.applyConvention()
        } else {
            NamingConvention.resetConvention()
        }
        RemoteData.session()?.syncNamingConvention()
    }
    override fun onProductionChanged(production: String) {
        // Blank input is ignored, but the dialog still closes.
        if (production.isNotBlank()) {
            NamingConvention.applyName(production)
        }
        closeDialog()
    }
    override fun onSceneChanged(scene: String) {
        if (scene.isNotBlank()) {
            NamingConvention.applyScene(scene)
        }
        closeDialog()
    }
    /**
     * For example, "12" is parsed and clamped into NamingConvention.range. "abc", or a number too
     * large for Int, throws NumberFormatException, which is printed, and nothing is applied.
     */
    override fun onTakeChanged(take: String) {
        if(take.isNotBlank()) {
            try {
                // keep the take number inside the allowed range
                NamingConvention.applyLimit(NamingConvention.range.clamp(take.toInt()))
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        closeDialog()
    }

    override fun onRandomClicked() {
        RemoteData.session()?.randomFileNameCycling()
        closeDialog()
    }

    override fun onCameraIdClicked() {
        // Single-choice dialog with the current camera id preselected.
        val selectedIndex = NamingConvention.cameraIdOptions().indexOf(NamingConvention.cameraId())
        dialog = CmsModel.Dialog.Choice(ChoiceDialogData(R.string.camera_id, selectedIndex, NamingConvention.cameraIdOptions()))
    }

    override fun onCameraIdChanged(cameraId: String) {
        NamingConvention.setCameraId(cameraId)
        closeDialog()
    }

    /**
     * For example, "5" is clamped into reelRange(). If the result equals the current reel, only
     * the displayed text is reset to reelText(); otherwise the new reel is stored. A null from
     * clamp makes !! throw NullPointerException, which is not caught here, though finally still
     * closes the dialog.
     */
    override fun onReelChanged(reel: String) {
        try {
            val reelInt = Integer.parseInt(reel)
            val clamped: Int? = NamingConvention.reelRange().clamp(reelInt)
            // Unchanged value: only restore the displayed reel text.
            if (NamingConvention.reel() == clamped) {
                setReel(NamingConvention.reelText())
            } else {
                NamingConvention.setReel(clamped!!)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } finally {
            closeDialog()
        }
    }

    override fun onClipReset() {
        // The clip number goes back to 1 before the session sync, so the synced state carries the
        // reset.
        NamingConvention.setClipNumber(1)
        RemoteData.session()?.sync()
        closeDialog()
    }

    fun onPanelOpened() {
        originalStorageLocation = storageLocation
        originalFileSizeLimited = Storage.hasFileSizeLimit
    }

    /**
     * True if either snapshot differs. For example, the same location with the limit toggled gives
     * true.
     */
    fun hasChanged(): Boolean {
        var hasChange = true
        if (originalFileSizeLimited == Storage.hasFileSizeLimit) {
            if (originalStorageLocation == storageLocation) {
                hasChange = false
            }
        }
        return hasChange
    }

    // Removable storage only allows an unlimited file size when the storage supports it.
    private fun isUnlimitedFileSizeAllowed(): Boolean {
        // A non-removable location always allows an unlimited size; removable storage allows it
        // only when Storage supports it.
        return !isRemovableStorage(storageLocation) || Storage.supportsUnlimitedFileSize()
    }

    // A storage location is removable when its name carries the "$EXT" marker.
    private fun isRemovableStorage(storageLocation: String): Boolean {
        // The first entry whose directory matches decides the result, and the match on "$EXT" is
        // case-sensitive. A directory with no entry counts as not removable.
        for (location in SettingsData.deviceInfo.availableStorageLocationsList) {
            if (location.directory == storageLocation) {
                val name: String = location.name
                return name.contains("\$EXT", false)
            }
        }
        return false
    }

    fun setOriginalSettings() {
        // Reads Storage.storageLocation instead of the model field. The two differ while a
        // location that needs the Storage Access Framework is pending, because only Storage was
        // written.
        originalStorageLocation = Storage.storageLocation
        originalFileSizeLimited = Storage.hasFileSizeLimit
    }

    /**
     * Removes every observer registered with observeForever in init. The MediatorLiveData sources
     * are held only by mediators that belong to this object.
     */
    override fun onCleared() {
        Storage.storageLocationSetting.removeObserver(storageLocationObserver)
        Storage.storageLocations.removeObserver(storageLocationObserver)
        Storage.maxFileSizeSetting.removeObserver(maxFileSizeObserver)
        NamingConvention.contentManagementLiveData().removeObserver(contentManagementObserver)
        NamingConvention.contentManagementEnabledLiveData().removeObserver(contentManagementEnabledObserver)
        NamingConvention.fileNameLiveData().removeObserver(fileNameObserver)
        NamingConvention.productionLiveData().removeObserver(productionObserver)
        NamingConvention.sceneLiveData().removeObserver(sceneObserver)
        NamingConvention.takeLiveData().removeObserver(takeObserver)
        NamingConvention.cameraIdLiveData().removeObserver(cameraIdObserver)
        NamingConvention.reelLiveData().removeObserver(reelObserver)
        NamingConvention.clipLiveData().removeObserver(clipObserver)
        NamingConvention.clipCountLiveData().removeObserver(clipCountObserver)
        NamingConvention.randomLiveData().removeObserver(randomObserver)
        super.onCleared()
    }

    // Wraps a function so it can be passed where the observer interface is expected.
    private class FunctionObserver(private val function: Function1<Any?, Any?>) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {
        override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> {
            return this.function
        }

        override fun TargetApi(value: Any?) {
            this.function.invoke(value)
        }

        /**
         * Two wrappers are equal when clearConnections.ServiceStartNotAllowedException accepts
         * their wrapped functions. hashCode uses the same function, so equal wrappers hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (other is getCurrentAdIndexInAdGroup<*> && other is willStartRecording) {
                return clearConnections.ServiceStartNotAllowedException(ForegroundServiceStartNotAllowedException(), other.ForegroundServiceStartNotAllowedException())
            }
            return false
        }

        override fun hashCode(): Int {
            return ForegroundServiceStartNotAllowedException().hashCode()
        }
    }

    companion object {
        // Counters stepped by every getter; their parity decides which branch is taken.
        private var toggleState = 1
        private var toggleCount = 0

        /**
         * Used only by refreshUnlimitedFileSizeSupport to choose the launch argument.
         */
        private var handlerIndex: Int = 1
        private var handlerCount: Int = 0
    }
}
