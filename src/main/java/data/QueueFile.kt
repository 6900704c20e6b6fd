package data

/**
 * A row of the upload queue's table `QueueFile`, keyed by the clip's uri (the columns that the
 * QueueFileDaoImpl statements bind: uri, priority, currentState, progress).
 */
class QueueFile(
    val uri: String?,
    val priority: Int,
    val currentState: String?,
    val progress: Float,
)
