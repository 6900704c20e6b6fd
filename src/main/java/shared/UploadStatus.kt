package shared

/** Where a clip's proxy stands in the upload queue. */
enum class UploadStatus { NOT_UPLOADED, QUEUED, UPLOADING, UPLOADED, FAILED }
