/*
 * Turns two entries into an Int: each goes through clearConnections.SuppressLint first, then
 * DownloadManager.Task.getParentFile computes the value.
 */
package o

internal object TaskPairSizeMapper : connectToServices(2), onRecordingToFileDescriptorStopped<CameraEntry, CameraEntry, Int> {
    override fun invoke(p1: CameraEntry, p2: CameraEntry): Int {
        clearConnections.SuppressLint(p1)
        clearConnections.SuppressLint(p2)
        return DownloadManager.Task.getParentFile(p1, p2)
    }
}
