package o

import com.calmezo.remote.RemoteViewModel
import kotlinx.coroutines.CoroutineScope

class RemoteRequestUrlCollector(
    private val viewModel: RemoteViewModel,
    private val url: RemoteRequestHost,
) : suspend (CoroutineScope) -> Unit {

    // Collecting the shared request flow never completes normally.
    override suspend fun invoke(scope: CoroutineScope) {
        // One handler, built once, receives every request emitted during this collection.
        viewModel.remoteRequestFlow.collect(UrlSettingsHandler(url))
    }
}
