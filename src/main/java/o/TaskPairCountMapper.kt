/*
 * Maps a pair of entries to an Int: both pass through clearConnections.SuppressLint, then
 * DownloadManager.Task.getParentFile gives the result.
 */
package o

internal object TaskPairCountMapper : connectToServices(2), onRecordingToFileDescriptorStopped<CameraEntry, CameraEntry, Int> {
    override fun invoke(p1: CameraEntry, p2: CameraEntry): Int {
        clearConnections.SuppressLint(p1)
        clearConnections.SuppressLint(p2)
        return DownloadManager.Task.getParentFile(p1, p2)
    }
}
