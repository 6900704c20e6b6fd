package app

/** kotlin.Result under another name: each nested class is Result.Failure, carrying the exception. */
class ResultValue {
    class FailedResult(@JvmField val exception: Throwable) : java.io.Serializable
}
