package shared

import data.QueueFile

/** The upload queue's DAO (QueueDatabase.uploadQueueDao): one statement a method, keyed by uri. */
interface UploadQueueDao {

    fun insert(file: QueueFile)

    fun update(file: QueueFile): Int

    fun delete(file: QueueFile): Int

    fun delete(uri: String)

    fun updateState(uri: String, state: String)

    fun updateProgress(uri: String, progress: Float)

    fun updateAllStates(state: String)

    fun updateStatesOtherThan(state: String, kept: String)

    fun updateStates(from: String, state: String)
}
