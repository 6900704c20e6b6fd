package o

import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.CmsViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

class ActivityState : ActivityStateBase() {

    private lateinit var stateHandler: StateHandler
    private lateinit var settings: SettingFragmentViewModel
    private lateinit var cms: CmsViewModel
    private lateinit var frameIo: FrameIoViewModel
    private lateinit var activityVm: CalmezoActivityViewModel
    private lateinit var flag: ObservableData<Boolean>
    private lateinit var entryList: ObservableData<List<FrameIoEntry>>
    private lateinit var recordList: ObservableData<List<FrameIoRecord>>

    /**
     * These accessors return lateinit fields and throw UninitializedPropertyAccessException if
     * called before the fields are assigned.
     */
    @JvmName("settingsViewModel")
    fun settingsViewModel(): SettingFragmentViewModel  {
        return settings
    }

    @JvmName("cmsViewModel")
    fun cmsViewModel(): CmsViewModel {
        return cms
    }

    @JvmName("frameIoViewModel")
    fun frameIoViewModel(): FrameIoViewModel {
        return frameIo
    }

    companion object {

        @JvmStatic
        private fun onFrameIoLogStateChanged(state: ActivityState, activity: CalmezoActivity, isEnabled: Boolean)  {
            state.activityVm.setFrameIoLogState(activity, isEnabled)

            // Turning the log off also clears the logged-in-without-project flag, after the log
            // state is stored; turning it on leaves that flag as it was.
            if (!isEnabled) {
                state.activityVm.setIsLoggedInToFrameIoWithoutProject(activity, false)
            }
        }

        // Passes the records on only while logged in and either no project is set or the user is being changed.
        @JvmStatic
        private fun onRecordsChanged(state: ActivityState, firstProjectFound: List<FrameIoRecord>?) {
            // A null list is ignored, but an empty non-null list still goes through and clears the
            // held records.
            if (firstProjectFound == null) {
                return
            }
            val frameIo = state.frameIoViewModel()
            if (!frameIo.isLoggedIn()) {
                return
            }

            // With a project already chosen, incoming lists are dropped unless the user
            // configuration is changing, so the chosen project's data is not overwritten.
            if (frameIo.isProjectSet()) {
                if (frameIo.isChangingUserConfiguration()) {
                    state.updateRecords(firstProjectFound)
                }
            } else {
                state.updateRecords(firstProjectFound)
            }
        }

        // Passes the entries on only while logged in and either no project is set or the user is being changed.
        @JvmStatic
        private fun refreshLoginState(state: ActivityState, firstProjectFound: List<FrameIoEntry>?) {
            if (firstProjectFound == null) {
                return
            }
            val frameIo = state.frameIoViewModel()
            if (!frameIo.isLoggedIn()) {
                return
            }

            if (frameIo.isProjectSet()) {
                if (frameIo.isChangingUserConfiguration()) {
                    state.updateEntries(firstProjectFound)
                }
            } else {
                state.updateEntries(firstProjectFound)
            }
        }
    }

    private fun loadStatistic(): BandwidthStatistic {
        val model = getStatisticSource()
        return model.getBandwidthStatistic()
    }
}
