package o

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel

internal class ViewModelEventHandler<T>(private val listener: AlignmentMapper) : setMinRemoteProtobufVersion<FrameIoViewModel.LaunchRequest> {

    override suspend fun TargetApi(value: FrameIoViewModel.LaunchRequest): Unit {
        // RESET only emits NONE; NONE does nothing; every other value starts a log-in with an
        // OwnerStateAction for this listener.
        when (value) {
            FrameIoViewModel.LaunchRequest.NONE -> Unit
            FrameIoViewModel.LaunchRequest.RESET -> AlignmentMapper.getViewModel(listener).emitLaunchRequest(FrameIoViewModel.LaunchRequest.NONE)
            else -> AlignmentMapper.getViewModel(listener).onLogInClicked(AlignmentMapper.getLogInTarget(listener), OwnerStateAction(listener))
        }
        return Unit
    }
}
