package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.features.NamingConvention
import com.calmezo.remote.features.Storage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CmsViewModel @Inject constructor(
    val app: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : CmsModel() {
    /**
     * Seeded with current values so observers receive one before any source emits.
     */
    private val fileSizeLimitedLd = MediatorLiveData<Boolean>(Storage.getFileSizeLimited())
    private val resetClipEnabledLd = MediatorLiveData<Boolean>(NamingConvention.getClipCount() > 1)
    private val dateLd = MediatorLiveData<String>(NamingConvention.getDate())
    var storageLocationValueList: List<String> = emptyList()
    /**
     * Set before the init block runs, so it holds the value from CmsModel, not the one selected at
     * the end of init.
     */
    private var originalStorageLocation = storageLocation
    private var originalFileSizeLimited = Storage.getFileSizeLimited()
    private val _externalStorageChangedFlow = MutableSharedFlow<Int>()
    private val externalStorageChangedFlow: SharedFlow<Int> = _externalStorageChangedFlow
    private val safStorageLocationDialogLd = MutableLiveData(false)
    private val isCmsCmsProFeature = mutableStateOf(false)
    private val isCmsFrameIoProFeature = mutableStateOf(false)

    init {
        Storage.storageLocationLiveData().observeForever { refreshStorageLocationEntries() }
        Storage.availableStorageLiveData().observeForever { refreshStorageLocationEntries() }
        // The mediator forwards only while it has active observers; the observeForever below keeps
        // the model field current regardless.
        fileSizeLimitedLd.addSource(Storage.fileSizeLimitLiveData()) {
            fileSizeLimitedLd.value = Storage.getFileSizeLimited()
        }
        Storage.fileSizeLimitLiveData().observeForever {
            fileSizeLimited = Storage.getFileSizeLimited()
        }

        // Keep the model in sync with the naming convention settings.
        NamingConvention.contentManagementLiveData().observeForever {
            // Index 0 means the first content management option, 1 any other.
            contentManagementOptionIndex = if (NamingConvention.usesFirstContentManagementOption()) 0 else 1
        }
        dateLd.value = NamingConvention.getDate()
        resetClipEnabledLd.addSource(NamingConvention.clipCountLiveData()) {
            // Reset is enabled only when more than one clip exists; a null count throws.
            resetClipEnabledLd.value = it!! > 1
        }
        NamingConvention.contentManagementEnabledLiveData().observeForever { contentManagementEnabled = it!! }
        NamingConvention.fileNameLiveData().observeForever { fileName = it!! }
        NamingConvention.productionLiveData().observeForever { production = it!! }
        NamingConvention.sceneLiveData().observeForever { scene = it!! }
        NamingConvention.takeLiveData().observeForever { take = it!! }
        NamingConvention.cameraIdLiveData().observeForever { cameraId = it!! }
        NamingConvention.reelLiveData().observeForever { reel = it!! }
        NamingConvention.clipLiveData().observeForever { clip = it!! }
        NamingConvention.clipCountLiveData().observeForever { clipEnabled = it!! > 1 }
        date = NamingConvention.getDate()
        NamingConvention.randomLiveData().observeForever { random = it!! }

        // Select the entry of the storage location in use; an unknown value is reported to Crashlytics.
        try {
            // indexOf gives -1 when the current value is absent, which makes this lookup throw;
            // storageLocation then keeps its previous value. storageLocationValueList starts
            // empty, so this only succeeds if it was filled before this point.
            storageLocation = storageLocationList[storageLocationValueList.indexOf(Storage.getStorageLocationValue())]
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
