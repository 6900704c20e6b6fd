package o

/** kotlin.Result under another name: each nested class is Result.Failure, carrying the exception. */
class ResultValue {
    class Failure(@JvmField val exception: Throwable) : java.io.Serializable

    class Failed(@JvmField val exception: Throwable) : java.io.Serializable

    class FailedResult(@JvmField val exception: Throwable) : java.io.Serializable
}
