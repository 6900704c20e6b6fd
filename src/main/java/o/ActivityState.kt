package o

import com.calmezo.activity.CalmezoActivity
import com.calmezo.activity.CalmezoActivityViewModel
import com.calmezo.ui.settings.viewmodels.CmsViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

public class ActivityState(
    activity: CalmezoActivity,
    thread: ActivityController,
    calmezoViewModel: CalmezoActivityViewModel,
    settingsViewModel: SettingFragmentViewModel,
    cmsViewModel: CmsViewModel,
    frameIoViewModel: FrameIoViewModel,
) : ActivityComponent(activity) {

    init {
        // On the first instance, with index at 1, guard becomes 16 and index 47; later instances
        // start from what earlier calls left.
        val i = index + 15
        guard = i % 128
        val i2 = guard + 31
        index = i2 % 128
    }

    private var thread: ActivityController = thread
    private var calmezoViewModel: CalmezoActivityViewModel = calmezoViewModel
    private var settingsViewModel: SettingFragmentViewModel = settingsViewModel
    private var cmsViewModel: CmsViewModel = cmsViewModel
    private var frameIoViewModel: FrameIoViewModel = frameIoViewModel

    private val enabled: ValueObserver<Boolean> = EnabledObserver(this, activity)
    private val items: ValueObserver<List<ListItem>> = ItemsObserver(this)
    private val entries: ValueObserver<List<ListEntry>> = EntriesObserver(this)

    companion object {
        // Shared counters, updated on every call.
        private var guard = 0
        // Every update takes the result modulo 128, so both counters stay within 0 to 127.
        private var index = 1
    }

    fun getActivityViewModel(): CalmezoActivityViewModel {
        // The counter updates never affect the result, which is the view model given at
        // construction.
        guard = (index + 81) % 128
        val viewModel = calmezoViewModel
        index = (guard + 71) % 128
        return viewModel
    }
}
