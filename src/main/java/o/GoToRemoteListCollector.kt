package o

import com.calmezo.remote.ui.PreviewFragmentViewModel

internal class GoToRemoteListCollector(
    private val model: PreviewFragmentViewModel,
    private val value: getCorrectedFramePresentationTimeUs,
) {
    suspend fun collectGoToRemoteList() {
        // Transform the flow with a handler bound to the outer object, then collect it with a no-op collector.
        clearRemoteLibraryVersion.value(
            setRemoteProtobufVersion.value(model.goToRemoteListFragmentFlow) {
                // Only true emissions navigate to the remote list; false values are ignored and
                // trigger nothing.
                if (it) {
                    value.navigateToRemoteList()
                }
            }
        ).TargetApi(setDeviceSingleCmd.INSTANCE)
    }
}
