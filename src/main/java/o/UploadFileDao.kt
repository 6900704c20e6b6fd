package o

/**
 * The upload file database's DAO. No file of the first commit that is built calls one of its
 * methods (o.UploadStateTracker, which would, stays out), so it has none.
 */
interface UploadFileDao
