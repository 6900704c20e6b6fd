package o

/** kotlin.Result under another name: each nested class is Result.Failure, carrying the exception. */
class CoroutineResult {
    class Failure(@JvmField val exception: Throwable) : java.io.Serializable
}
