package app

/** kotlin.Result under another name: each nested class is Result.Failure, carrying the exception. */
class ResultBox {
    class Failure(@JvmField val exception: Throwable) : java.io.Serializable
}
