package shared

/**
 * Where a clip's proxy stands in the upload queue (the statuses o/PartnerSharingSettingOrdinals maps,
 * in its order).
 */
enum class UploadStatus { NO_PROXY, UNQUEUED, ENQUEUED, UPLOADING, PAUSED, UPLOADED, ERROR, FORCED_DEQUEUE }
