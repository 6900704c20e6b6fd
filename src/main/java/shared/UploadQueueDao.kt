package shared

/** The upload queue's DAO (QueueDatabase.uploadQueueDao); no file of the first commit calls one of its methods. */
interface UploadQueueDao
