package common

import com.calmezo.ui.main.viewmodels.IsoQamViewModel
import com.calmezo.ui.main.viewmodels.IsoStateProvider
import o.SessionState
import o.getCurrentAdIndexInAdGroup

/** Follows the camera session's state; once it is ready the ISO QAM's presets are worked out again. */
class SessionStateListener(private val model: IsoQamViewModel) : getCurrentAdIndexInAdGroup<SessionState> {
    override fun TargetApi(value: SessionState) = IsoStateProvider.applyTasks(model, value)
}
