/*
 * Collects the view model's remoteRequestFlow with a RemoteRequestCollector built from the given
 * frame, suspending while collection runs.
 */
package o

import com.calmezo.remote.RemoteViewModel

internal suspend fun RemoteViewModel.collectRemoteRequests(frame: RemoteController) {
    remoteRequestFlow.collect(RemoteRequestCollector(frame))
}
