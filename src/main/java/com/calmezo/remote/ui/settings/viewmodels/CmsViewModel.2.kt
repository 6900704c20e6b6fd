package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import com.calmezo.layout.settings.model.CmsModel
import common.FlagState
import common.MutableFlowSource
import common.MyMutableLiveData
import o.RemoteRequestFlow
import common.StateLiveData
import kotlinx.coroutines.CoroutineDispatcher

class CmsViewModel(application: Application) : CmsModel(application) {

    val app = application
    /**
     * Every lateinit field in this class must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultDispatcher: CoroutineDispatcher

    private lateinit var fileSizeLimitedLd: MyMutableLiveData<Boolean>

    private lateinit var resetClipEnabledLd: MyMutableLiveData<Boolean>

    private lateinit var dateLd: MyMutableLiveData<String>

    private lateinit var storageLocationValueList: List<String>

    private lateinit var originalStorageLocation: String
    /**
     * This is a plain Boolean defaulting to false because lateinit is not allowed on primitive
     * types.
     */
    private var originalFileSizeLimited: Boolean = false

    private lateinit var _externalStorageChangedFlow: MutableFlowSource<Int>
    private lateinit var externalStorageChangedFlow: RemoteRequestFlow<Int>

    private lateinit var safStorageLocationDialogLd: StateLiveData<Boolean>

    private lateinit var isCmsCmsProFeature: FlagState<Boolean>
    private lateinit var isCmsFrameIoProFeature: FlagState<Boolean>

}
