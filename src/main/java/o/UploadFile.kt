package o

/**
 * A file uploaded in parts, a row of the upload file database's table `UploadFile`, keyed by the
 * file's uri (the columns that the UploadFileDaoImpl statements bind: uri, partsUrls, currentPart,
 * uploadStartedAt, currentState).
 */
class UploadFile(
    val uri: String?,
    val partsUrls: String?,
    val currentPart: Int,
    val uploadStartedAt: Long,
    val currentState: String?,
)
